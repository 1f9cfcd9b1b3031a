/*
 * Gathers extension and top-level helpers for Android views: visibility toggles, debounced click
 * and double-tap listeners, soft keyboard control, reading and writing EditText text as Int,
 * Double, LocalDate or BigDecimal, hiding a floating or plain button while a list scrolls,
 * dp-based margins and balloon tooltips. The JvmName gives Java callers these functions as static
 * methods of ViewExtensionKt. No state is shared between functions; each installed listener keeps
 * its own state in the closure that created it. The setText helpers compare before writing, so an
 * unchanged value leaves the field alone.
 */
@file:JvmName("ViewExtensionKt")

package com.velsalia.mobile.core.utlis.extension

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.balloon.BalloonPosition
import app.balloon.ItemState
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.utlis.NumberTextUtil
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dashboard.DashboardMargin
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import androidx.core.content.ContextCompat

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * A null value leaves visibility as it is. Otherwise false maps to GONE and true to VISIBLE,
 * swapped when inverseVisibility is set; viewVisible(false, true) shows the view.
 */
fun View.viewVisible(value: Boolean?, inverseVisibility: Boolean=false) {
    value?.let{ visible ->
        visibility = if(inverseVisibility){
            if(visible == false) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }else{
            if (visible == false) View.GONE else View.VISIBLE
        }
    }
}

fun View.gone() {
    visibility = View.GONE
}
/**
 * Null leaves the view alone; otherwise the flag, negated when inverseViewGone is set, goes to
 * gone(Boolean), where true means shown, so viewGone(true) makes the view VISIBLE and
 * viewGone(true, true) makes it GONE.
 */
