/*
 * Answers a promise when run. Code 0 resolves a view by tag through a UIManagerHolder and resolves
 * the promise with the view's screen position and size in dip. Any other code passes the target,
 * value and promise to NativeAirMapsModule.b.
 */
package app.zenvolio

import android.view.View
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.UIManager
import com.facebook.react.uimanager.e_2
import com.rnmaps.fabric.NativeAirMapsModule
import units.PixelConverter

internal class ViewMeasureTask(val target: Any, val value: Double, val promise: Promise, val operation: Int) : Runnable {
    override fun run() {
        when (operation) {
            0 -> {
                var view: View? = null
                try {
                    // toInt truncates the Double tag, so 12.9 looks up tag 12; a null uiManager
                    // also leaves view null.
                    view = (target as UIManagerHolder).uiManager?.resolveView(value.toInt())
                } catch (e: e_2) {
                    // An unresolvable tag is rejected as not found below
                }

                if (view == null) {
                    promise.reject("E_VIEW_NOT_FOUND", "Could not find view for tag")
                    return
                }

                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val map = Arguments.createMap().apply {
                    // location holds x then y in pixels, and each value is converted to dip before
                    // resolving.
                    putDouble("x", PixelConverter.toDip(location[0]))
                    putDouble("y", PixelConverter.toDip(location[1]))
                    putDouble("width", PixelConverter.toDip(view.width))
                    putDouble("height", PixelConverter.toDip(view.height))
                }
                promise.resolve(map)
            }
            else -> NativeAirMapsModule.b(target as UIManager, value, promise)
        }
    }
}
