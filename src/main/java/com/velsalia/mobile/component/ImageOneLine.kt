/*
 * A row that shows an image and one line of text, taken from XML attributes at inflation and
 * changeable later through caption and textColor.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.ImageOneLineBinding
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable

class ImageOneLine @JvmOverloads constructor(
        context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {


    val binding: ImageOneLineBinding


    init {
        binding = ImageOneLineBinding.bind(
                View.inflate(context, R.layout.image_one_line, this)
        )

        val a = context.obtainStyledAttributes(attrs, R.styleable.AttrGroupW, 0, 0)

        // -1 marks a missing image attribute and is passed on to getCompatDrawable as it is.
        val imageSrc = a.getResourceId(R.styleable.AttrGroupW_imageSrc, -1)
        val textViewData = a.getString(R.styleable.AttrGroupW_textViewOneLine)
        // The text is black when the attribute is absent.
        val textViewColor = a.getColor(R.styleable.AttrGroupW_textViewColor, Color.BLACK)
        a.recycle()

        binding.imageView.setImageDrawable(getCompatDrawable(imageSrc))
        binding.textView.apply {
            text = textViewData
            textViewColor.also ( binding.textView::setTextColor )
        }
    }

    var caption: String
        get() = binding.textView.text.toString()
        set(caption) {
            // An empty caption shows "-", so after setting "" the getter returns "-" rather than
            // an empty string.
            binding.textView.text = if (caption.isEmpty()) "-" else caption
        }

    var textColor: Int
        get() = binding.textView.currentTextColor
        set(color) {
            binding.textView.setTextColor(color)
        }

}
