/*
 * Converts vendor location models to domain addresses and builds request parameters for vendor
 * list queries and per-vendor transaction queries. Each asParam builds a new Param with paging
 * fields and a fixed field list.
 */
package com.velsalia.mobile.alpha.vendor.data.models

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import app.vendor.VendorAddress
import app.vendor.VendorFilterModel
import app.vendor.VendorIdFilterModel

/**
 * Keys are indexed in selection order, so ids [7, 9] become filter.id.val[0]=7 and
 * filter.id.val[1]=9.
 */
private fun addFilterId(param: Param, filter: VendorFilterModel) {
    filter.getSelectedSearchIds().forEachIndexed { index, l: Long ->
        param.addLong("filter.id.val[$index]", l.toLong())
    }
}

/**
 * A null model maps to VendorAddress.EMPTY. A missing id becomes -1, and a missing address or
 * country becomes an empty string.
 */
fun GenericLocationModel?.asDomainModel(): VendorAddress {
    return if (this != null) VendorAddress(
        id ?: -1,
        address.orEmpty(),
        street,
        city,
        zipCode,
        province,
        country.orEmpty()
    ) else VendorAddress.EMPTY
}

fun VendorFilterModel.asParam(pageIndex: Int): Param = Param().apply {
    // A blank keyword is skipped, but a non-blank keyword is sent untrimmed.
    if (keyword.trim().isNotEmpty()) addString("keywords", keyword)
    if (hasSelectedSearch()) addFilterId(this, filter = this@asParam)
    // Left out when showSuspended is null, so the request applies no suspended filter.
    if (showSuspended != null) addBoolean("filter.suspended", showSuspended)
    addString("fields", "id,workPhone,mobilePhone,vendorNo,name,email,billAddress,suspended,defaultTerm,useBillNumber,defaultIncTax,defaultPurchaseDisc,defaultInvoiceDesc")
    addInt("sp.page", pageIndex)
    addInt("sp.pageSize", 20)
    addString("sp.sort", "name|asc")
}

/**
 * The vendor id is sent both as id and as the first vendor filter value. Pages hold 30 rows,
 * filtered by StaticData's currency.
 */
fun VendorIdFilterModel.asParam(pageIndex: Int): Param = Param().apply {
    addLong("id", id)
    addString("filter.vendorId.val[0]", id.toString())
    addBoolean("skipCheckAnyPrivilege", true)
    addString("fields", "number,transDate,id,chequeAmount,chequeDate,bank,detailInvoice,approvalStatus")
    addInt("sp.page", pageIndex)
    addInt("sp.pageSize", 30)
    StaticData.run {
        addLong("filter.currencyId", currencyId)
    }
}
