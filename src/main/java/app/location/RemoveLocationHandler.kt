/*
 * Removes a callback id from the module and then resolves the promise with null. The branches
 * match the plain removal function: module.p is checked first, then module.m(), then module.k,
 * then module.b and module.c.
 */
package app.location

import expo.modules.kotlin.Promise as Promise2

class RemoveLocationHandler(
    val module: LocationModule
) : Function2<Array<Any>, Promise2, Unit> {
    override fun invoke(args: Array<Any>, promise: Promise2) {
        // The first argument is read as a number; any other type throws ClassCastException.
        val callbackId = (args[0] as Number).toInt()
        when {
            module.p.contains(callbackId) -> {
                module.p.remove(callbackId)
                if (module.p.isEmpty()) {
                    LocationModule.f(module)
                }
            }
            module.m() -> {
                // Throwing here skips promise.resolve, so the exception leaves invoke and this
                // method does not settle the promise.
                throw LocationException(10)
            }
            callbackId == module.k -> {
                module.p()
                module.i = FloatArray(9) { 0f }
                module.j = FloatArray(9) { 0f }
                module.a = null
                module.k = 0
                module.l = 0f
                module.m = 0
            }
            else -> {
                val callback = module.b[callbackId] as qb.i_2?
                if (callback != null) {
                    val watcherName = qb.i_2::class.java.simpleName
                    val identifier = S5.i_2.i(callback, watcherName)
                    module.mLocationProvider.b(identifier, 2418)
                        .l(X.b_2.c, c7.c_2.b)
                }
                // Both entries are removed even when b held no callback, as happens for an unknown
                // id.
                module.b.remove(callbackId)
                module.c.remove(callbackId)
            }
        }
        promise.resolve(null)
    }
}
