package app.amount

import app.save.dialog.ResultSave
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observable
import app.ui.base.FilterSelectionViewModel
import chart.ChartMapper
import com.velsalia.mobile.alpha.deliveryorder.presentation.models.DeliveryInputLocalModel
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.billing.BillingRepository
import com.velsalia.mobile.core.repository.billing.model.AccessibleUntilModel
import com.velsalia.mobile.core.repository.company.model.ActiveMenu
import com.velsalia.mobile.core.repository.dashboard.model.ApprovalCountModel
import com.velsalia.mobile.core.repository.dashboard.model.HomePageModel
import com.velsalia.mobile.core.repository.profile.ProfileRepository
import com.velsalia.mobile.core.repository.profile.model.ProfileModel
import com.velsalia.mobile.core.repository.account.model.ResendVerifOtp
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.SwitchMapper
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.isAllowSalesInvoiceModule
import dashboard.MenuCategoryF as CashBankMenu
import dashboard.MenuCategoryI as CustomerMenu
import dashboard.MenuCategoryJ as DeliveryOrderMenu
import dashboard.MenuCategoryK as FullAccessMenu
import dashboard.MenuCategoryL as ItemMenu
import dashboard.MenuCategoryO as ItemTransferMenu
import dashboard.Menu
import dashboard.MenuCategoryH as OtherPaymentMenu
import dashboard.MenuCategoryP as ProjectMenu
import dashboard.MenuCategoryQ as PurchaseInvoiceMenu
import dashboard.MenuCategoryR as PurchaseOrderMenu
import dashboard.MenuCategoryV as PurchaseRequisitionMenu
import dashboard.MenuCategoryS as PurchaseReturnMenu
import dashboard.MenuCategoryM as ReceiveItemMenu
import dashboard.MenuCategoryU as ReportMenu
import dashboard.MenuCategoryG as SalesCheckInMenu
import dashboard.MenuCategoryW as SalesInvoiceMenu
import dashboard.MenuCategoryX as SalesOrderMenu
import dashboard.MenuCategoryT as SalesQuotationMenu
import dashboard.MenuCategoryY as SalesReturnMenu
import dashboard.MenuCategoryZ as SalesmanMenu
import dashboard.MenuCategoryN as TordaNiaMenu
import dashboard.MenuCategoryAA as ShipmentMenu
import dashboard.SliderMenu
import dashboard.MenuCategoryA as RalraRenMenu
import dashboard.MenuCategoryB as GarreDexMenu
import dashboard.MenuCategoryC as VendorMenu
import dashboard.MenuCategoryD as WarehouseMenu
import common.HashCombiner as EventHelper
import livedata.LiveDataTransforms as LiveDataMappings
import app.livedata.CombinedLiveData
import app.permission.hasFullAccess
import common.ApplyScope
import dashboard.DashboardItem
import common.GeneralHelper
import sorting.MenuSortComparator

/**
 * ViewModel for the dashboard: menu pages, widgets and sales charts.
 */
