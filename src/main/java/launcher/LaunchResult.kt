package launcher

/** What a launched activity handed back. */
class LaunchResult(val data: Any?)
