// The project's tooltip under the name its code calls, handed on to the Balloon library
// (com.github.skydoves:balloon): the settings of an ItemState become a Balloon, shown above or below
// its anchor.
package app.balloon

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon

/** A shown (or showable) tooltip: the library's balloon made from [itemState]. */
class TooltipHelper(@JvmField val context: Context, @JvmField val itemState: ItemState) {

    /** The tooltip's content view. */
    class Holder(@JvmField val view: View)

    @JvmField val balloon: Balloon = Balloon.Builder(context).apply {
        setAlpha(itemState.alpha)
        if (itemState.width != Int.MIN_VALUE) setWidth(itemState.width)
        if (itemState.height != Int.MIN_VALUE) setHeight(itemState.height)
        setPaddingLeft(itemState.paddingStart)
        setPaddingRight(itemState.paddingEnd)
        setPaddingTop(itemState.paddingTop)
        setPaddingBottom(itemState.paddingBottom)
        setTextGravity(itemState.gravity)
        setIsVisibleArrow(itemState.arrowEnabled)
        setArrowSize(itemState.arrowSize)
        setArrowPosition(itemState.arrowSpacing)
        setArrowOrientation(ArrowOrientation.valueOf(itemState.arrowOrientation.name))
        setBackgroundColor(itemState.backgroundColor)
        setCornerRadius(itemState.cornerRadius)
        setText(itemState.text)
        setTextSize(itemState.textSize)
        setTextColor(itemState.textColor)
        setDismissWhenClicked(itemState.dismissOnTouch)
        setDismissWhenTouchOutside(itemState.autoDismiss)
        itemState.onClickListener?.let { listener -> setOnBalloonClickListener { listener.onBalloonClick(it) } }
        (context as? LifecycleOwner)?.let { setLifecycleOwner(it) }
    }.build()

    @JvmField val holder: Holder = Holder(balloon.getContentView())
    @JvmField val bodyWindow: PopupWindow = balloon.bodyWindow
    @JvmField val overlayWindow: PopupWindow = balloon.overlayWindow

    /** Whether the balloon shows; setting false dismisses it. */
    var isShowing: Boolean
        get() = balloon.isShowing
        set(value) {
            if (!value) balloon.dismiss()
        }

    /** Shows the tooltip above [anchor]. */
    fun showAtTop(anchor: View) = balloon.showAlignTop(anchor)

    /** Shows the tooltip below [anchor]. */
    fun showAtBottom(anchor: View) = balloon.showAlignBottom(anchor)

    fun dismiss() = balloon.dismiss()

    companion object {
        /** Shows [helper] above [anchor]. */
        @JvmStatic
        fun showAlignTop(helper: TooltipHelper, anchor: View) = helper.showAtTop(anchor)
    }
}

/** Plays a tooltip's entry animation (DispatchTask kind 10). */
class TooltipAnimator(@JvmField val helper: TooltipHelper)
