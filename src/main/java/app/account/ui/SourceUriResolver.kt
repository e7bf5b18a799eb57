/*
 * Moves a storage file to a URI. moveSource resolves the source through the context's storage
 * resolvers and then asks the subclass for a direct URI. Without one, it copies the source into
 * the resolved target and deletes the original. A companion helper packs weight and typeface
 * checks into a two-bit flag mask.
 */
package app.account.ui

import android.net.Uri
import app.errors.MoveException
import app.font.FontFamilyKey
import app.resolve.ResolveContext
import app.storage2.StorageFile

public abstract class SourceUriResolver {
    public abstract fun resolveSource(source: StorageFile, context: ResolveContext): PropertyMetadata

    public abstract fun getSource(): StorageFile

    public open fun resolveUri(
        resolved: PropertyMetadata,
    ): Uri? = null

    /**
     * getSource is called up to three times, so subclasses must return the same file each time. If
     * the delete fails, the copy has already been made and is not undone.
     */
    public suspend fun moveSource(context: ResolveContext): Uri {
        val source = getSource()
        val resolved = context.storage.resolvers().resolve(source, context)
        // A directly resolvable URI is returned as is, without copying or deleting the source.
        val uri = resolveUri(resolved)
        if (uri != null) {
            return uri
        }
        val moved: Uri = resolved.copyFrom(getSource())
        if (!getSource().delete()) {
            throw MoveException("Failed to delete source after move", 26)
        }
        return moved
    }

    public companion object {
        @JvmStatic
        public fun computeFlags(weight: FontFamilyKey, typeMono: Int): Int {
            val hasStyleFlags = weight.compareTo(FontFamilyKey.BOLD) >= 0
            val hasTypefaceFlag = typeMono == 1
            return when {
                hasTypefaceFlag && hasStyleFlags -> 1 or 2
                hasStyleFlags -> 1
                hasTypefaceFlag -> 2
                else -> 0
            }
        }
    }
}
