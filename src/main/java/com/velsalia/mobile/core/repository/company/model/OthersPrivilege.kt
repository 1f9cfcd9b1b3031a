/*
 * Holds one flat set of permission and feature flags plus several lookup lists, as an immutable
 * value with no behavior of its own. Most flags are nullable Booleans that default to null, so an
 * unset flag stays distinct from false, and each reader must decide how to treat null.
 */
package com.velsalia.mobile.core.repository.company.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.customer.model.CustomerCategoryModel
import com.velsalia.mobile.core.repository.purchaseorder.ShipmentListModel

/**
 * Seven parameters have no default, so every constructor call must pass them: agingCalcFrom,
 * canChangePaymentTerm, customerCategoryList, priceCategoryList, canViewHPP,
 * salesOrderAutoNumberList and shipAddressList. Only shipAddressList is non-nullable, so an absent
 * list must be passed as empty. activeMenu defaults to a new ActiveMenu() rather than null, but it
 * can still be set to null explicitly. Because this is a data class, equality and copy() cover
 * every field; for example, copy(canEditKasBank = true) changes that one flag and keeps all the
 * others.
 */
data class OthersPrivilege(
    val enableProject: Boolean? = null,
    val userHasAllBranchAccess: Boolean? = null,
    val userHasAllWarehouseAccess: Boolean? = null,
    val canViewNilaiTotalBarang: Boolean? = null,
    val canAccessLaporanLabaRugi: Boolean? = null,
    val canAccessLaporanNeraca: Boolean? = null,
    val canAccessLaporanProyek: Boolean? = null,
    val canAccessLaporanPenjualan: Boolean? = null,
    val canAccessLaporanBiaya: Boolean? = null,
    val canAccessLaporanProdukTerlaris: Boolean? = null,
    val canAccessKasBank: Boolean? = null,
    val canCreateKasBank: Boolean? = null,
    val canEditKasBank: Boolean? = null,
    val canDeleteKasBank: Boolean? = null,
    val canAccessTransferBank: Boolean? = null,
    val canAccessTarikTambahSaldo: Boolean? = null,
    val canAccessPenyesuaianSaldo: Boolean? = null,
    val featureBranch: Boolean? = null,
    val featureProject: Boolean? = null,
    val featureDepartment: Boolean? = null,
    val canChangeSellingPrice: Boolean? = null,
    val canChangePurchasePrice: Boolean? = null,
    val canCreateVendorPrice: Boolean? = null,
    val canViewPiutangUsaha: Boolean? = null,
    val canViewHutangUsaha: Boolean? = null,
    val featureSalesReturnActive: Boolean? = null,
    val canChangeInvoiceDiscount: Boolean? = null,
    val canChangeSalesDiscount: Boolean? = null,
    val canAccessWidgetPenjualanHarian: Boolean? = null,
    val canAccessWidgetPenjualanBulanan: Boolean? = null,
    val canAccessWidgetProdukTerlaris: Boolean? = null,
    val featureSalesman: Boolean? = null,
    val featureApproval: Boolean? = null,
    val agingCalcFrom: String?,
    val canChangePaymentTerm: Boolean?,
    val canChangeItemDescription: Boolean? = null,
    val customerCategoryList: List<CustomerCategoryModel>?,
    val activeMenu: ActiveMenu? = ActiveMenu(),
    val canAccessJournalVoucher: Boolean? = null,
    val canAccessGlAccount: Boolean? = null,
    val canAccessBankTransfer: Boolean? = null,
    val canAccessLaporanPenjualanPerPenjual: Boolean? = null,
    val priceCategoryList: List<GenericIdAndNameModel>?,
    val hasCogsMonitoring: Boolean? = null,
    val canViewHPP: Boolean?,
    val canAccessLaporanBarangPalingLaku: Boolean? = null,
    val salesOrderAutoNumberList: List<GenericIdAndNameModel>?,
    val shipAddressList: List<ShipmentListModel>
)
