/*
 * Acts as one object that implements several service interfaces with fixed or minimal behavior,
 * and it also holds shared static helpers. Its companion keeps a shared instance that is created
 * when first needed. After the first successful network-callback registration, the companion also
 * keeps the ConnectivityManager and NetworkRequest used for it. Companion builders create an auth
 * Binding and a MapLibre SymbolLayer whose rotation, image and offset depend on which of four
 * layer ids it is given. Instance methods build color-scheme tokens that pass the registry itself
 * into their tone spec and color reference, and companion checks sort a DynamicScheme by its
 * variant.
 */
package app.registry

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.search.ByteUtil
import app.search.NetworkChangeCallback
import app.search.SdkUtil
import auth.AuthCallback
import auth.Binding
import auth.FormVisibility
import auth.RedirectHandler
import auth.TokenHandler
import bitmap.BitmapRecycler
import bundle.ServiceBundle
import bundle.ServiceKey
import config.AppConfig
import contrast.ContrastLevels
import dispose.Disposer
import events.Listener
import expressions.ArrayExpression
import expressions.Expression
import expressions.StringSource
import format.FrameInfo
import java.util.concurrent.ConcurrentHashMap
import locator.ServiceLocator
import org.maplibre.android.style.layers.SymbolLayer
import properties.NamedProperty
import provider.Provider
import request.Request
import resolve.Resolver
import scheme.ColorRef
import scheme.ColorRefAlt
import scheme.ColorToken
import scheme.DynamicScheme
import scheme.DynamicToneSpec
import scheme.SchemeVariant
import scheme.ToneIndex
import scheme.ToneSpec
import services.ServiceFactory
import subtitle.SubtitleParser
import subtitle.SubtitleParserFactory
import tone.HctTone

/**
 * Each interface method below answers with a constant, a cast-and-delegate or an exception,
 * without touching any state; getInstance relies on the no-arg constructor.
 */
