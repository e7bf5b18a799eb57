/*
 * Holds the body of ActionFunction's invoke, which switches on kind and reads the fields index,
 * payload, extra and config with casts that fit only the case chosen. Case 0 builds and
 * initializes a pay button. Cases 1 and 2 place measured children inside a placement scope. Any
 * other kind records, for each state object read during a derived-state calculation, the lowest
 * level at which it was read. Case 0 returns the button and the other cases return Unit.
 */
package app.ui2

import android.content.Context
import app.alignment.VerticalAligner
import app.collection.ObjectIntMap
import app.compose.DerivedStateHolder
import app.layout.ColumnLayout
import app.layout.LayoutModifierNode
import ui.scroll.LayoutOrientation
import app.layout.ItemPlacer
import app.layout.LayoutDirectionProvider
import app.layout.LayoutMeasurable
import app.layout.LayoutMeasureScope
import app.refs.ReferenceSet
import app.dispatch3.SnapshotReadable
import app.textfield.RowColumnConfig
import app.textfield.RowColumnMeasurer
import app.textfield.TextLayoutHolder
import app.unit.LayoutDirection
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.button.PayButton
import java.io.Serializable

// More of ActionFunction (ActionFunction.kt): its one member invoke, with the supertype it
// implements. The last case is Compose runtime 1.9.0's
// DerivedSnapshotState.currentRecord$lambda$5$lambda$4$lambda$3 ("A derived state calculation
// cannot read itself"; javap -c), whose DerivedSnapshotState is a package-private class, so the
// whole member waits here.
internal class ActionFunction : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // In case 0, config is the allowed-payment-methods string, extra supplies the
                // button type, payload the button theme and index the corner radius, while p1 must
                // be the Context the button is created in.
                val label = config as String
                val theme = extra as app.ui2.ButtonTheme
                val ctx = p1 as Context
                return PayButton(ctx, null).also {
                    val opts =
                        ButtonOptions.newBuilder().also { b ->
                            val st = payload as app.ui2.ThemeStyle
                            b.setButtonTheme(st.value)
                            b.setButtonType(theme.style)
                            b.setCornerRadius(index)
                            b.setAllowedPaymentMethods(label)
                        }.build()
                    // The options are fully built before initialize is called, so theme, type,
                    // radius and payment methods all reach the button in one call.
                    it.initialize(opts)
                }
            }
            1 -> {
                // Case 1 pairs measurables with alignments by position, so the IntArray must hold
                // at least as many entries as there are measurables, and a null measurable throws
                // at the !! below; index is the cross-axis space handed to each aligner.
                val alignments = config as IntArray
                val rowScope = extra as ColumnLayout
                val measurables = payload as Array<LayoutMeasurable?>
                val scope = p1 as ItemPlacer
                var i = 0
                for (m in measurables) {
                    val itemIndex = i++
                    val weight = m!!.parentData.let { wd -> if (wd is LayoutModifierNode) wd.measureHelper else null }
                    // Cross-axis offset from the child's own alignment, else from the layout's alignment
                    val h = if (weight != null) weight.measure(index, m.height, LayoutDirection.Ltr)
                            else (rowScope.alignment as VerticalAligner).align(m.height, index)
                    // alignments supplies each child's main-axis position and h its cross-axis
                    // position.
                    ItemPlacer.place(scope, m, alignments[itemIndex], h)
                }
                return Unit
            }
            2 -> {
                // Case 2 places the single measured text child held in config, shifted by the
                // current horizontal scroll.
                val cfg = payload as RowColumnConfig
                val containerScope: LayoutDirectionProvider = extra as LayoutMeasureScope
                val result = config as LayoutMeasurable
                val proxy = p1 as ItemPlacer
                // The text layout is fetched afresh on each call, and a null holder passes a null
                // layout result on to the measurer.
                val layoutHolder = cfg.textLayoutProvider.invoke() as TextLayoutHolder?
                val alignments = RowColumnMeasurer.measure(proxy, cfg.cursorOffset, cfg.transformedText, layoutHolder?.layoutResult, containerScope.layoutDirection == LayoutDirection.Rtl, result.width)
                // This runs before the offset is read on the next line, so any change it makes to
                // scrollerPosition reaches this placement.
                cfg.scrollerPosition.arrangeHorizontally(LayoutOrientation.Horizontal, alignments, index, result.width)
                // The offset is negated so that scrolling forward moves the content left; for
                // example, an offset of 12.6 places the child at x = -13, y = 0.
                ItemPlacer.placeRelative(proxy, result, Math.round(-cfg.scrollerPosition.offset.floatValue), 0)
                return Unit
            }
            else -> {
                // In the last case p1 is the object being read: reading the derived state itself
                // throws, and anything that is not SnapshotReadable is skipped.
                val target = payload as DerivedStateHolder
                val dirtySet = extra as ReferenceSet
                val out = config as ObjectIntMap
                val idx = p1
                if (idx === target) { throw IllegalStateException("A derived state calculation cannot read itself") }
                if (idx !is SnapshotReadable) { return Unit }
                // Keeps the smallest level recorded for each state object
                val level = dirtySet.value - index
                val found = out.findIndex(idx)
                // A missing key is compared against Int.MAX_VALUE, so the first read stores its
                // own level; if 3 is stored, a later level of 1 replaces it, while a level of 4
                // leaves 3 in place.
                out.set(minOf(level, if (found >= 0) out.values[found] else 2147483647), idx)
                return Unit
            }
        }
    }
}
