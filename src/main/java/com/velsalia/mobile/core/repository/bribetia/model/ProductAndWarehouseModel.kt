/*
 * Serializable container that pairs a source warehouse with a mutable list of products and an
 * effective date.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import org.threeten.bp.LocalDate
import java.io.Serializable

data class ProductAndWarehouseModel(
    var fromWarehouseModel: ProductWarehouseListModel?,
    var productList: ArrayList<BribeTiaProductModel>,
    var effectiveDate: LocalDate?
) : Serializable {
    /**
     * No-argument form: a placeholder warehouse with id 0, an empty product list and today's date
     * from the device clock.
     */
    constructor() : this(ProductWarehouseListModel(0L, "", false), arrayListOf(), LocalDate.now()) {

    }
}