class AppRegistry() : ServiceFactory, Resolver, BitmapRecycler, SubtitleParserFactory, Provider,
    Listener, Disposer {

    constructor(config: AppConfig) : this() {
        // Both values are created but not kept
        val name = AppConfig.NAME
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    override fun getEventName(): String {
        return "topDidAppear"
    }

    override fun getAppearEventName(): String = "onDidAppear"

    /**
     * Looks up a ServiceKey and a ConfigProvider from the locator and wraps them in a new
     * ServiceBundle on every call; a null or differently typed lookup result makes the cast throw
     * before any bundle is built.
     */
    override fun createInstance(locator: ServiceLocator): Any =
        ServiceBundle(
            locator.get(ServiceKey::class.java) as ServiceKey,
            locator.get(ConfigProvider::class.java) as ConfigProvider
        )

    /**
     * Returns null for every request, so no caller gets a resolution from this resolver.
     */
    override fun resolve(request: Request): Any? {
        return null
    }

    /**
     * The caller must pass an android Bitmap, or the cast throws ClassCastException; after recycle
     * the bitmap's pixels must not be used again.
     */
    override fun recycle(bitmap: Any) {
        (bitmap as Bitmap).recycle()
    }

    override fun getSupportLevel(frameInfo: FrameInfo): Int {
        return 1
    }

    /**
     * Throws for every frameInfo, which agrees with supportsFormat below reporting no format as
     * supported.
     */
    override fun create(frameInfo: FrameInfo): SubtitleParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun supportsFormat(frameInfo: FrameInfo): Boolean {
        return false
    }

    companion object {
        /**
         * Shared instance that getInstance fills on demand; because it is a public var, setting it
         * back to null makes the next getInstance call build a new registry.
         */
        @JvmField
        var instance: AppRegistry? = null

        /**
         * Set by registerNetworkCallback just before it registers; while it is non-null, further
         * registration attempts are skipped.
         */
        @JvmField
        var connectivityManager: ConnectivityManager? = null

        /**
         * The request most recently registered, kept alongside connectivityManager.
         */
        @JvmField
        var networkRequest: NetworkRequest? = null

        /**
         * Source id that every layer built by createLocationLayer reads its features from.
         */
        const val LOCATION_SOURCE_ID: String = "mapbox-location-source"
        /**
         * These four layer ids are the match keys that createLocationLayer uses to pick each
         * layer's rotation, image and offset expressions.
         */
        const val LAYER_ID_FOREGROUND: String = "mapbox-location-foreground-layer"
        const val LAYER_ID_BACKGROUND: String = "mapbox-location-background-layer"
        const val LAYER_ID_SHADOW: String = "mapbox-location-shadow-layer"
        const val LAYER_ID_BEARING: String = "mapbox-location-bearing-layer"
        /**
         * Feature property names read with Expression.get; the stale flag chooses between the
         * normal and stale icons.
         */
        const val PROPERTY_LOCATION_STALE: String = "mapbox-property-location-stale"
        const val PROPERTY_FOREGROUND_ICON: String = "mapbox-property-foreground-icon"
        const val PROPERTY_FOREGROUND_STALE_ICON: String =
            "mapbox-property-foreground-stale-icon"
        const val PROPERTY_BACKGROUND_ICON: String = "mapbox-property-background-icon"
        const val PROPERTY_BACKGROUND_STALE_ICON: String =
            "mapbox-property-background-stale-icon"
        const val PROPERTY_SHADOW_ICON: String = "mapbox-property-shadow-icon"
        const val PROPERTY_LOCATION_ICON_OFFSET: String =
            "mapbox-property-foreground-icon-offset"
        const val PROPERTY_LOCATION_SHADOW_ICON_OFFSET: String =
            "mapbox-property-shadow-icon-offset"
        const val PROPERTY_GPS_BEARING: String = "mapbox-property-gps-bearing"
        const val PROPERTY_COMPASS_BEARING: String = "mapbox-property-compass-bearing"
        const val ICON_ROTATION_ALIGNMENT_MAP: String = "map"

        /**
         * Creates an AppRegistry only when instance is null, stores it, and otherwise returns the
         * one already stored.
         */
        fun getInstance(): AppRegistry {
            if (instance == null) {
                instance = AppRegistry()
            }
            return instance!!
        }

        /**
         * Does nothing for a null context, or when SdkUtil.isAllowed rejects the context together
         * with the string produced by ByteUtil.decode.
         */
        fun registerNetworkCallback(context: Context?) {
            if (SdkUtil.isAllowed(
                    context, ByteUtil.decode(
                        "AYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19ORVRXT1JLX1NUQVRF")
                )
            ) {
                context?.let {
                    // Registers at most once while connectivityManager stays set, because it is
                    // stored before registering; if getSystemService returns null, nothing is
                    // stored and a later call tries again.
                    if (connectivityManager == null) {
                        it.getSystemService(Context.CONNECTIVITY_SERVICE)?.let { service ->
                            val manager = service as ConnectivityManager
                            connectivityManager = manager
                            // The request asks for networks that carry both added capabilities,
                            // and a new NetworkChangeCallback receives the changes.
                            val request = NetworkRequest.Builder()
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_MMS)
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_SUPL)
                                .build()
                            networkRequest = request
                            manager.registerNetworkCallback(
                                request,
                                NetworkChangeCallback()
                            )
                        }
                    }
                }
            }
        }

        /**
         * Builds a Binding whose clientId is read from authSchem, so only the secret is passed
         * separately; the three handlers are optional and stay null when left out.
         */
        fun createAuthRequest(
            authSchem: FormVisibility,
            clientSecret: String,
            authCallback: AuthCallback? = null,
            tokenHandler: TokenHandler? = null,
            authRedirectHandler: RedirectHandler? = null,
        ): Binding =
            Binding(authSchem, clientId = authSchem.clientId, clientSecret = clientSecret,
                authCallback = authCallback,
                tokenHandler = tokenHandler, authRedirectHandler = authRedirectHandler)

        /**
         * Builds a symbol layer on LOCATION_SOURCE_ID for one of the four location layer ids;
         * because the match input is the fixed layerId, each property resolves to a single branch,
         * and an unknown id gets each match's default.
         */
        fun createLocationLayer(
            layerId: String
        ): SymbolLayer {
            val symbolLayer = SymbolLayer(layerId, LOCATION_SOURCE_ID)
            val layoutProperties: MutableList<NamedProperty<*>?> = arrayListOf()

            // Overlap and ignore-placement let the icon draw even where it collides with other
            // symbols, and map alignment makes it rotate with the map.
            layoutProperties.add(NamedProperty(true, "icon-allow-overlap"))
            layoutProperties.add(NamedProperty(true, "icon-ignore-placement"))
            layoutProperties.add(NamedProperty(ICON_ROTATION_ALIGNMENT_MAP, "icon-rotation-alignment"))
            // Example: for LAYER_ID_BEARING the rotation comes from PROPERTY_COMPASS_BEARING, for
            // the other three ids it comes from PROPERTY_GPS_BEARING, and for any other id it is
            // 0.
            layoutProperties.add(
                NamedProperty(
                    Expression.match(StringSource(layerId), StringSource(0.0f),
                        Expression.stop(
                            LAYER_ID_FOREGROUND,
                            Expression.get(PROPERTY_GPS_BEARING)
                        ),
                        Expression.stop(
                            LAYER_ID_BACKGROUND,
                            Expression.get(PROPERTY_GPS_BEARING)
                        ),
                        Expression.stop(
                            LAYER_ID_SHADOW,
                            Expression.get(PROPERTY_GPS_BEARING)
                        ),
                        Expression.stop(
                            LAYER_ID_BEARING,
                            Expression.get(PROPERTY_COMPASS_BEARING)
                        )
                    ),
                    "icon-rotate"
                )
            )

            // The foreground and background ids pick their stale icon when PROPERTY_LOCATION_STALE
            // is true and their normal icon otherwise; any id without a stop falls back to the
            // default source.
            layoutProperties.add(
                NamedProperty(
                    Expression.match(StringSource(layerId), StringSource(""),
                        Expression.stop(
                            LAYER_ID_FOREGROUND,
                            Expression(
                                "case",
                                Expression.get(PROPERTY_LOCATION_STALE),
                                Expression.get(PROPERTY_FOREGROUND_STALE_ICON),
                                Expression.get(PROPERTY_FOREGROUND_ICON)
                            )
                        ),
                        Expression.stop(
                            LAYER_ID_BACKGROUND,
                            Expression(
                                "case",
                                Expression.get(PROPERTY_LOCATION_STALE),
                                Expression.get(PROPERTY_BACKGROUND_STALE_ICON),
                                Expression.get(PROPERTY_BACKGROUND_ICON)
                            )
                        ),
                        Expression.stop(
                            LAYER_ID_SHADOW,
                            StringSource("mapbox-location-shadow-icon")
                        ),
                        Expression.stop(
                            LAYER_ID_BEARING,
                            Expression.get(PROPERTY_SHADOW_ICON)
                        )
                    ),
                    "icon-image"
                )
            )
            // Only the foreground and shadow ids read an offset property; every other id,
            // including the background and bearing ids, gets the literal [0, 0].
            layoutProperties.add(
                NamedProperty(
                    Expression.match(StringSource(layerId), Expression("literal", ArrayExpression(
                        arrayOf(0f, 0f)
                    )),
                        Expression.stop(StringSource(LAYER_ID_FOREGROUND),
                            Expression.get(PROPERTY_LOCATION_ICON_OFFSET)),
                        Expression.stop(StringSource(LAYER_ID_SHADOW),
                            Expression.get(PROPERTY_LOCATION_SHADOW_ICON_OFFSET))
                    ),
                    "icon-offset"
                )
            )

            // All properties are applied in one call through a spread array, so the layer is
            // complete before it is returned.
            symbolLayer.setProperties(*layoutProperties.toTypedArray<NamedProperty<*>?>())
            return symbolLayer
        }

        /**
         * True only for the FIDELITY and CONTENT variants.
         */
        fun isFidelityOrContent(dynamicScheme: DynamicScheme): Boolean {
            return dynamicScheme.variant == SchemeVariant.FIDELITY ||
                    dynamicScheme.variant == SchemeVariant.CONTENT
        }

        /**
         * Unlike the instance tokens below, this one has no registry to reference, so it passes
         * false and leaves the last four arguments null.
         */
        fun inverseSurfaceToken(): ColorToken =
            ColorToken("inverse_surface", HctTone(22), HctTone(23), false, null, null, null, null)

        fun isMonochrome(dynamicScheme: DynamicScheme): Boolean {
            return dynamicScheme.variant == SchemeVariant.MONOCHROME
        }
    }

    /**
     * Each call builds a new ColorToken; DynamicToneSpec(3, this) and ColorRef(..., this) tie the
     * token to this registry instance, so these methods need an AppRegistry rather than the
     * companion.
     */
    fun primaryFixedToken(): ColorToken {
        return ColorToken(
            "primary_fixed", ToneIndex(22), ToneIndex(23), true, DynamicToneSpec(3, this), null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5), ColorRef(26, this)
        )
    }

    fun primaryFixedDimToken() =
        ColorToken(
            "primary_fixed_dim", ToneIndex(24), ToneIndex(26), true, DynamicToneSpec(3, this), null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5), ColorRef(27, this)
        )

    fun secondaryFixedToken() =
        ColorToken(
            "secondary_fixed", ToneIndex(6), ToneIndex(7), true, DynamicToneSpec(3, this), null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5), ColorRef(17, this)
        )

    fun secondaryFixedDimToken() =
        ColorToken(
            "secondary_fixed_dim", ToneIndex(15), ToneIndex(17), true, DynamicToneSpec(3, this), null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5), ColorRef(25, this)
        )

    fun tertiaryFixedToken() =
        ColorToken(
            "tertiary_fixed", HctTone(28), ToneSpec(0), true, DynamicToneSpec(3, this), null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5), ColorRef(5, this)
        )

    fun tertiaryFixedDimToken(): ColorToken =
        ColorToken(
            "tertiary_fixed_dim",
            ToneIndex(10),
            ToneIndex(11),
            true,
            DynamicToneSpec(3, this),
            null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5),
            ColorRef(21, this)
        )

    /**
     * The primary, secondary and tertiary container tokens pass this as their second tone
     * argument, which the fixed tokens do not.
     */
    fun primaryContainerToken(): ColorToken =
        ColorToken(
            "primary_container",
            ToneSpec(16),
            ToneSpec(17, this), true, DynamicToneSpec(3, this), null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5), ColorRef(15, this)
        )

    /**
     * The fixed and container tokens share ContrastLevels(1.0, 1.0, 3.0, 4.5), while primary,
     * secondary, tertiary and error use (3.0, 4.5, 7.0, 7.0); a new token should join the matching
     * group.
     */
    fun primaryToken(): ColorToken =
        ColorToken(
            "primary",
            ToneSpec(1),
            ToneSpec(2),
            true, DynamicToneSpec(3, this), null,
            ContrastLevels(3.0, 4.5, 7.0, 7.0), ColorRef(6, this)
        )

    fun secondaryContainerToken(): ColorToken =
        ColorToken(
            "secondary_container", ToneSpec(11),
            ToneSpec(12, this), true, DynamicToneSpec(3, this), null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5), ColorRef(12, this)
        )

    /**
     * Secondary is the only token here built from DynamicToneSpec tones and a ColorRefAlt
     * reference.
     */
    fun secondaryToken(): ColorToken =
        ColorToken(
            "secondary",
            DynamicToneSpec(1),
            DynamicToneSpec(2),
            true, DynamicToneSpec(3, this), null,
            ContrastLevels(3.0, 4.5, 7.0, 7.0), ColorRefAlt(0, this)
        )

    fun tertiaryToken(): ColorToken =
        ColorToken(
            "tertiary", ToneSpec(7),
            ToneSpec(8), true, DynamicToneSpec(3, this), null,
            ContrastLevels(3.0, 4.5, 7.0, 7.0), ColorRef(10, this)
        )

    fun tertiaryContainerToken(): ColorToken =
        ColorToken(
            "tertiary_container", ToneIndex(27),
            ToneIndex(28, this), true, DynamicToneSpec(3, this), null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5), ColorRef(28, this)
        )

    /**
     * Both error tokens use HctTone for their two tones, as the companion's inverse surface token
     * does.
     */
    fun errorToken(): ColorToken =
        ColorToken(
            "error",
            HctTone(15),
            HctTone(16),
            true, DynamicToneSpec(3, this), null,
            ContrastLevels(3.0, 4.5, 7.0, 7.0), ColorRef(2, this)
        )

    fun errorContainerToken(): ColorToken =
        ColorToken(
            "error_container", HctTone(26),
            HctTone(27), true, DynamicToneSpec(3, this), null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5), ColorRef(4, this)
        )
}
