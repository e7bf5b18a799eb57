package app.config

/** The configuration that `address.AddressArgs2.getConfig()` returns; no file reads a member of it. */
interface AddressConfig
