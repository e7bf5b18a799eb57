package viewregistry

/** A parent view that keeps track of the registrable views below it. */
interface ViewRegistry {
    fun register(view: RegistrableView)
}