fun View.viewGone(isVisible: Boolean?, inverseViewGone: Boolean=false) {
    isVisible?.let {visible ->

        val value = if(inverseViewGone){
            visible == false
        }else{
           visible
        }

        gone(value)
    }
}
fun View.gone(visible: Boolean) {
    if (visible) visible() else gone()
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Each call sets a new click listener with its own lastClickTime, replacing any earlier one on the
 * view. A click within debounceTime ms of the last accepted click is dropped; lastClickTime is
 * stamped after action returns, so the window counts from the end of the action.
 */
fun View.clicks(debounceTime: Long = 750L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Detects a double tap from ACTION_DOWN events: a down within debounceTime ms of the previous
 * recorded down fires action and clears firstTouch, so a third quick tap starts a new pair instead
 * of firing again. Times come from currentTimeMillis, not elapsedRealtime as in clicks.
 */
fun View.touch(debounceTime: Long = 750L, action: (TouchDomain) -> Unit) {
    var firstTouch = false
    var tapTime: Long = 0

    setOnTouchListener(object : View.OnTouchListener {

        var drawableLeft = 0

        val drawableRight = 2
        val timeInMilis: Long get() = System.currentTimeMillis()

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // Returning false for other events and for the first tap lets the view's own touch
            // handling still run; only the second tap is consumed.
            if (event?.action != MotionEvent.ACTION_DOWN) return false

            if (firstTouch && ((timeInMilis - tapTime) <= debounceTime)) {
                // double tap
                firstTouch = false
                // event is non-null here because its action matched ACTION_DOWN; TouchDomain gets
                // the fixed values drawableRight (2) and drawableLeft (0).
                action(TouchDomain(event!!, drawableRight, drawableLeft))
                return true
            } else {
                firstTouch = true
                tapTime = timeInMilis
            }

            return false
        }
    })
}

/**
 * toggleSoftInput toggles, so calling this while the keyboard is up hides it.
 */
fun Context.showKeyboard() {

    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun View.hideKeyboard() {

    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Writes only when the text differs, so an equal value leaves the field and its cursor untouched.
 */
fun setTextForInteger(view: EditText, value: Int) {
    val text = value.toString()
    if (view.text.toString() != text) view.setText(text)
}

/**
 * Same dd/MM/yyyy pattern that textForLocalDate parses, so a written date reads back as the same
 * value.
 */
fun setTextForLocalDate(view: EditText, value: LocalDate) {
    val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    val text = value.format(formatter)
    if (view.text.toString() != text) view.setText(text)
}

/**
 * Comparison and formatting are left to NumberTextUtil.update.
 */
fun setTextForBigDecimal(view: EditText, value: BigDecimal) {
    NumberTextUtil.update(view, value)
}

/**
 * An empty field with value 0.0 stays empty; any other difference is overwritten with
 * Double.toString, so a typed 1.50 with value 1.5 is replaced by 1.5.
 */
fun setTextForDouble(view: AppCompatEditText, value: Double) {
    val text = value.toString()

    if (view.text.toString() != text) {
        if (value == 0.0 && view.text.toString().isEmpty()) {
            return
        }
        view.setText(text)
    }
}

/**
 * Same rule for Int: an empty field with 0 stays empty, while a typed 007 with value 7 is
 * rewritten to 7.
 */
fun setTextForInteger(view: AppCompatEditText, value: Int) {
    val text = value.toString()

    if (view.text.toString() != text) {
        if (text == "0" && view.text.toString().isEmpty()) {
            return
        }
        view.setText(text)
    }
}

/**
 * Empty, non-numeric or out-of-range text yields 0, so an empty field reads back as the 0 that
 * setTextForInteger left empty.
 */
@SuppressLint("UseValueOf")
fun textForInteger(view: EditText): Int {
    return try {
        view.text.toString().toInt()
    } catch (ex: Throwable) {
        0
    }
}

/**
 * Any parse failure yields 0.0; exponent text such as 1e3 parses to 1000.0.
 */
@SuppressLint("UseValueOf")
fun textForDouble(view: AppCompatEditText): Double {
    return try {
        view.text.toString().toDouble()
    } catch (ex: Throwable) {
        0.0
    }
}

@SuppressLint("UseValueOf")
fun textForInteger(view: AppCompatEditText): Int {
    return try {
        view.text.toString().toInt()
    } catch (ex: Throwable) {
        0
    }
}

/**
 * Text not matching dd/MM/yyyy gives today's date instead of an error, so an empty field reads the
 * same as a field holding today.
 */
fun textForLocalDate(view: EditText): LocalDate {
    return try {
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        LocalDate.parse(view.text, formatter)
    } catch (ex: Throwable) {
        LocalDate.now()
    }
}

fun textForBigDecimal(view: EditText): BigDecimal {
    return NumberTextUtil.parse(view.text.toString())
}

/**
 * Assigning replaces every other systemUiVisibility flag the view had.
 */
fun View.setFitToSystemBar() {
    systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

/**
 * Scrolling down more than 10 px in one event hides the fab, up more than 10 px shows it, and
 * reaching the top shows it; steps of 10 px or less change nothing.
 */
fun RecyclerView.hideWhileScroll(fab: FloatingActionButton) {
    attachVisibilityChange(fab)
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            if (dy > 10 && fab.isShown) {
                fab.hide()
            }
            if (dy < -10 && !fab.isShown) {
                fab.show()
            }
            // canScrollVertically(-1) is false at the top of the list, which includes a list too
            // short to scroll.
            if (!recyclerView.canScrollVertically(-1)) {
                fab.show()
            }
        }
    })
}

/**
 * Same thresholds as the RecyclerView version, worked from successive scrollY values;
 * setOnScrollChangeListener replaces any listener set earlier.
 */
fun NestedScrollView.hideWhileScroll(fab: FloatingActionButton) {
    attachVisibilityChange(fab)
    setOnScrollChangeListener(
        { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            onNestedScrollChanged(fab, view, scrollX, scrollY, oldScrollX, oldScrollY)
        })

}

/** One scroll step of a page whose button hides while it scrolls down (Java scroll listeners call it too). */
@Suppress("UNUSED_PARAMETER")
fun onNestedScrollChanged(fab: FloatingActionButton, view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
    // With oldScrollY 100, a scrollY of 111 hides and 89 shows; 90 to 110 changes nothing.
    if (scrollY > oldScrollY + 10 && fab.isShown)
        fab.hide()
    if (scrollY < oldScrollY - 10 && !fab.isShown)
        fab.show()
    if (scrollY == 0)
        fab.show()
}

/**
 * Adds a hide-animation listener that leaves the fab INVISIBLE when the hide ends, so it still
 * takes its layout space.
 */
private fun attachVisibilityChange(fab: FloatingActionButton) {
    fab.addOnHideAnimationListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            fab.visibility = View.INVISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    })
}

