/*
 * Shows a header bar with a title, a select field and back, search and other buttons, set up from
 * XML attributes. Each tap calls a matching AttachmentFileHolder method on listener, which is read
 * at tap time. Taps therefore do nothing until setListener or setLegacyListener supplies one. The
 * back and select taps can also be given plain lambdas.
 */
package com.velsalia.mobile.component

import app.dispatch.ActionRouter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.callbacks.AttachmentFileHolder
import com.velsalia.mobile.component.databinding.DropselectWithButtonBinding
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone

class DropSelectWithButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    internal var listener: AttachmentFileHolder? = null

    var textHeadline: String
        get() = binding.titleText.text.toString()
        set(value) {
            binding.titleText.text = value
        }

    var textDropSelectLabel: String
        get() = binding.dropSelectWithButtonSelect.text.toString()
        set(value) {
            binding.dropSelectWithButtonSelect.text = value
        }

    val binding = DropselectWithButtonBinding.bind(View.inflate(context, R.layout.dropselect_with_button, this))

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropSelectWithButton, DEFAULT_STYLE, DEFAULT_STYLE)
        // Index 4 holds the title. Indices 3 and 2 hold flags for the search and other buttons,
        // both defaulting to true.
        val header = typedArray.getString(4)
        val isEnabledButton1 = typedArray.getBoolean(3, true)
        val isEnabledOtherButton = typedArray.getBoolean(2, true)

        typedArray.recycle()

        if (header.isNotEmptyOrNull()) {
            // The title is written only when the attribute has text; otherwise the inflated
            // layout's title text stays.
            textHeadline = header ?: ""
        }
        setEnabledButton1(isEnabledButton1)
        setEnabledOtherButton(isEnabledOtherButton)
        // Back closes the screen, search opens the search screen, the other button opens the
        // scanner and the select field shows the branch picker.
        binding.dropSelectWithButtonBack.clicks { listener?.finishScreen() }
        binding.dropSelectWithButtonSearch.clicks { listener?.openSearchScreen() }
        binding.dropSelectWithButtonOther.clicks { listener?.openScanner() }
        binding.dropSelectWithButtonSelect.clicks { listener?.showBranchPicker() }
    }

    @SuppressLint("CheckResult")
    fun setOnBackButtonClickListener(listener: () -> Unit) {
        binding.dropSelectWithButtonBack.clicks { listener() }
    }
    @SuppressLint("CheckResult")
    fun setOnDropSelectButtonClickListener(listener: () -> Unit) {
        binding.dropSelectWithButtonSelect.clicks { listener() }
    }
    fun setLegacyListener(listener: ActionRouter) {
        // Accepted because ActionRouter is assignable to AttachmentFileHolder. Both setters write
        // the same field, so the last call wins.
        this.listener = listener
    }
    fun setListener(listener: AttachmentFileHolder) {
        this.listener = listener
    }
    fun setEnabledButton1(enabled: Boolean) {
        binding.dropSelectWithButtonSearch.gone(enabled)
    }

    fun setEnabledOtherButton(enabled: Boolean) {
        binding.dropSelectWithButtonOther.gone(enabled)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
