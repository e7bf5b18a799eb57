/*
 * Renders TriStateCheckbox props through DropdownContent.content. It passes a click callback, a
 * UnitCallback built from the content scope and the dropdownState given at construction. The
 * callback lives in the composer's remembered slot, so recompositions reuse one instance until the
 * scope or the state changes.
 */
package app.ui.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import views.ContentScope
import views.ContentState
import app.ui.support.DropdownContent
import expo.modules.ui.TriStateCheckboxProps

class TriStateCheckboxContent(
  val dropdownState: ContentState
) : Function4<ContentScope, TriStateCheckboxProps, Composer, Int, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(
    `$this$Content`: ContentScope,
    props: TriStateCheckboxProps,
    composer: Composer,
    changed: Int,
  ) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startReplaceGroup(-1633490746)
    // These bits of changed describe the receiver scope. They feed the invalid check and are
    // passed on in the flags given to DropdownContent.content.
    val scopeChanged = changed and 0xe
    val scopeInvalid =
      ((scopeChanged xor 6) > 4 && composerImpl.changed(`$this$Content`)) || (changed and 6) == 4
    val dropdownState = this.dropdownState
    val invalid = scopeInvalid or composerImpl.changed(dropdownState)
    // The click handler is remembered until the scope or the state changes.
    var onClick = composerImpl.rememberedValue()
    // Composer.Empty means the slot has never been filled, so the first composition always creates
    // the callback.
    if (invalid || onClick == Composer.Empty) {
      onClick = UnitCallback(`$this$Content`, dropdownState)
      composerImpl.updateRememberedValue(onClick)
    }
    val function = onClick as () -> Unit
    composerImpl.endReplaceGroup()
    DropdownContent.content(
      `$this$Content`,
      props,
      function,
      composer,
      (changed and 0x70) or (8 or scopeChanged),
    )
  }
}
