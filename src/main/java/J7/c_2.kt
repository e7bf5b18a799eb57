package J7

/**
 * R8's merged class that app.camera.ProcessorRunner suspends on: its `g` runs the processor's
 * work, which no file holds, so it is abstract; ProcessorRunner calls it in R8's static form,
 * `c_2.g(processor)`, which the companion hands on to it.
 */
abstract class c_2 {
    abstract suspend fun g()

    companion object {
        @JvmStatic
        suspend fun g(owner: c_2) = owner.g()
    }
}
