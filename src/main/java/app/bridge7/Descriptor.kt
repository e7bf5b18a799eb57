package app.bridge7

/**
 * A JVM member signature: the member's name and its type descriptor, written out by asString.
 */
abstract class Descriptor {
  abstract val name: String
  abstract val desc: String

  abstract fun asString(): String
}
