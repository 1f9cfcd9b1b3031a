package warehouse

import io.reactivex.rxjava3.functions.Predicate

/** The warehouse list's reload goes on only when the list holds warehouses. */
object WarehouseFilters : Predicate<List<*>> {
    override fun test(rows: List<*>) = rows.isNotEmpty()
}
