/*
 * Builds a Modifier that fills the parent box when the scope is a CarouselParams with a boxScope;
 * otherwise returns the plain, empty Modifier.
 */
package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.host.RuntimeContext as ModifierSet
import app.ui.scope.ComposableScope

object StyleResolverFunction {
 @Composable
 operator fun invoke(
  key: Map<String, Any?>,
  scope: ComposableScope?,
  modifier: ModifierSet?,
  dispatchEvent: (String, Map<String, Any?>) -> Unit,
 ): Modifier {
  val style = (scope as? CarouselParams)?.boxScope
  val result = style?.run { Modifier.matchParentSize() }
  return result ?: Modifier
 }
}
