package app.balloon

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** A shown (or showable) tooltip: a popup holding the text set on its [itemState]. */
class TooltipHelper(@JvmField val context: Context, @JvmField val itemState: ItemState) {

    /** The tooltip's content view. */
    class Holder(@JvmField val view: TextView)

    @JvmField val holder: Holder
    @JvmField val bodyWindow: PopupWindow
    /** The window behind the tooltip; kept for the dismiss path, never shown. */
    @JvmField val overlayWindow: PopupWindow = PopupWindow(context)
    @JvmField var isShowing: Boolean = false

    init {
        val density = context.resources.displayMetrics.density
        fun dp(v: Int) = (v * density).toInt()
        val text = TextView(context).apply {
            text = itemState.text
            gravity = itemState.gravity
            setTextColor(itemState.textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, itemState.textSize)
            setPadding(dp(itemState.paddingStart), dp(itemState.paddingTop),
                dp(itemState.paddingEnd), dp(itemState.paddingBottom))
            background = GradientDrawable().apply {
                setColor(itemState.backgroundColor)
                cornerRadius = itemState.cornerRadius * density
            }
            alpha = itemState.alpha
        }
        holder = Holder(text)
        val width = if (itemState.width == Int.MIN_VALUE) ViewGroup.LayoutParams.WRAP_CONTENT else dp(itemState.width)
        val height = if (itemState.height == Int.MIN_VALUE) ViewGroup.LayoutParams.WRAP_CONTENT else dp(itemState.height)
        bodyWindow = PopupWindow(text, width, height).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = itemState.autoDismiss || itemState.dismissOnTouch
            isFocusable = false
            setOnDismissListener { this@TooltipHelper.isShowing = false }
        }
        text.setOnClickListener { view ->
            itemState.onClickListener?.onBalloonClick(view)
            if (itemState.dismissOnTouch) dismiss()
        }
    }

    /** Shows the tooltip just above [anchor]. */
    fun showAtTop(anchor: View) {
        if (isShowing) return
        holder.view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        isShowing = true
        bodyWindow.showAsDropDown(anchor, 0, -(anchor.height + holder.view.measuredHeight))
    }

    /** Shows the tooltip just below [anchor]. */
    fun showAtBottom(anchor: View) {
        if (isShowing) return
        isShowing = true
        bodyWindow.showAsDropDown(anchor)
    }

    fun dismiss() {
        if (!isShowing) return
        isShowing = false
        bodyWindow.dismiss()
        overlayWindow.dismiss()
    }

    companion object {
        /** Shows [helper] above [anchor]. */
        @JvmStatic
        fun showAlignTop(helper: TooltipHelper, anchor: View) = helper.showAtTop(anchor)
    }
}

/** Plays a tooltip's entry animation (DispatchTask kind 10). */
class TooltipAnimator(@JvmField val helper: TooltipHelper)
