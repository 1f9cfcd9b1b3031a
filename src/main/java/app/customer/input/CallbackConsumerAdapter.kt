package app.customer.input

import io.reactivex.rxjava3.functions.Consumer

/** A request's success (kind 0) or failure (kind 1) handed to the customer form's callback. */
class CallbackConsumerAdapter(private val kind: Int, private val callback: (Any?) -> Any?) : Consumer<Any> {
    override fun accept(value: Any) {
        callback(value)
    }
}
