// The Balloon library's (com.github.skydoves:balloon) builder settings under the name the project's
// code calls; build() hands them to the library through TooltipHelper.
package app.balloon

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View

/** The tooltip builder some screens import by the library's newer name. */
typealias TooltipBuilder = ItemState

/**
 * The settings of one tooltip, set builder-style and turned into a [TooltipHelper] by [build].
 * Sizes are in dp; Int.MIN_VALUE means "wrap content" / "not set".
 */
class ItemState(@JvmField val context: Context) {
    @JvmField var alpha: Float = 1f
    @JvmField var width: Int = Int.MIN_VALUE
    @JvmField var height: Int = Int.MIN_VALUE
    @JvmField var paddingStart: Int = 0
    @JvmField var paddingEnd: Int = 0
    @JvmField var paddingTop: Int = 0
    @JvmField var paddingBottom: Int = 0
    @JvmField var gravity: Int = Gravity.CENTER
    @JvmField var arrowEnabled: Boolean = true
    @JvmField var arrowSize: Int = 12
    /** Where the arrow sits along the tooltip's edge, 0..1. */
    @JvmField var arrowSpacing: Float = 0.5f
    @JvmField var arrowAlignment: Int = 0
    @JvmField var arrowOrientation: BalloonPosition = BalloonPosition.BOTTOM
    @JvmField var backgroundColor: Int = Color.BLACK
    @JvmField var cornerRadius: Float = 5f
    @JvmField var text: CharSequence = ""
    @JvmField var textSize: Float = 12f
    @JvmField var textColor: Int = Color.WHITE
    @JvmField var dismissOnTouch: Boolean = false
    @JvmField var autoDismiss: Boolean = false
    @JvmField var circular: Boolean = false
    @JvmField var shadow: Boolean = false
    @JvmField var isVisibleOnTouch: Boolean = true
    @JvmField var enabled: Boolean = true
    @JvmField var animationType: Int = 0
    @JvmField var animationResId: Int = Int.MIN_VALUE
    @JvmField var animationKind: BalloonAnimation = BalloonAnimation.FADE
    /** Whether the default animation follows the arrow's [direction]. */
    @JvmField var directional: Boolean = false
    @JvmField var direction: BalloonPosition = BalloonPosition.BOTTOM
    @JvmField var onClickListener: TooltipListener? = null

    /** Alias of [gravity] under the newer builder's name. */
    var textGravity: Int
        get() = gravity
        set(value) { gravity = value }

    /** Alias of [arrowSpacing] under the newer builder's name. */
    var arrowPosition: Float
        get() = arrowSpacing
        set(value) { arrowSpacing = value }

    fun setWidth(value: Int) = apply { width = value }
    fun setDefaultHeight() = apply { height = Int.MIN_VALUE }
    fun setDefaultArrowSize() = apply { arrowSize = 12 }
    fun setArrowEnabled(value: Boolean = true) = apply { arrowEnabled = value }
    fun setArrowOrientation(value: BalloonPosition) = apply { arrowOrientation = value; direction = value }
    fun setArrowAlignment(value: Int) = apply { arrowAlignment = value }
    fun setDismissOnTouch(value: Boolean = true) = apply { dismissOnTouch = value }
    fun setAutoDismiss(value: Boolean = true) = apply { autoDismiss = value }
    fun setPaddingStart(value: Int) = apply { paddingStart = value }
    fun setPaddingEnd(value: Int) = apply { paddingEnd = value }
    fun setPaddingHorizontal(value: Int) = apply { paddingStart = value; paddingEnd = value }
    fun setPaddingVertical(value: Int) = apply { paddingTop = value; paddingBottom = value }
    fun setBackgroundSolid(color: Int = Color.BLACK) = apply { backgroundColor = color }
    fun setDefaultBackgroundColor() = apply { backgroundColor = Color.BLACK }
    fun setDefaultCornerRadius() = apply { cornerRadius = 5f }
    fun setCircular(value: Boolean = true) = apply { circular = value }
    fun setBalloonShadow(value: Boolean = true) = apply { shadow = value }
    fun setText(value: CharSequence) = apply { text = value }
    fun setDefaultTextSize() = apply { textSize = 12f }
    fun setDefaultTextColor() = apply { textColor = Color.WHITE }
    fun setOnClickListener(onClick: (View) -> Unit) = apply { onClickListener = TooltipListener { onClick(it) } }

    fun build(): TooltipHelper = TooltipHelper(context, this)
}
