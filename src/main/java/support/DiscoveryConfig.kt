package support

/** The service whose meta-data names the registrars to discover. */
class DiscoveryConfig(@JvmField val serviceClass: Class<*>)
