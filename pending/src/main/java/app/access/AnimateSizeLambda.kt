/*
 * Suspend lambda that runs a repeating linear animation from the scroll state's current float
 * value, using owner as the tween duration in milliseconds and passing LambdaDispatcher(8, state)
 * as the per-frame block.
 */
package app.access

import app.animation.Animatable
import app.animation.LinearEasing
import app.animation.RepeatMode
import app.animation.infiniteRepeatable
import app.animation.tween
import app.generated.LambdaDispatcher
import app.functions.CoroutineScope

class AnimateSizeLambda(
    private val state: ScrollState,
    private val owner: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val start = state.floatState.floatValue
        val value = Animatable(start)
        val target = 1f + start
        // Bounds hold the value within start to start + 1; with start 2.5 it runs 2.5 to 3.5, then
        // jumps back to 2.5 and repeats.
        value.updateBounds(start, target)
        // Loops from the current value to one above it, restarting each time.
        value.animateTo(
            targetValue = target,
            animationSpec = infiniteRepeatable(
                tween(durationMillis = owner, easing = LinearEasing),
                RepeatMode.Restart
            ),
            block = LambdaDispatcher(8, state)
        )
    }
}
