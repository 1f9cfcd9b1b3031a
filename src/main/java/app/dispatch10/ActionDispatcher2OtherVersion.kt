/*
 * Runs one no-argument action on target, chosen by kind. It casts target to the screen, binding,
 * sheet, view model or emitter that the action works on, so a kind paired with any other target
 * type throws. The actions clear focus from input fields, emit events into view-model streams,
 * open a status filter sheet or a confirm dialog, or start requests. The request kinds show
 * loading first, subscribe a CallbackObserver of a success and an error ObserverAdapter, and keep
 * that observer in the view model's disposables. Kind 25 instead hands the submit to the sheet's
 * view model.
 */
package app.dispatch10

import android.content.Intent
import balanceadjustment.BalanceAdjustmentAction
import balanceadjustment.BalanceAdjustmentCallback
import app.ui.base.BaseActivity
import app.ui.base.showLoading
import app.presentation.observers.BranchInputDialogListener
import app.branch.adapter.BranchActionHandler
import app.productstock.category.CategoryFormSheet
import com.velsalia.mobile.alpha.approval.presentation.home.ApprovalListFragment
import com.velsalia.mobile.alpha.biaya.databinding.ActivityDetailCostBinding
import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivity
import com.velsalia.mobile.alpha.branch.presentation.input.BranchInputActivity
import com.velsalia.mobile.alpha.branch.presentation.list.BranchActivity
import com.velsalia.mobile.alpha.cashbank.balanceadjusment.BalanceAdjustmentActivity
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderInputBinding
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivitySelectSalesOrderBinding
import com.velsalia.mobile.alpha.deliveryorder.presentation.home.DeliveryOrderHomeActivity
import com.velsalia.mobile.alpha.deliveryorder.presentation.home.all.DeliveryOrderAllActivity
import com.velsalia.mobile.alpha.deliveryorder.presentation.selectsalesorder.SelectSalesOrderActivity
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveInputBinding
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivitySelectOrderBinding
import com.velsalia.mobile.alpha.productstock.ProductStockActivity
import com.velsalia.mobile.alpha.productstock.presentation.productcategory.ProductCategoryActivity
import com.velsalia.mobile.alpha.productstock.presentation.productinput.search.SearchCategoryAndWarehouseActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.cashaccount.balanceadjustment.BalanceAdjustmentRepository
import com.velsalia.mobile.core.repository.cashaccount.balanceadjustment.model.BalanceAdjustmentParam
import com.velsalia.mobile.core.repository.cost.input.CostInputRepository
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.hideKeyboard
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import app.category.AddCategoryCostFragment
import app.category.LoadStateCallback
import app.category.ObserverAdapter
import app.customercredit.CustomerCreditsFragment
import app.dialog2.ConfirmDeleteDialog
import common.HashCombiner.emitEvent
import app.login.FunctionDelegate
import app.hpp.CogsMonitoringViewModel
import app.ui.base.ErrorDialogHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.threeten.bp.LocalDate
import app.productlist.ProductStockActivityHandler
import rxcore.TaskEmitter
import observers.ConsumerPair as CallbackObserver
import operators.SubscribeHookSource as DoOnSubscribeTask
import operators.FinallySource as FinallyTask
import io.reactivex.rxjava3.schedulers.Schedulers
import dashboard.filter.StatusFilterBottomSheet
import java.math.BigDecimal

/**
 * Kinds 0, 2, 4-9, 13-18, 20-22, 24 and 25 of ActionDispatcher2 moved aside: actions of another
 * version of the approval list, cost, branch, cash-bank balance adjustment, delivery order, item
 * receive, product stock, category and HPP screens, which name classes (CancelableSheet,
 * TaskEmitter, the balance-adjustment callbacks) and screen or view-model members no file holds;
 * no file builds an ActionDispatcher2 of these kinds. Stays out of the build (README, What stays out).
 */
internal class ActionDispatcher2OtherVersion(val target: Any, val kind: Int) {
    /**
     * Kinds not listed, such as 1, 3, 10 to 12, 19 and 23, fall through and do nothing.
     */
    fun invoke() {
        when (kind) {
            0 -> doDispatch00()
            2 -> doDispatch02()
            4 -> doDispatch04()
            5 -> doDispatch05()
            6 -> doDispatch06()
            7 -> doDispatch07()
            8 -> doDispatch08()
            9 -> doDispatch09()
            13 -> doDispatch13()
            14 -> doDispatch14()
            15 -> doDispatch15()
            16 -> doDispatch16()
            17 -> doDispatch17()
            18 -> doDispatch18()
            20 -> doDispatch20()
            21 -> doDispatch21()
            22 -> doDispatch22()
            24 -> doDispatch24()
            25 -> doDispatch25()
        }
    }

