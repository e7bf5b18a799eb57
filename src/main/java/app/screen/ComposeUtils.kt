package app.screen

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.core4.openLearnMore
import app.ui.support.AppearanceMode

object ComposeUtils {
    /** What a payment message's click opens: its learn-more page. */
    @Composable
    fun rememberLearnMore(): (Context, String, AppearanceMode) -> Unit = remember { ::openLearnMore }
}
