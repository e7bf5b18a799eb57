package holders

/** A mutable box for one value, as app/ui/support/ModelMappers fills it. */
class IntHolder {
    @JvmField var value: Int = 0
}
