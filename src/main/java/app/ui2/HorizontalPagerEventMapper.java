/*
 * Collects a flow and converts each emitted value into the payload that callback expects, with
 * kind fixing how the value is read. Kind 0 forwards FormFieldValues unchanged. Kinds 1 to 4 wrap
 * a String, a current page, a settled page or a scroll flag in the matching event. Any other kind
 * reads a drag Interaction and reports it by name. emit calls callback at most once, directly, and
 * returns Unit.INSTANCE.
 */
package app.ui2;

import expo.modules.ui.GenericEventPayload1;
import expo.modules.ui.HorizontalPagerCurrentPageChangeEvent;
import expo.modules.ui.HorizontalPagerDragInteractionEvent;
import expo.modules.ui.HorizontalPagerScrollInProgressChangeEvent;
import expo.modules.ui.HorizontalPagerSettledPageChangeEvent;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.Interaction;

import com.stripe.android.paymentsheet.forms.FormFieldValues;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class HorizontalPagerEventMapper implements FlowCollector {
    // Selects which event type an emitted value is mapped to.
    public final int kind;
    /**
     * Called synchronously inside emit with the mapped payload, before emit returns.
     */
    public final Function1 callback;

    /**
     * kind values 0 to 4 select the fixed mappings; any other value treats each emission as an
     * Interaction.
     */
    public HorizontalPagerEventMapper(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                FormFieldValues value = (FormFieldValues) obj;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            case 1:
                GenericEventPayload1 genericEventPayload12 = new GenericEventPayload1((String) obj);
                this.callback.invoke(genericEventPayload12);
                return Unit.INSTANCE;
            case 2:
                // The value is cast to Number, not Integer, and intValue truncates, so a Double
                // 2.7 would give page 2.
                HorizontalPagerCurrentPageChangeEvent horizontalPagerCurrentPageChangeEvent = new HorizontalPagerCurrentPageChangeEvent(((Number) obj).intValue());
                this.callback.invoke(horizontalPagerCurrentPageChangeEvent);
                return Unit.INSTANCE;
            case 3:
                HorizontalPagerSettledPageChangeEvent horizontalPagerSettledPageChangeEvent = new HorizontalPagerSettledPageChangeEvent(((Number) obj).intValue());
                this.callback.invoke(horizontalPagerSettledPageChangeEvent);
                return Unit.INSTANCE;
            case 4:
                // Emits a scroll-state event carrying the Boolean as is, for both true and false.
                HorizontalPagerScrollInProgressChangeEvent horizontalPagerScrollInProgressChangeEvent = new HorizontalPagerScrollInProgressChangeEvent(((Boolean) obj).booleanValue());
                this.callback.invoke(horizontalPagerScrollInProgressChangeEvent);
                return Unit.INSTANCE;
            default:
                Interaction interaction = (Interaction) obj;
                String str;
                // Only the three DragInteraction types produce an event: Start gives start, Stop
                // gives stop and Cancel gives cancel.
                if (interaction instanceof DragInteraction.Start) {
                    str = "start";
                } else if (interaction instanceof DragInteraction.Stop) {
                    str = "stop";
                } else {
                    if (!(interaction instanceof DragInteraction.Cancel)) {
                        // Any other Interaction type ends emit without calling callback.
                        return Unit.INSTANCE;
                    }
                    str = "cancel";
                }
                HorizontalPagerDragInteractionEvent horizontalPagerDragInteractionEvent = new HorizontalPagerDragInteractionEvent(str);
                this.callback.invoke(horizontalPagerDragInteractionEvent);
                return Unit.INSTANCE;
        }
    }
}
