package com.velsalia.mobile.core.appmodule

import android.bluetooth.BluetoothDevice
import app.di8.LambdaDispatcher
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.velsalia.mobile.alpha.project.domain.models.ProjectList
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.generalmodel.ApprovalTransactionModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.billing.model.BillingInfoModel
import com.velsalia.mobile.core.repository.company.DetailCompanyRepository
import com.velsalia.mobile.core.repository.company.model.ActiveMenu
import com.velsalia.mobile.core.repository.company.model.CompanyAlphaInitModel
import com.velsalia.mobile.core.repository.company.model.DetailCompanyModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.customer.model.CustomerCategoryModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.preferences.model.VeltaRexDesignModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.purchaseorder.ShipmentListModel
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel
import com.velsalia.mobile.core.repository.useraccess.UserAccessRepository
import com.velsalia.mobile.core.repository.useraccess.model.DataSettingModel
import com.velsalia.mobile.core.repository.userprivilege.UserPrivilegeRepository
import com.velsalia.mobile.core.repository.userprivilege.model.LogoModel
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel
import com.velsalia.mobile.core.repository.userprivilege.model.UserPrivilegeModel
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orTrue
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * What the screens read about the open database: its lists, the selections they start from, the
 * company and the user's privileges. The data itself lives in StaticDataStore, so it survives a
 * restart; this object derives the views the screens ask for ("all" entries, active only, the
 * first as default) and loads the store from the company init answer.
 */
object StaticData {

    /** Id of the "all" entry that heads a selection list. */
    private const val ALL_ID = 0L

    private fun label(resId: Int): String = app().contextLanguage.getString(resId)

    // ---- Company ----

    var company: DetailCompanyModel
        get() = StaticDataStore.getCompanyDetail() ?: DetailCompanyModel(
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null
        )
        set(value) = StaticDataStore.setCompanyDetail(value)

    /** The open database's company detail, read again from the data host and kept as [company] (after an edit, CompanyDetailHandler 5). */
    val detailCompany: io.reactivex.rxjava3.core.Observable<DetailCompanyModel>
        get() = DetailCompanyRepository.detail().doOnNext { company = it }

    /** The database's alias, shown beside the company name. */
    val dataAlias = MutableLiveData(AccurateModule.dataAlias)

    /** The first date the database holds; date pickers start there. */
    val startDate: LocalDate
        get() = (StaticDataStore.getCompanyStartDate() ?: company.startDate)
            ?.let { runCatching { LocalDate.parse(it, DateTimeFormatter.ofPattern("dd/MM/yyyy")) }.getOrNull() }
            ?: LocalDate.of(1900, 1, 1)

    val currencyId: Long?
        get() = company.defaultCurrency?.id

    /** The same currency id where a request takes it as an Int. */
    val currencyID: Int
        get() = currencyId?.toInt() ?: 0

    val currencyCode: String
        get() = company.defaultCurrency?.code.orEmpty()

    val currencySymbol: String
        get() = company.defaultCurrency?.symbol.takeUnless { it.isNullOrBlank() } ?: "Rp"

    val isCompanyAdmin: Boolean
        get() = company.admin.orFalse()

    /** The logo printed on receipts, loaded by loadCompanyLogo. */
    var companyLogoUrl: Bitmap? = null

    /** The printer the user picked last. */
    var bluetoothDevice: BluetoothDevice? = null
        private set

    fun bluetoothDevice(device: BluetoothDevice) {
        bluetoothDevice = device
    }

    /** Downloads the logo at url on the current thread; a failed download leaves no logo. */
    fun loadCompanyLogo(url: String) {
        companyLogoUrl = runCatching { AccurateModule.downloadBitmap(url) }.getOrNull()
    }

    fun onLogoLoaded(logo: LogoModel) = StaticDataStore.setUserPrivilegesLogo(logo)

