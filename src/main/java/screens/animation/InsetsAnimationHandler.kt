/*
 * Drives view changes from window-insets animations in one of two modes picked by the constructor.
 * With a sheet delegate, it passes the changing insets to the delegate. Around animations that
 * include the ime type, it also raises and lowers a coordinator counter and the footer's animating
 * flag. With an animation group, onStart records which sides each animation moves and onProgress
 * merges the interpolated fractions for those sides into each affected binding. onPrepare and
 * onEnd count running animations per item, and an item completes when its count returns to zero.
 */
package screens.animation

import android.graphics.RectF
import android.os.Build
import android.view.View
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import screen.SheetDelegate
import screens.insets.InsetsValues
import screens.transition.AnimationGroup

class InsetsAnimationHandler : WindowInsetsAnimationCompat.Callback {

    /**
     * Holds either the map from animation to side mask (group mode) or the sheet delegate, so
     * every use casts it according to mode.
     */
    val target: Any
    val owner: Any
    val mode: Int     // 0 = sheet delegate, 1 = animation group

    /**
     * super(0) selects the compat callback's stop dispatch mode, so these animations are not
     * dispatched further to child views.
     */
    constructor(group: AnimationGroup) : super(0) {
        mode = 1
        owner = group
        target = HashMap<WindowInsetsAnimationCompat, Int>()
    }

    constructor(delegate: SheetDelegate, host: FragmentSheetHost) : super(0) {
        mode = 0
        target = delegate
        owner = host
    }

    override fun onStart(animation: WindowInsetsAnimationCompat, bounds: WindowInsetsAnimationCompat.BoundsCompat): WindowInsetsAnimationCompat.BoundsCompat {
        if (mode == 1) {
            // system bar inset types
            val typeMask = animation.typeMask and 0x207
            if (typeMask != 0) {
                val start = bounds.upperBound

                // Bits 1, 2, 4 and 8 stand for left, top, right and bottom when that side differs
                // between the bounds. For example, a change only at the bottom stores mask 8. A
                // mask of 0 is still stored.
                var mask = 0
                if (start.left != bounds.lowerBound.left) mask = mask or 1
                if (start.top != bounds.lowerBound.top) mask = mask or 2
                if (start.right != bounds.lowerBound.right) mask = mask or 4
                if (start.bottom != bounds.lowerBound.bottom) mask = mask or 8

                @Suppress("UNCHECKED_CAST")
                (target as HashMap<WindowInsetsAnimationCompat, Int>)[animation] = mask
            }
        }
        // Bounds are returned unchanged.
        return bounds
    }

