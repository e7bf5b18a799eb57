/*
 * A no-argument press callback that sends a newly created ButtonPressedEvent to the captured
 * onPress and returns Unit.
 */
package app.ui.button;

import expo.modules.ui.button.ButtonPressedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonPressLambda implements Function0 {
    /**
     * Chosen by the first constructor argument. It only picks among branches that all do the same
     * thing.
     */
    public final int switchCase;
    // Captured outer params
    public final Function1 onPress;

    public ButtonPressLambda(int i, Function1 onPress) {
        this.switchCase = i;
        this.onPress = onPress;
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, makes the identical call, so any switchCase gives the
        // same effect. A fresh event is made per press.
        switch (switchCase) {
            case 0:
                onPress.invoke(new ButtonPressedEvent());
                break;

            case 1:
                onPress.invoke(new ButtonPressedEvent());
                break;

            case 2:
                onPress.invoke(new ButtonPressedEvent());
                break;

            case 3:
                onPress.invoke(new ButtonPressedEvent());
                break;

            case 4:
                onPress.invoke(new ButtonPressedEvent());
                break;

            case 5:
                onPress.invoke(new ButtonPressedEvent());
                break;

            default:
                onPress.invoke(new ButtonPressedEvent());
                break;
        }
        return Unit.INSTANCE;
    }
}
