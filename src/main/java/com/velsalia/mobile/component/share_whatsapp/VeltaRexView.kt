/*
 * Compound view with print, share, preview and WhatsApp buttons, each forwarding its click to a
 * replaceable callback field. The constructor inflates the layout and reads styled attributes for
 * the title, colors and button background. It applies them to the text, both dividers and all four
 * buttons. Callers then assign the callbacks and may call setHideView, setShowView or
 * setDividerBackground at any time.
 */
package com.velsalia.mobile.component.share_whatsapp

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.ViewVeltaRexBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.visible
import app.quavolor.VeltaRexMode
import app.quavolor.ShareModeBase

class VeltaRexView : ConstraintLayout {

    companion object {
        const val DEFAULT_CATEGORY_INDEX = 0
    }

    @JvmField
    var onPrint: () -> Unit = {}

    @JvmField
    var onShare: () -> Unit = {}

    @JvmField
    var onShareToWA: () -> Unit = {}

    @JvmField
    var onPreview: () -> Unit = {}

    val binding: ViewVeltaRexBinding

    /**
     * Only this two-argument constructor exists, so the view can be created from XML but not from
     * code with a Context alone.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val view = View.inflate(context, R.layout.view_print_share, this)

        binding = ViewVeltaRexBinding.bind(view)

        // Indices follow R.styleable.VeltaRexView: 0 button background, 1 title, 2 text and
        // divider color, 3 icon tint.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VeltaRexView, 0, 0)

        val defaultTintColor = context.getCompatColor(R.color.white)

        val defaultBackgroundColor = context.getCompatColor(R.color.newPrimaryColor)

        val defaultButtonBackground = context.getCompatDrawable(R.drawable.button_background)

        // Attribute 3 tints all four button icons, falling back to white.
        val borderColor = typedArray.getColor(3, defaultTintColor)

        // Attribute 2 colors the title and both dividers, falling back to newPrimaryColor.
        val textColor = typedArray.getColor(2, defaultBackgroundColor)

        val title: CharSequence? = typedArray.getText(1)

        val buttonBackground = typedArray.getDrawable(0) ?: defaultButtonBackground

        typedArray.recycle()

        // A missing or empty title falls back to the order string.
        binding.text.setText(if (title.isNullOrEmpty()) context.getString(R.string.order) else title.toString())
        binding.topDivider.setBackgroundColor(textColor)
        binding.bottomDivider.setBackgroundColor(textColor)
        binding.text.setTextColor(textColor)


        with(binding.buttonPrint) {
            imageTintList = ColorStateList.valueOf(borderColor)
            background = buttonBackground
            clicks { onPrint() }
        }

        with(binding.buttonShare) {
            imageTintList = ColorStateList.valueOf(borderColor)
            background = buttonBackground
            clicks { onShare() }
        }

        with(binding.buttonPreview) {
            imageTintList = ColorStateList.valueOf(borderColor)
            background = buttonBackground
            clicks { onPreview() }
        }

        with(binding.buttonWhatsapp){
            imageTintList = ColorStateList.valueOf(borderColor)
            background = buttonBackground
            clicks { onShareToWA() }

        }
    }

    /**
     * Replaces the divider color set in the constructor with a drawable and fixes both dividers at
     * 5, a pixel value since LayoutParams heights are in pixels.
     */
    fun setDividerBackground(@DrawableRes res: Int) {
        with(binding.topDivider) {
            layoutParams.height = 5
            setBackgroundResource(res)
        }

        with(binding.bottomDivider) {
            layoutParams.height = 5
            setBackgroundResource(res)
        }
    }

    /**
     * Each entry hides one button: FIRST the preview, SECOND print, THIRD share and FOURTH
     * WhatsApp. Other values are ignored and an empty list changes nothing; for example,
     * listOf(SECOND, FOURTH) hides only print and WhatsApp.
     */
    fun setHideView(viewCategory: List<ShareModeBase>) {

        viewCategory.forEach {

            if (it == VeltaRexMode.SECOND) {
                binding.buttonPrint.gone()
            }

            if (it == VeltaRexMode.THIRD) {
                binding.buttonShare.gone()
            }

            if (it == VeltaRexMode.FOURTH) {
                binding.buttonWhatsapp.gone()
            }

            if (it == VeltaRexMode.FIRST) {
                binding.buttonPreview.gone()
            }
        }
    }

    /**
     * Mirrors setHideView with the same mapping, making the matching buttons visible again;
     * buttons not named keep their current state.
     */
    fun setShowView(viewCategory: List<ShareModeBase>) {

        viewCategory.forEach {

            if (it == VeltaRexMode.SECOND) {
                binding.buttonPrint.visible()
            }

            if (it == VeltaRexMode.THIRD) {
                binding.buttonShare.visible()
            }
            if (it == VeltaRexMode.FOURTH) {
                binding.buttonWhatsapp.visible()
            }

            if (it == VeltaRexMode.FIRST) {
                binding.buttonPreview.visible()
            }
        }
    }
}
