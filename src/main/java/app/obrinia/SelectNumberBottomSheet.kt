/*
 * Bottom-sheet dialog that shows a list of transfer items, lets the user toggle their selection,
 * and returns the outcome to a callback. The fragment argument seeds the view model's search query
 * and item list; if the argument has no items, they are loaded by id instead. Each toggle in the
 * adapter writes a new list back to the view model, and the selection flags are recomputed from
 * it. On confirm, the sheet dismisses itself and passes the listener a result that combines the
 * argument's header fields with the current selected and unselected items.
 */
package app.obrinia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import app.bribetia.adapter.SelectNumberAdapter
import app.ui.base.BaseDialogFragment

import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.databinding.BottomSheetItemNumberBinding
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import com.velsalia.mobile.core.utlis.extension.clicks

import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.callbacks.HeaderListener
import app.bribetia.BribeTiaViewModel as BribeTiaSharedViewModel

/**
 * Lets the user pick transfer items and returns both the selected and unselected lists through the
 * listener. The listener is not saved, so a sheet that the framework recreates (without it) closes
 * at once.
 */
class SelectNumberBottomSheet(private val listener: (SelectItemBottomSheetResultDomain) -> Unit = {}) : BaseDialogFragment() {

    private val sharedViewModel: BribeTiaSharedViewModel by activityViewModels()

    val viewModel: SelectNumberViewModel by viewModel()

    private val modelArgument by parcelableArgument<SelectItemBottomSheetDomain>("EXTRA_SELECT_NUMBER_MODEL")

    private lateinit var binding: BottomSheetItemNumberBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated, which reaches binding.recyclerView, header
        // and buttons.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_item_number, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        return binding.root
    }

    // Sizing happens here because the dialog object exists by onStart: landscape gets the 80%
    // sheet, anything else wraps its content.
    override fun onStart() {
        super.onStart()

        dialog?.let { dialog ->
            with(Utils) {
                when {
                    isLandscape() -> {
                        setup80PercentBottomSheet(dialog, requireActivity())
                    }
                    else -> {
                        setWrapContent(dialog, requireActivity())
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let { dismiss() }

        with(viewModel) {
            // If the argument is absent, nothing is seeded and the list stays as the view model
            // holds it.
            modelArgument?.run {
                searchQuery.value = this.transferNumber.orEmpty()
                val items = this.listUnselectedItem.orEmpty()
                if (items.isEmpty()) {
                    loadData(this.id.orZero())
                } else {
                    // this@with is needed because, inside run, the local items list and the
                    // argument receiver shadow the view model's items.
                    this@with.items.value = items
                    // This branch runs only for a non-empty list, so showEmpty is always set to
                    // false here.
                    showEmpty.value = items.isEmpty()
                }
            }
        }

        // The callback copies the list, replaces the entry at the adapter's index and assigns a
        // new list, so observers see a change; the index must lie within the current list.
        val adapter = SelectNumberAdapter { updatedItem, index ->
            val currentList = viewModel.items.value.orEmpty().toMutableList()
            currentList[index] = updatedItem
            viewModel.items.value = currentList
            val selectedNumbers = viewModel.getSelectedItems()
            viewModel.selectedNumber.value = selectedNumbers.isNotEmpty()
            // loading becomes true exactly when every item in the list is selected.
            viewModel.loading.value = selectedNumbers.size == currentList.size
        }

        binding.recyclerView.setAdapter(adapter)

        binding.header.listener = HeaderListener {
            dismiss()
        }

        // Clearing deselects every item and resets both flags, leaving the list contents and order
        // unchanged.
        binding.buttonClear.setOnClickListener {
            with(viewModel) {
                val items = items.value.orEmpty().map {
                    it.copy(selected = false)
                }
                this.items.value = items

                viewModel.selectedNumber.value = false
                viewModel.loading.value = false
            }
        }

        // The listener receives the result after dismiss; buildResult still reads the view model's
        // current items.
        binding.confirmButton.clicks {
            dismiss()
            listener.invoke(buildResult())
        }
    }

    fun buildResult(): SelectItemBottomSheetResultDomain {
        val id = modelArgument?.id
        val transferNumber = modelArgument?.transferNumber
        val listSelectedItem = viewModel.getSelectedItems()
        // Only items whose selected is false count as unselected; they are wrapped in a new
        // ArrayList for the result.
        val listUnselectedItem = viewModel.items.value.orEmpty().filter { it.selected == false }
        // A missing argument yields empty warehouse models, while id, transferNumber and notes
        // stay null.
        val referenceWarehouse = modelArgument?.referenceWarehouse ?: GenericIdAndNameModel.empty()
        val warehouse = modelArgument?.warehouse ?: GenericIdAndNameModel.empty()
        val notes = modelArgument?.notes

        return SelectItemBottomSheetResultDomain(
            id,
            transferNumber,
            listSelectedItem,
            ArrayList(listUnselectedItem),
            referenceWarehouse,
            warehouse,
            notes
        )
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