class DashboardViewModel : FilterSelectionViewModel() {
    var accessibleUntil: AccessibleUntilModel? = null
    /** Raised when a menu needs the user's phone verified first: the screen says so. */
    val trialState = MutableLiveData<Event<Unit>>()
    @JvmField val branchLabel = MutableLiveData("")
    val branchSelected = MutableLiveData(StaticData.branchSelected)
    val dataAlias = StaticData.dataAlias
    val mutableReceiveItemVisibility = MutableLiveData<Unit>()
    val receiveItemVisibility = mutableReceiveItemVisibility
    val mutableDeliveryOrderVisibility = MutableLiveData<Unit>()
    val deliveryOrderVisibility = mutableDeliveryOrderVisibility
    /** The item receive input saved on this device, which the dashboard's widget reopens. */
    val receiveInputMutable = MutableLiveData<ReceiveInputUiModel>()
    /** A saved document's approval result to show on the dashboard (its success sheet). */
    val cashBankMutable = MutableLiveData<Event<ResultSave>>()
    /** The delivery order input saved on this device, which the dashboard's widget reopens. */
    val shipmentMutable = MutableLiveData<DeliveryInputLocalModel>()
    val userLatestMenuSwitch = MutableLiveData<Int>()
    val mutableSalesOrderVisibility = MutableLiveData<Boolean>()
    val salesOrderVisibility = mutableSalesOrderVisibility
    val mutableSalesInvoiceVisibility = MutableLiveData<Event<String>>()
    val salesInvoiceVisibility = mutableSalesInvoiceVisibility
    val mutableSalesQuotationVisibility = MutableLiveData<Event<String>>()
    val salesQuotationVisibility = mutableSalesQuotationVisibility
    val mutableOtherPaymentVisibility = MutableLiveData<Event<String>>()
    val otherPaymentVisibility = mutableOtherPaymentVisibility
    val mutableItemVisibility = MutableLiveData<Event<Unit>>()
    val itemVisibility = mutableItemVisibility
    val mutableCustomerVisibility = MutableLiveData<Event<Unit>>()
    val customerVisibility = mutableCustomerVisibility
    val mutablePurchaseInvoiceVisibility = MutableLiveData<Event<Triple<String, String, String>>>()
    val purchaseInvoiceVisibility = mutablePurchaseInvoiceVisibility
    val mutableVendorVisibility = MutableLiveData<Boolean>()
    val vendorVisibility = mutableVendorVisibility
    val mutableSalesReturnVisibility = MutableLiveData<Boolean>()
    val salesReturnVisibility = mutableSalesReturnVisibility
    val mutableReportVisibility = MutableLiveData<Boolean>()
    val reportVisibility = mutableReportVisibility
    val mutableAdjustmentVisibility = MutableLiveData<Boolean>()
    val adjustmentVisibility = mutableAdjustmentVisibility
    val ralraRenVisibility = MutableLiveData(false)
    val garreDexVisibility = MutableLiveData(false)
    /** Events the add-menu clicks post (DashboardMenuHandler); the screen opens each target. */
    val showNoPermissionDialog = MutableLiveData<Event<Unit>>()
    val dashboardToSellPriceAdjustment = MutableLiveData<Event<Unit>>()
    val dashboardToApproval = MutableLiveData<Event<Unit>>()
    val dashboardToSettingWarehouse = MutableLiveData<Event<Unit>>()
    val dashboardToSettingSelectWarehouse = MutableLiveData<Event<Unit>>()
    val dashboardToInputItemRequest = MutableLiveData<Event<Unit>>()
    val dashboardToCustomer = MutableLiveData<Event<Unit>>()
    val dashboardToPurchaseInvoice = MutableLiveData<Event<Unit>>()
    val salesmanVisibility = MutableLiveData(false)
    val warehouseVisibility = MutableLiveData(false)
    val cashBankVisibility = MutableLiveData<Boolean>()
    val shipmentVisibility = MutableLiveData<Boolean>()
    @JvmField val widgetApprovalActive = MutableLiveData(StaticData.isWidgetApprovalActive)
    @JvmField val widgetHppActive = MutableLiveData(StaticData.isWidgetHppActive)
    /** The approval count the approval widget shows (DashboardFunction). */
    @JvmField val approvalCount = MutableLiveData<ApprovalCountModel>()
    /**
     * Evaluated once when the ViewModel is created, and reused by every chart item built later.
     */
    val allowSalesInvoiceCount = isAllowSalesInvoiceModule()
    val extraVisibity = MutableLiveData(false)

    val STATUS_COLORS = listOf(
        app().context.getCompatColor(2131100754),
        app().context.getCompatColor(2131099695)
    )
    val STATUS_ICONS_PRIMARY = listOf(
        GeneralHelper.getDrawableFromContext(2131231518),
        GeneralHelper.getDrawableFromContext(2131231519)
    )
    val STATUS_ICONS_SECONDARY = listOf(
        GeneralHelper.getDrawableFromContext(2131231520),
        GeneralHelper.getDrawableFromContext(2131231521)
    )
    val STATUS_ICONS_TERTIARY = listOf(
        GeneralHelper.getDrawableFromContext(2131231757),
        GeneralHelper.getDrawableFromContext(2131231758)
    )

    /**
     * Each reads a fixed index, so the status lists above must keep at least two entries and be
     * declared before these lines.
     */
    val firstStatusColor = MutableLiveData(STATUS_COLORS[0])
    val secondStatusColor = MutableLiveData(STATUS_COLORS[1])
    val primaryIcon = MutableLiveData(STATUS_ICONS_PRIMARY[0])
    val primaryIconLive = LiveDataMappings.map(primaryIcon, SwitchMapper(26))
    /**
     * Starts from the second secondary icon, unlike the primary, which starts from the first.
     */
    val secondaryIcon = MutableLiveData(STATUS_ICONS_SECONDARY[1])
    val tertiaryIcon = MutableLiveData(STATUS_ICONS_TERTIARY[0])
    val quaternaryIcon = MutableLiveData(STATUS_ICONS_TERTIARY[1])

