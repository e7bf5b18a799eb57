/*
 * Re-runs one of four captured composable render calls with the same arguments each time it is
 * invoked. It acts as a two-argument function. The constructor used fixes `kind`, which `invoke`
 * switches on. The first constructor takes `kind` from its caller: 0 renders through
 * `BasicTextFieldView.render` and 1 through `F_2.a`. The second constructor fixes `kind` 2 and
 * forwards every stored value to a captured `I1.r_2` lambda. The third fixes `kind` 3 and calls
 * `F1_2.h`. Each call receives the composer passed as the first argument, and every branch returns
 * `dr.D_2.a`.
 */
package app.ui.textfield;

import expo.modules.ui.textfield.BasicTextFieldProps;
import expo.modules.ui.textfield.TextFieldProps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The kind selects which composable this restart lambda re-invokes.
public final class ComposeContentWrapper implements Function2 {
    /**
     * Only 0, 1 and 2 have their own `case`. Any other value, including 3 and values such as -1 or
     * 7, takes the `default` branch, which casts the fields to the kind-3 types.
     */
    public final int kind;
    public final Object host;
    /**
     * Holds `BasicTextFieldProps` for kind 0, `TextFieldProps` for kind 1 and a `Long` for kind 3.
     * For kind 2 it is passed on to the lambda without a cast.
     */
    public final Object params;
    public final Object firstHandler;
    public final Object secondHandler;
    public final Object thirdHandler;
    public final Object fourthHandler;
    public final Object joiner;
    public final Object callbackA;
    public final Object callbackB;
    public final Object callbackC;
    public final Object callbackD;
    /**
     * Forwarded with bit 0 forced on. For example, flags 6 becomes 7 before it reaches the render
     * call.
     */
    public final int flags;

    /**
     * The same field layout serves kinds 0 and 1, so `params` is stored untyped. If `kind` and the
     * props class do not match, the failure only appears as a `ClassCastException` when `invoke`
     * runs.
     */
    public ComposeContentWrapper(vo.u_2 host, Object params, Ir.C_2 firstHandler, Ac.l_2 joiner, Ir.C_2 secondHandler, Ir.C_2 thirdHandler, Ir.C_2 fourthHandler, Function1 callbackA, Function1 callbackB, Function1 callbackC, Function1 callbackD, int flags, int kind) {
        this.kind = kind;
        this.host = host;
        this.params = params;
        this.firstHandler = firstHandler;
        this.joiner = joiner;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.flags = flags;
    }

    /**
     * Fixes `kind` to 2 and stores the lambda in `host`. No argument is typed, because `invoke`
     * hands them all to the lambda without casting.
     */
    public ComposeContentWrapper(I1.r_2 lambda, Object params, Object firstHandler, Object secondHandler, Object thirdHandler, Object fourthHandler, Object joiner, Object callbackA, Object callbackB, Object callbackC, Object callbackD, int flags) {
        this.kind = 2;
        this.host = lambda;
        this.params = params;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.joiner = joiner;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.flags = flags;
    }

    /**
     * Reuses the shared field slots for different types. Here `callbackC` holds a `Function0` and
     * `callbackD` a `T1.o_2`, unlike kinds 0 and 1, so `invoke` must cast by kind.
     */
    public ComposeContentWrapper(S0.D_2 host, Long params, Function1 callbackA, Function1 callbackB, u1.f0_2 firstHandler, yr.h_2 secondHandler, app.generated.U0_2 thirdHandler, app.generated.K6 fourthHandler, app.generated.N0_2 joiner, Function0 callbackC, T1.o_2 callbackD, int flags) {
        this.kind = 3;
        this.host = host;
        this.params = params;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.joiner = joiner;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.flags = flags;
    }

