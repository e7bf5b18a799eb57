package app.ui2

class SemanticsLambda : Function1<Any?, Unit> {
    val mode: Int
    val selected: Boolean
    val payload: Any?
    val isStart: Boolean

    /**
     * A String payload always gives mode 0 and an o1.n payload mode 1. The mode is fixed by the
     * overload chosen.
     */
    constructor(payload: String, selected: Boolean, isStart: Boolean) {
        mode = 0
        this.selected = selected
        this.payload = payload
        this.isStart = isStart
    }

    constructor(payload: o1.n, selected: Boolean, isStart: Boolean) {
        mode = 1
        this.payload = payload
        this.selected = selected
        this.isStart = isStart
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val text = payload as String
                val node = p1 as x2.a0_2
                x2.W_2.r(node, "PaymentSheetSavedPaymentOption")
                x2.W_2.o(node, selected)
                x2.W_2.s(node, A2.h_2(text))
                // Only entries that are not at the start get W_2.a applied.
                if (!isStart) {
                    x2.W_2.a(node)
                }
            }
            else -> {
                val source = payload as o1.n
                val node = p1 as x2.a0_2
                val position = source.a()
                node.b(
                    app.compose.ui.N_2.c,
                    app.compose.ui.M_2(
                        if (selected) a1.Y_2.SelectionStart else a1.Y_2.SelectionEnd,
                        position,
                        if (isStart) app.compose.ui.L_2.Left else app.compose.ui.L_2.Right,
                        (0x7fffffff7fffffffL and position) != 9205357640488583168L,
                    ),
                )
            }
        }
    }
}
