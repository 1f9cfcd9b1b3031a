/*
 * Shows a non-cancelable dialog for filtering the invoice list by choosing invoice chips. It
 * shares InvoiceAllViewModel with the host activity, so the choices and events are kept in the
 * activity-scoped model, not in the sheet. onCreateView inflates the data-bound layout and onStart
 * sizes the dialog by orientation. onViewCreated builds one chip per raw invoice item, restores
 * each chip's checked state, then wires the header, chip, apply and ViewModel observers.
 */
package app.salesinvoice.list

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.approval.ui2.FilterDialogActions
import app.chip2.ChipModel
import app.presentation.ScreenAction
import app.sales.invoicereturn.LambdaObserver
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetFilterInvoiceAllBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero

class InvoiceAllFilterSheet : BaseDialogFragment() {
    lateinit var binding: BottomSheetFilterInvoiceAllBinding
    /**
     * Created with the fragment and code 11, and later attached to the header button.
     */
    private val callback = FilterDialogActions(this,11)

    /**
     * activityViewModels returns the activity's instance, the same one the list screen uses.
     */
    val viewModel: InvoiceAllViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_filter_invoice_all,
            container,
            false
        )
        binding.viewModel = viewModel
        // Using the view lifecycle stops bound LiveData expressions from updating a view that has
        // been destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Back press and outside taps do not close the sheet, so it closes only through its own
        // listeners or events.
        isCancelable = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // In landscape the sheet takes 80 percent; in portrait it wraps its content. This runs
            // in onStart, when the dialog exists.
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this, requireActivity())
            } else {
                Utils.setWrapContent(this, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val chipList = mutableListOf<ChipModel>()
        // A null rawInvoiceList gives no chips. Each item is checked only if checkedItemIds has an
        // entry with the same id, and the first such entry's flag is used. For example, item id 5
        // with a stored entry (id 5, checked true) starts checked, and an item with no entry
        // starts unchecked.
        viewModel.rawInvoiceList.value?.forEach {
            val prefilledChecked = viewModel.checkedItemIds.firstOrNull { checkedItem -> checkedItem.id == it.id }?.checked ?: false
            chipList.add(
                ChipModel(
                    it.id.orZero(),
                    it.name ?: "",
                    "",
                    prefilledChecked
                )
            )
        }

        // Styling and padding are set on the group before the chip items are given to it.
        binding.chipGroup.apply {
            setTitleAppearance(R.style.Theme_Sales_Label3)
            clearChipStroke()
            setContainerPadding(
                paddingVertical = 8,
                paddingBottom = 8
            )
            resetContainerMargin()
            setChipItems(chipList)
        }
        binding.headerButton.setListener(callback)
        // Chip check changes go to InvoiceFilterObserver with code 1, and the empty-state flag
        // goes to code 0.
        binding.chipGroup.setOnCheckedChangedListener(InvoiceFilterObserver(this, 1))
        // Tapping apply runs ScreenAction with code 27 on this fragment.
        binding.applyButton.clicks { ScreenAction(this, 27).invoke() }
        viewModel.isEmptyStateView.observe(this, LambdaObserver(16, InvoiceFilterObserver(this, 0)))
        // Reload and message events both go to InvoiceFilterApplyHandler, with codes 0 and 1.
        viewModel.reloadEventView.observe(this, EventObserver(InvoiceFilterApplyHandler(viewModel, this, 0)))
        viewModel.messageEventView.observe(this, EventObserver(InvoiceFilterApplyHandler(viewModel, this, 1)))
    }

    companion object
}