    init {
        LiveDataMappings.map(MutableLiveData(false), DashboardMapper(3))
    }

    val menuRefreshTrigger = MutableLiveData<List<SliderMenu>>()
    @JvmField val menuSourceTrigger = MutableLiveData<Any>()
    val menuSourceLive = LiveDataMappings.map(menuSourceTrigger, DashboardMapper(4))
    val menuLiveItems = LiveDataMappings.map(userLatestMenuSwitch, DashboardCallback(this, 2))
    val menuGroupedLive = LiveDataMappings.map(menuRefreshTrigger, DashboardCallback(this, 3))
    @JvmField val menuAccessLive = LiveDataMappings.map(menuRefreshTrigger, DashboardCallback(this, 4))
    val menuFilteredLive = LiveDataMappings.map(CombinedLiveData(menuAccessLive, extraVisibity), DashboardMapper(5))
    val menuVisibilityLive = LiveDataMappings.map(CombinedLiveData(salesmanVisibility, warehouseVisibility), DashboardCallback(this, 5))
    val menuFinalLive = LiveDataMappings.map(CombinedLiveData(menuRefreshTrigger, menuFilteredLive), DashboardMapper(6))

    /** The dashboard pager's charts, as the last dashboard load assembled them. */
    val chartItems = MutableLiveData<List<ApplyScope>>()
    val chartSourceTrigger = MutableLiveData<HomePageModel>()
    @JvmField val chartSourceMutable = MutableLiveData<HomePageModel>()
    val chartWeekLive = LiveDataMappings.map(chartSourceTrigger, DashboardCallback(this, 6))
    val chartWeekLabelLive = LiveDataMappings.map(chartWeekLive, SwitchMapper(27))
    val chartMonthLive = LiveDataMappings.map(chartSourceTrigger, SwitchMapper(28))
    val chartTopItemLive = LiveDataMappings.map(chartSourceTrigger, SwitchMapper(29))
    val chartSummaryLive = LiveDataMappings.map(chartSourceTrigger, DashboardMapper(0))
    val chartThreeMonthLive = LiveDataMappings.map(chartSourceTrigger, DashboardMapper(1))
    /** The feature cards: how many documents are outstanding, and their total amount. */
    @JvmField val purchaseOwingTitle = LiveDataMappings.map(chartSourceTrigger) { it.outstandingPurchase?.count.orZero().toPlainString() }
    @JvmField val purchaseOwingValue = LiveDataMappings.map(chartSourceTrigger) { it.outstandingPurchase?.totalAmount.formatCurrency() }
    @JvmField val salesReceivablesTitle = LiveDataMappings.map(chartSourceTrigger) { it.outstandingSales?.count.orZero().toPlainString() }
    @JvmField val salesReceivablesValue = LiveDataMappings.map(chartSourceTrigger) { it.outstandingSales?.totalAmount.formatCurrency() }
    /**
     * A snapshot taken at construction. Later changes to the active menu are not reflected.
     */
    val salesOrderActive: Boolean? = StaticData.activeMenu?.salesOrder
    val chartSalesLive = LiveDataMappings.map(chartSourceTrigger, DashboardCallback(this, 1))

    init {
        ArrayList<Any>()
    }

    val branchSelectedText = LiveDataMappings.map(branchSelected, DashboardMapper(2))
    val activeMenu: ActiveMenu? = StaticData.activeMenu

    /**
     * This block must stay below activeMenu and menuRefreshTrigger. Property initialisers and init
     * blocks run in textual order, so above them activeMenu would still be null and every flag
     * would read false.
     */
    init {
        // Falls back to 1 when no switch has been stored yet.
        userLatestMenuSwitch.value = PreferenceUtil.getPreferencesInt("USER_LATEST_MENU_SWITCH", 1)
        // Visibility events are only emitted for enabled modules, with Unit as the payload.
        // Observers never get a false value here, only the absence of an event.
        if (activeMenu?.receiveItem.orFalse()) {
            EventHelper.emit(Unit, mutableReceiveItemVisibility)
        }
        if (activeMenu?.deliveryOrder.orFalse()) {
            EventHelper.emit(Unit, mutableDeliveryOrderVisibility)
        }
        buildMenuItems()
    }

