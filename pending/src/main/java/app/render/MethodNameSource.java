/*
 * Describes a reflected Method through MethodSignatures. The text is computed again on every call
 * rather than cached.
 */
package app.render;

import app.account.ui.ButtonContentBuilder;
import app.account.ui.MethodSignatures;

import java.lang.reflect.Method;

public final class MethodNameSource extends ButtonContentBuilder {
    public final Method method;

    public MethodNameSource(Method method) {
        this.method = method;
    }

    @Override
    public final String describe() {
        return MethodSignatures.describe(this.method);
    }
}
