package app.services

/** Makes the value a service hands out. */
interface ServiceBinder {
    fun construct(): Any
}
