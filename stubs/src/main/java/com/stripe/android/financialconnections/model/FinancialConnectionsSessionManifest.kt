/* Stand-in for Stripe Financial Connections' session manifest, its panes only: the served
   financial-connections 20.32.0 declares the manifest Kotlin-internal (Kotlin callers can't reach
   it), and 20.47.3 isn't served. The pane names are 20.32.0's. */
package com.stripe.android.financialconnections.model

class FinancialConnectionsSessionManifest private constructor() {
    enum class Pane {
        ACCOUNT_PICKER, ATTACH_LINKED_PAYMENT_ACCOUNT, AUTH_OPTIONS, CONSENT, BANK_AUTH_REPAIR,
        INSTITUTION_PICKER, LINK_CONSENT, LINK_LOGIN, MANUAL_ENTRY, MANUAL_ENTRY_SUCCESS,
        NETWORKING_LINK_LOGIN_WARMUP, NETWORKING_LINK_SIGNUP_PANE, NETWORKING_LINK_VERIFICATION,
        LINK_STEP_UP_VERIFICATION, PARTNER_AUTH, SUCCESS, UNEXPECTED_ERROR, LINK_ACCOUNT_PICKER,
        NETWORKING_SAVE_TO_LINK_VERIFICATION, RESET;

        /** The pane's name in routes. */
        val value: String get() = name.lowercase()
    }
}