    fun onLogoBitmapLoaded(bitmap: Bitmap) {
        companyLogoUrl = bitmap
    }

    /** A failed logo or billing load leaves what was there before. */
    fun onLoadError(error: Throwable) = Unit

    // ---- Billing (kept by BillingStaticData; these are its values under the names screens use) ----

    var billingStatus: String
        get() = BillingStaticData.billingStatus.value.orEmpty()
        set(value) {
            BillingStaticData.billingStatus.value = value
        }

    /** The word put before the licence end date on the dashboard. */
    val strStatus: String
        get() = when (billingStatus) {
            "TRIAL" -> "Trial s/d"
            "EXPIRED" -> "Berakhir"
            else -> "Aktif s/d"
        }

    var billingUid: String?
        get() = BillingStaticData.billingUid
        set(value) {
            BillingStaticData.billingUid = value
        }

    var billingActivationInvoice: TopUpCashModel?
        get() = BillingStaticData.billingActivationInvoice
        set(value) {
            BillingStaticData.billingActivationInvoice = value
        }

    val billingInfoModel: BillingInfoModel?
        get() = BillingStaticData.billingInfoModel

    fun onBillingInfoLoaded(info: BillingInfoModel) {
        BillingStaticData.billingInfoModel = info
        billingStatus = info.status.orEmpty()
    }

    val companyName get() = BillingStaticData.companyName
    val companyPhone get() = BillingStaticData.companyPhone
    val companyAddress get() = BillingStaticData.companyAddress
    val companyCity get() = BillingStaticData.companyCity
    val companyProvince get() = BillingStaticData.companyProvince
    val companyCountry get() = BillingStaticData.companyCountry
    val companyZipCode get() = BillingStaticData.companyZipCode
    val taxRate get() = BillingStaticData.taxRate

    // ---- Branches ----

    private fun allBranch() = BranchSelectionModel(ALL_ID, label(R.string.all_branches))

    /** The user's branches with "all branches" first. */
    val branchSelectionList: List<BranchSelectionModel>
        get() = listOf(allBranch()) + StaticDataStore.getBranchList()

    val branchSelectionListWithoutAll: List<BranchSelectionModel>
        get() = StaticDataStore.getBranchList()

    val branchSelectionListWithoutSuspended: List<BranchSelectionModel>
        get() = StaticDataStore.getBranchList().filter { it.suspended != true }

    val activeBranchSelectionList: List<BranchSelectionModel>
        get() = branchSelectionListWithoutSuspended

    val activeBranchSelectionAllList: List<BranchSelectionModel>
        get() = listOf(allBranch()) + branchSelectionListWithoutSuspended

    /** Every branch of the database, including those the user is not assigned to. */
    val branchSelectionAllList: List<BranchSelectionModel>
        get() = StaticDataStore.getBranchListAll()

    val branchSelectionAllDefaultList: List<BranchSelectionModel>
        get() = StaticDataStore.getBranchListAllDefault()

    val branchSelectionAllDefaultListId: List<Long>
        get() = branchSelectionAllDefaultList.mapNotNull { it.id }

    val branchSelectionAssignedList: List<BranchSelectionModel>
        get() = StaticDataStore.getBranchListAssigned()

    /** Lists start on "all branches". */
    val branchSelected: BranchSelectionModel
        get() = branchSelectionList.first()

    // ---- Warehouses ----

    private fun allWarehouse() = ProductWarehouseListModel(ALL_ID, label(R.string.all_warehouse), false)

    val productWarehouseList: List<ProductWarehouseListModel>
        get() = listOf(allWarehouse()) + StaticDataStore.getWarehouseList()

    val productWarehouseListWithoutAll: List<ProductWarehouseListModel>
        get() = StaticDataStore.getWarehouseList()

    val productWarehouseListWithoutSuspended: List<ProductWarehouseListModel>
        get() = StaticDataStore.getWarehouseList().filter { it.suspended != true }

