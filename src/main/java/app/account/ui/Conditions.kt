package app.account.ui

/** Checks of states that the view hierarchy guarantees. */
object Conditions {
    @JvmStatic
    fun assertTrue(condition: Boolean) {
        if (!condition) throw AssertionError("Expected condition to be true")
    }
}
