package pool

/** An item that PlayerAdapter.recycle keeps for reuse (at most 20). */
interface PooledItem
