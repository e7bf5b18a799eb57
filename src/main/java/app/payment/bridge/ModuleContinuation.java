/*
 * Holds the resume state for ModuleSessionHandler.handle, including slots for a StripeSdkModule
 * and a TestableImageInstanceBuilder. invokeSuspend calls handle on owner with null and this
 * object.
 */
package app.payment.bridge;

import com.reactnativestripesdk.StripeSdkModule;

import app.search.TestableImageInstanceBuilder;

public final class ModuleContinuation extends kr.c_2 {
    public StripeSdkModule module;
    public final ModuleSessionHandler owner;
    public TestableImageInstanceBuilder session;
    public Object result;
    public int label;

    public ModuleContinuation(ModuleSessionHandler moduleSessionHandler, kr.c_2 continuation) {
        super(continuation);
        this.owner = moduleSessionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result and marks the call as resumed before re-entering.
        this.result = obj;
        // The sign bit is OR-ed in while the low bits stay the same, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
