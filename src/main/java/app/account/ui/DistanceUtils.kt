/*
 * Derives accessibility collection positions for selectable semantics nodes. emitSortedNeighbors
 * collects the siblings under a selectable group that carry a selected property and counts how
 * many are placed before the node. It then asks isSpacingSufficient whether they spread more
 * horizontally than vertically, and that answer decides whether the count becomes the column or
 * the row index. apiRequestError is separate: it wraps an IOException in a ConnectionException
 * with a composed message.
 */
package app.account.ui

import accessibility.SemanticsSink
import collections.ArrayHelper
import collections.ArrayUtils
import collections.CollectionUtils
import collections.EmptyList
import com.tencent.mm.opensdk.modelbiz.a_2
import defaults.DefaultValues
import errors.ReductionErrors
import exception.ConnectionException
import geometry.Offset
import app.ui2.AccessibilityCollectionItem
import semantics.GridCells
import semantics.SemanticsConfigs
import semantics.SemanticsKeys
import semantics.SemanticsNode
import strings.StringContains
import java.io.IOException
import kotlin.math.abs

object DistanceUtils {
    /**
     * Combines the absolute offsets between neighbouring nodes and returns whether the result
     * spans further horizontally than vertically.
     */
    @JvmStatic
    fun isSpacingSufficient(checkableChildNodes: ArrayList<SemanticsNode>): Boolean {
        // Fewer than two nodes leave nothing to compare and are treated as horizontal.
        if (checkableChildNodes.size >= 2) {
            val distBetweenNodes: List<*>
            if (checkableChildNodes.size <= 1) {
                distBetweenNodes = EmptyList.INSTANCE
            } else {
                val distances = ArrayList<Offset>()
                var previous = checkableChildNodes[0]
                val lastIndex = ArrayHelper.lastIndex(checkableChildNodes)
                var i = 0
                // i is increased before use, so each pass pairs node i-1 with node i. n nodes give
                // n-1 offsets; three nodes give two.
                while (i < lastIndex) {
                    i++
                    val child = checkableChildNodes[i]
                    // The high and low 32 bits of each packed center are decoded as floats. Their
                    // absolute differences, dx and dy, are packed back the same way into an
                    // Offset.
                    val dx = abs(
                        Float.fromBits((previous.boundsInRoot().center() shr 32).toInt()) -
                                Float.fromBits((child.boundsInRoot().center() shr 32).toInt())
                    )
                    val dy = abs(
                        Float.fromBits((previous.boundsInRoot().center() and 0xffffffffL).toInt()) -
                                Float.fromBits((child.boundsInRoot().center() and 0xffffffffL).toInt())
                    )
                    val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                    distances.add(Offset(packed))
                    previous = child
                }
                distBetweenNodes = distances
            }

            val minDistance: Long
            if (distBetweenNodes.size == 1) {
                minDistance = (CollectionUtils.first(distBetweenNodes) as Offset).packedValue
            } else {
                if (distBetweenNodes.isEmpty()) {
                    ReductionErrors.fail("Empty collection can't be reduced.")
                }
                // The offsets are folded left to right with Offset.combine, starting from the
                // first, and the result is read as one packed pair.
                var acc: Any? = CollectionUtils.first(distBetweenNodes)
                val lastIndex = ArrayHelper.lastIndex(distBetweenNodes)
                if (1 <= lastIndex) {
                    var i = 1
                    while (true) {
                        val next = (distBetweenNodes[i] as Offset).packedValue
                        val combined = Offset.combine((acc as Offset).packedValue, next)
                        acc = Offset(combined)
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                minDistance = (acc as Offset).packedValue
            }

            val horizontal = Float.fromBits((minDistance shr 32).toInt())
            // Returns false unless the low half (the dy side) is strictly below the high half, so
            // a tie or a NaN gives false. A combined dx of 40 and dy of 0 gives true.
            if (!(Float.fromBits((0xffffffffL and minDistance).toInt()) < horizontal)) {
                return false
            }
        }
        return true
    }

    /**
     * The fixed label is followed by the parenthesized s only when s is non-null and not blank.
     * For example, s of "v1" appends "(v1)" after a space; otherwise listOfNotNull drops the null
     * and the label stands alone. The parts go to a_2.j with e's message, and e is kept as the
     * cause.
     */
    @JvmStatic
    fun apiRequestError(e: IOException, s: String?): ConnectionException {
        val suffix = "($s)"
        val joinedToString: String = CollectionUtils.joinToString(
            ArrayUtils.listOfNotNull(arrayOf("Stripe", if (s == null || StringContains.isBlank(s)) null else suffix)),
            " ", null, null, null, 62
        )

        return ConnectionException(
            a_2.j(
                "IOException during API request to ",
                joinedToString,
                ": ",
                e.message,
                ". Please check your internet connection and try again. If this problem persists, you should check Stripe's service status at https://status.stripe.com/, or let us know at support@stripe.com."
            ),
            e
        )
    }

    /**
     * Sets collection item info on sink only when parent's own parent is a selectable group whose
     * collectionInfo is absent or has non-negative row and column counts, and parent itself has a
     * selected property.
     */
    @JvmStatic
    fun emitSortedNeighbors(sink: SemanticsSink, parent: SemanticsNode) {
        // A parent that already carries collectionItemInfo ends in a ClassCastException instead.
        if (SemanticsConfigs.getOrNull(parent.config(), SemanticsKeys.collectionItemInfo) != null) {
            throw ClassCastException()
        }
        val gridParentNode = parent.parentNode()
        if (gridParentNode != null &&
            SemanticsConfigs.getOrNull(gridParentNode.config(), SemanticsKeys.selectableGroup) != null
        ) {
            val gridCells = SemanticsConfigs.getOrNull(gridParentNode.config(), SemanticsKeys.collectionInfo) as GridCells?
            if (gridCells == null || gridCells.rowCount >= 0 && gridCells.columnCount >= 0) {
                val config = parent.config()
                val selectedKey = SemanticsKeys.selected
                if (config.props.contains(selectedKey)) {
                    val checkableChild = ArrayList<SemanticsNode>()
                    val children = SemanticsNode.children(4, gridParentNode)
                    val size = children.size
                    var precedingChildren = 0
                    for (index in 0 until size) {
                        val child = children[index] as SemanticsNode
                        val childConfig = child.config()
                        if (childConfig.props.contains(SemanticsKeys.selected)) {
                            checkableChild.add(child)
                            // Count the marked siblings placed before this node.
                            if (child.layoutNode.placeOrder() < parent.layoutNode.placeOrder()) {
                                precedingChildren++
                            }
                        }
                    }
                    if (!checkableChild.isEmpty()) {
                        val horizontal = isSpacingSufficient(checkableChild)
                        // In a horizontal arrangement the node sits in row 0 at column
                        // precedingChildren, otherwise in column 0 at row precedingChildren. For
                        // example, the third of three side-by-side items gets row 0, column 2,
                        // each spanning 1.
                        val rowIndex = if (horizontal) 0 else precedingChildren
                        val columnIndex = if (horizontal) precedingChildren else 0
                        // A missing selected value falls back to DefaultValues.defaultValue, cast
                        // to Boolean.
                        val selected = parent.config().props.get(SemanticsKeys.selected)
                        sink.setCollectionItemInfo(
                            AccessibilityCollectionItem.obtainCollectionItemInfo(
                                (selected ?: DefaultValues.defaultValue.invoke()) as Boolean,
                                rowIndex, 1,
                                columnIndex, 1
                            )
                        )
                    }
                }
            }
        }
    }
}
