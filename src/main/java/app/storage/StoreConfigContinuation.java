/*
 * Resumes ConfigStorage.storeConfig: after saving the resumed value and setting the sign bit of
 * label, it calls storeConfig with two nulls and this continuation.
 */
package app.storage;

import Zk.ConfigStore;

import kotlin.Pair;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreConfigContinuation extends ContinuationImpl {

    /**
     * Public slots carried by the continuation alongside result and label, typed for an endpoint,
     * key-value pairs, a ConfigStore and int flags.
     */
    public String endpoint;
    public Pair[] pairs;
    public String key;
    public ConfigStore store;
    public int flags;
    public Object result;
    public int label;
    public final ConfigStorage owner;
    public Pair[] extras;

    public StoreConfigContinuation(ConfigStorage configStorage, ContinuationImpl continuation) {
        super(continuation);
        this.owner = configStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.storeConfig(null, null, this);
    }
}
