/*
 * Copies five parts out of a ContextBuilder into typed final fields, so the holder cannot change
 * after construction.
 */
package app.ui.support;

import context.ContextBuilder;

public final class ContextHolder {
    public final HeaderConfig header;

    public final ValueWrapper options;

    public final ContentSource billing;

    public final ContentSource shipping;

    public final CustomerConfig customer;

    /**
     * Each cast throws ClassCastException if the builder holds a value of the wrong runtime type,
     * while null parts pass through as null.
     */
    public ContextHolder(ContextBuilder builder) {
        this.header = (HeaderConfig) builder.header;
        this.options = (ValueWrapper) builder.options;
        this.billing = (ContentSource) builder.billing;
        this.shipping = (ContentSource) builder.shipping;
        this.customer = (CustomerConfig) builder.customer;
    }
}
