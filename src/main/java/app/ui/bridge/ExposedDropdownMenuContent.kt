/*
 * A composable function object that renders an ExposedMenu for the given props. It passes the menu
 * a slot lambda built from the scope and the dropdown state given at construction.
 */
package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.account.ui.ExposedMenu
import views.ContentScope
import views.ContentState
import expo.modules.ui.menu.ExposedDropdownMenuProps
import app.ui.bridge.PropertyCallbackAction as MenuActionInvoker

class ExposedDropdownMenuContent(
    val dropdownState: ContentState
) : @Composable (ContentScope, ExposedDropdownMenuProps) -> Unit {
    @Composable override fun invoke(
        scope: ContentScope,
        props: ExposedDropdownMenuProps
    ) {
        // remember is keyed on scope and dropdownState, so the same lambda is kept across
        // recompositions and rebuilt only when either key changes.
        val literalSlotContent: () -> Unit = remember(scope, dropdownState) { MenuActionInvoker(scope, dropdownState) }
        ExposedMenu.render(scope, props, literalSlotContent)
    }
}
