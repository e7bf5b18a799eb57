/*
 * Adapts several services behind one holder whose target field decides which members work: a
 * BarcodeParcel for the barcode getters, an ApiClientImpl for the connection members, a DataStore
 * delegate, a JsonCodecImpl for parse, a ContentInfo.Builder for O, q, setExtras and build, and
 * camera objects for the camera helpers. Each member casts target to the type it needs, so a
 * member called on a holder made for another role throws ClassCastException. The builder members
 * need the (clip, source) constructor first. The companion functions use only their arguments: one
 * checks a feature against bound use cases, the other encodes an image packet to JPEG.
 */
package app.capture

import android.content.ClipData
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.ContentInfo
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import api.Api
import api.ApiClient
import apiclient.ApiClientImpl
import apiclient.ConnectingState
import barcode.DriverLicense
import barcode.Email
import barcode.GeoPoint
import barcode.PersonName
import barcode.Phone
import barcode.PostalAddress
import barcode.Sms
import barcode.WiFi
import calendar.CalendarEvent
import camera.ImageAnalysis
import camera.ImageCapture
import camera.ImageCaptureException
import camera.ImageProxy
import camera.Preview
import camera.UseCase
import camerainternal.CameraInfoInternal
import camerainternal.Quirks
import camerautil.CameraLogger
import camerautil.FeatureGroupValidator
import codec.CodecFailedException
import common.EventDateTime
import compat.ContentInfoApi31
import connection.ConnectionResult
import contact.ContactInfo
import coroutines.Continuation
import datastore.DataStore
import exif.ExifData
import factories.ValueFactory
import features.Feature
import featuregroup.ResolvedFeatureGroup
import featuregroup.UseCaseType
import featuretype.FeatureType
import featuretype.VideoStabilizationFeature
import flow.Flow
import helpers.UseCaseChecks
import imageutil.Exif
import imageutil.TransformUtils
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.Buffer
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import links.UrlBookmark
import model.ApiModel
import org.json.JSONObject
import packets.Packet
import parcels.BarcodeParcel
import parcels.JsonUtils
import processing.ProcessingInput
import quirk.DeviceQuirks
import resolution.ResolutionResult
import resolution.Supported
import resolution.Unsupported
import resolution.UseCaseRequired
import serialization.JsonCodec
import serialization.JsonCodecImpl
import sessionparser.SessionJsonParser
import session.FeatureGroupRequest
import shared.ApiCall
import stabilization.StabilizationMode
import stripemodel.LinkAuthIntent
import stripemodel.SessionResult
import support.JpegEncoder
import support.LazyFactory
import transform.UpdateTransform
import usecaseerrors.UseCaseBindingException
import utils.Util

