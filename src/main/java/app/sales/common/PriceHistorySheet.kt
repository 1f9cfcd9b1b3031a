package app.sales.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pricehistory.PriceHistoryAdapter
import app.ui.base.BaseBottomSheetFragment
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetPriceHistoryListBinding
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.Utils

/**
 * Lists price history from the shared ProductSalesViewModel. Closing the header dismisses the
 * sheet; tapping a row hands its price to the line and dismisses it.
 */
class PriceHistorySheet : BaseBottomSheetFragment() {
    lateinit var priceHistoryListAdapter: PriceHistoryAdapter
    val viewModel: ProductSalesViewModel by activityViewModels()
    private lateinit var binding: BottomSheetPriceHistoryListBinding
    private val onHistoryClickListener: () -> Unit = {
        dismiss()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = BottomSheetPriceHistoryListBinding.inflate(inflater, container, false).apply {
            // Skipped when the dialog is still null at this point, so the cancel flags are then
            // left as they were.
            dialog?.let {
                it.setCanceledOnTouchOutside(true)
                isCancelable = true
            }
            lifecycleOwner = viewLifecycleOwner
            headerButton.setOnCloseClickListener(onHistoryClickListener)
        }

        // A picked row's price goes to the line's unit price.
        priceHistoryListAdapter = PriceHistoryAdapter {
            PriceHistoryHandler(this, 0).invoke(it)
        }
        // Fills the list from the current value before the observer fires. A null value shows an
        // empty list.
        priceHistoryListAdapter.submitItems(viewModel.priceHistoryError.value ?: emptyList())
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = priceHistoryListAdapter

        viewModel.priceHistoryErrorView.observe(this) {
            // The adapter's item callback tells which rows stay the same.
            priceHistoryListAdapter.submitItems(it)
        }
        isDialogShown = true
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setWrapContent(it, requireActivity())
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
