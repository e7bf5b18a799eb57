package app.zenvolio

abstract class ViewManagerRegistry {
  companion object {
    /**
     * Exposes DEFAULT_TAG as a plain static field to Java callers.
     */
    @JvmField
    val DEFAULT_TAG: Int = 0

    init {
      // Resolves the holder's class name when the registry is first loaded
      UIManagerHolder::class.simpleName
    }
  }
}
