/*
 * Shrinks or grows a view through its ViewPropertyAnimator, over 200 ms in each direction. Scaling
 * down hides the view once the animation ends; scaling up shows it as the animation starts.
 */
package com.velsalia.mobile.core.utlis.extension

import android.animation.Animator
import android.view.View

fun View.animateScaleDown(onAnimationEnd: (() -> Unit)? = null) {
    // The listener set here stays on the view's animator until the next call sets a new one.
    this.animate().scaleX(0f).scaleY(0f).setListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            // INVISIBLE keeps the view's layout space, so neighbouring views do not shift.
            this@animateScaleDown.visibility = View.INVISIBLE
            onAnimationEnd?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}
    }).duration = 200
}

fun View.animateScaleUp() {
    this.animate().scaleX(1f).scaleY(1f).setListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {
            // Made visible at the start so the growth from any smaller scale can be seen.
            this@animateScaleUp.visibility = View.VISIBLE
        }
    }).duration = 200
}
