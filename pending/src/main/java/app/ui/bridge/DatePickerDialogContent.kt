package app.ui.bridge

import app.ui.support.observeSelection
import expo.modules.ui.DateRangePickerDialogProps

/**
 * Content of the date range picker dialog: observes the picker's selection and renders
 * the picker body with a value of [options] provided to a composition local.
 */
class DatePickerDialogContent(
    val props: DateRangePickerDialogProps,
    val options: app.generated.N0_2,
    val dialogState: app.generated.Y1_2,
) : (Q0.A_2, y1.m, Int) -> Unit {
    override fun invoke(scope: Q0.A_2, composer: y1.m, changed: Int) {
        // This applies when bit 4 is set and bit 0 is clear, for example changed 0x10. If A() then
        // returns true, R() runs and nothing is observed or rendered.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as app.compose.H_2
            if (composerImpl.A()) {
                composerImpl.R()
                return
            }
        }
        // This runs on every pass that is not skipped above.
        observeSelection(dialogState.b(), composer, 0)
        val local: y1.v_2 = app.generated.F0_2.a
        y1.g_2.a(
            p1.a2_2.f(options.f, local),
            I1.x_2.e(-1501706518, DateRangePickerBody(props, options, dialogState), composer),
            composer,
            56,
        )
    }
}
