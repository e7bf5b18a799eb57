/*
 * Descriptor whose string form joins name and desc with a colon, for example foo:I.
 */
package descriptors

import app.bridge7.Descriptor

internal data class ColonDescriptor(
    override val name: String,
    override val desc: String
) : Descriptor() {
    override fun asString(): String = "$name:$desc"
}