    /** Warehouses a sale can take goods from. */
    val salesProductWarehouse: List<ProductWarehouseListModel>
        get() = productWarehouseListWithoutSuspended

    val productAllWarehouseList: List<ProductWarehouseListModel>
        get() = StaticDataStore.getAllWarehouseList()

    /** More than one warehouse to pick from, so the input screens show the warehouse picker. */
    val isMultiWarehouse: Boolean
        get() = productWarehouseListWithoutAll.size > 1

    val warehouseSelected: ProductWarehouseListModel
        get() = productWarehouseListWithoutAll.firstOrNull() ?: ProductWarehouseListModel.DEFAULT

    val userHasAllWarehouseAccess: Boolean
        get() = StaticDataStore.getOthersPrivilege()?.userHasAllWarehouseAccess.orFalse()

    /**
     * Stores a fresh warehouse list. A user with access to all warehouses gets it as the list of
     * all warehouses too.
     */
    fun setWarehouse(list: List<ProductWarehouseListModel>, hasAllAccess: Boolean) {
        StaticDataStore.setWarehouseList(list)
        if (hasAllAccess) StaticDataStore.setAllWarehouseList(list)
    }

    // ---- Projects and departments ----

    val projectList: List<ProjectModel>
        get() = StaticDataStore.getProjectList()

    /** Active projects with "no project" first, for pickers where a project is optional. */
    val projectListFilter: List<ProjectModel>
        get() = listOf(ProjectModel.default) + projectList.filter { it.suspended != true }

    val enabledProject: Boolean
        get() = StaticDataStore.getOthersPrivilege()?.enableProject.orFalse()

    fun setProject(list: List<ProjectList>) = StaticDataStore.setProjectList(
        list.map {
            ProjectModel(
                it.id, it.name, it.suspended, it.branchId, it.finished, it.startDate,
                it.finishDate, it.description
            )
        }
    )

    val departmentList: List<DepartmentModel>
        get() = StaticDataStore.getDepartmentList()

    // ---- Other lists ----

    val paymentTermList: List<PaymentTermModel>
        get() = StaticDataStore.getPaymentTerm()

    /** The term marked default, else an empty term. */
    val defaultPaymentTerm: PaymentTermModel
        get() = paymentTermList.firstOrNull { it.defaultTerm == true } ?: PaymentTermModel()

    /** The term marked default, else the first term. */
    val defaultPaymentTermFirst: PaymentTermModel
        get() = paymentTermList.firstOrNull { it.defaultTerm == true }
            ?: paymentTermList.firstOrNull() ?: PaymentTermModel()

    /** Payment methods a receipt can take; cash is the one every database has. */
    val paymentMethod: ArrayList<PaymentMethodModel>
        get() = arrayListOf(PaymentMethodModel.default())

    val glAccountActive: List<GlAccountCashList>
        get() = StaticDataStore.getAccountBankList().filterNotNull().filter { !it.suspended }

    val glAccountExpenseList: List<GenericIdAndNameModel>
        get() = StaticDataStore.getAccountExpenseList()

    val productCategoryList: List<GenericIdAndNameModel>
        get() = StaticDataStore.getProductCategoryList()

    fun setProductCategory(list: List<*>) =
        StaticDataStore.setProductCategoryList(list.filterIsInstance<GenericIdAndNameModel>())

    val productUnitList: List<GenericIdAndNameModel>
        get() = StaticDataStore.getProductUnitList()

    fun setProductUnit(list: List<*>) =
        StaticDataStore.setProductUnitList(list.filterIsInstance<GenericIdAndNameModel>())

