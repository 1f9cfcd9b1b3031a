package ordersearch

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

/**
 * The duplicate check of the sales order search's last-selected list (SearchUtil.setTripleListPreferenceGeneric's
 * isSame, merged lambda kind 20): the picked entry is stored only when no stored entry has its id.
 */
class OrderDuplicateCheck(private val kind: Int) : (GenericIdAndNameModel, ArrayList<GenericIdAndNameModel>) -> Boolean {
    override fun invoke(value: GenericIdAndNameModel, stored: ArrayList<GenericIdAndNameModel>): Boolean = stored.none { it.id == value.id }
}
