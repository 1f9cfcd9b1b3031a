package com.velsalia.mobile.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.InlineSearchBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.mainThread
import com.velsalia.mobile.core.utlis.extension.showKeyboard
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.jakewharton.rxbinding4.widget.textChanges
import java.util.concurrent.TimeUnit

/**
 * Search field with optional start icon, filter button, suspended-filter button and divider. Typed
 * text reaches submitHandler after a pause in typing.
 */
class InlineSearch(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    lateinit var binding: InlineSearchBinding
    internal var textChangeHandler: ((String) -> Unit) = {}
    @JvmField internal var focusChangeHandler: () -> Unit = {}
    @JvmField internal var clearHandler: () -> Unit = {}
    var drawableEndIcon : Int? = Companion.defaultFilterVisible
    /**
     * Overwritten in init by the startIcon attribute, so this initial value never survives
     * construction.
     */
    private var startIconResId: Int? = drawableEndIcon
    private var submitHandler: ((String) -> Unit) = {}

    /** Told of each search text once typing pauses (what submitHandler is told). */
    var onSearch: (String) -> Unit
        get() = submitHandler
        set(value) {
            submitHandler = value
        }

    /** Told when the suspended-filter button is tapped. */
    var onAction: () -> Unit = {}
    /** Tells the screen whether a filter is applied to the search (the suspended-filter button shows while one is). */
    var onFilterIsApplied: (Boolean) -> Unit = {}

    init {
        val view = View.inflate(context, R.layout.inline_search, this)
        binding = InlineSearchBinding.bind(view)

        val a = context.obtainStyledAttributes(attrs, R.styleable.InlineSearchAttr, 0, 0)

        val hintText = a.getString(R.styleable.InlineSearchAttr_hint)
        startIconResId = a.getResourceId(R.styleable.InlineSearchAttr_startIcon, -1)
        // A missing endIcon attribute gives -1, replacing the defaultFilterVisible initial value.
        drawableEndIcon = a.getResourceId(R.styleable.InlineSearchAttr_endIcon, -1)
        val inputtypeValue = a.getInt(R.styleable.InlineSearchAttr_inputType, 0)
        val filterIconVisibility = a.getBoolean(R.styleable.InlineSearchAttr_filterIconEnabled, false)
        val dividerWidgetVisibility = a.getBoolean(R.styleable.InlineSearchAttr_dividerWidgetEnabled, true)
        val filterSuspendedIconVisibility = a.getBoolean(R.styleable.InlineSearchAttr_filterSuspendIconEnabled, false)

        a.recycle()

        setTextInputHintSearch(hintText = hintText)
        setInputText(inputTypeFlag = inputtypeValue)

        // Returning false leaves the touch unconsumed, so the EditText still handles focus and
        // cursor placement itself.
        binding.etInputSearch.setOnTouchListener { _, _ -> false }
        binding.buttonSuspendedFilter.viewVisible(filterSuspendedIconVisibility)

        // skipInitialValue stops the current text from firing on subscribe. debounce passes on
        // only the last text after 750 ms without changes, so typing "abc" quickly submits "abc"
        // once.
        binding.etInputSearch
            .textChanges()
            .skipInitialValue()
            .debounce(750, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .mainThread()
            // The screens hand their search in as textChangeHandler (nothing sets submitHandler).
            .subscribe { submitHandler(it); textChangeHandler(it) }

        binding.etInputSearch.apply {

            // -1 means no start icon was given in the layout attributes
            if (startIconResId != -1){
                startIconResId?.let {
                    setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                }
            }
        }

        binding.buttonFilter.apply {
            viewVisible(filterIconVisibility)

            clicks {
                // Clearing the text also goes through textChanges, so submitHandler receives ""
                // after the 750 ms debounce.
                this@InlineSearch.setTextInputSearch("")
                clearHandler.invoke()

                invalidate()
            }
        }
        binding.etInputSearch.setOnFocusChangeListener { v, hasFocus ->
            focusChangeHandler.invoke()
        }

        binding.buttonSuspendedFilter.apply {

            clicks {
                // Puts the inactive filter icon at the end of the field; setDrawable also sets
                // ic_search at the start.
                this@InlineSearch.setDrawable(R.drawable.ic_filter_inactive_white)
                clearHandler.invoke()
                onAction()
                onFilterIsApplied(false)

                invalidate()
            }
        }
        binding.dividerView.viewVisible(dividerWidgetVisibility)
    }

    fun setTextInputHintSearch(hintText: String?) {
        binding.etInputSearch.hint = hintText ?: ""
    }

    private fun setInputText(inputTypeFlag : Int?){
        // Only 0 is mapped. Any other value leaves the input type from the layout unchanged.
        when(inputTypeFlag) {
            0 -> {
                binding.etInputSearch.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    val textInputSearch: String
        get() = binding.etInputSearch.text.toString()

    /** Puts the cursor in the search field and opens the keyboard (a list turning its search on). */
    fun searchEdit() {
        binding.etInputSearch.requestFocus()
        context.showKeyboard()
    }

    fun setTextInputSearch(label: String?) {
        // The same text is not set again: the field's change listener writes it back to the
        // LiveData whose binding sets it here, which would loop without end.
        if (binding.etInputSearch.text.toString() == label.orEmpty()) return
        binding.etInputSearch.setText(label)
    }

    fun setDrawable(drawable: Int) {
        // Replaces all compound drawables: the start icon always becomes ic_search, replacing one
        // set from startIcon.
        binding.etInputSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, drawable, 0)
    }

    fun setDrawableButton(drawable: Drawable?) {
        binding.buttonFilter.setImageDrawable(
            drawable
        )
    }

    fun setDrawableFilter(drawable: Drawable?) {
        binding.buttonFilter.setImageDrawable(
            drawable
        )
    }

    fun setFilterIconEnabled(visibility: Boolean) {
        binding.buttonFilter.gone(visibility)
    }

    fun setFilterSuspendedVisible(visibility: Boolean) {
        binding.buttonSuspendedFilter.gone(visibility)
        onFilterIsApplied(visibility)
    }

    /** Follows the scanner's mode in the field's start icon: the external scanner (2) or the camera. */
    fun updateModeQrCode(mode: Int) {
        val icon = if (mode == 2) R.drawable.ic_external_dark else R.drawable.ic_camera_scanner_enable
        binding.etInputSearch.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    companion object {
        const val defaultFilterVisible = 0
    }
}
