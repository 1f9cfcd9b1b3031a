package app.observer

import android.content.Intent
import android.view.View
import com.velsalia.mobile.informationservice.profilebilling.ProfileBillingActivity
import app.ui.base.showCustomToast
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.BillingDetailFragment
import app.callback.ActionDispatcher
import app.cashbank.dialog.OptionHistoryTransactionDialog
import app.list.adapter.MultiTypeListAdapter
import navigation.IntentNavigator.launchForResult
import app.searchcategory.SearchCategoryAdapter
import filterhistory.FilterHistoryTransactionBottomSheet
import com.velsalia.mobile.alpha.biaya.inputcost.category.searchcategory.SearchCategoryCostActivity
import com.velsalia.mobile.alpha.cashbank.create.CreateBankActivity
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel
import com.velsalia.mobile.informationservice.detailpayment.waitingforpayment.WaitingForPaymentActivity

/**
 * Kinds of ChangeObserver moved aside: observers of another version of the cost category search,
 * the history filter and option sheets, the top-up billing detail and the waiting-for-payment
 * screen, which name adapters, fragments and view, binding and view-model members no file holds,
 * and kind 9's stop-auto-billing branch, whose flags and views the profile-billing screen and view
 * model do not hold. No file builds a ChangeObserver of kinds 0, 4, 5, 7 and 8 (the program builds
 * 6, 9 and 10). Stays out of the
 * build (README, What stays out).
 */
internal class ChangeObserverOtherVersion(val target: Any, val type: Int) {
    fun onChanged(value: Any?) {
        when (type) {
            // SearchCategoryCostActivity
            0 -> with(target as SearchCategoryCostActivity) {
                // The adapter is rebuilt on every emission from viewModel.categories.value; the
                // emitted value itself is not read.
                searchCategoryAdapter = SearchCategoryAdapter(ActionDispatcher(this, 1), viewModel.categories.value)
                binding.categoryList.let {
                    it.layoutManager = LinearLayoutManager(this)
                    it.adapter = searchCategoryAdapter
                    // Notifying after attaching makes the list redraw even if this adapter
                    // instance was already attached.
                    searchCategoryAdapter.notifyDataSetChanged()
                }
            }

            // FilterHistoryTransactionBottomSheet
            4 -> with(target as FilterHistoryTransactionBottomSheet) {
                (value as Boolean).let {
                    // The value must be a non-null Boolean here.
                    binding.headerButton.toggleMode(it)
                }
            }

            // OptionHistoryTransactionDialog
            5 -> with(target as OptionHistoryTransactionDialog) {
                // Only an explicit false acts; true and null are ignored.
                if (value == false) {
                    resetDialogs()
                    // With no open balance, nothing is launched and the dialog stays open.
                    viewModel.value.openBalance.value?.let { balance ->
                        val context = requireContext()
                        val model = AccountListModel.create(balance)
                        launchForResult(
                            this,
                            Intent(context, CreateBankActivity::class.java).apply {
                                putExtra("EXTRA_CASH_BANK_MODEL", model)
                                putExtra("INTENT_KEY", "EDIT")
                            },
                            0
                        )
                        // Dismissing after the launch closes this dialog once the edit screen has
                        // been started.
                        dismiss()
                    }
                }
            }

            // BillingDetailFragment
            7 -> with(target as BillingDetailFragment) {
                // The detail list is shown with item type 9.
                adapterDetail = (value as TopUpCashModel).detail?.let {
                    MultiTypeListAdapter(
                        itemType = 9,
                        list = it
                    )
                }!!
                binding.recyclerView.let {
                    it.layoutManager = LinearLayoutManager(activity)
                    it.adapter = adapterDetail
                    adapterDetail.notifyDataSetChanged()
                }
            }

            // WaitingForPaymentActivity
            8 -> with(target as WaitingForPaymentActivity) {
                // Dialogs are reset on every emission, but pending invoices are shown only on true
                // and only when present.
                resetDialogs()
                if (value as Boolean) {
                    viewDelegate.value.viewModel.pendingInvoice?.let { showPendingInvoices(it) }
                }
            }
            // ProfileBillingActivity: the stop-auto-billing branch of kind 9 (the rest of kind 9
            // stays in ChangeObserver)
            9 -> with(target as ProfileBillingActivity) {
                if (value as Boolean) {
                    // Stopping auto billing clears the stop flag and the auto-billing fields,
                    // keeps this screen open and reloads the profile. Any other save finishes the
                    // activity.
                    if (viewModel.stopAutoBillingSync) {
                        binding.scrollView.fullScroll(View.FOCUS_UP)
                        viewModel.stopAutoBillingSync = false
                        binding.autoBillingSwitch.isEnabled = true
                        binding.autoBillingSwitch.isChecked = false
                        viewModel.autoBillingMethod.value = ""
                        viewModel.autoBillingAccount.value = ""
                        viewModel.autoBillingAccountName.value = ""
                        viewModel.autoBillingAgreement.value = false
                        binding.autoBillingLayout.visibility = View.GONE
                        showCustomToast("Stop Auto Billing berhasil disimpan", "CUSTOM_TOAST_BLUE_LITE_OVAL")
                        loadProfileBilling()
                    }
                }
            }

        }
    }
}
