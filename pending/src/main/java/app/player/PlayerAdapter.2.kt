/*
 * Implements the convenience calls of the Player interface on top of a smaller set of player
 * operations. Each method casts this object to ExoPlayerImpl and turns the request into item-list
 * edits, setPlayWhenReady, setPlaybackParameters or the abstract three-argument seekTo. Queries
 * about the current item fill the Window2 held in the shared target field through getWindow, so
 * that field must hold such a window for them to work. The navigation methods all follow one
 * pattern: read the repeat and shuffle settings after a thread check, ask the timeline for the
 * neighbouring index, then either seek or call ignoreSeek. The class also holds a chain of
 * object-instantiation strategies, a visibility comparison over the target, and a factory that
 * turns a tree Uri into a DocumentTreeSource.
 */
package app.player

import android.net.Uri
import android.provider.DocumentsContract
import android.view.View
import androidx.fragment.app.s0_2
import androidx.fragment.app.u0_2
import androidx.fragment.app.w0_2
import app.payment3.TaggedDispatcher
import com.facebook.react.bridge.ReactApplicationContext
import documents.DocumentTreeSource
import instantiation.ClassInstantiator
import instantiation.ConstructorInvoker
import instantiation.Instantiator
import invocation.MethodInvoker
import java.io.ObjectStreamClass
import lists.CollectionUtil
import media.MediaItem
import media.PlaybackParameters
import media.Player
import media.Window2
import dispatch.ExoPlayerImpl
import reflection.ReflectedClass
import reflectimpl.ReflectedParameterImpl
import serialization.StreamClassInstantiator
import support.ClassMapping
import support.IntConversions
import support.LongArithmetic
import text.StringHelper
import util.PlaybackUtil

// More of PlayerAdapter (PlayerAdapter.kt), the members that can't be made to compile (R8's merged
// classes, rule 2): media3's BasePlayer role (every member that casts `this` to ExoPlayerImpl,
// which media3-exoplayer 1.11.1 keeps package-private and final, and seekToPreviousMediaItem,
// which calls one of them); createInstantiator, which makes part 08's pending TaggedDispatcher
// (kinds 24, 25); and fragment's DefaultSpecialEffectsController.SpecialEffectsInfo role's
// isVisibilityUnchanged, which reads the package-private Fragment.mView (`operation.c.Z`), as
// fragment 1.8.5's own isVisibilityUnchanged does (no inlined getView()).
// And fromTreeUri: androidx.documentfile's DocumentFile.fromTreeUri, whose result, TreeDocumentFile
// (DocumentTreeSource), is package-private in documentfile 1.0.0 (javap).
abstract class PlayerAdapter : Player {
    /**
     * Removes every item by using 0 as the start and Int.MAX_VALUE as the end of the removal
     * range.
     */
    override fun clearMediaItems() {
        val player = this as ExoPlayerImpl
        player.removeMediaItems(0, Int.MAX_VALUE)
    }

    /**
     * Returns null for an empty timeline. Otherwise it fills the shared window in target for the
     * current index, with a default-position projection of 0, and returns that window's media
     * item. Because the same window object is reused, each such query overwrites it.
     */
    override fun getCurrentMediaItem(): MediaItem? {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        if (timeline.isEmpty()) return null
        return timeline.getWindow(player.getCurrentMediaItemIndex(), target as Window2, 0L).mediaItem
    }

    /**
     * Returns 0 when command 16 is unavailable or when the position or the duration equals the
     * unset sentinel (Long.MIN_VALUE + 1). Returns 100 when the duration is 0, which also keeps
     * the division below from dividing by zero. Otherwise the result is position * 100 / duration,
     * clamped to 0..100. For example, 30000 ms buffered of 120000 ms gives 3000000 / 120000 = 25.
     */
    override fun getBufferedPercentage(): Int {
        if (!isCommandAvailable(16)) {
            return 0
        }
        val player = this as ExoPlayerImpl
        val position = player.getBufferedPosition()
        val duration = player.getDuration()
        if (position != -9223372036854775807L && duration != -9223372036854775807L) {
            if (duration == 0L) return 100
            val product = LongArithmetic.saturatedMultiply(position, 100L)
            // when the product saturates, divide the duration first instead
            return PlaybackUtil.constrainValue(
                IntConversions.saturatedCast(
                    if (product != Long.MAX_VALUE && product != Long.MIN_VALUE) product / duration
                    else position / (duration / 100L)
                ),
                0, 100
            )
        }
        return 0
    }

