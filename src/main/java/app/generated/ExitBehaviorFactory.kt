package app.generated

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FloatingToolbarDefaults
import androidx.compose.material3.FloatingToolbarExitDirection
import androidx.compose.material3.FloatingToolbarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The renamer's name for material3 1.5.0-alpha13's `FloatingToolbarDefaults.exitAlwaysScrollBehavior`
 * (bytecode `exitAlwaysScrollBehavior-YyGo6vs`, which Java can't name): hands on to it, composed into
 * the caller's composer, its other arguments the defaults.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
object ExitBehaviorFactory {
  private val remembered: @Composable (FloatingToolbarExitDirection) -> FloatingToolbarScrollBehavior =
    { FloatingToolbarDefaults.exitAlwaysScrollBehavior(it) }

  @JvmStatic
  @JvmName("rememberScrollBehavior")
  @Suppress("UNCHECKED_CAST")
  fun rememberScrollBehavior(composer: Composer, exitDirection: FloatingToolbarExitDirection): FloatingToolbarScrollBehavior =
    (remembered as (FloatingToolbarExitDirection, Composer, Int) -> FloatingToolbarScrollBehavior)(exitDirection, composer, 0)
}
