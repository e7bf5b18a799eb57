package vision

import com.google.android.gms.tasks.Task
import visioninput.InputFrame

/** Finds things in a frame; the task settles with what it found. */
fun interface FrameDetector {
    fun process(frame: InputFrame): Task<Any?>
}
