package Ar

/**
 * R8's name of an exception that no file identifies: `ValueHelpers.postString` fails a deferred
 * with one made from a message. R8 passes a second value beside the message (6 in that one call),
 * a merged class's id or a defaults mask; no file reads it.
 */
class a_2(message: String?, @Suppress("UNUSED_PARAMETER") kind: Int) : Exception(message)
