package downloadgroup

/** A group's totals as last rebuilt: bytes downloaded (resent), known total size and download count. */
class GroupStats {
    var resent: Long = 0L
    var currentSize: Long = 0L
    var count: Int = 0
}