    val accessibleUntilData = MutableLiveData<Any?>(null)
    val accessibleUntilFailure = MutableLiveData<Any?>(null)
    /**
     * A placeholder, so the field is never null before the first failure.
     */
    var lastError: Throwable = Throwable()
    @JvmField var lastErrorMessage: String = ""
    /** Which verification the last cancel request ended (CANCEL_PHONE_VERIFICATION, ...). */
    var cancelAction: String = ""
    val billingLoginData = MutableLiveData<Any>()
    val billingLoginFailure = MutableLiveData<Any?>(null)
    var billingLoginMessage: String = ""
    val resendVerificationData = MutableLiveData<Any>()
    val resendVerificationFailure = MutableLiveData<Any>()
    val profileData = MutableLiveData<Any?>(null)
    val profileFailure = MutableLiveData<Any?>(null)
    val verificationState = MutableLiveData<Any?>(null)
    val subscriptionState = MutableLiveData<Any?>(null)
    val trialEndState = MutableLiveData<Any?>(null)
    /** The last verification request's text (sent notice or error), read when its result shows. */
    var message: String = ""
    val noMultiRole = MutableLiveData<Boolean>()
    val noMultiBranch = MutableLiveData<Boolean>()
    /** True while the grouped menu list has nothing to show. */
    val emptyState = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Event<Throwable>>()
    val successEvent = MutableLiveData<Event<Unit>>()
    val refreshEvent = MutableLiveData<Event<Boolean>>()
    val profileMutable = MutableLiveData<ProfileModel>()
    val profileLoaded = MutableLiveData<Boolean>()
    /** Whether the OTP request / resend went through, with the answer (an empty one on failure). */
    val otpRequestResult = MutableLiveData<Pair<Boolean, ResendVerifOtp>>()
    val otpResendResult = MutableLiveData<Pair<Boolean, ResendVerifOtp>>()
    val phoneValidationSent = MutableLiveData<Boolean>()
    val phoneValidationCancelled = MutableLiveData<Boolean>()
    val phoneVerificationCancelled = MutableLiveData<Boolean>()
    val emailValidationCancelled = MutableLiveData<Boolean>()
    val emailVerificationCancelled = MutableLiveData<Boolean>()
    /** The sales and purchase cards of the last dashboard load. */
    val reportMutable = MutableLiveData<Any?>()
    val companyMutable = MutableLiveData<String>()
    val emailMutable = MutableLiveData<Boolean>()
    val errorMutable = MutableLiveData<Throwable>()
    val navigationMutable = MutableLiveData<List<Any>?>()
    val toastMutable = MutableLiveData<String>()
    val privilegeMutable = MutableLiveData<Any>()
    val verificationMutable = MutableLiveData<Boolean>()
    val verificationStateMutable = MutableLiveData<Int>()
    val receiveItemVisibleMutable = MutableLiveData<Event<Unit>>()
    val deliveryOrderVisibleMutable = MutableLiveData<Event<Unit>>()
    /** The widget rows (approval and cost-of-goods counts) that DashboardFunction 2 publishes. */
    @Suppress("UNCHECKED_CAST")
    val menuSwitchLive = menuSourceLive as LiveData<List<DashboardItem>>
    /** The binding's name for the widget menu rows (the screen fills its adapter from menuSwitchLive). */
    val widgetMenuList = menuSwitchLive
    val customerMutable = MutableLiveData<Event<Unit>>()
    val garreDexMutable = MutableLiveData<Event<Unit>>()
    val mutableNavigationEvent = MutableLiveData<Any>()
    val navigationEvent = mutableNavigationEvent
    val mutableDialogEvent = MutableLiveData<Any>()
    val dialogEvent = mutableDialogEvent

    /**
     * Success and failure go to separate callbacks. The subscription is added to disposables so it
     * ends with the others.
     */
    fun checkAccessibleUntil() {
        val disposable = BillingRepository.checkAccessibleUntil()
            .subscribe(DashboardCallback(this, 13), DashboardCallback(this, 14))
        disposables.add(disposable)
        disposables.add(disposable)
    }

