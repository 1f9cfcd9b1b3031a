package com.velsalia.mobile.component

import com.google.android.material.appbar.AppBarLayout
import android.content.Context
import android.view.View
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.ui.callbacks.AttrIds
import com.velsalia.mobile.component.databinding.AppbarBasicBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.dp2Px
import com.velsalia.mobile.core.utlis.extension.orZero

/**
 * attrs is non-null, so layout inflation's two-argument constructor is the only way to build this
 * view.
 */
class AppBarBasic @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /** What the back arrow runs: a block, or a screen callback that is one (ActionRouter, ActionCallback). */
    internal var listener: (() -> Unit)? = null

    /**
     * Declared above init, so the binding is already inflated when the init block writes into it.
     */
    val binding = AppbarBasicBinding.bind(inflate(context, R.layout.appbar_basic, this))

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** The app bar's back button. */
    fun interface AppBarBasicListener {
        fun onBackNavigationClick()
    }

    fun setListener(listener: AppBarBasicListener) {
        this.listener = { listener.onBackNavigationClick() }
    }

    /** The bar's icon runs [listener] (a screen's block or callback, such as ActionCallback). */
    fun setMenuListener(listener: () -> Unit) {
        this.listener = listener
    }

    /** The back arrow runs [listener] with this bar as the clicked view. */
    fun setNavigationListener(listener: View.OnClickListener) {
        this.listener = { listener.onClick(this) }
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    /** Follows the scrolling of the AppBarLayout that holds this bar (none: nothing to follow). */
    fun addOnOffsetChangedListener(listener: AppBarLayout.OnOffsetChangedListener) {
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(listener)
    }

    fun setDrawableLeftIcon(drawableLeft: Drawable?) =
        binding.icon.setImageDrawable(drawableLeft)

    fun setPaddingTop(value: Int?) {
        // From API 35 up the container padding is left as the layout sets it; below that a null
        // value gives zero top padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) return else
            binding.container.setPadding(0, context.dp2Px(value.orZero()), 0, 0)
    }

    init {

        val typedArray =
            context.obtainStyledAttributes(attrs, AttrIds.attrGroupA, DEFAULT_INDEX, DEFAULT_INDEX)

        val title = typedArray.getText(2)
        val icon = typedArray.getDrawable(1)
        val background = typedArray.getDrawable(0)

        // define values with attribute

        val toTitle = title?.toString()?.ifEmpty {
            Utils.getApplicationName(context)
        } ?: Utils.getApplicationName(context)

        val toIcon = icon ?: ResourcesCompat.getDrawable(
            typedArray.resources,
            R.drawable.ic_arrow_back,
            null
        )
        val toBackground = background

        // Recycled only after every read, including the default icon that needs
        // typedArray.resources.
        typedArray.recycle()

        // setter value to component layout

        toBackground?.let { binding.container.background = toBackground }
        binding.title.text = toTitle
        binding.icon.setImageDrawable(toIcon)
        // The listener is read at click time, so setListener after construction still takes
        // effect.
        binding.icon.setOnClickListener { listener?.invoke() }

        setTitle(binding.title.text.toString())
    }
}
