/*
 * Casts a MultiRoleHolder's first, second and third slots into typed final fields; a mistyped slot
 * throws ClassCastException, while null passes through.
 */
package app.core4;

import app.bridge4.MultiRoleHolder;

public final class ConfigHolder {

    public final ItemDescriptor descriptor;
    public final Layout layout;
    public final Style style;

    public ConfigHolder(final MultiRoleHolder holder) {
        this.descriptor = (ItemDescriptor) holder.first;
        this.layout = (Layout) holder.second;
        this.style = (Style) holder.third;
    }
}
