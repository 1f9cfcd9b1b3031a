/*
 * Routes values emitted by the product stock input screen's observers to the activity that hosts
 * it. Each instance is built with one fixed caseIndex, and every call to invoke casts its argument
 * to the type that case expects. The branch then does one of three things: writes the value back
 * into the activity's viewModel, updates views through binding and the adapters, or opens a toast,
 * dialog, bottom sheet or other activity. The activity's viewModel, binding and adapters are the
 * only state the branches share, and the observer keeps none of its own.
 */
package app.productstock.input

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.productstock3.AddProductStockBottomSheet
import app.productunit.ProductUnitModel2
import app.productunit.UnitUpdate
import app.ui.base.showCustomToast
import app.ui.base.showLoadingDialog
import app.ui.base.showPurchaseInputError
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity
import com.velsalia.mobile.alpha.productstock.presentation.productinput.productimage.ProductImageActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.productstock.ProductStockHelperModel
import com.velsalia.mobile.core.repository.productstock.model.ProductStockResultModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.core.utlis.isZeroOrNull
import java.io.Serializable
import java.math.BigDecimal
import product.stock.model.ProductStockImageUiModel
import product.stock.model.ProductStockUnitUiModel

/**
 * A function object so one class can serve as the observer for many streams, with caseIndex
 * choosing the reaction; the caller must pair each index with a value of the matching type, or the
 * cast in invoke throws ClassCastException.
 */
