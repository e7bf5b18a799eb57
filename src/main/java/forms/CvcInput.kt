package forms

/**
 * A form field's entry, its value and whether it is complete: stripe-ui-core's FormFieldEntry
 * itself, for Kotlin callers (compose/LambdaDispatcher reads `value` and `isComplete`).
 */
typealias CvcInput = com.stripe.android.uicore.forms.FormFieldEntry
