package storage

import app.activity.result.TaggedHolder

/**
 * The lazy loaders of `TaggedHolder`'s kind 11 (a file with two lazily loaded values, loader 0 and 1).
 * Nothing in the first commit reads those values nor tells what they load, so each yields null.
 */
class FileValueLoader(val holder: TaggedHolder, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
