package barcodes

/**
 * Barcode scanner options: the formats to look for, as a mask of format bits (0: all), and the
 * executor the caller names for the scan (`b`; bridge.ScannerFactory decodes on the calling thread).
 */
class ScannerOptions @JvmOverloads constructor(@JvmField var formats: Int = 0) {
    @JvmField
    var b: Any? = null

    /** Adds the given format bits to the mask. */
    fun z(formats: List<Int>) {
        this.formats = formats.fold(this.formats) { mask, format -> mask or format }
    }
}
