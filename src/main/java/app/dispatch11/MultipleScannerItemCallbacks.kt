/*
 * Handles events for the scanner item screen through one function object: the caseId fixed at
 * construction selects the branch of invoke and the type its argument is cast to. The branches
 * drive the activity's views and view model, covering loading and error display, a not-found
 * state, and the quantity input's value and layout. They also show a unit picker sheet and apply a
 * picked unit to the cart. Branches that need the binding dereference it with !!, so they expect
 * the activity's views to exist when the event arrives.
 */
package app.dispatch11

import android.view.ViewGroup
import app.ui.callbacks.OneLineBottomSheet
import app.salesorder3.ConfirmCallback
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerItemActivity
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.extension.setMarginTopView
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.dialog2.MessageBottomSheet
import app.ui.base.showError
import app.ui.base.showLoading
import listutil.toNewList
import app.receiver.ActionRunnable
import java.math.BigDecimal

class MultipleScannerItemCallbacks(
    private val activity: MultipleScannerItemActivity,
    private val caseId: Int
) : (Any?) -> Any {
    override fun invoke(p: Any?): Any {
        when (caseId) {
            0 -> {
                val it = p as Unit
                // Only step 1 schedules the action, which is posted on the root view to run 200 ms
                // later.
                if (activity.currentStep == 1) {
                    activity.binding!!.root.postDelayed(ActionRunnable(activity, 14), 200L)
                }
            }

            1 -> {
                val it = p as String
                // The argument string is passed as the format argument of the message text, and a
                // new confirm callback is built for each dialog.
                val dialog = MessageBottomSheet.newInstance(
                    2131231838,
                    activity.getString(2132018801),
                    activity.getString(2132018679, it),
                    activity.getString(2132018639),
                    ConfirmCallback()
                )
                dialog.show(activity.supportFragmentManager, dialog.tag)
            }

            2 -> {
                val it = p as Boolean
                if (it) {
                    activity.showLoading()
                } else {
                    activity.hideLoading()
                }
            }

            3 -> {
                val it = p as Pair<*, *>
                // Only the first element of the pair is used, and it must be a Throwable or the
                // cast fails.
                activity.showError(it.first as Throwable)
            }

            4 -> {
                val it = p as Boolean
                val binding = activity.binding!!
                // true shows the not-found text, hides the quantity input and resumes the barcode
                // helper; false only swaps the visibility back.
                binding.textNotFoundProduct.viewVisible(it)
                binding.inputQuantity.viewVisible(!it)
                if (it) {
                    activity.barcodeHelper?.resume()
                }
            }

            5 -> {
                val it = p as Throwable
                // The dismiss handler is a new MultipleScannerItemActions with id 8, run when the
                // error is dismissed.
                activity.showError(it, onDismiss = MultipleScannerItemActions(activity, 8))
            }

            6 -> {
                val it = p as BigDecimal
                activity.binding!!.inputQuantity.setValue(it)
            }

            7 -> {
                val it = p as List<ProductUnitModel>

                val bottomSheet = OneLineBottomSheet<ProductUnitModel>().apply {
                    setTextFromResource(R.string.choose_unit, activity)
                }
                // A unit is marked selected when its id equals the selected unit's id, and with no
                // selection the comparison uses -1; the sheet is bound to the view model's
                // selectedUnit live data.
                bottomSheet.observeListWithClick(
                    liveData = activity.viewModel.selectedUnit,
                    items = it,
                    mapItems = { item, selected -> selected?.id ?: -1 == item.id }
                )
                bottomSheet.show(activity.supportFragmentManager, bottomSheet.tag)
            }

            8 -> {
                val unitSelected = p as ProductUnitModel
                val vm = activity.viewModel
                // Picking the unit that is already current changes nothing.
                if (vm.currentUnit.value?.id != unitSelected.id) {
                    val items = (vm.cartItems.value ?: emptyList()).toMutableList()
                    // A null pickedProduct is compared as an empty product model.
                    val lastSameProduct = items.lastOrNull {
                        SalesProductSelectViewModel.isSameProduct(
                            it,
                            vm.pickedProduct ?: SalesProductListModel.createEmpty()
                        )
                    }
                    val itemSeq = lastSameProduct?.itemSeq
                    // only the last matching line of the current product takes the new unit
                    vm.cartItems.value = items.map {
                        if (!it.isChildGroup && SalesProductSelectViewModel.isSameProduct(
                                it,
                                vm.pickedProduct ?: SalesProductListModel.createEmpty()
                            ) && itemSeq == it.itemSeq
                        ) {
                            it.itemUnit = unitSelected
                        }
                        it
                    }.toNewList()
                    vm.currentUnit.value = unitSelected
                }
            }

            9 -> {
                val it = p as Boolean
                val binding = activity.binding!!
                val view = binding.layoutInputQuantity
                val layoutParams = view.layoutParams
                // true stretches the input row to the parent width and gives the input and the
                // keyboard overlay a top margin of 21; false wraps the content and sets the margin
                // to 0.
                layoutParams.width = if (!it) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
                // Reassigning layoutParams makes the view apply the new width.
                view.layoutParams = layoutParams
                val marginTop = if (it) 21 else 0
                binding.inputQuantity.setMarginTopView(marginTop)
                binding.viewKeyboardClick.setMarginTopView(marginTop)
            }

            10 -> {
                val it = p as Boolean
            }

            else -> {
                val focus = p as Boolean
            }
        }
        return Unit
    }

}
