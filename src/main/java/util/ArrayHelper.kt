package util

/** Array helpers, handing on to Kotlin's own. */
object ArrayHelper {
  @JvmStatic fun <T> asList(array: Array<out T>): List<T> = array.asList()

  @JvmStatic fun <T> listOf(array: Array<out T>): List<T> = array.asList()
}
