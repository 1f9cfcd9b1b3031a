/*
 * A filter chip with left and right image buttons and a central text button that carries a
 * dropdown icon at its start and a close icon at its end. The init block installs the default
 * icons. It sends clicks on the three buttons to FilterNavigationAction with index 0 for left, 1
 * for right and 2 for the text button. Callers change the label through text and the icons through
 * the three setters.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.FilterSelectedBasicBinding
import com.velsalia.mobile.core.utlis.setCompatDrawable
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.setCompatColorFilter
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.clicks
import app.ui.callbacks.FilterNavigationAction
import app.ui.callbacks.FilterTarget

class FilterSelectBasic @JvmOverloads constructor(
        context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    val binding: FilterSelectedBasicBinding

    @JvmField var listener: FilterTarget? = null


    init {
        binding = FilterSelectedBasicBinding.bind(View.inflate(context, R.layout.filter_selected_basic, this))
        // Null selects the default dropdown icon, so the text button shows both icons from the
        // start.
        this.setIconDrawable(null)

        binding.filterSelectedBasicLeftButton.clicks {
            FilterNavigationAction(this, 0).invoke()
        }
        binding.filterSelectedBasicRightButton.clicks {
            FilterNavigationAction(this, 1).invoke()
        }
        binding.filterSelectedBasicTextButton.clicks {
            FilterNavigationAction(this, 2).invoke()
        }
    }


    private fun setIconDrawable(drawableImage: Drawable?) {
        val clearButton = setCompatDrawable(R.drawable.ic_close_select_button)
                ?.apply {
                    setBounds(5, 9, 5, 9)
                    setCompatColorFilter(context.getCompatColor(R.color.normalChevron))
                }
        // A caller's drawable replaces only the start icon; the close icon at the end is rebuilt
        // and set again on every call.
        val icon = drawableImage ?: setCompatDrawable(R.drawable.ic_dropdown_small)
        binding.filterSelectedBasicTextButton.setCompoundDrawablesWithIntrinsicBounds(
                icon, null, clearButton, null
        )
    }

    /**
     * Labels of up to 25 characters are kept whole, while a 26-character label becomes its first
     * 22 characters plus three dots, 25 characters in all.
     */
    var text: String?
        get() = binding.filterSelectedBasicTextButton.text.toString()
        set(value) {
            // Long labels are cut to 22 characters followed by an ellipsis
            binding.filterSelectedBasicTextButton.text =
                    if (value?.length.orZero() > 25) "${value?.subSequence(0, 22)}..."
                    else value
        }

    fun setLeftIcon(drawableImage: Drawable) {
        setIconDrawable(drawableImage)
    }

    fun setLeftImage(drawableImage: Drawable) {
        binding.filterSelectedBasicLeftButton.setImageDrawable(drawableImage)
    }

    fun setRightImage(drawableImage: Drawable) {
        binding.filterSelectedBasicRightButton.setImageDrawable(drawableImage)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
