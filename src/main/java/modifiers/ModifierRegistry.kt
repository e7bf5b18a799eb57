/*
 * Maps each modifier type name that JavaScript sends to a composable factory, and folds a list of
 * modifier descriptions into one Compose Modifier. Each description is a map whose "$type" entry
 * picks the factory. The whole map is passed to that factory as params, together with the scope,
 * the app context and an emit callback for events.
 */
package modifiers

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.bridge.AlignmentParamsResolver
import app.ui.bridge.AlignmentResolver
import app.ui.bridge.AlphaParamsFactory
import app.ui.bridge.BorderModifierFactory
import app.ui.bridge.ClickableIndicationResolver
import app.ui.bridge.ExposedDropdownMenuBoxComposableScope
import app.ui.bridge.FillMaxSizeContent
import app.ui.bridge.FillMaxWidthParamsFactory
import app.ui.bridge.GraphicsLayerModifierFactory
import app.ui.bridge.PaddingAllParamsFactory
import app.ui.bridge.SelectableRenderer
import app.ui.bridge.ShadowShapeBuilder
import app.ui.bridge.ShadowParamsRenderer
import app.ui.bridge.StyleResolverFunction
import app.ui.bridge.TestIdModifierFactory
import app.ui.bridge.ToggleableComposable
import app.ui.bridge.VisibilityObserverFactory
import app.ui.scope.ComposableScope
import expo.modules.kotlin.AppContext

/** Expo UI's view modifiers by the type JavaScript names them with: each turns its params into a Compose modifier. */
object ModifierRegistry {
  /**
   * Each factory takes the params, the optional composable scope, the optional app context and the
   * emit callback. Several entries pass currentComposer and a changed value of 0 to their targets.
   * dropShadow, graphicsLayer and toggleable force scope and appContext to non-null with !!, so
   * they throw when either is null. shadow, testID and wrapContentWidth are given as function
   * objects rather than lambdas.
   */
  private val factories: Map<String, @Composable (Map<String, Any?>, ComposableScope?, AppContext?, (String, Map<String, Any?>) -> Unit) -> Modifier> = mapOf(
    "align" to { params, scope, appContext, emit -> AlignmentResolver(params, scope, appContext, emit, currentComposer, 0) },
    "alpha" to { params, scope, appContext, emit -> AlphaParamsFactory(params, scope, appContext, emit, currentComposer, 0) },
    "clickable" to { params, scope, appContext, emit -> ClickableIndicationResolver(params, scope, appContext, emit) },
    "border" to { params, scope, appContext, emit -> BorderModifierFactory(params, scope, appContext, emit) },
    "dropShadow" to { params, scope, appContext, emit -> ShadowShapeBuilder(params, scope!!, appContext!!, emit, currentComposer, 0) },
    "fillMaxSize" to { params, scope, appContext, emit -> FillMaxSizeContent(params, scope, appContext, emit) },
    "fillMaxWidth" to { params, scope, appContext, emit -> FillMaxWidthParamsFactory(params, scope, appContext, emit, currentComposer, 0) },
    "matchParentSize" to { params, scope, appContext, emit -> StyleResolverFunction(params, scope, appContext, emit) },
    // The anchor of the exposed dropdown menu box the view sits in (its MenuAnchorParams name no field); elsewhere none.
    "menuAnchor" to { _, scope, _, _ ->
      @OptIn(ExperimentalMaterial3Api::class)
      (scope as? ExposedDropdownMenuBoxComposableScope)?.exposedDropdownMenuBoxScope?.run { Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable) } ?: Modifier
    },
    "graphicsLayer" to { params, scope, appContext, emit -> GraphicsLayerModifierFactory(params, scope!!, appContext!!, emit) },
    "onVisibilityChanged" to { params, scope, appContext, emit -> VisibilityObserverFactory(params, scope, appContext, emit, currentComposer, 0) },
    "paddingAll" to { params, scope, appContext, emit -> PaddingAllParamsFactory(params, scope, appContext, emit, currentComposer, 0) },
    "selectable" to { params, scope, appContext, emit -> SelectableRenderer.invoke(params, scope, appContext, emit) },
    "shadow" to ShadowParamsRenderer,
    "testID" to TestIdModifierFactory,
    "toggleable" to { params, scope, appContext, emit -> ToggleableComposable(params as Map<String, Any>, scope!!, appContext!!, emit) },
    "wrapContentWidth" to AlignmentParamsResolver,
  )

  /** Chains the modifiers JavaScript listed, in order; one of an unknown type adds nothing. */
  @Composable
  fun applyModifiers(
    modifiers: List<Map<String, Any?>>?,
    appContext: AppContext?,
    scope: ComposableScope?,
    emit: (String, Map<String, Any?>) -> Unit,
  ): Modifier {
    // The fold starts from the empty Modifier, so a null or empty list yields a modifier that
    // changes nothing.
    var modifier: Modifier = Modifier
    for (params in modifiers.orEmpty()) {
      // A map with no "$type" key, or with an unregistered name, is skipped. For example, [{$type:
      // alpha}, {$type: unknown}] gives only the alpha modifier.
      val factory = factories[params["\$type"]] ?: continue
      // Chaining with then keeps list order, so the first description's modifier comes before the
      // second's in the chain.
      modifier = modifier.then(factory(params, scope, appContext, emit))
    }
    return modifier
  }
}
