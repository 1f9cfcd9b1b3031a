package bindingadapters

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter

/** android:text and an image's drawable, as the item-receive detail binding sets them. */
object ViewBindings {

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic
    fun setDrawable(view: ImageView, drawable: Drawable?) = view.setImageDrawable(drawable)
}
