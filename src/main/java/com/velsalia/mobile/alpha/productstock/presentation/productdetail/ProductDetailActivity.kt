/*
 * Hosts a product detail screen. It reads the product id from the launching intent, asks the
 * Koin-provided view model to load the product's detail and warehouse stock, and binds the layout
 * to that view model. View model outputs are observed here; several are handed to
 * ProductDetailCallback objects built with an integer selector, and the options sheet's commands
 * go to ProductStockMenuAction. Results from child screens come back through handleResult, which
 * turns each result and request code pair into a view model event, a refresh, or both. An
 * analytics filter set is registered for the activity's lifetime, and onResume reloads when the
 * shared Constants.REFRESH_DATA flag is set.
 */
package com.velsalia.mobile.alpha.productstock.presentation.productdetail

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.producthistory.ProductStockFilterViewModel
import app.ui.base.BaseActivity
import app.ui.callbacks.SelectionListener
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductDetailNewBinding
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.stringIntent
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import app.di.modules.FilterPresets
import app.dialog2.MessageBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.productdetail.ProductDetailPagerAdapter
import app.productdetail.ProductDetailViewModel
import app.productdetail.ProductStockDetailSheet
import app.productdetail.ProductDetailActionCommand
import app.productdetail.ProductDetailCallback
import app.productdetail.ProductStockMenuAction
import productdetail.RefreshRunnable
import app.salesorder3.ConfirmCallback

class ProductDetailActivity : BaseActivity(), SelectionListener {
    private var stockAdapter: ProductDetailPagerAdapter? = null
    lateinit var binding: ActivityProductDetailNewBinding
    val viewModel: ProductDetailViewModel by viewModel()
    /**
     * Read from the launching intent's long extra "ID" through the longIntent delegate.
     */
    val productId by longIntent("ID")
    /**
     * Read from the string extra "extra_product_type", which defaults to an empty string.
     */
    val productType by stringIntent("extra_product_type", "")

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on creation and unregistered in onDestroy, so the same FilterPresets.filters
        // set is active only while this activity exists.
        Analytics.register(FilterPresets.filters)

        // The local copy matters inside viewModel.apply, because a local variable takes precedence
        // over the apply receiver. There, plain productId is the activity's Long, while
        // this.productId is the view model's own property.
        val productId = productId
        // Loading starts before the layout and observers exist. LiveData hands each observer
        // attached below the latest value once the activity is started, so no result is lost.
        viewModel.apply {
            loadProductDetail(productId)
            observeWarehouseStock(productId)
            // The selected product (productIdLive is the load's flag that productIdOut shows).
            this.productId.value = productId
        }


