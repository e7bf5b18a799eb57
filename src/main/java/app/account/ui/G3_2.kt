package app.account.ui

/** Hands out the executor that a scan's options name. */
object G3_2 {
    @JvmStatic
    fun a(executor: Dd.b_2): Any = executor
}
