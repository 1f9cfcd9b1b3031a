/*
 * Runs one of several screen actions picked by an integer kind, as a no-argument function object
 * that can be passed wherever a () -> Unit is taken. invoke maps each kind to a private handler,
 * and that handler casts target to the one type it expects, so a kind paired with a target of
 * another type throws ClassCastException. The top-up, transfer and withdrawal handlers follow the
 * same path: they read the screen's LiveData into a request model and send it through a repository
 * call. That call is wrapped with a subscribe hook and a finally step, subscribed with a pair of
 * callbacks, and the observer is stored in the view model's disposables. The other handlers
 * dismiss sheets, toggle state, open screens or load data.
 */
package app.dispatch10

import androidx.lifecycle.viewModelScope
import app.approval.ui2.ApprovalListHandler
import app.approval.ui2.ApprovalListViewModel
import app.attachment.handlers.AttachmentResultHandler
import app.paging.loadstate.PagingFlowFactory
import app.ui.base.showLoading
import livedata.LiveDataValueSource
import app.callback.ActionDispatcher
import app.cashbank.createbank.RxFunctionAdapter
import com.velsalia.mobile.alpha.cashbank.topup.TopUpCashBankActivity
import com.velsalia.mobile.alpha.cashbank.transfer.TransferActivity
import com.velsalia.mobile.alpha.cashbank.withdrawal.WithdrawalActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.cashaccount.topup.TopUpCashBankRepository
import com.velsalia.mobile.core.repository.cashaccount.topup.model.TopUpCashBankModel
import com.velsalia.mobile.core.repository.cashaccount.transfer.TransferCostRepository
import com.velsalia.mobile.core.repository.cashaccount.transfer.model.TransferCostParam
import com.velsalia.mobile.core.repository.cashaccount.withdrawal.WithdrawalRepository
import com.velsalia.mobile.core.repository.cashaccount.withdrawal.model.WithdrawalModel
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import app.adapter.ReceiveHomeLabelViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import actions.SelectionMapper
import org.threeten.bp.LocalDate
import app.printer.dialog.InputIpBottomSheet
import app.imagedetail.ImageListViewHolder
import app.imagedetail.ProductStockFilterViewModel
import app.productprice.LatestPriceViewModel
import app.productprice.ProductPriceFragment
import observers.ConsumerPair as CallbackObserver
import operators.SubscribeHookSource as DoOnSubscribeTask
import operators.FinallySource as FinallyTask
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import app.ui.callbacks.OneLineBottomSheet as SelectionSheet
import app.topup2.TopUpStateHandler
import app.topup2.TopUpTransactionType
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import transfer.TransferObserver as TransferStateHandler
import withdrawal.WithdrawalViewModelObserver as WithdrawalStateHandler
import java.math.BigDecimal

/**
 * Both values are fixed at construction, so one instance always runs the same action on the same
 * target.
 */
