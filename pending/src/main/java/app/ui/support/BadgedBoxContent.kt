package app.ui.support

import Mh.c_2
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import app.format.AmountFormatter
import app.model.Amount
import app.text.format.DefaultFormatting
import app.ui.bridge.ModifierDefaults
import app.ui.node.ParentNode
import app.ui.slot.findSlot
import expo.modules.ui.BadgedBoxProps
import java.util.Locale
import l.o_2

/**
 * Renders a [BadgedBox] whose badge is the child slot named `"badge"` and
 * whose content is the rest of the parent's children.
 */
@Composable
fun BadgedBoxContent(
    parent: ParentNode,
    props: BadgedBoxProps,
) {
    // The slot is looked up before BadgedBox so the badge lambda uses this result rather than
    // searching the host on its own.
    val badgeSlot = findSlot(parent.host, "badge")
    BadgedBox(
        badge = { BadgedBoxChildren(slot = badgeSlot) },
        modifier = ModifierDefaults.applyModifiers(props.modifiers, parent.context, parent.scope, parent.onEvent),
    ) {
        NodeChildren(parent = parent)
    }
}

/**
 * Returns [content] as the label when it is given. Otherwise, when [showCount]
 * is set, returns the label with [count] formatted for the current locale, or
 * the plain label when there is no count; else returns the fallback label.
 */
fun resolveA11yLabelText(
    count: Amount?,
    content: String?,
    showCount: Boolean,
): c_2 {
    // An explicit content string wins even when showCount is set and a count is given.
    if (content != null) {
        return ResourceStringResolver.text(content)
    }
    if (showCount) {
        // This is resolved before the null check on count, so it is looked up even when the
        // formatted branch returns.
        val plainLabel = ResourceStringResolver.resource(2131952470)
        if (count != null) {
            val value = count.value
            val unit = count.unit
            // The amount is formatted for the locale from o_2.a().b(0) when that is non-null, else
            // the JVM default.
            val locale = o_2.a().b(0) ?: Locale.getDefault()
            return ResourceStringResolver.formatted(
                2131952401,
                arrayOf<Any>(AmountFormatter.format(value, unit, locale)),
                DefaultFormatting,
            )
        }
        return plainLabel
    }
    return ResourceStringResolver.resource(2131952560)
}
