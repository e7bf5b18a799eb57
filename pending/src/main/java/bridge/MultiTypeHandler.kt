/*
 * One class implements many single-method interfaces, and the variant number given at construction
 * selects the branch that several methods take. Depending on the variant, a method stops or pauses
 * a media controller, creates a particular collection, notifies a callback of an index or computes
 * a text selection Range. Methods that take an untyped argument cast it to the type they need, so
 * any other type throws ClassCastException. Methods that do not read variant behave the same for
 * every instance.
 */
package bridge

import android.os.RemoteException
import app.ArrayHelper
import app.collect.CollectionCopies
import app.collect.IterableFilters
import app.compose.CompositionObserver
import app.filters.FilterLambda
import app.functions.Mapper
import app.json.InstanceFactory
import app.json.SortedLinkedMap
import app.layout.LayoutInfo
import app.media.common.EventSink
import app.maps.bridge.ControllerCallback
import app.maps.bridge.ControllerInfo
import app.media.session.ControllerTask
import app.media.session.MediaControllerInterface
import app.maps.bridge.Payload
import app.media.session.SessionCall
import app.media.session.SessionParams
import app.playback.PlayerListener
import app.player.ServiceState
import app.runtime.ServiceHolder
import app.selection.CharacterHandle
import app.compose.ui.CrossState
import app.selection.Offsets
import app.selection.Range
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.NativeMap
import com.facebook.react.devsupport.inspector.TracingState
import com.facebook.react.devsupport.inspector.TracingStateListener
import com.facebook.react.runtime.ReactHostInspectorTarget
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.uimanager.UIConstantsProviderBinding
import com.facebook.react.uimanager.b0
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

/**
 * variant is fixed once set. Each when falls back to an else branch for numbers it does not list,
 * so an unknown variant gets the default behavior instead of failing.
 */
class MultiTypeHandler(
    val variant: Int
) : SelectionAdjuster, PlayerListener, InstanceFactory, CompositionObserver, Mapper, TracingStateListener, UIConstantsProviderBinding.DefaultEventTypesProvider, ControllerTask, SessionCall, EventSink {

    /**
     * The second argument is ignored, so this acts exactly like the one-argument constructor.
     */
    constructor(variant: Int, unused: Any?) : this(variant)

    /**
     * All four arguments are discarded and variant is always 27. So accept pauses, run does
     * nothing, create returns a ConcurrentSkipListMap and adjust takes the handle-drag branch.
     */
    constructor(name: String, first: Int, second: Int, params: SessionParams) : this(27)

    /**
     * Does nothing for any variant.
     */
    override fun clear() {
    }

    /**
     * Variant 28 stops the controller, and every other variant pauses it.
     */
    override fun accept(o: Any?) {
        val controller = o as MediaControllerInterface
        when (variant) {
            28 -> controller.stop()
            else -> controller.pause()
        }
    }

    /**
     * The argument must be a ServiceState. verifyThread is called before the snapshot items are
     * filtered with FilterLambda(19) and passed to CollectionCopies.copyOf.
     */
    override fun apply(o: Any?): Any? {
        val state = o as ServiceState
        state.verifyThread()
        return CollectionCopies.copyOf(IterableFilters.filter(state.snapshot.items, FilterLambda(19)))
    }

    @Throws(RemoteException::class)
    override fun run(callback: ControllerCallback, index: Int) {
        // Only variant 24 forwards the index to the callback. Variant 23 and all others ignore it.
        when (variant) {
            23 -> {}
            24 -> callback.notifyIndex(index)
            else -> {}
        }
    }

    /**
     * Variants 3 to 10 each give one container type. Any other number, including 0, gives a
     * ConcurrentSkipListMap.
     */
    override fun create(): Any {
        return when (variant) {
            3 -> ArrayList<Any>()
            4 -> LinkedHashSet<Any>()
            5 -> TreeSet<Any>()
            6 -> ArrayDeque<Any>()
            7 -> SortedLinkedMap<Any, Any>(true)
            8 -> LinkedHashMap<Any, Any>()
            9 -> TreeMap<Any, Any>()
            10 -> ConcurrentHashMap<Any, Any>()
            else -> ConcurrentSkipListMap<Any, Any>()
        }
    }

    /**
     * Throws for every variant. The Nothing return type tells callers that it never returns
     * normally.
     */
    override fun handle(controller: ControllerInfo, payload: Payload, index: Int): Nothing {
        throw ClassCastException()
    }

    /**
     * Variants 17 and 18 span the layout's start to end offsets, and 18 also passes the result
     * through ensureNonEmpty. Variants 19 and 20 snap to word and paragraph boundaries. Any other
     * variant moves only the dragged handle of the previous range.
     */
    fun adjust(holder: ServiceHolder): Range {
        when (variant) {
            17 -> {
                val info = holder.info as LayoutInfo
                // The range is marked crossed only when the holder reports CROSSED.
                return Range(info.anchorAt(info.startOffset), info.anchorAt(info.endOffset), holder.crossState() == CrossState.CROSSED)
            }
            18 -> {
                val info = holder.info as LayoutInfo
                return ArrayHelper.ensureNonEmpty(Range(info.anchorAt(info.startOffset), info.anchorAt(info.endOffset), holder.crossState() == CrossState.CROSSED), holder)
            }
            19 -> return ArrayHelper.snapToBoundaries(holder, Offsets.word)
            20 -> return ArrayHelper.snapToBoundaries(holder, Offsets.paragraph)
            else -> {
                // With no previous range, the selection snaps to word boundaries instead of moving
                // a handle.
                var range = holder.previousRange as Range?
                if (range == null) {
                    range = ArrayHelper.snapToBoundaries(holder, Offsets.word)
                } else {
                    // only the handle being dragged is moved; the other end stays where it was
                    var previous: CharacterHandle = range.end
                    var start: CharacterHandle = range.start
                    val info = holder.info as LayoutInfo
                    val end: CharacterHandle
                    val updated: CharacterHandle
                    // When the start handle is dragged, previous takes the old start, so the check
                    // below compares the new start with it. The end stays the old end.
                    if (holder.isStart) {
                        updated = ArrayHelper.updateAnchor(holder, info, start)
                        end = previous
                        previous = start
                        start = updated
                    } else {
                        end = ArrayHelper.updateAnchor(holder, info, previous)
                        updated = end
                    }
                    // If the dragged handle lands on the same anchor, the previous range is
                    // returned unchanged. Otherwise the range is crossed when the holder reports
                    // CROSSED, or when it reports COLLAPSED and the start offset exceeds the end
                    // offset, for example start 12 and end 5.
                    if (updated != previous) {
                        range = ArrayHelper.ensureNonEmpty(Range(start, end, holder.crossState() == CrossState.CROSSED || (holder.crossState() == CrossState.COLLAPSED && start.offset > end.offset)), holder)
                    }
                }
                return range
            }
        }
    }

    /**
     * Reports inactive for every variant.
     */
    override fun isActive(): Boolean {
        return false
    }

    override fun getDefaultEventTypes(): NativeMap? {
        // reading the field makes sure ReactInstance has been initialized
        ReactInstance.h
        // Wraps b0.a and b0.b under the bubbling and direct event type keys in a new native map.
        return Arguments.makeNativeMap(mapOf(
            Pair("bubblingEventTypes", b0.a),
            Pair("directEventTypes", b0.b)
        ))
    }

    override fun onStateChanged(state: TracingState, z: Boolean) {
        // Passes the new tracing state and flag to ReactHostInspectorTarget.a, with null as its
        // first argument.
        ReactHostInspectorTarget.a(null, state, z)
    }
}
