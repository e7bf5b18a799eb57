/*
 * Keeps an ordered list of observers and delivers one callback to each, refusing an emit started
 * from inside another. The same list may instead hold byte arrays, which toByteBuffer joins into
 * one buffer.
 */
package app.tabs

import java.nio.ByteBuffer
import java.util.ArrayList
import kotlin.jvm.functions.Function1

class TabsNavigationStateObserverRegistry(variant: Int) {

    @JvmField
    var emitting: Boolean = false

    @JvmField
    val observers: ArrayList<Any?>

    init {
        // Both variants start with an empty ArrayList.
        when (variant) {
            1 -> observers = ArrayList()
            else -> observers = ArrayList()
        }
    }

    fun emit(emit: Function1<TabsNavigationStateObserver, Unit>) {
        if (emitting) {
            throw java.lang.IllegalStateException(
                "[RNScreens] Recursive emission on TabsNavigationStateObserverRegistry")
        }
        // The flag is reset in finally, so a throwing observer does not block later emits.
        emitting = true
        try {
            for (observer in observers) {
                emit.invoke(observer as TabsNavigationStateObserver)
            }
        } finally {
            emitting = false
        }
    }

    fun toByteBuffer(enableDirectByteBuffer: Boolean): ByteBuffer {
        // Every element must be a ByteArray, and the total is their byte count: arrays of 3 and 5
        // bytes give a buffer of 8.
        val size = observers.sumOf { (it as ByteArray).size }
        val bb = if (enableDirectByteBuffer) {
            ByteBuffer.allocateDirect(size)
        } else {
            ByteBuffer.allocate(size)
        }
        for (buffer in observers) {
            bb.put(buffer as ByteArray)
        }
        observers.clear()
        // The list is emptied and emitting is left true, so a later emit on this registry throws
        // IllegalStateException.
        emitting = true
        return bb
    }
}
