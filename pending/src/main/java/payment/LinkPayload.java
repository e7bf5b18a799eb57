/*
 * Immutable value holding three booleans, with equality, hashing and text all defined over the
 * same three fields.
 */
package payment;

import app.ui4.ValueHelpers;
import format.MessageFormat;
import hashutil.BooleanHashUtil;

public final class LinkPayload {
    public final boolean customManualEntry;
    public final boolean testMode;
    public final boolean verifyWithMicrodeposits;

    public LinkPayload(boolean verifyWithMicrodeposits, boolean customManualEntry, boolean testMode) {
        this.verifyWithMicrodeposits = verifyWithMicrodeposits;
        this.customManualEntry = customManualEntry;
        this.testMode = testMode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkPayload)) {
            return false;
        }
        LinkPayload linkPayload = (LinkPayload) other;
        // Compares field by field. The constructor argument order is verifyWithMicrodeposits,
        // customManualEntry, testMode, which differs from the field declaration order.
        return this.verifyWithMicrodeposits == linkPayload.verifyWithMicrodeposits && this.customManualEntry == linkPayload.customManualEntry && this.testMode == linkPayload.testMode;
    }

    public int hashCode() {
        // Combines the flags in the order verifyWithMicrodeposits, customManualEntry, testMode,
        // starting from 31 times the first flag's hash. Only the fields equals compares are used,
        // so equal payloads give equal hashes.
        return Boolean.hashCode(this.testMode) + BooleanHashUtil.combine(Boolean.hashCode(this.verifyWithMicrodeposits) * 31, 31, this.customManualEntry);
    }

    public String toString() {
        return MessageFormat.appendAndClose(ValueHelpers.buildBooleanPair("Payload(verifyWithMicrodeposits=", this.verifyWithMicrodeposits, ", customManualEntry=", this.customManualEntry, ", testMode="), this.testMode, ")");
    }
}
