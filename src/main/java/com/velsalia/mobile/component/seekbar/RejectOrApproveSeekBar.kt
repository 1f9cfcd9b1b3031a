/*
 * A reject-or-approve slider: a layout with an inner seek bar starting at the midpoint, a
 * highlighted background, side groups and a value label. Callers set the reject and approve
 * callbacks and use the methods here to switch the highlighted side, reset the view and show a
 * result label. showTextAnimated locks the inner bar, and resetLayout unlocks it and returns it to
 * the midpoint.
 */
package com.velsalia.mobile.component.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.RejectOrApproveSeekBarBinding
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.seekbar.listener.AnimationEndHandler
import app.seekbar.listener.RejectOrApproveSeekBarListener
import content.ColorResources

class RejectOrApproveSeekBar(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    @JvmField var rejectAction: () -> Unit = {}

    @JvmField var approveAction: () -> Unit = {}

    val defaultProgress = 50

    /**
     * Twice the default, so the default of 50 sits exactly at the middle of 0 to 100.
     */
    @JvmField val maxProgress = 2 * defaultProgress

    @JvmField val binding: RejectOrApproveSeekBarBinding =
        RejectOrApproveSeekBarBinding.bind(View.inflate(context, R.layout.reject_or_approve_seek_bar, this))

    /**
     * Top of the 0 to 255 range used by drawable alpha.
     */
    @JvmField val maxAlpha = 255F

    val dragHelper = RejectOrApproveSeekBarListener(this, context)

    @DrawableRes
    var currentBackgroundRes = View.NO_ID

    fun setVisibility(visible: Boolean) {
        binding.mainContainer.viewVisible(visible)
    }

    /**
     * Approve uses the left-rounded drawable and reject the right one; the cached resource id
     * skips reloading when the side has not changed.
     */
    private fun setActiveBackground(isApprove: Boolean) {
        val backgroundRes = if (isApprove) R.drawable.rounded_left_active else R.drawable.rounded_right_active
        if (backgroundRes == currentBackgroundRes) return
        binding.firstLayout.background = ColorResources.getDrawable(context, backgroundRes)
        currentBackgroundRes = backgroundRes
    }

    fun resetBackground() {
        // Resetting picks the same right-rounded drawable as the reject side.
        setActiveBackground(false)
    }

    fun resetLayout() {
        binding.apply {
            seekBar.progress = defaultProgress
            seekBar.locked = false
            // Fully transparent background hides the highlight until alpha is raised again.
            firstLayout.background.alpha = 0
            valueText.visibility = View.INVISIBLE
            leftGroup.visibility = View.VISIBLE
            rightGroup.visibility = View.VISIBLE
        }
    }

    fun activateBackground() {
        setActiveBackground(true)
    }

    val animationListener = AnimationEndHandler(this, 0)

    /**
     * Slides the label horizontally from the given offset to its place while fading it in, both
     * over 200 ms.
     */
    fun showTextAnimated(from: Float, text: String) {
        val animation = TranslateAnimation(from, 0f, 0f, 0f)
        val alpha = AlphaAnimation(0f, 1f)
        val animationSet = AnimationSet(false)
        animationSet.duration = 200
        animationSet.addAnimation(animation)
        animationSet.addAnimation(alpha)
        animationSet.setAnimationListener(animationListener)
        binding.let {
            // Locks the inner bar before the animation starts, so drags cannot change the value
            // while the label is shown.
            it.seekBar.locked = true
            it.valueText.apply {
                this.text = text
                startAnimation(animationSet)
            }
        }
    }
}
