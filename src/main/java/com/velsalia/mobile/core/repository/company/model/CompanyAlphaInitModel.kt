/*
 * Holds a company's setup data in one immutable object: a default customer and vendor, lookup
 * lists such as branches, warehouses, accounts and payment terms, per-user permission flags,
 * feature switches, and printout header, footer and share texts. The Moshi Json annotation,
 * imported here as NamedParam, tells Moshi which JSON key to read into a property whose Kotlin
 * name differs from it. Because the class implements Serializable, Java serialization of the whole
 * object works only if every nested model and every list it holds at runtime is also serializable.
 */
package com.velsalia.mobile.core.repository.company.model

import com.squareup.moshi.Json as NamedParam
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.generalmodel.ApprovalTransactionModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.customer.model.CustomerCategoryModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.purchaseorder.ShipmentListModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.vendor.model.VendorListModel
import java.io.Serializable

/**
 * Where a NamedParam is given, only that key is read. For example, headerPrintoutAlpha2Text fills
 * headerPrintout, featureSalesReturn fills featureSalesReturnActive and
 * salesReturnSharePreludeText fills salesReturnEmailTemplate, while a key spelled like the Kotlin
 * name is ignored. Non-null properties without a default, such as defaultCustomer, branchList or
 * shipAddressList, must always be supplied. Defaults apply only when an argument is left out, so
 * activeMenu then gets a new ActiveMenu(), but an explicit null still gives null. The nullable
 * Boolean flags keep null apart from false, so each caller decides what a missing flag means.
 */
