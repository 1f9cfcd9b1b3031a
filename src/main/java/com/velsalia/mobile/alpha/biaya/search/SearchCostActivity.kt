/*
 * Lets the user search costs, showing recent searches and recently selected costs as suggestions,
 * and opens a cost's detail screen. onCreate binds the view model, reads the category id from the
 * launching Intent, sizes the result list from the display height and observes the view model's
 * streams. loadLastSearches reads both stored histories, toggles the history views, and then
 * either shows the view model's current cost list or fetches the last-selected costs by id.
 * viewModel.lastSelected is filled there and read again in handleResult when a cost is deleted.
 * handleResult also passes detail-screen outcomes back to the caller with setResult and closes
 * this screen.
 */
package com.velsalia.mobile.alpha.biaya.search

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import callback.RecyclerCallback
import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.databinding.ActivitySearchCostBinding
import com.velsalia.mobile.alpha.biaya.detailcost.DetailCostActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.cost.list.CostRepository
import com.velsalia.mobile.core.repository.cost.list.FilterIdAccount
import com.velsalia.mobile.core.repository.cost.list.IdsModel
import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.SearchUtil
import common.SearchBarAction
import app.database.ConsumerAdapter
import helpers.BindingHelper as ContentBinder
import app.category.ObserverAdapter
import app.quadera.SearchCostCallback
import history.HistoryAdapter
import adapters.BindingAdapters.setupList as recyclerviewSetup
import searchcost.LastSearchClickListener
import searchcost.LastSelectedClickListener
import app.quadera.SearchCostFactory as SearchAdapterProvider
import searchcost.SearchCostObserverAction
import app.quadera.SearchCostViewModel
import searchcost.SearchFilterCallback
import app.cost.list.CostListAdapter as CostAdapter
import app.notification.NotificationSheet

class SearchCostActivity : BaseActivity() {
    lateinit var binding: ActivitySearchCostBinding

    /**
     * Created on first access, which is the recyclerviewSetup call in onCreate. The cast throws
     * ClassCastException if the provider returns another type.
     */
    val searchAdapter: CostAdapter by lazy { SearchAdapterProvider(this, 0).invoke() as CostAdapter }
    private val swipeCallback = RecyclerCallback(this, 2)

    val viewModel: SearchCostViewModel by viewModels()
    @JvmField
    var hasSearched: Boolean = false
    private lateinit var lastSearchAdapter: HistoryAdapter
    private lateinit var lastSelectedAdapter: HistoryAdapter

