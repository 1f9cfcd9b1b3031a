/*
 * Lazily iterates a GeneratorSequence. The first value comes from initial(), each later one from
 * step() on the value before it, and the first null ends iteration.
 */
package app.sequences

class GeneratorIterator(
    private val generator: GeneratorSequence,
) : Iterator<Any?> {

    private var nextValue: Any? = null

    // -2: not started, -1: next value must be computed, 0: exhausted, 1: value ready
    private var state: Int = -2

    private fun computeNext() {
        val value: Any? =
            if (state == -2) generator.initial()
            else generator.step(nextValue!!)
        nextValue = value
        state = if (value == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): Any? {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()

        val current: Any? = nextValue
        // Setting -1 makes the next hasNext or next call compute the following value from the one
        // returned here.
        state = -1
        return current
    }
}
