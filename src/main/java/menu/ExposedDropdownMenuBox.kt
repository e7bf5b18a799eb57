package menu

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox as MaterialExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dropdown.ExposedDropdownMenuBoxContent
import expo.modules.ui.menu.ExposedDropdownMenuBoxProps
import modifiers.ModifierRegistry
import views.ContentScope

/**
 * Expo UI's exposed dropdown menu box: Material 3's box around the view's nested views (its
 * anchor and its exposed dropdown menu), which they compose in through the box's scope. No file
 * names the event of its expansion callback: JavaScript opens and closes it through `expanded`.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBox(scope: ContentScope, props: ExposedDropdownMenuBoxProps) {
  MaterialExposedDropdownMenuBox(
    expanded = props.expanded,
    onExpandedChange = {},
    modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher),
  ) {
    ExposedDropdownMenuBoxContent(scope).invoke(this, currentComposer, 0)
  }
}