    /**
     * Conditions are tried in order and the first match wins. 1/10 shows a sheet and stays open;
     * 1/1 and any 11 set a result and finish. Result code 0 falls through to finish(), so backing
     * out of detail also closes search. Any other nonzero code returns without finishing.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 1 && resultCode == 10 -> {
                val information = getString(R.string.no_connection)
                val description = getString(R.string.no_connection_description_input)
                val button = getString(R.string.done)
                val sheet = NotificationSheet.newInstance(
                    icon = R.drawable.icon_warning_2,
                    title = information,
                    message = description,
                    buttonTitle = button
                )

                sheet.show(supportFragmentManager, sheet.tag)
                return
            }

            requestCode == 1 && resultCode == 1 -> {
                // Ids are compared as strings: a deleted id 42 becomes "42" and is dropped from
                // the list. With null data the value is "null", so nothing is dropped.
                val resultListPair = viewModel.lastSelected.filter {
                    it != data?.getLongExtra("EXTRA_COST_DELETED_ID", -1L).toString()
                }

                // The stored list is cleared, then each remaining id is saved again in list order;
                // an entry that is not a number makes toLong() throw.
                SearchUtil().removePreferences("KEY_LAST_SELECTED_COST")
                resultListPair.forEach {
                    viewModel.saveLastSelected(it.toLong(), "KEY_LAST_SELECTED_COST")
                }

                // The deleted name is forwarded so the list screen's result code 1 branch can show
                // it.
                val intent = Intent()
                intent.putExtra(
                    "EXTRA_COST_DELETED_NAME",
                    data?.getStringExtra("EXTRA_COST_DELETED_NAME")
                )

                setResult(1, intent)
            }

            resultCode == 11 -> {
                val intent = Intent()
                // The flag is passed through so the list screen refreshes when it is true.
                intent.putExtra("INTENT_KEY", data?.getBooleanExtra("INTENT_KEY", false))

                setResult(11, intent)
            }

            resultCode != 0 -> return
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentBinder.setContentView(
            this, R.layout.activity_search_cost
        )
        binding.searchState = viewModel
        binding.lifecycleOwner = this

        // Falls back to 0 when the extra is absent; it is later sent as the category in the
        // last-selected request.
        viewModel.categoryId = intent.getLongExtra("INTENT_KEY", 0L)

        with(binding) {
            // -1 is MATCH_PARENT, but the height is overwritten just below with a computed pixel
            // value.
            resultList.layoutParams.height = -1
            val param = resultList.layoutParams

            // A display taller than 1400 px subtracts 110, otherwise 160. For example 2000 px
            // gives 1890 and 1280 px gives 1120.
            val density = getDisplayHeight() > 1400
            val appBarHeight = if (density) 110 else 160

            param.height = getDisplayHeight() - appBarHeight
            resultList.layoutParams = param
            recyclerviewSetup(resultList.recyclerview, searchAdapter, swipeCallback)
        }

        binding.searchBar.listener = SearchBarAction(this, 1)

        viewModel.apply {
            searchResponse.observe(
                this@SearchCostActivity,
                ObserverAdapter(12, SearchCostCallback(this@SearchCostActivity, 3))
            )

            searchResults.observe(
                this@SearchCostActivity,
                ObserverAdapter(12, SearchCostObserverAction(this@SearchCostActivity, 0))
            )

            openSearchEvent.observe(
                this@SearchCostActivity,
                EventObserver(SearchCostObserverAction(this@SearchCostActivity, 1))
            )

            openDetailEvent.observe(
                this@SearchCostActivity,
                EventObserver(SearchCostObserverAction(this@SearchCostActivity, 2))
            )
        }
    }

    /**
     * Reads the default display's metrics in pixels. If windowManager is null the metrics keep
     * their zero defaults.
     */
    private fun getDisplayHeight(): Int {
        val metrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * A null lastAppKey is checked as an empty string. Detail opens with request code 1, so its
     * results reach the requestCode == 1 branches of handleResult; otherwise an enter error dialog
     * is shown.
     */
    fun openCostDetail(model: CostModel) {
        if (APIUtil.isLiteAppKey(model.lastAppKey ?: "")) {
            val intent = Intent(this, DetailCostActivity::class.java)
            intent.putExtra("EXTRA_COST_ID", model.id)
            intent.putExtra("EXTRA_COST_NAME", model.otherPaymentDetailListAccountName)
            intent.putExtra("EXTRA_FROM_SEARCH_KEY", true)
            launchForResult(intent, 1)
        } else {
            ErrorDialogHelper.showEnterDialog(this, ErrorActionCategory.Enter())
        }
    }

    /**
     * Each call builds a new adapter and layout manager for the suggestion list. The element type
     * is unchecked (ArrayList<*>).
     */
    fun showLastSelected(list: ArrayList<*>) {
        lastSelectedAdapter = HistoryAdapter(LastSelectedClickListener(this), list)
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        with(binding.suggestionList) {
            layoutManager = manager
            adapter = lastSelectedAdapter
        }
        lastSelectedAdapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun loadLastSearches(activity: SearchCostActivity) {
            with(activity) {
                viewModel.apply {
                    val lastSearchs = CostRepository.getLastSearch("KEY_LAST_SEARCH_COST")
                    // The unchecked cast replaces the view model's list that handleResult later
                    // filters.
                    lastSelected = CostRepository.getLastSelected("KEY_LAST_SELECTED_COST") as ArrayList<String>
                    val isEnable: Boolean = lastSearchs.isNotEmpty() || lastSelected.isNotEmpty()
                    binding.searching = isEnable

                    if (isEnable) {
                        if (lastSearchs.isNotEmpty()) {
                            binding.emptyText.visibility = View.VISIBLE
                            binding.historyList.visibility = View.VISIBLE

                            lastSearchAdapter = HistoryAdapter(LastSearchClickListener(activity), lastSearchs)
                            val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                            with(binding.historyList) {
                                layoutManager = manager
                                adapter = lastSearchAdapter
                            }

                            lastSearchAdapter.notifyDataSetChanged()
                        } else {
                            binding.emptyText.visibility = View.GONE
                            binding.historyList.visibility = View.GONE
                        }

                        // A non-blank keyword or an empty last-selected list shows the current
                        // cost list, or an empty one when it is null. Otherwise the selected costs
                        // are fetched: with keyword "" and lastSelected ["42","7"] the request
                        // carries IdsModel(42,1) and IdsModel(7,1).
                        if ((searchKeyword.value as String?).isNullOrBlank().not() || lastSelected.isEmpty()) {
                            val lastSearchLd = costList.value
                            showLastSelected(lastSearchLd as ArrayList<*>? ?: arrayListOf<Any>())
                        } else {
                            // Loading is set before the request starts.
                            loading.value = true

                            val list = arrayListOf<IdsModel>()
                            lastSelected.onEach { list += IdsModel(it.toLong(), 1) }
                            val apiRequest = CostRepository.getListSearchFilter(
                                categoryId, FilterIdAccount(list)
                            )

                            // Success and error go to separate consumers, and the disposable is
                            // kept in disposables.
                            val disposable = apiRequest.subscribe(
                                ConsumerAdapter(7, SearchFilterCallback(this, 0)),
                                ConsumerAdapter(8, SearchFilterCallback(this, 1))
                            )
                            disposables.add(disposable)
                            disposables.add(disposable)
                        }
                    }
                }
            }
        }
    }
}
