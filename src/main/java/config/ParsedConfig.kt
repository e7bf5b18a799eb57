package config

/** What PlayerAdapter.fromMap and fromReadableMap give: the configuration read from a map. */
interface ParsedConfig