    val userList get() = StaticDataStore.getUserList()
    val userGroupList get() = StaticDataStore.getUserGroupList()
    val userRoleList get() = StaticDataStore.getUserRoleList()
    val distributorList get() = StaticDataStore.getDistributorList()
    val fobList get() = StaticDataStore.getFobList()
    val autoNumberOrderList get() = StaticDataStore.getSalesOrderAutoNumberList()
    val shipmentAddressList: List<ShipmentListModel> get() = StaticDataStore.getShipmentAddressList()
    val approvalTransactionList: List<ApprovalTransactionModel>
        get() = StaticDataStore.getApprovalTransactionList()

    /**
     * The approval list's user choices: "all users" first (no id, so the list asks for no user), then
     * the database's users. The list drops the signed-in user and starts on the first that is left.
     */
    val approvalUserList: List<GenericIdAndNameModel>
        get() = listOf(GenericIdAndNameModel(null, label(R.string.all_user))) + userList.filter { it.id != ALL_ID }

    val getPriceCategoryList: List<GenericIdAndNameModel>
        get() = StaticDataStore.getPriceCategoryList()

    val defaultPriceCategory: GenericIdAndNameModel
        get() = getPriceCategoryList.firstOrNull { it.default == true }
            ?: getPriceCategoryList.firstOrNull() ?: GenericIdAndNameModel()

    val getCustomerCategoryList: List<CustomerCategoryModel>
        get() = StaticDataStore.getCustomerCategoryList()

    val defaultCustomerModel: CustomerListModel?
        get() = StaticDataStore.getCustomerDefault()

    /** The input screens' starting customer: the stored default, or an empty customer before one is stored. */
    val defaultCustomer: CustomerListModel
        get() = defaultCustomerModel ?: CustomerListModel.createEmpty()

    val defaultVendorModel: GenericIdAndNameModel
        get() = StaticDataStore.getVendorDefault() ?: GenericIdAndNameModel()

    val defaultVendorBillAddress: GenericLocationModel
        get() = StaticDataStore.getVendorBillAddress()
            ?: GenericLocationModel(null, street = "", city = "", zipCode = "", province = "")

    /** Before the first design is saved every template and printout is unset. */
    private val noDesign: VeltaRexDesignModel by lazy {
        Moshi.Builder().build().adapter(VeltaRexDesignModel::class.java).fromJson("{}")!!
    }

    val veltaRexDesign: VeltaRexDesignModel
        get() = StaticDataStore.getVeltaRexDesign() ?: noDesign

    // ---- Salesman ----

    val getSalesmen: SalesmanModel?
        get() = StaticDataStore.getUserSalesman()

    /** True when the user is a salesman of this database. */
    val isSalesmen: Boolean
        get() = getSalesmen?.id.let { it != null && it != 0L }

    // ---- Privileges of the user (UserPrivilegeModel) ----

    private val privileges: UserPrivilegeModel?
        get() = StaticDataStore.getUserPrivileges()

    val customerPrivilege get() = privileges?.customer
    val vendorPrivilege get() = privileges?.vendor
    val vendorHistoryPrivilege get() = privileges?.vendorHistory
    val projectPrivilege get() = privileges?.project
    val unitMeasurePrivilege get() = privileges?.unitmeasure
    val categoryProductPrivilege get() = privileges?.itemCategory
    val purchaseRequisition get() = privileges?.purchaseRequisition
    val garreDexResult get() = privileges?.garreDexResult
    val garreDexOrder get() = privileges?.garreDexOrder
    val tordaNia get() = privileges?.tordaNia
    val priceCategory get() = privileges?.priceCategory
    val itemReceive get() = privileges?.receiveItem
    val itemAdjustment get() = privileges?.itemAdjustment
    val deliveryOrder get() = privileges?.deliveryOrder
    val purchaseOrder get() = privileges?.purchaseOrder
    val purchaseReturn get() = privileges?.purchaseReturn
    val purchaseData get() = privileges?.purchaseInvoice
    val warehouse get() = privileges?.warehouse
    val employee get() = privileges?.employee
    val shipment get() = privileges?.shipment

