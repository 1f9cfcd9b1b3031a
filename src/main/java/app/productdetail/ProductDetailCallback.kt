/*
 * Turns values handed to a single invoke call into UI reactions on a ProductDetailActivity. The
 * reactions are building the detail tab pager, opening a transaction's detail screen from a
 * history row, showing information, warning or confirmation dialogs, toggling a loading dialog,
 * returning a delete result, and showing errors. Each instance is bound to one activity and one
 * case number at construction. invoke casts param1 to the type its branch expects, so a value of
 * the wrong class throws ClassCastException. The branches read and write the activity's viewModel
 * and binding, and one branch sets a shared flag in Constants.
 */
package app.productdetail

import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.salesorder3.ConfirmCallback
import app.deliveryorder.detail.DeliveryDetail
import dialog.DialogFactory
import app.imagedetail.ProductDetailsPageDomain
import app.itemreceive.detail.ReceiveDetailKey
import app.productlist.ActivityClasses
import app.ui.base.showLoadingDialog
import app.ui.base.showPurchaseInputError
import app.ui.base.showSuccessfulToast
import app.ui.base.showThrowableError
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.alpha.deliveryorder.presentation.detail.DeliveryOrderDetailActivity
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.presentation.productdetail.ProductDetailActivity
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.productstock.model.DetailHistoryData
import com.velsalia.mobile.core.repository.productstock.model.WarehouseData
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.toBold
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import timber.log.Timber

/**
 * Observer callbacks of [ProductDetailActivity]; [caseId] selects which one runs.
 */
