package locationapi

/** A connected client of the location service; t gives the service. */
class LocationClient(private val service: LocationServiceProxy) {
    fun t(): Any = service
}
