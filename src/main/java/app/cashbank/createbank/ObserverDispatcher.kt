package app.cashbank.createbank

import androidx.lifecycle.Observer
import app.ui.base.BaseActivity
import app.ui.base.showThrowableError
import observers.ConsumerPair
import app.requisition.ui.ArgumentFunction as HandlerConsumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.paging.BaseListAdapter
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import belbelor.DataSourceBinder
import com.velsalia.mobile.alpha.cashbank.create.CreateBankActivity
import com.velsalia.mobile.alpha.productstock.presentation.productinput.search.SearchCategoryAndWarehouseActivity
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity
import com.velsalia.mobile.core.repository.cashaccount.createbank.CreateBankRepository
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.informationservice.InformationServiceActivity
import com.velsalia.mobile.settings.SettingActivity
import kotlin.jvm.internal.Ref

/**
 * A LiveData observer that dispatches on an integer kind:
 *   0 = bank name check (CreateBankActivity)
 *   1 = category delete result (SearchCategoryAndWarehouseActivity)
 *   2 = purchase product list
 *   3 = quotation product list
 *   4 = sales product list
 *   5 = billing activation email
 *   6 = paged list submitted to an adapter
 *   7 = information service load error
 *   any other = settings load error
 * Kinds 1, 2, 4 and 5, which no file builds, stand in ObserverDispatcherOtherVersion.
 */
class ObserverDispatcher(
    val kind: Int,
    val owner: Any?,
    val extra: Any?
) : Observer<Any?> {

    /**
     * Reorders arguments: the guard is stored as extra and the kind is passed last.
     */
    constructor(firstTimeGuard: Ref.BooleanRef, owner: BaseActivity, kind: Int) :
            this(kind, owner, firstTimeGuard)

    override fun onChanged(value: Any?) {
        // Owner and extra are cast per kind, so a kind that does not match its owner and extra
        // throws ClassCastException.
        when (kind) {
            0 -> handleBankError(owner as CreateBankActivity, extra as Ref.BooleanRef, value as String?)
            3 -> handleProductModelChanged(owner as QuotationInputActivity, extra as Ref.BooleanRef, value)
            6 -> handleLiveDataAndBindAdapter(owner as BaseListAdapter<*, *>, extra as DataSourceBinder, value as PagedList<*>?)
            7 -> handleError(owner as InformationServiceActivity, extra as Ref.BooleanRef, value as Throwable?)
            else -> handleError(owner as SettingActivity, extra as Ref.BooleanRef, value as Throwable?)
        }
    }

    // --- Kind = 0 ---
    private fun handleBankError(
        activity: CreateBankActivity,
        firstTimeGuard: Ref.BooleanRef,
        text: String?
    ) {
        // In EDIT mode the first delivered value skips the server check and marks the name
        // available; clearing the flag makes this happen once.
        if (activity.mode == "EDIT" && firstTimeGuard.element) {
            firstTimeGuard.element = false
            activity.viewModel.nameAvailable.value = true
            return
        }

        if (text.isNotBlankOrNull()) {
            val viewModel = activity.viewModel
            // The check sends the view model's bankName, not the observed text.
            val request = CreateBankRepository.checkAvailabilityBankName(viewModel.bankName.value as String?)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val onSuccess = HandlerConsumer(2, BankNameCheckHandler(viewModel, 2))
            val onError = HandlerConsumer(3, BankNameCheckHandler(viewModel, 3))
            val observer = ConsumerPair(onSuccess, onError)
            request.subscribe(observer)
            val disposables = viewModel.disposables
            // Kept in the view model's disposables together with the registration below.
            disposables.add(observer)
            disposables.add(observer)
        } else if (text.isNullOrBlank()) {
            // A blank name is never available.
            activity.viewModel.nameAvailable.value = false
        }
    }

    // --- Kind = 3 ---
    private fun handleProductModelChanged(
        activity: QuotationInputActivity,
        firstTimeGuard: Ref.BooleanRef,
        newList: Any?
    ) {
        // Notified before the guard so the first delivery still refreshes the list.
        activity.productAdapter.notifyDataSetChanged()
        if (firstTimeGuard.element) {
            firstTimeGuard.element = false
            return
        }

        if ((newList as ArrayList<*>).isEmpty()) {
            // The summary shows only while there are products (QuotationActionHandler 9).
            activity.viewModel.isSummaryVisible.value = false
        }

        // Forced, so a calculation still running does not skip the new list.
        activity.viewModel.calculate(true)
    }

    // --- Kind = 6 ---
    /**
     * Hands each new page list to the adapter, which diffs it against the one it shows in the
     * background (a null list clears the rows), and records it on the binder so the next bind can
     * invalidate its data source. The binder is updated on every delivery, including null and
     * unchanged lists.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleLiveDataAndBindAdapter(
        adapter: BaseListAdapter<*, *>,
        binder: DataSourceBinder,
        value: PagedList<*>?
    ) {
        (adapter as PagedListAdapter<Any, RecyclerView.ViewHolder>).submitList(value as PagedList<Any>?)
        binder.dataSource = value
    }

    // --- Kind = 7 and any other kind ---
    private fun handleError(
        activity: BaseActivity,
        firstTimeGuard: Ref.BooleanRef,
        throwable: Throwable?
    ) {
        // The first delivery is a replay and only clears the flag.
        if (firstTimeGuard.element) {
            firstTimeGuard.element = false
            return
        }
        // After the first delivery the throwable must be non-null.
        showThrowableError(activity, throwable!!, null, null, null, null, 30)
    }
}
