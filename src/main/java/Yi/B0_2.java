package Yi;

/**
 * The callback that `app.navigation2.StateHolder` holds: a function of the state's flag, which
 * `app.actions2.ActionCallbackCoroutine` calls.
 */
public abstract class B0_2 implements kotlin.jvm.functions.Function1<Object, Object> {
}
