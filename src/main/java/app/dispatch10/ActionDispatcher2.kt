package app.dispatch10

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.approval.ui2.ApprovalListHandler
import app.approval.ui2.ApprovalListViewModel
import app.attachment.handlers.AttachmentResultHandler
import app.paging.loadstate.PagingFlowFactory
import balanceadjustment.BalanceAdjustmentAction
import balanceadjustment.BalanceAdjustmentCallback
import app.ui.base.BaseActivity
import app.ui.base.showLoading
import app.presentation.observers.BranchInputDialogListener
import app.branch.adapter.BranchActionHandler
import livedata.LiveDataValueSource
import app.callback.ActionDispatcher
import app.cashbank.createbank.RxFunctionAdapter
import app.productstock.category.CategoryFormSheet
import com.velsalia.mobile.alpha.approval.presentation.home.ApprovalListFragment
import com.velsalia.mobile.alpha.biaya.databinding.ActivityDetailCostBinding
import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivity
import com.velsalia.mobile.alpha.branch.presentation.input.BranchInputActivity
import com.velsalia.mobile.alpha.branch.presentation.list.BranchActivity
import com.velsalia.mobile.alpha.cashbank.balanceadjusment.BalanceAdjustmentActivity
import com.velsalia.mobile.alpha.cashbank.topup.TopUpCashBankActivity
import com.velsalia.mobile.alpha.cashbank.transfer.TransferActivity
import com.velsalia.mobile.alpha.cashbank.withdrawal.WithdrawalActivity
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
import com.velsalia.mobile.core.repository.cashaccount.topup.TopUpCashBankRepository
import com.velsalia.mobile.core.repository.cashaccount.topup.model.TopUpCashBankModel
import com.velsalia.mobile.core.repository.cashaccount.transfer.TransferCostRepository
import com.velsalia.mobile.core.repository.cashaccount.transfer.model.TransferCostParam
import com.velsalia.mobile.core.repository.cashaccount.withdrawal.WithdrawalRepository
import com.velsalia.mobile.core.repository.cashaccount.withdrawal.model.WithdrawalModel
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
import app.adapter.ReceiveHomeLabelViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import actions.SelectionMapper
import org.threeten.bp.LocalDate
import app.printer.dialog.InputIpBottomSheet
import app.imagedetail.ImageListViewHolder
import app.imagedetail.ProductStockFilterViewModel
import app.productprice.LatestPriceViewModel
import app.productprice.ProductPriceFragment
import app.productlist.ProductStockActivityHandler
import rxcore.TaskEmitter
import observers.ConsumerPair as CallbackObserver
import operators.SubscribeHookSource as DoOnSubscribeTask
import operators.FinallySource as FinallyTask
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import app.ui.callbacks.OneLineBottomSheet as SelectionSheet
import dashboard.filter.StatusFilterBottomSheet
import app.topup2.TopUpStateHandler
import app.topup2.TopUpTransactionType
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import transfer.TransferObserver as TransferStateHandler
import withdrawal.WithdrawalViewModelObserver as WithdrawalStateHandler
import java.math.BigDecimal

/**
 * Zero-argument action object: [kind] picks one branch and [target] must be the exact type that
 * branch casts to, otherwise the cast throws ClassCastException.
 */
