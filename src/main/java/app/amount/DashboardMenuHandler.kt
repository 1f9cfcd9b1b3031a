/*
 * Routes each dashboard menu tap to a screen, an info dialog or a view-model event, chosen first
 * by the handler's mode and then by the tapped menu's category. The handler keeps only the two
 * constructor values. Every decision reads global privilege and feature flags on StaticData, plus
 * draft state on the activity's view models. Screens whose result matters are started through
 * activity.launchForResult with a request code, so the activity can react when they return. In the
 * add table, some outcomes go to view-model events through sendEvent rather than to activities. A
 * category with no branch in the chosen mode falls through the `when` statements and nothing
 * happens.
 */
package app.amount

import android.content.Intent
import android.net.Uri

import app.cashbank.history.DismissDialogAction
import app.helpers.startActivityOf
import app.ui.base.showEnterConfirmDialog
import app.ui.base.showEnterDialog
import dashboard.MenuCategoryE as BranchMenu
import dashboard.MenuCategoryF as CashBankMenu
import dashboard.MenuCategoryG as CheckInMenu
import dashboard.MenuCategoryH as CostMenu
import dashboard.MenuCategoryI as CustomerMenu
import dashboard.MenuCategoryJ as DeliveryOrderMenu
import dashboard.MenuCategoryM as ItemReceiveMenu
import dashboard.MenuCategoryL as ProductStockMenu
import dashboard.MenuCategoryO as BribeTiaMenu
import dashboard.MenuCategoryD as ProductWarehouseMenu
import dashboard.MenuCategoryP as ProjectMenu
import dashboard.MenuCategoryQ as PurchaseMenu
import dashboard.MenuCategoryR as PurchaseOrderMenu
import dashboard.MenuCategoryV as PurchaseRequisitionMenu
import dashboard.MenuCategoryS as PurchaseReturnMenu
import dashboard.MenuCategoryT as QuotationMenu
import dashboard.MenuCategoryU as ReportMenu
import dashboard.MenuCategoryW as SalesInvoiceMenu
import dashboard.MenuCategoryX as SalesOrderMenu
import dashboard.MenuCategoryY as SalesReturnMenu
import dashboard.MenuCategoryZ as SalesmanMenu
import dashboard.MenuCategoryN as TordaNiaMenu
import dashboard.MenuCategoryAA as ShipmentMenu
import dashboard.MenuCategoryA as RalraRenMenu
import dashboard.MenuCategoryB as GarreDexMenu
import dashboard.MenuCategoryC as VendorMenu
import dialog.DialogFactory
import common.sendEvent

import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity
import com.velsalia.mobile.alpha.branch.presentation.list.BranchActivity
import com.velsalia.mobile.alpha.cashbank.main.CashBankActivity
import com.velsalia.mobile.alpha.checkin.presentation.CheckInHomeActivity
import com.velsalia.mobile.alpha.customer.presentation.list.CustomerListActivity
import com.velsalia.mobile.alpha.deliveryorder.presentation.models.DeliveryInputLocalModel
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel
import com.velsalia.mobile.alpha.productstock.ProductStockActivity
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.list.ProductWarehouseListActivity
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity
import com.velsalia.mobile.alpha.bribetia.list.BribeTiaActivity
import com.velsalia.mobile.alpha.project.presentation.list.ProjectListActivity
import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity
import com.velsalia.mobile.alpha.purchase.list.PurchaseActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.PurchaseOrderHomeActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.list.PurchaseReturnListActivity
import com.velsalia.mobile.alpha.quotation.presentation.home.QuotationListActivity
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity
import com.velsalia.mobile.alpha.report.ReportActivity
import com.velsalia.mobile.alpha.requestproduct.presentation.home.RequisitionHomeListActivity
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity
import com.velsalia.mobile.alpha.salesman.presentation.list.SalesmanListActivity
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity
import com.velsalia.mobile.alpha.salesreturn.SalesReturnHomeActivity
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity
import com.velsalia.mobile.alpha.tordania.presentation.home.TordaNiaHomeActivity
import com.velsalia.mobile.alpha.shipment.presentation.ShipmentActivity
import com.velsalia.mobile.alpha.ralraren.presentation.list.RalraRenListActivity
import com.velsalia.mobile.alpha.garredex.presentation.home.JalbeVioActivity
import com.velsalia.mobile.alpha.vendor.presentation.list.VendorActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.isAllowPurchaseModule
import com.velsalia.mobile.core.utlis.isAllowSalesInvoiceModule
import com.velsalia.mobile.core.utlis.isAllowSalesOrderModule
import com.velsalia.mobile.core.utlis.isAllowSalesQuotationModule
import com.velsalia.mobile.core.utlis.isAllowSalesReturnModule
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.dashboard.DashboardActivity
import dashboard.Menu

