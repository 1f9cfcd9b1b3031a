package adapters

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The binding adapters that the generated-style binding classes call for their views' attributes.
 */
object BindingAdapters {

    /**
     * android:text. Setting the same text again would move the cursor and restart watchers, so
     * unchanged text is left alone (TextViewBindingAdapter's rule).
     */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    /** android:text, under the names part of the bindings use. */
    @JvmStatic
    fun setTextValue(view: TextView, text: CharSequence?) = setText(view, text)

    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) = setText(view, text)

    @JvmStatic
    fun setTextIfChanged(view: TextView, text: CharSequence?) = setText(view, text)

    @JvmStatic
    fun setTextViewText(view: TextView, text: CharSequence?) = setText(view, text)

    /** The drawable after the text, such as the arrow of a section that opens and closes. */
    @JvmStatic
    fun setDrawable(view: TextView, drawable: Drawable?) = TextViewBindingAdapter.setDrawableEnd(view, drawable)
}
