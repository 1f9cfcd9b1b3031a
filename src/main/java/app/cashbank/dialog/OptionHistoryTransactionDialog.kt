package app.cashbank.dialog

import app.cashbank.history.HistoryActivityListener
import app.cashbank.history.HistoryModel2
import app.cashbank.history.HistoryViewModel
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.cashbank.balanceadjusment.BalanceAdjustmentActivity
import com.velsalia.mobile.alpha.cashbank.create.CreateBankActivity
import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity
import com.velsalia.mobile.alpha.cashbank.historytransaction.historyperbranch.HistoryPerBranchActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.cashaccount.main.MainAccountRepository
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation.IntentNavigator
import org.threeten.bp.LocalDate
import app.ui.base.BaseDialogFragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity
import com.velsalia.mobile.alpha.cashbank.R
import com.velsalia.mobile.alpha.cashbank.databinding.FragmentOptionHistoryTransactionBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks

/**
 * Option sheet for a history account: its history per branch, balance adjustment, edit, delete
 * and bank cost. Each needs its access right; without it the sheet explains why instead. The
 * listener is not saved, so a sheet that the framework recreates (without one) closes at once.
 */
class OptionHistoryTransactionDialog(optionHistoryTransactionClickListener: HistoryActivityListener? = null) : BaseDialogFragment() {

    val clickListener : HistoryActivityListener? = optionHistoryTransactionClickListener
    lateinit var binding: FragmentOptionHistoryTransactionBinding

    /**
     * Scoped to this dialog, so the loading state ends when the dialog is destroyed.
     */
    val viewModel: OpenBalanceViewModel by viewModels()

    /**
     * Taken from the host activity's store, so it is the same instance the activity and its other
     * fragments see.
     */
    val activityViewModel: HistoryViewModel by activityViewModels()

    private val disposables = CompositeDisposable()

    private val inputCostActivityClass = InputCostActivity::class.java

    /** The history options' handler reads these: the account (its default case), the host and the cost input. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val lazyHelper: Lazy<HistoryModel2?> = lazy(HistoryDialogAction(this, 5) as () -> HistoryModel2?)
    @JvmField val listener: HistoryActivityListener? = optionHistoryTransactionClickListener
    @JvmField val activityClass: Class<InputCostActivity> = inputCostActivityClass

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_option_history_transaction,container,false)
        // The layout binds no view model; loading is applied by changeLoading below.
        // Without a lifecycle owner, LiveData bound in the layout would never update the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog is null when the fragment is not shown as a dialog, so sizing is skipped
        // then. It is done in onStart because the window exists by then.
        dialog?.also {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setWrapContent(it, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let { dismiss() }

        // A missing bundle or key reads as false, which hides the delete option.
        val values = arguments?.getBoolean("EXTRA_BANK_HAS_HISTORY", false) ?: false

        if(values){
          binding.textDeleteAccount.visibility = View.VISIBLE
        }
        else{
            binding.textDeleteAccount.visibility = View.GONE
        }
        with(binding){
            header.setListener {
                dismiss()
            }
            // Per branch, balance adjustment, delete and bank cost are the history options' handler cases.
            textMutationPerBranch.clicks { HistoryDialogAction(this@OptionHistoryTransactionDialog, 0).invoke() }
            textAdjustmentBalance.clicks { HistoryDialogAction(this@OptionHistoryTransactionDialog, 1).invoke() }
            textEditAccount.clicks { editAccount() }
            textDeleteAccount.clicks { HistoryDialogAction(this@OptionHistoryTransactionDialog, 3).invoke() }
            textCostPayment.clicks { HistoryDialogAction(this@OptionHistoryTransactionDialog, 4).invoke() }
        }


        // Each change toggles all five options together, so none can be tapped mid-load.
        viewModel.isLoading.observe(this) { changeLoading(it == true) }

    }

    /** The account these options act on, as the history screen passed it. */
    private val bank: HistoryModel2?
        get() = arguments?.getParcelable(HistoryTransactionActivity.EXTRA_HISTORY_BANK)

    /**
     * Editing needs the account's current detail (its opening balance and access lists), so it is
     * loaded first; the edit screen then opens with it. The options stay disabled meanwhile.
     */
    private fun editAccount() {
        if (!StaticData.canAccessJournalVoucher) {
            baseActivity.showEnterDialog(ErrorActionCategory.Edit(), getString(2132018120), {}, {})
            dismiss()
            return
        }
        viewModel.isLoading.value = true
        val request = MainAccountRepository.getDetail(bank?.id ?: -1L).firstOrError()
        disposables.add(request.subscribe({ detail ->
            viewModel.isLoading.value = false
            IntentNavigator.startForResult(
                this,
                Intent(requireContext(), CreateBankActivity::class.java)
                    .putExtra("EXTRA_CASH_BANK_MODEL", AccountListModel.create(detail))
                    .putExtra("MODE", "EDIT"),
                0
            )
            dismiss()
        }, { error ->
            viewModel.isLoading.value = false
            baseActivity.showThrowableError(error)
        }))
    }

    // Keeps the options disabled while loading.
    private fun changeLoading(isLoading: Boolean) {
        with(binding) {
            textMutationPerBranch.isEnabled = !isLoading
            textAdjustmentBalance.isEnabled = !isLoading
            textEditAccount.isEnabled = !isLoading
            textDeleteAccount.isEnabled = !isLoading
            textCostPayment.isEnabled = !isLoading
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

/**
 * The account as the balance adjustment screen takes it: id, number, name and balance, as of
 * today (the adjustment reads no access lists).
 */
private fun HistoryModel2.toAccountListModel() = AccountListModel(
    id = id,
    no = no,
    name = name,
    balance = balance,
    userRoleAccessList = null,
    asOf = LocalDate.now(),
    suspended = false
)

/** The account as the balance adjustment takes it, for the adjustment's intent factory. */
fun asAccountListModel(model: HistoryModel2) = model.toAccountListModel()
