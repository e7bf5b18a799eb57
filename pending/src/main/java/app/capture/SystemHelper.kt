/*
 * Bundles many framework callbacks in one open class, and what create builds depends on the kind
 * given to the primary constructor; each secondary constructor fixes kind to a constant. Static
 * helpers cover device type detection, typeface creation, HTTP header and body handling, and
 * feature group resolution for a camera session. That resolution validates use cases and
 * dependencies before handing the rest to FeatureGroupResolver. Instance methods build image cache
 * keys, choose between local and remote modules, and adapt values for sizing, clearing and
 * mapping.
 */
package app.capture

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.runtime.ReactHostImpl

import app.bridge7.EventCallback
import app.bridge7.ModelMapper

import app.session.model.CachedPageData

import base.ExecutorSource
import base.TaskRunner

import cache.CacheEntryKey
import cache.StringCacheKey

import camera.CameraCapabilities

import components.ServiceFactory

import containers.ServiceContainer

import defaults.DefaultModule

import device.DeviceType

import events.NamedEventType

import features.FeatureGroup
import features.UseCaseKind

import featureset.Feature

import font.ButtonTheme
import font.NamedFontFamily
import font.TypefaceFactory

import helpers.DebugLog

import http.HttpClient
import http.HttpRequest

import images.DecodedImage

import logging.LogSink
import logging.LogSinkProvider

import moduleloading.ModulePolicy
import moduleloading.ModuleVersions

import moduleselection.ModuleSelection

import nolog.SilentLogSink

import pipeline.PipelineConfig
import pipeline.PipelineService

import profile.ActivityProfile
import profile.Difficulty
import profile.SkillLevel

import registry.RegisteredComponent

import request.ImageFetchRequest

import resolution.MissingDependency
import resolution.Supported
import resolution.Unsupported
import resolution.UnsupportedUseCase

import session.SessionConfig

import sizing.ValueSizer

import kotlin.math.pow

/**
 * kind selects what create builds: 4 yields a PipelineService, and any other value a
 * DefaultModule.
 */
