package app.sequences

class SequenceFunctions(
    private val kind: Int,
) : (Any?) -> Any? {

    companion object {
        /**
         * Shared instances, one per kind.
         */
        val DEFAULT = SequenceFunctions(0)
        val IDENTITY = SequenceFunctions(1)
        val CONSTANT = SequenceFunctions(2)
    }

    // Kind 0 returns the sequence's iterator, kind 1 the argument itself, any other kind whether it is null.
    override fun invoke(any: Any?): Any? =
        when (kind) {
            // Throws ClassCastException when the argument is not a Sequence.
            0 -> ((any as Sequence<*>).iterator())
            1 -> any
            else -> any == null
        }
}