    override fun onProgress(insets: WindowInsetsCompat, runningAnimations: List<WindowInsetsAnimationCompat>): WindowInsetsCompat {
        if (mode == 0) {
            // Delegate insets are applied only from API 30. Below that, the insets are just passed
            // through.
            if (Build.VERSION.SDK_INT >= 30) {
                (target as SheetDelegate).applyInsets(insets)
            }
            return insets
        }

        val group = owner as AnimationGroup
        val groupItems = group.items

        var allRunningMaskCombined = 0

        // this part will contain interpolated 0 to 1 values for each insets side.
        // every side is tracked separately, as the running animations can affect different sides.
        val progressRect = RectF(1f, 1f, 1f, 1f)
        // Sides that no running animation touches stay at 1. Because the loop runs backwards, a
        // side moved by several animations takes the fraction of the one with the lowest index.
        for (i in runningAnimations.indices.reversed()) {
            val item = runningAnimations[i]
            // Animations not recorded in onStart are skipped, so they add no sides.
            @Suppress("UNCHECKED_CAST")
            val mask = (target as HashMap<WindowInsetsAnimationCompat, Int>)[item] ?: continue

            // interpolated value with the right interpolation
            val value = item.interpolatedFraction

            if (mask and 1 != 0) progressRect.left = value
            if (mask and 2 != 0) progressRect.top = value
            if (mask and 4 != 0) progressRect.right = value
            if (mask and 8 != 0) progressRect.bottom = value

            allRunningMaskCombined = allRunningMaskCombined or mask
        }

        // The merged current insets are divided by the insets measured when the item was set up,
        // which gives each binding's scale.
        val insetsValues = InsetsValues.combine(insets.getInsets(519), insets.getInsets(64))
        for (i in groupItems.indices.reversed()) {
            val animItem = groupItems[i]

            val measurePaddings = animItem.initialInsets

            for (j in animItem.bindings.indices.reversed()) {
                val binding = animItem.bindings[j]

                // only bindings whose side is affected by a running animation are updated
                val running = binding.side and allRunningMaskCombined != 0
                if (!running) {
                    continue
                }

                // ensure the target is visible
                val target = binding.target
                if (!target.visible) {
                    target.visible = true
                    target.indicator?.let { indicator ->
                        (indicator.b as View).visibility = View.VISIBLE
                    }
                }

                // Handles one side bit per binding. For example, a bottom binding measured at 40
                // whose current inset is 20 gets scale 0.5 and then the bottom fraction. A
                // measured value of 0 skips scaling, which avoids dividing by zero. Any other side
                // value matches no branch.
                when (binding.side) {
                    1 -> {
                        if (measurePaddings.left > 0) {
                            binding.applyScale(insetsValues.left.toFloat() / measurePaddings.left)
                        }
                        binding.applyValue(progressRect.left)
                    }

                    2 -> {
                        if (measurePaddings.top > 0) {
                            binding.applyScale(insetsValues.top.toFloat() / measurePaddings.top)
                        }
                        binding.applyValue(progressRect.top)
                    }

                    4 -> {
                        if (measurePaddings.right > 0) {
                            binding.applyScale(insetsValues.right.toFloat() / measurePaddings.right)
                        }
                        binding.applyValue(progressRect.right)
                    }

                    8 -> {
                        if (measurePaddings.bottom > 0) {
                            binding.applyScale(insetsValues.bottom.toFloat() / measurePaddings.bottom)
                        }
                        binding.applyValue(progressRect.bottom)
                    }
                }
            }
        }
        return insets
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        when (mode) {
            0 -> {
                super.onPrepare(animation)

                // ime inset type
                if (animation.typeMask and 8 != 0) {
                    val delegate = target as SheetDelegate
                    delegate.presentable.sheetAnimationCoordinator.also {
                        // lastHeight goes up here and comes back down in onEnd, where it is
                        // floored at 0, so overlapping ime animations stay paired.
                        it.lastHeight++
                        it.updateContainerOffset()
                    }
                    delegate.presentable.footer?.let { footer ->
                        footer.animating = true
                    }
                }
            }

            else -> {
                val typeMask = animation.typeMask and 0x207
                if (typeMask == 0) {
                    return
                }

                val group = owner as AnimationGroup
                val groupItems = group.items
                // Each item's count rises once for every animation that qualifies, whatever sides
                // it moves. onEnd lowers it again.
                for (i in groupItems.indices.reversed()) {
                    val animItem = groupItems[i]
                    animItem.runningCount++
                }
            }
        }
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        when (mode) {
            0 -> {
                if (animation.typeMask and 8 != 0) {
                    val delegate = target as SheetDelegate
                    delegate.presentable.sheetAnimationCoordinator.also {
                        it.lastHeight = maxOf(0, it.lastHeight - 1)
                    }
                    delegate.presentable.footer?.let { footer ->
                        footer.animating = false
                    }
                }
                // In this mode the host container offset is refreshed at the end of every
                // animation, not only ime ones.
                val host = owner as FragmentSheetHost
                host.sheetHelper.updateContainerOffset()
            }

            else -> {
                val typeMask = animation.typeMask and 0x207
                if (typeMask == 0) {
                    return
                }

                val group = owner as AnimationGroup
                val groupItems = group.items

                // Removing the entry stops onProgress from reading the mask of this finished
                // animation.
                @Suppress("UNCHECKED_CAST")
                (target as HashMap<WindowInsetsAnimationCompat, Int>).remove(animation)

                for (i in groupItems.indices.reversed()) {
                    val animItem = groupItems[i]
                    // This is a post-decrement. A count of 1 becomes 0 and the item completes. A
                    // count of 0 becomes -1 and does not complete.
                    if (animItem.runningCount-- > 0 && animItem.runningCount == 0) {
                        animItem.complete()
                    }
                }
            }
        }
    }

}
