/*
 * Implements many framework callback interfaces in one class, most of them as no-ops or one-line
 * adapters, and adds a few standalone helpers. The substantial paths are delivery-option JSON
 * parsing (parse calls parseDuration for each end of a range), typeface lookup (createFromFamily
 * and createDefault both end in createStyledTypeface), and card elevation layout in
 * applyElevation. Two lazily created singletons are kept in static fields of other classes and
 * created under a lock on the AppUtils instance. The companion's file copy and certificate path
 * building need no instance.
 */
package app.capture

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import app.bridge7.ModelMapper
import app.bridge7.PageRecord

import app.search.MultiTaskHolder

import app.session.model.PageData

import base.DefaultComponent

import card.CardContainer
import card.RoundedBackground
import card.ShadowMath

import com.facebook.react.devsupport.h_2

import components.ServiceFactory

import containers.ServiceContainer

import contextutil.ContextUtils
import contextutil.LifecycleHooks

import drawables.DrawableProvider

import events.NamedEventType

import font.ButtonTheme
import font.NamedFontFamily
import font.TypefaceFactory

import helpers.TaskCombiner

import hooks.HookData

import images.DecodedImage
import images.DrawableImage
import images.StaticImage

import models.JsonModel

import nativeload.LibraryLoader

import parsers.JsonModelParser

import pipeline.PipelineOptions

import registry.RegisteredComponent

import sessions.SessionListener
import sessions.SessionState
import sessions.SessionUpdate

import shared.SharedService

import shipping.DeliveryDuration
import shipping.DeliveryEstimate
import shipping.DeliveryOption
import shipping.DurationRange
import shipping.DurationUnit
import shipping.RangeEstimate
import shipping.TextEstimate

import support.CertificateChains
import support.JsonHelpers
import support.TypefaceUtils

import tasks.PendingTask
import tasks.TaskTransform

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.security.KeyStore
import java.security.cert.CertPathBuilder
import java.security.cert.CertStore
import java.security.cert.Certificate
import java.security.cert.CollectionCertStoreParameters
import java.security.cert.PKIXBuilderParameters
import java.security.cert.X509CertSelector
import java.security.cert.X509Certificate
import java.util.Locale

import kotlin.math.ceil

import org.json.JSONObject
import org.maplibre.android.offline.OfflineManager

