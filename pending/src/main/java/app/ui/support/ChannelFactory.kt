/*
 * Builds coroutine channels from a capacity and overflow policy by choosing between the library's
 * internal BufferedChannel and ConflatedBufferedChannel classes, which is why invisible-member
 * checks are suppressed for the whole file. It also turns a string of digits, spaces and slashes
 * into a DigitPair. In the channel factory, the order of the when branches decides which special
 * capacity wins.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import app.util.DigitPair
import app.util.StringContains
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel

object ChannelFactory {

    fun <E> createChannel(
        capacity: Int = Channel.RENDEZVOUS,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        undeliveredElementHandler: ((E) -> Unit)? = null
    ): Channel<E> {
        return when {
            // Any policy other than SUSPEND fails require with IllegalArgumentException. Otherwise
            // the result holds one element and replaces it on each send.
            capacity == Channel.CONFLATED -> {
                require(onBufferOverflow == BufferOverflow.SUSPEND) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                }
                ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, undeliveredElementHandler)
            }
            // This is checked before the overflow branch, so an unlimited channel ignores
            // onBufferOverflow.
            capacity == Channel.UNLIMITED -> {
                BufferedChannel(Channel.UNLIMITED, undeliveredElementHandler)
            }
            // Only SUSPEND requests reach the RENDEZVOUS and BUFFERED branches below. For example,
            // capacity 5 with DROP_LATEST becomes a five-slot conflated channel that drops the
            // newest element.
            onBufferOverflow != BufferOverflow.SUSPEND -> {
                // Rendezvous and default-buffered requests get a single slot when overflow does not suspend
                ConflatedBufferedChannel(
                    if (capacity == Channel.RENDEZVOUS || capacity == Channel.BUFFERED) 1 else capacity,
                    onBufferOverflow,
                    undeliveredElementHandler
                )
            }
            capacity == Channel.RENDEZVOUS -> {
                BufferedChannel(Channel.RENDEZVOUS, undeliveredElementHandler)
            }
            capacity == Channel.BUFFERED -> {
                BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY, undeliveredElementHandler)
            }
            else -> {
                BufferedChannel(capacity, undeliveredElementHandler)
            }
        }
    }

    fun parseDigitPair(input: String): DigitPair {
        for (i in 0 until input.length) {
            val c = input[i]
            // Any character other than a digit, whitespace as UiComponents defines it, or '/'
            // rejects the whole input. Empty input passes this check and yields an empty digit
            // string.
            if (!c.isDigit() && !UiComponents.isWhitespaceOrSpace(c) && c != '/') {
                return DigitPair.INVALID
            }
        }
        val digitsOnly = buildString {
            for (ch in input) {
                if (ch.isDigit()) {
                    append(ch)
                }
            }
        }

        // For "12 / 34" the digit string is "1234", and both parts are taken from it with a count
        // of 2.
        val first = StringContains.substringFirst(2, digitsOnly)
        val last = StringContains.substringLast(2, digitsOnly)

        return DigitPair(first, last)
    }
}
