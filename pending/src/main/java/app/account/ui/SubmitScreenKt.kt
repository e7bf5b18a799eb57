/*
 * Renders a submit sheet: it builds a SubmitViewModel from the hosting sheet activity's parent
 * component and collects its state. It then shows a transparent modal sheet whose content gets the
 * state's message and title and a submit callback. A small helper extracts a five-bit field from
 * an Int.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.payment.tasks.SheetContent
import app.bridge7.ModalSheet
import app.submit.SubmitViewModel
import app.ui.support.collectAsStateWithEffect
import app.ui.support.currentSheetActivity

@Composable
public fun SubmitScreen() {
    val parentComponent = currentSheetActivity().sheetComponent().parentComponent
    // viewModel returns the instance already stored for this owner, so the initializer, and its
    // capture of parentComponent, runs only when that instance is first created.
    val vm = viewModel<SubmitViewModel>(
        factory = viewModelFactory {
            initializer { SubmitViewModel(parentComponent) }
        },
    )

    val state by vm.state.collectAsStateWithEffect()
    // The back handler is an empty lambda, so a back press triggers nothing here.
    ModalSheet(transparent = true, onBack = {})

    SheetContent(
        state.message,
        state.title,
        onSubmit = remember(vm) { vm::onSubmit },
    )
}

/** Returns the five bits of [value] starting at bit [shift]. */
public fun extractFiveBits(value: Int, shift: Int): Int = value shr shift and 0x1f
