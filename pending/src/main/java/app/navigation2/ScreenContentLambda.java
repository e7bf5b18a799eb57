/*
 * A content lambda that forwards the captured screen arguments to
 * SettingsComponents.screenContent, adding two remembered functions. One function is built from
 * the content factory and the other from the selection. The factory's Function3 body is read on
 * every composing pass. The setter built from the factory is created only when its slot is empty,
 * while the selection lambda is rebuilt whenever the selection instance changes.
 */
package app.navigation2;

import Yi.p0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.compose.d0_2;

public final class ScreenContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final r5.y_2 $state;
    public final ScreenConfig $colors;
    public final ql.o_2 $selection;
    public final Function1 $onSelect;
    public final Function2 $onConfirm;
    public final Function1 $onDismiss;
    public final Function0 $onCancel;
    public final Function0 $onClose;
    public final Function1 $onValueChange;
    public final Function0 $onNext;
    public final Function0 $onBack;
    public final p0 $insets;
    public final d0_2 $contentFactory;

    public ScreenContentLambda(
        androidx.compose.ui.Modifier modifier,
        r5.y_2 state,
        ScreenConfig colors,
        ql.o_2 selection,
        Function1 onSelect,
        Function2 onConfirm,
        Function1 onDismiss,
        Function0 onCancel,
        Function0 onClose,
        Function1 onValueChange,
        Function0 onNext,
        Function0 onBack,
        p0 insets,
        d0_2 contentFactory
    ) {
        this.$modifier = modifier;
        this.$state = state;
        this.$colors = colors;
        this.$selection = selection;
        this.$onSelect = onSelect;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$onCancel = onCancel;
        this.$onClose = onClose;
        this.$onValueChange = onValueChange;
        this.$onNext = onNext;
        this.$onBack = onBack;
        this.$insets = insets;
        this.$contentFactory = contentFactory;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) changedObj;
        // Starts false, so the selection check below alone decides whether the remembered
        // ResumeSuspendLambda is replaced.
        boolean z = false;
        // z2 is false only when the low two bits are exactly 2. With bit 0 it decides whether shouldExecute
        // composes or skipToGroupEnd skips.
        boolean z2 = (changed & 3) != 2;
        int skipBit = changed & 1;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        if (composer2.shouldExecute(z2, skipBit)) {
            d0_2 contentFactory = this.$contentFactory;
            // The body is read from the factory on each composing pass rather than being
            // remembered.
            Function3 function3 = (Function3) contentFactory.getValue();
            // androidx.compose.runtime.Composer.Companion.getEmpty() marks an empty slot. The content setter is then created once and stored
            // with updateRememberedValue, and later passes reuse it.
            Object obj2 = composer2.rememberedValue();
            Object composerMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (obj2 == composerMarker) {
                obj2 = new Ik.z_2(contentFactory, 12);
                composer2.updateRememberedValue(obj2);
            }
            // This setter is remembered only when its slot is empty, so later passes keep the
            // instance built from the first pass's contentFactory.
            Function1 contentSetter = (Function1) obj2;
            ql.o_2 selection = this.$selection;
            // changedInstance compares this selection with the one stored at this slot. A
            // different instance forces a new ResumeSuspendLambda below.
            z = z | composer2.changedInstance(selection);
            obj2 = composer2.rememberedValue();
            if (z || obj2 == composerMarker) {
                // null is passed as the continuation; the lambda captures the current selection
                // instance.
                obj2 = new ResumeSuspendLambda(selection, null);
                composer2.updateRememberedValue(obj2);
            }
            // The factory body, the remembered setter and the remembered selection lambda go in
            // the fourth to sixth positions, with 24576 as the fixed changed value.
            SettingsComponents.screenContent(this.$modifier, this.$state, this.$colors, function3, contentSetter, (Function1) obj2, this.$onSelect, this.$onConfirm, this.$onDismiss, this.$onCancel, this.$onClose, this.$onValueChange, this.$onNext, this.$onBack, this.$insets, composer, 24576);
        } else {
            composer2.skipToGroupEnd();
        }
        return dr.D_2.a;
    }
}
