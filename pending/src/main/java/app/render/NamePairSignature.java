/*
 * Pairs two cached name sources and describes the pair by the first one's stored name only.
 */
package app.render;

import app.account.ui.Signature;

public final class NamePairSignature extends Signature {
    public final CachedNameSource2 first;
    public final CachedNameSource2 second;

    public NamePairSignature(CachedNameSource2 first, CachedNameSource2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final String describe() {
        return this.first.name;
    }
}
