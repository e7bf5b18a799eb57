/*
 * Snapshots eleven values of a ConfigBuilder into final fields, casting each from the builder to
 * its declared type.
 */
package app.core4;

import app.config.ConfigBuilder;

public final class ItemDescriptor {

    public final String id;
    public final String label;
    public final String description;
    public final String summary;

    public final ComponentProviderKt icon;

    public final String url;

    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean required;

    public final Integer width;
    public final Integer height;

    /**
     * Each cast lets null through, so any field, the boxed Boolean and Integer ones included, may
     * be null; a value of another type throws ClassCastException, and a null builder throws
     * NullPointerException on the first read.
     */
    public ItemDescriptor(final ConfigBuilder builder) {
        this.id = (String) builder.id;
        this.label = (String) builder.label;
        this.description = (String) builder.description;
        this.summary = (String) builder.summary;
        this.icon = (ComponentProviderKt) builder.icon;
        this.url = (String) builder.url;
        this.enabled = (Boolean) builder.enabled;
        this.visible = (Boolean) builder.visible;
        this.required = (Boolean) builder.required;
        this.width = (Integer) builder.width;
        this.height = (Integer) builder.height;
    }
}
