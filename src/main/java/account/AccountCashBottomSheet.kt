package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.cashbank.databinding.BottomSheetAccountCashBinding
import com.velsalia.mobile.core.utlis.Utils
import belbelor.DataSourceBinder
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import withdrawal.WithdrawalViewModel

class AccountCashBottomSheet : BaseDialogFragment() {

    lateinit var binding: BottomSheetAccountCashBinding
    lateinit var binder: DataSourceBinder
    lateinit var adapterAccountCash: AccountListAdapter

    val viewModel: AccountCashViewModel by viewModels()
    private val bankViewModel: WithdrawalViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAccountCashBinding.inflate(inflater, container, false).apply {
            viewModel = this@AccountCashBottomSheet.viewModel
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not refresh the views.
            lifecycleOwner = this@AccountCashBottomSheet
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, so sizing is skipped then.
        // Landscape gets the 80 percent sheet, other orientations wrap content.
        dialog?.let { dialog ->
            if(Utils.isLandscape()) Utils.setup80PercentBottomSheet(dialog, requireActivity())
            else Utils.setWrapContent(dialog, requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isFromSideMenu = arguments?.getBoolean("EXTRA_FLAG_TRANSFER_REMOVE_BANK", false) ?: false
        // Without arguments this is null rather than -1L; -1L only applies when the bundle lacks
        // the key. The adapter receives the nullable value either way.
        val bankKey = arguments?.getLong("EXTRA_SELECTED_BANK_KEY", -1L)
        val bankId = arguments?.getLong("EXTRA_BANK_ID", -1L)
        adapterAccountCash = AccountListAdapter(isFromSideMenu, bankKey, {
            onSelectedAccount(arguments, it)
        }, bankId)
        binder = DataSourceBinder(this)

        setupViews()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterAccountCash
        }

        binding.header.setListener { onCloseSheet() }

        viewModel.count.observe(this) {
            // The empty-state view shows only when the count is exactly 0.
            // The layout has no separate empty view, so an empty result hides the list.
            binding.recyclerView.isVisible = (it != DEFAULT_VALUE)
        }

        binder.bind(viewModel.createSource(), adapterAccountCash, ::checkCount)
    }

    /**
     * The picked account becomes the withdrawal's account (and the balance the amount is checked
     * against). A null row picks nothing; the sheet closes either way.
     */
    private fun onSelectedAccount(args: Bundle?, account: AccountListModel?) {
        account?.let { bankViewModel.account.value = it }
        dismiss()
    }

    /** The shimmer stands in for the list until the first page has come back. */
    private fun setupViews() {
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.shimmerLayout.isVisible = loading == true
        }
    }

    private fun onCloseSheet() = dismiss()

    /**
     * Called with the item count once a page has loaded: it ends loading, publishes the count and
     * sizes the sheet, full height from seven accounts, 80 percent below that.
     */
    private fun checkCount(count: Any?) {
        val itemCount = count as? Int ?: adapterAccountCash.itemCount
        viewModel.isLoading.value = false
        viewModel.count.value = itemCount
        if (itemCount == DEFAULT_VALUE) return
        if (itemCount >= 7) Utils.setupFullHeightBottomSheet(dialog, requireActivity())
        else Utils.setup80PercentBottomSheet(dialog, requireActivity())
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
