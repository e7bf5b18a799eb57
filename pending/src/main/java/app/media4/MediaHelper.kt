/*
 * Implements many small callback interfaces in one class, and each override returns a constant, a
 * fresh object or a value cast from its untyped argument. The media paths do the most work.
 * createAdapter gets a codec by name from createCodec, then configures, starts and wraps it, and
 * extractFrame pulls an early sync frame from a file, content or network source. filterSupported
 * narrows loaded billing details with item, country and eligibility checks, all read from the
 * positional slots of an EventRecordBuilder. Every cast assumes the slot or argument holds the
 * expected type and throws if it does not.
 */
package app.media4

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.view.Surface
import android.webkit.URLUtil

import app.account.ui.ContentWrapper
import app.account.ui.Eligibility
import app.account.ui.JsonFields

import app.billing.BillingCountry
import app.billing.BillingDetails

import app.bridge4.MultiRoleHolder

import app.dispatch2.MeteringRepeatingDefaults

import app.challenge.ChallengeResult
import app.challenge.ChallengeTimeoutResult

import app.checkout.CheckoutConfig

import app.codec.CloudIdQuery
import app.codec.CodecDetails
import app.codec.CodecHandle

import app.collections.CollectionStateValue

import app.bridge7.BoundsParcel
import app.common.ValueConverter

import app.components.ButtonSettings
import app.components.ComponentCreator

import app.crypto.CryptoDefaults
import app.crypto.CryptoParams
import app.crypto.CryptoParamsFactory
import app.crypto.CryptoUtil

import app.entries.Detail
import app.entries.Entry
import app.entries.EntryFactory
import app.entries.Level

import app.errors.ChallengeRequestData
import app.errors.ErrorCode
import app.errors.ErrorComponent
import app.errors.ErrorData

import app.events.EventParser

import app.filters.CountryFilter
import app.filters.ItemFilter

import app.geometry.Bounds

import app.injection.ComponentRegistry

import app.io.Closeables

import app.lists.ListMapper

import app.logs.Record

import app.messages.BizMessageType

import app.models.ParcelableModel

import app.payments.ExpressPaymentEvent
import app.payments.ExpressPaymentType

import app.plugins.Plugin
import app.plugins.PluginSet

import app.priority.Priority

import app.records.EventRecordBuilder

import app.resources.ResourceReleaser

import app.screens.ScreenEvent

import app.session.SessionFlags

import app.time.MicroClock

import app.capture.AppUtils
import app.utils.SizeCalculator

import java.io.Closeable
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

import org.json.JSONObject
import org.maplibre.android.location.d_2

