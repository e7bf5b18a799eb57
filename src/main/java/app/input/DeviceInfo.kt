package app.input

import ai.onnxruntime.OrtEnvironment

/** Device checks chosen by kind: 16 tells whether ONNX Runtime's native library loads here. */
class DeviceInfo(val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        16 -> try {
            OrtEnvironment.getEnvironment()
            true
        } catch (e: Throwable) {
            // UnsatisfiedLinkError or NoClassDefFoundError: no runtime for this device.
            false
        }
        else -> throw IllegalStateException("No device check of kind $kind")
    }
}
