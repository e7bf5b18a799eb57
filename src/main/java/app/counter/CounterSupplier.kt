package app.counter

import kotlin.jvm.internal.Ref

// Returns the current count and advances it by one; both kinds behave the same.
class CounterSupplier(@JvmField val counter: Ref.IntRef, @JvmField val kind: Int) : () -> Int {
    override fun invoke(): Int = when (kind) {
        // Yields the value before incrementing: element 5 returns 5, leaves 6.
        0 -> counter.let { it.element.also { _ -> it.element++ } }
        else -> counter.let { it.element.also { _ -> it.element++ } }
    }
}
