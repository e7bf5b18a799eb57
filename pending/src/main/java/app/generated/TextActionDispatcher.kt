/*
 * Applies one captured string in one of eight ways, chosen by [kind]. Kinds 0, 3 and 4 write it
 * onto a semantics node and return Unit. The remaining kinds return a copied state with the string
 * placed in one field. Kind 6 also stamps the new action with the current time in milliseconds.
 */
package app.generated

import app.accountlookup.ShareLinkState
import app.card.CardAction
import app.card.CardState
import dordevik.flow.AuthState2
import dordevik.flow.SetTitleAction
import dordevik.flow.TimestampAction
import app.semantics.node.SemanticsHelper
import app.semantics.node.SemanticsNode
import app.semantics.node.SemanticsProperties
import java.util.Date

// Applies [text] to the value handed in, in the way chosen by [kind].
class TextActionDispatcher(@JvmField val text: String, @JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds 0 to 6 are matched explicitly; every other kind copies a CardState. Casting an
     * argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            run {
        val node = p1 as SemanticsNode
        SemanticsHelper.setContentDescription(node, text)
    }
            Unit
        }
        1 -> {
            val v = p1 as ShareLinkState
            v.copy(textFieldValue = text)
        }
        2 -> {
            val v = p1 as ShareLinkState
            v.copy(updateTextFieldEmail = text)
        }
        3 -> {
            run {
                val node = p1 as SemanticsNode
                // The role is set before the state description, and both are applied to the same
                // node.
                SemanticsHelper.setRole(node, 1)
                SemanticsHelper.setStateDescription(node, text)
            }
            Unit
        }
        4 -> {
            val node = p1 as SemanticsNode
            node.set(SemanticsProperties.TEXT_VALUE, text)
            Unit
        }
        5 -> {
            val m = p1 as AuthState2
            m.copy(pendingAction = SetTitleAction(text))
        }
        6 -> {
            val state: AuthState2 = p1 as AuthState2
            // The timestamp is taken at call time, so two calls with the same text produce actions
            // with different times.
            state.copy(pendingAction = TimestampAction(text, Date().time))
        }
        else -> {
            val s = p1 as CardState
            s.copy(theme = CardAction(text))
        }
    }
}
