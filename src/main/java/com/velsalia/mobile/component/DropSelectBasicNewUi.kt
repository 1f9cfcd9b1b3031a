package com.velsalia.mobile.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.callbacks.Action2
import app.databinding.internal.Runnable2Step
import com.velsalia.mobile.component.databinding.DropselectBasicNewUiBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.setMarginBottomView
import com.velsalia.mobile.core.utlis.extension.setMarginTopView
import com.velsalia.mobile.core.utlis.extension.viewGone
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.jakewharton.rxbinding4.widget.textChangeEvents
import extensions.disableTypeOnly
import extensions.enableTypeOnly
import sales.input.SalesInputHolder
import app.balloon.BalloonPosition
import app.balloon.TooltipBuilder
import app.balloon.TooltipHelper
import app.balloon.TooltipListener

/**
 * A compound view consisting of text views and image buttons that behaves as a drop down text view.
 */
@SuppressLint("ViewConstructor")
class DropSelectBasicNewUi(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * View.inflate with this view as root returns this view, so bind() finds the children under
     * it.
     */
    val binding = DropselectBasicNewUiBinding.bind(inflate(context, R.layout.dropselect_basic_new_ui, this))

    private val colorEnabled by lazy { R.color.primary }

    private val colorDisabled by lazy { R.color.material_on_surface_disabled }
    /**
     * The lock button persists the lock and changes the activity's back icon only when this is
     * set. Otherwise the toggle changes only this view.
     */
    var activityRef: SalesInputHolder? = null

    internal var selectListener: Action2? = null

    var onClick: () -> Unit = {}

    /** Runs when the field is tapped (a sheet's picker for the value it shows). */
    var callback: Runnable2Step? = null

    /** Runs when the cancel text (shown with the sales-input cancel attribute) is tapped: the screen clears its choice. */
    var onClearClick: () -> Unit = {}

    init {
        // Load attributes from XML
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropSelectBasicNewUi, 0, 0)
        // Missing text attributes become "" rather than null.
        val label = typedArray.getText(3)?.toString() ?: ""
        val hintVisible = typedArray.getBoolean(1, false)
        val hintCancel = typedArray.getText(2)?.toString() ?: ""
        val hint = typedArray.getText(0)?.toString() ?: ""
        val salesInputCancel = typedArray.getBoolean(4, false)
        val checkVoucherType = typedArray.getText(5)?.toString() ?: ""
        // The TypedArray is recycled before the preference lookup, and no attribute is read after
        // this.
        typedArray.recycle()

        // The view starts locked only for type "SI" with a stored CUSTOMER_LOCKED_SALES_INVOICE
        // customer whose id is non-zero. This is a var because the b handler flips it.
        var isLocked = if (checkVoucherType == "SI") {
            PreferenceUtil.getPreferencesObject("CUSTOMER_LOCKED_SALES_INVOICE", CustomerListModel::class.java)
                .id
                .isNotZeroOrNull()
        } else {
            false
        }

        // Update UI elements
        with(binding) {

            f.viewGone(label.isNotEmptyOrNull())
            f.text = label
            setHint(hint)
            setLockEnabled(isLocked)

            c.gone(hintVisible)

            c.clicks {
                showTooltip(c, hintCancel)
            }
            e.clicks {
                if (!this@DropSelectBasicNewUi.isEnabled) return@clicks
                selectListener?.perform()
                onSelectListener?.invoke(e.text.toString())
                positionListener?.invoke(0)
                callback?.execute()
            }

            b.clicks {
                val holder = activityRef
                if (holder != null) {
                    val activity = holder.activity
                    // This branches on the state before the flip. Unlocking removes the stored
                    // customer and re-enables the back icon, while locking stores one and disables
                    // it.
                    if (isLocked) {
                        PreferenceUtil.removeKey("CUSTOMER_LOCKED_SALES_INVOICE")
                        activity.binding.backIcon.apply {
                            setImageResource(R.drawable.ic_back_arrow)
                            isEnabled = true
                        }
                    } else {
                        // With neither a chosen nor a default customer there is nothing to store.
                        (activity.viewModel.customer.value ?: StaticData.defaultCustomerModel)?.let { customer ->
                            PreferenceUtil.setPreferencesObject(
                                "CUSTOMER_LOCKED_SALES_INVOICE", CustomerListModel::class.java, customer
                            )
                        }

                        activity.binding.backIcon.apply {
                            setImageResource(R.drawable.ic_lock_dark)
                            isEnabled = false
                        }
                    }
                }
                // The message also uses the pre-flip state, so it describes the action just taken.
                val message = if (isLocked) {
                    R.string.label_unlock_util_success
                } else {
                    R.string.label_lock_util_success
                }
                isLocked = !isLocked
                setLockEnabled(isLocked)
                showTooltip(b, context.getString(message))
                onClick()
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
            d.clicks { onClearClick() }
        }
    }


    private fun setLockEnabled(isLocked: Boolean) {

        // Passing true as isHintEnabled keeps the dropdown arrow on e even while locked and
        // disabled.
        updateTextState(true, !isLocked)

        val drawableRes: Int = if (isLocked) {
            R.drawable.ic_lock
        } else {
            R.drawable.ic_unlock
        }

        // The lock button background follows the lock state along with its icon.
        val backgroundColor: Int = if (isLocked) {
            R.color.material_dynamic_fire
        } else {
            R.color.color_CCEDD7
        }

        binding.apply {
            b.setBackgroundColor(binding.b.context.getColor(backgroundColor))
            b.setImageResource(drawableRes)
        }
    }


    /**
     * A null isHintEnabled counts as false. The arrow is removed only when disabled without
     * isHintEnabled. The hint color is set only when disabling, and f is only ever greyed here, so
     * enabling leaves both at their last colors.
     */
    fun updateTextState(isHintEnabled: Boolean? = false, isEnabled: Boolean) {

        // This color is used for both hint and text, and when disabled it resolves to the same
        // color as colorDisabled.
        val hintColor = context.getCompatColor(if (isEnabled) colorEnabled else R.color.material_on_surface_disabled)

        binding.e.apply {
            this.isEnabled = isEnabled

            if (!isEnabled && !isHintEnabled.orFalse()) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown_arrow, 0)
            }
            if (!isEnabled) {
                disableTypeOnly()
                setHintTextColor(hintColor)
            } else {
                enableTypeOnly()
            }
            setTextColor(hintColor)
        }
        if (!isEnabled) {
            binding.f.setTextColor(context.getCompatColor(colorDisabled))
        }
    }


    /**
     * Changes only the enabled state and colors. Unlike updateTextState, it leaves the dropdown
     * arrow, hint color and type-only mode as they are.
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

    /**
     * Counterpart of applyDisabledStyle, and enableTypeOnly is not called here.
     */
    fun applyEnabledStyle() {
        binding.apply {
            f.setTextColor(context.getCompatColor(colorEnabled))
            e.apply {
                isEnabled = true
                setTextColor(context.getCompatColor(colorEnabled))
            }
        }
    }

    /** The field's select enabled or disabled (applyEnabledStyle / applyDisabledStyle). */
    fun setSelectEnabled(enabled: Boolean) = if (enabled) applyEnabledStyle() else applyDisabledStyle()

    /** While true the field takes no selection and shows the disabled look. */
    var disableMode: Boolean = false
        set(value) {
            field = value
            setSelectEnabled(!value)
        }

    // Shows a tooltip above the given view
    internal fun showTooltip(view: View, message: String?) {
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

    /** Hears a tap on the field, with the text it shows and its position (0: the field itself). */
    interface OnSelectListener<T> : (T) -> Unit {
        fun onSelect(selection: T, position: Int)

        override fun invoke(selection: T) = onSelect(selection, 0)
    }

    /** Told the field's text when it is tapped. */
    var onSelectListener: ((String) -> Unit)? = null

    fun onSelectListener(listener: (String) -> Unit) {
        onSelectListener = listener
    }

    fun setOnSelectListener(listener: Action2) {
        this.selectListener = listener
    }

    /** Told the position of the tapped choice: the field holds one, the text it shows, at position 0. */
    private var positionListener: ((Int) -> Unit)? = null

    @JvmName("setOnPositionSelectListener")
    fun setOnSelectListener(listener: (position: Int) -> Unit) {
        positionListener = listener
    }

    /** A tap on the field as a list pick: the item at position 0 is the text the field shows. */
    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) = onSelectListener { text ->
        val list = ListView(context).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, listOf(text))
        }
        listener.onItemClick(list, binding.e, 0, 0L)
    }

    /** What a tap on the field runs, told the tapped text view (no error message is kept here). */
    interface DropdownAction {
        fun actionDropdownSelected(view: View?, errormessage: String?)
    }

    fun setDropdownAction(action: DropdownAction) =
        setOnSelectListener(Action2 { action.actionDropdownSelected(binding.e, null) })

    /** A tap on the field as a click of its text view (the view the listener is handed). */
    fun setOnSelectClickListener(listener: View.OnClickListener) =
        setOnSelectListener(Action2 { listener.onClick(binding.e) })

    /** updateTextState under the name the screens call it by, enabled state first. */
    fun updateState(enable: Boolean, isHintEnabled: Boolean? = false) = updateTextState(isHintEnabled, enable)

    /** Locks (lock icon, greyed text) or unlocks the field. */
    fun isLockIcon(isLocked: Boolean) = setLockEnabled(isLocked)

    /**
     * With no product picked, a warehouse field no longer follows the products' warehouse: its lock
     * is lifted and [onDetached] hears that it is free to change (the warehouse [warehouseId] stays
     * shown).
     */
    fun detachWarehouseByProductSelection(warehouseId: String, onDetached: (Boolean) -> Unit) {
        setLockEnabled(false)
        onDetached(true)
    }


    fun getText(): String {
        return binding.e.text.toString()
    }


    /** Clears an error shown on the selected-item text (the text view's own error). */
    fun clearError() {
        binding.e.error = null
    }

    fun setTextColor(colorId: Int) {
        binding.e.setTextColor(
            ContextCompat.getColorStateList(this.context, colorId)
        )
    }


    /**
     * Sets the hint of the selected item text
     */
    fun setHint(hint: String) = with(binding) {
        e.hint = hint
    }

    /**
     * Set Text to the Selected Item
     *
     * @param textSelected value that is to be set as selected text
     */
    fun setText(textSelected: String) = with(binding) { e.text = textSelected }

    /** The value shown as selected, styled text included. */
    var currentValue: CharSequence?
        get() = binding.e.text
        set(value) { binding.e.text = value }

    // Sets the top margin of the DropSelect label
    fun setTopMargin(topMargin: Int) = with(binding) {
        f.setMarginTopView(topMargin)
    }

    // Sets the bottom margin of the DropSelect label
    fun setBottomMargin(bottomMargin: Int) = with(binding) {
        f.setMarginBottomView(bottomMargin)
    }

    // Sets the visibility of the lock button
    fun setLockVisibility(isVisible: Boolean) = with(binding) { b.gone(isVisible) }

    companion object {
        /** The drop select's enabled state, in the static form the add-stock sheet's handler calls. */
        @JvmStatic
        fun updateState(view: DropSelectBasicNewUi, enable: Boolean) = view.updateState(enable)

        const val DEFAULT_STATE = 0
    }

    /** While its list loads the field takes no taps (the add-item-group sheet's category field). */
    fun showLoading() {
        isEnabled = false
    }

    /** The list has loaded: the field takes taps again. */
    fun hideLoading() {
        isEnabled = true
    }
}
