package textcore

import scanning.ScanListener

/** Kind 1: hands a scan's results to the listener in the holder's first slot, with the frame size. */
class SizedCallback(@JvmField val height: Int, @JvmField val width: Int, @JvmField val kind: Int, @JvmField val target: app.search.MultiTaskHolder) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        (target.first as ScanListener).onScanned(result as List<*>?, width, height)
        return null
    }
}
