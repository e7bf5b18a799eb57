package Q0

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/**
 * Compose foundation-layout's window-insets paddings under R8's names: `P(modifier, e)` is
 * `modifier.statusBarsPadding()`, `P(modifier, f)` is `modifier.imePadding()`.
 */
object b_2 {
    @JvmField
    val e: (Modifier) -> Modifier = { it.statusBarsPadding() }

    @JvmField
    val f: (Modifier) -> Modifier = { it.imePadding() }

    @JvmStatic
    fun P(modifier: Modifier, insetsPadding: (Modifier) -> Modifier): Modifier = insetsPadding(modifier)
}
