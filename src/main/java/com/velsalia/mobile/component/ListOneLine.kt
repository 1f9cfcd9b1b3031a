/*
 * Shows one list row with a title, an optional subtitle, a divider, a more icon and optional
 * compound icons on the title. init configures all of these from XML, and code can adjust them
 * later. Icons are compound drawables on the title text. The click flag adds a touch listener to
 * the title, and the click-button flag makes the whole container forward clicks to
 * listenerClicked. The subtitle hides itself for blank text or the literal "null".
 */
package com.velsalia.mobile.component

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import callbacks.OnItemClickListener
import callbacks.OnItemMoreListener
import com.velsalia.mobile.component.databinding.ListOneLineBinding
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getColorFromId
import app.dispatch10.FieldTouchListener

class ListOneLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Bound before init runs, since init reads it; onViewRemoved clears it.
     */
    private var _binding: ListOneLineBinding? = ListOneLineBinding.bind(
        inflate(
            context,
            R.layout.list_one_line,
            this@ListOneLine
        )
    )

    /**
     * Throws NullPointerException after onViewRemoved has cleared _binding.
     */
    val binding
        get() = _binding!!

    /**
     * Read at click time, so it can be set after init has installed the container click handler.
     */
    var listenerClicked: OnItemClickListener? = null
    var listenerMore: OnItemMoreListener?
        get() = null
        set (value) {

        }

    init {
        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.list_one_line, DEFAULT_VALUE, DEFAULT_VALUE)
        val listWithStartIcon = attrArray.getBoolean(R.styleable.list_one_line_loc_app_with_start_icon, false)
        val listWithIcon = attrArray.getBoolean(R.styleable.list_one_line_loc_app_with_icon, false)
        // -1 when the attribute is absent.
        val iconSrc = attrArray.getResourceId(R.styleable.list_one_line_loc_app_icon_src, -1)
        val listWithClick = attrArray.getBoolean(R.styleable.list_one_line_loc_app_clickable, false)
        val textTitle: String? = attrArray.getString(R.styleable.list_one_line_loc_app_textTitle)
        val textInput = attrArray.getString(R.styleable.list_one_line_loc_app_textInput)
        val lineDivider = attrArray.getBoolean(R.styleable.list_one_line_loc_app_lineDivider, false)
        val listWithSubIcon = attrArray.getBoolean(R.styleable.list_one_line_loc_app_with_sub_icon, false)
        val iconSubSrc = attrArray.getResourceId(R.styleable.list_one_line_loc_app_icon_src, -1)
        val listMoreButton = attrArray.getBoolean(R.styleable.list_one_line_loc_app_more_button, false)
        val listClickButton = attrArray.getBoolean(R.styleable.list_one_line_loc_app_click_button, false)
        attrArray.recycle()

        // A missing title attribute leaves the title empty.
        binding.titleText.text = textTitle

        if (listWithStartIcon) {
            // Puts the clear icon at the start and no end drawable, since 0 means none.
            setIconDrawables(listWithClick , R.drawable.ic_clear, DEFAULT_VALUE)
        }

        // Runs after the start icon call and replaces the whole drawable set. With both flags set,
        // the start drawable is kept.
        if (listWithIcon) {
            setIconDrawables(listWithClick, if (listWithStartIcon) R.drawable.ic_clear else DEFAULT_VALUE, iconSrc)
        }

        setEnableMoreButton(listMoreButton)
        setEnableClickButton(listClickButton)

        if (listWithSubIcon) {
            // Only the subtitle's end drawable is set; the other three sides are cleared with 0.
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(DEFAULT_VALUE, DEFAULT_VALUE, iconSubSrc, DEFAULT_VALUE)
        }

        setDivider(lineDivider)
    }

    /**
     * Sets all four compound drawables at once, with 0 leaving a side empty. The touch listener is
     * only ever added: with withClick false, a listener from an earlier call stays on the title.
     */
    fun setIconDrawables(withClick: Boolean, drawableStart: Int, drawableEnd: Int) {
        binding.titleText.run {
            setCompoundDrawablesWithIntrinsicBounds(drawableStart, DEFAULT_VALUE, drawableEnd, DEFAULT_VALUE)
            if (withClick) {
                setOnTouchListener(FieldTouchListener(this, 2))
            }
        }
    }

    fun setEnabledIcon(isEnabled: Boolean?) {
        // null counts as false. Either way the start drawable is removed and no touch listener is
        // added.
        val icon = if (isEnabled == true) R.drawable.ic_alert_error_delete else DEFAULT_VALUE

        setIconDrawables(false, DEFAULT_VALUE, icon)
    }

    /**
     * Built from the plain text, so any spans on the title are not carried over.
     */
    fun getSpannableStringTextItem(): SpannableString {
        return SpannableString(binding.titleText.text.toString())
    }

    fun setSpannableStringTextItem(inputText: SpannableString) {
        binding.titleText.text = inputText
    }

    fun setSubTextColor(textExtraColor: Int) {
        // 0 maps to R.color.bg_input; any other value is passed to getColorFromId unchanged.
        val textColor = when (textExtraColor) {
            0 -> R.color.bg_input
            else -> textExtraColor
        }

        binding.subtitleText.setTextColor(context.getColorFromId(textColor))
    }

    fun getSubTextItem(): String {
        return binding.subtitleText.text.toString()
    }

    fun setSubTextItem(inputText: String?) {
        // Hidden for text that fails isNotBlankOrNull or equals the literal "null". The text is
        // still assigned either way, so getSubTextItem returns it even when the subtitle is
        // hidden.
        val isValid = if ((!inputText.isNotBlankOrNull() || inputText == "null")) {
            View.GONE
        } else View.VISIBLE

        binding.subtitleText.apply {
            visibility = isValid
            text = inputText
        }
    }

    fun getTextItem(): String {
        return binding.titleText.text.toString()
    }

    fun setTextItem(inputText: String?) {
        binding.titleText.text = inputText
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        _binding = null
    }

    fun setDivider(lineDivider: Boolean) {
        // GONE rather than INVISIBLE, so a hidden divider takes no space.
        binding.dividerListOneLine.visibility = if (lineDivider) View.VISIBLE else View.GONE
    }

    fun setEnableClickButton(listClickButton: Boolean) {
        // false installs nothing and leaves any earlier click handler on the container in place.
        if (listClickButton) {
            binding.containerListOneLine.clicks {
                listenerClicked?.onItemClick(this)
            }
        }
    }

    fun setEnableMoreButton(listMoreButton: Boolean) {
        // The click handler is installed whatever the flag; with false the icon is only hidden.
        binding.icon.apply {
            visibility = if (listMoreButton) View.VISIBLE else View.GONE
            clicks {
                listenerMore?.onClickMore(listMoreButton, this@ListOneLine)
            }
        }
    }


    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
