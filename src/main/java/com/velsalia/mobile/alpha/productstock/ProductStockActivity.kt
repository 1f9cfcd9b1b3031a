/*
 * Shows a searchable, filterable list of product stock in a paged RecyclerView, with
 * ProductStockViewModel supplying the data and receiving the user's actions. onCreate binds the
 * layout and builds the adapter. It connects the search, drop-down, drag-and-drop and app bar
 * callbacks to view model calls, and observes view model streams that fill the list, filter panel,
 * sort popup and category controls. Results from other screens and the shared refresh flags
 * checked in onResume both end in refreshData, which reloads the adapter. handleResult also shows
 * a bottom-sheet message for the outcome.
 */
package com.velsalia.mobile.alpha.productstock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.Analytics
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockBinding
import com.velsalia.mobile.component.AppBarActionListener
import com.velsalia.mobile.component.DropSelectDoubleNoLabel
import com.velsalia.mobile.core.utlis.Constants.REFRESH_DATA_ADJUSTMENT_STOCK
import com.velsalia.mobile.core.utlis.Constants.REFRESH_DATA_PRODUCT_STOCK
import com.velsalia.mobile.core.utlis.Constants.REFRESH_DATA_PRODUCT_STOCK_CATEGORY
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.skip
import dragdrop.DragDropSwipeController
import dragdrop.setup
import app.dialog2.MessageBottomSheet
import app.productlist.ProductStockAdapter
import app.productlist.ProductStockViewModel
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity

