// Expo camera's barcode type record: the kinds JavaScript may ask to scan,
// each with the scanner's format bit.
package expo.modules.camera.records

enum class BarcodeType(private val format: Int) {
    CODE128(1),
    CODE39(2),
    CODE93(4),
    CODABAR(8),
    DATAMATRIX(16),
    EAN13(32),
    EAN8(64),
    ITF14(128),
    QR(256),
    UPC_A(512),
    UPC_E(1024),
    PDF417(2048),
    AZTEC(4096);

    fun mapToBarcode(): Int = format
}
