/*
 * Clears the referenced holder by setting its element to null.
 */
package app.camera

import kotlin.jvm.internal.Ref

suspend fun ClearStateAction(
    tier: Ref.ObjectRef<Any?>,
) {
    tier.element = null
}
