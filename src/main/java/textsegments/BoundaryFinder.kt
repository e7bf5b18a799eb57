package textsegments

/** Finds where words start and end around an offset; -1 when there is none. */
interface BoundaryFinder {
    fun nextStartBoundary(offset: Int): Int

    fun previousStartBoundary(offset: Int): Int

    fun nextEndBoundary(offset: Int): Int

    fun previousEndBoundary(offset: Int): Int
}