class ProductStockInputObserver(
    private val activity: ProductStockInputActivity,
    private val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * Every index from 0 to 24 has its own branch, and any other value, including negatives and
     * anything above 24, falls through to the unit deletion branch.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> { // imageDelete
                val data = p1 as ProductStockImageUiModel
                with(activity) {
                    with(viewModel) {
                        // A null or blank file name emits nothing, so no delete event is raised
                        // for an image without a name.
                        data.fileName.orEmpty().takeIf { it.isNotBlank() }?.let { deleteSource.value = Event(it) }
                    }
                }
            }
            1 -> { // onPriceResult
                val data = p1 as BigDecimal
                with(activity) {
                    with(viewModel) {
                        price.value = data
                    }
                }
            }
            2 -> { // onCostResult
                val data = p1 as BigDecimal
                with(activity) {
                    with(viewModel) {
                        cost.value = data
                    }
                }
            }
            3 -> { // onSelectWarehouse
                val idx = p1 as Int
                with(activity) {
                    with(viewModel) {
                        val currentList = warehouses.value ?: arrayListOf()
                        // runCatching turns an out-of-range index into null, so an invalid
                        // selection leaves discount and discardSource unchanged instead of
                        // throwing.
                        runCatching { currentList[idx] }.getOrNull()?.let { model ->
                            discount.value = currentList[idx].itemUnitName
                            // The Event carries both the index and the selected model, so the
                            // consumer knows the position as well as the item.
                            discardSource.value = Event(Pair(idx, model))
                        }
                    }
                }
            }
            4 -> { // showToast
                val data = p1 as Pair<Int, String>
                with(activity) {
                    // The first element is a string resource id that is resolved here, and the
                    // second is passed through unchanged.
                    showCustomToast(getString(data.first), data.second)
                }
            }
            5 -> { // showApiErrorFailure
                val data = p1 as Throwable
                with(activity) {
                    // The failure's dialog (the error's action and module categories by default).
                    showThrowableError(data)
                }
            }
            6 -> { // showErrorFailure
                val data = p1 as Throwable
                with(activity) {
                    // Each occurrence of the first word in the message is replaced by the second
                    // before the dialog is shown, and a null message becomes an empty string.
                    showPurchaseInputError(
                        data.message.orEmpty().replace("barang", "produk"), ErrorActionCategory.Save(),
                    )
                }
            }
            7 -> { // showConfirmDeleteDialog
                val name = p1 as String
                with(activity) {
                    // The dialog title reuses the app bar's current title, and the content string
                    // is formatted with the product name.
                    ConfirmDeleteDialog(this, binding.appBar.getTitle(), getString(R.string.confirm_delete_content, name)).apply {
                        listener = object : ConfirmDialogListener {
                            override fun onCancel() {}
                            // The dialog is dismissed before the delete action starts, and
                            // cancelling does nothing else.
                            override fun onConfirm() {
                                dismiss()
                                viewModel.deleteProductAction()
                            }
                        }
                    }.show()
                }
            }
            8 -> { // fillCostInput
                val data = p1 as BigDecimal
                with(activity) {
                    binding.addUnitSection.currencyInput.run {
                        // The value is set 200 ms later through the view's message queue, not at
                        // once, so it lands after any work already queued on that view.
                        postDelayed({ setValue(data) }, 200)
                    }
                }
            }
            9 -> { // fillSellPriceInput
                val data = p1 as BigDecimal?
                with(activity) {
                    binding.manageStockSection.currencyInput.run {
                        // The value is applied after the same 200 ms delay as the cost input, and
                        // a null value fails the non-null assertion at that later moment, not
                        // here.
                        postDelayed({ setValue(data!!) }, 200)
                    }
                }
            }
            10 -> { // productStockResult
                val data = p1 as BigDecimal?
                with(activity) {
                    // Zero and null both pick the error text colour for the label, and any other
                    // amount picks the normal on-surface colour.
                    val colorRes = when (data.isZeroOrNull()) {
                        true -> R.color.colorErrorDarkText
                        else -> R.color.on_surface
                    }
                    binding.manageStockSection.apply {
                        labelText.setTextColor(getCompatColor(colorRes))
                        quantityInput.setValue(data!!)
                    }
                }
            }
            11 -> { // initProductSuccess
                val data = p1 as ProductStockResultModel
                with(activity) {
                    // The returned extra depends on which flow opened the screen. The purchase
                    // flow gets the whole result model, the sales flow gets a copy whose vendor
                    // unit id is cleared, and any other flow gets only the name.
                    val result: Serializable? = when {
                        purchaseAddProduct -> data
                        salesAddProduct -> data.copy(vendorUnit = data.vendorUnit?.copy(id = null))
                        else -> data.name
                    }
                    val intent = Intent().apply {
                        putExtra("INTENT_KEY", result)
                    }
                    // The result is set before finish so the calling screen receives it under
                    // INTENT_KEY.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            12 -> { // onInitProductUnitSuccess
                activity.apply {
                    showCustomToast(getString(R.string.product_unit_success_produced))
                }
            }
            13 -> { // toggleCheckboxSellingPriceEvent
                val data = p1 as Boolean
                with(activity) {
                    // Both branches uncheck the checkbox. True also disables it and shows the
                    // image only while editing; false re-enables it and always hides the image.
                    when (data) {
                        true -> {
                            binding.addUnitSection.checkBox.apply {
                                isChecked = false
                                isEnabled = false
                            }
                            when (viewModel.isEditing.getBoolean()) {
                                true -> binding.addUnitSection.imageView.visible()
                                else -> {}
                            }
                        }
                        else -> {
                            binding.addUnitSection.checkBox.apply {
                                isChecked = false
                                isEnabled = true
                            }
                            binding.addUnitSection.imageView.gone()
                        }
                    }
                }
            }
            14 -> { // showProductImages
                val data = p1 as List<ProductStockImageUiModel>?
                with(activity) {
                    // If imageSectionOtherAdapter is null, the list is silently not shown.
                    imageSectionOtherAdapter?.submitList(data)
                }
            }
            15 -> { // errorFailure
                val name = p1 as String
                with(activity) {
                    // Only the exact name "category" picks the category message, and every other
                    // name gets the supplier message.
                    val message = when (name == "category") {
                        true -> getString(R.string.erp_message_category_exist)
                        else -> getString(R.string.erp_message_supplier_exist)
                    }
                    showErrorDialog(message)
                }
            }
            16 -> { // onDeleteWarehouseItem
                val index = p1 as Int
                with(activity) {
                    with(viewModel) {
                        val warehouseList = warehouses.value.orEmpty()
                        // The current list is copied so the LiveData receives a new list object
                        // rather than a mutated one.
                        val warehouses = warehouseList.toMutableList()
                        // The index must lie inside the list, or removeAt throws before anything
                        // is assigned.
                        val model = warehouses.removeAt(index)
                        // Only items that already have an id are queued in pendingDeletes, marked
                        // with the delete status. Items never saved are simply dropped.
                        model.id?.let { pendingDeletes.add(model.copy(_status = "delete")) }
                        this.warehouses.value = warehouses
                    }
                    showCustomToast(getString(R.string.product_stock_success_deleted_warehouse))
                }
            }
            17 -> { // addProductStockUnit
                val addItems = p1 as ArrayList<ProductUnitModel2>
                activity.apply {
                    val data = Bundle().apply {
                        // The unit name list is built from the current selling price input.
                        // unitAdapter must be non-null here or the assertion throws.
                        putStringArrayList("EXTRA_UNIT_NAME_LIST", unitAdapter!!.buildUnitNameList(getSellingPriceInput()))
                        putString("EXTRA_SELECTED_FIRST_NAME", binding.addUnitSection.currencyInput.textInput1)
                        putString("EXTRA_FLAG_INPUT_OR_EDIT_UNIT", "INPUT")
                        putParcelableArrayList("EXTRA_LIST_MODEL_UNIT", addItems)
                        // The header position is the adapter's item count plus two, so with 3
                        // units it is 5.
                        putInt("EXTRA_UNIT_POSITION_HEADER", unitAdapter!!.itemCount + 2)
                    }
                    showInputDialog(data)
                }
            }
            18 -> { // showUnitOption
                val data = p1 as UnitUpdate
                activity.apply {
                    val itemData = Bundle().apply {
                        putStringArrayList("EXTRA_UNIT_NAME_LIST", unitAdapter!!.buildUnitNameList(getSellingPriceInput()))
                        putString("EXTRA_SELECTED_FIRST_NAME", binding.addUnitSection.currencyInput.textInput1)
                        putString("EXTRA_FLAG_INPUT_OR_EDIT_UNIT", "EDIT")
                        putInt("EXTRA_POSITION_EDIT_UNIT", data.position)
                        // The header position is the edited position plus two, so editing position
                        // 0 sends 2.
                        putInt("EXTRA_UNIT_POSITION_HEADER", data.position + 2)
                        putParcelable("EXTRA_MODEL_EDIT_UNIT", data.unit)
                        // The cast requires units to already be an ArrayList, because
                        // putParcelableArrayList takes no other list type.
                        putParcelableArrayList("EXTRA_LIST_MODEL_UNIT", data.units as ArrayList<ProductUnitModel2>)
                    }
                    showInputDialog(itemData)
                }
            }
            19 -> { // showInputWarehouseDialog
                val (position, line) = p1 as Pair<Int, ProductStockHelperModel>
                val data = Bundle().apply {
                    // A blank selling price is sent as an empty string.
                    putString("INTENT_KEY", activity.getSellingPriceInput().takeIf { price -> price.isNotBlank() } ?: "")
                    putBoolean("EXTRA_MODEL_IS_INVENTORY", line.isInventoryAllow.orFalse())
                    putString("EXTRA_PRODUCT_TYPE", activity.getProductType())
                    putString("EXTRA_TYPE_INPUT_OR_EDIT", "EDIT")
                    putInt("EXTRA_POSITION_EDIT", position)
                    putParcelable("EXTRA_MODEL_EDIT", line)
                }
                AddProductStockBottomSheet().run {
                    // The sheet cannot be dismissed by back or outside taps, so it closes only
                    // through its own actions.
                    isCancelable = false
                    arguments = data
                    // The qualified activity reference is needed because inside run the receiver
                    // is the bottom sheet.
                    show(this@ProductStockInputObserver.activity.supportFragmentManager, tag)
                }
            }
            20 -> { // updateWarehouseAdapter
                val values = p1 as List<ProductStockHelperModel>
                with(activity) {
                    warehouseAdapter.submitList(values)
                }
            }
            21 -> { // toggleLoader
                val data = p1 as Boolean
                with(activity) {
                    when (data) {
                        // Any false value clears the dialogs through resetDialogs, which includes
                        // the loading dialog.
                        true -> showLoadingDialog()
                        else -> resetDialogs()
                    }
                }
            }
            22 -> { // handleSelectedImage
                val path = p1 as String
                activity.apply {
                    // Index of the opened image in the current image list, -1 if absent
                    selectedIndex = viewModel.stockLocations.value.orEmpty().indexOfFirst { it.fileName == path }
                    val intent = Intent(this, ProductImageActivity::class.java).apply {
                        putExtra("EXTRA_TYPE_IMAGE", "EXTRA_TYPE_URI")
                        putExtra("INTENT_KEY", path)
                    }
                    // Request code 333 identifies this image result when it comes back to the
                    // activity.
                    launchForResult(intent, 333)
                }
            }
            23 -> { // handleSkuChange
                val data = p1 as Boolean
                activity.apply {
                    with(binding.codeInput) {
                        // Nothing happens while the code input is empty; otherwise true focuses it
                        // and false only applies the focused style.
                        if (getTextInput().isNotBlank()) {
                            when (data) {
                                true -> focusInput()
                                else -> setFocusedStyle()
                            }
                        }
                    }
                }
            }
            24 -> { // getProductUnit
                val data = p1 as ProductUnitModel2
                activity.apply {
                    with(viewModel) {
                        val itemData = toProductUiModel(data)
                        // A new ArrayList is built so unitSource gets a fresh list instead of the
                        // same instance.
                        unitSource.value = ArrayList(unitSource.value.orEmpty()).apply {
                            // The new unit is given the list's size before adding as its index, so
                            // appending to a list of 2 gives index 2.
                            add(ProductStockUnitUiModel.copy(itemData, null, size, 16))
                        }
                    }
                }
            }
            else -> { // deleteUnitItem
                val position = p1 as Int
                activity.apply {
                    with(viewModel) {
                        val currentList = unitSource.value.orEmpty()
                        val list = ArrayList(currentList).apply {
                            // The position must be valid, or removeAt throws before unitSource
                            // changes.
                            removeAt(position)
                        }.mapIndexed { i, field -> ProductStockUnitUiModel.copy(field, null, i, 16) }
                        unitSource.value = list
                    }
                    showCustomToast(getString(R.string.product_stock_success_deleted_unit))
                }
            }
        }
    }
}
