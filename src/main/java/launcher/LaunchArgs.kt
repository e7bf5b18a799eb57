package launcher

import java.io.Serializable

/** The input an activity launch was started with, carrying its configuration. */
class LaunchArgs(val configuration: Any?) : Serializable