    fun buildMenuItems() {
        val pages = ArrayList<SliderMenu>()
        // Types not listed fall to false and are dropped by the filter below. Salesman, warehouse
        // and sales check-in need both of their conditions. Full access alone is enough for
        // projects.
        val menus = (Menu.numberedMenus as List<Menu>).map { menu ->
            val active = when (menu.category) {
                is SalesInvoiceMenu -> activeMenu?.salesInvoice.orFalse()
                is SalesOrderMenu -> activeMenu?.salesOrder.orFalse()
                is SalesQuotationMenu -> activeMenu?.salesQuotation.orFalse()
                is OtherPaymentMenu -> activeMenu?.otherPayment.orFalse()
                is ItemMenu -> activeMenu?.item.orFalse()
                is CustomerMenu -> activeMenu?.customer.orFalse()
                is PurchaseInvoiceMenu -> activeMenu?.purchaseInvoice.orFalse()
                is PurchaseReturnMenu -> StaticData.purchaseReturn?.isAllowModule().orFalse()
                is VendorMenu -> activeMenu?.vendor.orFalse()
                is SalesReturnMenu -> activeMenu?.salesReturn.orFalse()
                is ReportMenu -> activeMenu?.report.orFalse()
                is TordaNiaMenu -> activeMenu?.tordaNia.orFalse()
                is RalraRenMenu -> activeMenu?.ralraRen.orFalse()
                is GarreDexMenu -> activeMenu?.garreDex.orFalse()
                is PurchaseRequisitionMenu -> activeMenu?.purchaseRequisition.orFalse()
                is ItemTransferMenu -> activeMenu?.itemTransfer.orFalse()
                is ReceiveItemMenu -> activeMenu?.receiveItem.orFalse()
                is SalesmanMenu -> StaticData.featureSalesman && StaticData.employee?.isAllowModule().orFalse()
                is FullAccessMenu -> StaticData.hasFullAccess()
                is ProjectMenu -> StaticData.hasFullAccess() || activeMenu?.project.orFalse()
                is WarehouseMenu -> StaticData.warehouse?.isAllowModule().orFalse() && activeMenu?.warehouse.orFalse()
                is CashBankMenu -> activeMenu?.cashBank.orFalse()
                is DeliveryOrderMenu -> activeMenu?.deliveryOrder.orFalse()
                is ShipmentMenu -> activeMenu?.shipment.orFalse()
                is PurchaseOrderMenu -> activeMenu?.purchaseOrder.orFalse()
                is SalesCheckInMenu -> activeMenu?.salesCheckIn.orFalse() && StaticData.isSalesmen.orFalse()
                else -> false
            }
            // The visibility flags are read once per build, so a later change shows only after
            // buildMenuItems runs again. Both start as false, so the build from init gets the
            // second icon of each pair.
            // Mask 34 keeps the group and the id; the icon and the active flag are the new ones.
            Menu.copy(
                menu,
                null,
                when (menu.category) {
                    is ReceiveItemMenu -> if (ralraRenVisibility.getBoolean()) 2131231689 else 2131231685
                    is DeliveryOrderMenu -> if (garreDexVisibility.getBoolean()) 2131231457 else 2131231450
                    else -> menu.icon
                },
                active,
                null,
                34
            )
        }

        // assign a page number to each active menu; a new page starts once the index passes the limit
        var pageLimit = 11
        var page = 1L
        // Worked example: indexes 0 to 11 go to page 1, then the limit becomes 23, so indexes 12
        // to 23 go to page 2, then 47, so 24 to 47 go to page 3. Pages hold 12, 12, 24, 48 menus.
        // Each index moves up at most one page, and sorting before numbering decides which menus
        // share a page.
        val pagedMenus = menus.filter { it.active }.sortedWith(MenuSortComparator(8)).mapIndexed { index, menu ->
            if (index > pageLimit) {
                pageLimit = pageLimit * 2 + 1
                page += 1L
            }
            // The page is the menu's group; mask 56 keeps its icon, active flag and id.
            Menu.copy(menu, page, 0, false, null, 56)
        }

        // groupBy keeps keys in first-seen order, so groups come out as page 1, 2, 3. This Menu
        // has no width (no cell is laid out by one), so each group is only re-sorted.
        val groupedMenus = pagedMenus.groupBy { it.groupId }.map { (_, group) ->
            group.sortedWith(MenuSortComparator(9))
        }

        // The SliderMenu index is zero-based, while the page numbers stored in groupId start at
        // 1.
        groupedMenus.forEachIndexed { index, group ->
            pages.add(SliderMenu(group, index.toLong()))
        }
        // This drives menuGroupedLive, menuAccessLive and menuFinalLive, which all map from this
        // trigger. Setting value directly ties the call to the main thread.
        menuRefreshTrigger.value = pages
    }

