/*
 * Builds a search bar under a headline, configured from XML attributes read once in init. The
 * headline falls back to the application name, the icon to a back arrow, and the hint, input type
 * and optional colors are set there too. Each edit is trimmed and, after 750 ms without change,
 * passed to listener.onQueryChanged. Tapping the icon reports onCancel and then the callback from
 * setOnListItemClickListener. setOnSelectListener attaches another tap action that hands over the
 * current text. Listeners are read when each event fires, so they can be set after inflation.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.ui.callbacks.AttrIds
import app.ui.callbacks.ClearIconTouchListener
import app.ui.callbacks.SearchListener
import com.velsalia.mobile.component.databinding.AppbarSearchWithHeadlineBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.dp2Px
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.mainThread
import com.velsalia.mobile.core.utlis.extension.orZero
import com.jakewharton.rxbinding4.widget.textChanges
import java.util.concurrent.TimeUnit

class AppBarSearchWithHeadline @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    val binding = AppbarSearchWithHeadlineBinding.bind(
        inflate(context, R.layout.appbar_search_with_headline, this)
    )

    /**
     * Set in init from the resource id at attribute 4, or -1 when that attribute is absent.
     */
    var drawableEndIcon: Int? = 0
    var listener: SearchListener? = null

    /** Runs after the listener's onCancel when the headline's icon is pressed (the list screens close). */
    private var iconClickListener: (() -> Unit)? = null

    fun setOnListItemClickListener(listener: () -> Unit) {
        iconClickListener = listener
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val DEFAULT_INDEX = 0
    }

    fun setTitle(title: String?) {
        binding.headlineText.text = title
    }

    /**
     * From API 35 on this returns without changing padding. Below that it sets the top padding
     * from value in dp, with null counted as 0, and sets the other three sides to 0.
     */
    fun setPaddingTop(value: Int?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) return else
            binding.container.setPadding(0, context.dp2Px(value.orZero()), 0, 0)
    }

    init {

        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                AttrIds.attrGroupC,
                DEFAULT_INDEX,
                DEFAULT_INDEX
            )
        val headline = typedArray.getString(1)
        val binocular = typedArray.getDrawable(0)
        drawableEndIcon = typedArray.getResourceId(4, -1)

        val showTitle = typedArray.getResourceId(5, -1)
        val showContainer = typedArray.getResourceId(2, -1)
        val showBorder = typedArray.getResourceId(3, -1)
        val labelTextInputSearch =
            typedArray.getResourceId(8, -1)
        val hintText = typedArray.getString(6)
        val inputStyle = typedArray.getInt(7, DEFAULT_INDEX)
        val background = typedArray.getDrawable(2)

        // define
        val toHeadline = headline?.toString()?.ifEmpty {
            // Both a missing headline and an empty one become the application name: ifEmpty
            // handles "", and the elvis operator handles null.
            Utils.getApplicationName(context)
        } ?: Utils.getApplicationName(context)
        // Reads typedArray.resources, so it must run before the recycle below.
        val toBinoculars = binocular ?: ResourcesCompat.getDrawable(
            typedArray.resources,
            R.drawable.ic_arrow_back,
            null
        )

        typedArray.recycle()

        val inputStyle_ = inputStyle
        val toBackground = background

        toBackground?.let { binding.container.background = toBackground }

        // setter
        binding.headlineText.text = toHeadline
        binding.iconImage.setImageDrawable(toBinoculars)
        binding.searchEditText.hint = hintText

        setInputText(inputStyle_)

        binding.searchEditText.setOnTouchListener(
            ClearIconTouchListener(
                binding.searchEditText, 0
            )
        )
        binding.searchEditText.apply {
            isFocusable = true
            requestFocus()
        }

        // onCancel runs before the screen's icon callback.
        binding.iconImage.clicks {
            listener?.onCancel()
            iconClickListener?.invoke()
        }

        // No repeat check here, so every debounced trimmed value reaches the listener.
        binding.searchEditText
            .textChanges()
            .skipInitialValue()
            .debounce(750L, TimeUnit.MILLISECONDS)
            .map {
                it.trim()
            }
            .mainThread()
            .subscribe {
                listener?.onQueryChanged(it)
            }

        // These checks use -1 for not set. showTitle's resource id becomes the field's start
        // drawable.
        if (showTitle != -1) {
            binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(showTitle, 0, 0, 0)
        }
        if (showContainer != -1) {
            binding.searchEditText.setBackgroundColor(
                context.getCompatColor(
                    R.color.grayMediumLight
                )
            )
        }
        // Applied after the color above, so when both attributes are set the stroke drawable
        // replaces the grayMediumLight color.
        if (showBorder != -1) {
            binding.searchEditText.setBackgroundResource(R.drawable.round5_stroke2)
        }
        if (labelTextInputSearch != -1) {
            binding.searchEditText.setTextColor(context.getCompatColor(R.color.grayMedium))
        }

        // Writes the current headline back through setTitle, so the shown text stays the same.
        setTitle(binding.headlineText.text.toString())
    }

    private fun setInputText(inputTypeFlag: Int?) {
        // Only 0 is handled; any other value keeps the input type from the layout.
        when (inputTypeFlag) {

            0 -> {
                binding.searchEditText.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    fun setInputFilledSearch(isInputFilled: Boolean?) {
    }

    /**
     * A select screen's close: the back icon hands the typed text on with true, in place of the
     * search listener's cancel.
     */
    fun setOnSelectListener(select: (String, Boolean?) -> Unit) {
        // Passes whatever the field holds at tap time, including an empty string, together with
        // true.
        binding.iconImage.clicks { select(getTextInputSearch(), true) }
    }

    fun getTextInputSearch(): String {
        return binding.searchEditText.text.toString()
    }

    fun setTextInputSearch(label: String?) {
        binding.searchEditText.setText(label)
    }

    fun setTextInputHintSearch(label: String?) {
        binding.searchEditText.hint = label.orEmpty()
    }

    fun setDrawable(drawableEndIcon: Int) {
        binding.searchEditText.apply {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, drawableEndIcon, 0)
        }
    }

}
