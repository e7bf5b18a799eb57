/*
 * Bundles many small callbacks into one Function1 type: each instance holds a fixed id, and invoke
 * runs the branch for that id, casts the argument to the type that branch expects, and returns a
 * value or Unit. The branches cover semantics setup, focus and navigation options, file queries,
 * card brand lookup, context unwrapping, animated content transforms and layout measurement. A
 * wrong argument type makes the branch's cast throw, so each id must be paired with its matching
 * input. The id is the only state kept between calls.
 */
package app.layout3

import android.content.Context
import android.content.ContextWrapper
import app.animation.ContentTransforms
import app.animation.EnterExitTransitions
import app.animation.StaticTransitions
import app.animation.TransitionContentScope
import app.animation.TransitionContentScopeImpl
import app.collection.NodeTable
import app.compose.ui.ScrollAxisRange
import app.compose.ui.SemanticsExtensions
import app.compose.ui.SemanticsKeys
import app.compose.ui.SemanticsNode
import app.compose.ui.SemanticsSetters
import app.focus.FocusPropertiesScope
import app.lambdas.ValueLambda
import app.layout.MeasureReceiver
import app.layout.node.MeasureReceiverImpl
import app.lifecycle.InitializerExtras
import app.navigation.NavNode
import app.navigation.NavNodeGroup
import app.navigation.NavOptionsSpec
import app.navigation.NavViewModel
import app.payments.CardBrand
import app.payments.CardInfo
import app.payments.form.CardDetailsHolder
import app.session.state.Success
import app.session.ui.SessionState
import app.storage2.StorageFile
import app.styles.DefaultFloat
import app.styles.DefaultInsets
import app.styles.LayoutKeys
import app.ui4.ComposeItem
import kotlin.jvm.functions.Function1

/**
 * The id is fixed at construction and picks the branch. Ids 0 through 28 have their own branches,
 * and every other value, including negatives, goes to the last branch.
 */
class IdLambda(
    val id: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (id) {
        0 -> {
            // The cast only checks the argument type; this branch has no other effect and returns
            // Unit.
            input as SemanticsNode
            Unit
        }
        1 -> {
            (input as FocusPropertiesScope).setCanFocus(false)
            Unit
        }
        2 -> {
            val autofillType = input as String
            // The message is built but not reported anywhere.
            val message = "LocalAutofillEventReporter $autofillType event not reported"
            Unit
        }
        3 -> (input as StorageFile).isFile()
        4 -> (input as StorageFile).length()
        5 -> (input as CardBrand).getDisplayName()
        6 -> SessionState.copyWith(input as SessionState, null, Success(null), 1)
        7 -> {
            input as ComposeItem
            true
        }
        8 -> {
            val context = input as Context
            // Goes one level down to the wrapped base context, or returns null when the context is
            // not a ContextWrapper. Branch 9 behaves the same way.
            if (context is ContextWrapper) context.baseContext else null
        }
        9 -> {
            val context = input as Context
            if (context is ContextWrapper) context.baseContext else null
        }
        10 -> {
            input as InitializerExtras
            // The extras are only type-checked, and each call builds a new NavViewModel.
            NavViewModel()
        }
        11 -> (input as NavNode).parent
        12 -> {
            val node = input as NavNode
            if (node is NavNodeGroup) {
                val nodes: NodeTable = node.nodes
                // Only groups have a node table. The result is whatever entry the table holds
                // under the group's startId, and any node that is not a group gives null.
                nodes.find(nodes.startId)
            } else {
                null
            }
        }
        13 -> {
            (input as NavOptionsSpec).singleTop = true
            Unit
        }
        14 -> {
            SemanticsExtensions.markNode(input as SemanticsNode)
            Unit
        }
        15 -> {
            SemanticsExtensions.markNode(input as SemanticsNode)
            Unit
        }
        16 -> {
            SemanticsExtensions.markNode(input as SemanticsNode)
            Unit
        }
        17 -> {
            input as TransitionContentScope
            StaticTransitions.none
        }
        18 -> {
            val scope = input as TransitionContentScope
            // Both casts throw unless the scope is a TransitionContentScopeImpl and its target
            // state is a Boolean. When the state is true, a fade-in plus expand is paired with a
            // fade-out; when it is false, a fade-in is paired with a fade-out plus shrink.
            if ((scope as TransitionContentScopeImpl).getTargetState() as Boolean) {
                ContentTransforms.combine(
                    EnterExitTransitions.enterFade(null, 0.0f, 3).plus(EnterExitTransitions.enterExpand(null, null, 13)),
                    EnterExitTransitions.exitFade(null, 0.0f, 3)
                )
            } else {
                ContentTransforms.combine(
                    EnterExitTransitions.enterFade(null, 0.0f, 3),
                    EnterExitTransitions.exitFade(null, 0.0f, 3).plus(EnterExitTransitions.exitShrink(null, 13))
                )
            }
        }
        // Falls back to CardBrand.Unknown when details are null, are not a CardInfo, or have a
        // null brand.
        19 -> ((input as CardDetailsHolder).details() as? CardInfo)?.brand ?: CardBrand.Unknown
        20 -> {
            val receiver = (input as MeasureReceiver) as MeasureReceiverImpl
            // The upper 32 bits of the packed size hold the width.
            receiver.put(LayoutKeys.width, (receiver.layoutInfo().packedSize() shr 32).toInt())
            receiver.put(LayoutKeys.offset, 0.0f)
            Unit
        }
        21 -> {
            SemanticsSetters.setRole(input as SemanticsNode, 0)
            Unit
        }
        22 -> {
            SemanticsSetters.setRole(input as SemanticsNode, 0)
            Unit
        }
        23 -> {
            SemanticsSetters.setRole(input as SemanticsNode, 1)
            Unit
        }
        24 -> {
            input as SemanticsNode
            DefaultInsets.value
            Unit
        }
        25 -> {
            SemanticsSetters.setDisabled(input as SemanticsNode)
            Unit
        }
        26 -> {
            SemanticsSetters.setDisabled(input as SemanticsNode)
            Unit
        }
        // Returns Int arguments unchanged; any other argument, null included, fails the cast.
        27 -> input as Int
        28 -> {
            val receiver = input as SemanticsNode
            // Both ends of the range are built from ValueLambda(29), and false is passed as the
            // third argument.
            val range = ScrollAxisRange(ValueLambda(29), ValueLambda(29), false)
            receiver.set(SemanticsKeys.scrollAxisRange, range)
            Unit
        }
        else -> {
            // This branch handles every id that has no branch of its own; the node is only
            // type-checked and the call returns Unit.
            input as SemanticsNode
            DefaultFloat.value
            Unit
        }
    }
}
