/*
 * Bottom-sheet dialog that lists accounts to choose from. onCreateView inflates the layout and
 * hands it the fragment's AccountCashViewModel. onViewCreated reads the arguments, builds the
 * adapter, and binds the view model's source to it through DataSourceBinder. StatusObserver kind 0
 * then clears the loading flag as pages arrive. A row click only dismisses. The dialog also closes
 * when the account count is null or zero and the activity's TopUpViewModel has no selected
 * account.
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
import app.topup2.TopUpViewModel
import app.ui.callbacks.HeaderListener

class AccountSelectDialog : BaseDialogFragment() {

    /**
     * Scoped to this fragment, while transferViewModel is shared by the whole activity.
     */
    val viewModel by viewModels<AccountCashViewModel>()
    val transferViewModel by activityViewModels<TopUpViewModel>()
    lateinit var binding: BottomSheetAccountCashBinding
    /**
     * Both lateinit fields are set in onViewCreated; reading them earlier throws.
     */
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
        binding = DataBindingUtil.inflate(
            inflater, 2131558676, container, false
        )
        binding.setViewModel(viewModel)
        // Lets LiveData bound in the layout update while the fragment is active.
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

        val removeFlag = arguments?.getBoolean(
            "EXTRA_FLAG_TRANSFER_REMOVE_BANK",
            false
        ) ?: false

        // Null only when there are no arguments, -1 when the key is missing, so then only an
        // account with id -1 is hidden.
        val selectedBankKey = arguments?.getLong(
            "EXTRA_SELECTED_BANK_KEY",
            -1L
        )

        // The clicked account is ignored here; a click just closes the dialog.
        adapterAccountCash = AccountListAdapter(
            removeFlag = removeFlag,
            onClickItem = {
                dismiss()
            },
            bankId = arguments?.getLong(
                "EXTRA_BANK_ID",
                -1L
            ),
            selectedBankKey = selectedBankKey
        )

        binder = DataSourceBinder(this)

        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapterAccountCash
        }

        binding.header.listener = HeaderListener {
            dismiss()
        }

        viewModel.count.observe(this) {
            // Example: count 0 with no selectedAccount closes the dialog at once; with an account
            // already selected it stays open on an empty list.
            if ((it == null || it == 0) && transferViewModel.selectedAccount.value == null) {
                dismiss()
            }
        }

        val results = viewModel.createSource()
        binder.bind(
            results,
            adapterAccountCash,
            StatusObserver(
                item = this,
                kind = 0
            )
        )
    }

}
