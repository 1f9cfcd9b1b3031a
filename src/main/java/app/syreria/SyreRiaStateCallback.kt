package app.syreria

import io.reactivex.rxjava3.functions.Consumer

/**
 * The money-return submit's request states on [viewModel], by [kind]: 10 and 12, the save is
 * subscribed (loading shows); 11 and 13, the save failed (its error shows).
 */
class SyreRiaStateCallback(private val viewModel: SyreRiaViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            10, 12 -> viewModel.postLoadingEvent(true)
            else -> viewModel.postError(value as Throwable)
        }
    }
}
