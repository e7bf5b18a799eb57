/*
 * Stores the first argument, read as a number, in module.k, then calls module.o().
 */
package app.location

class PriorityHandler(val module: LocationModule) : Function1<Array<Any>, Unit> {
    override fun invoke(arg: Array<Any>) {
        val priority = (arg[0] as Number).toInt()
        module.k = priority
        module.o()
    }
}
