/*
 * Composable helpers that resolve a color resource against the current context's theme and return
 * the hosting activity as the financial connections sheet activity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.core.content.res.ResourcesCompat
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity

@Composable
fun resolveColor(colorResId: Int): Color {
    val context = LocalContext.current
    val resources = LocalResources.current
    // Passing the theme lets themed color resources resolve, and the ARGB int is wrapped as a
    // Compose Color.
    return Color(ResourcesCompat.getColor(resources, colorResId, context.theme))
}

/**
 * The cast throws unless the found activity is a FinancialConnectionsSheetNativeActivity.
 */
@Composable
fun currentSheetActivity(): FinancialConnectionsSheetNativeActivity =
    LocalContext.current.findActivity() as FinancialConnectionsSheetNativeActivity
