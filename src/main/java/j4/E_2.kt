package j4

/** The shared value a u_2 of kind 18 keeps beside its context. */
class E_2 {
    companion object {
        @JvmField
        val a = E_2()
    }
}
