package app.sales.dispatch

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

/** Orders of the receipt detail's label/value rows. */
object Comparators {
    /** Longest label first; rows with labels of the same length keep their order. */
    val TitleLengthDescending: Comparator<GenericIdAndNameModel> = compareByDescending { it.name.length }
}
