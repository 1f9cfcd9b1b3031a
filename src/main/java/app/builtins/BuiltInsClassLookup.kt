/*
 * Builds a BuiltInsResult on demand as a child of ConsumerWrapper.rootName, using the source's
 * secondaryName when kind is 0 and its primaryName for any other kind.
 */
package app.builtins

/**
 * Because it is a no-argument function, the lookup runs only when a caller invokes it.
 */
class BuiltInsClassLookup(
    private val source: BuiltInsClassSource,
    private val kind: Int,
) : () -> BuiltInsResult {

    // Both outer branches repeat the same selection on kind.
    override fun invoke(): BuiltInsResult {
        return when (kind) {
            0 ->
                when (this.kind) {
                    0 -> ConsumerWrapper.rootName.child(source.secondaryName)
                    else -> ConsumerWrapper.rootName.child(source.primaryName)
                }
            else ->
                when (this.kind) {
                    0 -> ConsumerWrapper.rootName.child(source.secondaryName)
                    else -> ConsumerWrapper.rootName.child(source.primaryName)
                }
        }
    }
}
