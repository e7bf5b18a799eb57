package providers

/** Kind 0: makes an instance of the named class on the first get and keeps it. */
class LazyProvider(@JvmField val kind: Int, @JvmField val className: String) {
    private var value: Any? = null

    @Synchronized
    fun get(): Any? {
        if (value == null) value = Class.forName(className).getDeclaredConstructor().newInstance()
        return value
    }
}
