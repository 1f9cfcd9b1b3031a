package returnsearch

import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnListModel

/**
 * The duplicate check of the sales return search's last-selected list (SearchUtil.setTripleListPreferenceGeneric's
 * isSame, merged lambda kind 14): the picked entry is stored only when no stored entry has its id.
 */
class ReturnDuplicateCheck(private val kind: Int) : (SalesReturnListModel, ArrayList<SalesReturnListModel>) -> Boolean {
    override fun invoke(value: SalesReturnListModel, stored: ArrayList<SalesReturnListModel>): Boolean = stored.none { it.id == value.id }
}
