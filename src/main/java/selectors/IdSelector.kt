package selectors

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.quotation.model.SalesQuotationModel

/**
 * Whether a selected entry and a loaded row are the same document, by id (SortingUtils.sort's
 * match). [kind] names the rows: 8 is a quotation list.
 */
class IdSelector(private val kind: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(selected: Any?, row: Any?): Boolean =
        (selected as GenericIdAndNameModel).id == (row as SalesQuotationModel).id
}
