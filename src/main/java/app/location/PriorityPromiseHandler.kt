package app.location

import expo.modules.kotlin.Promise as Promise2

class PriorityPromiseHandler(
    val module: LocationModule
) : Function2<Array<Any>, Promise2, Unit> {
    /**
     * The first argument is cast to Int; any other type throws ClassCastException.
     */
    override fun invoke(args: Array<Any>, promise: Promise2) {
        val callbackId = args[0] as Int
        module.k = callbackId
        module.o()
        promise.resolve(null)
    }
}
