/*
 * Pairs camera metadata with its stream map and builds the quirk set once, on first access.
 */
package app.core

import camerametadata.CameraMetadata
import quirks.CameraQuirkSet
import streams.StreamConfigMap

class CameraCapabilities(val characteristics: CameraMetadata, val streamConfigMap: StreamConfigMap) {
    val cache: CameraQuirkSet by lazy(DeferredTask(1, this) as () -> CameraQuirkSet)
}
