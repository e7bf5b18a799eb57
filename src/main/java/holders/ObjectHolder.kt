package holders

/** A mutable box for one value, as app/ui/support/ModelMappers fills it. */
class ObjectHolder {
    @JvmField var value: Any? = null
}
