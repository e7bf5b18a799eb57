package util

/** Array helpers, handing on to Kotlin's own. */
object ArrayHelper {
  @JvmStatic fun <T> asList(array: Array<out T>): List<T> = array.asList()

  @JvmStatic fun <T> listOf(array: Array<out T>): List<T> = array.asList()

  /** The collection's size, or default when items is not a collection (Kotlin's collectionSizeOrDefault). */
  @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
