/*
 * Pairs a getter with a setter Method but describes the pair by the getter alone. The setter is
 * stored and never read by describe.
 */
package app.render;

import app.account.ui.MethodSignatures;
import app.account.ui.Signature;

import java.lang.reflect.Method;

public final class MethodPairSignature extends Signature {
    public final Method getter;
    public final Method setter;

    public MethodPairSignature(Method getter, Method setter) {
        this.getter = getter;
        this.setter = setter;
    }

    @Override
    public final String describe() {
        return MethodSignatures.describe(this.getter);
    }
}