class ProductDetailCallback(
    activity: ProductDetailActivity,
    case: Int
) : (Any?) -> Unit {
    /**
     * Fixed for the life of the instance; any number without its own branch, including negatives
     * and values above 17, falls through to the else branch, which expects a Pair.
     */
    val caseId = case
    val activity = activity
    /**
     * Casts to generic Pair types check only that the value is a Pair; wrong element types fail
     * later, where an element is read as its declared type.
     */
    override fun invoke(param1: Any?) {
        when (caseId) {
            0 -> {
                // Case 0: true means insert mode, and the pager is then left unbuilt; all tab
                // setup runs only for false.
                val isInsertProduct = param1 as Boolean
                with(activity) {
                    if (!isInsertProduct) {
                        Timber.d(productType)
                        // Only the exact text "INVENTORY" counts; any other value, including null,
                        // is treated as a non-inventory product.
                        val isInventoryProduct =
                            productType == "INVENTORY"
                        // A missing product detail or a null flag both give false through orFalse,
                        // so the price page is then left out.
                        val isHasPriceAdjustment = viewModel.productDetailLive.value?.hasPriceAdjustment.orFalse()

                        // Pushes false into the history source when the history page will not be
                        // added, so its observers get a value even though no page loads it.
                        if (!isInventoryProduct) viewModel.detailHistorySource.value = false
                        // Same idea for the warehouse detail source when the price page is left
                        // out.
                        if (!isHasPriceAdjustment) viewModel.getWarehouseDetail().value = false

                        // With neither optional page, the fourth placeholder box in the loading
                        // shimmer is removed.
                        if (!isInventoryProduct && !isHasPriceAdjustment) {
                            binding.shimmerBinding.boxTab4.visibility = View.GONE
                        }

                        binding.apply {
                            // The adapter's first flag adds the price page, its second the history page.
                            viewPagerAdapter = ProductDetailPagerAdapter(
                                this@with,
                                isHasPriceAdjustment,
                                productId.toLong(),
                                ProductDetailsPageDomain(viewModel.selectedWarehouses),
                                isInventoryProduct
                            )
                            // Keeps up to two pages on each side of the current one alive, so
                            // switching between nearby tabs does not rebuild them.
                            pager.offscreenPageLimit = 2
                            pager.adapter = viewPagerAdapter
                            // Scrollable mode is used only when both optional pages are requested;
                            // otherwise the layout's own tab mode stays.
                            if (isInventoryProduct && isHasPriceAdjustment) {
                                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                            }
                            // Labels depend only on tab position: positions 0 to 3 get fixed
                            // strings, and any higher position gets no text.
                            TabLayoutMediator(tabLayout, pager) { tab, position ->
                                when (position) {
                                    0 -> tab.text =  getString(R.string.ps_label_summary)
                                    1 -> tab.text =  getString(R.string.ps_label_history)
                                    2 -> tab.text =  getString(R.string.ps_label_status_on_hand)
                                    3 -> tab.text =  getString(R.string.ps_label_stock_per_warehouse)
                                }
                            }.attach()
                            // Runs after attach so the mediator has already created the tabs; it
                            // relies on child 1 of each tab view being a TextView, and the cast
                            // throws if it is not.
                            repeat(tabLayout.tabCount) { index ->
                                val tab = tabLayout.getTabAt(index)
                                tab?.let {
                                    val tabTextView = (it.view.getChildAt(1) as TextView)
                                    tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                // Case 1: a tapped history row is routed by its transactionType code, and an
                // unlisted code does nothing.
                val it = param1 as DetailHistoryData
                with(activity) {
                    when (it.transactionType) {
                        "SI" -> {
                            // Each launch passes a request code to launchForResult: 15 for sales
                            // invoices, 16 for delivery orders, 10 for most others.
                            val intent = Intent(this, ActivityClasses.salesInvoiceDetailActivity)
                            intent.putExtra("ID", it.transId)
                            launchForResult(intent, 15)
                        }
                        "PI" -> {
                            val intent = Intent(this, ActivityClasses.purchaseDetailActivity)
                            intent.putExtra("EXTRA_ID_PURCHASE", it.transId)
                            launchForResult(intent, 10)
                        }
                        "DO" -> {
                            // The delivery detail screen gets a DeliveryDetail built from transId,
                            // with 0 when it is null, and an empty second field.
                            val intent = Intent(this, DeliveryOrderDetailActivity::class.java)
                            intent.putExtra(
                                "EXTRA_DELIVERY_DETAIL_DOMAIN",
                                DeliveryDetail(
                                    it.transId.orZero(),
                                    ""
                                )
                            )
                            launchForResult(intent, 16)
                        }
                        "IT" -> {
                            // The label tests for "TRANSFER_IN" but the target screen tests for
                            // "TRANSFER_OUT". So a null or other type gets the out label and the
                            // transfer-in screen.
                            val stringType = if (it.itemTransferType == "TRANSFER_IN") {
                                getString(R.string.ps_label_type_in)
                            } else {
                                getString(R.string.ps_label_type_out)
                            }
                            val intent = Intent(
                                this,
                                if (it.itemTransferType == "TRANSFER_OUT") {
                                    ActivityClasses.transferOutDetailActivity
                                } else {
                                    ActivityClasses.transferInDetailActivity
                                }
                            )
                            intent.putExtra("INTENT_KEY", it.transId)
                            intent.putExtra("EXTRA_TRANSFER_TYPE", stringType)
                            launchForResult(intent, 10)
                        }
                        "RI" -> {
                            // A null transId becomes 0 in the receive detail key.
                            val intent = Intent(this, ActivityClasses.itemReceiveDetailActivity)
                            intent.putExtra("EXTRA_RECEIVE_DETAIL_DOMAIN", ReceiveDetailKey(it.transId.orZero()))
                            launchForResult(intent, 10)
                        }
                        "SRT" -> {
                            val intent = Intent(this, ActivityClasses.salesReturnDetailActivity)
                            intent.putExtra("EXTRA_SALES_RETURN_ID", it.transId)
                            launchForResult(intent, 10)
                        }
                        "PRT" -> {
                            val intent = Intent(this, ActivityClasses.purchaseReturnDetailActivity)
                            intent.putExtra("ID", it.transId)
                            launchForResult(intent, 10)
                        }
                        "IA" -> {
                            // Blocked only when the view privilege is not true (null counts as
                            // false) and the row was created by someone else. Example: privilege
                            // null, userId 5, createdBy 7 gives the error; createdBy 5 loads the
                            // correction.
                            if (StaticData.itemAdjustment?.view.orFalse() == false &&
                                NucleusModule.userId != it.createdBy.orZero()
                            ) {
                                showErrorDialog(R.string.ps_msg_no_privilege_view_item_adjustment)
                            } else {
                                // Opening the correction is left to the view model, which loads it
                                // by id; a null id is sent as 0.
                                viewModel.getDetailCorrection(it.transId.orZero())

                            }
                        }
                        "MA",
                        "JC",
                        "MS",
                        "VCL",
                        "RO",
                        "FGS",
                        "CCL" -> {
                            // These codes only explain that the entry has no description; none of
                            // them navigates.
                            showErrorDialog(R.string.ps_msg_product_track_adjustment_not_description)
                        }
                    }
                }
            }
            2 -> {
                // Case 2: first is a service type text and second an optional name to highlight.
                val it = param1 as Pair<String, String?>
                with(activity) {
                    val type = it.first
                    // When second is null, nothing follows the space in serviceName.
                    val result = it.second?.let { second -> HtmlTextUtil.encode(second, "title", "black") }
                    val serviceName = buildString {
                        append(
                            if (type == "Kirim Produk") {
                                // These labels come from the app's language context, while the
                                // dialog texts below use the activity's resources.
                                app().contextLanguage.getString(R.string.ps_label_delivery_product)
                            } else {
                                app().contextLanguage.getString(R.string.ps_label_product_receipt).lowercase()
                            }
                        )
                        append(" ")
                        if (result != null) append(result)
                    }
                    // The built serviceName fills the placeholder in the in-process message.
                    with(DialogFactory.newInformationDialog(
                        R.drawable.ic_dialog_information,
                        resources.getString(R.string.ps_title_information),
                        resources.getString(R.string.ps_msg_data_confirm_successfully_is_in_process, serviceName))) {
                        show(supportFragmentManager, tag)
                    }
                }
            }
            3 -> {
                // Case 3: the name is made bold with toBold instead of HtmlTextUtil.encode and is
                // placed in the approval message.
                val it = param1 as String
                with(activity) {
                    val result = it.toBold()
                    with(DialogFactory.newInformationDialog(
                        R.drawable.ic_dialog_information,
                        resources.getString(R.string.ps_title_information),
                        resources.getString(R.string.ps_msg_data_confirm_successfully_is_in_process_approval, result)
                    )) {
                        show(supportFragmentManager, tag)
                    }
                }
            }
            4 -> {
                val it = param1 as String
                with(activity) {
                    // Case 4 follows the same pattern, using the "create" in-process message.
                    val result = HtmlTextUtil.encode(it, "title", "black")
                    with(DialogFactory.newInformationDialog(
                        R.drawable.ic_dialog_information,
                        resources.getString(R.string.ps_title_information),
                        resources.getString(R.string.ps_msg_data_confirm_successfully_is_in_process_create, result)
                    )) {
                        show(supportFragmentManager, tag)
                    }
                }
            }
            5 -> {
                val it = param1 as String
                with(activity) {
                    // Case 5 follows the same pattern, using the "cancel" message.
                    val result = HtmlTextUtil.encode(it, "title", "black")
                    with(DialogFactory.newInformationDialog(
                        R.drawable.ic_dialog_information,
                        resources.getString(R.string.ps_title_information),
                        resources.getString(R.string.ps_msg_data_confirm_successfully_is_in_process_cancel, result)
                    )) {
                        show(supportFragmentManager, tag)
                    }
                }
            }
            6 -> {
                // Case 6: first is the record id and second says whether it can be opened; when
                // false, the same no-description error is shown.
                val it = param1 as Pair<Long, Boolean>
                with(activity) {
                    if (it.second) {
                        val intent = Intent(this, ActivityClasses.ralraRenDetailActivity)
                        intent.putExtra("ID", it.first)
                        intent.putExtra("EXTRA_FROM_HISTORY", true)
                        // The detail screen also gets EXTRA_FROM_HISTORY set to true, and the
                        // launch uses request code 8888.
                        launchForResult(intent, 8888)
                    } else {
                        showErrorDialog(R.string.ps_msg_product_track_adjustment_not_description)
                    }
                }
            }
            7 -> {
                val it = param1 as String
                with(activity) {
                    // Case 7 follows the same pattern, using the "edit" message.
                    val result = HtmlTextUtil.encode(it, "title", "black")
                    with(DialogFactory.newInformationDialog(
                        R.drawable.ic_dialog_information,
                        resources.getString(R.string.ps_title_information),
                        resources.getString(R.string.ps_msg_data_confirm_successfully_is_in_process_edit, result)
                    )) {
                        show(supportFragmentManager, tag)
                    }
                }
            }
            8 -> {
                val it = param1 as String
                with(activity) {
                    // Case 8 uses the warning title and puts the encoded name in the message about
                    // a request already approved by a checker.
                    val result = HtmlTextUtil.encode(it, "title", "black")
                    with(DialogFactory.newInformationDialog(
                        R.drawable.ic_dialog_information,
                        resources.getString(R.string.ps_title_warning),
                        resources.getString(R.string.ps_msg_data_request_approved_on_checker_by, result)
                    )) {
                        show(supportFragmentManager, tag)
                    }
                }
            }
            9 -> {
                val it = param1 as String
                with(activity) {
                    // Case 9 uses the warning title with the stock correction delete warning.
                    val result = HtmlTextUtil.encode(it, "title", "black")
                    with(DialogFactory.newInformationDialog(
                        R.drawable.ic_dialog_information,
                        resources.getString(R.string.ps_title_warning),
                        resources.getString(R.string.ps_msg_product_warning_delete_stock_correction, result)
                    )) {
                        show(supportFragmentManager, tag)
                    }
                }
            }
            10 -> {
                val it = param1 as String
                with(activity) {
                    // Case 10 uses the "delete" in-process message under the information title.
                    val result = HtmlTextUtil.encode(it, "title", "black")
                    with(DialogFactory.newInformationDialog(
                        R.drawable.ic_dialog_information,
                        resources.getString(R.string.ps_title_information),
                        resources.getString(R.string.ps_msg_data_confirm_successfully_is_in_process_delete, result)
                    )) {
                        show(supportFragmentManager, tag)
                    }
                }
            }
            11 -> {
                // Case 11: true shows the loading dialog and false clears the dialogs through
                // resetDialogs; case 15 does the same.
                val it = param1 as Boolean
                with(activity) {
                    if (it) {
                        showLoadingDialog()
                    } else {
                        resetDialogs()
                    }
                }
            }
            12 -> {
                // Case 12: first is the list of warehouses and second the name of the one to mark
                // as selected.
                val it = param1 as Pair<List<WarehouseData>, String>
                with(activity) {
                    val selectedName = it.second
                    with(OneLineBottomSheet<WarehouseData>().apply {
                        setTextFromResource(R.string.ps_label_product_warehouse_search, activity)
                        // A warehouse counts as selected only when its name equals the given name,
                        // so duplicate names are all marked; each row shows the warehouse name.
                        observeWithHandlers(
                            MutableLiveData(WarehouseData.empty),
                            it.first,
                            { warehouse -> warehouse.warehouseName == selectedName },
                            { warehouse -> warehouse.warehouseName }
                        )
                    }) {
                        show(supportFragmentManager, tag)
                    }
                }
            }
            13 -> {
                // Case 13 runs after a successful product delete. It sets the shared
                // REFRESH_DATA_PRODUCT_STOCK flag, which stays true for any later reader, then
                // shows a toast.
                val it = param1 as Unit
                with(activity) {
                    Constants.REFRESH_DATA_PRODUCT_STOCK = true
                    showSuccessfulToast(getString(R.string.ps_msg_success_delete_product), "CUSTOM_TOAST_BLUE_LITE_OVAL")
                }
            }
            14 -> {
                // Case 14: the given text is placed in the confirmation title, and the "yes"
                // button is wired to a new ConfirmCallback.
                val it = param1 as String
                with(activity) {
                    with(DialogFactory.newConfirmationDialog(
                        R.drawable.ic_dialog_delete,
                        getString(R.string.ps_msg_question_delete_stock_correction),
                        getString(R.string.ps_title_delete_correction, it),
                        getString(R.string.ps_button_title_yes),
                        ConfirmCallback()
                    )) {
                        show(supportFragmentManager, tag)
                    }
                }
            }
            15 -> {
                val it = param1 as Boolean
                with(activity) {
                    if (it) showLoadingDialog()
                    else resetDialogs()
                }
            }
            16 -> {
                // Case 16: returns the deleted product text to the caller under
                // INTENT_KEY_PRODUCT_STOCK_DELETE with result code 2001.
                val it = param1 as String
                with(activity) {
                    val resultIntent = Intent()
                    resultIntent.putExtra("INTENT_KEY_PRODUCT_STOCK_DELETE", it)
                    // The deleted flag is added only when this screen was opened with the
                    // barcode-scanner flag; the extra defaults to false.
                    if (intent.getBooleanExtra("EXTRA_FLAG_FROM_BARCODE_SCANNER", false)) {
                        resultIntent.putExtra("EXTRA_FLAG_ITEM_DELETED", true)
                    }
                    // The result must be set before finish so the caller receives it when this
                    // activity closes.
                    setResult(2001, resultIntent)
                    finish()
                }
            }
            17 -> {
                // Case 17: second true means the delete failed for lack of balance, shown with the
                // product name; otherwise the throwable is shown. Both use the Delete error
                // category.
                val it = param1 as Pair<Throwable?, Boolean>
                with(activity) {
                    if (it.second) {
                        val category = ErrorActionCategory.Delete()
                        val msg = getString(R.string.ps_msg_error_delete_product_no_balance, viewModel.productName)
                        showPurchaseInputError(msg = msg, category = category)
                    } else {
                        showThrowableError(t = it.first, category = ErrorActionCategory.Delete())
                    }
                }
            }
            else -> {
                // Default branch: only the throwable is used, the flag is ignored, and no error
                // category is passed.
                val it = param1 as Pair<Throwable?, Boolean>
                with(activity) {
                    showThrowableError(t = it.first)
                }
            }
        }
    }
}
