package app.ui.bridge

import expo.modules.ui.ContentPadding
import kotlin.reflect.KClass

/** Hands a lazy list's descriptor the content padding's class when it is asked for. */
object ContentPaddingClassProvider : () -> KClass<*> {
  override fun invoke(): KClass<*> = ContentPadding::class
}
