/*
 * A two-line row with a title, a subtitle and a checklist icon that can be shown or hidden,
 * inflated from list_two_line. The attribute set may be null, so the row can be built in code.
 * Styled attributes are obtained and recycled without reading any value.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.ListTwoLineBinding
import com.velsalia.mobile.core.utlis.extension.viewVisible

class ListTwoLineWithChecklist(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    lateinit var binding: ListTwoLineBinding

    init {
        // The binding is assigned before anything else in init, so the lateinit property is always
        // set before any property or method can use it.
        binding = ListTwoLineBinding.bind(View.inflate(context, R.layout.list_two_line, this))
        val typeA = context.obtainStyledAttributes(attrs, R.styleable.listTwoLineWithChecklist, 0, 0)
        typeA.recycle()
    }

    fun setEnabledIcon(enabled: Boolean) {
        // Visibility of the checklist icon is delegated to the viewVisible extension.
        binding.listTwoLineChecklist.viewVisible(enabled)
    }

    var textHeadline: String
        get() = binding.titleText.text.toString()
        set(value) {
            binding.titleText.text = value
        }

    var textSubheadline: String
        get() = binding.subtitleText.text.toString()
        set(value) {
            binding.subtitleText.text = value
        }
}
