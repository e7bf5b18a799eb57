package support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.support.BadgedBoxContent
import expo.modules.ui.BadgedBoxProps
import views.ContentScope

/**
 * BadgedBoxContent.kt's composable in the form its view content calls it: with the composer handed
 * in (Kotlin calls a composable only from another, so it goes through a composable lambda).
 */
object BadgedBoxContentKt {
  private val badgedBox: @Composable (ContentScope, BadgedBoxProps) -> Unit = { scope, props -> BadgedBoxContent(scope, props) }

  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun BadgedBoxComposable(scope: ContentScope, props: BadgedBoxProps, composer: Composer?, changed: Int) {
    (badgedBox as ComposableLambda).invoke(scope, props, composer!!, 0)
  }
}
