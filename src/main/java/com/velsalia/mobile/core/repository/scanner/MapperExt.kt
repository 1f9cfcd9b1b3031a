/*
 * Converts a scanner filter into request parameters: keywords are added only when isNotEmptyOrNull
 * passes, then a fixed customer field list and first-page, twenty-item, name-ascending paging are
 * always appended.
 */
package com.velsalia.mobile.core.repository.scanner

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.navigator.model.ProductScannerFilterModel
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull

fun ProductScannerFilterModel.asParam(): Param {
    val param = Param()

    // SEARCH
    if (keywords.isNotEmptyOrNull()) {
        param.addString("keywords", keywords)
    }

    // SORT PAGE & FIELD
    param.addString(
        "fields",
        "id,customerNo,name,workPhone,mobilePhone,email,billAddress,shipAddress,defaultTerm,balanceBase,defaultIncTax,defaultSalesDisc,discountCategory,defaultInvoiceDesc,priceCategory,suspended,defaultSalesman"
    )
    // Paging is fixed, so at most the first twenty matches by name are requested.
    param.addInt("sp.page", 1)
    param.addInt("sp.pageSize", 20)
    param.addString("sp.sort", "name|asc")

    return param
}
