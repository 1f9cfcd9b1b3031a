/*
 * Vendor fields held for the UI layer, built from VendorPurchaseReturn. Only id, name, vendorNo
 * and suspended may be null.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VendorPurchaseReturnUi(
    val id: Long?,
    val name: String?,
    val vendorNo: String?,
    val billAddressId: Long,
    val defaultTermId: Long,
    val suspended: Boolean?,
    val useBillNumber: Boolean,
    val defaultIncTax: Boolean,
): Parcelable
