package options

/** How PlayerAdapter.fromMap and fromReadableMap read their map. */
interface ParseOptions
