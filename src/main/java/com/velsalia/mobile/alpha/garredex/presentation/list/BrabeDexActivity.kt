/*
 * Shows the paged results for one order. From here the user can search them, open one for detail
 * or add a new one, and the list is refreshed whenever the screen comes back to the front. On
 * start, an order passed under "INTENT_KEY_OPNAME_SELECT_ORDER" is handed to the view model before
 * the layout is built, so the search bar title, read once from stockListState, can show its
 * number. Everything else runs through view model events. Navigation launches a detail or input
 * screen with request code 10, and its result goes back into handleResult.
 */
package com.velsalia.mobile.alpha.garredex.presentation.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.garredex.R
import com.velsalia.mobile.alpha.garredex.databinding.ActivityBrabeDexBinding
import app.address.JalbeVioListUiModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import app.filters2.FilterPresets
import app.opname.BrabeDexAdapter
import app.opname.OpnameViewModel
import com.velsalia.mobile.alpha.garredex.presentation.HideKeyboardOnScroll as BrabeDexListListener
import com.velsalia.mobile.alpha.garredex.presentation.handleConfirm
import com.velsalia.mobile.alpha.garredex.presentation.handleDialog
import com.velsalia.mobile.alpha.garredex.presentation.handleProgress
import com.velsalia.mobile.alpha.garredex.presentation.handleToast
import com.velsalia.mobile.alpha.garredex.presentation.detail.BrabeDexDetailActivity
import com.velsalia.mobile.alpha.garredex.presentation.input.BrabeDexInputActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import modules.unloadKoinModules
import recycler.setContentAndLastSearch

class BrabeDexActivity : BaseActivity() {

    lateinit var binding: ActivityBrabeDexBinding

    lateinit var brabeDexAdapter: BrabeDexAdapter

    val viewModel: OpnameViewModel by viewModel()

    private val recyclerListener = BrabeDexListListener(this)

    private val searchListener = BrabeDexSearchListener(this)



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FilterPresets.applyFilters()

        // The extra is absent when the list is opened without a chosen order; the view model is
        // then given no order.
        val initialSearchResult = intent.getParcelableExtra<JalbeVioListUiModel>(
            "INTENT_KEY_OPNAME_SELECT_ORDER"
        )



        initialSearchResult?.let {
            viewModel.submitSelectedOrderFromOrder(it)

        }

        this.binding = ActivityBrabeDexBinding.inflate(layoutInflater).apply {
            setContentView(root)
            viewModel = this@BrabeDexActivity.viewModel
            lifecycleOwner = this@BrabeDexActivity

            // The title is set only here, so a later change to stockListState does not update it
            // from this code.
            searchBar.setTitle(
                getString(
                    R.string.opname_result_with_order_num,
                    this@BrabeDexActivity.viewModel.stockListState.value?.number
                )
            )

            // Created inside apply before bindViewModel, because the paging subscription there
            // submits to this lateinit field.
            brabeDexAdapter = BrabeDexAdapter { item ->
                this@BrabeDexActivity.viewModel.onResultClicked(item)
            }

            recyclerView.setContentAndLastSearch(
                brabeDexAdapter,
                recyclerListener
            )
            recyclerView.hideWhileScroll(fab)
            // With no item animator, rows are not animated when a refresh replaces their contents.
            recyclerView.itemAnimator = null
        }

        bindViewModel()

        binding.fab.clicks {
            viewModel.onAddBrabeDexClicked()
        }

        binding.searchBar.listener = searchListener
    }

    /** Opens the screen the extras name: a result's detail by its "ID", else a new result for the order. */
    fun navigateToScreen(extras: Bundle) {
        // For example, extras holding "ID" open BrabeDexDetailActivity, and extras without it open
        // BrabeDexInputActivity. Both use request code 10, which onActivityResultReceived passes
        // on to handleResult.
        val target = if (extras.containsKey("ID")) BrabeDexDetailActivity::class.java else BrabeDexInputActivity::class.java
        launchForResult(Intent(this, target).putExtras(extras), 10)
    }

    private fun bindViewModel() {
        // The subscription is kept in compositeDisposable rather than dropped.
        compositeDisposable.add(
            viewModel.loadOpnameResults().subscribe {
                brabeDexAdapter.submitData(lifecycle, it)
            }
        )

        viewModel.apply {
            navigateEvent.observe(
                this@BrabeDexActivity,
                EventObserver {
                    navigateToScreen(it)
                }
            )

            progressState.observe(this@BrabeDexActivity) {
                handleProgress(it)
            }

            errorEvent.observe(
                this@BrabeDexActivity,
                EventObserver {
                    handleDialog(it)
                    handleToast(it)
                }
            )

            messageEvent.observe(
                this@BrabeDexActivity,
                EventObserver {
                    handleToast(it)
                }
            )

            // A close event ends this screen with RESULT_OK, the same result as back.
            closeEvent.observe(
                this@BrabeDexActivity,
                EventObserver {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            )

            toastEvent.observe(
                this@BrabeDexActivity,
                EventObserver {
                    handleToast(it)
                }
            )

            dialogEvent.observe(
                this@BrabeDexActivity,
                EventObserver {
                    handleDialog(it)
                }
            )

            confirmEvent.observe(
                this@BrabeDexActivity,
                EventObserver {
                    handleConfirm(it)
                }
            )

            // A search result only triggers a refresh; the new rows arrive through the
            // loadOpnameResults subscription.
            searchResult.observe(
                this@BrabeDexActivity,
                EventObserver {
                    brabeDexAdapter.refresh()
                }
            )

            branchList.observe(
                this@BrabeDexActivity,
                EventObserver {
                    submitBranchList(it)
                }
            )

            categoryList.observe(
                this@BrabeDexActivity,
                EventObserver {
                    submitCategoryList(it)
                }
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // Each return to the front reloads the list, including after a detail or input screen
        // closes. This runs after onCreate, so the adapter is already set.
        brabeDexAdapter.refresh()
    }

    /**
     * Back finishes with RESULT_OK instead of the default canceled result, so the caller sees the
     * same outcome as for a close event.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Every result goes to handleResult, whatever its code. For example, an input screen closed
     * with no data arrives as 10, RESULT_CANCELED and "".
     */
    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        // A missing result number is passed on as an empty string
        viewModel.handleResult(
            requestCode,
            resultCode,
            data?.getStringExtra(
                "EXTRA_OPNAME_RESULT_NUMBER"
            ) ?: ""
        )
    }

    override fun onDestroy() {
        // Unloaded before super.onDestroy, after being applied in onCreate.
        unloadKoinModules(FilterPresets.filters)
        super.onDestroy()
    }
}
