/*
 * A screen header with a title, a divider, left and right buttons, a second right button and an
 * add button, set up from XML attributes. The left, right and second right buttons forward clicks
 * to listener as onPrevious, onNext and onClickRightSecondButton. The add button calls
 * addButtonClickListener instead. setAddButtonVisibile must run before the add button is clicked,
 * since it both shows the button and assigns that callback.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.HeaderBasicBinding
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.dp2Px
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.visible
import app.ui.callbacks.HeaderListener
import app.ui.callbacks.OwnerHolder

class HeaderBasic @JvmOverloads constructor(
        context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    val binding: HeaderBasicBinding
    var listener: HeaderListener? = null
    @JvmField var actionCallback: OwnerHolder? = null
    /**
     * As a lateinit function, clicking the add button before setAddButtonVisibile assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var addButtonClickListener: (() -> Unit)

    init {
        binding = HeaderBasicBinding.bind(
                View.inflate(context, R.layout.header_basic, this)
        )
        val a =
                context.obtainStyledAttributes(attrs, R.styleable.AttrGroupU, DEFAULT_VALUE, DEFAULT_VALUE)
        val showButtonLeft = a.getBoolean(R.styleable.AttrGroupU_showButtonLeft, false)
        val leftSrc = a.getDrawable(R.styleable.AttrGroupU_leftSrc)
        val showButtonRight = a.getBoolean(R.styleable.AttrGroupU_show_button_right, false)
        val rightSrc = a.getDrawable(R.styleable.AttrGroupU_rightSrc)
        val textInput = a.getString(R.styleable.AttrGroupU_textInput)
        val textInputColor = a.getColor(
                R.styleable.AttrGroupU_textInputColor,
                DEFAULT_VALUE
        )
        val isDividerVisible =
                a.getBoolean(R.styleable.AttrGroupU_visibleDivider, true)
        val background = a.getDrawable(R.styleable.AttrGroupU_headerBackground)
        a.recycle()

        // Without the attribute the layout's own background is kept.
        background?.let { binding.container.background = background }
        binding.inputText.text = textInput
        binding.inputText.setTextColor(textInputColor)
        binding.divider.gone(isDividerVisible)

        // The left button wins when both flags are set; with neither flag set, both buttons keep
        // their layout visibility.
        if (showButtonLeft) {
            binding.headerBasicButtonCloseLeft.visible()
            binding.headerBasicButtonCloseRight.gone()
            binding.headerBasicButtonCloseLeft.setImageDrawable(leftSrc)
        } else if (showButtonRight) {
            binding.headerBasicButtonCloseLeft.gone()
            binding.headerBasicButtonCloseRight.visible()
            binding.headerBasicButtonCloseRight.setImageDrawable(rightSrc)
        }

        // Skipped in the layout editor preview; the add button below is wired either way.
        if (!isInEditMode) {
            binding.headerBasicButtonCloseLeft.clicks {
                listener?.onPrevious()
            }

            binding.headerBasicButtonCloseRight.clicks {
                listener?.onNext()
            }
            binding.headerBasicButtonCloseRightSecond.clicks {
                listener?.onClickRightSecondButton()
            }
        }
        binding.buttonAdd.clicks {
            addButtonClickListener()
        }
    }

    /**
     * Sets header listener
     */
    fun setHeaderListener(listener: HeaderListener) {
        this.listener = listener
    }

    /** The same, in the call form the sheets use (header.setListener { dismiss() }). */
    @JvmName("setListenerCallback")
    fun setListener(listener: HeaderListener) = setHeaderListener(listener)

    /**
     * Calling it again replaces the callback, and the button stays visible.
     */
    fun setAddButtonVisibile(clickListener: () -> Unit) {
        binding.buttonAdd.visible()
        addButtonClickListener = clickListener
    }

    /**
     * Sets Input text.
     */
    var textInput: String
        get() = binding.inputText.text.toString()
        set(value) {
            binding.inputText.text = value
        }

    /** The title, in the call form the sheets and screens use (header.setTextInput(text)). */
    @JvmName("setTextInputText")
    fun setTextInput(text: String?) {
        // The JvmName is needed because the textInput property setter already compiles to
        // setTextInput(String); a null title becomes empty text.
        textInput = text.orEmpty()
    }

    fun setInputFilled(isInputFilled: Boolean?) {
    }

    /**
     * Sets the top padding of the header container in dp, skipped from Android 15 on
     */
    fun setPaddingTop(value: Int?) {
        // Returns before touching padding, so the container keeps the padding it already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) return
        // Left, right and bottom padding are reset to 0; a value of 16 becomes 16 dp turned into
        // pixels by dp2Px.
        binding.container.setPadding(
                0, context.dp2Px(value.orZero()), 0, 0
        )
    }

    /**
     * Shows the right button even if init hid it, without changing the left button.
     */
    fun setRightButton(iconRightButton: Drawable?) {
        binding.apply {
            headerBasicButtonCloseRight.visible()
            headerBasicButtonCloseRight.setImageDrawable(iconRightButton)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