    /**
     * Delegates to the shared previous-item seek with command 6; seekToPrevious uses the same
     * helper with 7.
     */
    override fun seekToPreviousMediaItem() {
        seekToPreviousMediaItemInternal(6)
    }

    /**
     * Seeks within the current item to the unset time and passes false, so the seek is not treated
     * as a repeat of the current item.
     */
    override fun seekToDefaultPosition() {
        seekTo((this as ExoPlayerImpl).getCurrentMediaItemIndex(), -9223372036854775807L, false)
    }

    /**
     * False for an empty timeline; otherwise reads isSeekable from the shared window filled for
     * the current index.
     */
    override fun isCurrentMediaItemSeekable(): Boolean {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), target as Window2, 0L).isSeekable
    }

    /**
     * True only when all three conditions hold: playback state 3, playWhenReady set, and
     * suppression reason 0. If any one fails, the result is false.
     */
    override fun isPlaying(): Boolean {
        val player = this as ExoPlayerImpl
        return player.getPlaybackState() == 3 && player.getPlayWhenReady() && player.getPlaybackSuppressionReason() == 0
    }

    /**
     * Checks run in this order. An empty timeline or a playing ad ignores the seek. A next item
     * takes priority over the live case. Only when there is no next item does a live, dynamic
     * current item get a seek to its default position. Anything else is ignored.
     */
    override fun seekToNext() {
        val player = this as ExoPlayerImpl
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            if (hasNextMediaItem()) {
                val timeline = player.getCurrentTimeline()
                val index: Int
                if (timeline.isEmpty()) {
                    index = -1
                } else {
                    val currentIndex = player.getCurrentMediaItemIndex()
                    // Each player property read is preceded by its own thread check; the repeat
                    // mode and the shuffle flag both feed getNextWindowIndex.
                    player.verifyApplicationThread()
                    val repeatMode = player.repeatMode
                    // repeat-one behaves like repeat-off when moving between items
                    val mode = if (repeatMode == 1) 0 else repeatMode
                    player.verifyApplicationThread()
                    index = timeline.getNextWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
                }
                if (index == -1) {
                    ignoreSeek()
                    return
                }
                // A next index equal to the current one is sent at the unset time with the third
                // argument true, marking a repeat of the current item instead of a normal item
                // change.
                if (index == player.getCurrentMediaItemIndex()) {
                    seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L, true)
                    return
                }
                seekTo(index, -9223372036854775807L, false)
                return
            }
            if (isCurrentMediaItemLive() && isCurrentMediaItemDynamic()) {
                seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L, false)
                return
            }
            ignoreSeek()
            return
        }
        ignoreSeek()
    }

    /**
     * Replaces the single slot [index, index + 1) with a one-element list.
     */
    override fun replaceMediaItem(index: Int, mediaItem: MediaItem) {
        val items = CollectionUtil.of(mediaItem)
        (this as ExoPlayerImpl).replaceMediaItems(index, index + 1, items)
    }

    override fun play() {
        (this as ExoPlayerImpl).setPlayWhenReady(true)
    }

    override fun setMediaItem(mediaItem: MediaItem) {
        val items = CollectionUtil.of(mediaItem)
        (this as ExoPlayerImpl).setMediaItems(items)
    }

    /**
     * Builds an instantiator for clazz by trying strategies in order until one works: the declared
     * no-arg constructor, a single all-optional constructor, serialization-based allocation,
     * Unsafe.allocateInstance, and finally ClassInstantiator. Every path ends with a non-null
     * instantiator. The all-optional case is wrapped in TaggedDispatcher kind 25, and the last
     * three strategies in kind 24.
     */
    open fun createInstantiator(clazz: ReflectedClass): Instantiator? {
        val type = ClassMapping.javaClassOf(clazz)
        var instantiator: Instantiator? = null
        try {
            val declaredConstructor = type.getDeclaredConstructor()
            // Private or package-private constructors are made accessible so ConstructorInvoker
            // can call them.
            if (!declaredConstructor.isAccessible) {
                declaredConstructor.isAccessible = true
            }
            instantiator = ConstructorInvoker(declaredConstructor, 0)
        } catch (e: NoSuchMethodException) {
            // no no-arg constructor; the strategies below are tried instead
        }
        // singleOrNull yields null both when no constructor qualifies and when two or more do, so
        // an ambiguous choice falls through to the allocation strategies. A constructor with no
        // parameters counts as all-optional, because all on an empty list is true.
        if (instantiator == null) {
            // the only constructor whose parameters are all optional, if exactly one exists
            val constructor = clazz.constructors.singleOrNull { ctor ->
                ctor.parameters.all { (it as ReflectedParameterImpl).isOptional }
            }
            instantiator = if (constructor == null) null else TaggedDispatcher(25, constructor)
            if (instantiator == null) {
                val fallbackType = ClassMapping.javaClassOf(clazz)
                val fallback: Any = try {
                    // Reaches private static methods of ObjectStreamClass by reflection. The
                    // constructor id is looked up for Object, not for the target type, and is then
                    // handed to StreamClassInstantiator together with the target type.
                    val getConstructorId = ObjectStreamClass::class.java.getDeclaredMethod("getConstructorId", Class::class.java)
                    getConstructorId.isAccessible = true
                    val constructorId = getConstructorId.invoke(null, Any::class.java) as Int
                    val newInstance = ObjectStreamClass::class.java.getDeclaredMethod("newInstance", Class::class.java, Int::class.javaPrimitiveType)
                    newInstance.isAccessible = true
                    StreamClassInstantiator(newInstance, constructorId, fallbackType)
                } catch (e: Throwable) {
                    // Any failure of the reflective lookup, whether a missing method or denied
                    // access, moves on to Unsafe.
                    try {
                        // Unsafe.allocateInstance creates an object without running any
                        // constructor of the class; the Unsafe singleton is read from the private
                        // static theUnsafe field.
                        val unsafeClass = Class.forName("sun.misc.Unsafe")
                        val unsafeField = unsafeClass.getDeclaredField("theUnsafe")
                        unsafeField.isAccessible = true
                        val unsafe = unsafeField.get(null)
                        val allocateInstance = unsafeClass.getMethod("allocateInstance", Class::class.java)
                        MethodInvoker(allocateInstance, unsafe, fallbackType, 2)
                    } catch (e1: Throwable) {
                        // Last resort when neither reflective route is available.
                        ClassInstantiator(0, fallbackType)
                    }
                }
                instantiator = TaggedDispatcher(24, fallback)
            }
            return instantiator
        }
        return instantiator
    }

    /**
     * Removes the single slot [index, index + 1).
     */
    override fun removeMediaItem(index: Int) {
        (this as ExoPlayerImpl).removeMediaItems(index, index + 1)
    }

    /**
     * Returns the unset sentinel for an empty timeline or an unset window start. Otherwise it
     * returns the getNowUnixTimeMs result for the window's epoch offset, minus the window start
     * and the content position. For example, now 1000000, start 900000 and content position 80000
     * give 20000 ms.
     */
    override fun getCurrentLiveOffset(): Long {
        val window = target as Window2
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        if (timeline.isEmpty()) {
            return -9223372036854775807L
        }
        // This getWindow call also fills window, which the return line then reads; removing it
        // would leave stale values there.
        if (timeline.getWindow(player.getCurrentMediaItemIndex(), window, 0L).windowStartTimeMs == -9223372036854775807L) {
            return -9223372036854775807L
        }
        return PlaybackUtil.getNowUnixTimeMs(window.elapsedRealtimeEpochOffsetMs) - window.windowStartTimeMs - player.getContentPosition()
    }

    /**
     * Moving an item onto its own index is skipped; otherwise the one-item range [currentIndex,
     * currentIndex + 1) moves to newIndex.
     */
    override fun moveMediaItem(currentIndex: Int, newIndex: Int) {
        if (currentIndex != newIndex) {
            (this as ExoPlayerImpl).moveMediaItems(currentIndex, currentIndex + 1, newIndex)
        }
    }

    /**
     * Reports whether a next index exists, with repeat-one treated like repeat-off. The value -1,
     * also used for an empty timeline, means there is none.
     */
    open fun hasNextMediaItem(): Boolean {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        val index: Int
        if (timeline.isEmpty()) {
            index = -1
        } else {
            val currentIndex = player.getCurrentMediaItemIndex()
            player.verifyApplicationThread()
            val repeatMode = player.repeatMode
            val mode = if (repeatMode == 1) 0 else repeatMode
            player.verifyApplicationThread()
            index = timeline.getNextWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
        }
        return index != -1
    }

    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {
        val items = CollectionUtil.of(mediaItem)
        (this as ExoPlayerImpl).setMediaItems(items, 0, startPositionMs)
    }

    override fun addMediaItems(mediaItems: List<MediaItem>) {
        (this as ExoPlayerImpl).addMediaItems(Int.MAX_VALUE, mediaItems)
    }

    /**
     * Same as hasNextMediaItem but asks the timeline for the previous index.
     */
    open fun hasPreviousMediaItem(): Boolean {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        val index: Int
        if (timeline.isEmpty()) {
            index = -1
        } else {
            val currentIndex = player.getCurrentMediaItemIndex()
            player.verifyApplicationThread()
            val repeatMode = player.repeatMode
            val mode = if (repeatMode == 1) 0 else repeatMode
            player.verifyApplicationThread()
            index = timeline.getPreviousWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
        }
        return index != -1
    }

    /**
     * Rejecting a seek only performs the thread check; no player state changes.
     */
    open fun ignoreSeek() {
        (this as ExoPlayerImpl).verifyApplicationThread()
    }

    /**
     * Returns false only when the current and final states differ and one of them is VISIBLE. A
     * null view gives a null current state, which differs from any non-null final state.
     */
    open fun isVisibilityUnchanged(): Boolean {
        val operation = target as s0_2
        val view: View? = operation.c.Z
        val currentState = if (view != null) u0_2.a(view) else null
        val finalState = operation.a
        if (currentState != finalState) {
            val visible = w0_2.VISIBLE
            if (currentState == visible || finalState == visible) {
                return false
            }
        }
        return true
    }

    /**
     * Checks run in order. An empty timeline or an ad ignores the seek. For a live item that
     * cannot be seeked, it goes to the previous item if one exists and otherwise ignores the seek.
     * In every other case it goes back an item only when the position is at most
     * maxSeekToPreviousPositionMs, and otherwise restarts the current item at 0. With a 3000 ms
     * limit, 2500 ms goes back an item and 10000 ms restarts; with no previous item it always
     * restarts.
     */
    override fun seekToPrevious() {
        val player = this as ExoPlayerImpl
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            val hasPrevious = hasPreviousMediaItem()
            if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
                if (hasPrevious) {
                    seekToPreviousMediaItemInternal(7)
                    return
                }
                ignoreSeek()
                return
            }
            if (hasPrevious) {
                val position = player.getCurrentPosition()
                player.verifyApplicationThread()
                if (position <= player.maxSeekToPreviousPositionMs) {
                    seekToPreviousMediaItemInternal(7)
                    return
                }
            }
            seekTo(player.getCurrentMediaItemIndex(), 0L, false)
            return
        }
        ignoreSeek()
    }

    /**
     * Performs the same one-item list replacement as setMediaItem(MediaItem).
     */
    override fun loadMediaItem(mediaItem: MediaItem) {
        val items = CollectionUtil.of(mediaItem)
        (this as ExoPlayerImpl).setMediaItems(items)
    }

    /**
     * Converts the window's duration from microseconds to milliseconds; an empty timeline gives
     * the unset sentinel instead.
     */
    override fun getContentDuration(): Long {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        if (timeline.isEmpty()) {
            return -9223372036854775807L
        }
        return PlaybackUtil.usToMs(timeline.getWindow(player.getCurrentMediaItemIndex(), target as Window2, 0L).durationUs)
    }

    /**
     * Uses the same next-index rule as seekToNext but without its empty, ad and live checks. No
     * next index ignores the seek, and an index equal to the current one seeks as a repeat of the
     * current item.
     */
    override fun seekToNextMediaItem() {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        val index: Int
        if (timeline.isEmpty()) {
            index = -1
        } else {
            val currentIndex = player.getCurrentMediaItemIndex()
            player.verifyApplicationThread()
            val repeatMode = player.repeatMode
            val mode = if (repeatMode == 1) 0 else repeatMode
            player.verifyApplicationThread()
            index = timeline.getNextWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
        }
        if (index == -1) {
            ignoreSeek()
            return
        }
        if (index == player.getCurrentMediaItemIndex()) {
            seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L, true)
            return
        }
        seekTo(index, -9223372036854775807L, false)
    }

    /**
     * Reads the forward increment after a thread check and seeks by it.
     */
    override fun seekForward() {
        val player = this as ExoPlayerImpl
        player.verifyApplicationThread()
        seekToOffset(12, player.seekForwardIncrementMs)
    }

    /**
     * Adds offsetMs to the current position, caps the result at the duration unless the duration
     * is the unset sentinel, and floors it at 0. For example, 5000 with -10000 gives 0, and 55000
     * with +15000 and a duration of 60000 gives 60000. With an unset duration only the floor
     * applies.
     */
    open fun seekToOffset(command: Int, offsetMs: Long) {
        val player = this as ExoPlayerImpl
        val positionMs = player.getCurrentPosition() + offsetMs
        val duration = player.getDuration()
        val clamped = Math.max(if (duration != -9223372036854775807L) Math.min(positionMs, duration) else positionMs, 0L)
        seekTo(player.getCurrentMediaItemIndex(), clamped, false)
    }

    /**
     * The back increment is negated so that seekToOffset moves backwards.
     */
    override fun seekBack() {
        val player = this as ExoPlayerImpl
        player.verifyApplicationThread()
        seekToOffset(11, -player.seekBackIncrementMs)
    }

    /**
     * Mirror of seekToNextMediaItem using getPreviousWindowIndex; both seekToPreviousMediaItem and
     * seekToPrevious route through here.
     */
    open fun seekToPreviousMediaItemInternal(command: Int) {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        val index: Int
        if (timeline.isEmpty()) {
            index = -1
        } else {
            val currentIndex = player.getCurrentMediaItemIndex()
            player.verifyApplicationThread()
            val repeatMode = player.repeatMode
            val mode = if (repeatMode == 1) 0 else repeatMode
            player.verifyApplicationThread()
            index = timeline.getPreviousWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
        }
        if (index == -1) {
            ignoreSeek()
            return
        }
        if (index == player.getCurrentMediaItemIndex()) {
            seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L, true)
            return
        }
        seekTo(index, -9223372036854775807L, false)
    }

    override fun pause() {
        (this as ExoPlayerImpl).setPlayWhenReady(false)
    }

    /**
     * False for an empty timeline; otherwise returns isLive of the window filled for the current
     * index.
     */
    override fun isCurrentMediaItemLive(): Boolean {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), target as Window2, 0L).isLive()
    }

    /**
     * Changes only the speed; the current pitch is carried over into the new parameters.
     */
    override fun setPlaybackSpeed(speed: Float) {
        val player = this as ExoPlayerImpl
        val parameters = player.getPlaybackParameters()
        player.setPlaybackParameters(PlaybackParameters(speed, parameters.pitch))
    }

    /**
     * Looks up command in the player's available commands after a thread check;
     * getBufferedPercentage uses it as a gate.
     */
    override fun isCommandAvailable(command: Int): Boolean {
        val player = this as ExoPlayerImpl
        player.verifyApplicationThread()
        return player.availableCommands.contains(command)
    }

    override fun seekTo(positionMs: Long) {
        seekTo((this as ExoPlayerImpl).getCurrentMediaItemIndex(), positionMs, false)
    }

    override fun isCurrentMediaItemDynamic(): Boolean {
        val player = this as ExoPlayerImpl
        val timeline = player.getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), target as Window2, 0L).isDynamic
    }

    companion object {
        /**
         * Starts from the tree's document id, but when uri is itself a document uri its own id
         * replaces it, so the result points at that document rather than at the tree root. A null
         * id throws IllegalArgumentException and a null built uri throws NullPointerException,
         * each with a message that includes the uri.
         */
        @JvmStatic
        fun fromTreeUri(uri: Uri, context: ReactApplicationContext): DocumentTreeSource {
            var documentId: String? = DocumentsContract.getTreeDocumentId(uri)
            if (DocumentsContract.isDocumentUri(context, uri)) {
                documentId = DocumentsContract.getDocumentId(uri)
            }
            if (documentId == null) {
                throw IllegalArgumentException(StringHelper.withPrefix(uri, "Could not get document ID from Uri: "))
            }
            val documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId)
                ?: throw NullPointerException(StringHelper.withPrefix(uri, "Failed to build documentUri from a tree: "))
            return DocumentTreeSource(null, context, documentUri)
        }
    }
}
