/*
 * Extension functions on BribeTiaInputActivity carry the input screen's two button actions.
 * BribeTiaInputAction picks one of them by its kind. Adding products branches on the selected
 * transfer type: id 2 shows a number-selection bottom sheet filled from the view model. Any other
 * id starts the sales product search for a result, passing the current warehouse, branch, date and
 * product list. Saving names a warehouse from the same transfer type and calls saveBribeTia, but
 * edit mode asks for confirmation first. Every value is read from the view model's live values at
 * the moment of the click.
 */
package app.bribetia

import android.content.Intent
import android.os.Bundle
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.obrinia.SelectItemBottomSheetDomain
import app.obrinia.SelectNumberBottomSheet
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaInputBinding
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity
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
 * The input screen's two buttons: kind 0 adds products (observeConform), any other kind saves
 * (onSaveClicked).
 */
class BribeTiaInputAction(
    private val binding: ActivityBribeTiaInputBinding,
    private val activity: BribeTiaInputActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = if (kind == 0) activity.observeConform() else activity.onSaveClicked()
}

fun BribeTiaInputActivity.observeConform() {
    run {
        // Status id 2 opens the number selection sheet, any other status opens product selection
        val checkProductStatus =
            viewModel.selectedTransferTypeLive.value?.id
        // When no transfer type is selected the id is null, which is not 2L, so the product search
        // branch runs.
        if (checkProductStatus == 2L) {
            // Each result the sheet returns goes to a new BribeTiaInputObserver built for this
            // activity.
            val args = SelectNumberBottomSheet { BribeTiaInputObserver(this, 12).invoke(it) }
            args.arguments = Bundle().apply {
                val number = viewModel.referenceLive.getString()
                // With no transfer products loaded the safe call yields a null list; the
                // summary-persisted flag is passed to the conversion.
                val listUnselected =
                    viewModel.transferProductsLive.value?.asSelectNumberItemListUiModels(
                        viewModel.isSummaryPersisted()
                    )
                // Mask 0x4d gives the id, both warehouses and the notes their defaults.
                putParcelable(
                    "EXTRA_SELECT_NUMBER_MODEL",
                    SelectItemBottomSheetDomain(null, number, null, null, listUnselected, true, null, 0x4d)
                )
            }
            // The sheet cannot be dismissed by back or by tapping outside. It closes only through
            // its own actions, whose result the observer's default case adds to the list.
            args.isCancelable = false
            args.show(supportFragmentManager, args.tag)
        } else {
            // With no product loaded the assignment below is skipped; otherwise the model's
            // effective date is set in place to the chosen date, or to today when none is chosen.
            val product = viewModel.productAndWarehouseLive.value
            val productEffectiveDate = viewModel.dateLive.value ?: LocalDate.now()
            product?.effectiveDate = productEffectiveDate
            Intent(this, SalesProductSearchActivity::class.java).apply {
                viewModel.run {
                    // The search receives an empty customer and the products already on the list,
                    // converted to sales product models; when there is no list an empty one is
                    // sent.
                    val transferModel = SalesProductSelectModel(
                        warehouseModel = sourceWarehouseLive.value,
                        branchModel = selectedBranchLive.value,
                        transDate = dateLive.value,
                        customerModel = CustomerListModel.createEmpty(),
                        selectedProductList = (productListLive.value ?: emptyList())
                            .asSalesProductModel() as ArrayList<SalesProductDetailModel>
                    )
                    putExtra(
                        "INTENT_KEY_SALES_SELECT_PRODUCT", transferModel
                    )
                }
                putExtra("EXTRA_FROM_PRODUCT_TRANSFER", true)
                putExtra("EXTRA_FROM_PURCHASE", true)
                // Both boolean extras go with the model, and the search screen is launched for a
                // result under request code 912.
                launchForResult(this, 912)
            }
        }
    }
}

fun BribeTiaInputActivity.onSaveClicked() {
    with(binding) {
        // Each of these is assigned exactly once in the branch below, so both can stay val.
        val warehouseLabel: String
        val warehouseName: String
        // Status id 2 names the destination warehouse, any other status the source warehouse
        if (viewModel.selectedTransferTypeLive.value?.id == 2L) {
            warehouseLabel = getString(2132019134).lowercase(Locale.ROOT)
            // A missing warehouse yields an empty name, so the message still builds.
            warehouseName = viewModel.destinationWarehouseLive.value?.name ?: ""
        } else {
            warehouseLabel = getString(2132017849).lowercase(Locale.ROOT)
            warehouseName = viewModel.sourceWarehouseLive.value?.name ?: ""
        }
        // Only edit mode asks for confirmation; otherwise saveBribeTia runs at once.
        if (isEditMode) {
            // Only the warehouse name goes through HtmlTextUtil.encode, with "title" and "black".
            // It is then joined after the two lowercased labels into the single detail argument of
            // the message resource.
            val encodedName = HtmlTextUtil.encode(warehouseName, "title", "black")
            val warehouseText = getString(2132020931).lowercase(Locale.ROOT)
            val detail = "$warehouseLabel $warehouseText $encodedName"
            val title = resources.getString(2132018135)
            val message = resources.getString(2132018136, detail)
            val dialog = ConfirmDeleteDialog(this@onSaveClicked, title, message)
            dialog.listener = object : ConfirmDialogListener {
                override fun onCancel() = dialog.dismiss()

                // Cancelling only dismisses and saves nothing; confirming dismisses first and then
                // saves.
                override fun onConfirm() {
                    dialog.dismiss()
                    saveBribeTia()
                }
            }
            dialog.show()
        } else {
            saveBribeTia()
        }
    }
}
