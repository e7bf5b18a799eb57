/*
 * Supplies an object chosen by schema. Schema 0 wraps field c of the id, cast to u_2, in a
 * TaggedDelegate with tag 2. Every other schema reads a component from the provider held by the
 * id.
 */
package app.messaging;

import Em.h_2;

import app.cache.CacheEntry;
import app.component.Component;
import app.delegate.TaggedDelegate;

import com.google.firebase.messaging.u_2;

public final class ComponentProvider implements h_2 {
    public final Object id;
    public final int schema;

    public ComponentProvider(int schema, Object id) {
        this.schema = schema;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.schema) {
            case 0:
                u_2 token = (u_2) id;
                return new TaggedDelegate(2, (u_2) token.c);
            default:
                // id must be a CacheEntry whose provider is an h_2; otherwise the casts throw
                // ClassCastException.
                Component value = (Component) ((h_2) ((CacheEntry) id).provider).get();
                // A null component is refused, because callers of get() rely on a non-null value.
                if (value == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return value;
        }
    }
}
