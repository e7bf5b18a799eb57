/*
 * Forwards the processor to c_2.g as the only step of this suspending function.
 */
package app.camera

import J7.c_2

suspend fun ProcessorRunner(processor: c_2) {
    c_2.g(processor)
}