    private fun PrivilegeModel?.canCreate() = this?.create.orFalse()
    private fun PrivilegeModel?.canEdit() = this?.edit.orFalse()
    private fun PrivilegeModel?.canDelete() = this?.delete.orFalse()
    private fun PrivilegeModel?.canView() = this?.view.orFalse()
    private fun PrivilegeModel?.enabled() = this?.enable.orFalse()

    val createSalesOrder get() = privileges?.salesOrder.canCreate()
    val editSalesOrder get() = privileges?.salesOrder.canEdit()
    val deleteSalesOrder get() = privileges?.salesOrder.canDelete()
    val viewSalesOrder get() = privileges?.salesOrder.canView()
    val createSalesInvoice get() = privileges?.salesInvoice.canCreate()
    val editSalesInvoice get() = privileges?.salesInvoice.canEdit()
    val deleteSalesInvoice get() = privileges?.salesInvoice.canDelete()
    val viewSalesInvoice get() = privileges?.salesInvoice.canView()
    val createSalesReturn get() = privileges?.salesReturn.canCreate()
    val editSalesReturn get() = privileges?.salesReturn.canEdit()
    val deleteSalesReturn get() = privileges?.salesReturn.canDelete()
    val viewSalesReturn get() = privileges?.salesReturn.canView()
    val createSalesQuotation get() = privileges?.salesQuotation.canCreate()
    val editSalesQuotation get() = privileges?.salesQuotation.canEdit()
    val deleteSalesQuotation get() = privileges?.salesQuotation.canDelete()
    val viewSalesQuotation get() = privileges?.salesQuotation.canView()
    val deleteSalesReceipt get() = privileges?.salesReceipt.canDelete()
    val createSalesReceipt get() = privileges?.salesReceipt.canCreate()
    val createPurchaseInvoice get() = privileges?.purchaseInvoice.canCreate()
    val editPurchaseInvoice get() = privileges?.purchaseInvoice.canEdit()
    val deletePurchaseInvoice get() = privileges?.purchaseInvoice.canDelete()
    val deletePurchasePayment get() = privileges?.purchasePayment.canDelete()
    val viewPurchaseInvoice get() = privileges?.purchaseInvoice.canView()
    val createPurchaseOrder get() = privileges?.purchaseOrder.canCreate()
    val createOtherPayment get() = privileges?.otherPayment.canCreate()
    val editOtherPayment get() = privileges?.otherPayment.canEdit()
    val deleteOtherPayment get() = privileges?.otherPayment.canDelete()
    val viewOtherPayment get() = privileges?.otherPayment.canView()
    val createProduct get() = privileges?.item.canCreate()
    val editProduct get() = privileges?.item.canEdit()
    val deleteProduct get() = privileges?.item.canDelete()
    val createItemAdjustment get() = privileges?.itemAdjustment.canCreate()
    val createAccount get() = privileges?.account.canCreate()
    val createBribeTia get() = privileges?.itemTransfer.canCreate()
    val editBribeTia get() = privileges?.itemTransfer.canEdit()
    val deleteBribeTia get() = privileges?.itemTransfer.canDelete()
    val viewBribeTia get() = privileges?.itemTransfer.canView()

    /** Only a user who may view the sales order, invoice or return may turn it into the next. */
    val allowSalesOrder get() = privileges?.salesOrder.canCreate()
    val allowSalesInvoice get() = privileges?.salesInvoice.canCreate()
    val allowSalesReturn get() = privileges?.salesReturn.canCreate()
    val allowDeliveryOrder get() = privileges?.deliveryOrder.canCreate()
    val allowPurchaseInvoice get() = privileges?.purchaseInvoice.canCreate()

