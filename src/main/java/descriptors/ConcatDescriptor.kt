/*
 * Descriptor whose string form is name directly followed by desc, for example fooI.
 */
package descriptors

import app.bridge7.Descriptor

internal data class ConcatDescriptor(
    override val name: String,
    override val desc: String
) : Descriptor() {
    override fun asString(): String = "$name$desc"
}
