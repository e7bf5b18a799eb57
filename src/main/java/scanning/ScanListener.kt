package scanning

/** Told what a scan of a frame of the given size found. */
fun interface ScanListener {
    fun onScanned(results: List<*>?, width: Int, height: Int)
}
