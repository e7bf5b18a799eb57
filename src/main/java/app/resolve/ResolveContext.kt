package app.resolve

import app.account.ui.PropertyMetadata
import app.storage2.StorageFile

/**
 * The destination of a file system copy or move (`StorageFile.copyTo`/`moveTo` take it): the
 * storage whose resolvers turn a source and this destination into the sink that receives the file.
 */
interface ResolveContext {
    val storage: DestinationStorage
}

/** The storage a destination lives in. */
interface DestinationStorage {
    fun resolvers(): SinkResolvers
}

/** Finds the sink for a source and its destination. */
interface SinkResolvers {
    fun resolve(source: StorageFile, context: ResolveContext): PropertyMetadata
}
