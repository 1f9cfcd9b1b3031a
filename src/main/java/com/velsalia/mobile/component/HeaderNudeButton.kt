/*
 * A header with a title, an image button on the left and a text button on the right, set up from
 * XML attributes. Clicks on the left and right buttons go to the single listener field as
 * onPrevious and onNext. setListener, setOnCloseClickListener and onClick each replace that field,
 * so only the last of them is active. setRightButtonEnabled changes the right button's state and
 * color after setup.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.HeaderNudeButtonBinding
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.core.utlis.extension.clicks
import app.ui.callbacks.NudeButtonListener
import app.approval.ui2.FilterDialogActions

class HeaderNudeButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    val binding: HeaderNudeButtonBinding

    /**
     * Set through setListener (a FilterDialogActions or a sheet's own NudeButtonListener). It is read at click time, so earlier clicks do nothing.
     */
    @JvmField internal var listener: NudeButtonListener? = null

    init {
        binding = HeaderNudeButtonBinding.bind(
                View.inflate(context, R.layout.header_nude_button, this)
        )
        val a =
                context.obtainStyledAttributes(attrs, R.styleable.AttrGroupV, DEFAULT_VALUE, DEFAULT_VALUE)

        val shouldShowLeftButton = a.getBoolean(R.styleable.AttrGroupV_ShowLeftButton, false)
        val drawableLeftSrc = a.getDrawable(R.styleable.AttrGroupV_left_src)
        val drawableSrcButton = a.getDrawable(R.styleable.AttrGroupV_right_src_button)
        val shouldShowRightButton = a.getBoolean(R.styleable.AttrGroupV_ShowRightButton, false)
        val textButton = a.getString(R.styleable.AttrGroupV_Right_textButton)
        val textInput = a.getString((R.styleable.AttrGroupV_textInputText))
        // The title color defaults to textGrey and the right button's text color to primary when
        // their attributes are not given.
        val textInputColor = a.getColor(
                R.styleable.AttrGroupV_textInputTextColor,
                context.getCompatColor(R.color.textGrey)
        )
        val textButtonColor = a.getColor(
                R.styleable.AttrGroupV_textRightButtonColor,
                context.getCompatColor(R.color.primary)
        )
        val singleLine = a.getBoolean(R.styleable.AttrGroupV_singleLine, false)
        a.recycle()

        binding.textView.text = textInput
        binding.textView.setTextColor(textInputColor)
        binding.headerNudeButtonCloseRight.setTextColor(textButtonColor)

        // The right button's icon sits at the end of its text and is set only when the attribute
        // exists.
        drawableSrcButton?.let { binding.headerNudeButtonCloseRight.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawableSrcButton,
                null
        ) }

        // Limits the title to one line ending in an ellipsis; without the flag the layout's line
        // settings stay.
        if (singleLine) {
            binding.textView.apply {
                maxLines = 1
                this.setSingleLine(true)
                this.ellipsize = TextUtils.TruncateAt.END
            }
        }

        with(binding) {
            // With neither flag set, no branch runs and both buttons keep their layout visibility.
            // The right button's text from the attribute is applied only in the branches that show
            // that button.
            when {
                shouldShowLeftButton && shouldShowRightButton -> {
                    headerNudeButtonCloseLeft.visible()
                    headerNudeButtonCloseRight.visible()
                    headerNudeButtonCloseLeft.setImageDrawable(drawableLeftSrc)
                    headerNudeButtonCloseRight.text = textButton
                }
                shouldShowLeftButton -> {
                    headerNudeButtonCloseLeft.visible()
                    headerNudeButtonCloseRight.gone()
                    headerNudeButtonCloseLeft.setImageDrawable(drawableLeftSrc)
                }
                shouldShowRightButton -> {
                    headerNudeButtonCloseLeft.gone()
                    headerNudeButtonCloseRight.visible()
                    headerNudeButtonCloseRight.text = textButton
                }
            }
        }


        binding.headerNudeButtonCloseLeft.clicks {
            listener?.onPrevious()
        }
        binding.headerNudeButtonCloseRight.clicks {
            listener?.onNext()
        }
    }

    /**
     * Sets Input text.
     */
    var textInput: String
        get() = binding.textView.text.toString()
        set(value) {
            binding.textView.text = value
        }

    var textRightButton: String
        get() = binding.headerNudeButtonCloseRight.text.toString()
        set(value) {
            // Only changes the text; the right button's visibility stays as init set it.
            binding.headerNudeButtonCloseRight.text = value
        }

    /**
     * Enables or disables the right button and updates its text color.
     */
    fun setRightButtonEnabled(enabled: Boolean) {
        binding.headerNudeButtonCloseRight.apply {
            // Enabled shows blueDarker and disabled shows primary, which is also the init color
            // when no text color attribute is set.
            setTextColor(context.getCompatColor(if (enabled) R.color.blueDarker else R.color.primary))
            isEnabled = enabled
        }
    }

    /**
     * Sets header listener
     */
    fun setListener(listener: NudeButtonListener) {
        this.listener = listener
    }

    /** The header's back (close) button runs [onClose]. */
    fun setOnCloseClickListener(onClose: () -> Unit) {
        // A lambda turned into a NudeButtonListener implements its single abstract method, and the
        // other callback keeps the interface's default.
        this.listener = NudeButtonListener { onClose() }
    }

    /** The header's right button runs [onRightClick] (the filter sheets' reset). */
    fun onClick(onRightClick: () -> Unit) {
        // Left clicks do nothing here, which also drops any close action an earlier
        // setOnCloseClickListener set.
        this.listener = object : NudeButtonListener {
            override fun onPrevious() {}
            override fun onNext() = onRightClick()
        }
    }

    fun setInputFilled(isInputFilled: Boolean?) {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** The title text, as the sheets set it (headerButton.setTextInput(text)). */
    @JvmName("setTextInputNullable")
    fun setTextInput(text: String?) {
        // Unlike the textInput setter, this accepts null; the JvmName avoids a JVM clash with that
        // setter's setTextInput(String).
        binding.textView.text = text
    }
}
