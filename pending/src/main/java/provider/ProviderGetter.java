/*
 * Exposes one of two CollectionStateValue fields as a Kotlin no-argument function. The selector
 * passed to the constructor picks the field.
 */
package provider;

import kotlin.jvm.functions.Function0;

import ui.CollectionStateValue;

public final class ProviderGetter implements Function0 {
    public final int selector;
    public final CollectionStateValue owner;

    public ProviderGetter(CollectionStateValue collectionStateValue, int i) {
        this.selector = i;
        this.owner = collectionStateValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 reads d and any other value reads c. The field is read on every call, so
        // later changes show through.
        switch (this.selector) {
            case 0:
                return this.owner.d;
            default:
                return this.owner.c;
        }
    }
}
