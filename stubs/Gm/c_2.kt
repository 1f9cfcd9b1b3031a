// Stands for a shrunk class of merged statics: coroutines' launch, lazy, KClass lookup, HtmlCompat.fromHtml, data binding's TextView setText, the transport runtime's log tag.
package Gm

import android.text.Spanned
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.adapters.TextViewBindingAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object c_2 {
    /** launch with Kotlin's default mask: bit 0 context, bit 1 start (always the default start here). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n0(scope: CoroutineScope, context: CoroutineContext?, start: Any?,
                      block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, block = block as suspend CoroutineScope.() -> Unit)

    @JvmStatic fun <T> p0(initializer: () -> T): Lazy<T> = lazy(initializer)
    @JvmStatic fun Y(jClass: Class<*>): KClass<*> = jClass.kotlin
    @JvmStatic fun N(flags: Int, html: String): Spanned = HtmlCompat.fromHtml(html, flags)
    @JvmStatic fun V0(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)
    @JvmStatic fun b0(name: String): String = "TransportRuntime.$name"
}
