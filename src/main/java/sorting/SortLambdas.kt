package sorting

import com.velsalia.mobile.core.repository.database.model.DatabaseListModel

/**
 * Comparators picked by [kind]. 11 orders the user's databases by alias, ignoring case, so the
 * selection screen lists them as they read.
 */
class SortLambdas(val kind: Int) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int =
        String.CASE_INSENSITIVE_ORDER.compare((first as DatabaseListModel).alias, (second as DatabaseListModel).alias)
}
