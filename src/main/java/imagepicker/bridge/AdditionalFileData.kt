/*
 * Holds a file name and a file size, either of which may be null.
 */
package imagepicker.bridge

internal data class AdditionalFileData(
  val fileName: String?,
  val fileSize: Long?,
)
