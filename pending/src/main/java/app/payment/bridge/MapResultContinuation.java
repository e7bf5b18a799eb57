/*
 * Holds the resume state for ResultMapper.mapResult. invokeSuspend calls mapResult again, passing
 * null as the first argument and this object as the second.
 */
package app.payment.bridge;

import com.facebook.react.bridge.WritableMap;

import app.ui.support.ResultMapper;

public final class MapResultContinuation extends kr.c_2 {
    public WritableMap completedMap;
    public WritableMap pendingMap;
    public Object result;
    public int type;

    public MapResultContinuation(ir.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result and marks the call as resumed before re-entering.
        this.result = obj;
        // OR-ing in the sign bit keeps the low bits unchanged, so type 1 becomes 0x80000001.
        this.type |= Integer.MIN_VALUE;
        return ResultMapper.mapResult(null, this);
    }
}
