package p5

/** Barcode scanning options: the executor the scan runs on (`b`) and the barcode formats. */
class t_2 {
    @JvmField
    var b: Any? = null

    @JvmField
    var formats: List<Int> = emptyList()

    fun z(formats: List<Int>) {
        this.formats = formats
    }
}