class ProductStockActivity : BaseActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityProductStockBinding
    /**
     * Created in onCreate; refreshAdapter reads it, so refreshData must not run before onCreate
     * has assigned it.
     */
    lateinit var productStockadapter:ProductStockAdapter
    val viewModel: ProductStockViewModel by viewModels()
    /**
     * Passed when opening the product input screen from the add button.
     */
    private val requestCode = 111

    /**
     * Passed when the search field's focus opens the barcode scanner.
     */
    @JvmField
    val barcodeRequestCode = 112

    companion object {
        /**
         * Row the adapter callback scrolls back to, the first one in the list.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Branches on resultCode alone and never inspects requestCode, so results from the add screen
     * and from the barcode scanner go through the same cases. RESULT_OK reloads and shows a
     * success sheet naming the INTENT_KEY extra. RESULT_FIRST_USER or 2001 reloads and may show a
     * delete confirmation. Any other code, including RESULT_CANCELED, does nothing.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                refreshData()
                // The trailing lambda refreshes again, so the list reloads once here and once more
                // whenever the sheet invokes that callback.
                val successDialog = MessageBottomSheet.newInstance(
                    2131231838, getString(2132017253),
                    getString(2132017254, data?.getStringExtra("INTENT_KEY")), getString(2132017210)
                ) {
                    refreshData()
                }
                successDialog.show(supportFragmentManager, successDialog.tag)
            }
            Activity.RESULT_FIRST_USER, 2001 -> {
                refreshData()
                // Any "key" other than "Edit", including a missing one, takes the delete path.
                if (data!!.getStringExtra("key") != "Edit") {
                    val delete = data.getSerializableExtra("INTENT_KEY_PRODUCT_STOCK_DELETE") as String
                    // The deleted item's name is wrapped by HtmlTextUtil before it is formatted
                    // into the confirmation text.
                    val deleteStock = HtmlTextUtil.encode(delete,"title","black")
                    val messageConfirmationDialog = MessageBottomSheet.newInstance(
                        R.drawable.background_blue_circle, resources.getString(
                            R.string.text_success), resources.getString(R.string.message_confirmation_delete_success,deleteStock),
                        resources.getString(R.string.button_ok)
                    )
                    messageConfirmationDialog.show(supportFragmentManager, messageConfirmationDialog.tag)
                }

            }
        }
    }

    /**
     * Sets the shared REFRESH_DATA_ADJUSTMENT_STOCK flag to false, then reloads the adapter; the
     * if only skips writing a flag that is already false.
     */
    fun refreshData(){
        if (REFRESH_DATA_ADJUSTMENT_STOCK){
            REFRESH_DATA_ADJUSTMENT_STOCK = false
        }
        refreshAdapter()
    }

    fun refreshAdapter() {
        productStockadapter.refresh()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        markScreen(Analytics.Screen.ADJUSTMENT_STOCK_SCREEN)
        binding = ActivityProductStockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // The callback given to the adapter scrolls the list smoothly back to the top row.
        productStockadapter = ProductStockAdapter { binding.recyclerView.smoothScrollToPosition(DEFAULT_INDEX) }
        val layoutManager = LinearLayoutManager(this)
        with(binding.recyclerView) {
            this.layoutManager = layoutManager
            // itemTouchCallback, dropSelectListener and appBarEvent are declared below onCreate,
            // but they are property initializers that run when the activity is constructed, so
            // they are already set here.
            setup(productStockadapter, itemTouchCallback)
        }
        binding.recyclerView.hideWhileScroll(binding.addButton)
        // Every keystroke updates the view model filter; clearing the field resets the filter to
        // empty and also reloads the adapter.
        binding.searchInput.textChangeHandler = { viewModel.setFilterText(it) }
        binding.searchInput.setFocusChangeHandler(this, this)
        binding.searchInput.clearHandler = {
            viewModel.setFilterText("")
            refreshData()
        }

        // Each emitted value replaces the adapter's data; the subscription is held in
        // compositeDisposable from BaseActivity.
        compositeDisposable.add(viewModel.productStockList.subscribe {
            productStockadapter.submitData(lifecycle, it)
        })

        // A new warehouse or category selection clears the filter panel and closes it.
        viewModel.warehouseSelectedState.skip().observe(this, Observer {
            binding.filter.clear()
            binding.filter.dismiss()
        })
        viewModel.selectedCategory.skip().observe(this, Observer {
            binding.filter.clear()
            binding.filter.dismiss()

        })
        // These EventObserver observers each push view model content into one control: the sort
        // popup, filter panel, category drop-down, unit list or dialog handler.
        viewModel.sortOrderLive.observe(this, EventObserver {
            with(binding.sortPopup) {
                title = it.title
                list = it.list
                selectedValue = it.selectedValue
            }
        })
        viewModel.filterListLive.observe(this, EventObserver {
            with(binding.filter) {
                filterList = it.list
                selectedFilter = it.selectedItem
                isStatus = it.isStatus
            }
        })
        viewModel.categoryEntriesLive
            .observe(this, EventObserver {
                with(binding.dropSelect) {
                    title = it.title
                    list = it.list
                    selectedValue = it.selectedValue
                }
            })
        // A second source of adapter data besides productStockList; each submitData call replaces
        // what the adapter held before.
        viewModel.stockItemsLive.observe(this, EventObserver { productStockadapter.submitData(lifecycle, it) })
        viewModel.dialogStateLive.observe(this, EventObserver { binding.dialogHandler.handle(it) })
        viewModel.unitItemsLive.observe(this, EventObserver { binding.dropOptionUnit.setList(it) })
        viewModel.sortOrderLive.observe(this, EventObserver { binding.dialogHandler.handle(it) })
        binding.dropSelect.setListener(dropSelectListener)
        // Opens the input screen with EXTRA_PRODUCT_ID set to -1L; its result comes back through
        // handleResult.
        binding.addButton.clicks {
            launchForResult(Intent(this, ProductStockInputActivity::class.java).putExtra("EXTRA_PRODUCT_ID", -1L), requestCode)
        }
        binding.appBar.setCallbacks(appBarEvent)
    }

    /**
     * Forwards the warehouse picked in dropSelect to the view model.
     */
    private val dropSelectListener = DropSelectDoubleNoLabel.OnDropDownListener {
        viewModel.setSelectedWarehouse(it)
    }

    private val itemTouchCallback = object : DragDropSwipeController.OnDragSwipeCallback {
        // Hands the drag's start and end positions and its direction string straight to the view
        // model.
        override fun onDragDrop(positionStart: Int, positionEnd: Int, direction: String) {
            viewModel.changeOrderList(positionStart, positionEnd, direction)
        }

        override fun onSwiped(position: Int, direction: Int) {
        }

    }

    private val appBarEvent = object: AppBarActionListener {
        // The app bar's second action closes the screen, and a tab tap is forwarded by its
        // position.
        override fun onSecondActionClick0() {
            finish()
        }
        override fun onTabItem(position: Int) {
            viewModel.onTapItem(position)
        }

    }
    /**
     * Refreshes only when REFRESH_DATA_PRODUCT_STOCK or REFRESH_DATA_PRODUCT_STOCK_CATEGORY is
     * set, and clears both first. For example, stock false and category true clears category, then
     * refreshes; with both false it returns without refreshing.
     */
    override fun onResume() {
        super.onResume()
        if (REFRESH_DATA_PRODUCT_STOCK ) {
            REFRESH_DATA_PRODUCT_STOCK = false
            if (REFRESH_DATA_PRODUCT_STOCK_CATEGORY) REFRESH_DATA_PRODUCT_STOCK_CATEGORY = false
        } else {
            if (!REFRESH_DATA_PRODUCT_STOCK_CATEGORY) return
            REFRESH_DATA_PRODUCT_STOCK_CATEGORY = false
        }
        refreshData()
    }
}
