package category

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import filter.horizontal.FilterModel

/**
 * The product categories as the horizontal filter's items: "Semua" (id 0, every category) first
 * and selected, then each category by its id and name.
 */
fun toFilterItemList(categories: List<GenericIdAndNameModel>): List<FilterModel> =
    listOf(FilterModel(0L, "Semua", true)) +
        categories.map { FilterModel(it.id ?: 0L, it.name, false) }
