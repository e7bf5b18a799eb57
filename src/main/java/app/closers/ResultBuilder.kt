/*
 * Builds the final result from the recognised blocks and a list of per-line dictionary counts,
 * then passes one map with the view width, height and blocks to promise's f. Each block becomes an
 * element with its lines, the lowest line confidence and, when every line was scored, summed
 * counts.
 */
package app.closers

import Md.c_2
import On.m
import common.WifiEnabledHandler

class ResultBuilder(
  private val blocks: List<c_2>,
  private val promise: m,
  private val width: Double,
  private val height: Double,
  private val converter: CloudIdQuery,
  private val image: WifiEnabledHandler?,
) : (List<Map<String, Int>?>) -> Unit {
  override fun invoke(p1: List<Map<String, Int>?>) {
    // The index runs across all blocks, so p1 must hold one entry per line with non-null b, in
    // block-then-line order, as RecognitionTask builds it.
    var dictionaryResultIndex = 0
    val convertedBlocks = blocks.map { block ->
      val line = block.lines.filter { it.b != null }.map { word ->
        val dictionary = p1[dictionaryResultIndex++]
        val element = RecognitionTask.buildElement(converter, width, height, image, word.k(), word.b!!)
        // Each line element gets its e value as confidence, and gets its dictionary counts only
        // when that entry is non-null.
        element + mapOf("confidence" to word.e.toDouble()) +
          if (dictionary != null) mapOf("dictionary" to dictionary) else emptyMap()
      }
      val lineDictionaryValues = line.mapNotNull { value -> value["dictionary"] as? Map<String, Int> }
      // Counts are summed only when every line has them: {checked 3, unknown 1} and {checked 2,
      // unknown 0} give {checked 5, unknown 1}; a single missing entry drops the block's
      // dictionary key.
      val aggregatedDictionary = if (line.isNotEmpty() && lineDictionaryValues.size == line.size) {
        mapOf(
          "checked" to lineDictionaryValues.sumOf { value -> value["checked"] as Int },
          "unknown" to lineDictionaryValues.sumOf { value -> value["unknown"] as Int },
        )
      } else {
        null
      }
      val confidence: Map<String, Double> =
        if (line.isNotEmpty()) {
          // A block takes the confidence of its weakest line; a block with no lines gets no
          // confidence key.
          val minConfidence = line.minOf { value -> value["confidence"] as Double }
          mapOf("confidence" to minConfidence)
        } else {
          emptyMap()
        }
      // block.b is non-null here because RecognitionTask filtered the blocks on it.
      RecognitionTask.buildElement(converter, width, height, image, block.k(), block.b!!) + mapOf("lines" to line) +
        confidence +
        if (aggregatedDictionary != null) mapOf("dictionary" to aggregatedDictionary) else emptyMap()
    }
    promise.f(
      mapOf(
        "width" to width,
        "height" to height,
        "blocks" to convertedBlocks,
      )
    )
  }
}
