/*
 * Immutable value object that copies five fields from a ComposeHelper by casting them, and defines
 * equality and hashing over exactly those five fields, so snapshots built from equal inputs
 * compare equal and can serve as map keys.
 */
package app.ui.support;

import java.util.Arrays;

import app.common.Equality;
import app.core3.ComposeHelper;

public final class SettingsSnapshot {
    public final AccountKey account;
    public final Boolean enabled;
    public final ValueWrapper mode;
    public final Policy primary;
    public final Policy secondary;

    public SettingsSnapshot(ComposeHelper helper) {
        this.account = (AccountKey) helper.owner;
        this.enabled = (Boolean) helper.values;
        this.mode = (ValueWrapper) helper.counter;
        this.primary = (Policy) helper.delegate;
        this.secondary = (Policy) helper.cached;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other type, or null, is unequal; null fails instanceof, so it needs no separate
        // check.
        if (obj instanceof SettingsSnapshot) {
            SettingsSnapshot settingsSnapshot = (SettingsSnapshot) obj;
            if (Equality.equal(this.account, settingsSnapshot.account) && Equality.equal(null, null) && Equality.equal(this.enabled, settingsSnapshot.enabled) && Equality.equal(null, null) && Equality.equal(this.mode, settingsSnapshot.mode) && Equality.equal(this.primary, settingsSnapshot.primary) && Equality.equal(this.secondary, settingsSnapshot.secondary)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        AccountKey account = this.account;
        Object enabled = this.enabled;
        Object mode = this.mode;
        Policy primaryPolicy = this.primary;
        Policy secondaryPolicy = this.secondary;
        // The two null slots sit at the same positions as the constant comparisons in equals.
        // Snapshots whose five fields are pairwise equal get equal hashes, keeping equals and
        // hashCode consistent as long as Equality.equal agrees with each field's own equals.
        return Arrays.hashCode(new Object[]{account, null, enabled, null, mode, primaryPolicy, secondaryPolicy});
    }
}
