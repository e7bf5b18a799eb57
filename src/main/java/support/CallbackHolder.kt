package support

import com.google.android.gms.tasks.Task
import vision.FrameDetector

/** Continues a detection task: its results, with the detector and the frame size they came from. */
class CallbackHolder(@JvmField val detector: FrameDetector, @JvmField val width: Int, @JvmField val height: Int) : (Task<Any?>) -> Any? {
    override fun invoke(task: Task<Any?>): Any? = task.result
}
