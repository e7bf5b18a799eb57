/*
 * Adds 1080 to owner.F, when set, over a 6000 ms tween with F0.B_2.d easing, repeated forever,
 * with J0_2(owner, 1) as the per-frame block.
 */
package app.access

import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import app.access.J0_2
import app.access.R0_2

class RotateAnimationJob(private val owner: R0_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rotation = owner.F
        if (rotation != null) {
            rotation.animateTo(
                targetValue = rotation.value + 1080.0f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 6000,
                        easing = F0.B_2.d
                    )
                ),
                block = J0_2(owner, 1)
            )
        }
    }
}