/**
 * animatingDown stops a second scale-down from starting while one is pending; the callback passed
 * to animateScaleDown clears it. Upward scroll scales up only when visibility is INVISIBLE, while
 * reaching the top calls animateScaleUp in any state.
 */
fun RecyclerView.hideButtonWhileScroll(btn: Button) {
    var animatingDown = false

    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            if (dy > 10 && btn.visibility != View.INVISIBLE) {
                if (!animatingDown) {
                    btn.animateScaleDown { animatingDown = false }
                    animatingDown = true
                }
            }
            if (dy < -10 && btn.visibility == View.INVISIBLE) {
                btn.animateScaleUp()
            }
            if (!recyclerView.canScrollVertically(-1)) {
                btn.animateScaleUp()
            }
        }

    })
}

/**
 * Truncates: 3 dp at density 2.625 is 7.875, giving 7, while the margin setters round to 8.
 */
fun Context.dp2Px(dp: Int): Int {
    return (resources.displayMetrics.density * dp).toInt()
}

/** 0 is no resource (a background that was never set), so the view keeps the one it has. */
fun View.setBackgroundResId(background: Int) {
    if (background == 0) return
    setBackground(ContextCompat.getDrawable(context, background))
}

fun View.setMarginLeftView(marginLeft: Int) {

    // The cast throws when the layout params are not MarginLayoutParams.
    val layoutParams: ViewGroup.MarginLayoutParams = (this.layoutParams as ViewGroup.MarginLayoutParams)

    // Adding 0.5 before toInt rounds positive values to nearest: 10 dp at density 2.75 is 27.5,
    // plus 0.5 gives 28.
    val margin = marginLeft * resources.displayMetrics.density + 0.5f
    layoutParams.leftMargin = margin.toInt()

    // The params object is changed in place, so requestLayout is needed for the new margin to be
    // laid out.
    requestLayout()
}

fun View.setMarginRightView(marginRight: Int){

    val layoutParams: ViewGroup.MarginLayoutParams = (this.layoutParams as ViewGroup.MarginLayoutParams)

    val margin = marginRight * resources.displayMetrics.density + 0.5f
    layoutParams.rightMargin = margin.toInt()

    requestLayout()
}

/**
 * marginStart follows layout direction; the dp argument is named marginRight.
 */
fun View.setMarginStartView(marginRight: Int){

    val layoutParams: ViewGroup.MarginLayoutParams = (this.layoutParams as ViewGroup.MarginLayoutParams)

    val margin = marginRight * resources.displayMetrics.density + 0.5f
    layoutParams.marginStart = margin.toInt()

    requestLayout()
}

fun View.setMarginTopView(marginTop: Int) {

    val layoutParams: ViewGroup.MarginLayoutParams =
        (this.layoutParams as ViewGroup.MarginLayoutParams)

    val margin = marginTop * resources.displayMetrics.density + 0.5f
    layoutParams.topMargin = margin.toInt()

    requestLayout()
}

fun View.setMarginBottomView(marginBottom: Int) {

    val layoutParams: ViewGroup.MarginLayoutParams =
        (this.layoutParams as ViewGroup.MarginLayoutParams)

    val margin = marginBottom * resources.displayMetrics.density + 0.5f
    layoutParams.bottomMargin = margin.toInt()

    requestLayout()
}

