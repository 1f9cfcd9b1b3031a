/*
 * Routes a tapped dashboard Menu to the matching input screen. The handler is passed as a (Menu)
 * -> Unit and reads permission and feature flags plus the branch and warehouse lists from
 * StaticData at the moment of the tap. It then either shows a message on the dialog's activity or
 * starts an activity for result, dismissing the dialog only on the launch path. Categories not
 * listed fall through to the else branch and do nothing.
 */
package app.dashboard.newdata

import android.content.Intent
import app.notification.NotificationSheet
import app.ui.base.showEnterConfirmDialog
import app.ui.base.showEnterDialog
import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity
import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.dashboard.R
import dashboard.Menu
import dashboard.MenuCategoryH as NewOtherPayment
import dashboard.MenuCategoryL as NewProduct
import dashboard.MenuCategoryO as NewBribeTia
import dashboard.MenuCategoryQ as NewPurchaseInvoice
import dashboard.MenuCategoryT as NewQuotation
import dashboard.MenuCategoryW as NewSalesInvoice
import dashboard.MenuCategoryX as NewSalesOrder
import dashboard.MenuCategoryY as NewSalesReturn

class DashboardMenuClickHandler(
    private val dialog: AddNewDataDialog
) : (Menu) -> Unit {
    /**
     * Each return inside a with block leaves invoke itself, because with is inline; since nothing
     * follows the when, it only ends that branch early.
     */
    override fun invoke(menu: Menu) {
        val activity = dialog.activity
        when (menu.category) {
            NewProduct.INSTANCE -> with(StaticData) {
                // Without createProduct the dialog stays open and showEnterDialog runs instead.
                if (!createProduct) return activity.showEnterDialog()
                dialog.dismiss()

                val intent = Intent(
                    activity, ProductStockInputActivity::class.java
                ).apply {
                    // The extra is always -1L for this entry point.
                    putExtra("EXTRA_PRODUCT_ID", -1L)
                }
                activity.launchForResult(intent, 2)
            }

            NewSalesInvoice.INSTANCE -> with(StaticData) {
                val warehouse = productWarehouseListWithoutSuspended
                val branch = branchSelectionListWithoutSuspended

                if (!createSalesInvoice) return activity.showEnterDialog()
                // The two list checks run only after the permission check. Example: a branch but
                // no warehouse calls closeDialog, no branch but a warehouse calls hideLoading, and
                // in both cases the dialog is not dismissed.
                if (branch.isEmpty() && warehouse.isEmpty()) {
                    return activity.showFallbackDialog()
                } else if (warehouse.isEmpty()) activity.closeDialog()
                else if (branch.isEmpty()) activity.hideLoading()
                else {
                    // Here the dialog is dismissed before the launch; the purchase and sales
                    // return branches launch first and dismiss after.
                    dialog.dismiss()
                    activity.launchForResult(
                        Intent(activity, SalesInputActivity::class.java),
                        4444
                    )
                }
            }

            NewPurchaseInvoice.INSTANCE -> with(StaticData) {
                val warehouse = productWarehouseListWithoutSuspended
                val branch = branchSelectionListWithoutSuspended

                if (!createPurchaseInvoice) return activity.showEnterDialog()
                if (branch.isEmpty() && warehouse.isEmpty()) {
                    return activity.showFallbackDialog()
                } else if (warehouse.isEmpty()) activity.closeDialog()
                else if (branch.isEmpty()) activity.hideLoading()
                else {
                    // Uses the same request code 4444 as the sales invoice branch, so a result
                    // handler cannot tell the two apart by code alone.
                    activity.launchForResult(
                        Intent(activity, PurchaseInputActivity::class.java),
                        4444
                    )
                    dialog.dismiss()
                }
            }

            NewSalesOrder.INSTANCE -> with(StaticData) {
                val warehouse = productWarehouseListWithoutSuspended
                val branch = branchSelectionListWithoutSuspended

                // Sales orders are gated by hasFeatureQuotation, the same flag as quotations, but
                // report it with showPhoneVerificationError rather than
                // showEmailVerificationError.
                if (!hasFeatureQuotation) return activity.showPhoneVerificationError()
                if (!createSalesOrder) return activity.showEnterDialog()
                if (branch.isEmpty() && warehouse.isEmpty()) {
                    return activity.showFallbackDialog()
                } else if (warehouse.isEmpty()) activity.closeDialog()
                else if (branch.isEmpty()) activity.hideLoading()
                else {
                    dialog.dismiss()
                    val intent = Intent(
                        activity, SalesOrderHomeActivity::class.java
                    ).apply {
                        // EXTRA_FROM_DASHBOARD_ADD is set to true only on this path.
                        putExtra("EXTRA_FROM_DASHBOARD_ADD", true)
                    }
                    activity.launchForResult(intent, 200)
                }
            }

            NewSalesReturn.INSTANCE -> with(StaticData) {
                val warehouse = productWarehouseListWithoutSuspended
                val branch = branchSelectionListWithoutSuspended

                // The checks form one chain, so only the first failing one acts: activation, then
                // approval, then create permission, then the lists. Example: activated, with
                // approvalSalesReturn and featureApprovalAccess both true, gives
                // showEnterConfirmDialog even when createSalesReturn is true.
                if (!isSalesReturnActivated) {
                    val sheet = NotificationSheet.newInstance(
                        2131231465,
                        activity.getString(
                            R.string.title_service_disabled
                        ),
                        activity.getString(
                            R.string.message_feature_disable
                        )
                    )
                    // The sheet path has no return, but as the chain's first branch nothing else
                    // in this case runs after it.
                    sheet.show(activity.supportFragmentManager, sheet.tag)
                } else if (approvalSalesReturn && featureApprovalAccess) {
                    return activity.showEnterConfirmDialog()
                } else if (!createSalesReturn) {
                    return activity.showEnterDialog()
                } else if (branch.isEmpty() && warehouse.isEmpty()) {
                    return activity.showFallbackDialog()
                } else if (warehouse.isEmpty()) activity.closeDialog()
                else if (branch.isEmpty()) activity.hideLoading()
                else {
                    activity.launchForResult(
                        Intent(activity, SalesReturnInputActivity::class.java),
                        10
                    )
                    dialog.dismiss()
                }
            }

            NewBribeTia.INSTANCE -> with(StaticData) {
                // The confirm dialog appears only when approvalItemTransfer and
                // featureApprovalAccess are both true; otherwise createBribeTia decides between
                // launching and showEnterDialog. No branch or warehouse list is checked here.
                if (!approvalItemTransfer || !featureApprovalAccess) {
                    if (createBribeTia) {
                        activity.launchForResult(
                            Intent(activity, BribeTiaInputActivity::class.java),
                            910
                        )
                        dialog.dismiss()
                    } else activity.showEnterDialog()
                } else activity.showEnterConfirmDialog()
            }

            NewOtherPayment.INSTANCE -> with(StaticData) {
                // Only createOtherPayment is checked; no list or feature flag applies.
                if (createOtherPayment) {
                    activity.launchForResult(
                        Intent(activity, InputCostActivity::class.java),
                        2222
                    )
                    dialog.dismiss()
                } else activity.showEnterDialog()
            }

            NewQuotation.INSTANCE -> with(StaticData) {
                val branch = branchSelectionListWithoutSuspended

                if (!hasFeatureQuotation) return activity.showEmailVerificationError()
                if (!createSalesQuotation) return activity.showEnterDialog()
                // Quotations need only a branch; the warehouse list is not read, and an empty
                // branch list calls hideLoading with the dialog left open.
                if (branch.isEmpty()) {
                    return activity.hideLoading()
                } else {
                    dialog.dismiss()
                    activity.launchForResult(
                        Intent(activity, QuotationInputActivity::class.java),
                        4445
                    )
                }
            }
            else -> Unit
        }
    }
}
