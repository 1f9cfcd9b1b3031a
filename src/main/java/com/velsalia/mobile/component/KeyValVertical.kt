/*
 * A compound view that shows a key label and a value, with both texts set from XML attributes. Its
 * layout is inflated into the view itself and then bound. The key text, value text and value hint
 * come from the KeyValVertical styleable. Two setters change the value text and its visibility
 * later.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.component.databinding.KeyValueVerticalBinding

class KeyValVertical (context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private var _binding : KeyValueVerticalBinding? = null
    val binding get() : KeyValueVerticalBinding {
        return _binding!!
    }

    init {
        val rootView = View.inflate(context, R.layout.key_value_vertical, this)
        _binding = KeyValueVerticalBinding.bind(rootView)

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.KeyValVertical,
            0,
            0
        )

        val keyVal = a.getString(R.styleable.KeyValVertical_keyval_key_label)
        val keyLabel = a.getString(R.styleable.KeyValVertical_keyval_label)
        val keyHint = a.getString(R.styleable.KeyValVertical_keyval_hint)

        // The typed array must be recycled after use, so every attribute is read before this line.
        a.recycle()

        binding.tvKey.text = keyVal
        binding.tvValue.text = keyLabel
        binding.tvValue.hint = keyHint
    }

    fun setKeyValVerticalValue(valString : String?) {
        binding.tvValue.text = valString
    }

    fun setKeyValVerticalValueVisibility(visibility : Boolean) {
        // False uses INVISIBLE rather than GONE, so the value keeps its space in the layout.
        binding.tvValue.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }
}
