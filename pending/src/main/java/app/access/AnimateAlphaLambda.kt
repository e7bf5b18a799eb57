/*
 * Suspend lambda that animates a float Animatable to a fixed target. It picks the rising spec when
 * the current value is below the target and the falling spec otherwise, which includes an equal
 * value.
 */
package app.access

import app.animation.Animatable
import app.animation.AnimationVector1D
import app.components.AnimationSpecs
import app.functions.CoroutineScope

class AnimateAlphaLambda(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(
            targetValue = targetValue,
            animationSpec = if (animatable.value < targetValue) AnimationSpecs.rising else AnimationSpecs.falling
        )
    }
}
