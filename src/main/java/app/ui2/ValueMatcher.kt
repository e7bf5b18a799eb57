package app.ui2

/** The billing form's fields as typed; a field the form doesn't show is null. */
internal class ValueMatcher(val fields: Fields) {

    class Field(val value: String?, val isComplete: Boolean)

    class Fields(
        val name: Field? = null,
        val email: Field? = null,
        val phone: Field? = null,
        val postalCode: Field? = null,
        val country: Field? = null,
        val line1: Field? = null,
        val line2: Field? = null,
        val city: Field? = null,
        val state: Field? = null,
    )

    companion object {
        /** A shown field has changed when its value differs from the initial one (null and "" alike). */
        fun hasChanged(initial: String?, field: Field?): Boolean =
            field != null && (field.value ?: "") != (initial ?: "")
    }
}
