/*
 * Returns DomWebViewSource's KClass on each call; the companion holds one shared, reusable
 * instance.
 */
package webview.types

import expo.modules.webview.DomWebViewSource
import kotlin.reflect.KClass

class DomWebViewSourceClassProvider : () -> KClass<*> {
  override operator fun invoke(): KClass<*> = DomWebViewSource::class

  companion object {
    val instance = DomWebViewSourceClassProvider()
  }
}
