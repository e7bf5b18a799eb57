package app.expo.image

import android.graphics.Bitmap
import expo.modules.image.Image
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.types.Either
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Expo Image module: its image view; it adds its memory callbacks to the React context as it
 * is created and removes them as it is destroyed; it makes a BlurHash placeholder of an image or
 * of the image at a URL.
 */
class S0_2 : Module() {
    @JvmField
    var enabled = false

    override fun definition() = ModuleDefinition {
        Name("ExpoImage")
        View("ExpoImage") { expo.modules.image.ExpoImageViewWrapper(it) }
        OnCreate { RegisterCallbacksAction(this@S0_2).invoke() }
        OnDestroy { UnregisterCallbacksAction(this@S0_2).invoke() }
        AsyncFunction("generateBlurhashAsync") { source: Either<Image, URL>, numberOfComponents: List<Int>, promise: Promise ->
            appContext.h.launch {
                try {
                    promise.resolve(load(this@S0_2, source.value) { bitmap: Bitmap ->
                        BlurhashEncoder.encode(bitmap, numberOfComponents[0], numberOfComponents[1])
                    })
                } catch (e: Exception) {
                    promise.reject(e as? CodedException ?: CodedException("ERR_IMAGE_PLACEHOLDER", e.message, e))
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * Encodes the image, or the image at the URL loaded at its full size, with the encoder
         * (the continuation of the URL's load is `LoaderContinuation`).
         */
        @JvmStatic
        suspend fun load(module: S0_2?, source: Any?, encoder: ((Bitmap) -> String)?): String {
            if (source is Image) {
                return withContext(Dispatchers.Default, BitmapTransformCoroutine(encoder, source, null) as suspend CoroutineScope.() -> Any?) as String
            }
            val context = module!!.appContext.reactContext ?: throw CodedException("ERR_CONTEXT_LOST", "The React context is lost", null)
            val bitmap = withContext(Dispatchers.IO, LoadBitmapCoroutine(context, An.a_2(source as URL), null) as suspend CoroutineScope.() -> Any?) as Bitmap
            return encoder!!(bitmap)
        }
    }
}
