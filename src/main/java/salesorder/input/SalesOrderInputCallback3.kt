/*
 * Routes one observed value into SalesOrderInputFragment, and `branch` picks which of the 29
 * handlers runs: branches 0 to 27, with every other number falling to the else case. Each handler
 * casts `input` to the type its LiveData emits, so a wrong pairing of branch and value throws
 * ClassCastException. Most handlers read or write state on `fragment.presenterViewModel`, for
 * example product lists, discount fields and selected pickers. Others open one-line bottom sheets
 * bound to that view model's LiveData, or start activities for a result. Handlers that use
 * `fragment.binding!!` must only run while the fragment's view exists.
 */
package salesorder.input

import android.content.Intent
import android.content.res.Resources
import app.ui.callbacks.TextItemBinder
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import app.adapters.SalesProductInputAdapter
import app.callbacks.ModelFilter
import navigation.IntentNavigator
import app.sales.invoice.ModuleLambda
import app.ui.base.ErrorDialogHelper
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.scanner.domain.models.CustomerScanResultModel
import com.velsalia.mobile.component.scanner.presentation.ScannerActivityComponent
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.childGroup
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.hideKeyboard
import com.velsalia.mobile.core.utlis.extension.orEmpty
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.viewVisible
import java.math.BigDecimal

// Shared observer callback for SalesOrderInputFragment; `branch` selects which handler runs.
class SalesOrderInputCallback3(val fragment: SalesOrderInputFragment, val branch: Int) : Function1<Any?, Unit> {