class AppUtils() : TypefaceFactory, TaskTransform, ModelMapper, JsonModelParser, LibraryLoader, LifecycleHooks, h_2,
    RegisteredComponent, NamedEventType, DrawableProvider, SessionListener, ServiceFactory {

    constructor(options: PipelineOptions, first: Int, second: Int) : this()

    /**
     * Ignores the container and returns a fresh DefaultComponent on every call.
     */
    override fun create(container: ServiceContainer): Any = DefaultComponent()

    /**
     * Returns null unless both "id" and "displayName" are present as strings. A missing or
     * non-numeric "amount" becomes 0. The estimate is resolved separately and may end up null
     * without rejecting the option.
     */
    override fun parse(json: JSONObject): JsonModel? {
        return JsonHelpers.optStringOrNull("id", json)?.let { id ->
            JsonHelpers.optStringOrNull("displayName", json)?.let { displayName ->
                val amount = json.optInt("amount", 0)
                // opt returns the raw value so that a string can be told apart from a nested
                // object. A non-empty string wins: "deliveryEstimate": "2-4 days" becomes
                // TextEstimate("2-4 days").
                val rawEstimate = json.opt("deliveryEstimate")
                // The estimate is either plain text or a minimum/maximum range.
                val estimate: DeliveryEstimate? =
                    if (!json.isNull("deliveryEstimate") && rawEstimate is String && rawEstimate.length > 0) {
                        TextEstimate(rawEstimate)
                    } else {
                        // Only reached when the value is not a non-empty string. An empty string
                        // or a number makes optJSONObject return null, so the estimate is null.
                        val deliveryEstimate = json.optJSONObject("deliveryEstimate")
                        if (deliveryEstimate != null) {
                            val maximum = deliveryEstimate.optJSONObject("maximum")
                            val minimum = deliveryEstimate.optJSONObject("minimum")
                            // Both ends must exist and both must parse. If either side lacks a
                            // unit or value, the whole range is dropped rather than half-filled.
                            if (maximum != null && minimum != null) {
                                val maximumDuration = parseDuration(maximum)
                                val minimumDuration = parseDuration(minimum)
                                if (maximumDuration != null && minimumDuration != null) {
                                    // Arguments go maximum first, then minimum.
                                    val range = DurationRange(maximumDuration, minimumDuration)
                                    RangeEstimate(range)
                                } else
                                    null
                            } else
                                null
                        } else
                            null
                    }
                // The option is built even when the estimate is null.
                DeliveryOption(id, amount, displayName, estimate)
            }
        }
    }

    /**
     * Always reports true, because a library that cannot be loaded makes System.loadLibrary throw
     * UnsatisfiedLinkError, which propagates instead of yielding false.
     */
    override fun loadLibrary(name: String): Boolean {
        System.loadLibrary(name)
        return true
    }

    override fun onMessage(message: String) = Unit

    override fun onData(data: HookData) = Unit

    override fun close() = Unit

    /**
     * Only StaticImage instances are accepted, and createDrawable makes the same type check before
     * building anything.
     */
    override fun supports(image: DecodedImage): Boolean =
        image is StaticImage

    override fun onStart() = Unit

    override fun onOpened(state: SessionState) = Unit

    override fun onStop() = Unit

    /**
     * Paired with getEventRegistrationName, which returns the matching "onWillAppear" name.
     */
    override fun getEventName(): String =
        "topWillAppear"

    /** Tries a weight-specific variant of the family first, such as "-light" or "-black". */
    override fun createFromFamily(family: NamedFontFamily, weight: ButtonTheme, style: Int): Typeface {
        // The weight is bucketed by hundreds. For example, value 300 gives 3 and the suffix
        // "-light", while 700 gives 7 and no suffix. Buckets 4, 6 and 7 have no variant and fall
        // through to the empty suffix.
        val baseFontFamily = family.name + when (weight.value / 100) {
            in 0..1 -> "-thin"
            in 2..3 -> "-light"
            5 -> "-medium"
            in 8..10 -> "-black"
            else -> ""
        }
        // The variant lookup runs only when the combined name is non-empty.
        val preciseFont = if (baseFontFamily.length != 0) {
            val font = createStyledTypeface(baseFontFamily, weight, style)
            // Typeface.create does not fail for an unknown family; it hands back a default face.
            // Comparing against both the platform default for these flags and the family-less
            // styled typeface detects that fallback, so only a face that differs from both is
            // kept.
            if (font != Typeface.create(
                    Typeface.DEFAULT,
                    TypefaceUtils.computeFlags(weight, style)
                ) && font != createStyledTypeface(null, weight, style)
            ) {
                font
            } else {
                null
            }
        } else {
            null
        }
        // Without an accepted variant, the plain family name is used with the same weight and
        // style.
        return preciseFont ?: createStyledTypeface(
            family.name,
            weight,
            style
        )
    }

    /**
     * Copies the three PageRecord components into PageData and fills the fourth with an empty
     * string. Any other input type throws ClassCastException.
     */
    override fun map(value: Any): Any {
        val record = value as PageRecord
        return PageData(record.first, record.second, record.third, "")
    }

    /**
     * newDrawable on the constant state gives the caller its own Drawable instance, so setting its
     * bounds does not move the source drawable. The result is null when there is no drawable or no
     * constant state.
     */
    override fun createDrawable(image: DecodedImage): Drawable? =
        (image as? StaticImage)?.let { (it as DrawableImage).drawable?.constantState?.newDrawable() }

    override fun createDefault(weight: ButtonTheme, style: Int): Typeface =
        createStyledTypeface(null, weight, style)

    /**
     * Casts to a raw List and lets TaskCombiner merge the elements into one PendingTask.
     */
    override fun transform(value: Any): PendingTask =
        TaskCombiner.combine(value as List<*>)

    override fun getEventRegistrationName(): String =
        "onWillAppear"

    /**
     * The unlocked read returns an existing instance without locking. The second read under the
     * lock stops two threads that both saw null from each constructing a service. The service is
     * built from the context returned by ContextUtils.getPersistentApplicationContext.
     */
    fun getSharedInstance(context: Context): SharedService =
        SharedService.instance ?: synchronized(this) {
            SharedService.instance
                ?: SharedService(ContextUtils.getPersistentApplicationContext(context)).also {
                    SharedService.instance = it
                }
        }

    /**
     * Synchronized on this AppUtils instance. The first call creates the manager with the given
     * context and caches it in a static field of OfflineManager; later calls return that same
     * manager whatever context they pass.
     */
    @Synchronized
    fun getOfflineManager(context: Context): OfflineManager {
        if (OfflineManager.e == null) {
            OfflineManager.e = OfflineManager(context)
        }
        val offlineManagerInstance = OfflineManager.e
        return offlineManagerInstance!!
    }

    override fun onUpdated(update: SessionUpdate) = Unit

    /**
     * Pushes the elevation and the card's two padding flags into its RoundedBackground, then sets
     * the holder's insets from the resulting shadow size.
     */
    fun applyElevation(
        holder: MultiTaskHolder,
        elevation: Float
    ) {
        val background = holder.background as RoundedBackground
        val card = holder.view as CardContainer
        val hasCompatPadding = card.getUseCompatPadding()
        val preventCornerOverlap = card.getPreventCornerOverlap()
        // Bounds are recomputed and the drawable invalidated only when at least one of the three
        // values changed, so repeated calls with equal values cause no redraw.
        if (elevation != background.padding || background.insetForPadding != hasCompatPadding ||
            background.insetForRadius != preventCornerOverlap
        ) {
            background.padding = elevation
            background.insetForPadding = hasCompatPadding
            background.insetForRadius = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }

        // Without compat padding, all four insets are cleared and no shadow math runs.
        if (!card.getUseCompatPadding()) {
            holder.setBoundsRect(0, 0, 0, 0)
            return
        }
        val drawable = holder.background as RoundedBackground
        val padding = drawable.padding
        val radius = drawable.radius
        // Shadow paddings are fractional and ceil rounds them up, so 3.2 becomes 4. The same
        // offset is used on left and right, and dy on top and bottom.
        val offset = ceil(
            ShadowMath.horizontalPadding(
                padding, radius,
                card.getPreventCornerOverlap()
            )
                .toDouble()
        ).toInt()
        val dy = ceil(
            ShadowMath.verticalPadding(
                padding, radius,
                card.getPreventCornerOverlap()
            )
                .toDouble()
        ).toInt()
        holder.setBoundsRect(offset, dy, offset, dy)
    }

    companion object {
        @JvmField
        var instance: AppUtils? = null

        @JvmStatic
        @Throws(IOException::class)
        fun copyDatabaseFile(sourceFile: File, destFile: File) {
            // A missing destination is created first, and a failed creation throws before any
            // stream opens. An existing file is truncated and overwritten by FileOutputStream.
            if (!destFile.exists() && !destFile.createNewFile()) {
                throw IOException("Unable to copy database file for merge.")
            }
            var fromChannel: FileChannel? = null
            var toChannel: FileChannel? = null
            try {
                fromChannel = FileInputStream(sourceFile).channel
                toChannel = FileOutputStream(destFile).channel
                // Copies the source's size, as measured when the call starts, starting at position
                // 0, in a single transferFrom.
                toChannel.transferFrom(fromChannel, 0, fromChannel.size())
            } catch (e: IOException) {
                // Rewraps any copy failure with the same prefix as the creation failure and
                // appends the original message.
                throw IOException(String.format("Unable to copy database file for merge. %s", e.message))
            } finally {
                // Both channels are closed even when opening the second one or the transfer threw.
                // A channel that was never opened is still null and is skipped.
                fromChannel?.close()
                toChannel?.close()
            }
        }

        /**
         * Builds a PKIX path from the cleaned chain to one of the given trusted certificates;
         * throws when there is none.
         */
        @JvmStatic
        fun installCertificates(customCas: ArrayList<X509Certificate>, systemCas: List<X509Certificate>) {
            // The trust anchors are the custom CAs put in the KeyStore under aliases "ca_0",
            // "ca_1" and so on. The cleaned list supplies the other certificates, and its first
            // entry is the target of the path.
            val filteredSystemCas = CertificateChains.clean(systemCas)

            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                // load(null, null) initialises an empty store, which must happen before entries
                // can be set.
                load(null, null)
            }
            for (i in customCas.indices) {
                val certificate: Certificate = customCas[i]
                keyStore.setCertificateEntry(String.format(Locale.ROOT, "ca_%d", i), certificate)
            }

            val target = X509CertSelector()
            // An empty cleaned list makes this index access throw.
            target.certificate = filteredSystemCas[0]
            val params = PKIXBuilderParameters(keyStore, target).apply {
                // Revocation is not checked during the build.
                isRevocationEnabled = false

                addCertStore(CertStore.getInstance(
                    "Collection",
                    CollectionCertStoreParameters(filteredSystemCas)
                ))
            }
            val builder = CertPathBuilder.getInstance("PKIX")
            // The built path is discarded. Success shows only as the absence of an exception from
            // build.
            builder.build(params)
        }

        /**
         * Reads a duration from its "unit" and "value" fields; null when either is missing.
         */
        @JvmStatic
        fun parseDuration(json: JSONObject): DeliveryDuration? {
            // optString gives an empty string when "unit" is absent, and optInt gives -1 when
            // "value" is absent or not a number, so both cases return null. An explicit value of
            // -1 is rejected the same way.
            val unitRawText: String = json.optString("unit")
            val valueNum = json.optInt("value", -1)
            if (valueNum != -1) {
                if (unitRawText.length != 0) {
                    // The unit is upper-cased with Locale.ROOT before the enum lookup, so lower-
                    // or mixed-case names resolve like their upper-case form. An unknown name
                    // makes valueOf throw IllegalArgumentException.
                    val unit = DurationUnit.valueOf(unitRawText.uppercase(Locale.ROOT))
                    return DeliveryDuration(
                        unit,
                        valueNum
                    )
                }
            }
            return null
        }

        @JvmStatic
        fun createStyledTypeface(
            defaultFont: String?,
            buttonTheme: ButtonTheme,
            style: Int
        ): Typeface {
            // Only a normal style with an unknown theme and no family name gets the shared
            // Typeface.DEFAULT. Every other case combines theme and style through
            // TypefaceUtils.computeFlags.
            if (style == Typeface.NORMAL &&
                buttonTheme == ButtonTheme.UNKNOWN &&
                (defaultFont == null || defaultFont.length == 0)) {
                return Typeface.DEFAULT
            } else {
                val constructedFont = TypefaceUtils.computeFlags(buttonTheme, style)

                // A null or empty family uses the default family with those flags; otherwise the
                // named family is requested with them.
                return if (defaultFont == null || defaultFont.length == 0) {
                    Typeface.defaultFromStyle(constructedFont)
                } else {
                    Typeface.create(
                        defaultFont, constructedFont,
                    )
                }
            }
        }
    }
}
