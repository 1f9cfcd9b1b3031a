package sorting

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.database.model.DatabaseListModel

/**
 * Comparators picked by [kind]. 11 orders the user's databases by alias, ignoring case, so the
 * selection screen lists them as they read; 13 orders the receive screen's tag rows by id, the
 * order they were numbered in.
 */
class SortLambdas(val kind: Int) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        13 -> compareValues((first as GenericIdAndNameModel).id, (second as GenericIdAndNameModel).id)
        else -> String.CASE_INSENSITIVE_ORDER.compare((first as DatabaseListModel).alias, (second as DatabaseListModel).alias)
    }
}
