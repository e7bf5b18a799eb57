/*
 * Multiplexes several unrelated roles through two untyped slots, primary and secondary, whose
 * contents depend on which constructor or caller filled them; every method casts the slots to the
 * types its role needs, so calling a method meant for another role fails with a
 * ClassCastException. In the map role, primary is a RemoteMapDelegate: each call writes its
 * arguments into a request parcel and sends it with a fixed transaction code, and any
 * RemoteException is rethrown as RemoteCallException. Other roles pair the slots differently: a
 * lock map with an entry pool, a ProtoSerializer with a ProtoDeserializer for reading annotations,
 * a CameraSessionLauncher with a zoom Range, a BitmapLoader with a one-entry result cache, an
 * AssetSessionStore with an update Bundle, and an HTTP callback that settles a Promise. The slots
 * are public fields, so they can be replaced between calls, and some methods overwrite secondary
 * themselves (getUiSettings and the three bitmap cache lookups).
 */
package app.maps.bridge

import address.AddressFormats
import address.AddressSchema
import address.AddressSchemas
import address.FieldLabel
import address.FieldSpec
import address.FieldType
import address.LocalityName
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.util.Range
import androidx.core.view.B_2
import annotationloading.AnnotationLoader
import annotationloading.CallableKind
import annotationloading.ClassProtoContainer
import annotationloading.ConstantLoader
import assetkeys.BundleKeys
import assetpacks.AssetPackException
import assetpacks.AssetPackService
import assetpacks.AssetSessionStore
import assetpacks.ChunkState
import assetpacks.PackState
import assetpacks.PackStatus
import assetpacks.SessionState
import assetpacks.SessionTask
import assetpacks.SliceState
import app.capture.FutureCallbackHolder
import app.camera.bridge.CameraMetadataImpl
import app.dispatch2.CameraSessionLauncher
import app.dispatch2.CameraStateRegistry
import cameraintegration.RequestType
import checks.MapsPreconditions
import classes.NotFoundClasses
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.google.android.gms.maps.model.CameraPosition
import concurrency.PendingResult
import datasource.BitmapLoader
import datasource.ParserInput
import descriptors.AnnotationDescriptor
import deserializer.ProtoDeserializer
import extractor.DiscardingTrackOutput
import extractor.TrackOutput
import futures.ResultFuture
import app.bridge5.MultiplexHandler
import app.bridge4.MultiRoleHolder
import http.HttpResponse
import http.ResponseCallback
import httpcall.HttpCall
import java.io.IOException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import layout.ComposeContentAlignment
import listeners.ClickListenerProxy
import listeners.MapClickListener
import locks.LockEntry
import mapobjects.GroundOverlayOptions
import mapobjects.IndoorBuilding
import mapobjects.TileOverlay
import mapobjects.TileOverlayOptions
import mapsinternal.ProjectionDelegate
import mapsinternal.RemoteMapDelegate
import mapsinternal.UiSettingsDelegate
import app.maps.delegate.IndoorBuildingDelegate
import mapsmodel.IndoorBuildingDelegateProxy
import app.maps.delegate.ParcelUtils
import app.maps.delegate.TileOverlayDelegate
import mapsmodel.TileOverlayDelegateProxy
import media.ImageLoader
import app.dispatch5.MediaFormatUtils
import mediacommon.MediaMetadata
import mediacommon.ParsingException
import metadata.AnnotationValue
import metadata.ProtoAnnotation
import metadata.ProtoConstructor
import metadata.ProtoEnumEntry
import metadata.ProtoFunction
import metadata.ProtoProperty
import metadata.ProtoType
import metadata.ProtoTypeParameter
import metadata.ValueParameter
import modules.ModuleDescriptor
import names.NameResolver
import offline.FilterableManifest
import app.bridge6.BridgeAdapter
import preconditions.Preconditions
import protobuf.ProtoMessage
import protocontainer.ProtoContainer
import protoutil.ProtoExtensions
import remote.RemoteCallException
import serialization.ProtoSerializer
import source.SampleQueue
import app.compose.SaveableStateValue
import tasks.SessionUpdateTask
import types.KotlinType
import upstream.Parser
import wrappers.ObjectWrapper
import zoom.ZoomControl

/**
 * Each interface is served by a different subset of the methods below, and each override works
 * only when the two slots hold the objects its role expects.
 */
