/*
 * Converts customer data between layers: a nullable location model becomes an Address, and
 * customer filter models become Param query builders for paged requests. Each asParam builds a new
 * Param, adds optional filters only when they are set, then adds fixed field lists and paging
 * keys. addFilterId expands the selected ids into indexed keys.
 */
package com.velsalia.mobile.alpha.customer.data.models

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import app.customer2.Address
import app.customer2.CustomerFilterModel
import app.customer2.CustomerIdFilterModel

/**
 * A null receiver gives Address.EMPTY. A null id becomes -1, and a null address or country becomes
 * an empty string, while street, city, zip and province pass through unchanged.
 */
fun GenericLocationModel?.asDomainModel() = this?.let {
    Address(
        it.id ?: -1,
        it.address.orEmpty(),
        it.street,
        it.city,
        it.zipCode,
        it.province,
        it.country.orEmpty(),
    )
} ?: Address.EMPTY

fun CustomerFilterModel.asParam(pageIndex: Int): Param = Param().apply {
    // A blank or whitespace-only keyword is skipped, but when one is sent it is the untrimmed
    // keyword.
    if (keyword.trim().isNotEmpty()) {
        addString("keywords", keyword)
    }
    if (hasSelectedSearchIds()) {
        addFilterId(this@asParam)
    }
    if (showSuspended != null) {
        addBoolean(
            "filter.suspended",
            showSuspended,
        )
    }

    addString(
        "fields",
        "id,customerNo,name,workPhone,mobilePhone,email,billAddress,shipAddress,defaultTerm,balanceBase,defaultIncTax,defaultSalesDisc,discountCategory,defaultInvoiceDesc,defaultProject,priceCategory,suspended,defaultSalesman,defaultWarehouse,defaultInvoiceDesc",
    )
    addInt("sp.page", pageIndex)
    addInt("sp.pageSize", 20)
    // Results come back in pages of 20, sorted by name in ascending order.
    addString("sp.sort", "name|asc")
}

fun CustomerIdFilterModel.asParam(pageIndex: Int): Param = Param().apply {
    // The customer id is sent twice: as the long "id" and as the string value of an EQUAL filter.
    addLong("id", this@asParam.customerId)
    addString("filter.customerId.op", "EQUAL")
    addString("filter.customerId.val[0]", this@asParam.customerId.toString())
    addBoolean("skipCheckAnyPrivilege", true)
    addString(
        "fields",
        "number,transDate,id,chequeAmount,chequeDate,bank,detailInvoice,approvalStatus",
    )
    addInt("sp.page", pageIndex)
    addInt("sp.pageSize", 30)
    // The currency is read from StaticData each time this is called.
    addInt("filter.currencyId", StaticData.currencyID)
}

private fun Param.addFilterId(f: CustomerFilterModel) {
    // Selected ids [7, 9] give filter.id.val[0]=7 and filter.id.val[1]=9.
    for (fId in f.selectedSearchIds.withIndex()) {
        addLong("filter.id.val[${fId.index}]", fId.value)
    }
}
