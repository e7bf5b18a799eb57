/*
 * Fills in a node's semantics in one of two ways, fixed by the constructor used. With a String
 * payload, it sets a constant test tag, the selected state and the text, and marks the node
 * disabled unless isStart. With an OffsetProvider payload, it sets a SelectionHandleInfo whose
 * handle follows selected, whose anchor follows isStart and whose position comes from the
 * provider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui2

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

class SemanticsLambda : Function1<Any?, Unit> {
    /**
     * 0 for the String constructor and 1 for the OffsetProvider one; invoke treats any value other
     * than 0 like 1.
     */
    val mode: Int
    val selected: Boolean
    val payload: Any?
    val isStart: Boolean

    /**
     * A String payload always gives mode 0 and an OffsetProvider payload mode 1. The mode is fixed by the
     * overload chosen.
     */
    constructor(payload: String, selected: Boolean, isStart: Boolean) {
        mode = 0
        this.selected = selected
        this.payload = payload
        this.isStart = isStart
    }

    constructor(payload: OffsetProvider, selected: Boolean, isStart: Boolean) {
        mode = 1
        this.payload = payload
        this.selected = selected
        this.isStart = isStart
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val text = payload as String
                val node = p1 as SemanticsPropertyReceiver
                // The tag is a constant, so every node built in mode 0 carries the same test tag.
                node.testTag = "PaymentSheetSavedPaymentOption"
                node.selected = selected
                node.text = AnnotatedString(text)
                // Only entries that are not at the start are marked disabled.
                if (!isStart) {
                    node.disabled()
                }
            }
            else -> {
                val source = payload as OffsetProvider
                val node = p1 as SemanticsPropertyReceiver
                // provide is called on every invoke, and the visibility argument is true exactly
                // when the returned position is specified.
                val position = source.provide()
                node.set(
                    SelectionHandleInfoKey,
                    SelectionHandleInfo(
                        if (selected) Handle.SelectionStart else Handle.SelectionEnd,
                        position,
                        if (isStart) SelectionHandleAnchor.Left else SelectionHandleAnchor.Right,
                        position.isSpecified,
                    ),
                )
            }
        }
    }
}
