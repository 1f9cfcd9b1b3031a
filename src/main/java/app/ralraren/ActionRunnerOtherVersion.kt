/*
 * Runs one of several row and screen actions picked by kind. Each kind casts the untyped p0 and p1
 * to the types it works on. Kinds 11 and 20 write a tapped text into a search screen's query, 16
 * posts a click event, 3 hands serial numbers to a callback, 9 sends one of a view model's
 * add-button events, 14 loads a payment overview, and 24 refreshes a basic input field. A kind
 * with no branch does nothing when invoked.
 */
package app.ralraren

import org.threeten.bp.LocalDate
import app.vendor.remote.VendorRepository2
import app.sales2.VendorOpenBalanceUiModel
import app.vendor.adapter.PaymentViewHolder
import outstanding.adapter.VendorListAdapter
import vendor.receipt.VendorPurchaseReceiptUiModel
import app.inventory.model.DetailItemBrabeDexUiModel
import viewmodel.factory.LastSearchGarreDexViewHolder
import vendorsearch.VendorSearchViewHolder
import clickguard.isClickBlocked
import common.HashCombiner.sendEvent
import com.velsalia.mobile.alpha.garredex.R
import com.velsalia.mobile.alpha.garredex.databinding.ActivityBrabeDexBinding
import com.velsalia.mobile.alpha.garredex.presentation.list.BrabeDexActivity
import com.velsalia.mobile.alpha.garredex.presentation.search.SearchGarreDexOrderActivity
import com.velsalia.mobile.alpha.vendor.presentation.search.VendorSearchActivity
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.Utils as CoreUtils
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.component.InputFieldBasicNewUi
import com.velsalia.mobile.component.databinding.InputfieldBasicNewUiBinding

/**
 * Kinds of [ActionRunner] that no file builds, of another version of their screens: a serial
 * number callback over an opname detail item, the opname result list's add-button checks on a
 * view model with approval/access/assignment events, the last-search and vendor search rows, the
 * vendor list adapter's row click, the vendor payment overview and a basic field's refresh over a
 * field member of another version. They stay out of the build.
 */
class ActionRunnerOtherVersion(
    private val kind: Int,
    private val p0: Any,
    private val p1: Any,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Each branch trusts its kind to match the argument types. A runner built with a kind and
        // arguments that don't match throws ClassCastException at the first cast.
        when (kind) {
            // A null serial number list reaches the callback as an empty list, so the callback
            // never gets null.
            3 -> { val it = p0 as (List<String>) -> Unit
                run { val item = p1 as DetailItemBrabeDexUiModel
                it.invoke(item.detailSerialNumber.orEmpty()) }
            }

            9 -> { val binding = p0 as ActivityBrabeDexBinding
                run { val activity = p1 as BrabeDexActivity
                // The whole check runs only when the root view's click guard does not block the
                // tap; a blocked tap sends no event at all.
                if (binding.root.isClickBlocked().not()) { val vm = activity.viewModel
                val userId = NucleusModule.userId
                // Missing state fields become an empty user list and an empty status. The finished
                // test compares lowercased status and label.
                vm.stockListState.value?.userList.orEmpty().let { userList ->
                    vm.stockListState.value?.status.orEmpty().let { status ->
                        val isFinishedStatus = status.lowercase() == app().contextLanguage.getString(R.string.opname_status_finish).lowercase()
                        // A start date that is missing or that stringToLocalDate can't read counts
                        // as today, so the opname counts as started.
                        CoreUtils.stringToLocalDate(vm.stockListState.value?.startDate).let { startDate ->
                            val hasStarted = (startDate ?: LocalDate.now()) <= LocalDate.now()
                            // The checks run in this order and the first match wins. With both
                            // approval flags set, approvalEvent is sent. Otherwise a create right
                            // of false gives noCreateAccessEvent, while a null right or result
                            // passes through orFalse. Next, a user not in the list gives
                            // userNotAssignedEvent, then a finished status gives finishedEvent,
                            // then a start after today gives notStartedEvent. Only when all of
                            // these pass is createEvent sent. Example: an assigned user on an
                            // unfinished opname that starts tomorrow gets notStartedEvent.
                            val it = if (StaticData.approvalGarreDexResult && StaticData.featureApprovalAccess) (vm.approvalEvent) else StaticData.garreDexResult?.create?.not().orFalse().let { if (it) (vm.noCreateAccessEvent) else if (!userList.contains(userId)) (vm.userNotAssignedEvent) else if (isFinishedStatus) (vm.finishedEvent) else if (!hasStarted) (vm.notStartedEvent) else (vm.createEvent) }
                            sendEvent(Unit, it)
                        }
                    }
                } } }
            }

            11 -> { val it = p0 as LastSearchGarreDexViewHolder
                // The listener must be a SearchGarreDexOrderActivity, or the cast throws.
                run { val item = p1 as String
                (it.listener as SearchGarreDexOrderActivity).viewModel.searchQuery.value = item }
            }

            // The holder's callback serves as the view model, and its repository holder must hold
            // a VendorRepository2, or the cast throws.
            14 -> { val it = p0 as PaymentViewHolder
                run { val receipt = p1 as VendorPurchaseReceiptUiModel
                val viewModel = it.callback
                val repository = viewModel.repositoryHolder.value as VendorRepository2
                // The receipt id is posted and the answer is parsed by the repository on threadIO.
                // The view model hears of loading on subscribe and of the end in doFinally,
                // whether the load succeeds or fails.
                repository.accurateModule.postRequest("/accurate/api/purchase-payment/overview.do", Param(receipt.receiptId))
                    .map { response -> repository.parsePaymentOverview(response) }
                    .threadIO()
                    .doOnSubscribe { viewModel.onPaymentOverviewLoading() }
                    .doFinally { viewModel.onPaymentOverviewFinished() }
                    .subscribe({ overview -> viewModel.onPaymentOverviewLoaded(overview) }, { error -> viewModel.onPaymentOverviewFailed(error) })
                    .let { disposable -> viewModel.disposables.add(disposable); viewModel.disposables.add(disposable) } }
            }

            16 -> { val it = p0 as VendorListAdapter
                run { val item = p1 as VendorOpenBalanceUiModel
                // Each click posts a new Event object, so clicking the same item twice still sets
                // a new value.
                it.viewModel.itemClickEvent.value = Event(item) }
            }

            // The holder's callback must be a VendorSearchActivity, or the cast throws.
            20 -> { val it = p0 as VendorSearchViewHolder
                run { val item = p1 as String
                (it.callback as VendorSearchActivity).viewModel.searchQuery.value = item }
            }
            24 -> { val binding = p0 as InputfieldBasicNewUiBinding
                run { val parent = p1 as InputFieldBasicNewUi
                // The refresh is done by the field class's static refreshView, which takes both
                // the binding and the field itself.
                InputFieldBasicNewUi.refreshView(binding, parent) }
            }

        }
    }
}