    private fun doDispatch00() {
        (target as CancelableSheet).onCanceled.invoke()
    }

    /**
     * Reloads with the status currently selected in the view model, passing its value as is, even
     * when it is null.
     */
    private fun doDispatch02() {
        val fragment = target as ApprovalListFragment
        fragment.loadApprovals(fragment.viewModel.selectedStatus.value)
    }

    /**
     * The binding's view model can be unset; in that case no event is emitted.
     */
    private fun doDispatch04() {
        val viewModel = (target as ActivityDetailCostBinding).viewModel
        if (viewModel != null) {
            emitEvent(Unit, viewModel.actionEvent)
        }
    }

    /**
     * Loading is shown before the request starts; LoadStateCallback 0 handles success and
     * LoadStateCallback 1 handles errors. The name is read with toString and trimmed, so "  Fuel "
     * is sent as "Fuel", and a null value becomes the text "null".
     */
    private fun doDispatch05() {
        val fragment = target as AddCategoryCostFragment
        fragment.showLoading()
        val viewModel = fragment.viewModel
        val request = CostInputRepository.addNewCostCategory(viewModel.categoryName.value.toString().trim())
        val observer = CallbackObserver(
            ObserverAdapter(0, LoadStateCallback(viewModel, 0)),
            ObserverAdapter(1, LoadStateCallback(viewModel, 1))
        )
        request.subscribe(observer)
        val disposables = viewModel.disposables
        disposables.add(observer)
        disposables.add(observer)
    }

    private fun doDispatch06() {
        (target as ListCostActivity).initSwipeRefresh()
    }

    /**
     * When the view model asks for confirmation, a ConfirmDeleteDialog is shown whose confirm step
     * goes to BranchInputDialogListener kind 1. Otherwise proceed(false) runs at once, with no
     * dialog.
     */
    private fun doDispatch07() {
        val activity = target as BranchInputActivity
        if (activity.viewModel.needsConfirmation()) {
            val title = activity.resources.getString(2132017707)
            val message = activity.resources.getString(2132017708)
            val dialog = ConfirmDeleteDialog(activity, title, message)
            dialog.onConfirm = BranchInputDialogListener(activity, dialog, 1)
            dialog.show()
        } else {
            activity.viewModel.proceed(false)
        }
    }

    /**
     * Opens the status filter on the view model's selected status, with BranchActionHandler kind 5
     * as its callback.
     */
    private fun doDispatch08() {
        val activity = target as BranchActivity
        val title = activity.getString(2132017411)
        val sheet = StatusFilterBottomSheet(title, activity.viewModel.selectedStatus, BranchActionHandler(activity, 5))
        sheet.show(activity.supportFragmentManager, sheet.tag)
    }

    /**
     * Builds the adjustment from the screen with fallbacks: account id 0 when no cash bank model
     * is set, the amount through orZero, today's date when none is picked, and empty notes when
     * none are typed. For example, a screen with only an amount of 50000 sends account 0, 50000,
     * today and "". The request subscribes on the io scheduler and delivers on the Android main
     * thread, so the callbacks can touch views.
     */
    private fun doDispatch09() {
        val activity = target as BalanceAdjustmentActivity
        activity.showLoading()
        val viewModel = activity.viewModel
        val accountId = activity.cashBankModel.value?.id ?: 0L
        val amount = viewModel.amountField.number.value.orZero()
        val date = viewModel.date.value ?: LocalDate.now()
        val notes = viewModel.notes.value ?: ""
        val request = BalanceAdjustmentRepository.saveBalanceAdjustment(BalanceAdjustmentParam(accountId, amount, date, notes))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // BalanceAdjustmentCallback 0 runs on subscribe and BalanceAdjustmentAction 0 is the
        // finally step. Callbacks 1 and 2 take success and error.
        val started = DoOnSubscribeTask(request, ObserverAdapter(24, BalanceAdjustmentCallback(viewModel, 0)))
        val finished = FinallyTask(started, BalanceAdjustmentAction(viewModel, 0), 0)
        val observer = CallbackObserver(
            ObserverAdapter(25, BalanceAdjustmentCallback(viewModel, 1)),
            ObserverAdapter(26, BalanceAdjustmentCallback(viewModel, 2))
        )
        finished.subscribe(observer)
        val disposables = viewModel.disposables
        disposables.add(observer)
        disposables.add(observer)
    }

    /**
     * With no customer detail, nothing happens. A total of zero or more is shared, with the
     * summary's detailOpenBalance set to that total; a negative total sends the whole detail to
     * pickEvent instead. For example, 0 goes to shareEvent and -150 goes to pickEvent.
     */
    private fun doDispatch13() {
        val viewModel = (target as CustomerCreditsFragment).viewModel
        val detail = viewModel.customerDetail.value
        if (detail != null) {
            val outstanding = detail.outstandingUiModel
            if (outstanding.total >= BigDecimal.ZERO) {
                viewModel.shareEvent.value = Event(
                    detail.summaryUiModel.copy(detailOpenBalance = outstanding.total)
                )
            } else {
                viewModel.pickEvent.value = Event(detail)
            }
        }
    }

