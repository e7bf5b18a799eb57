/*
 * Renders a dropdown menu item. Inside its own replace group it remembers a ClickInvoker built
 * from the incoming scope and the captured state. It then passes that handler, the props and
 * adjusted changed bits to DropdownMenuItems.dropdownMenuItem.
 */
package app.ui.bridge

import androidx.compose.runtime.Composer
import dropdowns.DropdownMenuItems
import expo.modules.ui.menu.DropdownMenuItemProps
import views.ContentScope
import views.ContentState

public class DropdownMenuItemContent(
    private val state: ContentState,
) : Function4<ContentScope, DropdownMenuItemProps, Composer, Int, Unit> {
    public override fun invoke(
        scope: ContentScope,
        props: DropdownMenuItemProps,
        composer: Composer,
        changed: Int,
    ) {
        composer.startReplaceGroup(-1633490746)
        // With changed 4, 4 xor 6 is 2, so the composer is not asked and (4 and 6) == 4 counts
        // scope as changed; with 0, 6 > 4 makes it query composer.changed(scope).
        val scopeBits = changed and 0xe
        // Recreate the click handler only when the scope or the captured state changed.
        val scopeChanged = (scopeBits xor 6) > 4 && composer.changed(scope) || (changed and 6) == 4
        // This or does not short-circuit, so composer.changed(state) runs on every pass and the
        // group's slots keep the same order.
        val invalid = scopeChanged or composer.changed(state)
        var handler = composer.rememberedValue()
        if (invalid || handler === Composer.Empty) {
            handler = ClickInvoker(scope, state)
            composer.updateRememberedValue(handler)
        }
        val onClick = handler as () -> Unit
        composer.endReplaceGroup()

        DropdownMenuItems.dropdownMenuItem(scope, props, onClick, composer, changed and 0x70 or (8 or scopeBits))
    }
}
