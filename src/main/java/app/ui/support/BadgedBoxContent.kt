package app.ui.support

import com.stripe.android.core.strings.ResolvableString as c_2
import com.stripe.android.core.strings.resolvableString
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.core.os.LocaleListCompat
import com.stripe.android.uicore.format.CurrencyFormatter as AmountFormatter
import com.stripe.android.ui.core.Amount
import modifiers.ModifierRegistry as ModifierDefaults
import views.ContentScope as ParentNode
import app.ui.scope.ComposableScope
import slots.SlotChildren
import slots.findChildSlotView as findSlot
import expo.modules.ui.BadgedBoxProps
import java.util.Locale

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
    val badgeSlot = findSlot(parent.view, "badge")
    BadgedBox(
        badge = { badgeSlot?.let { SlotChildren(it) } },
        modifier = ModifierDefaults.applyModifiers(props.modifiers, parent.appContext, parent.composableScope, parent.eventDispatcher),
    ) {
        parent.render(ComposableScope(boxScope = this), currentComposer, 0)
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
        return resolvableString(content)
    }
    if (showCount) {
        // This is resolved before the null check on count, so it is looked up even when the
        // formatted branch returns.
        val plainLabel = resolvableString(2131952470)
        if (count != null) {
            val value = count.value
            val unit = count.currencyCode
            // The amount is formatted for the locale from o_2.a().b(0) when that is non-null, else
            // the JVM default.
            val locale = LocaleListCompat.getAdjustedDefault().get(0) ?: Locale.getDefault()
            return resolvableString(
                2131952401,
                *arrayOf<Any>(AmountFormatter.format(value, unit, locale)),
                transformations = emptyList(),
            )
        }
        return plainLabel
    }
    return resolvableString(2131952560)
}
