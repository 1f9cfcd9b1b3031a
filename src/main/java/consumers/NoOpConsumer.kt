package consumers

import io.reactivex.rxjava3.functions.Consumer

/** A consumer that takes an item and does nothing with it (the result is handled elsewhere). */
object NoOpConsumer : Consumer<Any> {
    override fun accept(t: Any) {}
}
