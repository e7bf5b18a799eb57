/*
 * Keeps three untyped slots (source, target, holder) and an int type tag that each secondary
 * constructor sets, and every method casts the slots to the layout it expects. This means a caller
 * must use the constructor that matches the methods it will call. The clip getters return the
 * slots directly. parseStyle reads a React map in target and produces the StyleConfig that
 * loadImage consumes. get() either asks a module provider for a module or resolves three providers
 * into a type-9 holder, which is the layout scheduleJob reads. extract writes the current input
 * into holder and the chosen extractor into target, so later calls and getPosition see that state.
 */
package app.bridge.modules

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ClipDescription
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.PersistableBundle
import android.util.Base64
import android.util.Log
import assertions.Assertions
import camera.CameraCapabilities
import camera.PendingEvent
import collections.ArgumentChecks
import collections.CollectionBuilder
import collections.CollectionUtil
import collections.NoOpCollector
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.gson.JsonArray
import contexts.TransportContext
import app.account.ui.JsonConverter
import datasource.ByteSource
import extraction.Extractor
import extraction.ExtractorFactory
import extraction.PositionHolder
import factories.ComponentFactory2
import functions.Transform
import futures.Callback2
import images.ImageLoadTask
import images.MapItem
import images.Promise2
import listeners.ListenerRegistry
import app.ui.support.Logger2
import app.media.EntryHolder
import metrics.MetricsSink
import modules.ModuleProvider
import org.maplibre.android.maps.w_2
import parsing.ParserException
import parsing.TrackOutput
import persistence.DatabaseHelper
import persistence.SqliteDatabase
import priorities.PriorityMapper
import providers.ComponentProvider
import scheduling.ScheduleConstraint
import scheduling.SchedulerConfig
import scheduling.TransportRule
import sources.JsonSource
import sources.StringSource
import state.ViewState
import style.StyleConfig
import subscribers.Subscriber
import text.Joiner
import transport.TransportCallback
import transport.TransportSession
import java.io.EOFException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.AbstractMap
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.zip.Adler32
import javax.inject.Provider

/**
 * Holds three values whose meaning depends on [type].
 */