    /**
     * `obj` must be the composer and `obj2` a `Number`. Its int value is read and discarded, so a
     * non-`Number` fails with a `ClassCastException` before rendering.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                vo.u_2 scope = (vo.u_2) this.host;
                BasicTextFieldProps basicTextFieldProps = (BasicTextFieldProps) this.params;
                Ir.C_2 firstHandler = (Ir.C_2) this.firstHandler;
                Ac.l_2 joiner = (Ac.l_2) this.joiner;
                Ir.C_2 secondHandler = (Ir.C_2) this.secondHandler;
                Ir.C_2 thirdHandler = (Ir.C_2) this.thirdHandler;
                Ir.C_2 fourthHandler = (Ir.C_2) this.fourthHandler;
                Function1 callbackA = (Function1) this.callbackA;
                Function1 callbackB = (Function1) this.callbackB;
                Function1 callbackC = (Function1) this.callbackC;
                Function1 callbackD = (Function1) this.callbackD;
                ((Number) obj2).intValue();
                // Passes `flags | 1` through `y1.g_2.I` rather than handing over the raw value.
                BasicTextFieldView.render(scope, basicTextFieldProps, firstHandler, joiner, secondHandler, thirdHandler, fourthHandler, callbackA, callbackB, callbackC, callbackD, (y1.m) obj, y1.g_2.I(this.flags | 1));
                break;
            }
            case 1: {
                vo.u_2 scope = (vo.u_2) this.host;
                TextFieldProps textFieldProps = (TextFieldProps) this.params;
                Ir.C_2 firstHandler = (Ir.C_2) this.firstHandler;
                Ac.l_2 joiner = (Ac.l_2) this.joiner;
                Ir.C_2 secondHandler = (Ir.C_2) this.secondHandler;
                Ir.C_2 thirdHandler = (Ir.C_2) this.thirdHandler;
                Ir.C_2 fourthHandler = (Ir.C_2) this.fourthHandler;
                Function1 callbackA = (Function1) this.callbackA;
                Function1 callbackB = (Function1) this.callbackB;
                Function1 callbackC = (Function1) this.callbackC;
                Function1 callbackD = (Function1) this.callbackD;
                ((Number) obj2).intValue();
                app.account.ui.F_2.a(scope, textFieldProps, firstHandler, joiner, secondHandler, thirdHandler, fourthHandler, callbackA, callbackB, callbackC, callbackD, (y1.m) obj, y1.g_2.I(this.flags | 1));
                break;
            }
            case 2: {
                I1.r_2 lambda = (I1.r_2) this.host;
                ((Number) obj2).intValue();
                // Unlike the other kinds, this passes two trailing ints: `flags | 1` and the
                // unmodified `flags`, neither routed through `y1.g_2.I`.
                lambda.invoke(this.params, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.joiner, this.callbackA, this.callbackB, this.callbackC, this.callbackD, (y1.m) obj, this.flags | 1, this.flags);
                break;
            }
            // Reached for `kind` 3 and for any unexpected `kind` value. Fields not built by the
            // third constructor fail here with a `ClassCastException`.
            default: {
                S0.D_2 controller = (S0.D_2) this.host;
                Long l = (Long) this.params;
                Function1 callbackA = (Function1) this.callbackA;
                Function1 callbackB = (Function1) this.callbackB;
                u1.f0_2 firstHandler = (u1.f0_2) this.firstHandler;
                yr.h_2 secondHandler = (yr.h_2) this.secondHandler;
                app.generated.U0_2 thirdHandler = (app.generated.U0_2) this.thirdHandler;
                app.generated.K6 fourthHandler = (app.generated.K6) this.fourthHandler;
                app.generated.N0_2 joiner = (app.generated.N0_2) this.joiner;
                Function0 callbackC = (Function0) this.callbackC;
                T1.o_2 callbackD = (T1.o_2) this.callbackD;
                ((Number) obj2).intValue();
                app.generated.F1_2.h(controller, l, callbackA, callbackB, firstHandler, secondHandler, thirdHandler, fourthHandler, joiner, callbackC, callbackD, (y1.m) obj, y1.g_2.I(this.flags | 1));
                break;
            }
        }
        // The result is the same for every kind and does not depend on the render call.
        return dr.D_2.a;
    }
}
