/*
 * Builds a scrolling modifier. invoke opens a replaceable group and gets a scroll state from
 * Scrolling.rememberState. It applies Scrolling.scroll with that state and true to the modifier
 * companion, then returns the result. It never reads its other arguments.
 */
package app.ui.bridge

import app.compose.Composer
import app.compose.ComposerImpl
import app.foundation.Scrolling
import app.modifiers.ComposeModifier
import app.modifiers.ComposeModifiers
import app.scope.ComposableScope
import app.serialization.ModifierSet

object SurfaceStateFactory :
  Function6<Map<String, Any?>, ComposableScope?, ModifierSet?, Function2<String, Map<String, Any?>, Unit>, Composer, Int, ComposeModifier> {

  override fun invoke(
    sets: Map<String, Any?>,
    composableScope: ComposableScope?,
    modifierSet: ModifierSet?,
    onEvent: Function2<String, Map<String, Any?>, Unit>,
    composer: Composer,
    changed: Int,
  ): ComposeModifier {
    val composerImpl = composer as ComposerImpl
    composerImpl.startReplaceGroup(-1696667134)
    val scrollState = Scrolling.rememberState(composerImpl)
    val surface = Scrolling.scroll(ComposeModifiers.ModifierCompanion, scrollState, true)
    // The group opened above is closed before returning, so the composer's groups stay balanced.
    composerImpl.end(false)
    return surface
  }
}
