/*
 * Computes a type from the owner's descriptor afresh on each invoke, with no caching.
 */
package app.render;

import kotlin.jvm.functions.Function0;

public final class TypeFactory implements Function0 {
    public final CloudSearchRequest owner;

    public TypeFactory(CloudSearchRequest cloudSearchRequest) {
        this.owner = cloudSearchRequest;
    }

    @Override
    public Object invoke() {
        return DescriptorTypes.typeOf(this.owner.descriptor());
    }
}
