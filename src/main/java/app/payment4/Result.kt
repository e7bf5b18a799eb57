/*
 * Carries the merged payment method specs together with whether, and with what message, parsing
 * the server response failed.
 */
package app.payment4

import com.stripe.android.ui.core.elements.SharedDataSpec
import java.util.ArrayList

data class Result(
    val sharedDataSpecs: ArrayList<SharedDataSpec>,
    val failedToParseServerResponse: Boolean,
    val failedToParseServerErrorMessage: String?
)