/**
 * Implements the function type (Menu) -> Unit, so an instance can be passed anywhere a menu click
 * callback is expected and called as handler(menu). The activity supplies navigation, dialogs and
 * both view models. Only a mode of 0 is special; every other value selects the add table.
 */
class DashboardMenuHandler(
    private val activity: DashboardActivity,
    private val mode: Int
) : (Menu) -> Unit {

    /**
     * Dispatch is a two-level `when`: first on mode, then on the category singleton. Categories
     * are compared with the INSTANCE objects, so each branch matches one menu kind.
     */
    override fun invoke(menu: Menu) {
        // Mode 0 handles a menu click, any other mode handles a menu feature (add) click
        when (mode) {
            // Open table: each branch starts a module's main screen, or explains why it can't. The
            // dialog used on refusal varies by module: showEnterDialog, showInfoAlert, a banner,
            // or a verification error.
            0 -> {
                when (menu.category) {

                    // The result of isAllowSalesInvoiceModule alone decides whether the sales list
                    // opens or showEnterDialog is shown.
                    SalesInvoiceMenu.INSTANCE -> {
                        if (isAllowSalesInvoiceModule()) {
                            activity.startActivityOf(SalesHomeListActivity::class.java)
                        } else {
                            activity.showEnterDialog()
                        }
                    }

                    // The info sheet is shown only when all four other-payment flags are false.
                    // Example: only viewOtherPayment is true, so the negated test is false and the
                    // view intent runs.
                    CostMenu.INSTANCE -> {
                        activity.viewModel
                        if (!StaticData.createOtherPayment && !StaticData.viewOtherPayment
                            && !StaticData.editOtherPayment && !StaticData.deleteOtherPayment
                        ) {
                            // No other payment privilege at all: explain it in an info sheet
                            val title = activity.getString(2132017723)
                            // The first argument is a raw resource id, passed as is. The title
                            // comes from another raw id, and the message is the shared
                            // no-permission string.
                            val dialog = DialogFactory.create(
                                2131231465,
                                title,
                                activity.getString(R.string.info_message_no_permission_access)
                            )
                            // The apply button hands this same dialog and 9 to
                            // DismissDialogAction. The callback is set before show is called.
                            dialog.onApplyClicked = { DismissDialogAction(dialog, 9).invoke() }
                            // The dialog's own tag is reused as the fragment tag when it is added
                            // to the activity's fragment manager.
                            dialog.show(activity.supportFragmentManager, dialog.tag)
                        } else {
                            // With any one of the four other-payment flags true, the screen opens
                            // through an implicit ACTION_VIEW intent on a URI, not through an
                            // explicit class.
                            activity.startActivity(
                                Intent(Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://costlist")))
                            )
                        }
                    }

                    // The purchase return list opens with no privilege check; the add table does
                    // the same for this category.
                    PurchaseReturnMenu.INSTANCE -> {
                        activity.startActivityOf(PurchaseReturnListActivity::class.java)
                    }

                    // The result of isAllowPurchaseModule decides whether the purchase list opens
                    // or showEnterDialog is shown.
                    PurchaseMenu.INSTANCE -> {
                        if (isAllowPurchaseModule()) {
                            activity.startActivityOf(PurchaseActivity::class.java)
                        } else {
                            activity.showEnterDialog()
                        }
                    }

                    // Two gates run in order. With hasFeatureQuotation false, the email
                    // verification error is shown whatever the user's privilege.
                    // isAllowSalesQuotationModule is consulted only after that gate passes.
                    QuotationMenu.INSTANCE -> {
                        if (!StaticData.hasFeatureQuotation) {
                            activity.showEmailVerificationError()
                        } else {
                            if (isAllowSalesQuotationModule()) {
                                activity.startActivityOf(QuotationListActivity::class.java)
                            } else {
                                activity.showEnterDialog()
                            }
                        }
                    }

                    // The feature gate here is also hasFeatureQuotation, but a failure is reported
                    // with showPhoneVerificationError. The privilege check comes second, as for
                    // quotations.
                    SalesOrderMenu.INSTANCE -> {
                        if (!StaticData.hasFeatureQuotation) {
                            activity.showPhoneVerificationError()
                        } else {
                            if (isAllowSalesOrderModule()) {
                                // Started for result with request code 200. The add table starts
                                // the same screen with the same code and adds an extra flag.
                                activity.launchForResult(Intent(activity, SalesOrderHomeActivity::class.java), 200)
                            } else {
                                activity.showEnterDialog()
                            }
                        }
                    }

                    // Sales return has two separate refusals, each an info alert rather than
                    // showEnterDialog. If the module is not activated, the alert says so. If it is
                    // activated but not allowed, the alert shows the no-permission text.
                    SalesReturnMenu.INSTANCE -> {
                        if (!StaticData.isSalesReturnActivated) {

                            activity.showInfoAlert(
                                title = activity.getString(R.string.title_informasi),
                                message = activity.getString(R.string.message_retur_sales_is_not_activated)
                            )
                        } else {

                            if (isAllowSalesReturnModule()) {
                                activity.startActivityOf(SalesReturnHomeActivity::class.java)
                            } else {
                                activity.showInfoAlert(
                                    activity.getString(R.string.title_informasi),
                                    activity.getString(R.string.info_message_no_permission_access)
                                )
                            }
                        }
                    }

                    // The shipment screen opens with no privilege check.
                    ShipmentMenu.INSTANCE -> {
                        activity.startActivityOf(ShipmentActivity::class.java)
                    }

                    // When item-adjustment approval is on and the user has approval access, the
                    // confirm dialog is shown instead of the list. In every other case the list
                    // opens, with no create or view check here.
                    RalraRenMenu.INSTANCE -> {
                        if (StaticData.approvalItemAdjustment && StaticData.featureApprovalAccess) {
                            activity.showEnterConfirmDialog()
                        } else {
                            activity.startActivityOf(RalraRenListActivity::class.java)
                        }
                    }

                    // The stock screen is started for result with request code 228, so the
                    // activity can react when it closes.
                    ProductStockMenu.INSTANCE -> {
                        activity.launchForResult(Intent(activity, ProductStockActivity::class.java), 228)
                    }

                    GarreDexMenu.INSTANCE -> {
                        // Any one of the four view or create flags opens the opname screen. A null
                        // `garreDexOrder` or `garreDexResult` counts as false for its two
                        // flags.
                        if (StaticData.garreDexOrder?.create == true
                            || StaticData.garreDexOrder?.view == true
                            || StaticData.garreDexResult?.create == true
                            || StaticData.garreDexResult?.view == true
                        ) {
                            activity.startActivityOf(JalbeVioActivity::class.java)
                        } else {
                            activity.showInfoAlert(activity.getString(R.string.title_informasi),
                                activity.getString(R.string.info_message_no_permission_access)
                            )
                        }
                    }

                    // Either the view or the create flag is enough to open the list. Only both
                    // false leads to the no-permission alert.
                    BribeTiaMenu.INSTANCE -> {
                        if (StaticData.viewBribeTia || StaticData.createBribeTia) {
                            activity.startActivityOf(BribeTiaActivity::class.java)
                        } else {
                            activity.showInfoAlert(activity.getString(R.string.title_informasi),
                                activity.getString(R.string.info_message_no_permission_access)
                            )
                        }
                    }

                    // The draft is read from receiveInputMutable and cast to a nullable
                    // ReceiveInputUiModel. A null value passes the cast and cannot match the EDIT
                    // check below.
                    ItemReceiveMenu.INSTANCE -> {
                        val itemReceive =
                            activity.viewModel.receiveInputMutable.value as ReceiveInputUiModel?
                        val isShow = activity.viewModel.ralraRenVisibility.getBoolean()

                        // There are three outcomes. With the draft visible and in status "EDIT",
                        // requestFirstSync runs with the draft id (null id becomes 0 via orZero)
                        // and its time. With the draft visible in any other status, the input
                        // screen reopens. With no visible draft, the static opener runs. Example:
                        // isShow true and status "NEW" leads to openItemReceiveInput. The
                        // `?.status == "EDIT"` test proves itemReceive non-null, which allows the
                        // plain member access inside.
                        if (isShow && itemReceive?.status == "EDIT") {
                            activity.widgetViewModel.requestFirstSync(
                                itemReceive.id.orZero(),
                                itemReceive.time
                            )
                        } else {
                            if (isShow) {
                                activity.openItemReceiveInput()
                            } else {
                                DashboardActivity.openItemReceive(activity)
                            }
                        }
                    }

                    BranchMenu.INSTANCE -> {
                        // With the feature off, a banner is shown instead of the branch list, and
                        // its click runs DashboardActions 13 (the branch list).
                        if (!StaticData.featureBranch) {
                            // Each banner click builds a new DashboardActions with the activity
                            // and code 13 and invokes it at once.
                            activity.showBannerDialog(
                                imgResourceId = R.drawable.image_branch,
                                onClick = { DashboardActions(activity, 13).invoke() }
                            )
                        } else {
                            activity.startActivityOf(BranchActivity::class.java)
                        }
                    }

                    ProjectMenu.INSTANCE -> {
                        // With the feature off, a banner is shown instead of the project list, and
                        // its click runs DashboardActions 12 (the project list).
                        if (!StaticData.featureProject) {
                            // As with branches, the click builds a fresh DashboardActions with
                            // code 12 and invokes it.
                            activity.showBannerDialog(
                                imgResourceId = R.drawable.image_project,
                                onClick = { DashboardActions(activity, 12).invoke() }
                            )
                        } else {
                            activity.startActivityOf(ProjectListActivity::class.java)
                        }
                    }

                    // The product warehouse list opens with no privilege check.
                    ProductWarehouseMenu.INSTANCE -> {
                        activity.startActivityOf(ProductWarehouseListActivity::class.java)
                    }

                    // Both tests must pass. featurePurchaseRequisition is nullable and null counts
                    // as false. A null purchaseRequisition makes the safe call yield null, which
                    // orFalse also turns into false.
                    PurchaseRequisitionMenu.INSTANCE -> {
                        if (StaticData.featurePurchaseRequisition.orFalse()
                            && StaticData.purchaseRequisition?.isAllowModule().orFalse()
                        ) {
                            activity.startActivityOf(RequisitionHomeListActivity::class.java)
                        } else {
                            // The message depends only on the feature flag. With the feature on,
                            // the refusal must be a missing privilege. With it off, the user is
                            // told the feature is not active. Example: feature true and
                            // purchaseRequisition null leads to the no-permission text.
                            val desc =
                                if (StaticData.featurePurchaseRequisition.orFalse()) activity.getString(
                                    R.string.info_message_no_permission_access
                                ) else activity.getString(
                                    R.string.title_feature_requisition_not_active
                                )
                            // The title uses title_periksa_username rather than title_informasi;
                            // the cash-bank refusal below uses the same title.
                            activity.showInfoAlert(
                                title = activity.getString(R.string.title_periksa_username),
                                message = desc
                            )
                        }
                    }

                    // The purchase order home opens with no privilege check in this table.
                    PurchaseOrderMenu.INSTANCE -> {
                        activity.startActivityOf(PurchaseOrderHomeActivity::class.java)
                    }

                    CustomerMenu.INSTANCE -> {
                        val respModule = StaticData.customerPrivilege

                        // A null customerPrivilege fails the `== true` test, so it leads to the
                        // no-permission alert, the same as a privilege that disallows the module.
                        if (respModule?.isAllowModule() == true) {
                            activity.startActivityOf(CustomerListActivity::class.java)
                        } else {
                            activity.showInfoAlert(
                                title = activity.getString(R.string.title_informasi),
                                message = activity.getString(R.string.info_message_no_permission_access)
                            )
                        }
                    }

                    VendorMenu.INSTANCE -> {
                        val res = StaticData.vendorPrivilege

                        // Same rule as customers: a null vendorPrivilege or a disallowed module
                        // leads to the alert.
                        if (res?.isAllowModule() == true) {
                            activity.startActivityOf(VendorActivity::class.java)
                        } else {
                            activity.showInfoAlert(activity.getString(R.string.title_informasi),
                                activity.getString(R.string.info_message_no_permission_access)
                            )
                        }
                    }

                    // The report screen opens with no privilege check.
                    ReportMenu.INSTANCE -> {
                        activity.startActivityOf(ReportActivity::class.java)
                    }

                    // The check-in home opens with no privilege check.
                    CheckInMenu.INSTANCE -> {
                        activity.startActivityOf(CheckInHomeActivity::class.java)
                    }

                    CashBankMenu.INSTANCE -> {
                        // canAccessKasBank alone decides. On refusal, the alert shows a
                        // cash-bank-specific description instead of the shared no-permission text.
                        if (StaticData.canAccessKasBank) {
                            activity.startActivityOf(CashBankActivity::class.java)
                        } else {
                            activity.showInfoAlert(
                                title = activity.getString(R.string.title_periksa_username),
                                message = activity.getString(R.string.description_access_cashbank_limited)
                            )
                        }
                    }

                    // The home screen opens directly here. The add table gates this category on
                    // tordaNia create instead.
                    TordaNiaMenu.INSTANCE -> {
                        activity.startActivityOf(TordaNiaHomeActivity::class.java)
                    }

                    // The salesman list opens with no privilege check.
                    SalesmanMenu.INSTANCE -> {
                        activity.startActivityOf(SalesmanListActivity::class.java)
                    }

                    // This mirrors the item receive branch with the delivery counterparts: the
                    // shipmentMutable draft, garreDexVisibility, requestSecondSync,
                    // openDeliveryInput and the static openDeliveryOrder.
                    DeliveryOrderMenu.INSTANCE -> {
                        val itemDelivery = activity.viewModel.shipmentMutable.value as DeliveryInputLocalModel?
                        val isShow = activity.viewModel.garreDexVisibility.getBoolean()
                        if (isShow && itemDelivery?.status == "EDIT") {
                            activity.widgetViewModel.requestSecondSync(itemDelivery.id.orZero(), itemDelivery.time)
                        } else {
                            if (isShow) {
                                activity.openDeliveryInput()
                            } else {
                                DashboardActivity.openDeliveryOrder(activity)
                            }
                        }
                    }
                }
            }

            else -> {
                // Add table: each branch checks a create privilege, and sometimes approval or
                // non-empty selection lists, before starting an input screen for result or posting
                // a navigation event.
                when (menu.category) {
                    // With createProduct true, the input screen is started for result with request
                    // code 2 and -1L as EXTRA_PRODUCT_ID. Without it, showEnterDialog is shown.
                    ProductStockMenu.INSTANCE -> {
                        if (StaticData.createProduct) {
                            val intent = Intent(activity, ProductStockInputActivity::class.java)
                            intent.putExtra("EXTRA_PRODUCT_ID", -1L)

                            activity.launchForResult(
                                intent,
                                2
                            )

                        } else {
                            activity.showEnterDialog()
                        }
                    }

                    // The lists of non-suspended warehouses and branches are read once, before any
                    // check, and then feed a four-way test.
                    SalesInvoiceMenu.INSTANCE -> {
                        val productWarehouseList =
                            StaticData.productWarehouseListWithoutSuspended
                        val branchList =
                            StaticData.branchSelectionListWithoutSuspended

                        if (!StaticData.createSalesInvoice) {
                            activity.showEnterDialog()
                        } else {
                            // The both-empty test must come first, or the warehouse-empty test
                            // would catch that case too. Example: branches [A] and warehouses []
                            // leads to closeDialog. Branches [] and warehouses [W] fails the first
                            // three tests and reaches hideLoading. The input screen opens only
                            // when both lists are non-empty.
                            if (branchList.isEmpty() && productWarehouseList.isEmpty()) {
                                activity.showFallbackDialog()
                            } else if (productWarehouseList.isEmpty()) {
                                activity.closeDialog()
                            } else if (branchList.isNotEmpty()) {
                                activity.launchForResult(Intent(activity, SalesInputActivity::class.java), 4444)
                            } else {
                                activity.hideLoading()
                            }
                        }
                    }

                    // The purchase add uses the same four-way list test, after
                    // createPurchaseInvoice, and the same request code 4444 as the sales invoice
                    // add.
                    PurchaseMenu.INSTANCE -> {
                        val productWarehouseList =
                            StaticData.productWarehouseListWithoutSuspended
                        val branchList =
                            StaticData.branchSelectionListWithoutSuspended

                        if (!StaticData.createPurchaseInvoice) {
                            activity.showEnterDialog()
                        } else {
                            if (branchList.isEmpty() && productWarehouseList.isEmpty()) {
                                activity.showFallbackDialog()
                            } else if (productWarehouseList.isEmpty()) {
                                activity.closeDialog()
                            } else if (branchList.isNotEmpty()) {
                                activity.launchForResult(Intent(activity, PurchaseInputActivity::class.java), 4444)
                            } else {
                                activity.hideLoading()
                            }
                        }
                    }

                    // Three gates run in order before the list test: activation, then approval,
                    // then the create privilege. Only then do the warehouse and branch lists
                    // decide.
                    SalesReturnMenu.INSTANCE -> {
                        val productWarehouseList =
                            StaticData.productWarehouseListWithoutSuspended
                        val branchList =
                            StaticData.branchSelectionListWithoutSuspended

                        if (!StaticData.isSalesReturnActivated) {
                            val message = activity.getString(R.string.message_retur_sales_is_not_activated)

                            activity.showInfoAlert(
                                title = activity.getString(R.string.title_informasi),
                                message = message
                            )
                        } else {
                            // Approval takes precedence. With approval on and approval access
                            // present, the confirm dialog is shown even when createSalesReturn is
                            // true.
                            if (StaticData.approvalSalesReturn && StaticData.featureApprovalAccess) {
                                activity.showEnterConfirmDialog()
                            } else {
                                if (!StaticData.createSalesReturn) {
                                    activity.showEnterDialog()
                                } else {
                                    if (branchList.isEmpty() && productWarehouseList.isEmpty()) {
                                        activity.showFallbackDialog()
                                    } else if (productWarehouseList.isEmpty()) {
                                        activity.closeDialog()
                                    } else if (branchList.isNotEmpty()) {

                                        // Started for result with request code 10, the same code
                                        // the purchase order add uses below.
                                        activity.launchForResult(
                                            Intent(activity, SalesReturnInputActivity::class.java),
                                            10
                                        )

                                    } else {
                                        activity.hideLoading()
                                    }
                                }
                            }
                        }
                    }

                    // The same unguarded list screen as in the open table.
                    PurchaseReturnMenu.INSTANCE -> {
                        activity.startActivityOf(PurchaseReturnListActivity::class.java)
                    }

                    TordaNiaMenu.INSTANCE -> {
                        val viewModel = activity.viewModel
                        // `hasAccess` is true when the create privilege is false, or when
                        // `tordaNia` or its `create` is null, since `orFalse()`
                        // turns null into false before the negation. That true case is the one
                        // routed to the no-permission dialog.
                        val hasAccess = !StaticData.tordaNia?.create.orFalse()
                        // sendEvent receives Unit and whichever view-model event the flag
                        // selected. The activity learns of the outcome through that event, not
                        // through a direct call.
                        sendEvent(
                            Unit,
                            if (hasAccess) viewModel.showNoPermissionDialog else viewModel.dashboardToSellPriceAdjustment
                        )
                    }

                    // In this branch, hasAccess means approval is in force, unlike the TordaNia
                    // branch above.
                    RalraRenMenu.INSTANCE -> {
                        val viewModel = activity.viewModel
                        val hasAccess = StaticData.approvalItemAdjustment && StaticData.featureApprovalAccess
                        // Precedence runs approval, then create privilege, then the warehouse
                        // setting. Example: approval off and createItemAdjustment null; orFalse
                        // gives false, the negation is true, so showNoPermissionDialog is sent.
                        sendEvent(
                            Unit,
                            if (hasAccess) {
                                viewModel.dashboardToApproval
                            } else if (!StaticData.createItemAdjustment.orFalse()) {
                                viewModel.showNoPermissionDialog
                            } else {
                                viewModel.dashboardToSettingWarehouse
                            }
                        )
                    }

                    // Only createOtherPayment is checked here, unlike the open table's four-flag
                    // test. The input screen is started with request code 2222.
                    CostMenu.INSTANCE -> {
                        if (!StaticData.createOtherPayment) {
                            activity.showEnterDialog()
                        } else {
                            val intent = Intent(activity, InputCostActivity::class.java)
                            activity.launchForResult(intent, 2222)
                        }
                    }

                    PurchaseOrderMenu.INSTANCE -> {
                        // With createPurchaseOrder true, the input screen is started with request
                        // code 10. Without it, showEnterDialog is shown.
                        if (StaticData.createPurchaseOrder) {
                            val intent = Intent(activity, PurchaseOrderInputActivity::class.java)
                            activity.launchForResult(intent, 10)
                        } else {
                            activity.showEnterDialog()
                        }
                    }

                    GarreDexMenu.INSTANCE -> {
                        val viewModel = activity.viewModel
                        // This is the opposite null rule from the other add paths. A null
                        // `garreDexResult` or a null `create` gives false here, so the user
                        // reaches warehouse selection. Only an explicit `create == false` leads to
                        // the no-permission dialog.
                        val hasAccess = StaticData.garreDexResult?.create?.not().orFalse()
                        // Approval is tested before hasAccess. Example: approvalGarreDexResult and
                        // featureApprovalAccess both true with create false leads to
                        // dashboardToApproval, not the no-permission dialog.
                        sendEvent(
                            Unit,
                            if (StaticData.approvalGarreDexResult && StaticData.featureApprovalAccess) {
                                viewModel.dashboardToApproval
                            } else if (hasAccess) {
                                viewModel.showNoPermissionDialog
                            } else {
                                viewModel.dashboardToSettingSelectWarehouse
                            }
                        )
                    }

                    PurchaseRequisitionMenu.INSTANCE -> {
                        val viewModel = activity.viewModel
                        // A null purchaseRequisition or null create leads to
                        // showNoPermissionDialog. Unlike the open table,
                        // featurePurchaseRequisition is not read on this path.
                        val hasAccess = !StaticData.purchaseRequisition?.create.orFalse()

                        sendEvent(
                            Unit,
                            if (hasAccess) viewModel.showNoPermissionDialog else viewModel.dashboardToInputItemRequest
                        )
                    }

                    ItemReceiveMenu.INSTANCE -> {
                        val itemReceive =
                            activity.viewModel.receiveInputMutable.value as ReceiveInputUiModel?
                        val isShow = activity.viewModel.ralraRenVisibility.getBoolean()

                        // The first two outcomes match the open table: sync an EDIT draft, or
                        // reopen a visible one.
                        if (isShow && itemReceive?.status == "EDIT") {
                            activity.widgetViewModel.requestFirstSync(
                                itemReceive.id.orZero(),
                                itemReceive.time
                            )
                        } else {
                            if (isShow) {
                                activity.openItemReceiveInput()
                            } else {
                                // With no visible draft, this path posts an event instead of
                                // calling the static opener. A create flag that is true sends
                                // dashboardToCustomer. A null or false flag sends
                                // showNoPermissionDialog.
                                val viewModel = activity.viewModel
                                val hasAccess = !StaticData.itemReceive?.create.orFalse()

                                sendEvent(
                                    Unit,
                                    if (hasAccess) viewModel.showNoPermissionDialog else viewModel.dashboardToCustomer
                                )
                            }
                        }
                    }

                    BribeTiaMenu.INSTANCE -> {
                        val isApproved =
                            StaticData.approvalItemTransfer && StaticData.featureApprovalAccess

                        // Approval takes precedence here as well. `createBribeTia` is
                        // consulted only when approval on item transfer is off or approval access
                        // is missing.
                        if (isApproved) {
                            activity.showEnterConfirmDialog()
                        } else {
                            if (StaticData.createBribeTia) {
                                // When the create flag is set, the input screen is started for
                                // result with request code 910.
                                activity.launchForResult(
                                    Intent(
                                        activity,
                                        BribeTiaInputActivity::class.java
                                    ),
                                    910
                                )
                            } else {
                                activity.showEnterDialog()
                            }
                        }
                    }

                    DeliveryOrderMenu.INSTANCE -> {
                        val itemDelivery =
                            activity.viewModel.shipmentMutable.value as DeliveryInputLocalModel?
                        val isShow = activity.viewModel.garreDexVisibility.getBoolean()

                        // The first two outcomes match the open table's delivery branch, using
                        // requestSecondSync and openDeliveryInput.
                        if (isShow && itemDelivery?.status == "EDIT") {
                            activity.widgetViewModel.requestSecondSync(
                                itemDelivery.id.orZero(),
                                itemDelivery.time
                            )
                        } else {
                            if (isShow) {
                                activity.openDeliveryInput()
                            } else {
                                // With no visible draft, deliveryOrder create decides. A create
                                // flag that is true sends dashboardToPurchaseInvoice. A null or
                                // false flag sends showNoPermissionDialog.
                                val viewModel = activity.viewModel
                                val hasAccess = !StaticData.deliveryOrder?.create.orFalse()

                                sendEvent(
                                    Unit,
                                    if (hasAccess) viewModel.showNoPermissionDialog else viewModel.dashboardToPurchaseInvoice
                                )
                            }
                        }
                    }

                    QuotationMenu.INSTANCE -> {
                        // Only the branch list is read for quotations; the warehouse list plays no
                        // part here.
                        val respModule = StaticData.branchSelectionListWithoutSuspended

                        // The order is feature flag, then createSalesQuotation, then a non-empty
                        // branch list. Request code 4445 is used, while an empty branch list only
                        // calls hideLoading.
                        if (!StaticData.hasFeatureQuotation) {
                            activity.showEmailVerificationError()
                        } else {
                            if (!StaticData.createSalesQuotation) {
                                activity.showEnterDialog()
                            } else {
                                if (respModule.isNotEmpty()) {

                                    activity.launchForResult(
                                        Intent(activity, QuotationInputActivity::class.java),
                                        4445
                                    )

                                } else {
                                    activity.hideLoading()
                                }
                            }
                        }
                    }

                    // This uses the same feature gate and verification error as the open table,
                    // then createSalesOrder, then the four-way list test.
                    SalesOrderMenu.INSTANCE -> {
                        val productWarehouseList =
                            StaticData.productWarehouseListWithoutSuspended
                        val branchList =
                            StaticData.branchSelectionListWithoutSuspended

                        if (!StaticData.hasFeatureQuotation) {
                            activity.showPhoneVerificationError()
                        } else {
                            if (!StaticData.createSalesOrder) {
                                activity.showEnterDialog()
                            } else {
                                if (branchList.isEmpty() && productWarehouseList.isEmpty()) {
                                    activity.showFallbackDialog()
                                } else if (productWarehouseList.isEmpty()) {
                                    activity.closeDialog()
                                } else if (branchList.isNotEmpty()) {

                                    // The add path starts the home screen, not an input screen. It
                                    // uses the same request code 200 as the open table.
                                    // EXTRA_FROM_DASHBOARD_ADD set to true is what sets this
                                    // launch apart.
                                    val intent = Intent(activity, SalesOrderHomeActivity::class.java)
                                    intent.putExtra("EXTRA_FROM_DASHBOARD_ADD", true)

                                    activity.launchForResult(
                                        intent,
                                        200
                                    )

                                } else {
                                    activity.hideLoading()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
