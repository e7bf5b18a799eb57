/*
 * Renders the date picker dialog's body inside a column: it derives a composable scope from the
 * held state, sets up ComposeDefaults with that scope, then draws the body with extra
 * composition-local values in effect.
 */
package app.ui.bridge

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.ui.support.ComposeDefaults
import expo.modules.ui.DatePickerDialogProps
import app.generated.F0_2
import app.generated.G1_2
import app.generated.N0_2
import app.ui4.ValueHelpers

class DatePickerDialogContent2(
    private val state: G1_2,
    private val model: N0_2,
    private val props: DatePickerDialogProps
) {
    @Composable
    operator fun invoke(scopeObj: ColumnScope) {
        val composableScope = state.b()
        ComposeDefaults.initialize(composableScope)
        val values = ValueHelpers.invokeWithLong(model.f, F0_2.a)
        // The provided values apply only to content composed inside this block.
        CompositionLocalProvider(values) {
            DatePickerBody(composableScope, props, state, model)
        }
    }
}