// More of TaggedHolder (TaggedHolder.kt): the members that can't come in, with the supertypes
// only they implement (R8's traces, rule 2). Each reads a served library's private or internal
// member, or takes a type that no served version has:
// - constructor(kind): its other kinds build an R8 lambda ValueFactory(10) that no file holds
//   (kind 9, reading Glide 4.16.0's private Util.HEX_CHAR_ARRAY, is the public Util.createQueue(0)
//   inlined: a call to mend to).
// - constructor(quirks), toJpegPacket, encodeYuvToJpeg: camera-core's package-private
//   Image2JpegBytes, over its package-private Image2JpegBytes.In (camera-core 1.6.1, javap).
// - findRequiredUseCase, resolveByPriority: camera-core's private DefaultFeatureGroupResolver
//   getMissingUseCase and getFeatureListResolvedByPriority in a form 1.6.1 lacks (FeatureGroupRequest,
//   a FeatureType enum; 1.6.1 takes SessionConfig and int feature types).
// - constructor(clip, source), O, q, setExtras, build (androidx.core.view.c_2): androidx.core
//   1.13.1's private ContentInfoCompat.BuilderCompat31Impl.
// - the BarcodeSource members: ML Kit barcode-scanning's barcode source over its obfuscated parcel.
// - the ClientState members: Play services' private GoogleApiClient connection states.
// - getData, updateData (DataStore): androidx.datastore's suspend updateData in its compiled
//   form (Function2, Continuation), which Kotlin can't declare as an override, over the R8 suspend
//   lambda UpdateTransform(transform, null) whose body no file holds.
// - parse (ModelJsonParser): Stripe Link's session parser with LinkAuthIntent, which
//   payments-core 20.47.3 lacks, decoded through kotlinx-serialization's internal JsonImpl.
class TaggedHolder : ModelJsonParser, DataStore, BarcodeSource, ClientState,
    androidx.core.view.c_2 {
    /**
     * Chooses target from kind: 3 stores what DeviceQuirks.get returns for ExtraCroppingQuirk,
     * typed as nullable; 5 an empty LinkedHashMap in access order, so iteration runs from least to
     * most recently accessed entry; 9 an empty ArrayDeque; any other kind a LazyFactory over
     * ValueFactory(10).
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                val quirk = DeviceQuirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
                target = quirk
            }
            5 -> target = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            9 -> {
                val chars = Util.hexChars
                target = ArrayDeque<Any?>(0)
            }
            else -> target = LazyFactory.create(ValueFactory(10))
        }
    }

    /**
     * Tagged kind 21; toJpegPacket later reads this holder's field b as the
     * IncorrectJpegMetadataQuirk that decides whether the JPEG bytes get trimmed.
     */
    constructor(quirks: Quirks) {
        kind = 21
        target = androidx.core.view.B_2(quirks)
    }

    /**
     * Tagged kind 28 and holding a ContentInfo.Builder, so O, q, setExtras and build work only on
     * holders made here; the setters must run before build to show up in its result.
     */
    constructor(clip: ClipData, source: Int) {
        kind = 28
        target = ContentInfoApi31.newBuilder(clip, source)
    }

    /**
     * Each barcode getter reads the BarcodeParcel in target and copies one sub-parcel into the
     * public type, returning null when the parcel lacks it; here number and type pass through
     * unchanged.
     */
    override fun getPhone(): Phone? {
        val phone = (target as BarcodeParcel).phone
        if (phone != null) {
            return Phone(phone.number, phone.type)
        }
        return null
    }

    override fun getDriverLicense(): DriverLicense? {
        val license = (target as BarcodeParcel).driverLicense
        if (license != null) {
            return DriverLicense(
                license.documentType, license.firstName, license.middleName, license.lastName, license.gender,
                license.addressStreet, license.addressCity, license.addressState, license.addressZip, 0
            )
        }
        return null
    }

    /**
     * Pairs the session parsed from json with a LinkAuthIntent decoded from the link_auth_intent
     * string. A null session from SessionJsonParser throws NullPointerException at the !!; a null
     * string gives a null intent, and a present one is decoded by the JsonCodecImpl in target,
     * whose errors reach the caller.
     */
    override fun parse(json: JSONObject): ApiModel {
        val session = SessionJsonParser.parse(json)!!
        val intentJson = JsonUtils.optString("link_auth_intent", json)
        val authIntent: LinkAuthIntent?
        if (intentJson != null) {
            val codec: JsonCodec = target as JsonCodecImpl
            authIntent = codec.decodeFromString(LinkAuthIntent.serializer(), intentJson)
        } else {
            authIntent = null
        }
        return SessionResult(session, authIntent)
    }

    /**
     * The parcel's geometry is not read: this getter and getCornerPoints always return null.
     */
    override fun getBoundingBox(): Rect? {
        return null
    }

    override fun getRawValue(): String? {
        return (target as BarcodeParcel).rawValue
    }

    override fun getValueType(): Int {
        return (target as BarcodeParcel).valueType
    }

    /**
     * Under client.lock, replaces the client's state with a new ConnectingState built from the
     * client's own settings and starts it, so threads that also take the lock never see that state
     * before begin() has run; signalAll then wakes every thread waiting on client.condition, and
     * the finally frees the lock even if begin() throws.
     */
    override fun connect() {
        val client = target as ApiClientImpl
        client.lock.lock()
        try {
            client.state = ConnectingState(
                client, client.settings, client.optionalApis, client.availability,
                client.clientBuilder, client.lock, client.context
            )
            client.state.begin()
            client.condition.signalAll()
        } finally {
            client.lock.unlock()
        }
    }

    /**
     * Every call is rejected in this state with IllegalStateException; nothing is queued.
     */
    override fun execute(call: ApiCall): ApiCall {
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }

    override fun getSms(): Sms? {
        val sms = (target as BarcodeParcel).sms
        if (sms != null) {
            return Sms(sms.message, sms.phoneNumber, 0)
        }
        return null
    }

    override fun O(flags: Int) {
        ContentInfoApi31.setFlags(target as ContentInfo.Builder, flags)
    }

    /**
     * Copies a contact field by field: the name stays null when the parcel has none, null phone,
     * email and address entries are skipped, and missing arrays become empty lists. Example:
     * phones [p1, null, p2] give two Phone objects. urls uses asList, a fixed-size view backed by
     * the parcel's array rather than a copy.
     */
    override fun getContactInfo(): ContactInfo? {
        val contact = (target as BarcodeParcel).contactInfo
        var name: PersonName? = null
        if (contact != null) {
            val parcelName = contact.name
            if (parcelName != null) {
                name = PersonName(parcelName.first, parcelName.middle, parcelName.last)
            }
            val organization = contact.organization
            val title = contact.title
            val phoneParcels = contact.phones
            val phones = ArrayList<Phone>()
            if (phoneParcels != null) {
                for (phoneParcel in phoneParcels) {
                    if (phoneParcel != null) {
                        phones.add(Phone(phoneParcel.number, phoneParcel.type))
                    }
                }
            }
            val emailParcels = contact.emails
            val emails = ArrayList<Email>()
            if (emailParcels != null) {
                for (emailParcel in emailParcels) {
                    if (emailParcel != null) {
                        emails.add(Email(emailParcel.address, emailParcel.subject, emailParcel.body))
                    }
                }
            }
            val urlArray = contact.urls
            val urls: List<String> = if (urlArray != null) urlArray.asList() else ArrayList()
            val addressParcels = contact.addresses
            val addresses = ArrayList<PostalAddress>()
            if (addressParcels != null) {
                for (addressParcel in addressParcels) {
                    if (addressParcel != null) {
                        addresses.add(PostalAddress(addressParcel.addressLines))
                    }
                }
            }
            return ContactInfo(name, organization, title, phones, emails, urls, addresses)
        }
        return null
    }

    /**
     * This callback, onConnected and onConnectionFailed ignore their arguments and do nothing.
     */
    override fun onConnectionSuspended(cause: Int) {
    }

    override fun getRawBytes(): ByteArray? {
        return (target as BarcodeParcel).rawBytes
    }

    override fun getCornerPoints(): Array<Point>? {
        return null
    }

    override fun getGeoPoint(): GeoPoint? {
        val geoPoint = (target as BarcodeParcel).geoPoint
        if (geoPoint != null) {
            return GeoPoint(0, geoPoint.lat, geoPoint.lng)
        }
        return null
    }

    override fun disconnect(): Boolean {
        return true
    }

    /**
     * Wraps transform in UpdateTransform and hands it, with the caller's continuation, to the
     * DataStore in target; the delegate's return value, including a coroutine suspension marker,
     * goes back unchanged, so a suspended update later resumes the caller through that same
     * continuation.
     */
    override fun updateData(transform: Function2<*, *, *>, continuation: Continuation): Any? {
        return (target as DataStore).updateData(UpdateTransform(transform, null), continuation)
    }

    /**
     * Builds the platform ContentInfo from whatever flags, link Uri and extras were set before,
     * then wraps it first in e_2 and then in g_2.
     */
    override fun build(): androidx.core.view.g_2 {
        return androidx.core.view.g_2(androidx.core.view.e_2((target as ContentInfo.Builder).build()))
    }

    override fun getWifi(): WiFi? {
        val wifi = (target as BarcodeParcel).wifi
        if (wifi != null) {
            return WiFi(wifi.ssid, wifi.password, wifi.encryptionType)
        }
        return null
    }

    override fun getData(): Flow {
        return (target as DataStore).getData()
    }

    override fun getEmail(): Email? {
        val email = (target as BarcodeParcel).email ?: return null
        return Email(email.address, email.subject, email.body)
    }

    override fun getFormat(): Int {
        return (target as BarcodeParcel).format
    }

    override fun getUrl(): UrlBookmark? {
        val url = (target as BarcodeParcel).url
        if (url != null) {
            return UrlBookmark(url.url, 1, false)
        }
        return null
    }

    /**
     * Searches subsets of orderedFeatures depth first, trying orderedFeatures[index] included
     * before excluded, so earlier features take priority and the first Supported leaf ends the
     * search. Example with [A, B] and nothing selected: it tests {A, B}, then {A}, then {B}, then
     * {}, each joined with request.requiredFeatures. Only a leaf, where index has passed the end,
     * checks support, so up to 2 to the power of the list size leaves are tried.
     */
    fun resolveByPriority(
        request: FeatureGroupRequest,
        orderedFeatures: ArrayList<Feature>,
        index: Int,
        selected: List<Feature>
    ): ResolutionResult {
        if (index >= orderedFeatures.size) {
            // Set plus list gives a set, so a feature both required and selected counts once.
            val features = (request.requiredFeatures as Set<Feature>) + selected
            CameraLogger.debug(
                "DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = $features, useCases = ${request.useCases}"
            )
            // Two features of one type reject the leaf before any camera check; e.g. two FPS_RANGE
            // features give Unsupported.
            val featureTypes = features.map { it.featureType }
            for (type in featureTypes.distinct()) {
                val sameType = features.filter { it.featureType == type }
                if (sameType.size > 1) {
                    return Unsupported
                }
            }
            val cameraInfo = target as CameraInfoInternal
            val group = ResolvedFeatureGroup(features)
            // Each feature must report itself supported for this request on the camera in target;
            // the first failure is logged and ends the leaf.
            for (feature in features) {
                if (!feature.isSupported(request, cameraInfo)) {
                    CameraLogger.debug("CameraInfoInternal", "$feature is not supported.")
                    return Unsupported
                }
            }
            // The validator rejects by throwing: these two exception types are logged through
            // Log.d when CameraLogger allows it and become Unsupported, while any other exception
            // propagates out of the search.
            try {
                FeatureGroupValidator.validate(cameraInfo, request, group)
            } catch (e: IllegalArgumentException) {
                val tag = CameraLogger.tagFor("CameraInfoInternal")
                if (CameraLogger.isLoggable(3, tag)) {
                    Log.d(tag, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                }
                return Unsupported
            } catch (e: UseCaseBindingException) {
                val tag = CameraLogger.tagFor("CameraInfoInternal")
                if (CameraLogger.isLoggable(3, tag)) {
                    Log.d(tag, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                }
                return Unsupported
            }
            return Supported(ResolvedFeatureGroup(features))
        }
        val nextIndex = index + 1
        // The branch without the feature runs only when the branch with it found nothing
        // supported.
        val withFeature = resolveByPriority(request, orderedFeatures, nextIndex, selected + orderedFeatures[index])
        if (withFeature is Supported) {
            return withFeature
        }
        return resolveByPriority(request, orderedFeatures, nextIndex, selected)
    }

    override fun onConnected(bundle: Bundle?) {
    }

    /**
     * Copies plane 0 of the image into a new byte array and repacks it with the given format and
     * the packet's exif, size, crop, rotation, transform and capture result. The buffer is rewound
     * before reading, so its earlier position does not matter. A null exif throws
     * NullPointerException through requireNonNull.
     */
    fun toJpegPacket(input: ProcessingInput, format: Int): Packet {
        val packet = input.packet
        val quirkHolder = target as androidx.core.view.B_2
        val image = packet.data as ImageProxy
        val quirk = quirkHolder.b as IncorrectJpegMetadataQuirk?
        var jpegStart = 0
        var bytes: ByteArray
        if (quirk != null) {
            val buffer = image.planes[0].buffer
            val capacity = buffer.capacity()
            bytes = ByteArray(capacity)
            (buffer as Buffer).rewind()
            buffer.get(bytes)
            // Walk the JPEG markers; if they don't lead to a scan, restart the data at the next start-of-image marker.
            var searchPosition = 2
            var markerPosition = 2
            while (true) {
                // A segment needs four readable bytes and must start with -1, the signed form of
                // 0xFF; any marker but the one the walk stops at is skipped by its big-endian
                // two-byte length plus the two marker bytes. Example: length bytes 0x00 0x10 move
                // markerPosition by 16 + 2 = 18. Running past the end or meeting another byte
                // drops into the scan below.
                if (markerPosition + 4 <= capacity && bytes[markerPosition].toInt() == -1) {
                    if (bytes[markerPosition + 1].toInt() != -38) {
                        markerPosition += ((bytes[markerPosition + 2].toInt() and 0xff) shl 8 or
                                (bytes[markerPosition + 3].toInt() and 0xff)) + 2
                        continue
                    }
                } else {
                    // The scan starts at offset 2 and looks for the byte pair -1, -40; when none
                    // appears before the last byte, jpegStart becomes -1 and the untrimmed array
                    // is kept.
                    while (true) {
                        val next = searchPosition + 1
                        if (next >= capacity) {
                            jpegStart = -1
                            break
                        }
                        if (bytes[searchPosition].toInt() == -1 && bytes[next].toInt() == -40) {
                            jpegStart = searchPosition
                            break
                        }
                        searchPosition = next
                    }
                    if (jpegStart == -1) {
                        break
                    }
                }
                // Stopping at the awaited marker leaves jpegStart at 0, so the copy keeps the data
                // from the start to the buffer's limit; a marker found by the scan drops every
                // byte before it.
                bytes = Arrays.copyOfRange(bytes, jpegStart, buffer.limit())
                break
            }
        } else {
            val buffer = image.planes[0].buffer
            bytes = ByteArray(buffer.capacity())
            (buffer as Buffer).rewind()
            buffer.get(bytes)
        }
        val exif = packet.exif
        Objects.requireNonNull(exif)
        val size = packet.size
        val cropRect = packet.cropRect
        val rotationDegrees = packet.rotationDegrees
        val transform = packet.transform
        val captureResult = packet.captureResult
        return Packet(bytes, exif, format, size, cropRect, rotationDegrees, transform, captureResult)
    }

    override fun getCalendarEvent(): CalendarEvent? {
        val event = (target as BarcodeParcel).calendarEvent
        if (event != null) {
            return CalendarEvent(
                event.summary, event.description, event.location,
                if (event.start == null) null else EventDateTime(),
                if (event.end != null) EventDateTime() else null
            )
        }
        return null
    }

    override fun q(uri: Uri) {
        ContentInfoApi31.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun setExtras(bundle: Bundle?) {
        ContentInfoApi31.setExtras(target as ContentInfo.Builder, bundle)
    }

    override fun getDisplayValue(): String? {
        return (target as BarcodeParcel).displayValue
    }

    /**
     * Shuts down each ApiClient in client.clients and then sets owner.scopes to an empty set; the
     * clients map itself is not cleared.
     */
    override fun begin() {
        val client = target as ApiClientImpl
        for (apiClient in client.clients.values) {
            (apiClient as ApiClient).shutdown()
        }
        client.owner.scopes = Collections.emptySet()
    }

    override fun onConnectionFailed(result: ConnectionResult, api: Api, optional: Boolean) {
    }

    companion object {
        // Returns the use cases a feature needs when none of them is bound, or null when it is satisfied.
        @JvmStatic
        fun findRequiredUseCase(feature: Feature, useCases: List<UseCase>): UseCaseRequired? {
            // The four flags are computed once; video capture is recognized by
            // UseCaseChecks.isVideoCapture rather than a type check, and Preview counts toward
            // both the preview-or-video and the streaming flag.
            val hasImageCapture = useCases.any { it is ImageCapture }
            val hasPreviewOrVideo = useCases.any { it is Preview || UseCaseChecks.isVideoCapture(it) }
            val hasStreamingUseCase =
                useCases.any { it is Preview || it is ImageAnalysis || UseCaseChecks.isVideoCapture(it) }
            val hasVideoCapture = useCases.any { UseCaseChecks.isVideoCapture(it) }
            // The outer when lists each FeatureType without an else, giving the use-case text to
            // demand or null. Example: IMAGE_FORMAT with only a Preview bound yields
            // UseCaseRequired carrying IMAGE_CAPTURE's string and the feature; binding an
            // ImageCapture makes the result null.
            val required: String? = when (feature.featureType) {
                FeatureType.IMAGE_FORMAT ->
                    if (hasImageCapture) null else UseCaseType.IMAGE_CAPTURE.toString()
                FeatureType.DYNAMIC_RANGE ->
                    if (hasPreviewOrVideo) null else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE}"
                FeatureType.FPS_RANGE ->
                    if (hasStreamingUseCase) null
                    else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE} or ${UseCaseType.IMAGE_ANALYSIS}"
                // PREVIEW stabilization accepts any streaming use case, ON needs a video capture,
                // and every other mode demands nothing.
                FeatureType.VIDEO_STABILIZATION -> when ((feature as VideoStabilizationFeature).mode) {
                    StabilizationMode.PREVIEW ->
                        if (hasStreamingUseCase) null
                        else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE} or ${UseCaseType.IMAGE_ANALYSIS}"
                    StabilizationMode.ON ->
                        if (hasVideoCapture) null else UseCaseType.VIDEO_CAPTURE.toString()
                    else -> null
                }
                FeatureType.RECORDING_QUALITY ->
                    if (hasVideoCapture) null else UseCaseType.VIDEO_CAPTURE.toString()
            }
            if (required != null) {
                return UseCaseRequired(required, feature)
            }
            return null
        }

        @JvmStatic
        @Throws(ImageCaptureException::class)
        fun encodeYuvToJpeg(input: ProcessingInput): Packet {
            val packet = input.packet
            val image = packet.data as ImageProxy
            val cropRect = packet.cropRect
            val bytes = try {
                JpegEncoder.encodeYuv(image, cropRect, input.jpegQuality, packet.rotationDegrees)
            } catch (e: CodecFailedException) {
                throw ImageCaptureException(1, "Failed to encode the image to JPEG.", e)
            }
            val exif = try {
                val stream = ByteArrayInputStream(bytes)
                Exif(ExifData(stream))
            } catch (e: IOException) {
                throw ImageCaptureException(0, "Failed to extract Exif from YUV-generated JPEG", e)
            }
            // The result describes the cropped image: size is the crop size and the crop rect
            // starts at the origin. Example: crop (100, 50, 740, 530) gives size 640x480 and rect
            // (0, 0, 640, 480).
            val size = Size(cropRect.width(), cropRect.height())
            val rect = Rect(0, 0, cropRect.width(), cropRect.height())
            val rotationDegrees = packet.rotationDegrees
            val sensorTransform = packet.transform
            val normalizedRect = TransformUtils.normalizedRect
            // A copy of the sensor transform is shifted by minus the crop offset so it maps into
            // the cropped image, leaving the packet's matrix untouched; with the crop above, a
            // point the transform put at (100, 50) lands at (0, 0).
            val matrix = Matrix(sensorTransform)
            matrix.postTranslate((-cropRect.left).toFloat(), (-cropRect.top).toFloat())
            val captureResult = packet.captureResult
            return Packet(bytes, exif, 256, size, rect, rotationDegrees, matrix, captureResult)
        }
    }
}
