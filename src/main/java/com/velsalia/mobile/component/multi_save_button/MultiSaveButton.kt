/*
 * A save button with a drop-down arm, where both parts run one click handler. That handler either
 * publishes an AdditionToSave through the read-only value LiveData or opens an approval sheet on
 * the host activity. bindState supplies the host, editability, colour scheme and approval status
 * that the click path and setButtonView read. Call it before either of them, because the defaults
 * send every click down the publish path. setButtonView chooses one of three looks from those
 * stored values, and showConfirmDialog uses the same host to show the result sheet.
 */
package com.velsalia.mobile.component.multi_save_button

import app.sales.receipt.SalesActionHandler
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.approval.ApprovalBottomSheet
import app.ui.base.BaseActivity
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.MultiSaveButtonBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.gone
import app.save.dialog.AdditionToSave
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet

class MultiSaveButton(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * This is the only writer behind value. setValue is the single place that changes it.
     */
    private val valueState = MutableLiveData<AdditionToSave>()
    private var hostActivity: BaseActivity? = null
    /**
     * This stays false until bindState runs. So a click before binding publishes
     * AdditionToSave(false, null, "UNAPPROVED").
     */
    @JvmField internal var isEditable = false
    private var colorScheme: String? = null
    private var approvalStatus: String? = null

    val value = valueState as LiveData<AdditionToSave>

    /**
     * View.inflate with this view as root attaches the layout and returns this view. Property
     * initializers run before the init block below, so binding already exists when setAttribute
     * uses it.
     */
    val binding: MultiSaveButtonBinding =
        inflate(context, R.layout.multi_save_button, this)
            .let(MultiSaveButtonBinding::bind)

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.MultiSaveButton, 0, 0
        ).apply {
            val buttonText: String? = getString(R.styleable.MultiSaveButton_saveButtonText)
            // The TypedArray is recycled right after its only read. When the attribute is missing,
            // the fallback text is R.string.save.
            recycle()
            setAttribute(buttonText ?: context.getString(R.string.save))
        }
    }

    private fun setAttribute(buttonTitle: String?) {
        setButtonTitle(buttonTitle)
        // Both buttons call the same handler, so they behave alike; only their styling differs.
        binding.buttonSave.clicks {
            onSaveClick()
        }
        binding.buttonDropDown.clicks {
            onSaveClick()
        }
    }

    /**
     * The text, the icon tint and the backgrounds are fixed white and circle styles. Only the
     * divider colour depends on isEnabled.
     */
    fun applyFullColorStyle(isEnabled: Boolean) {
        val whiteColor = R.color.colorWhite
        binding.buttonSave.setTextColor(getCompatColor(whiteColor))
        binding.buttonDropDown.apply {
            setBackgroundResource(R.drawable.ic_more_option_of_approval)
        }
        binding.buttonSave.setBackgroundResource(R.drawable.confirm_button_circle_bg)
        binding.buttonDropDown.setColorFilter(
            getCompatColor(whiteColor),
            PorterDuff.Mode.SRC_IN
        )
        binding.divider.setBackgroundColor(
            getCompatColor(
                if (isEnabled)
                    R.color.colorLightRed
                else
                    R.color.colorDisableText
            )
        )
    }

    /**
     * This only stores the values and does not restyle anything. Call setButtonView afterwards to
     * apply a new status or colour scheme.
     */
    fun bindState(
        activity: BaseActivity,
        isEditable: Boolean,
        colorScheme: String?,
        approvalStatus: String?
    ) {
        this.hostActivity = activity
        this.isEditable = isEditable
        this.colorScheme = colorScheme
        this.approvalStatus = approvalStatus
    }

    fun onSaveClick() {
        // With status APPROVED, the published value is AdditionToSave(false, null, null), whatever
        // the editability. When the button is not editable and the status is anything else
        // (including null), the status sent is "UNAPPROVED". When it is editable and not approved,
        // the approval sheet opens instead.
        if (approvalStatus == "APPROVED" || !isEditable) {
            val status = if (approvalStatus == "APPROVED") null else "UNAPPROVED"
            setValue(
                AdditionToSave(false, null, status)
            )
        } else {
            // If bindState has not set a host, the click does nothing on this branch.
            hostActivity?.let { activity ->
                ApprovalBottomSheet(SalesActionHandler(this, 9)).apply {
                    show(activity.supportFragmentManager, tag)
                }
            }
        }
    }

    fun showConfirmDialog(
        resultSave: ResultSave?,
        callback: ((Any?) -> Unit)?
    ) {
        val activity = hostActivity
        if (activity != null) {
            // A null resultSave is replaced with a default ResultSave. The sheet's result is
            // passed on only when a callback was given.
            val dialog = SaveSuccessBottomSheet(resultSave ?: ResultSave(null, null, 6)) { result ->
                callback?.invoke(result)
            }
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }

    /**
     * This hides the drop-down and the divider. Only FULL_COLOR and SEMI_COLOR restyle the save
     * button; any other scheme, including null, leaves its previous look. In FULL_COLOR, isEnabled
     * has no effect.
     */
    fun applyStatusStyle(isEnabled: Boolean) {
        binding.buttonDropDown.gone()
        binding.divider.gone()
        binding.run {
            val isFullColor = colorScheme == "FULL_COLOR"
            val button = buttonSave
            if (isFullColor) {
                button.setBackgroundResource(R.drawable.disable_send_button_circle_bg)
                button.setTextColor(
                    button.getCompatColor(R.color.colorWhite)
                )
            } else if (colorScheme == "SEMI_COLOR") {
                button.setBackgroundResource(R.drawable.disable_semi_background)
                val enabledColor = R.color.colorGreen
                val disableColor = R.color.colorDisable
                button.setTextColor(
                    button.getCompatColor(
                        if (isEnabled)
                            enabledColor
                        else
                            disableColor
                    )
                )
            }
        }
    }

    /**
     * Both buttons are enabled or disabled before styling. The branches are checked in order. For
     * example, REJECTED with editable true falls through to the full-colour style, while REJECTED
     * with editable false gets the status style.
     */
    fun setButtonView(isEnable: Boolean) {
        binding.buttonSave.isEnabled = isEnable
        binding.buttonDropDown.isEnabled = isEnable
        when {
            approvalStatus == "APPROVED"
                    || approvalStatus == "UNAPPROVED"
                    || approvalStatus == "QUEUE"
                    || approvalStatus == "PROCEED"
                    || approvalStatus == "WAITING" -> {
                applyStatusStyle(isEnable)
            }
            !isEditable && approvalStatus == "REJECTED" -> {
                applyStatusStyle(isEnable)
            }
            // An editable button gets the full-colour style whatever its colour scheme.
            isEditable || colorScheme == "FULL_COLOR" -> {
                applyFullColorStyle(isEnable)
            }
            else -> {
                // This is the outline look: no backgrounds, with green text and icon when enabled.
                // When disabled, the text and icon use the disabled colour, while the divider
                // turns dark grey.
                binding.buttonSave.background = null
                binding.buttonDropDown.apply {
                    background = null
                }
                val enabledColor = R.color.colorGreen
                val disableColor = R.color.colorDisable
                binding.divider.setBackgroundColor(
                    getCompatColor(
                        if (isEnable)
                            enabledColor
                        else
                            R.color.colorDarkGrey
                    )
                )
                binding.buttonSave.setTextColor(
                    getCompatColor(
                        if (isEnable)
                            enabledColor
                        else
                            disableColor
                    )
                )
                binding.buttonDropDown.setColorFilter(
                    getCompatColor(
                        if (isEnable)
                            enabledColor
                        else
                            disableColor
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    /** The saved document's result sheet; [onFinish] gets the result the sheet reports. */
    fun setResultData(resultSave: ResultSave, onFinish: (ResultSave?) -> Unit) =
        showConfirmDialog(resultSave) { onFinish(it as? ResultSave) }

    /** [setResultData] under the input cost's name, with its merged callback. */
    fun setResultSave(resultSave: ResultSave, onFinish: (Any?) -> Any) =
        setResultData(resultSave) { onFinish(it) }

    /** The last save's date and time, shown as the save button's tooltip. */
    fun setLastUpdate(lastUpdate: String?) = TooltipCompat.setTooltipText(binding.buttonSave, lastUpdate)

    fun setValue(value: AdditionToSave) {
        // Assigning value on a MutableLiveData must happen on the main thread. Observers of value
        // get the new object.
        valueState.value = value
    }

    private fun setButtonTitle(buttonText: String?) {
        binding.buttonSave.text = buttonText
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
