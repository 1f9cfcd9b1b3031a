/*
 * Exposes Sequence.iterator as a function object that returns the given sequence's iterator.
 */
package app.sequences

object IteratorReference : (Sequence<*>) -> Iterator<*> {

    override fun invoke(sequence: Sequence<*>): Iterator<*> = sequence.iterator()
}
