package components

/** Makes a new instance on each call. */
interface InstanceCreator {
    fun newInstance(): Any
}
