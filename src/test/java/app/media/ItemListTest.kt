/*
 * Composes renderItemList inside a Robolectric ComponentActivity and finds a row through the
 * semantics tree by its test tag. It then fires that row's click action directly, without any
 * touch input. The item handed to onItemPress must be the very instance from the list, not an
 * equal copy, which assertSame checks.
 */
package app.media

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.lists.ListItem
import com.stripe.android.core.strings.resolvableString
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** renderItemList composed in an activity: pressing a row hands that row's item back. */
@RunWith(RobolectricTestRunner::class)
class ItemListTest {

    @Test
    fun pressingARowHandsBackItsItem() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val items = listOf(
            ListItem("card", resolvableString("Card"), isSelected = false),
            ListItem("bank", resolvableString("Bank account"), isSelected = true),
        )
        var pressed: ListItem? = null
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { renderItemList(items = items, onItemPress = { pressed = it }) }
        // Idling the main looper runs the pending composition, so the semantics tree exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The ComposeView's first child is its compose root; the unmerged tree keeps each row's
        // own tag and click action instead of folding them into an ancestor.
        val root = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        // The row is expected to carry its item's key, here "bank", as its test tag; !! fails the
        // test when no node has it.
        val row = findByTag(root, "bank")!!
        row.config[SemanticsActions.OnClick].action!!.invoke()

        assertSame(items[1], pressed)
    }

    /**
     * Searches depth-first, a node before its children, and returns the first node whose TestTag
     * equals tag, or null when no node in the subtree has it.
     */
    private fun findByTag(node: SemanticsNode, tag: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) return node
        return node.children.firstNotNullOfOrNull { findByTag(it, tag) }
    }
}
