/*
 * Holds the context for picking sales products: warehouse, branch, transaction date, customer and
 * the chosen product lines. All fields are mutable and the class is Serializable, so the whole
 * selection can be passed around as one value.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import org.threeten.bp.LocalDate
import java.io.Serializable

data class SalesProductSelectModel(
    var warehouseModel: ProductWarehouseListModel? = null,
    var branchModel: BranchSelectionModel? = null,
    var transDate: LocalDate? = null,
    var customerModel: CustomerListModel? = null,
    var selectedProductList: ArrayList<SalesProductDetailModel> = arrayListOf()
) : Serializable {
    /**
     * Only the four context fields are checked. A model that has selected products but no
     * warehouse, branch, date or customer still counts as empty.
     */
    val isEmpty: Boolean
        get() {
            return (warehouseModel == null &&
                    branchModel == null &&
                    transDate == null &&
                    customerModel == null)
        }
}
