package app.cashbank.dialog

import app.cashbank.history.HistoryActivityListener
import app.cashbank.history.HistoryViewModel
import app.ui.base.BaseDialogFragment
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
 * Option sheet for a history account; every option shown here only dismisses it.
 */
class OptionHistoryTransactionDialog(optionHistoryTransactionClickListener: HistoryActivityListener) : BaseDialogFragment() {

    val clickListener : HistoryActivityListener = optionHistoryTransactionClickListener
    lateinit var binding: FragmentOptionHistoryTransactionBinding

    /**
     * Scoped to this dialog, so the loading state ends when the dialog is destroyed.
     */
    val viewModel: OpenBalanceViewModel by viewModels()

    /**
     * Taken from the host activity's store, so it is the same instance the activity and its other
     * fragments see.
     */
    private val activityViewModel: HistoryViewModel by activityViewModels()

    private val inputCostActivityClass = InputCostActivity::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_option_history_transaction,container,false)
        binding.viewModel = viewModel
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
            textMutationPerBranch.clicks {
                dismiss()
            }
            textAdjustmentBalance.clicks {
                dismiss()
            }
            textEditAccount.clicks {
                dismiss()
            }
            textDeleteAccount.clicks {
                dismiss()
            }
            textCostPayment.clicks {
                dismiss()
            }
        }


        // Each change toggles all five options together, so none can be tapped mid-load.
        viewModel.isLoading.observe(this) { changeLoading(it == true) }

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

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
