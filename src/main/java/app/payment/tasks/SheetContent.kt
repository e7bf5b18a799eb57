package app.payment.tasks

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn

/**
 * The sheet content's fade-in, read by [AnimationCoroutine] before it sets the content's alpha
 * state to 1.
 */
@JvmField
val alphaAnimationSpec: EnterTransition = fadeIn()