    val isPrintInvoice get() = privileges?.printInvoice.enabled()
    val isReprintInvoice get() = privileges?.reprintInvoice.enabled()
    val isReprintPurhaseInvoice get() = privileges?.reprintPurchaseInvoice.enabled()
    val isReprintSalesOrder get() = privileges?.reprintSalesOrder.enabled()
    val isReprintDeliveryOrder get() = privileges?.reprintDelivery.enabled()
    val isReprintPurchaseOrder get() = privileges?.reprintPo.enabled()
    val isReprintPurchaseReturn get() = privileges?.reprintPurchaseReturn.enabled()
    val isPrintReceiveItem get() = privileges?.reprintReceiveItem.enabled()
    val isPrintDeliveryItem get() = privileges?.reprintDelivery.enabled()
    val isUserAllowEnableTaxSales get() = privileges?.allowChangeTaxable.enabled()
    val isUserAllowEditSalesQuotationDate get() = privileges?.allowEditSalesQuotationDate.enabled()
    val isUserAllowEditSalesReturnDate get() = privileges?.allowEditSalesReturnDate.enabled()
    val isUserAllowEditSalesInvoiceDate get() = privileges?.allowEditSalesInvoiceDate.enabled()
    val isUserAllowEditSalesOrderDate get() = privileges?.allowEditSalesOrderDate.enabled()
    val isUserAllowEditSalesReceiptDate get() = privileges?.allowEditSalesReceiptDate.enabled()
    val isUserAllowEditDeliveryOrderDate get() = privileges?.allowEditDeliveryOrderDate.enabled()
    val isUserAllowEditPurchaseInvoiceDate get() = privileges?.allowEditPurchaseInvoiceDate.enabled()
    val userIsAllowedViewHistory get() = privileges?.itemHistory.canView()
    val userIsSalesOperator get() = privileges?.salesInvoice.canView()
    val userIsPurchaseOperator get() = privileges?.purchaseInvoice.canView()

    // ---- Approval settings of the database (DataSettingModel) ----

    private val dataSetting: DataSettingModel?
        get() = StaticDataStore.getDataSetting()

    val featureApprovalAccess get() = dataSetting?.featureApproval.orFalse()
    val approvalSalesOrder get() = dataSetting?.approvalSalesOrder.orFalse()
    val approvalSalesQuotation get() = dataSetting?.approvalSalesQuotation.orFalse()
    val approvalSalesReturn get() = dataSetting?.approvalSalesReturn.orFalse()
    val approvalSalesReceipt get() = dataSetting?.approvalSalesReceipt.orFalse()
    val approvalSalesInvoice get() = dataSetting?.approvalSalesInvoice.orFalse()
    val approvalPayment get() = dataSetting?.approvalPayment.orFalse()
    val approvalPurchaseInvoice get() = dataSetting?.approvalPurchaseInvoice.orFalse()
    val approvalPurchasePayment get() = dataSetting?.approvalPurchasePayment.orFalse()
    val approvalPurchaseReturn get() = dataSetting?.approvalPurchaseReturn.orFalse()
    val approvalPurchaseOrder get() = dataSetting?.approvalPurchaseOrder.orFalse()
    val approvalPurchaseRequisition get() = dataSetting?.approvalPurchaseRequisition.orFalse()
    val approvalItemAdjustment get() = dataSetting?.approvalItemAdjustment.orFalse()
    val approvalItemTransfer get() = dataSetting?.approvalItemTransfer.orFalse()
    val approvalGarreDexResult get() = dataSetting?.approvalGarreDexResult.orFalse()
    val approvalSellingPrice get() = dataSetting?.approvalSellingPrice.orFalse()
    val approvalDeliveryOrder get() = dataSetting?.approvalDeliveryOrder.orFalse()
    val approvalBankTransferActivated get() = dataSetting?.approvalBankTransfer.orFalse()
    val approvalItemReceive get() = dataSetting?.approvalReceiveItem.orFalse()
    val featurePurchaseRequisition get() = dataSetting?.featurePurchaseRequisition

    /** The approval widget shows only where the database uses approvals. */
    val isWidgetApprovalActive get() = featureApprovalAccess

