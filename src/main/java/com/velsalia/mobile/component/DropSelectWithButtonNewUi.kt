/*
 * A header-style drop select with a back button, two optional buttons (search and other) and a
 * select button, set up from XML attributes and driven by one listener. The init block inflates
 * and binds the layout and applies the title and button attributes. It then wires each of the four
 * buttons to the matching callback on dropSelectListener. Callers swap that listener through
 * setGenericListener or either setListener overload, and each call replaces the one before.
 */
package com.velsalia.mobile.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.callbacks.AttachmentImageHolder
import com.velsalia.mobile.component.databinding.DropselectWithButtonNewUiBinding
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone

class DropSelectWithButtonNewUi @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    val binding: DropselectWithButtonNewUiBinding

    /**
     * Read on every click through a safe call, so while it is null the four buttons do nothing.
     */
    internal var dropSelectListener: AttachmentImageHolder? = null


    /**
     * Shares the field with setListener, so whichever is called last receives the clicks.
     */
    fun setGenericListener(listener: AttachmentImageHolder) {
        this.dropSelectListener = listener
    }

    /**
     * A listener that is a HostDropSelectListener gets this view as its owner before it is stored;
     * any other listener is stored unchanged.
     */
    fun setListener(listener: AttachmentImageHolder) {
        (listener as? dropselect.HostDropSelectListener)?.owner = this
        this.dropSelectListener = listener
    }

    /** A tap on the drop select runs [onDropClick]; the three buttons then do nothing. */
    fun setListener(onDropClick: () -> Unit) {
        this.dropSelectListener = object : AttachmentImageHolder {
            override fun OnClickBackButton() {}
            override fun OnClickFirstButton() {}
            override fun OnClickOtherBtnListener() {}
            override fun OnClickDropListener() = onDropClick()
        }
    }

    var textHeadline: String
        get() = binding.titleText.text.toString()
        set(value) {
            binding.titleText.text = value
        }

    init {
        binding =
            DropselectWithButtonNewUiBinding.bind(View.inflate(context, R.layout.dropselect_with_button_new_ui, this))
        // Passing 0 for both the default style attribute and the default style resource means only
        // attrs and the theme supply values.
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.AttrGroupS, DEFAULT_VALUE, DEFAULT_VALUE)
        val textHeaderButton = a.getString(R.styleable.AttrGroupS_textHeaderButton)
        val showLeftButton1 = a.getBoolean(R.styleable.AttrGroupS_showLeftButton1, true)
        val showOtherButton = a.getBoolean(R.styleable.AttrGroupS_showOtherButton, true)
        a.recycle()

        // A missing or empty attribute leaves the layout's own title text in place.
        if (textHeaderButton.isNotEmptyOrNull()) textHeadline = textHeaderButton ?: ""
        // Both buttons default to true when their attribute is absent.
        setEnabledButton1(showLeftButton1)
        setEnabledOtherButton(showOtherButton)

        binding.dropSelectWithButtonBack.clicks { dropSelectListener?.OnClickBackButton() }
        binding.dropSelectWithButtonSearch.clicks { dropSelectListener?.OnClickFirstButton() }
        binding.dropSelectWithButtonOther.clicks { dropSelectListener?.OnClickOtherBtnListener() }
        binding.dropSelectWithButtonSelect.clicks { dropSelectListener?.OnClickDropListener() }
    }

    fun setEnabledButton1(enabled: Boolean) {
        binding.dropSelectWithButtonSearch.gone(enabled)
    }

    fun setEnabledOtherButton(enabled: Boolean) {
        binding.dropSelectWithButtonOther.gone(enabled)
    }

    @SuppressLint("CheckResult")
    fun setOnBackButtonClickListener(listener: () -> Unit) {
        binding.dropSelectWithButtonBack.clicks { listener() }
    }

    @SuppressLint("CheckResult")
    fun setOnDropSelectButtonClickListener(listener: () -> Unit) {
        binding.dropSelectWithButtonSelect.clicks { listener() }
    }

    /**
     * Reads and writes the select button's own label, not a separate text view.
     */
    var textDropSelectLabel: String
        get() = binding.dropSelectWithButtonSelect.text.toString()
        set(value) {
            binding.dropSelectWithButtonSelect.text = value
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
