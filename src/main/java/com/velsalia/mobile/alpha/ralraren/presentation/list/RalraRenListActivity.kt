/*
 * Shows a paged list of stock corrections with a speed-dial menu, and opens the scanner and detail
 * screens from it. RalraRenViewModel drives the screen: its PagingData stream feeds
 * RalraRenAdapter, its keyword reloads the pages, and its events either start a child screen with
 * request code 999 or show the delete dialog. Child screens answer through onActivityResult, which
 * passes to handleResult. There, a result of 999 or RESULT_OK shows a toast for any saved or
 * deleted product name and reloads the list. The Koin modules from FilterPresets are loaded in
 * onCreate and unloaded in onDestroy.
 */
package com.velsalia.mobile.alpha.ralraren.presentation.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.D_2
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import app.ui.base.showDefaultDialog
import recycler.setupRecyclerView as setupRecycler
import com.velsalia.mobile.alpha.ralraren.presentation.detail.RalraRenDetailActivity
import com.velsalia.mobile.alpha.ralraren.R
import com.velsalia.mobile.alpha.ralraren.databinding.ActivityRalraRenListBinding
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenScannerActivity
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.leinardi.android.speeddial.SpeedDialActionItem
import presets.FilterPresets
import org.koin.androidx.viewmodel.ext.android.viewModel
import modules.loadKoinModules
import modules.unloadKoinModules
import app.mirevan.RalraRenAdapter
import app.mirevan.RalraRenListNavigator
import app.mirevan.RalraRenViewModel

class RalraRenListActivity : BaseActivity() {

    companion object {
        /**
         * RESULT_CANCELED is 0, the same value the scanner screen returns when nothing was saved.
         */
        const val NO_RESULT_CODE = Activity.RESULT_CANCELED
    }

    lateinit var binding: ActivityRalraRenListBinding
    lateinit var ralraRenAdapter: RalraRenAdapter

    val viewModel: RalraRenViewModel by viewModel()

    /**
     * Set as the filter drop-select's button handler at the end of onCreate, so pressing that
     * button reloads the products.
     */
    private val refreshRouter: () -> Unit = { viewModel.refreshProduct() }

    /**
     * Passed to the recycler setup as the retry action. It reads ralraRenAdapter only when
     * invoked, which works because the adapter is assigned in onCreate before the recycler is set
     * up.
     */
    private val failureAdapter: () -> Unit = { ralraRenAdapter.retry() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded before the lazy viewModel delegate is first read on the lines below, so the view
        // model is created with these modules present.
        loadKoinModules(FilterPresets.items)

        binding = ActivityRalraRenListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.title.value = getString(R.string.text_title_stock_correction)
        binding.searchEnabled = false
        binding.filterEnabled = false

        // Tapping a row only hands the item to selectItem; any navigation comes from the view
        // model's events observed below.
        ralraRenAdapter = RalraRenAdapter { item ->
            viewModel.selectItem(item)
        }
        binding.recyclerStocks.setupRecycler(
            ralraRenAdapter,
            failureAdapter
        )
        binding.recyclerStocks.addOnScrollListener(
            D_2(
                binding.speedDial,
                1
            )
        )

        binding.inlineSearch.textChangeHandler = { viewModel.searchAutoComplete(it) }
        binding.speedDial.apply {
            addActionItem(
                SpeedDialActionItem.Builder(
                    R.id.info,
                    R.drawable.ic_info
                )
                    .setLabel(getString(R.string.text_detail))
                    .setLabelBackgroundColor(
                        resources.getColor(R.color.colorIcon, theme)
                    )
                    .setLabelColor(
                        resources.getColor(R.color.colorText1, theme)
                    )
                    .setFabBackgroundColor(
                        resources.getColor(R.color.colorIcon, theme)
                    )
                    .setFabImageTintColor(
                        resources.getColor(R.color.colorText1, theme)
                    )
                    .setTheme(R.style.SpeedDialTheme)
                    .create()
            )
            addActionItem(
                SpeedDialActionItem.Builder(
                    R.id.delete,
                    R.drawable.ic_trash_alt
                )
                    .setLabel(getString(R.string.st_delete))
                    .setLabelBackgroundColor(
                        resources.getColor(R.color.colorIcon, theme)
                    )
                    .setLabelColor(
                        resources.getColor(R.color.colorText1, theme)
                    )
                    .setFabBackgroundColor(
                        resources.getColor(R.color.colorIcon, theme)
                    )
                    .setFabImageTintColor(
                        resources.getColor(R.color.colorText1, theme)
                    )
                    .setTheme(R.style.SpeedDialTheme)
                    .create()
            )
            // Both actions go to the view model, which answers through its events. The dial is
            // closed here after any selection, including ids other than these two.
            setOnActionSelectedListener { actionItem ->
                when (actionItem.id) {
                    R.id.info -> viewModel.onDetailSelected()
                    R.id.delete -> viewModel.onDeleteSelected()
                }
                close()
                true
            }
            setOnChangeListener(
                RalraRenListNavigator(
                    this@RalraRenListActivity
                )
            )
        }
        // Tapping the overlay outside the dial closes it without choosing an action.
        binding.speedDialOverlay.setOnClickListener {
            binding.speedDial.close()
        }

        viewModel.apply {
            // Each new PagingData is handed to the adapter together with the activity lifecycle.
            // The Rx subscription is kept in this activity's disposables, which BaseActivity
            // disposes in onDestroy.
            val disposable = pagedData.subscribe {
                ralraRenAdapter.submitData(lifecycle, it)
            }
            this@RalraRenListActivity.disposables.add(disposable)

            flagEnableFilter.observe(this@RalraRenListActivity, EventObserver {
                binding.setFilterEnabled(it)
            })
            // Only a true flag opens the inline search editor; false leaves the search as it is.
            flagEnableSearch.observe(this@RalraRenListActivity, EventObserver {
                if (it) {
                    binding.inlineSearch.searchEdit()
                }
            })
            // Both child screens are started with request code 999. handleResult does not look at
            // the request code, so their answers are told apart only by the extras they carry.
            showInputScreenEvent.observe(this@RalraRenListActivity, EventObserver {
                startActivityForResult(
                    Intent(
                        this@RalraRenListActivity,
                        RalraRenScannerActivity::class.java
                    ).apply {
                        // Keys must match the longIntent/boolIntent names read by
                        // RalraRenScannerActivity. The pair's first value is the branch id
                        // and its second the warehouse id.
                        putExtra("EXTRA_BRANCH_ID", it.first)
                        putExtra("EXTRA_WAREHOUSE_ID_SELECTED", it.second)
                        putExtra("EXTRA_FROM_STOCK_CORRECTION", true)
                    },
                    999
                )
            })
            showViewDetailScreenEvent.observe(this@RalraRenListActivity, EventObserver {
                startActivityForResult(
                    Intent(
                        this@RalraRenListActivity,
                        RalraRenDetailActivity::class.java
                    ).apply {
                        // The detail screen receives the event's value unchanged under the key ID.
                        putExtra("ID", it)
                    },
                    999
                )
            })
            showDeleteDialogEvent.observe(this@RalraRenListActivity, EventObserver {
                showDeleteDialog()
            })

            // A non-empty selection scrolls the list back to its first row.
            successSelectedAutoComplete.observe(this@RalraRenListActivity) {
                if (it.isNotEmptyOrNull())
                    binding.recyclerStocks.scrollToPosition(0)
            }

            // applyKeyword runs before refresh, so the reload pages with the new keyword.
            keyword.observe(this@RalraRenListActivity) {
                applyKeyword(it)
                ralraRenAdapter.refresh()
            }
        }

        // The filter button only triggers a reload through refreshProduct; filterEnabled is
        // changed separately through flagEnableFilter.
        binding.dropSelectFilter.setOnDropSelectButtonClickListener(refreshRouter)
    }

