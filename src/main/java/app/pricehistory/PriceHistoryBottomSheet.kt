/*
 * Bottom sheet that lists a product's price history from the activity's SalesProductViewModel and
 * lets the user pick a row. createContentView makes the dialog cancelable, wires the header and
 * adapter, shows the list already held in priceHistoryList and then follows
 * loadedPriceHistoryList. onStart sizes the dialog for the current orientation.
 */
package app.pricehistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.velsalia.mobile.core.utlis.Event
import app.approval.ui2.FilterDialogActions
import app.sales.productedit.SalesProductViewModel
import app.ui.base.BaseBottomSheetFragment
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetPriceHistoryListBinding
import com.velsalia.mobile.core.utlis.Utils

class PriceHistoryBottomSheet : BaseBottomSheetFragment() {

    lateinit var binding: BottomSheetPriceHistoryListBinding
    /**
     * activityViewModels returns the hosting activity's instance, so a list already loaded there
     * can be shown at once.
     */
    val viewModel: SalesProductViewModel by activityViewModels()
    lateinit var priceHistoryListAdapter: PriceHistoryAdapter

    // Kind 9 closes this sheet on the header's back button.
    private val toolbarListener = FilterDialogActions(this, 9)

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_price_history_list, container, false)
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            isCancelable = true
        }
        binding.lifecycleOwner = viewLifecycleOwner

        binding.headerButton.listener = toolbarListener

        // A picked row's price goes to the line's unit price.
        priceHistoryListAdapter = PriceHistoryAdapter {
            PriceHistoryHandler(this, 0).invoke(it)
        }

        // With no history loaded yet, orEmpty shows an empty list instead of failing on null.
        priceHistoryListAdapter.submitItems(viewModel.priceHistoryList.value.orEmpty())

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = priceHistoryListAdapter

        // Each later list replaces the rows, and a null list shows as empty.
        viewModel.loadedPriceHistoryList.observe(
            this,
            Observer {
                priceHistoryListAdapter.submitItems(it.orEmpty())
            }
        )

        isDialogShown = true

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Runs in onStart, after the dialog exists, so the size is applied each time the sheet
            // starts, with different Utils helpers for landscape and portrait.
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this, requireActivity())
            } else {
                Utils.setWrapContent(this, requireActivity())
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
