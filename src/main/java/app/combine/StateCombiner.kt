package app.combine

/**
 * Two view-model flags combined into one. Kind 11 (the customer detail page) is busy while the
 * detail loads or is being edited; the page rebinds its fold buttons once both are off. The purchase
 * order input's kinds (4 to 6) combine the same way.
 */
class StateCombiner(private val kind: Int) : (Boolean?, Boolean?) -> Boolean {
    override fun invoke(first: Boolean?, second: Boolean?): Boolean = first == true || second == true
}