    // ---- Company features and access (OthersPrivilege, from the init answer) ----

    private val others get() = StaticDataStore.getOthersPrivilege()

    val hasFeatureQuotation get() = StaticDataStore.getFeatureQuotationActivation()

    /** The sales-order form's link to a quotation: offered only while the quotation feature is on. */
    val isLinkageEnabled get() = hasFeatureQuotation
    val featureBranch get() = others?.featureBranch.orFalse()
    val featureProject get() = others?.featureProject.orFalse()
    val featureDepartment get() = others?.featureDepartment.orFalse()
    val featureSalesman get() = others?.featureSalesman.orFalse()
    val isSalesReturnActivated get() = others?.featureSalesReturnActive.orTrue()
    val activeMenu: ActiveMenu? get() = others?.activeMenu
    val invoiceAgingFrom get() = others?.agingCalcFrom
    val canViewValueTotalProduct get() = others?.canViewNilaiTotalBarang.orFalse()
    val canSeePurchasePrice get() = others?.canChangePurchasePrice.orFalse()
    /** The dashboard's receivables and payables widgets follow the view rights on them. */
    val canSeeSalesDashboardWidget get() = others?.canViewPiutangUsaha.orFalse()
    val canSeePurchaseDashboardWidget get() = others?.canViewHutangUsaha.orFalse()
    /** The dashboard's daily and monthly sales charts follow the rights on those widgets. */
    val isCanViewDailySales get() = others?.canAccessWidgetPenjualanHarian.orFalse()
    val isCanViewMonthlySales get() = others?.canAccessWidgetPenjualanBulanan.orFalse()
    val canChangeSellingPrice get() = others?.canChangeSellingPrice.orFalse()
    val canChangePurchasePrice get() = others?.canChangePurchasePrice.orFalse()
    val canChangePaymentTerm get() = others?.canChangePaymentTerm.orFalse()
    val canChangeItemDescription get() = others?.canChangeItemDescription.orFalse()
    val isCanEditDiscount get() = others?.canChangeInvoiceDiscount.orTrue()
    val isCanEditDiscountProduct get() = others?.canChangeSalesDiscount.orTrue()
    val allowEditTax get() = isUserAllowEnableTaxSales
    val canAccessKasBank get() = others?.canAccessKasBank.orFalse()
    val canDeleteKasBank get() = others?.canDeleteKasBank.orFalse()
    val canAccessBankCost get() = others?.canAccessBankTransfer.orFalse()
    val canAccessBankTransfer get() = others?.canAccessBankTransfer.orFalse()
    val canAccessJournalVoucher get() = others?.canAccessJournalVoucher.orFalse()
    val canAccessReportLabaRugi get() = others?.canAccessLaporanLabaRugi.orFalse()
    val canAccessReportNeraca get() = others?.canAccessLaporanNeraca.orFalse()
    val canAccessReportProyek get() = others?.canAccessLaporanProyek.orFalse()
    val canAccessReportPenjualan get() = others?.canAccessLaporanPenjualan.orFalse()
    val canAccessReportBiaya get() = others?.canAccessLaporanBiaya.orFalse()
    val canAccessReportBarangTerlaris get() = others?.canAccessLaporanProdukTerlaris.orFalse()
    val canAccessSalesmanReport get() = others?.canAccessLaporanPenjualanPerPenjual.orFalse()
    val isWidgetHppActive get() = others?.hasCogsMonitoring.orFalse()

    fun isCanViewHpp() = others?.canViewHPP.orFalse()

    // ---- Loading ----

