/*
 * Animates owner.X, when set, through an endlessly repeating cycle built on F0.O_2 with a set to
 * 6000, passing J0_2(owner, 3) as the per-frame block; a null X skips everything.
 */
package app.access

import androidx.compose.animation.core.infiniteRepeatable
import kotlinx.coroutines.CoroutineScope
import app.generated.z5_2
import app.access.J0_2
import app.access.R0_2

class ProgressAnimationJob(private val owner: R0_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val progress = owner.X
        if (progress != null) {
            // Head for whichever end is farther from the current value
            val endValue = if (progress.value < 0.485f) 0.87f else 0.1f
            val config = F0.O_2()
            config.a = 6000
            // The entry added at 3000 with 0.87 gets z5_2.f, while the one at 6000 with 0.1 keeps
            // its default.
            config.a(3000, 0.87f).b = z5_2.f
            config.a(6000, 0.1f)
            progress.animateTo(
                targetValue = endValue,
                animationSpec = infiniteRepeatable(
                    animation = F0.P_2(config)
                ),
                block = J0_2(owner, 3)
            )
        }
    }
}
