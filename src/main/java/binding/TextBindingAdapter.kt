package binding

import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter
import com.squareup.moshi.Types
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Helpers that the parsers, view models and bindings share: Moshi's generic response types, adding
 * a subscription to the container that ends it, and android:text.
 */
object TextBindingAdapter {

    /** The type Moshi needs for a generic answer such as BaseResponse<List<X>>. */
    @JvmStatic
    fun newParameterizedType(rawType: Type, vararg typeArguments: Type): ParameterizedType =
        Types.newParameterizedType(rawType, *typeArguments)

    @JvmStatic
    fun parameterizedType(rawType: Type, vararg typeArguments: Type): ParameterizedType =
        newParameterizedType(rawType, *typeArguments)

    @JvmStatic
    fun parameterizedTypeOf(rawType: Type, vararg typeArguments: Type): ParameterizedType =
        newParameterizedType(rawType, *typeArguments)

    /** The subscription ends when the container is cleared or disposed. */
    @JvmStatic
    fun addTo(disposable: Disposable, container: DisposableContainer): Boolean = container.add(disposable)

    @JvmStatic
    fun addDisposable(disposable: Disposable, container: DisposableContainer): Boolean = addTo(disposable, container)

    @JvmStatic
    fun bind(disposable: Disposable, container: DisposableContainer): Boolean = addTo(disposable, container)

    @JvmStatic
    fun subscribeTo(disposable: Disposable, container: DisposableContainer): Boolean = addTo(disposable, container)

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic
    fun setTextValue(view: TextView, text: CharSequence?) = setText(view, text)
}
