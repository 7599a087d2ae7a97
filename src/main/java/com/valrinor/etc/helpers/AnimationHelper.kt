/*
 * View extensions that show and hide views. showDown and showUp animate the layout height through
 * startSlideAnimation and updateViewHeight. fadeIn, fadeOut, showIn and showOut animate alpha and
 * translation with the view's property animator. The rest play XML animation resources or a
 * TranslateAnimation. showOut and slideUp set the view to GONE only when their animation ends, so
 * it stays laid out while it moves.
 */
package com.valrinor.etc.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import com.valrinor.R

/**
 * Each call adds another update listener to the given animator, so reusing one animator writes the
 * height once per added listener on every frame.
 */
fun startSlideAnimation(view: View, slideAnimator: ValueAnimator) {
    slideAnimator.addUpdateListener {
        updateViewHeight(view, it)
    }
    AnimatorSet().apply {
        interpolator = AccelerateDecelerateInterpolator()
        play(slideAnimator)
        start()
    }
}

/**
 * Accepts both ofInt and ofFloat animators. Floats are truncated, so 120.7 becomes a height of
 * 120. requestLayout makes the new height take effect.
 */
fun updateViewHeight(view: View, animator: ValueAnimator) {
    val layoutParams = view.layoutParams
    layoutParams.height = when (val value = animator.animatedValue) {
        is Int -> value
        else -> (value as Float).toInt()
    }
    view.requestLayout()
}

fun View.decrease(context: Context?) {
    this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_scale_decreese_container))
}

fun View.fadeIn() {
    // Resetting alpha first makes the fade always start from fully transparent, even if the view
    // was partly faded.
    alpha = 0f;
    animate()
        .alpha(1f)
        .setDuration(500)
        .setInterpolator(DecelerateInterpolator())
        .start();
}

fun View.fadeOut() {
    alpha = 1f;
    animate()
        .alpha(0f)
        .setDuration(500)
        .setInterpolator(AccelerateInterpolator())
        .start();
}

fun View.increase(context: Context?) {
    this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_scale_increese_container))
}

fun View.rotate(context: Context?) {
    this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_rotate_button))
}

fun View.rotate180Degrees() {
    this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_rotate_180_degree_button))
}

fun View.rotate180DegreesBack() {
    this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_rotate_180_degree_button_back))
}

fun View.rotateBack(context: Context?) {
    this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_rotate_button_back))
}

fun View.showDown(height: Int){
    val slideAnimator = ValueAnimator.ofInt(height, 0).setDuration(200)
    startSlideAnimation(this, slideAnimator)
}

fun View.showIn() {
    this.visibility = View.VISIBLE
    this.alpha = 0f
    // Starts one view height below its place. height is 0 before the first layout, so in that case
    // the view only fades.
    this.translationY = this.height.toFloat()
    // setListener(null) clears a listener that showOut left on this view's shared property
    // animator, which would otherwise set the view GONE when this animation ends.
    this.animate()
        .setDuration(200)
        .translationY(0f)
        .setListener(null)
        .alpha(1f)
        .start()
}

fun View.showOut() {
    this.visibility = View.VISIBLE
    this.alpha = 1f
    this.translationY = 0f
    this.animate()
        .setDuration(200)
        .translationY(this.height.toFloat())
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // GONE takes the view out of layout only after it has slid down and become
                // transparent.
                this@showOut.visibility = View.GONE
                super.onAnimationEnd(animation)
            }
        })
        .alpha(0.0f)
        .start()
}

/**
 * showUp grows the height from 0 to the given value and showDown shrinks it to 0. Neither changes
 * visibility, so a shrunk view stays VISIBLE with zero height.
 */
fun View.showUp(height: Float){
    val slideAnimator = ValueAnimator.ofFloat(0f, height).setDuration(200)
    startSlideAnimation(this, slideAnimator)
}

fun View.slideDown() {
    val animate = TranslateAnimation(0f, 0f, -this.height.toFloat(), 0f)
    animate.duration = 200
    this.startAnimation(animate)
    // TranslateAnimation moves only the drawing, so the layout position never changes. The view
    // appears sliding in from one height above its place.
    this.visibility = View.VISIBLE
}

fun View.slideUp() {
    val animate = TranslateAnimation(0f, 0f, 0f, -this.height.toFloat())
    animate.duration = 200
    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            this@slideUp.visibility = View.GONE
        }
    })
    this.startAnimation(animate)
}
