package transform

import io.reactivex.rxjava3.functions.Function

/** A response's rows as a list of their own (later changes to the response's list don't reach it). */
object ListTransformer : Function<List<*>, List<*>> {
    override fun apply(rows: List<*>): List<*> = rows.toList()
}
