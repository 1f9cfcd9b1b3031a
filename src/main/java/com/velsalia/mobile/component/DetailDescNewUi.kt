/*
 * Detail block with an optional icon, a title, a headline and a description. init inflates and
 * binds the layout, then reads an icon resource, a headline and a title from styled attributes and
 * pushes them through setIcon and the property setters. Because binding is a lateinit assigned at
 * the top of init, any setter run before that assignment would throw.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.callbacks.AttrIds
import com.velsalia.mobile.component.databinding.DetailDescNewUiBinding
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.isNotZero
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull

class DetailDescNewUi(context: Context, attrs : AttributeSet?) : ConstraintLayout(context, attrs) {
    lateinit var binding: DetailDescNewUiBinding

    private fun setIcon(value: Int) {
        (if (value.isNotZero()) getCompatDrawable(value) else null).also { icon ->
            binding.iconView.setImageDrawable(icon)
            binding.iconView.gone(value.isNotZero())
        }

    }

    private fun setTextTitleVisibility(show: Boolean) {
        binding.detailDescNewUiTitle.gone(show)
    }

    var textTitle: String
        get() = binding.detailDescNewUiTitle.text.toString()
        set(value) {
            // Only the else branch touches visibility, so setting a non-empty title leaves the
            // view's visibility as it was.
            if (value.isNotEmptyOrNull()) {
                binding.detailDescNewUiTitle.text = value
            } else {
                binding.detailDescNewUiTitle.gone()
            }
        }

    var textHeadline: String
        get() = binding.subtitleText.text.toString()
        set(value) {
            binding.subtitleText.text = value
            binding.subtitleText.gone(value.isNotEmptyOrNull())
        }

    init {
        binding = DetailDescNewUiBinding.bind(
            View.inflate(context, R.layout.detail_desc_new_ui, this)
        )

        val obtainStyledAttributes = context.obtainStyledAttributes(attrs,
            AttrIds.attrGroupL, 0, 0)

        // AttrIds.attrGroupL is read out of order: the icon comes from index 1, the headline from
        // 0 and the title from 2.
        val iconEnd = obtainStyledAttributes.getResourceId(1, 0)
        // Missing strings become empty so that the non-null String setters can take them.
        val headline = obtainStyledAttributes.getString(0) ?: ""
        val title = obtainStyledAttributes.getString(2) ?: ""

        obtainStyledAttributes.recycle()
        setIcon(iconEnd)
        // Both values go through their setters, so the same visibility rules apply at construction
        // as on later updates.
        textHeadline = headline
        textTitle = title
    }

    var textDescription: String?
        get() = binding.descriptionText.text.toString()
        set(value) {
            setTextTitleVisibility(value.isNotEmptyOrNull())
            binding.descriptionText.text = value
        }
}
