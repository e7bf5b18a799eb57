package app.logging

import java.util.Arrays
import java.util.Collections

object TreeRegistry {
    // Both fields guarded by 'trees'.

    val trees: ArrayList<LogTree?> = ArrayList()


    @Volatile
    var treeArray: Array<LogTree?> = arrayOfNulls(0)

    val root: LogTree = LogTree()

    init {
        ThreadLocal<Any>()
    }

    /** Add new logger instance(s) to the set of loggers that will handle subsequent calls to Timber.  */
    @JvmStatic
    fun plant(vararg trees: LogTree?) {
        // Every argument is checked before locking, so one bad tree leaves the registry unchanged.
        for (tree in trees) {
            requireNotNull(tree) { "trees contained null" }
            require(tree !== root) { "Cannot plant Timber into itself." }
        }
        synchronized(this.trees) {
            Collections.addAll<LogTree?>(
                this.trees,
                *Arrays.copyOf<LogTree?>(trees, trees.size)
            )
            // The snapshot is rebuilt under the same lock, so lock-free readers always get a whole
            // array.
            this.treeArray = this.trees.toArray<LogTree?>(arrayOfNulls<LogTree>(0))
        }
    }
}
