package initializers

import app.activity.result.TaggedHolder

/**
 * The lazy value of `TaggedHolder`'s kind 0 (the persistent data's preferences and bundle).
 * Nothing in the first commit reads it nor tells what it holds, so it yields null.
 */
class ValueInitializer(val kind: Int, val holder: TaggedHolder) : () -> Any? {
    override fun invoke(): Any? = null
}
