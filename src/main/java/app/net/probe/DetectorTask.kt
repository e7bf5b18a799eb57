package app.net.probe

import app.detection.RequestPayload

/** A detector's run on its resource, which processes one input. */
class DetectorTask(val resource: Resource) {
    fun interface Resource {
        fun process(input: RequestPayload): Any?
    }
}
