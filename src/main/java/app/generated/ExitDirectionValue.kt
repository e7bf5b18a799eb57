package app.generated

/** A floating toolbar's exit direction boxed (material3's `FloatingToolbarExitDirection`, whose `box-impl` Java can't name): its value. */
class ExitDirectionValue(@JvmField val value: Int)
