/*
 * Wraps a Function0 and runs it when invoked, with kind deciding what comes back: Boolean.TRUE,
 * Unit.INSTANCE, the action's own result cast to Handler, or its numeric result clamped to 0 to 1.
 * Every branch except kind 5 invokes action without a null check, so a null action throws
 * NullPointerException there.
 */
package app.dropdown;

import android.os.Handler;

import com.stripe.android.paymentmethodmessaging.element.LearnMoreActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that invokes the wrapped action and returns a result chosen by its kind.
 */
public final class ActionInvoker implements Function0 {
    /**
     * Kinds 3, 18, 27 and 28, and any value outside 0 to 28, return TRUE after running the action.
     */
    public final int kind;
    public final Function0 action;

    public ActionInvoker(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
            case 18:
            case 27:
            case 28:
                action.invoke();
                return Boolean.TRUE;
            case 5:
                // Only kind 5 tolerates a null action, and it still returns Unit.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                // The result is cast, so an action returning another type throws
                // ClassCastException here.
                return (Handler) action.invoke();
            case 7: {
                int j = LearnMoreActivity.j;
                action.invoke();
                return Unit.INSTANCE;
            }
            case 24:
            case 25:
            case 26: {
                // Clamps the returned number to the range [0, 1].
                float value = ((Number) action.invoke()).floatValue();
                // For example, 1.4 passes this step unchanged and becomes 1.0 below, while -0.2
                // becomes 0.0 here; a NaN result passes through both steps, since both comparisons
                // are false.
                float clamped = value < 0.0F ? 0.0F : value;
                return clamped > 1.0F ? 1.0F : clamped;
            }
            case 0:
            case 1:
            case 2:
            case 4:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Boolean.TRUE;
        }
    }
}
