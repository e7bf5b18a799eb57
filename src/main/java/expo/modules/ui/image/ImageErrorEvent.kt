package expo.modules.ui.image

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The event an Expo UI image view sends when its image can't be loaded: why. */
class ImageErrorEvent(@Field var error: String = "") : Record
