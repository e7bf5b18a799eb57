/*
 * Describes a ConcatDescriptor by a name read once at construction. Later calls to describe return
 * that cached string without asking the descriptor again.
 */
package app.render;

import app.account.ui.ButtonContentBuilder;
import descriptors.ConcatDescriptor;

public final class CachedNameSource extends ButtonContentBuilder {
    public final String name;
    public final ConcatDescriptor source;

    public CachedNameSource(ConcatDescriptor concatDescriptor) {
        this.source = concatDescriptor;
        this.name = concatDescriptor.name();
    }

    @Override
    public final String describe() {
        return this.name;
    }
}
