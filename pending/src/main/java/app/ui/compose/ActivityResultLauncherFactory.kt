/*
 * Registers activity results through the owner's registry under a key built by concat from this
 * factory's key, "_" and the contract's fully qualified class name, so one contract class under
 * one factory always yields the same key.
 */
package app.ui.compose

import app.util.ExceptionFactory

class ActivityResultLauncherFactory(
    val key: String,
    val registryOwner: i.j_2
) : i.c_2 {
    override fun <I, O> registerForActivityResult(
        contract: j.b_2<I, O>,
        callback: i.b_2<O>
    ): i.d_2<I> {
        val activityResultRegistry = registryOwner.activityResultRegistry
        val javaClass = contract.javaClass
        return activityResultRegistry.d(
            ExceptionFactory.concat(this.key, "_", javaClass.name),
            contract,
            callback
        )
    }
}
