/*
 * Registers items.size entries on the list scope, giving it two invokers over the same list and a
 * content lambda carrying every other constructor value.
 */
package app.ui2

class LazyListContent (
    val items: List<*>,
    val enabled: Boolean,
    val selected: Boolean,
    val stateHolder: nk.j0_2?,
    val spacing: Float,
    val onDismiss: (() -> Unit)?,
    val onSelect: Function1<Any?, Any?>?,
    val onLongPress: Function1<Any?, Any?>?,
): Function1<S0.v_2, Unit> {
    /**
     * scope must be an S0.l_2; any other type makes the cast throw.
     */
    override fun invoke(scope: S0.v_2) {
        val keys = H0.D0_2(15)
        (scope as S0.l_2).s (
            items.size,
            TransformingListInvoker (keys, items),
            NullItemInvoker(items),
            I1.r_2(LazyRowItemContent(items,
                enabled,
                selected,
                stateHolder,
                spacing,
                onDismiss,
                onSelect,
                onLongPress), true, 802480018)
        )
    }
}
