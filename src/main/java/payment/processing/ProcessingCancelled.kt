package payment.processing

/** A processing flow's result when the customer cancelled it. */
object ProcessingCancelled
