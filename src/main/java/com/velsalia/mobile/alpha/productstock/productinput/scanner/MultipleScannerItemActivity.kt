/*
 * Activity screen that takes barcode scans from the camera or an external scanner and hands each
 * one, with an optional quantity, to MultipleScannerItemViewModel. In onCreate it reads intent
 * flags to choose the quantity minimum, the header icon and the stock-correction styling. It
 * passes those flags to the view model, routes the view model's streams to handler methods, and
 * seeds orderDetails from the products passed in the intent after renumbering them and recomputing
 * wholesale values. External scans reach handleScannedBarcode only while scanMode is 2. The back
 * action is delegated to the view model together with the current scan mode.
 */
package com.velsalia.mobile.alpha.productstock.productinput.scanner

import android.Manifest
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.ui.base.CustomToast
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityMultipleScannerItemBinding
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.core.repository.sales.model.DiscountRule
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import com.google.zxing.client.android.BeepManager
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.setMarginTopView
import com.velsalia.mobile.core.utlis.extension.stringIntent
import java.math.BigDecimal
import scanhelper.ExternalScanHelper
import scanneritem.MultipleScannerItemViewModel

/**
 * Intent extra keys read below through boolIntent and stringIntent; callers must put the flags
 * under these exact strings.
 */
private const val EXTRA_FROM_RESULT_OPNAME = "EXTRA_FROM_RESULT_OPNAME"
private const val EXTRA_FROM_REQUISITION = "EXTRA_FROM_REQUISITION"
private const val EXTRA_FROM_STOCK_CORRECTION = "EXTRA_FROM_STOCK_CORRECTION"
private const val EXTRA_OPNAME_RESULT_NUMBER = "EXTRA_OPNAME_RESULT_NUMBER"

class MultipleScannerItemActivity : BaseActivity() {

  /**
   * Created through viewModels(), so it lives as long as this activity and is shared with the data
   * binding at 122.
   */
  private val viewModel: MultipleScannerItemViewModel by viewModels()

  /**
   * Set in onCreate and cleared in onDestroy, so the binding!! accesses are only valid between
   * those two calls.
   */
  private var binding: ActivityMultipleScannerItemBinding? = null
  private var beepManager: BeepManager? = null
  private var barcodeHelper: BarcodeHelper? = null

  /**
   * Set when a scan arrives while a custom quantity is in use; handleScannedBarcode checks it with
   * useDefaultQuantity to decide whether scanBarcode gets a quantity.
   */
  private var pendingScan: Boolean = false