/**
 * Each read fetches the drawable anew, and !! throws if getCompatDrawable returns null.
 */
val AppCompatEditText.normalDraw: Drawable
    get() = getCompatDrawable(R.drawable.ico_add_card)!!
val AppCompatEditText.activeDraw: Drawable
    get() = getCompatDrawable(R.drawable.ico_add_card_x)!!
val AppCompatEditText.errorDraw: Drawable
    get() = getCompatDrawable(R.drawable.ico_add_card_x_red)!!

/**
 * Where the first child is a RecyclerView, over-scroll is turned off on it; otherwise the as? cast
 * makes this do nothing.
 */
fun ViewPager2.removeOverScroll() {
    (getChildAt(0) as? RecyclerView)?.apply {
        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }
}

// Unsupported; always throws.
fun View.setLinearLayoutCompatWidth(margin: DashboardMargin) {
    throw NullPointerException()
}

// Unsupported; always throws.
fun View.setMargins(margin: DashboardMargin) {
    throw NullPointerException()
}


/**
 * Configures an ItemState with width 65 and padding 16 on both sides, builds it, then passes this
 * view to showAtTop for BalloonPosition.TOP and to showAtBottom for every other position; the
 * function returns what that call returns.
 */
fun View.ballonView(text: String, arrowOrientation: BalloonPosition) =
    ItemState(this.context).apply {
        alpha = 1F
        setWidth(65)
        setArrowEnabled()
        setDismissOnTouch()
        setPaddingStart(16)
        setPaddingEnd(16)
        gravity = Gravity.START
        arrowSpacing = 0.1F
        setArrowOrientation(arrowOrientation)
        setBackgroundSolid()
        setText(text)
        setAutoDismiss()
        setCircular()
        setBalloonShadow()
        setArrowAlignment(2)
        setOnClickListener(
            onClick = {
                if(isVisibleOnTouch) {
                }
            }
        )
    }.run{
        build()
    }.run{
        when(arrowOrientation){
            BalloonPosition.TOP ->{

                showAtTop(this@ballonView)
            }
            else->{
                showAtBottom(this@ballonView)
            }
        }
    }
/**
 * Same chain as ballonView, with no width set and unequal padding, 50 at the start and 80 at the
 * end.
 */
fun View.ballonViewCustom(text: String, arrowOrientation: BalloonPosition) =
    ItemState(this.context).apply {
        alpha = 1F
        setArrowEnabled()
        setDismissOnTouch()
        setPaddingStart(50)
        setPaddingEnd(80)
        gravity = Gravity.START
        arrowSpacing = 0.1F
        setArrowOrientation(arrowOrientation)
        setBackgroundSolid()
        setText(text)
        setAutoDismiss()
        setCircular()
        setBalloonShadow()
        setArrowAlignment(2)
        setOnClickListener(
            onClick = {
                if(isVisibleOnTouch) {
                }
            }
        )
    }.run{
        build()
    }.run{
        when(arrowOrientation){
            BalloonPosition.TOP ->{
                showAtTop(this@ballonViewCustom)
            }
            else ->{
                showAtBottom(this@ballonViewCustom)
            }
        }
    }

/** A code box (one digit of an OTP) whose code was wrong. */
fun View.getErrorDraw(): Drawable? = getCompatDrawable(R.drawable.edittext_bg_error)

/** The code box that has the focus. */
fun View.getActiveDraw(): Drawable? = getCompatDrawable(R.drawable.round5_stroke2)

/** A code box without focus or error. */
fun View.getNormalDraw(): Drawable? = getCompatDrawable(R.drawable.bg_input_state_input)

/** [clicks] with a click listener in place of the action (the warehouse screens' buttons). */
fun View.clicks(debounceTime: Long = 750L, listener: View.OnClickListener) = clicks(debounceTime) { listener.onClick(this) }
