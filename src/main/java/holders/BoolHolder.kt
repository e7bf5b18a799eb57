package holders

/** A mutable box for one value, as app/ui/support/ModelMappers fills it (a flag as 1 or 0). */
class BoolHolder {
    @JvmField var value: Int = 0
}
