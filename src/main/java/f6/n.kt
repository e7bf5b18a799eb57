package f6

import java.util.concurrent.Executor

/** A scheduler over an executor, with its backend registry, work scheduler and event store. */
class n(
    @JvmField val a: Executor,
    @JvmField val b: za.d_2,
    @JvmField val c: t3.g_2,
    @JvmField val d: Aa.c_2,
)
