/*
 * Shows the shared filter view model's search items as selectable chips in a non-cancelable bottom
 * sheet, sends each chip toggle back to the view model, and closes once the view model emits its
 * filter event. The apply button and summary text follow the view model's enabled and checked-item
 * streams, and the apply click hands off to a FilterApplyAction.
 */
package sales.invoicefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseDialogFragment
import app.chip2.ChipModel
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetFilterInvoiceByDateBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero

class InvoiceDateFilterSheet : BaseDialogFragment() {

    lateinit var binding : BottomSheetFilterInvoiceByDateBinding
    /**
     * Scoped to the host activity, so the sheet reads and writes the same filter state as the
     * screen that opened it.
     */
    val viewModel by activityViewModels<InvoiceFilterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_filter_invoice_by_date, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Back presses and outside touches cannot close the sheet, so only the header close button
        // or a filter event calls dismiss.
        isCancelable = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        // Landscape gets the 80 percent sheet, while portrait wraps its content.
        if (Utils.isLandscape()) Utils.setup80PercentBottomSheet(dialog, requireActivity())
        else Utils.setWrapContent(dialog, requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val chipModel = mutableListOf<ChipModel>()
        viewModel.mutableSearch.value?.let { itemList->
            if(itemList.isNotEmpty()){
                itemList.forEach{item->
                    val selectedItem = viewModel.selectedItems.firstOrNull { it.id == item.id }
                    chipModel.add(ChipModel(item.id.orZero(), item.name.orEmpty(), "", selectedItem?.checked ?: false))
                }
            }
        }

        binding.chipGroup.apply {
            setTitleAppearance(2132083511)
            clearChipStroke()
            setContainerPadding(16, 8)
            resetContainerMargin()
            setChipItems(chipModel)
        }

        binding.headerButton.setOnCloseClickListener(onDismissCallback)
        binding.chipGroup.setOnCheckedChangedListener { isChecked, item, _ ->
            viewModel.onSelectedItem(isChecked, item)
        }

        binding.applyButton.apply {
            clicks {
                FilterApplyAction(viewModel, this@InvoiceDateFilterSheet, 1).invoke(null)
            }
        }

        viewModel.apply {
            enabled.observe(this@InvoiceDateFilterSheet) { isEnabled ->
                binding.applyButton.isEnabled = isEnabled
            }

            // Joins the checked names with a comma and a space, so "North" and "South" give
            // "North, South"; an empty list disables apply and restores the default label.
            checkedItems.observe(this@InvoiceDateFilterSheet, EventObserver { checkedItem ->
                Utils.ifNotEmpty(checkedItem.map { it.name }) {
                    binding.applyButton.isEnabled = true
                    binding.valueText.text = it.joinToString(", ")
                } otherwise {
                    binding.applyButton.isEnabled = false
                    binding.valueText.text = getString(R.string.label_salesman_2)
                }
            })

            filterItems.observe(this@InvoiceDateFilterSheet, EventObserver {
                onDismissCallback()
            })
        }
    }

    private val onDismissCallback = {
        dismiss()
    }
}