class MixedDelegate :
    ImageLoader,
    SessionTask,
    Parser,
    AnnotationLoader,
    ConstantLoader,
    ResponseCallback,
    ZoomControl {

    /**
     * Stores both slots exactly as given. For example, getUiSettings only contacts the remote side
     * while secondary is still null.
     */
    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    /** Mode 10 builds a lock table with its entry pool; any other mode builds the address formats. */
    constructor(mode: Int) {
        // Only 10 selects the lock table; every other value, including 0 or negative numbers,
        // builds the address formats.
        when (mode) {
            10 -> {
                this.primary = HashMap<Any?, Any?>()
                // The HashMap maps safeKey strings to LockEntry objects, and the adapter's pool
                // field is read by releaseLock as an ArrayDeque of reusable entries.
                this.secondary = BridgeAdapter(25)
            }

            else -> {
                this.primary = AddressFormats.create(
                    "ZZ",
                    listOf(
                        FieldSpec(FieldType.AddressLine1, true, null),
                        FieldSpec(FieldType.AddressLine2, false, null),
                        FieldSpec(FieldType.Locality, true, FieldLabel(false, LocalityName.City))
                    )
                )

                // Each entry in the schema map is turned into a format with the same key. The keys
                // must be Strings and the values AddressSchema, or the casts throw part way
                // through the loop.
                val rtDict = AddressSchemas.byCountry as Map<*, *>
                // A LinkedHashMap keeps the formats in the order in which byCountry iterated its
                // entries.
                val dict = LinkedHashMap<Any?, Any?>()
                for ((countryCode, schema) in rtDict) {
                    dict[countryCode] = AddressFormats.create(countryCode as String, (schema as AddressSchema).fields())
                }
                this.secondary = dict
            }
        }
    }

    /**
     * Leaves both slots null. Because the fields are public, they can be assigned afterwards;
     * until then, every method that casts primary to a non-null type throws.
     */
    constructor() {}

    /**
     * Puts the serializer in primary and a fresh ProtoDeserializer in secondary. This is the
     * layout that the annotation loaders, deserialize and loadContractAnnotations all require.
     */
    constructor(module: ModuleDescriptor, notFoundClasses: NotFoundClasses, protocol: ProtoSerializer) : this(protocol, ProtoDeserializer(module, notFoundClasses))

    /**
     * Exposed as a plain Java field with no accessor, and typed Any?, so nothing checks what is
     * stored until a method casts it.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Sends an empty request and reads one binder from the reply. A null binder yields null;
     * otherwise the binder is wrapped in an IndoorBuilding.
     */
    fun getIndoorBuilding(): IndoorBuilding? {
        try {
            val mapDelegate = primary as RemoteMapDelegate
            val parcel = mapDelegate.transactWithReply(mapDelegate.obtainRequest(), 44)
            val rtn =
                parcel.readStrongBinder()?.let { binder ->
                    val iinterfaceType = "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate"
                    // queryLocalInterface returns the implementation directly only when the binder
                    // lives in this process; in every other case a proxy is created that forwards
                    // calls across the binder.
                    val iinterface = binder.queryLocalInterface(iinterfaceType)
                    if (iinterface is IndoorBuildingDelegate) {
                        iinterface
                    } else {
                        IndoorBuildingDelegateProxy(binder, iinterfaceType, 5)
                    }
                }
            // The reply is recycled only after the binder has been read from it, because reading a
            // recycled parcel is not valid.
            parcel.recycle()
            return rtn?.let { IndoorBuilding(it) }
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    /**
     * Returns the current value held by the SaveableStateValue in secondary. A null value passes
     * the nullable cast, while a value of any other type throws.
     */
    fun getStateValue(): ComposeContentAlignment? {
        return (secondary as SaveableStateValue).value as ComposeContentAlignment?
    }

    /**
     * Follows the same binder lookup as getIndoorBuilding, but always returns a
     * FutureCallbackHolder tagged 25, even when the reply carried no binder and rtn is null.
     */
    fun getProjection(): FutureCallbackHolder {
        try {
            val mapDelegate = primary as RemoteMapDelegate
            val parcel = mapDelegate.transactWithReply(mapDelegate.obtainRequest(), 26)
            val rtn =
                parcel.readStrongBinder()?.let { binder ->
                    val iinterfaceType = "com.google.android.gms.maps.internal.IProjectionDelegate"
                    val iinterface = binder.queryLocalInterface(iinterfaceType)
                    if (iinterface is ProjectionDelegate) {
                        iinterface
                    } else {
                        ProjectionDelegate(binder, iinterfaceType, 5)
                    }
                }
            parcel.recycle()
            return FutureCallbackHolder(25, rtn)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    fun getUiSettings(): MultiplexHandler? {
        try {
            // Created once, then kept in the secondary slot
            return (secondary ?: run {
                val mapDelegate = primary as RemoteMapDelegate
                val parcel = mapDelegate.transactWithReply(mapDelegate.obtainRequest(), 25)
                val rtn =
                    parcel.readStrongBinder()?.let { binder ->
                        val iinterfaceType = "com.google.android.gms.maps.internal.IUiSettingsDelegate"
                        val iinterface = binder.queryLocalInterface(iinterfaceType)
                        if (iinterface is UiSettingsDelegate) iinterface else UiSettingsDelegate(binder, iinterfaceType, 5)
                    }
                parcel.recycle()
                MultiplexHandler(22, rtn).also {
                    secondary = it
                }
            }) as MultiplexHandler
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    /**
     * Every annotation loader below passes its protos through here, so all of them need secondary
     * to be a ProtoDeserializer.
     */
    fun deserialize(
        proto: ProtoAnnotation,
        nameResolver: NameResolver
    ): AnnotationDescriptor {
        return (secondary as ProtoDeserializer).deserializeAnnotation(proto, nameResolver)
    }

    /**
     * The null check guards callers that ignore Kotlin nullability. cameraUpdate.b must be an
     * ObjectWrapper, or the cast throws before any request parcel is obtained.
     */
    fun moveCamera(cameraUpdate: B_2) {
        try {
            MapsPreconditions.checkNotNull(cameraUpdate, "CameraUpdate must not be null.")
            val mapDelegate = primary as RemoteMapDelegate
            val wrapper = cameraUpdate.b as ObjectWrapper
            val parcel = mapDelegate.obtainRequest()
            ParcelUtils.writeStrongInterface(parcel, wrapper)
            // A one-way call: no reply parcel is returned, so there is nothing to read or recycle.
            mapDelegate.transactNoReply(parcel, 4)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    /**
     * Reference-counted unlock. The count is decremented under this object's monitor, the entry is
     * removed at zero, and the actual unlock happens after the monitor is released. For example, a
     * count of 2 drops to 1 and the entry stays in the map; a count of 1 drops to 0, the entry is
     * removed and offered back to the pool.
     */
    fun releaseLock(safeKey: String) {
        val entry = synchronized(this) {
            val locks = primary as HashMap<String, LockEntry>
            val lock = locks[safeKey]
            // An unknown safeKey fails here, before any count is changed.
            Preconditions.checkNotNull(lock, "Argument must not be null")
            lock!!
            if (lock.interestedThreads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " +
                        "$safeKey, interestedThreads: ${lock.interestedThreads}")
            }
            lock.interestedThreads -= 1
            if (lock.interestedThreads == 0) {
                // Removing by key must return the same instance that was looked up; any other
                // result means the map changed underneath and is reported rather than ignored.
                val removedLock = locks.remove(safeKey)!!
                if (removedLock != lock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " +
                            "$lock, but actually removed: $removedLock, safeKey: $safeKey"
                    )
                }
                (secondary as BridgeAdapter).let { adapter ->
                    val pool = adapter.pool as ArrayDeque<LockEntry>
                    // The pool has its own lock, taken while this object's monitor is still held,
                    // so the lock order is always this object first and then the pool.
                    synchronized(pool) {
                        val maxSize = 10
                        // Once 10 entries are pooled, further removed entries are simply dropped
                        // and left to garbage collection.
                        if (pool.size < maxSize) { // avoid growing a ton if possible
                            pool.offer(removedLock)
                        }
                    }
                }
            }
            lock
        }
        // Runs outside synchronized(this), so other threads can acquire or release locks while
        // this unlock proceeds.
        entry.lock.unlock()
    }

    /**
     * The mapDelegate cast sits outside the try block, so a wrong primary throws a
     * ClassCastException directly. Both branches send the same transaction code.
     */
    fun setOnCameraMoveListener(listener: MultiRoleHolder?) {
        val mapDelegate = primary as RemoteMapDelegate
        try {
            listener?.let {
                val proxy = ClickListenerProxy(it)
                val parcel = mapDelegate.obtainRequest()
                ParcelUtils.writeStrongInterface(parcel, proxy)
                mapDelegate.transactNoReply(parcel, 24)
            } ?: run {
                val parcel = mapDelegate.obtainRequest()
                // Sending a null interface with the same code clears the listener on the remote
                // side.
                ParcelUtils.writeStrongInterface(parcel, null)
                mapDelegate.transactNoReply(parcel, 24)
            }
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    fun addGroundOverlay(options: GroundOverlayOptions) {
        try {
            val mapDelegate = primary as RemoteMapDelegate
            val parcel = mapDelegate.obtainRequest()
            // The options are written as a parcelable, so they go across as a copy; later changes
            // to the options object are not sent.
            ParcelUtils.writeParcelable(parcel, options)
            mapDelegate.transactWithReply(parcel, 91).let {
                it.readInt()
                it.recycle()
            }
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    fun setMapType(mapType: Int) {
        try {
            val mapDelegate = primary as RemoteMapDelegate
            val parcel = mapDelegate.obtainRequest()
            // mapType is forwarded unchanged; no range check happens on this side.
            parcel.writeInt(mapType)
            mapDelegate.transactNoReply(parcel, 16)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    fun setBuildingsEnabled(enabled: Boolean) {
        try {
            val mapDelegate = primary as RemoteMapDelegate
            val parcel = mapDelegate.obtainRequest()
            // The Boolean is encoded as an int: 1 for true, 0 for false.
            parcel.writeInt(if (enabled) 1 else 0)
            mapDelegate.transactNoReply(parcel, 22)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        try {
            val mapDelegate = primary as RemoteMapDelegate
            val parcel = mapDelegate.obtainRequest()
            // The four ints are written in the order left, top, right, bottom, and the receiving
            // side has to read them in that same order.
            parcel.writeInt(left)
            parcel.writeInt(top)
            parcel.writeInt(right)
            parcel.writeInt(bottom)
            mapDelegate.transactNoReply(parcel, 39)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    fun setMyLocationEnabled(enabled: Boolean) {
        try {
            val mapDelegate = primary as RemoteMapDelegate
            val parcel = mapDelegate.obtainRequest()
            parcel.writeInt(if (enabled) 1 else 0)
            mapDelegate.transactNoReply(parcel, 18)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    fun setOnMapClickListener(listener: MapClickListener) {
        try {
            val mapDelegate = primary as RemoteMapDelegate
            val proxy = ClickListenerProxy(listener)
            val parcel = mapDelegate.obtainRequest()
            ParcelUtils.writeStrongInterface(parcel, proxy)
            // After the listener proxy, a null binder is written as a second argument to the
            // transaction.
            parcel.writeStrongBinder(null)
            mapDelegate.transactNoReply(parcel, 38)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    /**
     * primary and secondary are parallel arrays, and the first index whose track type matches
     * selects the queue. For example, primary [1, 2] with trackType 2 returns secondary[1]. When
     * nothing matches, a warning is logged and a fresh DiscardingTrackOutput is returned, so the
     * samples are dropped.
     */
    fun getOutputForTrackType(trackType: Int): TrackOutput? {
        for (i2 in (primary as IntArray).indices) {
            if (trackType == (primary as IntArray)[i2]) {
                return (secondary as Array<SampleQueue>)[i2]
            }
        }
        MediaFormatUtils.warn("BaseMediaChunkOutput", "Unmatched track of type: $trackType")
        return DiscardingTrackOutput()
    }

    override fun getMaxZoom(): Float {
        // Reads the Range's upper bound through Number, so any numeric element type works.
        return ((secondary as Range<*>).upper as Number).toFloat()
    }

    /**
     * On API 34 and later, the key list also contains CONTROL_SETTINGS_OVERRIDE, because
     * createZoomRequest may set that key on those versions.
     */
    override fun createZoomControl(requestControl: CameraStateRegistry): PendingResult<Float> {
        return requestControl.applyKeys(
            arrayListOf<CaptureRequest.Key<*>>(CaptureRequest.CONTROL_ZOOM_RATIO)
                .also {
                    if (Build.VERSION.SDK_INT >= 34) {
                        it.add(CaptureRequest.CONTROL_SETTINGS_OVERRIDE)
                    }
                },
            RequestType.DEFAULT
        )
    }

    /**
     * The inner Parser in primary parses the input, and its result must be a FilterableManifest. A
     * non-empty key list in secondary produces a copy filtered to those keys; a null or empty list
     * returns the parsed manifest itself.
     */
    @Throws(ParsingException::class)
    override fun openFiltered(uri: Uri, input: ParserInput): Any? =
        ((primary as Parser).openFiltered(uri, input) as FilterableManifest).let {
            val loaderKeys = secondary as List<String>?
            if (loaderKeys != null && !loaderKeys.isEmpty()) it.copy(loaderKeys) as FilterableManifest else it
        }

    /**
     * Reads the parameterAnnotation extension from the value parameter proto. A missing extension
     * gives an empty list rather than null.
     */
    override fun loadAnnotations(container: ProtoContainer, callableProto: ProtoMessage, kind: CallableKind, parameterIndex: Int, proto: ValueParameter): List<Any?> {
        val annotationList =
            ((proto.getExtension((primary as ProtoSerializer).parameterAnnotation) as List<ProtoAnnotation>?) ?: emptyList()).map {
                deserialize(it, container.nameResolver as NameResolver)
            }
        return annotationList
    }

    /**
     * Applies one update Bundle to the session store. A session id of 0 returns false. An unknown
     * id creates a new session from the bundle. A known id either handles a stale status, records
     * a terminal status, or marks chunks as transferred.
     */
    override fun onSessionUpdate(): Any? {
        val store = primary as AssetSessionStore
        val bundle = secondary as Bundle
        val sessionId = bundle.getInt("session_id")

        return if (sessionId == 0) {
            false
        } else if (!store.sessions.containsKey(Integer.valueOf(sessionId))) {
            val packNames = bundle.getStringArrayList("pack_names")
            if (packNames != null && !packNames.isEmpty()) {
                // Only the first pack name is read; any further names in the list are ignored.
                val packName = packNames[0]
                val version = bundle.getLong(BundleKeys.packKey("pack_version", packName))
                // A missing version tag becomes an empty string, not null.
                val versionTag = bundle.getString(BundleKeys.packKey("pack_version_tag", packName), "")
                val status = bundle.getInt(BundleKeys.packKey("status", packName))
                val totalBytes = bundle.getLong(BundleKeys.packKey("total_bytes_to_download", packName))
                val sliceIds = bundle.getStringArrayList(BundleKeys.packKey("slice_ids", packName))
                val slices = ArrayList<SliceState>()
                if (sliceIds != null) {
                    sliceIds
                } else {
                    emptyList()
                }.forEach { sliceId ->
                    val chunkIntents = bundle.getParcelableArrayList<Intent>(BundleKeys.sliceKey("chunk_intents", packName, sliceId))
                    val chunks = ArrayList<ChunkState>()
                    (if (chunkIntents != null) {
                        chunkIntents
                    } else {
                        emptyList()
                    } as Iterable<Intent?>).forEach {
                        // In a new session, a chunk counts as transferred whenever its intent is
                        // non-null, whether or not the intent carries data.
                        val transferred = it != null
                        val chunk = ChunkState().apply {
                            this.transferred = transferred
                        }
                        chunks.add(chunk)
                    }
                    val hash = bundle.getString(BundleKeys.sliceKey("uncompressed_hash_sha256", packName, sliceId))
                    val size = bundle.getLong(BundleKeys.sliceKey("uncompressed_size", packName, sliceId))
                    val patchFormat = bundle.getInt(BundleKeys.sliceKey("patch_format", packName, sliceId), 0)
                    slices.add(
                        if (patchFormat != 0) {
                            SliceState(sliceId, hash, size, chunks, 0, patchFormat)
                        } else {
                            SliceState(sliceId, hash, size, chunks, bundle.getInt(BundleKeys.sliceKey("compression_format", packName, sliceId), 0), 0)
                        }
                    )
                }
                val packState = PackState(packName, version, status, totalBytes, slices, versionTag)
                // The new session is stored under the bundle's session id, so the next update with
                // that id takes the known-session branch.
                store.sessions[sessionId] = SessionState(sessionId, bundle.getInt("app_version_code"), packState)
                true
            } else {
                // A new session must name at least one pack; a null or empty list aborts the
                // update with this exception.
                throw AssetPackException("Session without pack received.")
            }
        } else {
            val packState = store.getSession(sessionId).packState
            val packName = packState.name
            val status = bundle.getInt(BundleKeys.packKey("status", packName))
            val previousStatus = packState.status
            // In the stale case, the stored status is not overwritten. Instead, the status already
            // recorded (4, 5 or 6) chooses which service call is repeated; any other stored status
            // just returns true.
            if (PackStatus.isStale(previousStatus, status)) {
                AssetSessionStore.LOGGER.info("Found stale update for session %s with status %d.", Integer.valueOf(sessionId), Integer.valueOf(previousStatus))
                val currentStatus = packState.status
                if (currentStatus == 4) {
                    (store.serviceProvider.get() as AssetPackService).finishSession(sessionId, packName)
                } else if (currentStatus == 5) {
                    (store.serviceProvider.get() as AssetPackService).notifySessionFailed(sessionId)
                } else if (currentStatus == 6) {
                    (store.serviceProvider.get() as AssetPackService).removePacks(Arrays.asList(packName))
                }
                true
            } else {
                // The new status is stored first, so later calls compare against it.
                packState.status = status
                // Statuses 4, 5 and 6 schedule a SessionUpdateTask and notify the pack listener.
                // Other statuses go on to update chunk progress.
                if (status == 5 || status == 6 || status == 4) {
                    store.execute(SessionUpdateTask(store, sessionId, 24))
                    store.packListener.onPackUpdate(packName)
                    true
                } else {
                    for (slice in packState.slices as ArrayList<SliceState>) {
                        val chunkIntents = bundle.getParcelableArrayList<Intent>(BundleKeys.sliceKey("chunk_intents", packName, slice.sliceId))
                        if (chunkIntents != null) {
                            // The same index i2 addresses both the intents and the slice's chunks,
                            // so each chunk list must have at least as many entries as the intents
                            // delivered for that slice.
                            for (i2 in 0 until chunkIntents.size) {
                                // Unlike in the new-session branch, a chunk is marked here only
                                // when its intent also has data.
                                if (chunkIntents[i2] != null && chunkIntents[i2].data != null) {
                                    (slice.chunks[i2] as ChunkState).transferred = true
                                }
                            }
                        }
                    }
                    true
                }
            }
        }
    }

    /**
     * Reads the classAnnotation extension of the container's class proto and returns a mutable
     * ArrayList, empty when the extension is absent.
     */
    override fun loadFunctions(container: ClassProtoContainer): ArrayList<Any?>? {
        val functionList =
            ((container.classProto.getExtension((primary as ProtoSerializer).classAnnotation) as List<ProtoAnnotation>?) ?: emptyList())
                .mapTo(ArrayList<Any?>()) {
                    deserialize(it, container.nameResolver as NameResolver)
                }
        return functionList
    }

    override fun onUploadFailed(call: HttpCall, e: IOException) {
        // message may be null, in which case the log line is the text "null". The Promise in
        // secondary is then rejected with the same code string.
        Log.e("asyncTaskUploader", e.message.toString())
        (secondary as Promise).reject("asyncTaskUploader", e.message)
    }

    override fun getMinZoom(): Float {
        // Reads the Range's lower bound; createZoomRequest uses it as the inclusive minimum.
        return ((secondary as Range<*>).lower as Number).toFloat()
    }

    /**
     * One-entry cache shared with openDataSource and openByteArray through secondary. A miss
     * replaces the entry, so repeating A then A hits on the second call, while A, B, A misses all
     * three times.
     */
    override fun openCachedUri(uri: Uri): ResultFuture<*>? {
        // Reuse the cached result when the last request had the same URI
        val cached = secondary as MultiRoleHolder?
        if (cached != null) {
            val cachedUri = cached.uri as Uri?
            if (cachedUri != null && cachedUri == uri) {
                return cached.result as ResultFuture<*>
            }
        }
        return (primary as BitmapLoader).openCachedUri(uri).also {
            secondary = MultiRoleHolder(uri, it)
        }
    }

    /**
     * Reads the enumEntryAnnotation extension of the enum entry, giving an empty list when it is
     * absent.
     */
    override fun loadNestedClasses(container: ProtoContainer, enumEntry: ProtoEnumEntry): List<Any?> {
        val innerClassList =
            ((enumEntry.getExtension((primary as ProtoSerializer).enumEntryAnnotation) as List<ProtoAnnotation>?) ?: emptyList())
                .map {
                    deserialize(it, container.nameResolver as NameResolver)
                }
        return innerClassList
    }

    /**
     * A hit needs either an equal artwork URI or artwork bytes with equal contents; Arrays.equals
     * compares the contents, not the array references.
     */
    override fun openDataSource(metadata: MediaMetadata): ResultFuture<*>? {
        return (secondary as MultiRoleHolder?)?.let { cached ->
            val cachedUri = cached.uri as Uri?
            val cacheKey = cached.data as ByteArray?
            when {
                cachedUri != null && cachedUri == metadata.artworkUri ->
                    cached.result as ResultFuture<*>

                cacheKey != null && Arrays.equals(cacheKey, metadata.artworkData) ->
                    cached.result as ResultFuture<*>

                else ->
                    null
            }
        } ?: // Cache miss: load, then remember the result for this metadata
        ((primary as BitmapLoader).openDataSource(metadata) ?: return null).also {
            secondary = MultiRoleHolder(metadata, it)
        }
    }

    /**
     * The extension to read is chosen by the message type. A property proto additionally needs
     * kind to be PROPERTY, PROPERTY_GETTER or PROPERTY_SETTER; any other kind, or any other
     * message type, throws IllegalStateException.
     */
    override fun loadCallables(container: ProtoContainer, message: ProtoMessage, kind: CallableKind): List<Any?> {
        val protocol = primary as ProtoSerializer
        val annotationList = ((when (message) {
            is ProtoConstructor -> message.getExtension(protocol.constructorAnnotation)
            is ProtoFunction -> message.getExtension(protocol.functionAnnotation)
            is ProtoProperty -> {
                when (kind) {
                    CallableKind.PROPERTY -> message.getExtension(protocol.propertyAnnotation)
                    CallableKind.PROPERTY_GETTER -> message.getExtension(protocol.propertyGetterAnnotation)
                    CallableKind.PROPERTY_SETTER -> message.getExtension(protocol.propertySetterAnnotation)
                    else -> throw IllegalStateException("Unsupported callable kind with property proto")
                }
            }
            else -> throw IllegalStateException("Unknown message: $message")
        } as List<ProtoAnnotation>?) ?: emptyList()).map { deserialize(it, container.nameResolver as NameResolver) }
        return annotationList
    }

    /**
     * The non-null assertion throws a NullPointerException if the camera metadata does not report
     * an active array size.
     */
    override fun getActiveArraySize(): Rect {
        val metadata = (primary as CameraSessionLauncher).metadata
        val activeArraySize = (metadata as CameraMetadataImpl).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
        return activeArraySize!! as Rect
    }

    override fun loadEnumEntries(container: ProtoContainer, property: ProtoProperty): List<Any?> {
        val annotationList = (primary as ProtoSerializer).run {
            emptyList<ProtoAnnotation>()
        }.map { deserialize(it, container.nameResolver as NameResolver) }
        return annotationList
    }

    /**
     * Both bounds are inclusive. For example, with a zoom range of 1.0 to 10.0, a ratio of 10.0 is
     * accepted and 0.5 fails require with IllegalArgumentException.
     */
    override fun createZoomRequest(
        zoomRatio: Float,
        requestControl: CameraStateRegistry
    ): PendingResult<Float> {
        val minZoom = getMinZoom()
        require(zoomRatio <= getMaxZoom() && minZoom <= zoomRatio)
        val parameters = mutableMapOf<CaptureRequest.Key<*>, Any>(
            Pair(CaptureRequest.CONTROL_ZOOM_RATIO, zoomRatio)
        )
        if (Build.VERSION.SDK_INT >= 34) {
            val metadata = (primary as CameraSessionLauncher).metadata
            val availableSettingsOverrides =
                (metadata as CameraMetadataImpl).get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES) as IntArray?
            if (availableSettingsOverrides != null && availableSettingsOverrides.contains(1)) {
                parameters[CaptureRequest.CONTROL_SETTINGS_OVERRIDE] = 1
            }
        }
        return CameraStateRegistry.setParameters(requestControl, parameters)
    }

    /**
     * Reads the typeAnnotation extension of the type proto, using the caller's name resolver
     * instead of a container's.
     */
    override fun loadValueParameters(proto: ProtoType, nameResolver: NameResolver): ArrayList<Any?>? {
        return ((proto.getExtension((primary as ProtoSerializer).typeAnnotation) as List<ProtoAnnotation>?) ?: emptyList())
            .mapTo(ArrayList<Any?>()) {
                deserialize(it, nameResolver)
            }
    }

    /**
     * Reads the typeParameterAnnotation extension in the same way, returning an empty ArrayList
     * when it is absent.
     */
    override fun loadTypeParameters(proto: ProtoTypeParameter, nameResolver: NameResolver): ArrayList<Any?>? {
        return ((proto.getExtension((primary as ProtoSerializer).typeParameterAnnotation) as List<ProtoAnnotation>?) ?: emptyList())
            .mapTo(ArrayList<Any?>()) {
                deserialize(it, nameResolver)
            }
    }

    /**
     * A hit needs a cached key whose contents equal the given bytes; a cache entry that holds only
     * a URI never matches here. A miss calls the loader and replaces the shared cache entry.
     */
    override fun openByteArray(key: ByteArray): ResultFuture<*>? {
        return (secondary as MultiRoleHolder?)?.let { cached ->
            val cachedKey = cached.data as ByteArray?
            when {
                cachedKey != null && Arrays.equals(cachedKey, key) ->
                    cached.result as ResultFuture<*>

                else ->
                    null
            }
        } ?: // Cache miss: decode, then remember the result for these bytes
            (primary as BitmapLoader).openByteArray(key).also {
                secondary = MultiRoleHolder(key, it)
            }
    }

    override fun loadReceiverAnnotations(
        container: ProtoContainer,
        message: ProtoMessage,
        kind: CallableKind
    ): List<Any?> {
        val emptyList = (primary as ProtoSerializer).run {
            when (message) {
                is ProtoFunction -> emptyList<ProtoAnnotation>()
                is ProtoProperty -> {
                    when (kind) {
                        CallableKind.PROPERTY, CallableKind.PROPERTY_GETTER, CallableKind.PROPERTY_SETTER ->
                            emptyList<ProtoAnnotation>()
                        else -> throw IllegalStateException(
                            "Unsupported callable kind with property proto for receiver annotations: $kind"
                        )
                    }
                }
                else -> throw IllegalStateException("Unknown message: $message")
            }
        }.map { deserialize(it, container.nameResolver as NameResolver) }

        return emptyList
    }

    override fun loadTypeAnnotations(container: ProtoContainer, property: ProtoProperty): List<Any?> {
        return (primary as ProtoSerializer).run {
            emptyList<ProtoAnnotation>()
        }.map { deserialize(it, container.nameResolver as NameResolver) }
    }

    /**
     * Builds a map with the status code, the body text (null when the response has no body) and
     * the headers, closes the response, and then resolves the Promise in secondary with that map.
     */
    @Throws(IOException::class)
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val result = Arguments.createMap()
        result.putInt("status", response.code)
        result.putString("body", response.body?.string())
        val headers = response.headers
        Arguments.createMap().let {
            val headerCount = headers.size()
            for (i in 0 until headerCount) {
                val name = headers.name(i)
                // Repeated headers are joined into one comma-separated value
                if (it.hasKey(name)) {
                    // For example, two headers named X with the values a and b end up as a single
                    // entry X = "a, b".
                    it.putString(name, it.getString(name) + ", " + headers.value(i))
                } else {
                    it.putString(name, headers.value(i))
                }
            }
            it
        }.let {
            result.putMap("headers", it)
        }
        // The response is closed only after the body has been read, since the body cannot be read
        // once the response is closed.
        response.close()
        (secondary as Promise).resolve(result)
    }

    override fun loadDelegate(container: ProtoContainer, property: ProtoProperty, expectedType: KotlinType): Any? = null

    /**
     * Reads the compileTimeValue extension of the property, returning null when it is absent.
     * Otherwise the deserializer in secondary resolves the value against expectedType.
     */
    override fun loadContractAnnotations(container: ProtoContainer, property: ProtoProperty, expectedType: KotlinType): Any? {
        val value = ProtoExtensions.getExtensionOrNull(property, (primary as ProtoSerializer).compileTimeValue) as AnnotationValue? ?: return null
        return (secondary as ProtoDeserializer).resolveValue(expectedType, value, container.nameResolver as NameResolver)
    }

    /**
     * Same binder pattern as getIndoorBuilding, but the options are sent in the request: a null
     * binder in the reply gives a null TileOverlay, and a local delegate is used directly instead
     * of a proxy.
     */
    fun addTileOverlay(options: TileOverlayOptions): TileOverlay? {
        try {
            MapsPreconditions.checkNotNull(options, "TileOverlayOptions must not be null.")
            val mapDelegate = primary as RemoteMapDelegate
            val parcel = mapDelegate.obtainRequest()
            ParcelUtils.writeParcelable(parcel, options)
            val parcel2 = mapDelegate.transactWithReply(parcel, 13)
            val readStrongBinder = parcel2.readStrongBinder()
            val delegate = if (readStrongBinder == null) {
                null as TileOverlayDelegate?
            } else {
                val iinterfaceType = "com.google.android.gms.maps.model.internal.ITileOverlayDelegate"
                val iinterface = readStrongBinder.queryLocalInterface(iinterfaceType) as? TileOverlayDelegate
                iinterface ?: TileOverlayDelegateProxy(readStrongBinder, iinterfaceType, 5)
            }
            parcel2.recycle()
            return delegate?.let { TileOverlay(it) }
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    fun animateCamera(cameraUpdate: B_2) {
        try {
            val mapDelegate = primary as RemoteMapDelegate
            val wrapper = cameraUpdate.b as ObjectWrapper
            val parcel = mapDelegate.obtainRequest()
            ParcelUtils.writeStrongInterface(parcel, wrapper)
            mapDelegate.transactNoReply(parcel, 5)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    /**
     * Writes the wrapper, then the duration in milliseconds, then a null interface; the receiver
     * reads them in that order.
     */
    fun animateCameraWithDuration(cameraUpdate: B_2, durationMs: Int) {
        try {
            val mapDelegate = primary as RemoteMapDelegate
            val wrapper = cameraUpdate.b as ObjectWrapper
            val parcel = mapDelegate.obtainRequest()
            ParcelUtils.writeStrongInterface(parcel, wrapper)
            parcel.writeInt(durationMs)
            ParcelUtils.writeStrongInterface(parcel, null)
            mapDelegate.transactNoReply(parcel, 7)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    fun getCameraPosition(): CameraPosition? {
        try {
            val mapDelegate = primary as RemoteMapDelegate
            val parcel = mapDelegate.transactWithReply(mapDelegate.obtainRequest(), 1)
            // readParcelable can produce null, in which case the method returns null once the
            // reply has been recycled.
            val position = ParcelUtils.readParcelable(parcel, CameraPosition.CREATOR) as CameraPosition?
            parcel.recycle()
            return position
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }
}
