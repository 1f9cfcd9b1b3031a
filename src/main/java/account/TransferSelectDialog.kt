/*
 * Bottom-sheet dialog that picks an account for a transfer, using the same layout and
 * AccountCashViewModel as the plain selector. A click stores the account into the activity's
 * TransferViewModel as the destination or the source, depending on EXTRA_FLAG_TOPUP, then
 * dismisses. The list source is bound through DataSourceBinder with StatusObserver kind 1. That
 * observer clears the loading flag, and the dialog closes when the count is null or zero and no
 * source account is set.
 */
package account

import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.cashbank.databinding.BottomSheetAccountCashBinding
import belbelor.DataSourceBinder
import com.velsalia.mobile.core.utlis.Utils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import transfer.TransferViewModel
import app.ui.callbacks.HeaderListener

class TransferSelectDialog : BaseDialogFragment() {

    val viewModel by viewModels<AccountCashViewModel>()
    /**
     * Activity-scoped, so accounts written here reach the screen that opened the dialog.
     */
    val transferViewModel by activityViewModels<TransferViewModel>()
    lateinit var binding: BottomSheetAccountCashBinding
    lateinit var adapterAccountCash: AccountListAdapter
    lateinit var binder: DataSourceBinder

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Same layout as AccountSelectDialog, so the same binding class and adapter apply.
        binding = DataBindingUtil.inflate(
            inflater, 2131558676, container, false
        )
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog may be absent; in landscape it is sized to 80 percent, otherwise it wraps its
        // content.
        dialog?.let {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, this.requireActivity())
            } else {
                Utils.setWrapContent(it, this.requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or keys give false here, and -1 for the selected key and bank id
        // below.
        val removeFlag = arguments?.getBoolean(
            "EXTRA_FLAG_TRANSFER_REMOVE_BANK",
            false
        ) ?: false

        val selectedBankKey = arguments?.getLong(
            "EXTRA_SELECTED_BANK_KEY",
            -1L
        )

        // A row click picks the account for the side the screen asked for (key 1 the
        // destination, 2 the source) and dismisses the dialog.
        adapterAccountCash = AccountListAdapter(
            removeFlag = removeFlag,
            onClickItem = { account ->
                if (arguments?.getInt("EXTRA_FLAG_TOPUP") == 1) transferViewModel.toAccount.value = account
                else transferViewModel.fromAccount.value = account
                dismiss()
            },
            bankId = arguments?.getLong(
                "EXTRA_BANK_ID",
                -1L
            ),
            selectedBankKey = selectedBankKey
        )

        // The binder is created after the adapter it will feed and before the source is bound.
        binder = DataSourceBinder(this)

        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapterAccountCash
        }

        binding.header.listener = HeaderListener {
            dismiss()
        }

        viewModel.count.observe(this) {
            // Only fromAccount is checked. Example: count 0 with a destination set but no source
            // still closes the dialog.
            if ((it == null || it == 0) && transferViewModel.fromAccount.value == null) {
                dismiss()
            }
        }

        // Kind 1 below makes StatusObserver cast its receiver to TransferSelectDialog and use its
        // viewModel.
        val results = viewModel.createSource()
        binder.bind(
            results,
            adapterAccountCash,
            StatusObserver(
                item = this,
                kind = 1
            )
        )
    }
}
