package failures

import android.util.Log

/** Kind 24: logs a failed detection. */
class FailureHandler(@JvmField val kind: Int) : xb.e_2 {
    override fun d(exception: Exception) {
        Log.e("FrameAnalyzer", "Detection failed", exception)
    }
}