data class CompanyAlphaInitModel(
    val defaultCustomer: CustomerListModel,
    val defaultVendor: VendorListModel,
    val branchList: List<BranchSelectionModel>,
    val projectList: List<ProjectModel>,
    val departmentList: List<DepartmentModel>,
    val paymentTermList: List<PaymentTermModel>,
    val warehouseList: List<ProductWarehouseListModel>,
    val allWarehouseList: List<ProductWarehouseListModel>,
    val itemCategoryList: List<GenericIdAndNameModel>,
    val itemUnitList: List<GenericIdAndNameModel>? = null,
    val glAccountExpenseList: List<GenericIdAndNameModel>,
    val glAccountCashBankList: List<GlAccountCashList>,
    val userList: List<GenericIdAndNameModel>,
    val approvalTransactionList: List<ApprovalTransactionModel>?,
    val levelDistributionList: List<GenericIdAndNameModel>,
    val inTransitTransferWarehouseId: Long?,
    val userHasAllBranchAccess: Boolean,
    val userHasAllWarehouseAccess: Boolean,
    val salesInvoiceSharePreludeText: String?,
    val salesReceiptSharePreludeText: String?,
    val salesOwingSharePreludeText: String?,
    val salesQuotationSharePreludeText: String?,
    val salesOrderSharePreludeText: String?,
    val featureQuotation: Boolean?,
    @NamedParam(name = "headerPrintoutAlpha2Text")
    val headerPrintout: String?,
    @NamedParam(name = "footerPrintoutAlpha2Text")
    val footerPrintout: String?,
    @NamedParam(name = "quotationNoteAlpha2Text")
    val quotationNotes: String?,
    @NamedParam(name = "footerPrintoutReceiptAlpha2Text")
    val footerPaymentReceiptPrintout: String?,
    val companyLogoUrl: String?,
    val userGroupList: List<GenericIdAndNameModel>?,
    val userRoleList: List<GenericIdAndNameModel>?,
    val canViewNilaiTotalBarang: Boolean?,
    val canAccessLaporanLabaRugi: Boolean?,
    val canAccessLaporanNeraca: Boolean?,
    val canAccessLaporanProyek: Boolean?,
    val canAccessLaporanPenjualan: Boolean?,
    val canAccessLaporanBiaya: Boolean?,
    val canAccessLaporanProdukTerlaris: Boolean?,
    val canAccessKasBank: Boolean?,
    val canCreateKasBank: Boolean?,
    val canEditKasBank: Boolean?,
    val canDeleteKasBank: Boolean?,
    val canAccessTransferBank: Boolean?,
    val canAccessTarikTambahSaldo: Boolean?,
    val canAccessPenyesuaianSaldo: Boolean?,
    val featureBranch: Boolean?,
    val featureProject: Boolean?,
    val featureDepartment: Boolean?,
    val canChangeSellingPrice: Boolean? = null,
    val canChangePurchasePrice: Boolean? = null,
    val canCreateVendorPrice: Boolean? = null,
    val canViewPiutangUsaha: Boolean? = null,
    val canViewHutangUsaha: Boolean? = null,
    @NamedParam(name = "featureSalesReturn")
    val featureSalesReturnActive: Boolean? = null,
    val canAccessWidgetPenjualanHarian: Boolean? = null,
    val canAccessWidgetPenjualanBulanan: Boolean? = null,
    val canAccessWidgetProdukTerlaris: Boolean? = null,
    val canChangeInvoiceDiscount: Boolean? = null,
    val canChangeSalesDiscount: Boolean? = null,
    val salesmanByUser: SalesmanModel? = null,
    val featureSalesman: Boolean? = null,
    val featureApproval: Boolean? = null,
    val agingCalcFrom: String?,
    val canChangePaymentTerm: Boolean?,
    val customerCategoryList: List<CustomerCategoryModel>?,
    val activeMenu: ActiveMenu? = ActiveMenu(),
    val companyStartDate: String? = null,
    val canChangeItemDescription: Boolean? = null,
    val canAccessJournalVoucher: Boolean? = null,
    val canAccessGlAccount: Boolean? = null,
    val canAccessBankTransfer: Boolean? = null,
    val canAccessLaporanPenjualanPerPenjual: Boolean? = null,
    val priceCategoryList: List<GenericIdAndNameModel>?,
    @NamedParam(name = "headerPrintoutSalesOrderAlpha2Text")
    val headerPrintoutSalesOrder: String?,
    @NamedParam(name = "footerPrintoutSalesOrderAlpha2Text")
    val footerPrintoutSalesOrder: String?,
    val hasCogsMonitoring: Boolean? = null,
    val branchAssignedList: List<BranchSelectionModel>?,
    @NamedParam(name = "headerPrintoutSalesReturnAlpha2Text")
    val headerPrintoutSalesReturn: String?,
    @NamedParam(name = "footerPrintoutSalesReturnAlpha2Text")
    val footerPrintoutSalesReturn: String?,
    @NamedParam(name = "headerPrintoutPurchaseInvoiceAlpha2Text")
    val headerPrintoutPurchaseInvoice: String?,
    @NamedParam(name = "footerPrintoutPurchaseInvoiceAlpha2Text")
    val footerPrintoutPurchaseInvoice: String?,
    @NamedParam(name = "headerPrintoutPurchaseRequisitionAlpha2Text")
    val headerPrintoutRequisition: String?,
    @NamedParam(name = "footerPrintoutPurchaseRequisitionAlpha2Text")
    val footerPrintoutRequisition: String?,
    @NamedParam(name = "headerPrintoutReceiveItemAlpha2Text")
    val headerPrintoutItemReceive: String?,
    @NamedParam(name = "footerPrintoutReceiveItemAlpha2Text")
    val footerPrintoutItemReceive: String?,
    @NamedParam(name = "salesReturnSharePreludeText")
    val salesReturnEmailTemplate: String?,
    val canViewHPP: Boolean?,
    val canAccessLaporanBarangPalingLaku: Boolean? = null,
    @NamedParam(name = "headerPrintoutDeliveryOrderAlpha2Text")
    val headerPrintoutDeliveryOrder: String?,
    @NamedParam(name = "footerPrintoutDeliveryOrderAlpha2Text")
    val footerPrintoutDeliveryOrder: String?,
    @NamedParam(name = "deliveryOrderSharePreludeText")
    val deliveryOrderEmailTemplate: String?,
    val salesOrderAutoNumberList: List<GenericIdAndNameModel>?,
    val shipAddressList: List<ShipmentListModel>,
    @NamedParam(name = "headerPrintoutPurchaseOrderAlpha2Text")
    val headerPrintoutPurchaseOrder: String?,
    @NamedParam(name = "footerPrintoutPurchaseOrderAlpha2Text")
    val footerPrintoutPurchaseOrder: String?,
    @NamedParam(name = "purchaseOrderSharePreludeText")
    val purchaseOrderEmailTemplate: String?,
    @NamedParam(name = "headerPrintoutPurchaseReturnAlpha2Text")
    val headerPrintoutPurchaseReturn: String?,
    @NamedParam(name = "footerPrintoutPurchaseReturnAlpha2Text")
    val footerPrintoutPurchaseReturn: String?,
    @NamedParam(name = "purchaseReturnSharePreludeText")
    val purchaseReturnEmailTemplate: String?,
    val fobList: List<GenericIdAndNameModel>?,
) : Serializable