class ActionDispatcher2(
    val target: Any,
    val kind: Int,
) : () -> Unit {

    // Runs the action selected by [kind] on [target].
    override fun invoke() {
        // Only 0 to 28 are matched one by one; every other value, including negatives, runs
        // doDispatch29.
        when (kind) {
            0 -> doDispatch00()
            1 -> doDispatch01()
            2 -> doDispatch02()
            3 -> doDispatch03()
            4 -> doDispatch04()
            5 -> doDispatch05()
            6 -> doDispatch06()
            7 -> doDispatch07()
            8 -> doDispatch08()
            9 -> doDispatch09()
            10 -> doDispatch10()
            11 -> doDispatch11()
            12 -> doDispatch12()
            13 -> doDispatch13()
            14 -> doDispatch14()
            15 -> doDispatch15()
            16 -> doDispatch16()
            17 -> doDispatch17()
            18 -> doDispatch18()
            19 -> doDispatch19()
            20 -> doDispatch20()
            21 -> doDispatch21()
            22 -> doDispatch22()
            23 -> doDispatch23()
            24 -> doDispatch24()
            25 -> doDispatch25()
            26 -> doDispatch26()
            27 -> doDispatch27()
            28 -> doDispatch28()
            else -> doDispatch29()
        }
    }

    private fun doDispatch00() {
        (target as CancelableSheet).onCanceled.invoke()
    }

    private fun doDispatch01() {
        val sheet = target as ReasoningApproveSheet
        // The entered text is passed with true, and the sheet is dismissed only after the callback
        // returns.
        sheet.onApprove.invoke(sheet.binding.inputField.textInput, true)
        sheet.dismiss()
    }

    private fun doDispatch02() {
        val fragment = target as ApprovalListFragment
        // Reloads with the currently selected status, which may be null.
        fragment.loadApprovals(fragment.viewModel.selectedStatus.value)
    }

    private fun doDispatch03() {
        val viewModel = target as ApprovalListViewModel
        PagingFlowFactory(ApprovalListHandler(viewModel, 2)).createFlow(viewModel.viewModelScope)
    }

    private fun doDispatch04() {
        val viewModel = (target as ActivityDetailCostBinding).viewModel
        // The binding's view model is null until bound; then no event is emitted.
        if (viewModel != null) {
            emitEvent(Unit, viewModel.actionEvent)
        }
    }

    private fun doDispatch05() {
        val fragment = target as AddCategoryCostFragment
        fragment.showLoading()
        val viewModel = fragment.viewModel
        // Surrounding whitespace is trimmed from the name before it is sent.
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

    private fun doDispatch07() {
        val activity = target as BranchInputActivity
        // When confirmation is needed, proceeding is left to the dialog's confirm listener;
        // otherwise it proceeds at once with false.
        if (activity.viewModel.needsConfirmation()) {
            val title = activity.resources.getString(2132017707)
            val message = activity.resources.getString(2132017708)
            val dialog = ConfirmDeleteDialog(activity, title, message)
            dialog.onConfirm = BranchInputDialogListener(activity, dialog, 1)
            dialog.show()
        } else {
            // false is passed only on this direct path without the dialog.
            activity.viewModel.proceed(false)
        }
    }

    private fun doDispatch08() {
        val activity = target as BranchActivity
        val title = activity.getString(2132017411)
        val sheet = StatusFilterBottomSheet(title, activity.viewModel.selectedStatus, BranchActionHandler(activity, 5))
        sheet.show(activity.supportFragmentManager, sheet.tag)
    }

    private fun doDispatch09() {
        val activity = target as BalanceAdjustmentActivity
        activity.showLoading()
        val viewModel = activity.viewModel
        // Missing values get defaults here: account id 0, amount zero, today's date and empty
        // notes.
        val accountId = activity.cashBankModel.value?.id ?: 0L
        val amount = viewModel.amountField.number.value.orZero()
        val date = viewModel.date.value ?: LocalDate.now()
        val notes = viewModel.notes.value ?: ""
        // The save runs on the IO scheduler and its callbacks on the main thread; the start
        // handler wraps the request and the final action wraps that, so the start runs on
        // subscribe and the final action runs after success or error.
        val request = BalanceAdjustmentRepository.saveBalanceAdjustment(BalanceAdjustmentParam(accountId, amount, date, notes))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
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

    private fun doDispatch10() {
        val activity = target as TopUpCashBankActivity
        val viewModel = activity.viewModel
        // The screen keeps its date in transactionTypes (setSelectedDate), the account in
        // selectedAccount, the type in balance and the note in requestSent (the note field's
        // binding).
        val selectedDate = viewModel.transactionTypes
        // A date equal to today is replaced by a fresh LocalDate.now(); any other value, null
        // included, is passed as stored.
        val date = if (selectedDate.value == LocalDate.now()) LocalDate.now() else selectedDate.value as LocalDate?
        val topUpModel = viewModel.topUpState
        val account = viewModel.selectedAccount.value as AccountListModel?
        val name = account?.name ?: ""
        val accountId = account?.id ?: 0L
        var transactionType = ""
        val type = viewModel.balance.value as TopUpTransactionType?
        // With no selected type, transactionType stays empty; an id other than 1 or 2 sends the
        // literal text in the else branch to the repository.
        if (type != null) {
            // type 1 is a capital top up, type 2 a receipt
            transactionType = when (type.typeId) {
                1L -> "modal"
                2L -> "penerimaan"
                else -> "Transaction type is null"
            }
        }
        val amount = (viewModel.amountInput.input.value as BigDecimal?).orZero()
        val notes = viewModel.requestSent.value as String?
        // The built model is stored on the view model before the request, so topUp receives the
        // same instance the view model holds.
        topUpModel.value = TopUpCashBankModel(name, accountId, transactionType, amount, date, notes)
        val request = TopUpCashBankRepository.topUp(topUpModel.value as TopUpCashBankModel?)
        val started = DoOnSubscribeTask(request, RxFunctionAdapter(18, TopUpStateHandler(viewModel, 0)))
        val finished = FinallyTask(started, ActionDispatcher(viewModel, 7), 0)
        val observer = CallbackObserver(
            RxFunctionAdapter(19, TopUpStateHandler(viewModel, 1)),
            RxFunctionAdapter(20, TopUpStateHandler(viewModel, 2))
        )
        finished.subscribe(observer)
        val disposables = viewModel.disposables
        disposables.add(observer)
        disposables.add(observer)
    }

    private fun doDispatch11() {
        val activity = target as TransferActivity
        val viewModel = activity.viewModel
        val attachment = activity.binding.attachment
        // A null attachment list counts as no attachment, so hasAttachment is true only for a
        // non-empty list.
        val hasAttachment = attachment.getAttachmentList.orEmpty().isNotEmpty()
        val amount = (viewModel.amounts.input.value as BigDecimal?).orZero()
        // Missing accounts become empty account numbers and missing branches id 0.
        val fromAccount = viewModel.fromAccount.value?.no ?: ""
        val toAccount = viewModel.toAccount.value?.no ?: ""
        // The screen keeps its date in dialogs and its note in navigation (the binding's fields).
        val date = viewModel.dialogs.value as LocalDate? ?: LocalDate.now()
        val notes = viewModel.navigation.value as String?
        val fromBranchId = viewModel.fromBranch.value?.id.orZero()
        val toBranchId = viewModel.toBranch.value?.id.orZero()
        // The attachment step is chained on the save result before the scheduler calls, so it runs
        // inside the same IO chain and its result reaches the observer.
        val request = TransferCostRepository.saveTransfer(
            TransferCostParam(amount, fromAccount, toAccount, date, notes, fromBranchId, toBranchId, hasAttachment)
        )
            .flatMap { AttachmentResultHandler(attachment, 1).invoke(it) as Observable<Boolean> }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val started = DoOnSubscribeTask(request, RxFunctionAdapter(21, TransferStateHandler(viewModel, 1)))
        val finished = FinallyTask(started, ActionDispatcher(viewModel, 8), 0)
        val observer = CallbackObserver(
            RxFunctionAdapter(22, TransferStateHandler(viewModel, 2)),
            RxFunctionAdapter(23, TransferStateHandler(viewModel, 3))
        )
        finished.subscribe(observer)
        val disposables = viewModel.disposables
        disposables.add(observer)
        disposables.add(observer)
    }

    private fun doDispatch12() {
        val activity = target as WithdrawalActivity
        activity.showLoading()
        val viewModel = activity.viewModel
        // Unlike the other saves, account id, date and notes are passed through without defaults
        // and may be null.
        val accountId = (viewModel.account.value as AccountListModel?)?.id
        val amount = viewModel.amountInput.source.value.orZero()
        val date = viewModel.date.value as LocalDate?
        val notes = viewModel.notes.value as String?
        val model = WithdrawalModel(accountId, amount, date, notes)
        val request = WithdrawalRepository.withdrawalBalance(model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val started = DoOnSubscribeTask(request, RxFunctionAdapter(24, WithdrawalStateHandler(viewModel, 0)))
        val finished = FinallyTask(started, ActionDispatcher(viewModel, 9), 0)
        val observer = CallbackObserver(
            RxFunctionAdapter(25, WithdrawalStateHandler(viewModel, 1)),
            RxFunctionAdapter(26, WithdrawalStateHandler(viewModel, 2))
        )
        finished.subscribe(observer)
        val disposables = viewModel.disposables
        disposables.add(observer)
        disposables.add(observer)
    }

    private fun doDispatch13() {
        val viewModel = (target as CustomerCreditsFragment).viewModel
        val detail = viewModel.customerDetail.value
        if (detail != null) {
            val outstanding = detail.outstandingUiModel
            // A total of zero or more, zero included, shares the summary with its open balance
            // replaced by that total; a negative total raises the pick event instead. With no
            // detail nothing is emitted.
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

    private fun doDispatch15() {
        val activity = target as DeliveryOrderAllActivity
        val deliveryOrder = StaticData.deliveryOrder
        // A null delivery order privilege or a null create flag counts as no privilege.
        if (!(deliveryOrder?.create).orFalse()) {
            emitEvent(Unit, activity.viewModel.noPrivilegeEvent)
        } else {
            // 200 is the request code for the sales order selection result.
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

    private fun doDispatch19() {
        val activity = (target as ReceiveHomeLabelViewHolder).clickListener.activity
        // Opens the full receive list with a null second argument and an empty third argument.
        activity.openAllReceives(activity.getString(2132019076), null, "")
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

    private fun doDispatch23() {
        (target as InputIpBottomSheet).dismiss()
    }

    private fun doDispatch24() {
        val activity = target as ProductStockActivity
        val title = activity.getString(2132019770)
        val sheet = StatusFilterBottomSheet(title, activity.viewModel.selectedStatus, ProductStockActivityHandler(activity, 11))
        sheet.show(activity.supportFragmentManager, sheet.tag)
    }

    private fun doDispatch25() {
        val sheet = target as CategoryFormSheet
        sheet.binding.root.hideKeyboard()
        val source = sheet.source
        // Only the source "key_unit_item" takes the unit path; every other source, null included,
        // takes the category path.
        val isUnit = source == "key_unit_item"
        val mode = sheet.mode
        val itemId = sheet.itemId
        if (isUnit) {
            if (mode == "INPUT") {
                (sheet.requireActivity() as? BaseActivity)?.showLoading()
                sheet.viewModel.submitUnit(0L, "INPUT")
            } else {
                (sheet.activity as ProductCategoryActivity).showLoading()
                // A null itemId in edit mode shows loading and submits nothing.
                if (itemId != null) {
                    sheet.viewModel.submitUnit(itemId.toLong(), "EDIT")
                }
            }
        } else if (mode == "INPUT") {
            (sheet.requireActivity() as? BaseActivity)?.showLoading()
            sheet.viewModel.submitCategory(0L, "INPUT")
        } else {
            val privilege = sheet.viewModel.privilege
            if (!(privilege?.edit).orFalse()) {
                // no edit privilege: show the notice and close the form
                val title = sheet.getString(2132018098)
                val message = sheet.getString(2132018088)
                val dialog = ErrorDialogHelper.create(2131231502, title, message)
                dialog.show(sheet.requireActivity().supportFragmentManager, dialog.tag)
                // The error dialog is shown on the activity's fragment manager, not the sheet's,
                // so dismissing the sheet right after does not remove it.
                sheet.dismiss()
            } else {
                // These three sources mean the sheet is hosted by
                // SearchCategoryAndWarehouseActivity; any other source uses the BaseActivity path.
                if (source != "from_search" && source != "from_last_selected" && source != "from_last_selected_result") {
                    (sheet.requireActivity() as? BaseActivity)?.showLoading()
                    // Loading is shown before this check, so a null itemId returns with loading
                    // shown and no submit.
                    if (itemId == null) return
                } else {
                    (sheet.activity as SearchCategoryAndWarehouseActivity).showLoading()
                    if (itemId == null) return
                }
                sheet.viewModel.submitCategory(itemId.toLong(), "EDIT")
            }
        }
    }

    private fun doDispatch26() {
        val holder = target as ImageListViewHolder
        // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound;
        // the value is passed on unchecked.
        holder.onRemove.invoke(holder.absoluteAdapterPosition)
    }

    private fun doDispatch27() {
        val expanded = (target as ProductStockFilterViewModel).isExpanded
        // A null value counts as false, so the first toggle sets true.
        expanded.value = !expanded.value.orFalse()
    }

    private fun doDispatch28() {
        val fragment = target as ProductPriceFragment
        val sheet = SelectionSheet<Any>()
        sheet.setTitle(2132018773, null)
        // The rows are the branch ids; the picked one becomes the view model's selected branch.
        sheet.setItems(
            fragment.viewModel.selectedBranch,
            StaticData.branchSelectionAllDefaultListId,
            SelectionMapper(14),
            LiveDataValueSource(fragment.viewModel.selectedBranch, 2)
        )
        sheet.show(fragment.childFragmentManager, sheet.tag)
    }

    private fun doDispatch29() {
        (target as LatestPriceViewModel).loadLatestPrice()
    }
}