        // Inflates the layout through data binding and assigns the lateinit binding. Everything
        // below that touches binding depends on this assignment.
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_product_detail_new
        )
        // With a lifecycle owner set, LiveData expressions in the layout update the views while
        // this activity is active.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.appBar.apply {
            // Makes this activity the app bar's SelectionListener.
            setListener(this@ProductDetailActivity)
        }
        viewModel.apply {
            // A plain observer rather than an EventObserver, so the latest value is delivered
            // again whenever the activity restarts observing. It is passed to the callback with
            // selector 0.
            productIdOut.observe(this@ProductDetailActivity) {
                // The detail's load flag: once it ends, the pager gets the product's pages.
                ProductDetailCallback(this@ProductDetailActivity, 0)(it)
            }
            warehouseStockOut.observe(this@ProductDetailActivity, EventObserver {

            })
            warehouseIdOut.observe(this@ProductDetailActivity, EventObserver {

            })
            unitLive.observe(this@ProductDetailActivity, EventObserver {

            })
            categoryOut.observe(this@ProductDetailActivity, EventObserver {

            })
            supplierOut.observe(this@ProductDetailActivity, EventObserver {

            })
            availableStockOut.observe(this@ProductDetailActivity) {

            }
            // Unlike availableStockOut, this output is wrapped in an Event and read through
            // EventObserver, then handed on with selector 16.
            reservedStockOut.observe(this@ProductDetailActivity, EventObserver {
                // The deleted product's name: the screen closes with it (result 2001).
                ProductDetailCallback(this@ProductDetailActivity, 16)(it)
            })
            // A plain observer, so every loading-state value, including the current one on
            // subscription, reaches the callback with selector 15.
            isShowAdjustmentStockLoading.observe(this@ProductDetailActivity) {
                ProductDetailCallback(this@ProductDetailActivity, 15)(it)
            }
            // Delete errors arrive as Events and are passed on with selector 17.
            deleteErrorEvent.observe(this@ProductDetailActivity, EventObserver {
                ProductDetailCallback(this@ProductDetailActivity, 17)(it)
            })
            // A history row's stock correction, once loaded: it opens when the user may view it.
            correctionEvent.observe(this@ProductDetailActivity, EventObserver {
                ProductDetailCallback(this@ProductDetailActivity, 6)(it)
            })
            // A tapped history row (the history page hands it on the shared filter view model) opens its document.
            ViewModelProvider(this@ProductDetailActivity)[ProductStockFilterViewModel::class.java].historyItemClicked.observe(this@ProductDetailActivity, EventObserver {
                // ViewModelProvider with this activity as owner returns the activity-scoped
                // instance, the same one a fragment gets when it asks the activity for it. The
                // clicked item goes to the callback with selector 1.
                ProductDetailCallback(this@ProductDetailActivity, 1)(it)
            })
            minStockOut.observe(this@ProductDetailActivity, EventObserver {

            })
            errorEventOut.observe(this@ProductDetailActivity, EventObserver {

            })
            expiryOut.observe(this@ProductDetailActivity, EventObserver {

            })
            weightOut.observe(this@ProductDetailActivity, EventObserver {

            })
            volumeOut.observe(this@ProductDetailActivity, EventObserver {

            })
            lengthOut.observe(this@ProductDetailActivity, EventObserver {

            })
            widthOut.observe(this@ProductDetailActivity, EventObserver {

            })
            actionEventOut.observe(this@ProductDetailActivity, EventObserver {
                // The options sheet's command runs its menu action: 0 stock adjustment, 1 edit,
                // 2 delete, 3 suspend or reactivate.
                val sheet = supportFragmentManager.fragments.filterIsInstance<ProductStockDetailSheet>().first()
                // first() throws if no ProductStockDetailSheet is attached, so a command is
                // expected only while the sheet opened by onConfirm is showing. The command's enum
                // ordinal, its declaration position, is the menu action index, and a value of any
                // other type fails the cast.
                ProductStockMenuAction(sheet, (it as ProductDetailActionCommand).ordinal).invoke()
            })
            heightOut.observe(this@ProductDetailActivity, EventObserver {

            })
            statusOut.observe(this@ProductDetailActivity, EventObserver {

            })
            updatedAtOut.observe(this@ProductDetailActivity, EventObserver {

            })
            notesOut.observe(this@ProductDetailActivity, EventObserver {

            })
        }

    }


    /**
     * A RESULT_CANCELED result is set explicitly only when the barcode-scanner flag is present;
     * the screen finishes in both cases.
     */
    override fun onCancel() {
        if (intent.getBooleanExtra(
            "EXTRA_FLAG_FROM_BARCODE_SCANNER", false
        )
        ) {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    /**
     * Applies the same barcode-scanner result rule as onCancel after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (intent.getBooleanExtra(
            "EXTRA_FLAG_FROM_BARCODE_SCANNER", false
        )
        ) {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // REFRESH_DATA is a process-wide flag. Clearing it after the refresh stops the next resume
        // from reloading again, and REFRESH_DATA_PRODUCT_STOCK is raised for other screens to pick
        // up.
        if (Constants.REFRESH_DATA) {
            viewModel.refresh(
                false
            )
            Constants.REFRESH_DATA_PRODUCT_STOCK = true
            Constants.REFRESH_DATA = false
        }
    }

    /**
     * Shows a bottom sheet with a fixed info icon, title and OK button; only the sub header, taken
     * from the string resource messageId, varies.
     */
    fun showErrorDialog(messageId: Int) {
        val dialog = MessageBottomSheet.newInstance(
            drawableId = R.drawable.ic_baseline_info_24,
            header = getString(R.string.title_comp),
            subHeader = getString(messageId),
            buttonText = getString(R.string.button_ok),
            onConfirm = ConfirmCallback()
        )
        dialog.show(supportFragmentManager, dialog.tag)
    }


    override fun onDestroy() {
        Analytics.unregister(FilterPresets.filters)
        super.onDestroy()
    }

    /**
     * Opens the ProductStockDetailSheet that the actionEventOut observer looks up when a menu
     * command arrives.
     */
    override fun onConfirm() {
        val bottomSheetDialogFragment = ProductStockDetailSheet()
        bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
    }

    /**
     * The when has no subject, so branches are tested top to bottom and the first match wins. For
     * example, requestCode 15 with RESULT_OK (-1) reaches its branch only because no earlier
     * branch matches -1. Branches that do not return fall through to the refresh(false) at the
     * end.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // A null intent or a blank "INTENT_KEY" extra gives false.
        val isFromSalesOrder = intent?.getStringExtra("INTENT_KEY").orEmpty().isBlank().not()
        var savedProductName = intent?.getStringExtra("EXTRA_SAVED_PRODUCT_NAME")
        if (savedProductName == null) savedProductName = ""

        // Result codes without their own handling fall through to a plain refresh below
        when {
            resultCode == 241 && requestCode == 16
            -> {
                // Returning on a null intent also skips the final refresh.
                if (intent == null) return
                viewModel.customerOut.value = Event(
                    intent.getStringExtra("EXTRA_DELIVERY_ORDER_CUSTOMER").orEmpty()
                )
            }

            resultCode == 242 && requestCode == 16
            -> {
            }

            // With a null intent this still posts a pair of two empty strings.
            resultCode == 100 -> {
                viewModel.customerAddressOut.value = Event(
                    Pair(
                        first = intent?.getStringExtra(
                            "INTENT_KEY_ITEM_TRANSFER_TYPE_NAME"
                        ).orEmpty(),
                        second = intent?.getStringExtra(
                            "INTENT_KEY_PRODUCT_TRANSFER_SELECT_WAREHOUSE"
                        ).orEmpty(),
                    )
                )
            }

            resultCode == 911 -> {
            }

            resultCode == 1 -> {
                if (intent == null) return
                // The safe cast gives null for a missing or differently typed extra, so the posted
                // value becomes "".
                val responseRegion = intent.getSerializableExtra(Constants.INTENT_DATA) as? GenericKeyAndValueModel
                viewModel.currentSelectedRewardType.value = Event(responseRegion?.value.orEmpty())
            }

            resultCode == 3 -> {
            }

            // Only a GenericKeyAndValueModel whose key is "DELETE" posts its value to refreshData.
            // In every case this branch still ends in the final refresh.
            requestCode == 15 && resultCode == Activity.RESULT_OK -> {
                if (intent?.hasExtra(Constants.INTENT_DATA).orFalse() && intent != null) {
                    val data = intent.getSerializableExtra(
                        Constants.INTENT_DATA
                    ) as? GenericKeyAndValueModel
                    if (data?.key == "DELETE") {
                        viewModel.refreshData.value = Event(data.value)
                    }
                }
            }

            resultCode == 12 -> {
                if (intent == null) return
                viewModel.currentStatus.value = Event(
                    intent.getStringExtra(
                        Constants.INTENT_DATA
                    ).orEmpty()
                )
            }

            resultCode == 11 -> {
            }

            resultCode == 141 -> {
                if (intent == null) return
                viewModel.deliveryVendor.value = Event(
                    intent.getStringExtra("EXTRA_RECEIVE_VENDOR").orEmpty()
                )
            }

            resultCode == 142 -> {
            }

            // A missing name, or one that isNotEmptyOrNull rejects, returns without posting and
            // without refreshing.
            requestCode == 8888 && resultCode == 999 -> {
                if (intent == null) return
                val message = intent.getStringExtra(
                    "EXTRA_DELETED_PRODUCT_NAME"
                )
                if (message.isNotEmptyOrNull().not()) {
                    return
                }
                viewModel.returnHomeDatePicker.value = Event(message.orEmpty())
            }

            resultCode == 969696 -> {

            }

            // As with the deleted product name, an unusable vendor string ends the method without
            // a refresh.
            resultCode == 666666 -> {
                if (intent == null) return
                val vendor = intent.getStringExtra("EXTRA_PURCHASE_RETURN_VENDOR")
                if (vendor.isNotEmptyOrNull().not()) {
                    return
                }
                viewModel.addReturnVendor.value = Event(vendor.orEmpty())
            }

            else -> {
                // Only 999 and RESULT_OK continue here; for example, RESULT_CANCELED (0) returns
                // with no refresh.
                if (resultCode != 999 && resultCode != Activity.RESULT_OK) {
                    return
                }

                // True only for a sales-order result of -1 (RESULT_OK); 999 always gives false.
                val refreshAllData = isFromSalesOrder && resultCode == -1
                // For request 888 with a saved name, the refresh is posted to the main looper with
                // a 500 ms delay, the name goes to supplierLive at once, and the direct refresh is
                // skipped.
                if (requestCode == 888 && savedProductName.isNotEmptyOrNull()) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        RefreshRunnable(viewModel, isFromSalesOrder, resultCode), 500L
                    )

                    app.helpers.postEvent(
                        value = savedProductName, target = viewModel.supplierLive
                    )
                    return
                }


                viewModel.refresh(
                    refreshAllData
                )
                return
            }
        }
        // Reached only by branches that neither return nor belong to the else branch.
        viewModel.refresh(
            false
        )
    }
}
