package app.iconloader

import expo.modules.ui.graphics.ImageSource
import kotlin.reflect.KClass

/** Supplies the ImageSource class where a no-argument function is expected (the icon's source type). */
object ImageSourceTypeProvider : Function0<KClass<ImageSource>> {
  override fun invoke(): KClass<ImageSource> = ImageSource::class
}