class ZenvoLioHolder(
    val source: Any?,
    var target: Any?,
    var holder: Any?,
    val type: Int
) : ReactHandler, Provider<Any?>, Callback2, Subscriber {

    /**
     * Type 8: a new ConcurrentLinkedDeque goes in source, the registry in target and the factory
     * in holder.
     */
    constructor(registry: ListenerRegistry?, factory: ComponentFactory2?) :
        this(ConcurrentLinkedDeque<Any?>(), registry, factory, 8)

    /**
     * Type 0: the arguments are reordered so that contentUri lands in source, linkUri in target
     * and description in holder, which is where getSourceUri, getTargetUri and getDescription read
     * them.
     */
    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) :
        this(contentUri, linkUri, description, 0)

    /**
     * Type 3: only the factory is stored, in source; target and holder start null and are filled
     * by extract.
     */
    constructor(factory: ExtractorFactory?) : this(factory, null, null, 3)

    /**
     * Type 1: the name goes in source, the context in target and the provider in holder, which is
     * the layout the type-1 branch of get() casts to.
     */
    constructor(moduleProvider: ModuleProvider?, name: String, context: ReactApplicationContext?) :
        this(name, context, moduleProvider, 1)

    /**
     * Type 4: the pending events go in source, the entry holder in target and the view state in
     * holder, as complete and onError expect.
     */
    constructor(entryHolder: EntryHolder?, pendingEvents: ArrayList<*>?, viewState: ViewState?) :
        this(pendingEvents, entryHolder, viewState, 4)

    /**
     * Type 6: the callback goes in source, the sink in target and the session in holder.
     */
    constructor(session: TransportSession?, sink: MetricsSink?, callback: TransportCallback?) :
        this(callback, sink, session, 6)

    override fun getValue(): Any? {
        return null
    }

    /**
     * Clears the pending future on the ViewState in holder; the result argument is only cast to
     * Void? and otherwise ignored.
     */
    override fun complete(o: Any?) {
        (o as Void?)
        (holder as ViewState).pendingFuture = null
    }

    override fun getSourceUri(): Uri? {
        return source as Uri?
    }

    override fun onCancel() {
    }

    override fun getTargetUri(): Uri? {
        return target as Uri?
    }

    /**
     * Needs a Context in source and a w_2 in holder. An invalid style resolves the promise empty
     * and starts no task.
     */
    fun loadImage(style: StyleConfig, promise: Promise2) {
        // Read before the validity check. A null here never reaches the task, because parseStyle
        // leaves isValid false whenever imageUrl ends up null.
        val uri = style.imageUrl as String?
        if (!style.isValid) {
            promise.resolveEmpty()
            return
        }
        // A single entry: the URL is both the key and part of the MapItem, together with the
        // style's scale (1.0 unless a scale value was parsed).
        val arrayOfPairs = arrayOf(
            AbstractMap.SimpleEntry(uri, MapItem(uri, style.scale as Double?, false)),
        )
        ImageLoadTask(
            source as Context,
            holder as w_2,
            promise
        ).execute(*arrayOfPairs)
    }

    /**
     * Collects the keys of the ReadableMap in target in iterator order; a null target yields an
     * empty list instead of failing.
     */
    fun getKeys(): ArrayList<String> {
        val map = target as ReadableMap?
        if (map == null) {
            return ArrayList()
        } else {
            val iterator = map.keySetIterator()
            val keys = ArrayList<String>()
            while (iterator.hasNextKey()) {
                keys.add(iterator.nextKey())
            }
            return keys
        }
    }

    /**
     * Type 1 asks the ModuleProvider for the named module. Every other type treats the three slots
     * as providers, resolves them now and packs the results into a new type-9 holder (Context,
     * DatabaseHelper, SchedulerConfig) for scheduleJob.
     */
    override fun get(): Any? {
        return when (type) {
            1 -> {
                (holder as ModuleProvider).getModule(source as String?, target as ReactApplicationContext?)
            }

            else -> {
                val context = (source as Provider<*>).get() as Context?
                val databaseHelper = (target as Provider<*>).get() as DatabaseHelper?
                val schedulerConfig = (holder as ComponentProvider).get() as SchedulerConfig?
                ZenvoLioHolder(context, databaseHelper, schedulerConfig, 9)
            }
        }
    }

    override fun getDescription(): ClipDescription? {
        return holder as ClipDescription?
    }

    /**
     * Reports the position of the PositionHolder that the last extract call stored, or -1 when
     * holder is null.
     */
    fun getPosition(): Long {
        val input = holder as PositionHolder?
        return input?.position ?: -1L
    }


    /**
     * Parses the style stored under [s], updating its properties accordingly.
     *
     *
     * This method determines the style type and applies the corresponding parsing logic:
     * - **Image type:** If the style type is `image`, it extracts the URL or data source and sets `imageUrl`
     * and `isValid` accordingly.
     * - **JSON type:** If the value is a non-empty array, the value type is `array` and its first entry is of
     * type `string`, the style gets a JSON source.
     *
     * @param s The key to retrieve the style from the target map.
     * @return The parsed `StyleConfig`, or `null` if there is no style under [s].
     */
    fun parseStyle(s: String?): StyleConfig? {
        // target must be a ReadableMap; a key with no map under it makes the method return null.
        val styleMap = (target as ReadableMap).getMap(s)
        return if (styleMap == null) {
            null
        } else {
            val styleConfig = StyleConfig()
            // Set only when an image URL was found, and copied into isValid.
            var b = false
            // Defaults are set before branching, so non-image styles and fallthrough cases keep
            // imageUrl and scale filled in.
            styleConfig.imageUrl = ""
            styleConfig.scale = 1.0
            val styleType = styleMap.getString("styletype")
            styleConfig.styleType = styleType
            val valueMap = styleMap.getMap("stylevalue")
            styleConfig.styleValue = valueMap


            when (styleType) {
                "image" -> {
                    // image styles

                    styleConfig.scale = 1.0

                    // Image styles require stylevalue; a missing one throws NullPointerException
                    // here.
                    valueMap!!
                    // The inner "type" chooses the form: a "hashmap" with uri and optional scale
                    // entries, a plain "string", or anything else, which means no image URL.
                    when (valueMap.getString("type")) {
                        "hashmap" -> {
                            // For example, a uri entry whose value is a URL and a scale entry with
                            // value 2.0 give that URL as imageUrl and a scale of 2.0; without a
                            // scale entry the scale stays 1.0.
                            val imageMap = styleConfig.styleValueMap()
                            styleConfig.imageUrl =
                                imageMap.getMap("uri")!!.getString("value")

                            if (imageMap.getMap("scale") != null) {
                                styleConfig.scale =
                                    imageMap.getMap("scale")!!.getDouble("value")
                            }

                        }

                        "string" -> {
                            val urlOrPath = valueMap.getString("value")
                            // Only strings containing "://" count as URLs. A value such as
                            // "marker.png" becomes a StringSource with a null imageUrl, so isValid
                            // stays false and control falls through to the array check below.
                            if (urlOrPath!!.contains("://")) {
                                styleConfig.imageUrl = urlOrPath
                            } else {
                                styleConfig.imageUrl = null
                                styleConfig.hasSource = true
                                styleConfig.source = StringSource(urlOrPath)
                            }
                        }

                        else -> {
                            styleConfig.imageUrl = null
                        }
                    }
                    if (styleConfig.imageUrl != null) {
                        b = true
                    }
                    styleConfig.isValid = b


                    // Valid image styles return here and skip the JSON conversion.
                    if (styleConfig.isValid) {
                        return styleConfig
                    }
                }

                else -> {}
            }

            // Reached by non-image styles and by image styles without a URL; a missing stylevalue
            // throws here.
            val value = valueMap!!.getDynamic("value")
            if (value.getType() == ReadableType.Array
            ) {
                // json conversion

                val array = value.asArray()
                // A JSON source is built only for a non-empty value array declared as "array"
                // whose first element is a map of type "string". The whole valueMap is converted,
                // not just the array.
                if (array.size() > 0 && valueMap.getString("type")!! == "array") {
                    val first = array.getMap(0)
                    if (first != null && first.getString(
                            "type"
                        )!! == "string"
                    ) {
                        styleConfig.hasSource = true
                        styleConfig.source = JsonSource.fromArray(JsonConverter.toJson(valueMap) as JsonArray)
                    }
                }
            }
            // Returned even when no branch matched, carrying only the defaults and the raw style
            // fields.
            styleConfig
        }
    }

    /**
     * Clears the pending future, resubmits every queued PendingEvent in list order to the object
     * in target, then empties the list so a later call does not submit them twice.
     */
    override fun onError(e: Throwable) {
        (holder as ViewState).pendingFuture = null
        val pendingEvents = source as ArrayList<PendingEvent>
        if (!pendingEvents.isEmpty()) {
            for (event in pendingEvents) {
                (target as EntryHolder as CameraCapabilities).submit(event)
            }
            pendingEvents.clear()
        }
    }

    /**
     * Picks the extractor that can read the stream from the given `ByteSource` and initializes it.
     *
     * @param source   The source from which the media will be read.
     * @param uri      The URI associated with the media being extracted.
     * @param map      A map containing additional parameters used to create the extractors.
     * @param position The position at which reading starts.
     * @param length   The length passed to the input together with [position].
     * @param output   The TrackOutput instance the chosen extractor is initialized with.
     * @throws ParserException If none of the extractors can read the stream.
     */
    @Throws(ParserException::class)
    fun extract(
        source: ByteSource,
        uri: Uri,
        map: Map<*, *>,
        position: Long,
        length: Long,
        output: TrackOutput
    ) {
        // Every call replaces holder with a fresh input at the given position, so getPosition
        // follows the latest call.
        val input = PositionHolder(source, position, length)
        holder = input
        // Once an extractor is cached in target, later calls only swap the input and return
        // without sniffing or calling init again.
        if (target != null) {
            return
        }
        val factory = this.source as ExtractorFactory
        val extractors = factory.createExtractors(uri, map)
        val empty: NoOpCollector = CollectionUtil.EMPTY
        ArgumentChecks.checkNonnegative(extractors.size, "expectedSize")
        val builder = CollectionBuilder(extractors.size)
        // A single candidate is taken without sniffing.
        if (extractors.size == 1) {
            target = extractors[0]
        } else {
            for (extractor in extractors) {
                try {
                    // The first extractor whose sniff accepts wins. Rejected ones add their
                    // failureDetails to the builder, which becomes the exception's detail list. An
                    // EOFException while sniffing counts as a rejection.
                    if (extractor.sniff(input)) {
                        target = extractor
                        break
                    }

                    val arr = extractor.failureDetails()
                    builder.addAll(arr)
                } catch (ignored: EOFException) {
                } finally {
                    // Sniffing must either succeed or leave the read position where it started.
                    // peekOffset is reset so the next candidate peeks from the start.
                    Assertions.checkState(target != null || input.position == position)
                    input.peekOffset = 0
                }
            }
            // The message joins the candidates, mapped through Transform(16), with ", ".
            if (target == null) {
                val extractorReadExceptionMessage =
                    "None of the available extractors (" + Joiner(", ", 0).join(
                        ArgumentChecks.transform(CollectionUtil.copyOf(extractors), Transform(16))
                    ) + ") could read the stream."
                throw ParserException(extractorReadExceptionMessage, builder.build())
            }
        }
        (target as Extractor).init(output)
    }


    /**
     * Needs the type-9 layout: a Context in source, a DatabaseHelper in target and a
     * SchedulerConfig in holder.
     */
    fun scheduleJob(transportContext: TransportContext, attemptNumber: Int, force: Boolean) {
        val schedulerConfig = holder as SchedulerConfig
        val context = source as Context
        val componentName = ComponentName(context, JobInfoSchedulerService::class.java)
        val job = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // The job id is an Adler-32 checksum over the package name, the backend name, the priority
        // as four big-endian bytes and any extras. The same transport context therefore always
        // maps to the same id.
        val adler = Adler32()
        adler.update(
            context.packageName.toByteArray(
                Charset.forName("UTF-8")
            )
        )
        adler.update(transportContext.backendName.toByteArray(Charset.forName("UTF-8")))
        adler.update(
            ByteBuffer.allocate(4).putInt(
                PriorityMapper.toInt(transportContext.priority)
            ).array()
        )
        val extras = transportContext.extras
        if (extras != null) {
            adler.update(extras)
        }
        // Keeps the low 32 bits of the checksum, so sums above Int.MAX_VALUE become negative ids.
        val jobId =
            adler.getValue().toInt()
        // Unless forced, the method returns when a pending job with this id already has an attempt
        // number at least as high. For example, a pending attempt 2 blocks a new attempt 1 but not
        // attempt 3. Only the first job with a matching id is checked.
        if (!force) {
            for (jobInfo in job.getAllPendingJobs()) {
                val previousAttempt =
                    jobInfo.getExtras().getInt("attemptNumber")
                if (jobInfo.getId() != jobId
                ) {
                    continue
                }

                if (previousAttempt >= attemptNumber) {
                    Logger2.debug(
                        "JobInfoScheduler",
                        "Upload for context %s is already scheduled. Returning...",
                        transportContext
                    )
                    return
                }
                break
            }
        }

        val selectQuery =
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?"
        val backendName = transportContext.backendName
        val priorityValue = java.lang.String.valueOf(PriorityMapper.toInt(transportContext.priority))
        val database = (target as DatabaseHelper as SqliteDatabase).getDatabase()
        val cursor = database.rawQuery(selectQuery, arrayOf(backendName, priorityValue))
        // Reads next_request_ms for this backend and priority, or 0 when no row exists; the cursor
        // is closed even if reading fails.
        val nextCallTime: Long = try {
            if (cursor.moveToNext()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
        }
        val jobInfoBuilder =
            JobInfo.Builder(jobId, componentName)
        val priority = transportContext.priority
        jobInfoBuilder.setMinimumLatency(
            schedulerConfig.getScheduleDelay(
                priority,
                nextCallTime,
                attemptNumber
            )
        )
        // configs[priority] must be a TransportRule. Its flags choose the network type and whether
        // charging or idle is required.
        val flags =
            (schedulerConfig.configs[priority] as TransportRule).flags
        if (flags.contains(ScheduleConstraint.NETWORK_UNMETERED)) {
            jobInfoBuilder.setRequiredNetworkType(2)
        } else {
            jobInfoBuilder.setRequiredNetworkType(1)
        }

        if (flags.contains(ScheduleConstraint.DEVICE_CHARGING)) {
            jobInfoBuilder.setRequiresCharging(true)
        }

        if (flags.contains(ScheduleConstraint.DEVICE_IDLE)) {
            jobInfoBuilder.setRequiresDeviceIdle(true)
        }

        // The stored attempt number is what the pending-job check above reads. Backend, priority
        // and Base64-encoded extras are stored alongside it.
        val persistableBundle = PersistableBundle()
        persistableBundle.putInt("attemptNumber", attemptNumber)
        persistableBundle.putString("backendName", backendName)
        persistableBundle.putInt(
            "priority",
            PriorityMapper.toInt(priority)
        )
        if (extras != null) {
            persistableBundle.putString("extras", Base64.encodeToString(extras, 0))
        }
        jobInfoBuilder.setExtras(persistableBundle)
        val arrayOfObjects = arrayOf<Any?>(
            transportContext,
            jobId,
            schedulerConfig.getScheduleDelay(
                priority,
                nextCallTime,
                attemptNumber
            ),
            nextCallTime,
            attemptNumber
        )
        val s = Logger2.tag("JobInfoScheduler")
        // Level 3 is Log.DEBUG, so the message is formatted only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable(s, 3)) {
            Log.d(
                s,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *arrayOfObjects
                )
            )
        }

        // Scheduling with an id that is already pending replaces that job in JobScheduler.
        job.schedule(jobInfoBuilder.build())
    }
}
