/*
 * Immutable value for a label and an enabled flag. Equality and hash cover both fields, so
 * instances with an equal label and the same flag compare equal.
 */
package app.payment.state

import app.session.label.LabelProvider

class PrimaryButton2(
    val label: LabelProvider,
    val enabled: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimaryButton2) return false

        if (label != other.label) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun toString(): String {
        // The text form is labelled PrimaryButton, not PrimaryButton2.
        return "PrimaryButton(" +
                "label=$label, " +
                "enabled=$enabled" +
                ")"
    }
}
