package sorting

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

/**
 * Orders the receive screen's tag rows (kind 13, its only caller) by their id, the order they
 * were numbered in.
 */
class Comparators(val kind: Int) : Comparator<GenericIdAndNameModel> {
    override fun compare(first: GenericIdAndNameModel, second: GenericIdAndNameModel): Int =
        compareValues(first.id, second.id)
}
