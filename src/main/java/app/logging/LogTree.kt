package app.logging

import java.util.Arrays

class LogTree {
    companion object {

        /**
         * Calls [log] again with a copy of the arguments once for every planted tree.
         */
        @JvmStatic
        fun log(vararg args: Any?) {
            // Reads the volatile snapshot, so no lock is held while iterating.
            for (tree in TreeRegistry.treeArray) {
                log(*Arrays.copyOf(args, args.size))
            }
        }
    }
}
