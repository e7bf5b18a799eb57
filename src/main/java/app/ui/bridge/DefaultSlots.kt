package app.ui.bridge

import androidx.compose.runtime.Composable

/** The chips' labels when JavaScript nests no view in their `label` slot: none drawn. */
object DefaultSlots {
  val assistLabel: @Composable () -> Unit = {}
  val filterLabel: @Composable () -> Unit = {}
  val inputLabel: @Composable () -> Unit = {}
  val suggestionLabel: @Composable () -> Unit = {}
}
