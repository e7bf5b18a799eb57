/*
 * Stand-in for the sheet controller of a Stripe paymentsheet later than the served 20.47.3 (in no
 * served jar; its Dagger factory, the pending SheetComponentProvider, takes 20 sources): the
 * suspending init, load, confirm and close that payments/sheet frames re-enter through the
 * controller's static accessors, which hand on to them, and refresh, re-entered as a member. Their bodies are in no file, so they stay
 * abstract.
 */
package payments.sheet

abstract class SheetController {
    abstract suspend fun init(first: Any?): Any?

    abstract suspend fun load(first: Any?, second: Any?, third: Any?): Any?

    abstract suspend fun confirm(first: Any?, second: Any?, third: Any?, fourth: Boolean, fifth: Boolean): Any?

    abstract suspend fun close(first: Any?): Any?

    /** The later controller's `refresh`, which returns a Kotlin `Result`: here its raw value, which the calling frame boxes. */
    abstract suspend fun refresh(first: Any?, second: Any?, third: Any?): Any?

    companion object {
        @JvmStatic
        suspend fun init(owner: SheetController, first: Any?): Any? = owner.init(first)

        @JvmStatic
        suspend fun load(owner: SheetController, first: Any?, second: Any?, third: Any?): Any? =
            owner.load(first, second, third)

        @JvmStatic
        suspend fun confirm(owner: SheetController, first: Any?, second: Any?, third: Any?, fourth: Boolean, fifth: Boolean): Any? =
            owner.confirm(first, second, third, fourth, fifth)

        @JvmStatic
        suspend fun close(owner: SheetController, first: Any?): Any? = owner.close(first)
    }
}
