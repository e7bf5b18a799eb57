package app.ui2;

import expo.modules.ui.GenericEventPayload1;
import expo.modules.ui.HorizontalPagerCurrentPageChangeEvent;
import expo.modules.ui.HorizontalPagerDragInteractionEvent;
import expo.modules.ui.HorizontalPagerScrollInProgressChangeEvent;
import expo.modules.ui.HorizontalPagerSettledPageChangeEvent;

import kotlin.jvm.functions.Function1;

/**
 * kind is fixed at construction. Kind 0 passes the value through unchanged, kinds 1 to 4 wrap it
 * in an event object, and any other kind maps drag interactions.
 */
public final class HorizontalPagerEventMapper implements Rs.i_2 {
    // Selects which event type an emitted value is mapped to.
    public final int kind;
    public final Function1 callback;

    public HorizontalPagerEventMapper(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object a(Object obj, ir.c_2 continuation) {
        switch (this.kind) {
            case 0:
                uk.b_2 value = (uk.b_2) obj;
                this.callback.invoke(value);
                return dr.D_2.a;
            case 1:
                // The emitted value must be a String, or the cast throws ClassCastException.
                GenericEventPayload1 genericEventPayload12 = new GenericEventPayload1<>((String) obj);
                this.callback.invoke(genericEventPayload12);
                return dr.D_2.a;
            case 2:
                // Accepts any Number and truncates it to int. For example, a Long 3 and a Double
                // 3.7 both become 3.
                HorizontalPagerCurrentPageChangeEvent horizontalPagerCurrentPageChangeEvent = new HorizontalPagerCurrentPageChangeEvent(((Number) obj).intValue());
                this.callback.invoke(horizontalPagerCurrentPageChangeEvent);
                return dr.D_2.a;
            case 3:
                HorizontalPagerSettledPageChangeEvent horizontalPagerSettledPageChangeEvent = new HorizontalPagerSettledPageChangeEvent(((Number) obj).intValue());
                this.callback.invoke(horizontalPagerSettledPageChangeEvent);
                return dr.D_2.a;
            case 4:
                // A non-Boolean value throws ClassCastException here.
                HorizontalPagerScrollInProgressChangeEvent horizontalPagerScrollInProgressChangeEvent = new HorizontalPagerScrollInProgressChangeEvent(((Boolean) obj).booleanValue());
                this.callback.invoke(horizontalPagerScrollInProgressChangeEvent);
                return dr.D_2.a;
            default:
                O0.j_2 interaction = (O0.j_2) obj;
                String str;
                if (interaction instanceof O0.b_2) {
                    str = "start";
                } else if (interaction instanceof O0.c_2) {
                    str = "stop";
                } else {
                    // Interactions other than the start, stop and cancel types are dropped without
                    // calling the callback.
                    if (!(interaction instanceof O0.a_2)) {
                        return dr.D_2.a;
                    }
                    str = "cancel";
                }
                HorizontalPagerDragInteractionEvent horizontalPagerDragInteractionEvent = new HorizontalPagerDragInteractionEvent(str);
                this.callback.invoke(horizontalPagerDragInteractionEvent);
                return dr.D_2.a;
        }
    }
}
