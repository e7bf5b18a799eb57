package app.payment4

import app.input.k2_2
import java.util.ArrayList

/**
 * Holds server specs plus bundled fallbacks; failure fields reflect parsing of the server string
 * only.
 */
data class Result(
    val sharedDataSpecs: ArrayList<k2_2>,
    val failedToParseServerResponse: Boolean,
    val failedToParseServerErrorMessage: String?
)
