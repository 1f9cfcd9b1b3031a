/*
 * Shows a bottom sheet of an invoice's return lines that cannot be dismissed by cancelling. It
 * builds the lines into viewModel.items, and a SelectionCallback with kind 1 observes that data
 * and posts each new list to the adapter. Row clicks go through a SelectionCallback with kind 0,
 * which writes the changed line back into items and recomputes the error and loading flags. The
 * select-all box rewrites every line's selected flag. Save hands the invoice and the selected
 * lines to the ActionRouter and then dismisses the sheet.
 */
package app.salesreturn.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.internal.BindingInflater
import app.dispatch.ActionRouter
import livedata.map
import app.purchase.detail2.ProductListAdapter
import app.ui.base.BaseActivity
import app.ui.base.BaseDialogFragment
import app.ui.callbacks.NudeButtonListener
import android.widget.CheckBox
import com.velsalia.mobile.alpha.salesreturn.databinding.BottomSheetSelectProductInvoiceBinding
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.divideWith
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal

class ProductSelectSheet constructor(
    private val owner: BaseActivity,
    private val invoice: SalesReturnInvoiceListModel,
    private val selectedItems: List<SalesReturnDetailItemsModel>,
    private val listener: ActionRouter
) : BaseDialogFragment() {
    /**
     * Scoped to this fragment, so the items and flags live as long as the sheet does.
     */
    val viewModel: SalesReturnCalculator by viewModels()
    lateinit var binding: BottomSheetSelectProductInvoiceBinding
    lateinit var selectProductAdapter: ProductListAdapter


    init {
        // The back button and outside taps do nothing, so the sheet closes only through the close
        // button or save.
        isCancelable = false
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflate(inflater, 2131558809, container, false)
        with(binding) {
            viewModel = this@ProductSelectSheet.viewModel
            handler = this@ProductSelectSheet
            closeButton.setTextInput(invoice.invoiceNumber.orEmpty())
            this@ProductSelectSheet.viewModel.items.value = invoice.copy().run {
                // Each detail line is copied before updateItemTotals and withUnitPrice receive it,
                // so that work happens on new objects and not on the invoice's own line objects.
                detailItem.orEmpty().map { it.copy() }.map { item ->
                    val unitRatio = item.itemUnit?.ratio.orOne()
                    SalesReturnCalculator.updateItemTotals(item)
                    this@ProductSelectSheet.viewModel.withUnitPrice(
                        item,
                        selectedItems
                            .filter { it.originalId == item.originalId }
                            .run {
                                // Quantity already taken by the current selection is subtracted from what is left
                                if (isNotEmpty()) {
                                    val quantity = item.diffQuantity.orZero()
                                    val itemUnit = item.itemUnit ?: ProductUnitModel.createEmpty()
                                    val selectedQuantity = fold(BigDecimal.ZERO) { total, curr ->
                                        total.add(curr.quantityToFirstUnit)
                                    }
                                    // Selected amounts are summed in first-unit terms and scaled
                                    // by this line's unit ratio before being subtracted. For
                                    // example, with diffQuantity 10, ratio 12 and two selections
                                    // of 12 first units each, 24 divided by 12 gives 2, which
                                    // leaves 8.
                                    quantity.subtract(selectedQuantity.divideWith(unitRatio))
                                } else {
                                    // If nothing of this line is selected yet, the full
                                    // diffQuantity is passed on, null included.
                                    item.diffQuantity
                                }
                            }
                    ).also {
                        // Totals are recomputed because withUnitPrice has changed the quantity the
                        // earlier totals were based on.
                        SalesReturnCalculator.updateItemTotals(it)
                    }
                }.filter {
                    // Lines whose qtyAvailable is false are dropped before grouping, and this can
                    // remove a group parent.
                    it.qtyAvailable
                }.run {
                    // Child items are kept only when they belong to the last parent group seen
                    var groupId: Long = 0L
                    var position = 0
                    // groupId follows the most recent parent kept in order. Children whose
                    // parentGroupId differs from it are dropped; for example, if parent 5 was
                    // filtered out, its children compare against the earlier group and disappear.
                    // position counts only kept lines, so productIndex equals the line's index in
                    // the final list, and SelectionCallback relies on that.
                    mapNotNull { model ->
                        if (model.isParentGroup()) {
                            // A parent without an item or groupId resets the tracked group to 0.
                            groupId = model.item?.groupId ?: 0L
                        }
                        if (!model.isChildGroup || model.item?.parentGroupId == groupId) {
                            model.copy(selected = true, productIndex = position++)
                        } else {
                            null
                        }
                    }.toMutableList()
                }
            }
            // Posted so it runs after this setup and ticks the select-all box to match the lines,
            // which are already built as selected.
            scrollView.post {
                onSelectAllProduct(selectAllCheckBox)
            }
            // Both flags start true, matching a list where every line is preselected.
            this@ProductSelectSheet.viewModel.error.value = true
            this@ProductSelectSheet.viewModel.loading.value = true
            // Kind 0 makes row clicks write the changed line back into viewModel.items.
            selectProductAdapter = ProductListAdapter(viewType = 4, onItemClick = SelectionCallback(this@ProductSelectSheet, 0)
            )
            with(productList) {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = selectProductAdapter
                selectProductAdapter.notifyDataSetChanged()
                itemAnimator = null
            }
            closeButton.listener = NudeButtonListener {
                onActionCloseClicked(closeButton)
            }
            selectAllCheckBox.setOnClickListener {
                onActionSelectAllCheckBoxClicked(it)
            }
            saveButton.clicks { onActionSaveClicked() }
        }
        // toList gives the observer a fresh list on each change, and kind 1 posts it to
        // selectProductAdapter.
        viewModel.items.map {
            it.toList()
        }.observe(this, SelectionCallback(this, 1))
        return binding.root
    }

    /** Marks every line selected and checks the select-all box. */
    fun onSelectAllProduct(checkBox: CheckBox) {
        checkBox.isChecked = true
        setAllSelected(true)
    }

    /** The select-all box selects every line when checked and clears them all when unchecked. */
    fun onActionSelectAllCheckBoxClicked(view: View) {
        // The box has already toggled when this runs, so isChecked holds the new state.
        val checkBox = view as CheckBox
        if (checkBox.isChecked) onSelectAllProduct(checkBox) else setAllSelected(false)
    }

    /** Setting the value again is what notifies the list's observer. */
    private fun setAllSelected(selected: Boolean) {
        viewModel.items.value = viewModel.items.value.orEmpty().map { it.copy(selected = selected) }
    }

    fun onActionCloseClicked(view: View) = dismiss()

    /** Hands the selected lines of the invoice to the screen that opened the sheet. */
    fun onActionSaveClicked() {
        // getSelectedItems reads the current items, including any quantities changed through row
        // callbacks.
        listener.onProductsSelected(invoice, viewModel.getSelectedItems())
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            Utils.run {
                isLandscape()
                // Resizes the dialog window in onStart, when the dialog exists and is about to
                // show.
                setWrapContent(this@apply, requireActivity())
            }
        }
    }
}
