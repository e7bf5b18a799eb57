@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.analytics

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

/** A click on a pane of the Financial Connections sheet, as its analytics log it. */
data class ClickEvent(val pane: Pane?, val flags: Int)
