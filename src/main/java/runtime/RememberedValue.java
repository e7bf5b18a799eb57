package runtime;

/** The remembered flag that `app.actions2.ActionCallbackCoroutine` reads each time it runs. */
public interface RememberedValue {
    boolean booleanValue();
}