class MediaHelper : CryptoUtil, ValueConverter, EventParser, SizeCalculator, MicroClock, ScreenEvent, Priority,
    EntryFactory, CloudIdQuery, ResourceReleaser, ComponentCreator {

    /**
     * Asks the container for the set bound to Plugin and wraps that set in a PluginSet.
     */
    override fun create(container: ComponentRegistry): Any? {
        val set = container.setOf(ButtonSettings.forClass(Plugin::class.java))
        return PluginSet(set)
    }

    /**
     * Yields an ExpressPaymentEvent only when an eventData object exists and a non-null
     * expressPaymentType name comes back from it; either one missing gives null.
     */
    override fun parse(json: JSONObject): ParcelableModel? {
        val eventData = json.optJSONObject("eventData")
        if (eventData != null) {
            val typeName = JsonFields.optString("expressPaymentType", eventData)
            val type = if (typeName == null) {
                null
            } else {
                ExpressPaymentType(typeName)
            }
            if (type != null) {
                return ExpressPaymentEvent(type)
            }
        }
        return null
    }

    /**
     * Boot-relative clock that keeps counting through deep sleep; the conversion truncates, so
     * 1,234,999 ns becomes 1,234 µs.
     */
    override fun elapsedRealtimeMicros(): Long {
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos())
    }

    /**
     * Monotonic, but its origin is arbitrary, so only the difference between two readings means
     * anything.
     */
    override fun nanoTimeMicros(): Long {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime())
    }

    /**
     * A null or non-Closeable value fails this cast and throws before any close is attempted.
     */
    override fun release(value: Any?) {
        val closeable = value as Closeable
        try {
            Closeables.close(closeable)
        } catch (e: IOException) {
            // closing failures are ignored
        }
    }

    override fun params(): CryptoParams {
        return CryptoParamsFactory.defaultParams()
    }

    /**
     * Throws on any value that is not a CollectionStateValue.
     */
    override fun sizeOf(value: Any?): Int {
        return (value as CollectionStateValue).size()
    }

    override fun getEventName(): String {
        return "topWillDisappear"
    }

    /**
     * The default record has Level.DEFAULT and no detail, while record builds the same Entry type
     * from the caller's level and detail.
     */
    override fun defaultRecord(): Record {
        return Entry(Level.DEFAULT, null)
    }

    override fun convert(value: Any?): Any? {
        val parcel = value as BoundsParcel
        // The edges are copied from the parcel in left, top, right, bottom order.
        val bounds = Bounds(parcel.left, parcel.top, parcel.right, parcel.bottom)
        val items = parcel.items
        ListMapper.map(items ?: ArrayList<Any?>(), AppUtils())
        return bounds
    }

    override fun record(level: Level, detail: Detail): Record {
        return Entry(level, detail)
    }

    /**
     * Steps run in a fixed order: create, configure, start, then wrap, and the wrap happens only
     * after start succeeds. An IOException or RuntimeException at any step releases the codec
     * before rethrowing, so a failed configure or start does not leave the native codec held.
     */
    @Throws(IOException::class)
    override fun createAdapter(builder: EventRecordBuilder): CodecHandle {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(builder)
            Trace.beginSection("configureCodec")
            // Slot fifth holds the output surface, and null configures the codec without one.
            val surface = builder.fifth as Surface?
            var flags = 0
            // Flag 8 is only used without an output surface on API 35 and above.
            if (surface == null && (builder.second as CodecDetails).allowsDetachedSurface && Build.VERSION.SDK_INT >= 35) {
                flags = 8
            }
            // The format comes from slot third and the crypto from slot sixth, and a null crypto
            // configures the codec for clear content.
            codec.configure(
                builder.third as MediaFormat?,
                surface,
                builder.sixth as MediaCrypto?,
                flags
            )
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return d_2(codec, builder.seventh as MultiRoleHolder?)
        } catch (e: IOException) {
            if (codec != null) {
                codec.release()
            }
            throw e
        } catch (e: RuntimeException) {
            if (codec != null) {
                codec.release()
            }
            throw e
        }
    }

    override fun handlerName(): String {
        return "onWillDisappear"
    }

    /**
     * Items are loaded through ContentWrapper with the message type, label and session-flag state,
     * and a null SessionFlags counts as disabled. Loaded items keep their order in the result.
     */
    suspend fun filterSupported(items: List<*>, params: EventRecordBuilder): ArrayList<Any?> {
        val messageType = params.seventh as BizMessageType
        val label = params.fourth as String?
        val sessionFlags = params.third as SessionFlags?
        val enabled = sessionFlags?.isEnabled() ?: false
        val loaded = ContentWrapper.load(items, messageType, enabled, label)
        val supported = ArrayList<Any?>()
        for (item in loaded) {
            val details = item as BillingDetails
            val address = details.address
            // Details with no address skip the country check and count as allowed. Otherwise the
            // country code is resolved and tested against the CountryFilter in slot sixth.
            val countryAllowed = if (address != null) {
                val countryFilter = params.sixth as CountryFilter
                countryFilter.allows(BillingCountry.fromCode(address.countryCode))
            } else {
                true
            }
            // The && chain short-circuits left to right, so eligibility against the CheckoutConfig
            // is checked only for items the ItemFilter accepts and whose country is allowed.
            if ((params.fifth as ItemFilter).accepts(details) && countryAllowed &&
                Eligibility.isEligible(details, params.second as CheckoutConfig)
            ) {
                supported.add(item)
            }
        }
        return supported
    }

    override fun defaults(): CryptoDefaults {
        return MeteringRepeatingDefaults()
    }

    companion object {
        /**
         * A static slot that Java reads and writes as a plain field; it starts as null.
         */
        @JvmField
        var instance: MediaHelper? = null

        /**
         * Builds a timeout result from the request's server, ACS and SDK transaction IDs and its
         * message version. The TransactionTimedout code is turned into a string and passed with
         * its detail, the ThreeDsSdk component and the fixed strings shown.
         */
        @JvmStatic
        fun createTimeoutError(params: ChallengeRequestData): ChallengeTimeoutResult {
            ChallengeResult.code
            val errorCode = ErrorCode.TransactionTimedout
            return ChallengeTimeoutResult(
                ErrorData(
                    params.serverTransactionId, params.acsTransactionId, errorCode.code().toString(),
                    ErrorComponent.ThreeDsSdk, errorCode.detail(), "Challenge request timed-out",
                    "CReq", params.messageVersion, params.sdkTransactionId, 4,
                ),
            )
        }

        /**
         * Headers are used only by the network branch, and the file and content sources ignore
         * them. A failure in setDataSource or getFrameAtTime still propagates, but only after the
         * retriever is released.
         */
        @JvmStatic
        fun extractFrame(context: Context, url: String, headers: HashMap<String, String>?): Bitmap {
            val mmr = MediaMetadataRetriever()
            val bitmap: Bitmap?
            try {
                var videoUrl = url
                if (URLUtil.isFileUrl(url)) {
                    try {
                        videoUrl = URLDecoder.decode(url, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        // do nothing
                    }
                    mmr.setDataSource(videoUrl.replace("file://", ""))
                } else if (url.startsWith("content://")) {
                    mmr.setDataSource(context, Uri.parse(url))
                } else {
                    mmr.setDataSource(url, headers)
                }

                // Time 0 with OPTION_CLOSEST_SYNC asks for the sync frame nearest the start, and a
                // null result means no frame could be produced.
                bitmap = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            } finally {
                // Release sits in finally, so it runs on both the success and failure paths.
                try {
                    mmr.release()
                } catch (e: IOException) {
                    throw RuntimeException(e)
                }
            }

            if (bitmap == null) {
                throw IllegalStateException("File doesn't exist or not supported")
            }

            return bitmap
        }

        /**
         * Looks up the codec by the exact name in slot second rather than by MIME type, and only
         * the creation step is wrapped in a trace section labeled with that name.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(builder: EventRecordBuilder): MediaCodec {
            val codecInfo = builder.second as CodecDetails
            val codecName = codecInfo.name
            Trace.beginSection("createCodec:$codecName")
            val mediaCodec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return mediaCodec
        }
    }
}
