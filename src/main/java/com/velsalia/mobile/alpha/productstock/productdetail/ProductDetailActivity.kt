/*
 * Shows one product's detail screen. onCreate asks the view model to load the product whose id
 * came in the launching intent, binds the layout to that view model, and turns its state and
 * one-shot events into UI work: editing, scanning, opening images, showing messages and closing.
 * The same reload pair, loadProduct and then setting productIdLiveData, runs again in onResume
 * when the shared refresh flag is set, and in onActivityResultReceived. Closing by the back
 * button, back press or closeEvent sets result zero only if the intent carries the barcode-scanner
 * flag.
 */
package com.velsalia.mobile.alpha.productstock.productdetail

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import app.ui.base.BaseActivity

import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductDetailNewBinding
import com.velsalia.mobile.component.AppBarWithOneButton
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.stringIntent

import helper.ProductNameHelper

import com.velsalia.mobile.core.utlis.PermissionHelper
import detail.ProductDetailBottomSheet
import detail.ProductDetailViewModel

class ProductDetailActivity : BaseActivity(), AppBarWithOneButton.Listener {

    lateinit var binding: ActivityProductDetailNewBinding
    private val viewModel: ProductDetailViewModel by viewModels()
    private val productId: Long by longIntent("ID")
    private val productType: String? by stringIntent("extra_product_type", "")
    var permissionHelper: PermissionHelper? = null

    companion object {
        /**
         * Result code returned to a caller that opened this screen from the barcode scanner; zero
         * equals Activity.RESULT_CANCELED.
         */
        const val fromResultOpname = 0
    }

    override fun onBackClick() {
        if (intent.getBooleanExtra("EXTRA_FLAG_FROM_BARCODE_SCANNER", false))
            setResult(fromResultOpname)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (intent.getBooleanExtra("EXTRA_FLAG_FROM_BARCODE_SCANNER", false))
            setResult(fromResultOpname)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the layout is set. The id is also stored in productIdLiveData, and
        // the later reloads keep the two in step in the same way.
        viewModel.loadProduct(productId)
        viewModel.productIdLiveData.value = productId
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail_new)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.appBar.setActivity(this)
        binding.appBar.listener = this
        viewModel.run {
            productState.observe(this@ProductDetailActivity, Observer {
                setProductDetail(it)
            })
            // A non-empty id edits that product and an empty or null one goes to editMode, both
            // with the intent's product type.
            openEditEvent.observe(this@ProductDetailActivity, EventObserver { productId ->
                if (productId.isNotEmptyOrNull())
                    editProduct(productId, productType)
                else
                    editMode(productType)
            })
            openScanEvent.observe(this@ProductDetailActivity, EventObserver {
                val intent = Intent(this@ProductDetailActivity, ProductDetailScanAcitvity::class.java)
                startActivity(intent)
            })
            openImageEvent.observe(this@ProductDetailActivity, EventObserver {
                openImage(it)
            })
            messageState.observe(this@ProductDetailActivity, Observer {
                showSuccessMessage(it, this@ProductDetailActivity)
            })
            closeEvent.observe(this@ProductDetailActivity, EventObserver {
                if (intent.getBooleanExtra("EXTRA_FLAG_FROM_BARCODE_SCANNER", false))
                    setResult(fromResultOpname)
                finish()
            })
            saveEvent.observe(this@ProductDetailActivity, EventObserver {
                saveProduct(it, productType)
            })
            errorEvent.observe(this@ProductDetailActivity, EventObserver {
                toast(ProductDetailConst.ERROR_MESSAGE)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Constants.REFRESH_DATA is a shared static flag. This block reloads once, clears the flag
        // and raises REFRESH_DATA_PRODUCT_STOCK for whatever reads that flag.
        if (Constants.REFRESH_DATA) {
            viewModel.refreshData = false
            // Reloads by currentProductId() from the view model, not by the intent's productId.
            val currentId = viewModel.currentProductId()
            viewModel.loadProduct(currentId)
            viewModel.productIdLiveData.value = currentId
            Constants.REFRESH_DATA_PRODUCT_STOCK = true
            Constants.REFRESH_DATA = false
        }
    }

    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null data or a missing extra counts as blank, so intentResult is false in that
        // case.
        val intentResult = !data?.getStringExtra("INTENT_KEY").isNullOrBlank()
        val selectedProductName = data?.getStringExtra("EXTRA_SAVED_PRODUCT_NAME") ?: ""
        viewModel.run {
            // Result code 999 and RESULT_OK both reload. refreshData is true only for RESULT_OK
            // with a non-blank INTENT_KEY, so 999 with a key gives false.
            if (resultCode == 999 || resultCode == RESULT_OK) {
                refreshData = if (intentResult && resultCode == RESULT_OK)
                    true
                else
                    false
                val currentId = currentProductId()
                loadProduct(currentId)
                productIdLiveData.value = currentId
                // Request 888 may carry a chosen product name, and a non-empty one is written into
                // productNameField.
                if (requestCode == 888) {
                    if (selectedProductName.isNotEmptyOrNull()) {
                        ProductNameHelper.setProductName(selectedProductName, productNameField)
                    }
                }
            }
        }
    }

    /**
     * Inside run, tag is the new sheet's own Fragment tag, which is null before the sheet is
     * added.
     */
    override fun onButtonClick() {
        ProductDetailBottomSheet().run {
            show(supportFragmentManager, tag)
        }
    }
}
