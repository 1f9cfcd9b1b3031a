package combiners

/**
 * Joins two requests' results into one value by [kind]; kind 11 (a delivery order's sales order
 * detail with its overview) keeps both, in request order, as a Pair.
 */
class ResultCombiner(private val kind: Int) : (Any, Any) -> Any {
    override fun invoke(first: Any, second: Any): Any = Pair(first, second)
}
