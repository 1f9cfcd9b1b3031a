package com.velsalia.mobile.component

import app.ui.callbacks.Action2
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import androidx.core.content.res.ResourcesCompat
import app.ui.callbacks.AttrIds
import app.ui.callbacks.SelectionListener
import com.velsalia.mobile.component.databinding.AppbarWithOneButtonBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.dp2Px
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.setMarginRightView
import com.velsalia.mobile.core.utlis.extension.visible

class AppBarWithOneButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val binding =
        AppbarWithOneButtonBinding.bind(inflate(context, R.layout.appbar_with_one_button, this))

    var secondaryListener: (() -> Unit)? = null

    /** The back (navigation icon) action. */
    var listener: (() -> Unit)? = null

    /** The second action button reports to [callbacks]; this bar has no tabs. */
    fun setCallbacks(callbacks: AppBarActionListener) {
        secondaryListener = callbacks::onSecondActionClick0
    }

    /** Back answers with onCancel; the action buttons, unless a screen set their own, with onConfirm. */
    fun setListener(listener: SelectionListener) {
        this.listener = listener::onCancel
        if (secondaryListener == null) secondaryListener = listener::onConfirm
    }

    /** The action buttons (button one and the trailing icon) run [listener]. */
    fun setOnActionClickListener(listener: () -> Unit) {
        secondaryListener = listener
    }

    /** The back action as a click listener, handed this bar as the clicked view. */
    fun addListener(listener: View.OnClickListener) {
        this.listener = { listener.onClick(this) }
    }

    /**
     * setTitle writes both title views, so switching to the full one keeps the current text.
     */
    fun showFullTitle() {
        binding.appbarWithOneButtonTextTitleHeadlineFull.visible()
        binding.appbarWithOneButtonTextTitleHeadline.gone()
    }

    /** Told each time setTitle changes the title. */
    private var titleChangeListener: Action2? = null

    fun setOnTitleChangeListener(listener: Action2) {
        titleChangeListener = listener
    }

    fun setTitle(title: String?) {
        binding.appbarWithOneButtonTextTitleHeadline.text = title
        binding.appbarWithOneButtonTextTitleHeadlineFull.text = title
        titleChangeListener?.perform()
    }

    /** Follows the scrolling of the AppBarLayout that holds this bar (none: nothing to follow). */
    fun addOnOffsetChangedListener(listener: AppBarLayout.OnOffsetChangedListener) {
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(listener)
    }

    fun setButtonOneVisibility(visible: Boolean) {
        binding.appbarWithOneButtonButtonOne.gone(visible)
    }

    /**
     * Reads the short title view, which holds the same text as the full one after setTitle.
     */
    fun getTitle() = binding.appbarWithOneButtonTextTitleHeadline.text.toString()

    fun setDrawableButtonTwo(drawableResTwo: Drawable?) {
        binding.trailingIcon.setImageDrawable(drawableResTwo)
    }

    /**
     * Null counts as false and hides the trailing icon.
     */
    fun setButtonTwoVisibility(visible: Boolean?) {
        if (visible.orFalse()) {
            binding.trailingIcon.visibility = View.VISIBLE
        } else {
            binding.trailingIcon.visibility = View.GONE

        }
    }

    /**
     * The text action at the bar's end (the purchase flow's Save); a tap reports to
     * secondaryListener like the other buttons.
     */
    fun setButtonOrder(textVisibility: Boolean, text: String) {
        binding.buttonOrder.text = text
        binding.buttonOrder.visibility = if (textVisibility) View.VISIBLE else View.GONE
    }

    /** The menu button (button one) shows the given state through its selected look. */
    fun setImageMenuButtonState(state: Boolean) {
        binding.appbarWithOneButtonButtonOne.isSelected = state
    }

    fun setMarginEnd(value: Int) {
        binding.appbarWithOneButtonTextTitleHeadline.setMarginRightView(value)

    }

    fun setSingleLine(value: Boolean) {
        binding.appbarWithOneButtonTextTitleHeadline.isSingleLine = value
    }

    fun setPaddingTop(value: Int?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) return else
            binding.container.setPadding(0, context.dp2Px(value.orZero()), 0, 0)
    }


    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, AttrIds.attrGroupD, DEFAULT_INDEX, DEFAULT_INDEX)

        val title = typedArray.getText(5)
        val icon = typedArray.getDrawable(0)
        val navIcon = typedArray.getDrawable(2)
        val iconTwo = typedArray.getDrawable(3)
        val background = typedArray.getDrawable(1)
        val showButton = typedArray.getBoolean(4, false)

        // define
        val toTitle = title?.toString()?.ifEmpty {
            Utils.getApplicationName(context)
        } ?: Utils.getApplicationName(context)

        // Only the navigation icon has a default, the back arrow; button one stays empty without
        // its attribute.
        val toIcon = navIcon ?: ResourcesCompat.getDrawable(
            typedArray.resources,
            R.drawable.ic_arrow_back,
            null
        )
        val toIconTwo = iconTwo
        val toBackground = background
        val toShowButton = showButton

        typedArray.recycle()

        // setter
        toBackground?.let { binding.container.background = toBackground }
        binding.appbarWithOneButtonTextTitleHeadline.text = toTitle
        binding.appbarWithOneButtonButtonOne.setImageDrawable(icon)
        binding.navIcon.setImageDrawable(toIcon)

        binding.trailingIcon.setImageDrawable(toIconTwo)
        // The trailing icon stays hidden unless the boolean attribute is true.
        binding.trailingIcon.visibility = if (toShowButton.orFalse()) VISIBLE else GONE

        binding.navIcon.setOnClickListener { listener?.invoke() }

        // The buttons report to secondaryListener, while back navigation goes to listener; both
        // are read at click time.
        binding.appbarWithOneButtonButtonOne.clicks {
            secondaryListener?.invoke()
        }
        binding.trailingIcon.clicks {
            secondaryListener?.invoke()
        }
        binding.buttonOrder.clicks {
            secondaryListener?.invoke()
        }

        // Copies the title into the full title view as well, which init has not set yet.
        setTitle(binding.appbarWithOneButtonTextTitleHeadline.text.toString())
    }

    /** The back (navigation icon) action, as the older list screens set it. */
    fun setOnBackClick(listener: () -> Unit) {
        this.listener = listener
    }
}
