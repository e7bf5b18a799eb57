package Jo

import expo.modules.kotlin.exception.CodedException

/** Expo camera's failure to scan an image for barcodes: a message and cause, or the failed step's code. */
class a_2 : CodedException {
    constructor(message: String, cause: Throwable?) : super(message, cause)

    constructor(code: Int) : super("Barcode scanning failed ($code)", null)
}