class ActionDispatcher2(
    val target: Any,
    val kind: Int,
) : () -> Unit {

    // Runs the action selected by [kind] on [target].
    override fun invoke() {
        // The kinds listed are matched one by one; every other value, including negatives, runs
        // doDispatch29 (kinds of another version stand in ActionDispatcher2OtherVersion).
        when (kind) {
            1 -> doDispatch01()
            3 -> doDispatch03()
            10 -> doDispatch10()
            11 -> doDispatch11()
            12 -> doDispatch12()
            19 -> doDispatch19()
            23 -> doDispatch23()
            26 -> doDispatch26()
            27 -> doDispatch27()
            28 -> doDispatch28()
            else -> doDispatch29()
        }
    }

    /**
     * onApprove gets the sheet's typed text and true only when it is set, but the sheet is
     * dismissed either way.
     */
    private fun doDispatch01() {
        val sheet = target as ReasoningApproveSheet
        sheet.onApprove?.invoke(sheet.binding.inputField.textInput, true)
        sheet.dismiss()
    }

    private fun doDispatch03() {
        val viewModel = target as ApprovalListViewModel
        // The flow gets viewModelScope as its scope, and the returned flow is not stored by this
        // method.
        PagingFlowFactory(ApprovalListHandler(viewModel, 2)).createFlow(viewModel.viewModelScope)
    }

    private fun doDispatch10() {
        val activity = target as TopUpCashBankActivity
        val viewModel = activity.viewModel
        // The screen keeps its date in transactionTypes (setSelectedDate), the account in
        // selectedAccount, the type in balance and the note in requestSent (the note field's
        // binding).
        val selectedDate = viewModel.transactionTypes
        // A null stored date goes into the model as null; unlike the transfer screen, no default
        // of today is applied.
        val date = if (selectedDate.value == LocalDate.now()) LocalDate.now() else selectedDate.value as LocalDate?
        val topUpModel = viewModel.topUpState
        val account = viewModel.selectedAccount.value as AccountListModel?
        val name = account?.name ?: ""
        val accountId = account?.id ?: 0L
        // Stays empty when no type is selected, and an unknown typeId yields a literal message
        // string instead of a type code.
        var transactionType = ""
        val type = viewModel.balance.value as TopUpTransactionType?
        if (type != null) {
            // type 1 is a capital top up, type 2 a receipt
            transactionType = when (type.typeId) {
                1L -> "modal"
                2L -> "penerimaan"
                else -> "Transaction type is null"
            }
        }
        // orZero turns a missing amount into zero, so the request is still built and sent.
        val amount = (viewModel.amountInput.input.value as BigDecimal?).orZero()
        val notes = viewModel.requestSent.value as String?
        topUpModel.value = TopUpCashBankModel(name, accountId, transactionType, amount, date, notes)
        // The model is written to topUpState first and read back from it, so anything observing
        // topUpState sees the same model that is sent; no schedulers are applied to this request.
        val request = TopUpCashBankRepository.topUp(topUpModel.value as TopUpCashBankModel?)
        // The hook handler 0 runs on subscribe, and FinallyTask then runs
        // ActionDispatcher(viewModel, 7) when the stream ends. The observer pair routes its two
        // consumers to handlers 1 and 2.
        val started = DoOnSubscribeTask(request, RxFunctionAdapter(18, TopUpStateHandler(viewModel, 0)))
        val finished = FinallyTask(started, ActionDispatcher(viewModel, 7), 0)
        val observer = CallbackObserver(
            RxFunctionAdapter(19, TopUpStateHandler(viewModel, 1)),
            RxFunctionAdapter(20, TopUpStateHandler(viewModel, 2))
        )
        // Subscribing starts the request, and keeping the observer in disposables lets the view
        // model cancel it when they are cleared.
        finished.subscribe(observer)
        val disposables = viewModel.disposables
        disposables.add(observer)
        disposables.add(observer)
    }

    private fun doDispatch11() {
        val activity = target as TransferActivity
        val viewModel = activity.viewModel
        val attachment = activity.binding.attachment
        // A null attachment list counts as empty, so the flag is false.
        val hasAttachment = attachment.getAttachmentList.orEmpty().isNotEmpty()
        val amount = (viewModel.amounts.input.value as BigDecimal?).orZero()
        val fromAccount = viewModel.fromAccount.value?.no ?: ""
        val toAccount = viewModel.toAccount.value?.no ?: ""
        // The screen keeps its date in dialogs and its note in navigation (the binding's fields).
        val date = viewModel.dialogs.value as LocalDate? ?: LocalDate.now()
        val notes = viewModel.navigation.value as String?
        val fromBranchId = viewModel.fromBranch.value?.id.orZero()
        val toBranchId = viewModel.toBranch.value?.id.orZero()
        // Each save result is mapped through AttachmentResultHandler into an Observable<Boolean>,
        // so the subscriber receives the attachment step's outcome, not the raw save result. The
        // io and main-thread schedulers are applied after that mapping.
        val request = TransferCostRepository.saveTransfer(
            TransferCostParam(amount, fromAccount, toAccount, date, notes, fromBranchId, toBranchId, hasAttachment)
        )
            .flatMap { AttachmentResultHandler(attachment, 1).invoke(it) as Observable<Boolean> }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // This uses the same hook, finally and callback-pair arrangement as the top up, with the
        // transfer handlers and finally kind 8.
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
        // The loading indicator appears as soon as the action runs, before the request is built or
        // subscribed.
        activity.showLoading()
        val viewModel = activity.viewModel
        // Without an account, accountId stays null instead of becoming 0 as in the top up.
        val accountId = (viewModel.account.value as AccountListModel?)?.id
        val amount = viewModel.amountInput.source.value.orZero()
        val date = viewModel.date.value as LocalDate?
        val notes = viewModel.notes.value as String?
        val model = WithdrawalModel(accountId, amount, date, notes)
        val request = WithdrawalRepository.withdrawalBalance(model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // This uses the same arrangement as the other two requests, with the withdrawal handlers
        // and finally kind 9.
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

    private fun doDispatch19() {
        val activity = (target as ReceiveHomeLabelViewHolder).clickListener.activity
        // The title comes from a string resource, followed by null and an empty string as the
        // remaining arguments.
        activity.openAllReceives(activity.getString(2132019076), null, "")
    }

    private fun doDispatch23() {
        (target as InputIpBottomSheet).dismiss()
    }

    private fun doDispatch26() {
        val holder = target as ImageListViewHolder
        // The position is read when the action runs. If the holder is no longer bound,
        // RecyclerView reports NO_POSITION (-1), and that value is passed on unchanged.
        holder.onRemove.invoke(holder.absoluteAdapterPosition)
    }

    private fun doDispatch27() {
        val expanded = (target as ProductStockFilterViewModel).isExpanded
        // A null value counts as false, so the first toggle sets it to true.
        expanded.value = !expanded.value.orFalse()
    }

    private fun doDispatch28() {
        val fragment = target as ProductPriceFragment
        // A new sheet is built on every call.
        val sheet = SelectionSheet<Any>()
        sheet.setTitle(2132018773, null)
        // The rows are the branch ids; the picked one becomes the view model's selected branch.
        sheet.setItems(
            fragment.viewModel.selectedBranch,
            StaticData.branchSelectionAllDefaultListId,
            SelectionMapper(14),
            LiveDataValueSource(fragment.viewModel.selectedBranch, 2)
        )
        // The sheet is shown on the fragment's child fragment manager under its own tag.
        sheet.show(fragment.childFragmentManager, sheet.tag)
    }

    /**
     * As the fallback branch, this cast fails for any unmatched kind whose target is not a
     * LatestPriceViewModel.
     */
    private fun doDispatch29() {
        (target as LatestPriceViewModel).loadLatestPrice()
    }
}
