/*
 * An empty-state panel that shows an image, a headline, an HTML subheadline and a background
 * color, taken from XML attributes at inflation and changeable later through its properties and
 * setters. Tapping the subheadline runs defaultAction, which callers assign. The binding is kept
 * in a nullable field and reached through a non-null getter.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.velsalia.mobile.component.databinding.EmptyStateDataBinding
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.clicks

class EmptyStateData @JvmOverloads constructor(
        context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {


    /**
     * Defaults to an empty lambda, so a tap before a caller assigns it does nothing.
     */
    var defaultAction : () -> Unit = {}

    private var _binding: EmptyStateDataBinding? = null

    private val binding: EmptyStateDataBinding
        get() = _binding!!

    init {
        _binding = EmptyStateDataBinding.bind(View.inflate(context, R.layout.empty_state_data, this))

        val a = context.obtainStyledAttributes(attrs, R.styleable.AttrGroupT, DEFAULT_VALUE, DEFAULT_VALUE)

        val backgroundData = a.getDrawable(R.styleable.AttrGroupT_backgroundImage)
        val headline = a.getString(R.styleable.AttrGroupT_textHeaderl)
        val textSubheadline = a.getString(R.styleable.AttrGroupT_textSubheadlineText)
        // Falls back to the white color resource when the attribute is absent.
        val color = a.getColor(R.styleable.AttrGroupT_backgroundColorEmptyState, context.getCompatColor(R.color.white))

        a.recycle()

        binding.imageView.setImageDrawable(backgroundData)
        // The headline from the attribute is set as plain text, while the textHeadline setter
        // passes its value through HtmlTextUtil.
        binding.titleText.text = headline
        this.setSubheadlineText(textSubheadline)
        binding.container.setBackgroundColor(color)

        binding.textSubheadlineEmptyStateData.clicks {
            defaultAction()
        }
    }


    var textHeadline: String
        get() = binding.titleText.text.toString()
        set(value) {
            binding.titleText.text = HtmlTextUtil.fromHtml(value)
        }

    var textInput: String
        get() = binding.textSubheadlineEmptyStateData.text.toString()
        set(value) {
            binding.textSubheadlineEmptyStateData.text = HtmlTextUtil.fromHtml(value)
        }


    /**
     * Show image background state data empty
     */
    fun setImageEmptyState(drawable: Int) {
        // Glide loads the resource id into imageView asynchronously and replaces whatever drawable
        // init set.
        Glide.with(this.context)
                .load(drawable).into(binding.imageView)
    }


    /**
     * Show subheadline text state data empty, rendered from HTML
     */
    fun setSubheadlineText(subHeadlineText: String?) {
        // A null argument clears the text instead of passing null to HtmlTextUtil.
        binding.textSubheadlineEmptyStateData.text = subHeadlineText?.let { HtmlTextUtil.fromHtml(it) }
    }


    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        // Release the binding reference
        _binding = null
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /** The subheadline as a property, as the list screens' handlers set it. */
    var subheadlineText: String?
        get() = binding.textSubheadlineEmptyStateData.text.toString()
        /**
         * The JvmName stops this setter from clashing on the JVM with setSubheadlineText(String?),
         * which would otherwise have the same signature.
         */
        @JvmName("putSubheadlineText") set(value) = setSubheadlineText(value)
}
