/*
 * Sets view tooltips, using the platform call on API 26+ and TooltipHandler below that. It also
 * synthesizes bold or slant on a Typeface, driven by a flags mask whose bits 1 and 2 match those
 * computeFlags produces. Style changes use the four fixed styles before API 28 and numeric weights
 * from API 28.
 */
package app.account.ui

import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.View
import app.compat.TooltipApi26
import app.compat.TooltipHandler
import app.font.FontFamilyKey
import app.font.FontSpec

public fun View.setTooltip(tooltipText: CharSequence?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        TooltipApi26.setTooltipText(this, tooltipText)
        return
    }
    // A pending handler anchored to this view is cleared first, whether the text is being set or
    // removed.
    val pending = TooltipHandler.pendingHandler
    if (pending != null && pending.anchor == this) {
        TooltipHandler.setPendingHandler(null)
    }

    // Null or empty text hides this view's active tooltip and removes the long-click and hover
    // listeners. Otherwise a TooltipHandler is constructed for this view and text, and the
    // instance is not kept here.
    if (TextUtils.isEmpty(tooltipText)) {
        val tooltip = TooltipHandler.activeHandler
        if (tooltip != null && tooltip.anchor == this) {
            tooltip.hide()
        }
        setOnLongClickListener(null)
        isLongClickable = false
        setOnHoverListener(null)
    } else {
        TooltipHandler(this, tooltipText)
    }
}

/** Synthesizes bold and/or italic on [typeface] when the requested weight or slant differs from the font's own. */
fun applyFontStyle(
    flags: Int,
    typeface: Any?,
    style: FontSpec,
    family: FontFamilyKey,
    slant: Int,
): Any? {
    // Anything that is not a Typeface, including null, is returned unchanged.
    if (typeface !is Typeface) return typeface
    // Bold is synthesized only when bit 1 is set, the family is at least BOLD, and the style's own
    // weight differs and is numerically below BOLD's weight.
    val changeFamily = (flags and 1) != 0 && style.weight != family && FontFamilyKey.BOLD
        .let { family.compareTo(it) >= 0 && style.weight.weight < it.weight }

    // Slant changes need bit 2 and a non-zero slant.
    val changeStyle = (flags and 2) != 0 && slant != 0

    if (!changeStyle && !changeFamily) {
        return typeface
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        // Only slant 1 counts as italic. Another non-zero slant without a bold change gives
        // NORMAL.
        val italic = changeStyle && slant == 1
        val androidStyle = if (italic && changeFamily) {
            Typeface.BOLD_ITALIC
        } else if (changeFamily) {
            Typeface.BOLD
        } else if (italic) {
            Typeface.ITALIC
        } else {
            Typeface.NORMAL
        }
        return Typeface.create(typeface, androidStyle)
    }

    // From API 28, the family's numeric weight is applied. Slant 1 becomes italic, and any other
    // slant stays upright.
    val resultWeight = if (changeFamily) family.weight else style.weight.weight
    val result = if (changeStyle) (slant == 1) else false
    return Typeface.create(typeface, resultWeight, result)
}