    /**
     * Asks the data host for the user's privileges (kept through DispatchFunction 1 for the
     * privilege reads above), the database's approval settings (DispatchFunction 2), its logo (kept
     * through LambdaDispatcher 27 for the dashboard's header), then for the company's init answer, and stores it. Emits true once
     * everything is stored.
     */
    fun init(context: Context): Single<Boolean> =
        UserPrivilegeRepository.loadUserPrivilege()
            .doOnNext { DispatchFunction(1).invoke(it) }
            .flatMap { UserAccessRepository.dataSetting() }
            .doOnNext { DispatchFunction(2).invoke(it) }
            .flatMap { UserPrivilegeRepository.loadUserLogo() }
            .doOnNext { LambdaDispatcher(27).invoke(it) }
            .flatMap { DetailCompanyRepository.alphaInit() }
            .map { initCompanyAlpha(context, it) }
            .firstOrError()

    /** init with the application's context, for chains that run after a change to the data. */
    fun getAlphaInit(): Single<Boolean> = init(app().context)

    /** Stores everything the company init answer carries. */
    fun initCompanyAlpha(context: Context, init: CompanyAlphaInitModel?): Boolean {
        if (init == null) return initDefault(context, Unit)
        StaticDataStore.setCustomerDefault(init.defaultCustomer)
        StaticDataStore.setVendorDefault(GenericIdAndNameModel(init.defaultVendor.id, init.defaultVendor.name))
        init.defaultVendor.billAddress?.let { StaticDataStore.setVendorBillAddress(it) }
        StaticDataStore.setBranchList(init.branchList)
        StaticDataStore.setBranchListAssigned(init.branchAssignedList.orEmpty())
        StaticDataStore.setProjectList(init.projectList)
        StaticDataStore.setDepartmentList(init.departmentList)
        StaticDataStore.setPaymentTerm(init.paymentTermList)
        StaticDataStore.setWarehouseList(init.warehouseList)
        StaticDataStore.setAllWarehouseList(init.allWarehouseList)
        StaticDataStore.setProductCategoryList(init.itemCategoryList)
        init.itemUnitList?.let { StaticDataStore.setProductUnitList(it) }
        StaticDataStore.setAccountExpenseList(init.glAccountExpenseList)
        StaticDataStore.setAccountBankList(init.glAccountCashBankList)
        StaticDataStore.setUserList(init.userList)
        StaticDataStore.setApprovalTransactionList(init.approvalTransactionList.orEmpty())
        StaticDataStore.setDistributorList(init.levelDistributionList)
        StaticDataStore.setUserGroupList(init.userGroupList.orEmpty())
        StaticDataStore.setUserRoleList(init.userRoleList.orEmpty())
        StaticDataStore.setFeatureQuotationActivation(init.featureQuotation.orFalse())
        init.salesmanByUser?.let { StaticDataStore.setUserSalesman(it) }
        StaticDataStore.setCustomerCategoryList(init.customerCategoryList.orEmpty())
        StaticDataStore.setPriceCategoryList(init.priceCategoryList.orEmpty())
        StaticDataStore.setSalesOrderAutoNumberList(init.salesOrderAutoNumberList.orEmpty())
        StaticDataStore.setShipmentAddressList(init.shipAddressList)
        init.companyStartDate?.let { StaticDataStore.setCompanyStartDate(it) }
        StaticDataStore.setOthersPrivilege(init)
        dataAlias.postValue(AccurateModule.dataAlias)
        return true
    }

    /** Ends a load that had nothing to store: what the store holds stays. */
    fun initDefault(context: Context, unit: Unit?): Boolean = true

    fun fromDetailCompany(model: DetailCompanyModel) = StaticDataStore.setCompanyDetail(model)

    fun fromUserPrivilege(model: UserPrivilegeModel) = StaticDataStore.setUserPrivileges(model)

    fun fromDataSetting(model: DataSettingModel) = StaticDataStore.setDataSetting(model)

    /** Five change signals combined into one (the product edit's blank-fields check reruns on any of them). */
    @JvmStatic
    fun combineUnits(first: Unit, second: Unit, third: Unit, fourth: Unit, fifth: Unit): Any = Unit
}
