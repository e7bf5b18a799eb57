package analytics

/** The events that Link's sign-up screen reports. */
enum class SignUpEvent {
    EMAIL_CHANGED
}