    /** The scanner and the detail are started with startActivityForResult: their answers come here. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleResult(requestCode, resultCode, data)
    }

    /**
     * requestCode is not read. For example, the scanner backing out with 0 falls into else and
     * nothing happens. If it finishes with 999 and a saved name, the saved toast is shown for that
     * name and then the list refreshes. Missing extras become empty strings, so a null intent with
     * 999 or RESULT_OK only refreshes.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.apply {
            val deletedProductName = data?.getStringExtra("EXTRA_DELETED_PRODUCT_NAME") ?: ""
            val savedProductName = data?.getStringExtra("EXTRA_SAVED_PRODUCT_NAME") ?: ""

            when(resultCode) {
                999, RESULT_OK -> {
                    if (deletedProductName.isNotEmptyOrNull())
                        showSuccessSaveAndDeleteMessage(deletedProductName = deletedProductName)
                    if (savedProductName.isNotEmptyOrNull())
                        showSuccessSaveAndDeleteMessage(savedProductName = savedProductName)
                    refreshProduct()
                }
                else -> return
            }
        }
    }

    /**
     * Shown for every showDeleteDialogEvent; isCancelable lets the user dismiss it without
     * pressing the button.
     */
    fun showDeleteDialog() {
        showDefaultDialog(
            title = getString(R.string.title_delete),
            message = getString(R.string.message_delete_item_stock_correction),
            iconRes = R.drawable.ic_check_cb_selected,
            buttonTitle = getString(R.string.text_delete),
            onApplyClick = {},
            isCancelable = true
        )
    }

    /** Names the product the scanner screen saved or deleted; an empty name says nothing. */
    fun showSuccessSaveAndDeleteMessage(deletedProductName: String = "", savedProductName: String = "") {
        // The two checks are independent, so a call with both names would show two toasts.
        // handleResult passes one name per call.
        if (deletedProductName.isNotEmpty()) {
            showCustomToast(getString(R.string.stock_correction_product_deleted, deletedProductName))
        }
        if (savedProductName.isNotEmpty()) {
            showCustomToast(getString(R.string.stock_correction_product_saved, savedProductName))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the loadKoinModules call in onCreate.
        unloadKoinModules(FilterPresets.items)
    }
}