open class SystemHelper(@JvmField val kind: Int) : TypefaceFactory, ServiceFactory, ModelMapper, ValueSizer,
    LogSinkProvider, ModulePolicy, ValueClearer, RegisteredComponent, NamedEventType {

    constructor(client: HttpClient) : this(14)

    constructor(first: Int, second: Int) : this(9)

    constructor(host: ReactHostImpl) : this(19)

    companion object {
        @JvmField
        var primaryInstance: SystemHelper? = null

        @JvmField
        var secondaryInstance: SystemHelper? = null

        /**
         * Guesses the device type from system features and the smallest screen width; when that is
         * not known, from the physical screen diagonal in inches.
         */
        @JvmStatic
        fun detectDeviceType(context: ReactApplicationContext): DeviceType = when {
            // The checks run in order: a TV hardware feature string, then the television UI mode,
            // then smallestScreenWidthDp, where 600 or more means tablet.
            context.applicationContext.packageManager.hasSystemFeature(
                "amazon.hardware.fire_tv"
            ) -> DeviceType.TV
            (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?)
                ?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ->
                DeviceType.TV
            else -> when (context.resources.configuration.smallestScreenWidthDp) {
                // 0 means the width is not known, which sends detection on to the physical-size
                // fallback below. That fallback also runs when no WindowManager is available, and
                // then the result is UNKNOWN.
                0 -> DeviceType.UNKNOWN
                in 600..Int.MAX_VALUE -> DeviceType.TABLET
                else -> DeviceType.PHONE
            }
        }.takeUnless { it == DeviceType.UNKNOWN }
            ?: (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?)
                ?.let {
                    // API 30 and later divide the current window bounds by densityDpi. Older
                    // versions divide the real display pixels by the per-axis xdpi and ydpi.
                    // Either way the result is in inches.
                    val (widthInches, heightInches) = if (Build.VERSION.SDK_INT >= 30) {
                        val bounds = it.currentWindowMetrics.bounds
                        val density = context.resources.configuration.densityDpi
                        bounds.width().toDouble() / density to bounds.height().toDouble() / density
                    } else {
                        val metrics = DisplayMetrics()
                        it.defaultDisplay.getRealMetrics(metrics)
                        metrics.widthPixels.toDouble() / metrics.xdpi to metrics.heightPixels.toDouble() / metrics.ydpi
                    }
                    // The diagonal picks the type. For example, 1080x2400 pixels at 420 dpi is
                    // about 2.57 by 5.71 inches, a 6.27-inch diagonal, so PHONE. Exactly 6.9 still
                    // counts as a phone. Under 3 or over 18 inches gives null, so the result stays
                    // UNKNOWN.
                    Math.sqrt(widthInches.pow(2) + heightInches.pow(2)).let {
                        when {
                            it in 3.0..6.9 -> DeviceType.PHONE
                            it > 6.9 && it <= 18.0 -> DeviceType.TABLET
                            else -> null
                        }
                    }
                } ?: DeviceType.UNKNOWN

        /**
         * Returns a copy of the request without its body, or the request itself when it has none.
         */
        @JvmStatic
        fun stripBody(request: HttpRequest?): HttpRequest? = if (request?.body != null) request.newBuilder()
            .apply { body = null }
            .build() else request

        // Has the same early return as AppUtils.createStyledTypeface. Otherwise the weight is
        // applied directly as buttonTheme.value through the three-argument Typeface.create. Its
        // base face is the named family at normal style, or Typeface.DEFAULT when the name is
        // null.
        @JvmStatic
        fun createTypeface(
            familyName: String?,
            buttonTheme: ButtonTheme,
            style: Int
        ): Typeface {
            if (style == Typeface.NORMAL &&
                buttonTheme == ButtonTheme.UNKNOWN &&
                (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            return Typeface.create(
                if (familyName == null) Typeface.DEFAULT else
                    Typeface.create(
                        familyName,
                        Typeface.NORMAL
                    ), buttonTheme.value, style == Typeface.BOLD
            )
        }

        /**
         * Creates a profile from its parts.
         */
        @JvmStatic
        fun createProfile(
            id: Int?,
            source: Int?,
            skillLevel: SkillLevel,
            difficulty: Difficulty,
            travelFrom: Set<*>
        ): ActivityProfile =
            ActivityProfile(id, source, skillLevel, difficulty, travelFrom)

        /** Connection-specific (hop-by-hop) headers are not end-to-end. */
        @JvmStatic
        fun isEndToEnd(s: String?): Boolean =
            !"Connection".equals(s, true) && !"Keep-Alive".equals(
                s,
                true
            ) &&
                !"Proxy-Authenticate".equals(s, true) && !"Proxy-Authorization".equals(
                    s,
                    true
                ) &&
                !"TE".equals(s, true) && !"Trailers".equals(s, true) &&
                !"Transfer-Encoding".equals(s, true) && !"Upgrade".equals(s, true)

        /**
         * Resolves the feature group of a session; null when it asks for no features.
         * Unsupported use cases or features, and missing required dependencies, throw.
         */
        @JvmStatic
        fun resolveFeatureGroup(config: SessionConfig, cameraInfo: CameraCapabilities): FeatureGroup? {
            // A new resolver is built for each call from the camera's capabilities.
            val resolver = FeatureGroupResolver(20, cameraInfo)
            val preferredFeatures = config.preferredFeatures
            DebugLog.debug(
                "ResolvedFeatureGroup",
                "resolveFeatureGroup: sessionConfig = $config, lensFacing = ${cameraInfo.lensFacing()}"
            )
            val requiredFeatures = config.requiredFeatures
            // A config that asks for no features returns null before any use case is inspected.
            if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
                return null
            }
            val useCases = config.useCases
            require(!(requiredFeatures.isEmpty() && preferredFeatures.isEmpty())) {
                "Must have at least one required or preferred feature"
            }
            // run serves as a block with early exits, and the first failing check returns its
            // result and skips the rest. Use case errors therefore take priority over dependency
            // errors, and required features are checked before preferred ones are filtered.
            val result = run {
                for (useCase in useCases) {
                    if (UseCaseKind.of(useCase) == UseCaseKind.UNDEFINED) {
                        return@run UnsupportedUseCase(useCase)
                    }
                }
                for (feature in requiredFeatures) {
                    // One required feature missing its dependency fails the whole resolution.
                    val missing = FeatureGroupResolver.findMissingDependency(feature, useCases)
                    if (missing != null) {
                        return@run missing
                    }
                }
                val filteredPreferredFeatures = ArrayList<Feature>()
                // Preferred features whose dependencies are absent are dropped with a debug log
                // instead of failing. With two preferred features of which one lacks its
                // dependency, only the other reaches the resolver.
                for (feature in preferredFeatures) {
                    val missing = FeatureGroupResolver.findMissingDependency(feature, useCases)
                    if (missing != null) {
                        DebugLog.debug(
                            "DefaultFeatureGroupResolver",
                            "resolveFeatureGroup: filtered out preferred feature due to $missing"
                        )
                    } else {
                        filteredPreferredFeatures.add(feature)
                    }
                }
                DebugLog.debug(
                    "DefaultFeatureGroupResolver",
                    "resolveFeatureGroup: filteredPreferredFeatures = $filteredPreferredFeatures"
                )
                resolver.resolve(config, filteredPreferredFeatures, 0, emptyList())
            }
            // Only Supported yields a group. Every other outcome becomes an
            // IllegalArgumentException whose message names the unsupported use case, or the
            // missing dependency and the feature needing it.
            return when (result) {
                is Supported -> {
                    val featureGroup = result.featureGroup
                    DebugLog.debug("ResolvedFeatureGroup", "resolvedFeatureGroup = $featureGroup")
                    featureGroup
                }
                is Unsupported -> throw IllegalArgumentException("Feature group is not supported")
                is UnsupportedUseCase -> throw IllegalArgumentException("${result.useCase} is not supported")
                is MissingDependency ->
                    throw IllegalArgumentException("${result.missing} must be added for ${result.dependent}")
            }
        }
    }

    /**
     * Kind 4 builds a PipelineService from three container entries. Any other kind still looks up
     * a TaskRunner and discards it, then returns a new DefaultModule(0).
     */
    override fun create(container: ServiceContainer): Any = when (kind) {
        4 -> PipelineService(
            container.get(PipelineConfig::class.java) as PipelineConfig,
            container.get(ExecutorSource::class.java) as ExecutorSource,
            container.get(TaskRunner::class.java) as TaskRunner,
        )
        else -> {
            container.get(TaskRunner::class.java) as TaskRunner
            DefaultModule(0)
        }
    }

    /**
     * Every name gets the same silent sink.
     */
    override fun getFallback(name: String): LogSink = SilentLogSink.INSTANCE

    /** Prefers a local module; otherwise takes the remote one when there is any. */
    override fun selectModule(context: Context, moduleId: String, versions: ModuleVersions): ModuleSelection =
        ModuleSelection().also {
            // A non-zero local version wins: selection becomes -1 and the remote version is never
            // queried.
            it.localVersion = versions.localVersion(context, moduleId)
            if (it.localVersion != 0) {
                it.selection = -1
                return@also
            }
            // Only reached without a local module. A non-zero remote version sets selection to 1,
            // while zero on both sides leaves selection as constructed.
            it.remoteVersion = versions.remoteVersion(context, moduleId, true)
            if (it.remoteVersion != 0) {
                it.selection = 1
            }
        }

    /**
     * Anything but a DecodedImage fails the cast. The size is the image's own byte count.
     */
    override fun sizeOf(value: Any): Int = (value as DecodedImage).sizeInBytes()

    override fun getEventName(): String = "topNativeDismissPrevented"

    /**
     * Unlike AppUtils, no weight-suffixed variant is tried; the family name goes straight to
     * createTypeface.
     */
    override fun createFromFamily(family: NamedFontFamily, weight: ButtonTheme, style: Int): Typeface =
        createTypeface(family.name, weight, style)

    override fun map(value: Any): Any = CachedPageData(value as EventCallback)

    /**
     * Empties the list in place, so references the caller holds see it empty.
     */
    override fun clear(tracker: Any) {
        (tracker as MutableList<*>).clear()
    }

    override fun createDefault(weight: ButtonTheme, style: Int): Typeface =
        createTypeface(null, weight, style)

    /**
     * The key holds the source URI string and the resizing, rotation and decoding options, with
     * both postprocessor fields null. Caller context is set afterwards rather than passed to the
     * constructor.
     */
    fun bitmapCacheKey(request: ImageFetchRequest, callerContext: Any?): Event {
        val key = Event(
            request.source.toString(),
            request.resizing,
            request.rotation,
            request.decoding,
            null,
            null,
        )
        key.callerContext = callerContext
        return key
    }

    override fun getEventRegistrationName(): String = "onNativeDismissPrevented"

    /**
     * Uses only the URI string, none of the request's transform options.
     */
    fun encodedCacheKey(uri: Uri): StringCacheKey = StringCacheKey(uri.toString())

    /**
     * Works like bitmapCacheKey, but when a postprocessor is set its cache key and class name are
     * added. Without one, both stay null and the fields match bitmapCacheKey's.
     */
    fun postprocessedBitmapCacheKey(request: ImageFetchRequest, callerContext: Any?): Event {
        val postprocessor = request.postprocessor
        val postprocessorKey: CacheEntryKey?
        val postprocessorName: String?
        if (postprocessor != null) {
            postprocessorKey = postprocessor.cacheKey()
            postprocessorName = postprocessor.javaClass.name
        } else {
            postprocessorKey = null
            postprocessorName = null
        }

        val key = Event(
            request.source.toString(),
            request.resizing,
            request.rotation,
            request.decoding,
            postprocessorKey,
            postprocessorName,
        )
        key.callerContext = callerContext
        return key
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and the
     * returned signatures array may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? =
        manager.getPackageInfo(packageName, 64).signatures
}