    /**
     * Runs the one branch chosen at construction. `emptyText` is the fallback default discount
     * passed to applyDiscountInput. `queryChanged` is only set and read by branch 9.
     */
    override fun invoke(input: Any?) {
        val emptyText = ""
        var queryChanged = false
        when (branch) {
            0 -> {
            // Branches 0 and 13 are identical. True shows the loading dialog and false calls
            // resetDialogs, so both must be driven by a Boolean stream.
            val booleanValue = input as Boolean
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            if (booleanValue) {
                ErrorDialogHelper.showLoadingDialog(fragment)
            } else {
                fragment.resetDialogs()
            }
            }
            1 -> {
            val list = input as List<*>
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            val liveData = fragment.presenterViewModel.defaultPaymentTermLiveData
            // Each row shows the payment term's name (IndexedLambda 11).
            val action = TextItemBinder(0) { item: Any? -> IndexedLambda(11).invoke(item) }
            val filter = ModelFilter(liveData, 20)
            val sheet = OneLineBottomSheet<Any>()
            // The binding is only needed for a Context to resolve the title string; the `!!`
            // throws if the view is already destroyed.
            val binding = fragment.binding!!
            sheet.setTextFromResource(2132018749, binding.root.context)
            // The sheet takes both the text binder for each row and the ModelFilter built on the
            // same LiveData, so rows and filtering stay tied to the default payment term.
            sheet.observeWithHandlers(liveData, list, action, filter)
            sheet.show(fragment.parentFragmentManager, sheet.tag)
            }
            2 -> {
            val list = input as List<*>
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            val sheet = OneLineBottomSheet<Any>()
            val fobLiveData = fragment.presenterViewModel.fobLiveData
            val binding = fragment.binding!!
            sheet.setTextFromResource(2132019635, binding.root.context)
            // Picking a row goes through ModuleLambda(28), and the sheet writes the choice back to
            // fobLiveData.
            sheet.observeListWithClick(fobLiveData, list, { ModuleLambda(28).invoke(it) })
            // The cast accepts null, so with no FOB chosen the clear button receives a null id. A
            // non-null value of another type throws here.
            val value = fobLiveData.value as GenericIdAndNameModel?
            sheet.showClearButton(value?.id) { SalesOrderInputDialogAction(sheet, fragment, 0).invoke() }
            sheet.show(fragment.parentFragmentManager, sheet.tag)
            }
            3 -> {
            val list = input as List<*>
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            val projectLiveData = fragment.presenterViewModel.projectLiveData
            // Each row shows the project's name.
            val action = TextItemBinder(0) { item: Any? -> (item as ProjectModel?)?.name.orEmpty() }
            val filter = ModelFilter(projectLiveData, 21)
            val sheet = OneLineBottomSheet<Any>()
            val binding = fragment.binding!!
            sheet.setTextFromResource(2132019849, binding.root.context)
            sheet.observeWithHandlers(projectLiveData, list, action, filter)
            sheet.show(fragment.parentFragmentManager, sheet.tag)
            }
            4 -> {
            val list = input as List<*>
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            val sheet = OneLineBottomSheet<Any>()
            val binding = fragment.binding!!
            sheet.setTextFromResource(2132017406, binding.root.context)
            // The branch sheet has no clear button, unlike the FOB and warehouse sheets.
            sheet.observeListWithClick(fragment.presenterViewModel.branchLiveData, list, { ModuleLambda(27).invoke(it) })
            sheet.show(fragment.parentFragmentManager, sheet.tag)
            }
            5 -> {
            val list = input as List<*>
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            val sheet = OneLineBottomSheet<Any>()
            val binding = fragment.binding!!
            sheet.setTextFromResource(2132020377, binding.root.context)
            // The auto-number sheet binds rows through IndexedLambda(0), while the payment-term
            // sheet in branch 1 uses IndexedLambda(11).
            sheet.observeListWithClick(fragment.presenterViewModel.autoNumberLiveData, list, { IndexedLambda(0).invoke(it) })
            sheet.show(fragment.parentFragmentManager, sheet.tag)
            }
            6 -> {
            val list = input as List<*>
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            val sheet = OneLineBottomSheet<Any>()
            val liveData = fragment.presenterViewModel.warehouseLiveData
            val binding = fragment.binding!!
            sheet.setTextFromResource(2132020931, binding.root.context)
            sheet.observeListWithClick(liveData, list, { ModuleLambda(29).invoke(it) })
            // The clear button is shown against the current warehouse id, or null when none is
            // set, just as for FOB in branch 2.
            val value = liveData.value as ProductWarehouseListModel?
            sheet.showClearButton(value?.id) { SalesOrderInputDialogAction(sheet, fragment, 1).invoke() }
            sheet.show(fragment.parentFragmentManager, sheet.tag)
            }
            7 -> {
            val list = input as List<*>
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            // Redraws the whole item list on every emission. Only an empty list changes
            // hasItemsLiveData, and a non-empty list never sets it back to true here.
            fragment.itemAdapter.notifyDataSetChanged()
            if (list.isEmpty()) {
                fragment.presenterViewModel.hasItemsLiveData.value = false
            }
            }
            8 -> {
            val focused = input as Boolean
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            // Hides the keyboard on focus, except during the first load, when `isFirstLoad`
            // suppresses it.
            if (focused && !fragment.isFirstLoad) {
                val binding = fragment.binding!!
                val percent = binding.inputDiscount
                percent.hideKeyboard()
            }
            }
            9 -> {
            val query = input as String
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            // A change counts only when a previous value existed. For example, "" to "abc" is not
            // a change, while "abc" to "abd" is.
            if (fragment.pendingQuery.length != 0 && fragment.pendingQuery != query) {
                queryChanged = true
            }
            val binding = fragment.binding!!
            val u1 = binding.inputDiscount.isRupiahFocused()
            val value = fragment.presenterViewModel.isInputLockedLiveData.value
            // The lock value null is treated as locked. `notLocked` is true only when
            // isInputLockedLiveData holds false.
            val notLocked = (if (value != null) !value else null).orFalse()
            // `isSubmitting` mirrors `queryChanged` on every emission, so it is reset to false
            // whenever the value repeats or is the first one.
            fragment.isSubmitting = queryChanged
            // All four must hold: the rupiah field is focused, input is not locked, the value
            // changed, and discount editing is not allowed. Only then does it show pending and
            // clear the percent discount; otherwise pending is hidden.
            if (u1 && notLocked && queryChanged && !fragment.presenterViewModel.canEditDiscountLiveData.getBoolean()) {
                fragment.presenterViewModel.showPendingLiveData.value = true
                fragment.presenterViewModel.discountPercentLiveData.value = ""
            } else {
                fragment.presenterViewModel.showPendingLiveData.value = false
            }
            // Stored last so the next emission compares against this value and not an older one.
            fragment.pendingQuery = query
            }
            10 -> {
            val status = input as String
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            // Uses the same rule as branch 9: the first non-empty status never marks the customer
            // as changed, and only a later, different status does.
            fragment.isCustomerChanged = fragment.pendingStatus.length != 0 && fragment.pendingStatus != status
            fragment.pendingStatus = status
            }
            11 -> {
            val decimal = input as BigDecimal
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            val binding = fragment.binding!!
            val presenter = fragment.presenterViewModel
            val percentLiveData = presenter.discountPercentLiveData
            val value = percentLiveData.value as CharSequence?
            val amountLiveData = presenter.discountAmountLiveData
            val decimal1: BigDecimal
            // The fixed amount is used only when the percent field is null or empty and the amount
            // is non-empty. In every other case, including both fields empty, the percent path
            // runs with the raw percent string.
            if ((value == null || value.length == 0) && (amountLiveData.value as String?).isNotEmptyOrNull()) {
                decimal1 = CurrencyUtils.removeDot(amountLiveData.getString())
            } else {
            // The discount is derived from the emitted BigDecimal as the base and the percent
            // text.
            decimal1 = CalculateUtil.calculatePercent(percentLiveData.value as String?, decimal)
            }
            binding.inputDiscount.latestDiscount = decimal1
            }
            12 -> {
            val decimal = input as BigDecimal
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            val binding = fragment.binding!!
            // Keeps the discount input's subtotal in step with the emitted BigDecimal, so the
            // input works from the latest total.
            binding.inputDiscount.currentSubTotal = decimal
            }
            13 -> {
            val loading = input as Boolean
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            if (loading) {
                ErrorDialogHelper.showLoadingDialog(fragment)
            } else {
                fragment.resetDialogs()
            }
            }
            14 -> {
            val visible = input as Boolean
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            val binding = fragment.binding!!
            binding.textTaxSales.viewVisible(visible)
            }
            15 -> {
            val list = input as List<*>
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            // Elements that are not SalesProductDetailModel are dropped without any error.
            fragment.presenterViewModel.productListLiveData.value = list.filterIsInstance<SalesProductDetailModel>()
            }
            16 -> {
            val list = input as List<*>
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            val binding = fragment.binding!!
            // Only Long elements reach the attachment view as deleted ids; other types are
            // skipped.
            binding.attachment.setAttachmentDeletedList(list.filterIsInstance<Long>())
            }
            17 -> {
            val model = input as GenericLocationModel
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            fragment.presenterViewModel.toAddressLiveData.value = model.address
            }
            18 -> {
            val model = input as CustomerListModel
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            // Branches 18 and 19 share applyCustomerDefaults. A scanned customer is first turned
            // into a CustomerListModel with createCustomer.
            SalesOrderInputFragment.applyCustomerDefaults(fragment.presenterViewModel, model)
            }
            19 -> {
            val model = input as CustomerScanResultModel
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            SalesOrderInputFragment.applyCustomerDefaults(fragment.presenterViewModel, CustomerListModel.createCustomer(model))
            }
            20 -> {
            val pair = input as Pair<*, *>
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            val presenter = fragment.presenterViewModel
            val list = presenter.productList
            val selection = pair.first as SalesProductSelectModel
            val warehouse = pair.second as ProductWarehouseListModel
            // The warehouse is stored before the product lists are replaced, whether or not the
            // toast below is shown.
            presenter.warehouseLiveData.value = warehouse
            // The toast needs both a different list and a different size. Example: 3 current rows
            // against 5 selected shows it, while two different 3-row lists do not.
            if (list != selection.selectedProductList && list.size != selection.selectedProductList.size) {
                val string = fragment.resources.getString(2132019748)
                ErrorDialogHelper.showCustomToast(fragment, string, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12)
            }
            // The selection is stored with the default salesman applied. productList is then
            // rebuilt as a new mutable copy of its product list, or as an empty list when that is
            // null.
            presenter.salesProductSelect = presenter.withDefaultSalesman(selection)
            val model = presenter.salesProductSelect
            presenter.productList = model?.selectedProductList.orEmpty().toMutableList()
            val model1 = presenter.salesProductSelect
            val defaultSalesDisc = model1?.customerModel?.defaultSalesDisc
            // Reapplies the customer's default sales discount, or `emptyText` when none is set,
            // after the product list changes.
            SalesOrderInputViewModel.applyDiscountInput(presenter, defaultSalesDisc ?: emptyText, true)
            }
            21 -> {
            val unit = input as Unit
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            val intent = Intent(fragment.requireContext(), Constants.customerListActivity)
            intent.putExtra("EXTRA_FROM_MENU", false)
            // Starts the customer list in non-menu mode; its result returns to the fragment under
            // request code 2010.
            IntentNavigator.startForResult(fragment, intent, 2010)
            }
            22 -> {
            val pair = input as Pair<*, *>
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            val presenter = fragment.presenterViewModel
            val resources: Resources
            val messageId: Int
            // The Boolean in the pair selects the path. True deletes the row at
            // `selectedCustomerId`, which is used here as a row index into productList. False
            // replaces that row with the pair's first value.
            if (pair.second as Boolean) {
                val list = presenter.productList
                // removeAt throws if `selectedCustomerId` is outside the list.
                val model = list.removeAt(presenter.selectedCustomerId)
                val selectedProductsUnused = presenter.selectedProductsUnused
                // The removed row is kept in selectedProductsUnused, not discarded.
                selectedProductsUnused.add(model)
                if (model.hasChild) {
                    val list1 = ArrayList<SalesProductDetailModel>()
                    for (item in list) {
                        // On deletion, child rows are matched by the parent item's id and
                        // productIndex.
                        if (item.parentProductId == model.item.id && item.parentProductIndex == model.productIndex) {
                            list1.add(item)
                        }
                    }
                    // Children are gathered first and removed afterwards, so the list is never
                    // changed while the first loop iterates it. Only children with a non-null id
                    // are moved to selectedProductsUnused; the rest are just dropped.
                    for (model1 in list1) {
                        list.remove(model1)
                        if (model1.id != null) {
                            selectedProductsUnused.add(model1)
                        }
                    }
                }
                presenter.productList = list
                val value = presenter.salesProductSelectLiveData.value
                if (value != null) {
                    // The LiveData's selection gets its own ArrayList copy, so later edits to
                    // productList do not show up in it.
                    value.selectedProductList = ArrayList(list)
                }
                resources = fragment.resources
                messageId = 2132017888
            } else {
                val detail = pair.first as SalesProductDetailModel
                val list = presenter.productList
                list.set(presenter.selectedCustomerId, detail)
                if (detail.hasChild) {
                    val list1 = ArrayList<SalesProductDetailModel>()
                    for (item in list) {
                        // On update, child rows are matched by `detail.productId` together with
                        // productIndex, not by `item.id` as on deletion.
                        if (item.parentProductId == detail.productId && item.parentProductIndex == detail.productIndex) {
                            list1.add(item)
                        }
                    }
                    // Child rows take over the parent's discounts, quantity and department.
                    for (model in list1) {
                        // The position is found again by equality, because the child rows were
                        // collected into a separate list.
                        val indexOf = list.indexOf(model)
                        val quantity = detail.quantity
                        val department = detail.department
                        list.set(indexOf, model.copy(itemCashDiscount = detail.itemCashDiscount, itemDiscPercent = detail.itemDiscPercent, quantity = quantity, department = department))
                    }
                }
                presenter.productList = list
                val value = presenter.salesProductSelectLiveData.value
                if (value != null) {
                    value.selectedProductList = ArrayList(list)
                }
                resources = fragment.resources
                messageId = 2132018132
            }
            // Both paths end alike: a toast with the path's message, then the default sales
            // discount is reapplied for the current selection.
            val string = resources.getString(messageId)
            ErrorDialogHelper.showCustomToast(fragment, string, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12)
            val model = presenter.salesProductSelect
            val defaultSalesDisc = model?.customerModel?.defaultSalesDisc
            SalesOrderInputViewModel.applyDiscountInput(presenter, defaultSalesDisc ?: emptyText, true)
            }
            23 -> {
            val model = input as SalesProductSelectModel
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            val list = fragment.presenterViewModel.productList
            // A selection equal to productList is ignored.
            if (list != model.selectedProductList) {
                val presenter = fragment.presenterViewModel
                // The same replace-and-reapply steps as branch 20, but without a warehouse update
                // or a toast.
                presenter.salesProductSelect = presenter.withDefaultSalesman(model)
                val model1 = fragment.presenterViewModel.salesProductSelect
                presenter.productList = model1?.selectedProductList.orEmpty().toMutableList()
                val model2 = presenter.salesProductSelect
                val defaultSalesDisc = model2?.customerModel?.defaultSalesDisc
                SalesOrderInputViewModel.applyDiscountInput(presenter, defaultSalesDisc ?: emptyText, true)
            }
            }
            24 -> {
            val model = input as ProductScanResultModel
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            fragment.presenterViewModel.onProductScanned(model)
            }
            25 -> {
            val model = input as SalesProductDetailModel
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            val presenter = fragment.presenterViewModel
            val model1 = presenter.salesProductSelect
            val selectedProductList = model1?.selectedProductList
            // The new row is appended to the existing selectedProductList in place, so nothing is
            // added when there is no current selection.
            if (selectedProductList != null) {
                selectedProductList.add(model)
            }
            if (selectedProductList != null) {
                val groupChilds = model.item.groupChilds
                // Appends one childGroup row per group child after the parent row; a null
                // groupChilds adds none.
                for (child in groupChilds ?: emptyList()) {
                    selectedProductList.add(model.childGroup(child))
                }
            }
            if (selectedProductList != null && model1 != null) {
                // productList becomes the same list object held by the copied selection, not a
                // fresh copy as in branches 20 and 23.
                val model2 = model1.copy(selectedProductList = selectedProductList)
                if (model2 != null) {
                    presenter.salesProductSelect = model2
                    presenter.productList = model2.selectedProductList
                }
            }
            val model2 = presenter.salesProductSelect
            val defaultSalesDisc = model2?.customerModel?.defaultSalesDisc
            // The discount reapply and the toast still run when no selection existed and nothing
            // was added.
            SalesOrderInputViewModel.applyDiscountInput(presenter, defaultSalesDisc ?: emptyText, true)
            val string = fragment.resources.getString(2132019748)
            ErrorDialogHelper.showCustomToast(fragment, string, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12)
            }
            26 -> {
            val message = input as String
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            // The message goes to handleSubmitResult with true as its first argument.
            fragment.handleSubmitResult(true, message)
            }
            27 -> {
            val unit = input as Unit
            val i = SalesOrderInputFragment.DEFAULT_FLAG
            // Takes a Unit signal and opens the retry dialog; the input carries no data.
            fragment.showRetryDialog()
            }
            else -> {
                // Any branch number outside 0 to 27 lands here and expects a Unit input.
                val unit = input as Unit
                val i = SalesOrderInputFragment.DEFAULT_FLAG
                val intent = Intent(fragment.requireContext(), ScannerActivityComponent::class.java)
                intent.putExtra("EXTRA_MODE", "EXTRA_CUSTOMER_MODE")
                // Opens the scanner in customer mode; its result returns under request code 200.
                IntentNavigator.startForResult(fragment, intent, 200)
            }
        }
    }
}
