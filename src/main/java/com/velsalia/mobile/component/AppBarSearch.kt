/*
 * Builds a search app bar from a text field and a cancel button. Each edit is trimmed and, once
 * typing pauses for 750 ms, passed to listener.onQueryChanged. The cancel button clears the field,
 * then calls onCancel and the back callback. XML attributes, read once in init, set the hint,
 * cancel label, input type and optional drawable, background and colors. setQuery can push a query
 * at once, and submittedQuery then lets the debounced stream drop its repeat of that same text.
 * Each listener is read when its event fires, so it can be set or replaced after inflation.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.callbacks.ClearIconTouchListener
import app.ui.callbacks.AttrIds
import app.ui.callbacks.DismissCallback
import app.ui.callbacks.SearchListener
import androidx.databinding.InverseBindingListener
import helpers.BindingHelper
import com.velsalia.mobile.component.databinding.AppbarSearchBinding
import com.google.android.material.appbar.AppBarLayout
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.mainThread
import com.jakewharton.rxbinding4.widget.textChanges
import java.util.concurrent.TimeUnit

class AppBarSearch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this bar as root attaches the layout's views to the bar, and bind maps them
     * to the generated fields.
     */
    @JvmField val binding = AppbarSearchBinding.bind(inflate(context, R.layout.appbar_search, this))

    internal var listener: SearchListener? = null

    private var inputType: Int? = 0

    /**
     * Read from boolean attribute 3 in init and defaults to false when that attribute is absent.
     */
    var booleanFlag: Boolean? = false

    /** A query already sent by setQuery, so its debounced repeat is not sent again. */
    private var submittedQuery: String? = null

    fun setListener(listener: SearchListener) {
        this.listener = listener
    }

    var textListener: DismissCallback? = null

    /** Runs after the listener's onCancel when the cancel button is pressed (the search screens close). */
    private var backListener: (() -> Unit)? = null

    fun setOnBackListener(listener: () -> Unit) {
        backListener = listener
    }

    /** Puts [query] in the search field; with [submit] the listener gets it at once instead of after typing stops. */
    fun setQuery(query: String, submit: Boolean) {
        // setText also fires the text-change stream, so this query enters the debounce pipeline
        // too.
        binding.appbarSearchInputSearch.setText(query)
        binding.appbarSearchInputSearch.setSelection(query.length)
        // Stored trimmed because the stream compares trimmed text. For example, setQuery(" shoes
        // ", true) sends " shoes " now and stores "shoes". 750 ms later the debounced "shoes"
        // matches and is dropped. With submit false this is cleared, so the debounced text is
        // delivered.
        submittedQuery = if (submit) query.trim() else null
        if (submit) listener?.onQueryChanged(query)
    }

    /** Tells [listener] how far the app bar holding this search collapses (none when no app bar holds it). */
    fun addOnOffsetChangedListener(listener: AppBarLayout.OnOffsetChangedListener) {
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(listener)
    }

    init {

        // Zero for both the default style attribute and the default style resource means no
        // default style adds values.
        val typedArray =
            context.obtainStyledAttributes(attrs, AttrIds.attrGroupB, DEFAULT_INDEX, DEFAULT_INDEX)

        // Title ----------------------------------------
        val titleName: CharSequence? = typedArray.getText(7)

        // getResourceId gives -1 when the attribute is absent, and init treats -1 as not set for
        // this value and the four after it.
        inputType = typedArray.getResourceId(2, -1)
        val showTitle = typedArray.getResourceId(0, -1)
        val showContainer = typedArray.getResourceId(4, -1)
        val showBorder = typedArray.getResourceId(1, -1)
        val labelTextInputSearch =
            typedArray.getResourceId(8, -1)

        val hintText = typedArray.getString(5)
        // Defaults to 0, which setInputType maps to plain text.
        val inputStyle = typedArray.getInt(6, DEFAULT_INDEX)

        booleanFlag = typedArray.getBoolean(3, false)

        // Must follow the last read, because a recycled TypedArray goes back to a shared pool and
        // cannot be read again.
        typedArray.recycle()

        // define
        val toTitle = titleName?.toString()


        val inputStyle_ = inputStyle

        // setter
        binding.appbarSearchInputSearch.hint = hintText
        // Without attribute 7 the cancel button keeps the text from the layout.
        toTitle?.let { binding.appbarSearchTextButtonCancel.text = it }
        setInputType(inputStyle_)

        binding.appbarSearchInputSearch.setOnTouchListener(
            ClearIconTouchListener(
                binding.appbarSearchInputSearch, 0
            )
        )
        binding.appbarSearchInputSearch.apply {
            isFocusable = true
            // Asks for focus as soon as the bar is constructed, so the field is the first thing to
            // take input.
            requestFocus()
        }

        binding.appbarSearchTextButtonCancel.clicks {
            // Clearing the text also feeds the debounce stream. So about 750 ms after onCancel the
            // listener may also get onQueryChanged with an empty string.
            binding.appbarSearchInputSearch.setText("")
            binding.appbarSearchInputSearch.clearComposingText()
            listener?.onCancel()
            backListener?.invoke()
        }

        // skipInitialValue drops the value emitted on subscription. debounce emits only after 750
        // ms with no further change, so typing "abc" quickly gives one "abc" event rather than
        // three.
        binding.appbarSearchInputSearch
            .textChanges()
            .skipInitialValue()
            .debounce(750L, TimeUnit.MILLISECONDS)
            .map {
                it.trim()
            }.mainThread()
            .subscribe {
                val alreadySent = it.toString() == submittedQuery
                // Cleared on every emission, so only the first debounced repeat is suppressed.
                // Typing the same text again later is delivered.
                submittedQuery = null
                if (!alreadySent) listener?.onQueryChanged(it.toString())
            }

        if (showContainer != -1) {
            // The resource id from attribute 4 becomes the field's start drawable, and the zeros
            // leave the other sides without a drawable.
            binding.appbarSearchInputSearch.setCompoundDrawablesWithIntrinsicBounds(
                showContainer,
                0,
                0,
                0
            )
        }
        // For this check and the next two only presence matters, since the resource id itself is
        // never used.
        if (showTitle != -1) {
            binding.container.setBackgroundColor(context.getCompatColor(R.color.grayMediumLight))

        }
        if (showBorder != -1) {
            binding.appbarSearchInputSearch.setBackgroundResource(R.drawable.round5_stroke2)
        }
        if (labelTextInputSearch != -1) {

            binding.appbarSearchTextButtonCancel.setTextColor(context.getCompatColor(R.color.grayMedium))

        }

    }

    private fun setInputType(inputTypeFlag: Int?) {
        // Any value outside 0 to 3 leaves the field's input type from the layout unchanged.
        when (inputTypeFlag) {

            0 -> {
                binding.appbarSearchInputSearch.inputType = InputType.TYPE_CLASS_TEXT
            }

            1 -> {
                binding.appbarSearchInputSearch.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }

            2 -> {
                binding.appbarSearchInputSearch.inputType = InputType.TYPE_CLASS_NUMBER
            }

            3 -> {
                binding.appbarSearchInputSearch.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
        }
    }


    fun getTextInputSearch(): String {
        return binding.appbarSearchInputSearch.text.toString()
    }

    fun setInputFilledSearch(isInputFilled: Boolean?) {

    }

    fun setTextInputSearch(label: String?) {
        binding.appbarSearchInputSearch.setText(label)
    }

    fun setTextInputHintSearch(label: String?) {
        // A null label becomes an empty hint.
        binding.appbarSearchInputSearch.hint = label.orEmpty()

    }

    fun setCancelButtoVisibility(isVisible: Boolean) {
        binding.appbarSearchTextButtonCancel.gone(isVisible)
    }

    fun setDrawable(drawableEndIcon: Int) {
        binding.appbarSearchInputSearch.apply {
            // Puts the search icon at the start and drawableEndIcon at the end. Passing 0 leaves
            // the end without a drawable.
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_search, 0, drawableEndIcon, 0
            )
        }
    }

    fun setHint(hint: String) {
        binding.appbarSearchInputSearch.hint = hint
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val DEFAULT_INDEX = 0
    }

    /** Runs [action] with the field's text and the editor action when the keyboard's search key is pressed. */
    fun setAutoCompleteSearchTextFieldActionListener(action: (String, Int) -> Unit) {
        // Runs for every editor action, not only search, so callers can filter by actionId.
        // Returning true marks the action as handled, so the field's default response is skipped.
        binding.appbarSearchInputSearch.setOnEditorActionListener { field, actionId, _ ->
            action(field.text.toString(), actionId)
            true
        }
    }

    /** The search text's two-way binding adapters, under the name the bindings call (helpers.BindingHelper does the work). */
    object BindingAdapters {
        @JvmStatic fun getSearchText(view: AppBarSearch) = BindingHelper.getSearchText(view)
        @JvmStatic fun setSearchText(view: AppBarSearch, text: String?) = BindingHelper.setSearchText(view, text)
        @JvmStatic fun setSearchTextChanged(view: AppBarSearch, listener: InverseBindingListener?) =
            BindingHelper.setOnSearchTextChanged(view, listener)
    }

    /** The search listener, under the name the project search sets it by. */
    fun setOnSearchListener(listener: SearchListener) = setListener(listener)
}
