package barcodes

/** The barcode formats to look for, as a mask of format bits (0: all). */
class ScannerOptions(@JvmField val formats: Int)
