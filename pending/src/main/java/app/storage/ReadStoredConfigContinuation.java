/*
 * Resumes ButtonTheme.readStoredConfig: the resumed value goes into result, the sign bit of label
 * is set, and readStoredConfig is called again with this continuation.
 */
package app.storage;

import Bt.ButtonTheme;

import kr.ContinuationImpl;

public final class ReadStoredConfigContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ButtonTheme owner;

    public ReadStoredConfigContinuation(ButtonTheme buttonTheme, ContinuationImpl continuation) {
        super(continuation);
        this.owner = buttonTheme;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, a label of 1 turns into 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readStoredConfig(this);
    }
}
