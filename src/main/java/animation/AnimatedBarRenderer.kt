package animation

import app.purchase.detail.PaymentViewHolder
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import io.reactivex.functions.Consumer

/**
 * A list row's debounced click (RxJava 2, as rxbinding2 emits it) handed to the row's item
 * listener; kind 2 is a purchase payment row, whose listener its view holder carries (the only
 * kind the adapters build).
 */
class AnimatedBarRenderer(
    private val kind: Int,
    private val holder: Any,
    private val item: Any,
) : Consumer<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(click: Unit) {
        // debounce delivers the click on its timer thread; the listener's load sets live data,
        // which takes the main thread.
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            ((holder as PaymentViewHolder).clickListener as GenericItemClickListener<Any>).onItemClicked(item)
        }
    }
}