  // Request Permission
  private val permissions: Array<String> = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.CAMERA,
  )

  /**
   * Lazy, so the helper is built on first use in onCreate, once the activity exists.
   */
  private val permissionHelper: PermissionHelper by lazy {
    PermissionHelper(this, permissions)
  }

  /**
   * Products passed in by the caller; when this is absent, onCreate falls back to an empty
   * SalesProductSelectModel.
   */
  private val selectedProducts: SalesProductSelectModel? by serializableIntent("INTENT_KEY_SALES_SELECT_PRODUCT")

  /**
   * Assigned at 132 from the stepper's text field; reading it before onCreate throws.
   */
  private lateinit var etInput: AppCompatEditText

  companion object {
    /**
     * Takes the activity as a parameter so it can also be called as a plain static method.
     */
    @JvmStatic
    fun handleScannedBarcode(activity: MultipleScannerItemActivity, scanned: String) {
      if (scanned.isNotBlank()) {
        // With a custom quantity, the current product and the view model are updated before the
        // scan is looked up.
        if (!activity.useDefaultQuantity) {
          activity.pendingScan = true
          activity.viewModel.apply {
            currentProduct()?.quantity = activity.productQuantity
            updateQuantity(activity.productQuantity)
          }
        }

        // A quantity is passed only when a custom-quantity scan happened earlier and the default
        // is active again; otherwise null is passed. With the starting values, useDefaultQuantity
        // true and pendingScan false, a scan of "123" calls scanBarcode("123", null).
        if (activity.pendingScan && activity.useDefaultQuantity) {
          activity.viewModel.scanBarcode(scanned, activity.productQuantity)
        } else {
          activity.viewModel.scanBarcode(scanned, null)
        }
      } else {
        // A blank scan is rejected with a red toast and never reaches the view model.
        with(CustomToast) {
          activity.customToast(
            activity.getString(R.string.add_product_stock_failed_to_scan_barcode),
            "CUSTOM_TOAST_RED_ACCURATE_OVAL"
          )
        }
      }
    }
  }

  /**
   * Defaults: use the default quantity, which is one.
   */
  private var useDefaultQuantity: Boolean = true
  private var productQuantity: BigDecimal = BigDecimal.ONE

  // 1 = camera scan, 2 = external scanner
  private var scanMode = 1

  /**
   * Lazy because binding only exists after setContentView; it is first touched at 133, after
   * binding is assigned.
   */
  private val externalScanHelper by lazy {
    ExternalScanHelper(binding!!.etExtScan)
  }

  private val warehouseId by longIntent("EXTRA_WAREHOUSE_ID_SELECTED")

  /**
   * The names are fully qualified so they resolve to the file-level key constants.
   */
  private val fromResultOpname by boolIntent(com.velsalia.mobile.alpha.productstock.productinput.scanner.EXTRA_FROM_RESULT_OPNAME)

  private val fromRequisition by boolIntent(com.velsalia.mobile.alpha.productstock.productinput.scanner.EXTRA_FROM_REQUISITION)

  private val fromRalraRen by boolIntent(com.velsalia.mobile.alpha.productstock.productinput.scanner.EXTRA_FROM_STOCK_CORRECTION)

  // On create
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding =
      DataBindingUtil.setContentView(this, R.layout.activity_multiple_scanner_item)
    setContentView(requireNotNull(binding).root)

    binding!!.apply {
      lifecycleOwner = this@MultipleScannerItemActivity
      viewModel = this@MultipleScannerItemActivity.viewModel
      // Opname-result and stock-correction flows let the quantity go down to zero; every other
      // flow starts at one.
      inputQuantity.minValue = when (fromResultOpname || fromRalraRen) {
        true -> BigDecimal.ZERO
        false -> BigDecimal.ONE
      }
      beepManager = BeepManager(this@MultipleScannerItemActivity)
      toolbar.setOnBackClickListener {
        onBackPressed()
      }

      etInput = inputQuantity.binding.stepper.binding.inputfieldQuantityText
      // scanCallback is a property initializer, so it already exists here even though it is
      // declared further down the class.
      externalScanHelper.addListener(scanCallback)

      // Keeps the soft keyboard closed and blocks typing in the quantity field; the empty
      // listeners replace any set earlier, and returning false leaves editor actions unconsumed.
      etInput.apply {
        showSoftInputOnFocus = false
        inputType = InputType.TYPE_NULL
        onFocusChangeListener = View.OnFocusChangeListener { _, _ -> }
        setOnEditorActionListener { _, _, _ -> false }
      }

      list.setTopMargin(0)
      ivAddProduct.setImageResource(when {
        fromResultOpname -> R.drawable.ic_opname
        fromRequisition -> R.drawable.ic_requisition
        else -> R.drawable.ic_cart
      })
    }

    // The barcode helper is only set up through this callback; until then the ?. calls in onPause
    // and onResume do nothing.
    permissionHelper.execute({ initBarcodeHelper() })

    binding!!.apply {
      inputQuantity.onChange = { }
      inputQuantity.onChangeQuantity = {

      }
    }

    binding!!.list.onSelectChange = dropSelectListener

    // Stock-correction mode uses a larger stock label and hides the unit dropdown's icons.
    if (fromRalraRen) {
      binding!!.apply {
        tvLabelStock.setTextAppearance(R.style.Large)
        list.hideDropSelectIcon()
        inputQuantityUnit.setMarginTopView(24)
        list.binding.tvSelected.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
      }
    }

    // Delegated local property that reads the opname result number from the intent.
    val brabeDexNumber: String by stringIntent(EXTRA_OPNAME_RESULT_NUMBER)
    // The flow flags reach the view model before any observer is attached below.
    viewModel.setBundleExtra(fromResultOpname, brabeDexNumber)
    viewModel.setRequisition(fromRequisition)
    viewModel.setStockMutation(fromRalraRen, warehouseId)

    viewModel.apply {
      navigateBack.observe(this@MultipleScannerItemActivity, EventObserver {
        onBackWarehouseGroup(it)
      })

      clickAddComment.observe(this@MultipleScannerItemActivity, EventObserver {
        onClickAddComment(it)
      })

      openComment.observe(this@MultipleScannerItemActivity, EventObserver {
        onOpenComment(it)
      })

      clickWarning.observe(this@MultipleScannerItemActivity, EventObserver {
        onClickWarning(it)
      })

      // Each value from the quantity input is forwarded together with the view model.
      binding!!.inputQuantity.getValue().observe(this@MultipleScannerItemActivity) {
        onQuantityChanged(it, viewModel)
      }

      onStartOpname.observe(this@MultipleScannerItemActivity, EventObserver {
        onInputOpname(it, viewModel)
      })

      onScanOpname.observe(this@MultipleScannerItemActivity, EventObserver {
        onOpenScanOpname(it, viewModel)
      })

      productCode.observe(this@MultipleScannerItemActivity, EventObserver {
        isCode(it)
      })

      createProduct.observe(this@MultipleScannerItemActivity) {
        isCreateProduct(it)
      }

      productId.observe(this@MultipleScannerItemActivity) {
        isProductId(it)
      }

      products.observe(this@MultipleScannerItemActivity) {
        isProductList(it, viewModel)
      }

      openPriceVariant.observe(this@MultipleScannerItemActivity, EventObserver {
        onOpenPriceVariant(it)
      })

      openDetail.observe(this@MultipleScannerItemActivity, EventObserver {
        onOpenDetailVariant(it)
      })

      openOptionMenu.observe(this@MultipleScannerItemActivity, EventObserver {
        onOpenOptionMenu(it)
      })
    }

    binding!!.apply {
      viewKeyboardClick.clicks {
        onKeyboardClick()
      }

      floatingCartContainer.clicks {
        onBackPressed()
      }

      // Only mode 2 lets scanCallback process external scans; mode 1 leaves them ignored.
      buttonInternalScan.clicks {
        scanMode = 1
      }

      buttonExternalScan.clicks {
        scanMode = 2
      }

      buttonSave.clicks {
        onDone()
      }
    }

    // Collects renumbered items. Example: items with ids A, B, A get scan sequences 0, 1, 2;
    // grouping gives A's group sequences 0 and 1 and B's 0; sorting by scan sequence restores the
    // order A, B, A.
    val items: MutableList<SalesProductDetailModel> = mutableListOf()

    var selectedProduct: SalesProductSelectModel? = selectedProducts

    viewModel.apply {
      isFromPickUpOrDelivery = true
      // number the items in scan order, then again within each product
      val groupedItems = selectedProduct?.selectedProductList?.mapIndexed { index, item ->
        item.copy(multipleScannerSequence = index)
      }?.groupBy { it.item.id }?.map { (_, group) ->
        group.mapIndexed { index, value ->
          value.copy(multipleScannerGroupSequence = index)
        }
      }

      groupedItems?.forEach { mapped ->
        items.addAll(mapped)
      }

      val sortItem = items.sortedBy { it.multipleScannerSequence }.toList()
      selectedProduct?.selectedProductList = ArrayList(sortItem)
      // Falls back to an empty model, so the mapping below runs on an empty list.
      val theItem = selectedProduct ?: SalesProductSelectModel()
      productSelectModel = theItem
      // Wholesale items get wholesalePrice and wholesaleDiscount recomputed from their price and
      // discount rules at the current quantity and unit. priceBeforeDiscount and discount keep the
      // plain unit price and item discount, and every other item passes through unchanged.
      val mappedData = theItem.selectedProductList.map { item ->
        if (item.useWholesalePrice.orFalse()) {
          item.copy(
            wholesalePrice = CalculateUtil.getWholeSalePrices(
              item.unitPriceRule.orEmpty(),
              item.quantity,
              item.unitPrice,
              item.itemUnit?.id,
              UnitPriceRule.empty()
            ),
            priceBeforeDiscount = item.unitPrice,
            wholesaleDiscount = CalculateUtil.getWholeSaleDiscounts(
              item.discountRule.orEmpty(),
              item.quantity,
              item.itemDiscPercent,
              item.itemUnit?.id,
              DiscountRule.empty()
            ),
            discount = item.itemDiscPercent
          )
        } else {
          item
        }
      }

      val mapDataToList = mappedData.toMutableList()
      // Publishes the prepared list as the screen's order details.
      orderDetails.value = mapDataToList
      isFromSelectPackageProduct.value = true
    }
  }

  /**
   * super is not called, so the activity does not finish here; what happens next depends on how
   * the view model reacts to onBack.
   */
  override fun onBackPressed() {
    viewModel.onBack(scanMode)
  }

  override fun onDestroy() {
    // The binding is dropped before super so it does not hold views after destruction.
    binding = null
    super.onDestroy()
  }

  override fun onPause() {
    // The camera helper is paused or resumed only while permissions are granted.
    if (permissionHelper.isPermissionGranted(this)) {
      barcodeHelper?.pause()
    }
    super.onPause()
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Hands the grant result to permissionHelper so it can act on the request made at 150.
    permissionHelper.onResultGranted(requestCode, permissions, grantResults)
  }

  override fun onResume() {
    super.onResume()
    if (permissionHelper.isPermissionGranted(this)) {
      barcodeHelper?.resume()
    }
  }

  private val scanCallback = object : ExternalScanHelper.Callback {
    override fun onScanned(scanned: String) {
      // Scans from the external scanner are dropped unless the external mode is selected.
      if (scanMode == 2) {
        handleScannedBarcode(this@MultipleScannerItemActivity, scanned)
      }
    }
  }

  private val dropSelectListener = object : DropSelectBasic.Listener {
    override fun onClick() {
      // Posts the current selected products, or an empty list when none exist, as a new Event on
      // productsEvent.
      val theList = viewModel.selectedProductsLiveData.value.orEmpty()
      viewModel.productsEvent.value = Event(theList)
    }
  }
}
