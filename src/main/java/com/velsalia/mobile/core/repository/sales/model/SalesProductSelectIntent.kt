/*
 * Groups a chosen warehouse, branch, transaction date, customer and list of picked products into
 * one reassignable record. Calling empty() gives a starting value with nothing chosen.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

import org.threeten.bp.LocalDate

/**
 * All fields are var, so holders can update a shared instance in place; equals and hashCode then
 * change with it.
 */
data class SalesProductSelectIntent(
    var warehouseModel: ProductWarehouseListModel?,
    var branchModel: BranchSelectionModel?,
    var transDate: LocalDate?,
    var customerModel: CustomerListModel?,
    var selectedProductList: List<SalesProductDetailModel>,
) {
    override fun toString(): String {
        return "SalesProductSelectIntent(warehouseModel=$warehouseModel, branchModel=$branchModel, transDate=$transDate, customerModel=$customerModel, selectedProductList=$selectedProductList)"
    }

    companion object {
        /**
         * Every nullable field is null and the product list is an empty read-only list, so callers
         * need not null-check the list.
         */
        fun empty(): SalesProductSelectIntent {
            return SalesProductSelectIntent(null, null, null, null, listOf())
        }
    }
}
