/*
 * Maps a domain vendor into the Parcelable UI form, and maps that UI form into a VendorListModel
 * for code that takes the list type. The second step loses data: suspended is dropped, and the
 * bill address and default term become placeholder objects that carry only their ids.
 */
@file:JvmName("VendorPurchaseReturnUIKt")

package com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail

import com.velsalia.mobile.alpha.purchasereturn.domain.model.detail.VendorPurchaseReturn
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.vendor.model.VendorListModel
import location.createEmptyLocation

fun VendorPurchaseReturn.asUiModel() = VendorPurchaseReturnUi(
    id = this.id,
    name = this.name,
    vendorNo = this.vendorNo,
    billAddressId = this.billAddressId,
    defaultTermId = this.defaultTermId,
    suspended = this.suspended,
    useBillNumber = this.useBillNumber,
    defaultIncTax = this.defaultIncTax
)

/**
 * A null id becomes -1, and a null name or vendorNo becomes an empty string. Work phone, mobile
 * phone and email are always filled with empty strings.
 */
fun VendorPurchaseReturnUi.asVendorListModel() = VendorListModel(
    id = this.id ?: -1,
    name = this.name ?: "",
    vendorNo = this.vendorNo ?: "",
    billAddress = GenericLocationModel.createEmptyLocation()
        .copy(id = this.billAddressId),
    defaultTerm = PaymentTermModel()
        .copy(id = this.defaultTermId),
    workPhone = "",
    mobilePhone = "",
    email = "",
    useBillNumber = this.useBillNumber,
    defaultIncTax = this.defaultIncTax
)
