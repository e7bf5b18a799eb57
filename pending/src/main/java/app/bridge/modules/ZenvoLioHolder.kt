package app.bridge.modules

import android.content.Context
import camera.CameraCapabilities
import camera.PendingEvent
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.google.gson.JsonArray
import app.account.ui.JsonConverter
import factories.ComponentFactory2
import futures.Callback2
import images.ImageLoadTask
import images.MapItem
import images.Promise2
import listeners.ListenerRegistry
import app.media.EntryHolder
import metrics.MetricsSink
import modules.ModuleProvider
import org.maplibre.android.maps.w_2
import sources.JsonSource
import sources.StringSource
import state.ViewState
import style.StyleConfig
import subscribers.Subscriber
import transport.TransportCallback
import transport.TransportSession
import java.util.AbstractMap
import java.util.concurrent.ConcurrentLinkedDeque


/**
 * Holds three values whose meaning depends on [type].
 */
class ZenvoLioHolder(
    val source: Any?,
    var target: Any?,
    var holder: Any?,
    val type: Int
) : Callback2, Subscriber {

    /**
     * Type 8: a new empty deque goes in source, the registry in target and the factory in holder.
     */
    constructor(registry: ListenerRegistry?, factory: ComponentFactory2?) :
        this(ConcurrentLinkedDeque<Any?>(), registry, factory, 8)

    constructor(moduleProvider: ModuleProvider?, name: String, context: ReactApplicationContext?) :
        this(name, context, moduleProvider, 1)

    /**
     * Type 4: the event list, entry holder and view state fill the slots that onError and complete
     * read.
     */
    constructor(entryHolder: EntryHolder?, pendingEvents: ArrayList<*>?, viewState: ViewState?) :
        this(pendingEvents, entryHolder, viewState, 4)

    /**
     * Type 6 stores callback, sink and session in that order, not the parameter order.
     */
    constructor(session: TransportSession?, sink: MetricsSink?, callback: TransportCallback?) :
        this(callback, sink, session, 6)

    /**
     * The result is ignored; only the pending future is cleared.
     */
    override fun complete(o: Any?) {
        (o as Void?)
        (holder as ViewState).pendingFuture = null
    }

    fun loadImage(style: StyleConfig, promise: Promise2) {
        val uri = style.imageUrl as String?
        if (!style.isValid) {
            // An invalid style resolves the promise with no value and starts no load.
            promise.resolveEmpty()
            return
        }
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
     * A null map gives an empty list; each call builds a new list.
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
        val styleMap = (target as ReadableMap).getMap(s)
        return if (styleMap == null) {
            null
        } else {
            val styleConfig = StyleConfig()
            var b = false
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

                    // An image style must carry stylevalue; a missing one throws here.
                    valueMap!!
                    when (valueMap.getString("type")) {
                        "hashmap" -> {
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
                            // Only values containing "://" count as URLs. Anything else becomes a
                            // string source and clears imageUrl, which leaves the style invalid.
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
                    // Every branch above overwrites the default imageUrl, so validity means a URL
                    // was actually read.
                    styleConfig.isValid = b


                    // A valid image returns early; otherwise parsing falls through to the array
                    // check below.
                    if (styleConfig.isValid) {
                        return styleConfig
                    }
                }

                else -> {}
            }

            // stylevalue must be present for every style that reaches this point.
            val value = valueMap!!.getDynamic("value")
            if (value.getType() == ReadableType.Array
            ) {
                // json conversion

                val array = value.asArray()
                // A JSON source needs declared type "array", at least one entry, and a first entry
                // typed "string"; other arrays get no source.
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
            styleConfig
        }
    }

    /**
     * Queued events are resubmitted in order, then the list is emptied so a later error cannot
     * send them twice.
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

}
