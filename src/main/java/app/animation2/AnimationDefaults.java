package app.animation2;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

public abstract class AnimationDefaults {

    public static final ContentTransform defaultSpec;

    static {
        // Enter and exit take identical spec arguments. Change both together to keep them matched.
        EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
        ExitTransition exit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
        defaultSpec = AnimatedContentKt.togetherWith(enter, exit);
    }
}
