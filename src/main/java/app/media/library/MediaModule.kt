package app.media.library

import android.content.Context
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * The media library module's change watch: while JavaScript observes, an image and a video
 * observer send mediaLibraryDidChange whenever the count of their items changes.
 */
class MediaModule : Module() {
    @JvmField
    var imagesObserver: MediaStoreObserver? = null

    @JvmField
    var videosObserver: MediaStoreObserver? = null

    fun context(): Context = appContext.reactContext ?: throw IllegalStateException("No Android context")

    override fun definition() = ModuleDefinition {
        Name("ExpoMediaLibrary")
        Events(EventNameProvider().invoke())

        Function("startObserving", RegisterObserversAction(this@MediaModule))
        Function("stopObserving", UnregisterObserversAction(this@MediaModule))

        OnDestroy { UnregisterObserversAction(this@MediaModule).invoke() }
    }
}
