/*
 * Supplies the ImageView class as a KClass from a no-argument function.
 */
package app.ui.bridge

import expo.modules.ui.image.ImageView
import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass

object ImageViewClassProvider : Function0<KClass<ImageView>> {
    override fun invoke(): KClass<ImageView> = ImageView::class
}
