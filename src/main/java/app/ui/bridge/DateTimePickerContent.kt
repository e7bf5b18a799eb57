/*
 * Builds the selection callback once per scope and dispatcher and keeps it in the composer's
 * remembered slot. It then hands the callback to ComposeDefaults.render along with the props.
 */
package app.ui.bridge

import androidx.compose.runtime.Composer
import expo.modules.ui.DateTimePickerProps
import app.ui.support.ComposeDefaults
import views.ContentScope
import views.ContentState

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

/**
 * DateTimePicker content: remembers the selection callback for the current scope and event
 * dispatcher and renders the picker with it.
 */
class DateTimePickerContent(
    val state: ContentState,
) : Function4<ContentScope, DateTimePickerProps, Composer, Int, Unit> {
    override fun invoke(
        scope: ContentScope,
        props: DateTimePickerProps,
        composer: Composer,
        changed: Int,
    ) {
        composer.startReplaceGroup(-1633490746)
        val scopeFlags = changed and 0xe
        // If scopeFlags xor 6 is above 4, the composer is asked whether scope changed. If (changed
        // and 6) == 4, it counts as changed without asking. For example, changed = 4 gives 4 xor 6
        // = 2 but (4 and 6) == 4, so the result is true.
        val scopeChanged = ((scopeFlags xor 6) > 4 && composer.changed(scope)) || (changed and 6) == 4
        val invalid = scopeChanged or composer.changed(state)
        var onDateTimeSelected = composer.rememberedValue()
        // A new DatePickerResultHandler is stored when either input changed or nothing is
        // remembered yet. Otherwise the earlier instance is reused, so the callback keeps its
        // identity across recompositions.
        if (invalid || onDateTimeSelected === Composer.Empty) {
            onDateTimeSelected = DatePickerResultHandler(scope, state)
            composer.updateRememberedValue(onDateTimeSelected)
        }
        @Suppress("UNCHECKED_CAST")
        val callback = onDateTimeSelected as Function1<Any?, Unit>
        composer.endReplaceGroup()
        // The flags passed on keep the scope bits (0xe) and the props bits (0x70) of changed, with
        // 8 added.
        ComposeDefaults.render(scope, props, callback, composer, (changed and 0x70) or (8 or scopeFlags))
    }
}
