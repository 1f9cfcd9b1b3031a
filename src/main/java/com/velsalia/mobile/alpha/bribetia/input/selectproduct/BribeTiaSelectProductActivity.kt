/*
 * Lets the user pick a product for a transfer and returns the ProductAndWarehouseModel to the
 * caller. The model arrives in the launching intent, and products load once loadInitialData emits;
 * they can be filtered by category. Tapping a product opens a dialog whose confirm or cancel
 * finishes with RESULT_OK or RESULT_CANCELED. The app bar action opens
 * ProductSearchBribeTiaActivity. Its reply either carries a scan result that reloads the list, or
 * a new model that finishes the screen or, in add-more mode, keeps it open. finishWithResult
 * returns the current model in the result intent.
 */
package com.velsalia.mobile.alpha.bribetia.input.selectproduct

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.ui.base.showMessage
import category.toFilterItemList
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaSelectProductBinding
import com.velsalia.mobile.alpha.bribetia.input.search.ProductSearchBribeTiaActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.base.exception.BugPotentialException
import com.velsalia.mobile.core.repository.bribetia.model.ProductAndWarehouseModel
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.skip
import recyclerview.setupRecyclerView
import app.syverix.SelectProductViewModel as ProductTransferSelectProductViewModel
import selectproduct.SelectProductAdapter
import app.prirevex.BribeTiaSheet as SelectProductDialog

class BribeTiaSelectProductActivity : BaseActivity() {
    val viewModel: ProductTransferSelectProductViewModel by viewModels()

    private lateinit var binding: ActivityBribeTiaSelectProductBinding

    /**
     * Every list tap goes straight to the product dialog.
     */
    private val itemClickHandler: (ProductListLookupModel) -> Unit =
        { data ->
            showSelectProductDialog(data)
        }

    /**
     * Only REQ_CODE_SEARCH replies are handled, and only with RESULT_OK; anything else is ignored.
     */
    override fun onActivityResultReceived(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        when (requestCode) {
            REQ_CODE_SEARCH -> {
                if (RESULT_OK == resultCode) {
                    // A RESULT_OK reply must carry an intent. With INTENT_KEY it holds a scan
                    // result; without it, it holds the updated ProductAndWarehouseModel.
                    if (data!!.hasExtra("INTENT_KEY")) {
                        data.getParcelableExtra<ProductScanResultModel>("INTENT_KEY")?.let {
                            viewModel.scanResult = it
                            viewModel.loadAllProduct()
                        } ?: run {
                            // A scan reply whose INTENT_KEY extra reads as null raises
                            // BugPotentialException.
                            throw BugPotentialException("Check Data Scan Result")
                        }
                    } else {
                        // The extra must be present, because a null value fails the non-null cast.
                        viewModel.productAndWarehouse.value =
                            data.getSerializableExtra("INTENT_KEY_PRODUCT_TRANSFER_ADD_PRODUCT") as ProductAndWarehouseModel
                        // INTENT_KEY_ADD_MORE defaults to false, so the screen closes unless
                        // add-more was asked for.
                        if (!data.getBooleanExtra("INTENT_KEY_ADD_MORE", false)) {
                            finishWithResult(RESULT_OK)
                        } else {
                            showMessage(
                                this,
                                getString(R.string.product_transfer_add_product_message),
                            )
                            // Marks the add-more path so that a later back press finishes with
                            // result code 10 instead of plain finish.
                            viewModel.isAddMore.value = true
                        }
                    }
                }
            }
        }
    }

    fun showSelectProductDialog(data: ProductListLookupModel) {
        // Stored before the dialog opens, so the view model already holds the pick when the dialog
        // acts on it.
        viewModel.selectedProduct.value = data
        SelectProductDialog(
            1,
            BribeTiaProductModel.create(data),
            { finishWithResult(RESULT_OK) },
            { finishWithResult(RESULT_CANCELED) },
        ).show(supportFragmentManager, "DIALOG_SELECT_PRODUCT")
    }

    /**
     * Sends the current productAndWarehouse back under the same key the caller used to pass it in,
     * whatever the result code.
     */
    fun finishWithResult(result: Int) {
        val intent = Intent()
        intent.putExtra(
            "INTENT_KEY_PRODUCT_TRANSFER_ADD_PRODUCT",
            viewModel.productAndWarehouse.value,
        )
        setResult(result, intent)
        finish()
    }

    private lateinit var adapterSelectProduct: SelectProductAdapter
    /** The paged product list that SelectProductActionCallback refreshes and feeds; this screen lists through adapterSelectProduct. */
    @JvmField var adapterSelectProductPaged: app.paging.ItemOrderListAdapter<*, *>? = null

    /** SelectProductActionCallback's pick of a product that is not serial-managed. */
    fun showProductDialog(data: ProductListLookupModel) = showSelectProductDialog(data)

    /** SelectProductActionCallback's end of loading. */
    fun hideLoadingDialog() = hideLoading()

    /**
     * Without a prior add-more, it finishes without setResult, which the caller receives as
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (viewModel.isAddMore.value.orFalse()) {
            // Result code 10 reports that products were added with "add more" before leaving
            finishWithResult(10)
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_transfer_select_product)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // The launching intent must carry this extra, because a missing one fails the non-null
        // cast.
        viewModel.productAndWarehouse.value =
            getIntent().getSerializableExtra("INTENT_KEY_PRODUCT_TRANSFER_ADD_PRODUCT") as ProductAndWarehouseModel
        binding.filterView.postData(toFilterItemList(StaticData.productCategoryList))
        binding.filterView.setOnCategorySelected {
            // A null category passes a null id to the filter.
            viewModel.filterWithCategory(it?.id)
        }
        // The adapter's callback finishes with RESULT_OK and the current model.
        adapterSelectProduct = SelectProductAdapter { finishWithResult(RESULT_OK) }
        setupRecyclerView(binding.productList.recyclerview, adapterSelectProduct, itemClickHandler)
        binding.appBar.setOnActionClickListener {
            val intent =
                ProductSearchBribeTiaActivity.createIntent(
                    this,
                    viewModel.productAndWarehouse.value,
                )
            // The reply comes back through onActivityResultReceived under REQ_CODE_SEARCH.
            startActivityForResult(intent, REQ_CODE_SEARCH)
        }
        viewModel
            .errorMessageEvent
            .observe(
                this,
                EventObserver {
                    showMessage(this, it)
                },
            )
        compositeDisposable.add(
            viewModel.loadInitialData().subscribe {
                // Products are fetched only after the initial data has emitted.
                viewModel.loadAllProduct()
            },
        )
        viewModel.productList.skip().observe(this) {
            adapterSelectProduct.submitList(it)
        }

        viewModel.isLoading.observe(this) {
            // Mirrors the view model's loading flag onto the product list's indicator.
            binding.productList.setLoadingData(it)
        }
    }

    companion object {
        /**
         * Matched in onActivityResultReceived to recognise replies from
         * BribeTiaSearchActivity.
         */
        const val REQ_CODE_SEARCH: Int = 913
        /** The default that SelectProductActionCallback reads before each case. */
        const val DEFAULT_VALUE = 0
    }
}
