package app.bribetia

import android.content.Intent
import android.os.Bundle
import app.dialog2.ConfirmDeleteDialog
import app.obrinia.SelectItemBottomSheetDomain
import app.obrinia.SelectNumberBottomSheet
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.bribetia.model.asSalesProductModel
import com.velsalia.mobile.core.repository.bribetia.model.asSelectNumberItemListUiModels
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getString
import java.util.ArrayList
import java.util.Locale
import org.threeten.bp.LocalDate

/**
 * Confirm button. Status id 2 opens the number sheet with the current transfer items. Any other
 * status opens product selection with the current products.
 */
fun BribeTiaInputActivity.observeConform() {
    binding.imageConform.clicks {
        // Status id 2 opens the number selection sheet, any other status opens product selection
        val checkProductStatus =
            binding.itemTransferInputHeader?.productStatusLive?.value?.id
        if (checkProductStatus == 2L) {
            val args = SelectNumberBottomSheet(this::setResultFromSelectNumber)
            args.arguments = Bundle().apply {
                val number = getString(viewModel.referenceLive)
                // This is null when transferProductsLive has no value, and the sheet is then given
                // a null list.
                val listUnselected =
                    viewModel.transferProductsLive.value?.asSelectNumberItemListUiModels(
                        viewModel.isSummaryPersisted()
                    )
                putParcelable(
                    "EXTRA_SELECT_NUMBER_MODEL",
                    SelectItemBottomSheetDomain(
                        transferNumber = number,
                        listUnselectedItem = listUnselected,
                        isFromInput = true
                    )
                )
            }
            // The sheet cannot be dismissed by back or by tapping outside. It closes only through
            // its own actions, whose result goes to setResultFromSelectNumber.
            args.isCancelable = false
            args.show(supportFragmentManager, args.tag)
        } else {
            val product = viewModel.productAndWarehouseLive.value
            // Falls back to today when no date is chosen. With no selected product, nothing is
            // stamped.
            val productEffectiveDate = viewModel.dateLive.value ?: LocalDate.now()
            product?.effectiveDate = productEffectiveDate
            Intent(this, AllProductViewHolder.activityClass).apply {
                viewModel.run {
                    val transferModel = SalesProductSelectModel(
                        defaultSourceWarehouseDetail = sourceWarehouseLive.value,
                        salesOrBranchSelectionHeaderModel = selectedBranchLive.value,
                        effectiveDate = dateLive.value,
                        customerListDetail = CustomerListModel.createEmpty(),
                        listProductDetail = (productListLive.value ?: emptyList())
                            .asSalesProductModel() as ArrayList<SalesProductDetailModel>
                    )
                    putExtra(
                        "INTENT_KEY_SALES_SELECT_PRODUCT", transferModel
                    )
                }
                putExtra("EXTRA_FROM_PRODUCT_TRANSFER", true)
                putExtra("EXTRA_FROM_PURCHASE", true)
                launchForResult(this, 912)
            }
        }
    }
}

/**
 * Asks for confirmation that names the affected warehouse when isConfirmationRequired is set.
 * Otherwise it saves straight away.
 */
fun BribeTiaInputActivity.onSaveClicked() {
    with(binding) {
        val warehouseLabel: String
        val warehouseName: String
        // Status id 2 names the destination warehouse, any other status the source warehouse
        if (itemTransferInputHeader?.productStatusLive?.value?.id == 2L) {
            // Locale.ROOT keeps lowercasing independent of the device language. For example, a
            // Turkish locale would otherwise change how "I" is lowercased.
            warehouseLabel = getString(2132019134).lowercase(Locale.ROOT)
            // A missing warehouse yields an empty name in the message.
            warehouseName = itemTransferInputHeader?.destinationWarehouseLive?.value?.name ?: ""
        } else {
            warehouseLabel = getString(2132017849).lowercase(Locale.ROOT)
            warehouseName = itemTransferInputHeader?.sourceWarehouseLive?.value?.name ?: ""
        }
        if (isConfirmationRequired) {
            val encodedName = HtmlTextUtil.encode(warehouseName, "title", "black")
            val warehouseText = getString(2132020931).lowercase(Locale.ROOT)
            val detail = "$warehouseLabel $warehouseText $encodedName"
            val title = resources.getString(2132018135)
            val message = resources.getString(2132018136, detail)
            val dialog = ConfirmDeleteDialog(this@onSaveClicked, title, message)
            // Saving runs only on confirm, after the dialog is dismissed.
            dialog.onConfirm = {
                dialog.dismiss()
                saveBribeTia()
            }
            dialog.show()
        } else {
            saveBribeTia()
        }
    }
}
