package app.callbacks;

import kotlin.jvm.functions.Function1;

/** The task's success listener: hands the result to the function it wraps (app/ui/support/TaskAwaiter). */
public final class ResumeCallback implements Function1<Object, Object> {
    private final Function1<Object, ?> function;

    public ResumeCallback(Function1<Object, ?> function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object result) {
        return function.invoke(result);
    }
}
