package app.bridge3

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import colors.ColorLoader
import drawables.DrawableCompatHelper
import encoder.EncodeException
import encoder.EncodedData
import encoder.EncoderCallback
import encoder.EncoderTask
import fonts.FontLoader
import player.TaskCallback
import recorder.RecordingRecord
import recorder.VideoRecorder
import support.Logger
import widgets.DrawableManager
import widgets.FontCallback

// More of ZenvoLio (ZenvoLio.kt): two roles that copy served library classes (javap -p).
// Kind 18 (its constructor, onOutputConfigUpdate, onEncodeStop, onEncodeError, onEncodedData;
// supertype EncoderCallback) is camera-video 1.6.1's Recorder$3 over Recorder's package-private
// fields and RecordingRecord; kind 29 (its constructor, getColorStateList, getDrawable,
// getDrawableIfKnown, getFont, recycle) is appcompat 1.3.1's TintTypedArray, whose
// getDrawableIfKnown reads AppCompatDrawableManager's private mResourceManager and getFont calls
// core 1.13.1's private ResourcesCompat.loadFont.
class ZenvoLio : EncoderCallback {

    constructor(context: Context?, typedArray: TypedArray?) : this(context, typedArray, null, 29)

    /**
     * Kind 18: the completer, record and recorder fill [first], [second] and [third].
     */
    constructor(recorder: VideoRecorder?, completer: futures.FutureCompleter?, record: RecordingRecord?) : this(
        completer, record, recorder,
        18,
    )

    /**
     * A resource id is resolved through ColorLoader first. The typed array is the fallback when
     * there is no id or the loader returns null.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val typedArray = second as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ColorLoader.getColorStateList(first as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    fun getDrawable(index: Int): Drawable? {
        val typedArray = second as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                return DrawableCompatHelper.getDrawable(first as Context, resourceId)
            }
        }
        return typedArray.getDrawable(index)
    }

    /**
     * Unlike getDrawable, there is no typed-array fallback; a missing resource id gives null. The
     * shared manager is locked while it resolves.
     */
    fun getDrawableIfKnown(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val drawableManager = DrawableManager.get()
                val context = first as Context
                return synchronized(drawableManager) {
                    drawableManager.resourceManager.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * The TypedValue is created on first use and reused for later loads. No resource id, or a
     * restricted context, gives null.
     */
    fun getFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            if (third as TypedValue? == null) {
                third = TypedValue()
            }
            val context = first as Context
            val typedValue = third as TypedValue
            val cache = FontLoader.CACHE
            if (!context.isRestricted) {
                return FontLoader.loadFont(context, resourceId, typedValue, style, callback, true, false)
            }
        }
        return null
    }

    /**
     * After recycle the typed array must not be used, so no getter here may run afterwards.
     */
    fun recycle() {
        (second as TypedArray).recycle()
    }

    override fun onOutputConfigUpdate(config: TaskCallback) {
        (third as VideoRecorder).outputConfig = config
    }

    override fun onEncodeStop() = (first as futures.FutureCompleter).set(null)

    override fun onEncodeError(exception: EncodeException) = (first as futures.FutureCompleter).setException(exception)

    /**
     * Until the muxer starts, a keyframe is kept open as the single cached frame and every other
     * buffer is closed here. A newer keyframe closes and replaces the cached one. A non-keyframe
     * also discards the cached keyframe, because the stream must begin on a keyframe.
     */
    override fun onEncodedData(data: EncodedData) {
        val record = second as RecordingRecord
        val recorder = third as VideoRecorder
        if (recorder.muxer == null) {
            if (!recorder.stopping) {
                val cached: AutoCloseable? = recorder.cachedKeyframe
                val replaced: Boolean
                if (cached != null) {
                    cached.close()
                    recorder.cachedKeyframe = null
                    replaced = true
                } else {
                    replaced = false
                }
                if (data.isKeyFrame()) {
                    recorder.cachedKeyframe = data
                    // With audio enabled, the muxer waits for the first audio sample, so the
                    // keyframe stays cached and is not closed.
                    if (recorder.isAudioEnabled() && recorder.pendingAudio.isEmpty()) {
                        if (replaced) {
                            Logger.debug("Recorder", "Replaced cached video keyframe with newer keyframe.")
                            return
                        }
                        Logger.debug("Recorder",
                            "Cached video keyframe while we wait for first audio sample before starting muxer.")
                        return
                    }
                    Logger.debug("Recorder", "Received video keyframe. Starting muxer...")
                    recorder.startMuxer(record)
                    return
                }
                if (replaced) {
                    Logger.debug("Recorder",
                        "Dropped cached keyframe since we have new video data and have not yet received audio data.")
                }
                Logger.debug("Recorder", "Dropped video data since muxer has not yet started and data is not a keyframe.")
                val encoder = recorder.videoEncoder
                encoder.executor.execute(EncoderTask(encoder, 3))
                data.close()
                return
            }
            Logger.debug("Recorder", "Drop video data since recording is stopping.")
            data.close()
            return
        }
        // If the write fails, the buffer is still closed and any failure from close is attached as
        // suppressed before the original error is rethrown. On success it is closed once, after
        // the write.
        try {
            recorder.writeVideoData(data, record)
        } catch (e: Throwable) {
            try {
                data.close()
            } catch (suppressed: Throwable) {
                e.addSuppressed(suppressed)
            }
            throw e
        }
        data.close()
    }
}
