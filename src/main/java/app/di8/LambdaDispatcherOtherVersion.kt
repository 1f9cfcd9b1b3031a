package app.di8

import events.SelectionEvent

/**
 * Kind 2 of LambdaDispatcher's merged invoke, moved aside: the text of a selection event of another
 * version (events.SelectionEvent), which no file holds and nothing builds a LambdaDispatcher of this
 * kind for. Stays out of the build (README, What stays out).
 */
internal class LambdaDispatcherOtherVersion(val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (index) {
            2 -> (p1 as SelectionEvent).value.toString()
        else -> null
    }
}
