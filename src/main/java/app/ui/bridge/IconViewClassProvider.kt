/*
 * Singleton function that returns the IconView class, with an instance field pointing to itself.
 */
package app.ui.bridge

import expo.modules.ui.icon.IconView
import kotlin.reflect.KClass

object IconViewClassProvider : Function0<KClass<*>> {
  val instance: IconViewClassProvider = this

  public override fun invoke(): KClass<IconView> = IconView::class
}
