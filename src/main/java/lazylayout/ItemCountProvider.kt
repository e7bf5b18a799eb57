package lazylayout

/** Gives a lazy layout's item count (`TaggedHolder`'s kind 22 reads it as a number). */
typealias ItemCountProvider = () -> Any?