    private fun doDispatch14() {
        (target as DeliveryOrderHomeActivity).handleCreate()
    }

    /**
     * A missing deliveryOrder privilege or a null create flag counts as no privilege and only
     * emits noPrivilegeEvent. With create set, the sales order picker opens for a result with
     * request code 200.
     */
    private fun doDispatch15() {
        val activity = target as DeliveryOrderAllActivity
        val deliveryOrder = StaticData.deliveryOrder
        if (!(deliveryOrder?.create).orFalse()) {
            emitEvent(Unit, activity.viewModel.noPrivilegeEvent)
        } else {
            activity.launchForResult(Intent(activity, SelectSalesOrderActivity::class.java), 200)
        }
    }

    private fun doDispatch16() {
        (target as ActivityDeliveryOrderInputBinding).secondInputField.binding.inputEditText.clearFocus()
    }

    private fun doDispatch17() {
        (target as ActivitySelectSalesOrderBinding).searchBar.binding.searchEditText.clearFocus()
    }

    private fun doDispatch18() {
        (target as CogsMonitoringViewModel).loadSource()
    }

    private fun doDispatch20() {
        val binding = target as ActivityItemReceiveInputBinding
        binding.firstInputField.binding.inputEditText.clearFocus()
        binding.basicDropSelect.binding.inputEditText.clearFocus()
    }

    private fun doDispatch21() {
        (target as ActivitySelectOrderBinding).inlineSearch.binding.searchEditText.clearFocus()
    }

    private fun doDispatch22() {
        (target as TaskEmitter).complete()
    }

    /**
     * Follows the same flow as kind 8, for the product stock screen, with
     * ProductStockActivityHandler kind 11 as the callback.
     */
    private fun doDispatch24() {
        val activity = target as ProductStockActivity
        val title = activity.getString(2132019770)
        val sheet = StatusFilterBottomSheet(title, activity.viewModel.selectedStatus, ProductStockActivityHandler(activity, 11))
        sheet.show(activity.supportFragmentManager, sheet.tag)
    }

    /**
     * Hides the keyboard, then decides by source and mode. Source "key_unit_item" means a unit and
     * anything else means a category; mode "INPUT" adds with id 0, while any other mode edits the
     * item. Loading is shown on the hosting activity first, and some branches cast that activity
     * directly to the screen they expect.
     */
    private fun doDispatch25() {
        val sheet = target as CategoryFormSheet
        sheet.binding.root.hideKeyboard()
        val source = sheet.source
        val isUnit = source == "key_unit_item"
        val mode = sheet.mode
        val itemId = sheet.itemId
        if (isUnit) {
            // A new unit is submitted with id 0 and "INPUT". The edit branch shows loading on
            // ProductCategoryActivity and then sends nothing when itemId is null.
            if (mode == "INPUT") {
                (sheet.requireActivity() as? BaseActivity)?.showLoading()
                sheet.viewModel.submitUnit(0L, "INPUT")
            } else {
                (sheet.activity as ProductCategoryActivity).showLoading()
                if (itemId != null) {
                    sheet.viewModel.submitUnit(itemId.toLong(), "EDIT")
                }
            }
        } else if (mode == "INPUT") {
            (sheet.requireActivity() as? BaseActivity)?.showLoading()
            sheet.viewModel.submitCategory(0L, "INPUT")
        } else {
            // A null privilege and a null edit flag both fall into the no-edit branch below.
            val privilege = sheet.viewModel.privilege
            if (!(privilege?.edit).orFalse()) {
                // no edit privilege: show the notice and close the form
                val title = sheet.getString(2132018098)
                val message = sheet.getString(2132018088)
                val dialog = ErrorDialogHelper.create(2131231502, title, message)
                dialog.show(sheet.requireActivity().supportFragmentManager, dialog.tag)
                sheet.dismiss()
            } else {
                // Sources from the search screen ("from_search" and the two last-selected values)
                // show loading on SearchCategoryAndWarehouseActivity; any other source uses
                // BaseActivity when the host is one. In both cases a null itemId returns before
                // submitting.
                if (source != "from_search" && source != "from_last_selected" && source != "from_last_selected_result") {
                    (sheet.requireActivity() as? BaseActivity)?.showLoading()
                    if (itemId == null) return
                } else {
                    (sheet.activity as SearchCategoryAndWarehouseActivity).showLoading()
                    if (itemId == null) return
                }
                sheet.viewModel.submitCategory(itemId.toLong(), "EDIT")
            }
        }
    }
}
