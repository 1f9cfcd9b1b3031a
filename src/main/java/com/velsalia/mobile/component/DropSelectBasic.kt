/*
 * A ConstraintLayout that works as a drop-down field: it inflates its layout, reads caption, hint
 * and flag attributes from XML, and wires taps on its child views. The lock state starts from a
 * stored customer preference only when the voucher type attribute is "SI", and the lock button
 * then toggles it in memory. A tap on the field `e` runs whatever `selectListener` holds. Both
 * `setOnSelectListener` overloads and `setListener` write that one field, so the last one called
 * wins. Text changes in the field recolor the caption `f`.
 */
package com.velsalia.mobile.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.callbacks.Action2
import com.velsalia.mobile.component.databinding.DropselectBasicBinding
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.setMarginTopView
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.jakewharton.rxbinding4.widget.textChangeEvents
import app.balloon.BalloonPosition
import app.balloon.TooltipBuilder
import app.balloon.TooltipHelper
import app.balloon.TooltipListener

@SuppressLint("ViewConstructor")
class DropSelectBasic(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    val binding = DropselectBasicBinding.bind(inflate(context, R.layout.dropselect_basic, this))

    /**
     * These hold color resource IDs, not colors; each use resolves them through getCompatColor
     * against the current context.
     */
    private val colorEnabled by lazy { R.color.primary }
    private val colorDisabled by lazy { R.color.material_on_surface_disabled }

    /**
     * Null means taps on the field do nothing; each setter replaces any previous listener.
     */
    internal var selectListener: Action2? = null

    var onClick: () -> Unit = {}

    init {
        // Load attributes from XML
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropSelectBasic, 0, 0)
        // The indices are positions in the DropSelectBasic styleable array; an absent or empty
        // text attribute becomes "" rather than null.
        val label = typedArray.getText(3)?.toString() ?: ""
        val hintVisible = typedArray.getBoolean(1, false)
        val hintCancel = typedArray.getText(2).let { if (it.isNullOrEmpty()) "" else it }.toString()
        val checkVoucherType = typedArray.getText(5).let { if (it.isNullOrEmpty()) "" else it }.toString()
        val hint = typedArray.getText(0).let { if (it.isNullOrEmpty()) "" else it }.toString()
        val salesInputCancel = typedArray.getBoolean(4, false)
        // A var because the lock button's click lambda captures it and flips it. For voucher type
        // "SI", the field starts locked when the stored customer has an id that is neither zero
        // nor null.
        var isLocked = if (checkVoucherType == "SI") {
            PreferenceUtil.getPreferencesObject("CUSTOMER_LOCKED_SALES_INVOICE", CustomerListModel::class.java)
                .id
                .isNotZeroOrNull()
        } else {
            false
        }
        // Every attribute read must come before recycle; the typed array cannot be used
        // afterwards.
        typedArray.recycle()
        // Update UI elements
        with(binding) {
            f.text = label
            setHint(hint)
            // The lock state is applied before the listeners are attached, so the field's enabled
            // state and colors match it from the start.
            setLockEnabled(isLocked)

            c.gone(hintVisible)
            c.clicks {
                showTooltip(c, hintCancel)
            }
            b.clicks {
                // The message is picked from the state before the toggle: a locked field shows the
                // unlock message.
                val message = if (isLocked) {
                    R.string.label_unlock_util_success
                } else {
                    R.string.label_lock_util_success
                }
                // Only the captured flag and the views change here; onClick then lets the host
                // react.
                isLocked = !isLocked
                setLockEnabled(isLocked)
                showTooltip(b, context.getString(message))
                onClick()
            }

            e.clicks {
                selectListener?.perform()
            }
            // Grey out the caption while a value is shown
            e.textChangeEvents().skipInitialValue().subscribe { event ->
                val textLength = event.text?.length.orZero()
                if (textLength >= 1) {
                    f.setTextColor(context.getCompatColor(colorDisabled))
                } else if (event.text.isNullOrEmpty()) {
                    f.setTextColor(context.getCompatColor(colorEnabled))
                }
            }
            d.gone(salesInputCancel)
        }
    }

    /**
     * The locked branch reuses applyDisabledStyle. The unlocked branch re-enables the field and
     * colors both views primary, so unlocking also undoes an earlier disabled style.
     */
    private fun setLockEnabled(isLocked: Boolean) {
        binding.apply {
            val drawableRes: Int
            if (isLocked) {
                applyDisabledStyle()
                drawableRes = R.drawable.ic_lock
            } else {
                f.setTextColor(context.getCompatColor(colorEnabled))
                e.apply {
                    isEnabled = true
                    setTextColor(context.getCompatColor(colorEnabled))
                }
                drawableRes = R.drawable.ic_unlock
            }
            binding.b.setImageResource(drawableRes)
        }
    }

    /**
     * Greys the caption and field and disables the field without touching the lock flag or icon,
     * so a later lock toggle can re-enable it.
     */
    fun applyDisabledStyle() {
        binding.apply {
            f.setTextColor(context.getCompatColor(colorDisabled))
            e.apply {
                isEnabled = false
                setTextColor(context.getCompatColor(colorDisabled))
            }
        }
    }

    // Shows a tooltip above the given view
    internal fun showTooltip(view: View, message: String?) {
        // The tooltip is anchored above the given view with its arrow at the bottom. Both the hint
        // icon and the lock button use it.
        val builder = TooltipBuilder(context).apply {
            alpha = 1.0f
            setWidth(Int.MIN_VALUE)
            setDefaultHeight()
            setDefaultArrowSize()
            setPaddingHorizontal(16)
            setPaddingVertical(16)
            textGravity = Gravity.START
            arrowPosition = 0.1f
            arrowOrientation = BalloonPosition.BOTTOM
            setDefaultCornerRadius()
            text = message.toString()
            setDefaultTextSize()
            setDefaultTextColor()
            setDefaultBackgroundColor()
            animationType = 2
            onClickListener = TooltipListener { }
        }
        TooltipHelper.showAlignTop(builder.build(), view)
    }

    /**
     * Unlike applyDisabledStyle, this recolors only the field and not the caption. It also sets
     * the end drop-down arrow drawable on every call.
     */
    fun setEnabledState(isEnabled: Boolean) {
        binding.e.apply {
            this.isEnabled = isEnabled
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown_arrow, 0)
            setTextColor(context.getCompatColor(if (isEnabled) colorEnabled else colorDisabled))
        }

    }

    fun setOnSelectListener(listener: Action2) {
        this.selectListener = listener
    }

    /** The listener gets the text shown in the field when the field is picked. */
    fun setOnSelectListener(listener: (String?) -> Unit) {
        // getText is read at tap time, so the listener gets the text shown when the field is
        // tapped, not the text shown when the listener was set.
        this.selectListener = Action2 { listener(getText()) }
    }

    /** A dropdown's picked value (the text of the chosen entry). */
    interface Listener {
        fun onSelected(value: String?)
    }

    /** The entries a tap on the field offers (see setListener). */
    var choices: List<String> = emptyList()

    /** A tap on the field lists [choices] under it; the picked one is shown and handed on. */
    fun setListener(listener: Listener) {
        // The menu is rebuilt from the current choices on each tap, and each item's id is its
        // index. For example, choices ["A","B"] give ids 0 and 1, so tapping "B" maps back to
        // choices[1]. The text is set before the listener runs, so getText inside onSelected
        // already returns the picked value.
        selectListener = Action2 {
            val popup = PopupMenu(context, binding.e)
            choices.forEachIndexed { index, name -> popup.menu.add(0, index, index, name) }
            popup.setOnMenuItemClickListener { menuItem ->
                setText(choices[menuItem.itemId])
                listener.onSelected(choices[menuItem.itemId])
                true
            }
            popup.show()
        }
    }

    fun getText(): String {
        return binding.e.text.toString()
    }

    fun setHint(hint: String) = with(binding) {
        e.hint = hint
    }

    // Sets the visibility of the lock button
    fun setLockVisibility(isVisible: Boolean) = with(binding) { b.gone(isVisible) }

    fun setText(textSelected: String) = with(binding) { e.text = textSelected }

    /**
     * colorId is a color resource ID, resolved as a ColorStateList rather than a single color.
     */
    fun setTextColor(colorId: Int) {
        binding.e.setTextColor(
            ContextCompat.getColorStateList(this.context, colorId)
        )
    }

    // Sets the top margin of the DropSelect label
    fun setTopMargin(topMargin: Int) = with(binding) {
        f.setMarginTopView(topMargin)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