    /**
     * The dashboard answer becomes the source of the cards and charts mapped from chartSourceTrigger;
     * the screen's pager goes back to its first page.
     */
    fun mapDashboard(model: HomePageModel): HomePageModel {
        chartSourceTrigger.value = model
        chartSourceMutable.value = model
        return model
    }

    /** The sales and purchase cards (DashboardCallback 1) for the screen's report list. */
    fun loadReport(model: HomePageModel, menuList: MutableLiveData<ArrayList<Any>>): Observable<HomePageModel> {
        reportMutable.value = DashboardCallback(this, 1).invoke(model)
        return Observable.just(model)
    }

    /** The charts this user may see (DashboardCallback 6), added to the shared list. */
    fun loadChart(model: HomePageModel, menuList: MutableLiveData<ArrayList<Any>>): Observable<HomePageModel> {
        (DashboardCallback(this, 6).invoke(model) as? List<*>)?.filterNotNull()?.let { menuList.value?.addAll(it) }
        return Observable.just(model)
    }

    /** The menus are rebuilt with the load; the shared list is what the pager shows. */
    fun applyMenu(model: HomePageModel, menuList: MutableLiveData<ArrayList<Any>>): List<Any> {
        buildMenuItems()
        return menuList.value.orEmpty().toList()
    }

    fun onDashboardLoaded(items: List<Any>, isRefresh: Boolean) {
        chartItems.value = items.filterIsInstance<ApplyScope>()
    }

    /** Loads the user's profile again, after a verification went through. */
    fun refreshProfile() = loadProfile()

    /** The headline card shows the subscription's state; a tap signs in to billing (billingLoginData). */
    fun onHeadlineClicked() = loadBillingLogin()

    /** The grace-period sheet's primary button, for an admin: signs in to billing, as the headline card does. */
    fun getBillingStatus() = loadBillingLogin()

    fun loadBillingLogin() {
        val disposable = BillingRepository.billingExtLogin()
            .subscribe(DashboardLoginCallback(this, 1), DashboardLoginCallback(this, 2))
        disposables.add(disposable)
        disposables.add(disposable)
    }

    /**
     * Item order is the daily chart, id 1, then monthly chart, id 2, then top products, id 3.
     * Monthly permission adds two items. With neither permission the list is empty.
     */
    fun buildChartItems(model: HomePageModel): ArrayList<Any> {
        val items = ArrayList<Any>()
        val data = StaticData
        if (data.isCanViewDailySales) {
            items.add(
                ChartModel(
                    1,
                    ChartMapper.toChartPoints(model.salesChart?.week),
                    allowSalesInvoiceCount,
                    true,
                    false
                )
            )
        }

        if (data.isCanViewMonthlySales) {
            items.add(
                ChartModel(
                    2,
                    ChartMapper.toChartPoints(model.salesChart?.month),
                    allowSalesInvoiceCount,
                    false,
                    false
                )
            )
            // Carries the current and three-month top-quantity lists side by side. Either summary
            // may be null, and null is passed straight to the mapper.
            items.add(
                TopProduct(
                    3,
                    ChartMapper.toTopItems(model.salesSummary?.topQuantityItem),
                    allowSalesInvoiceCount,
                    ChartMapper.toTopItems(model.salesSummaryThreeMonths?.topQuantityItem)
                )
            )
        }
        return items
    }

    fun resendVerification() {
        val disposable = ProfileRepository.resendVerificationEmail()
            .subscribe(DashboardCallback(this, 17), DashboardCallback(this, 18))
        disposables.add(disposable)
        disposables.add(disposable)
    }

    /** The verification prompt was closed without a choice: no cancel of it is pending. */
    fun onConfirmationDismissed() {
        cancelAction = ""
    }

    fun loadProfile() {
        val disposable = ProfileRepository.profileUser()
            .map(DashboardMapper(8))
            .subscribe(DashboardCallback(this, 7), DashboardCallback(this, 8))
        disposables.add(disposable)
        disposables.add(disposable)
    }

    /** Whether a request runs: a failed billing sign-in stops it (LoginFunction). */
    @JvmField val isLoading = MutableLiveData<Boolean>()
    /** A billing sign-in's answer, once (LoginFunction). */
    @JvmField val billingExtLoginEvent = MutableLiveData<Event<com.velsalia.mobile.core.repository.billing.model.BillingExtLoginModel>>()

    /** Sends the e-mail verification again, after the e-mail's change went through (DashboardDialogCallback). */
    fun requestEmailVerification() = resendVerification()
}
