/*
 * Adds 360 to owner.G, when set, repeating forever with the spec from F0.e_2.v(J1_2(17)) and
 * J0_2(owner, 2) as the per-frame block; a null G skips the animation.
 */
package app.access

import androidx.compose.animation.core.infiniteRepeatable
import kotlinx.coroutines.CoroutineScope
import app.generated.J1_2
import app.access.J0_2
import app.access.R0_2

class SpinAnimationJob(private val owner: R0_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rotation = owner.G
        if (rotation != null) {
            rotation.animateTo(
                targetValue = rotation.value + 360.0f,
                animationSpec = infiniteRepeatable(
                    animation = F0.e_2.v(J1_2(17))
                ),
                block = J0_2(owner, 2)
            )
        }
    }
}
