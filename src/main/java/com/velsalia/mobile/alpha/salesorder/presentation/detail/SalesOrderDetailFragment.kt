/*
 * Shows one sales order in detail and keeps it in step with the sales-order home screen. It wires
 * the layout binding to a fragment-scoped detail view model and sets up four lists: process
 * history, a transaction grid, the product summary and transaction items. It takes the starting
 * domain (id, status, fromSearch) either from the activity-shared home model or from the
 * navigation argument. It then observes both models, feeding lists from one and forwarding
 * home-screen events as calls on the other. The app bar and the system back button both go through
 * one companion function that reads the shared flags.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.detail

import app.adapters.GridDetailTransAdapter
import app.adapters.ProcessHistoryAdapter
import app.adapters.SalesOrderProductDetailAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import com.velsalia.mobile.alpha.salesorder.R
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderDetailBinding
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import dialog.createInfoDialog
import app.salesorder2.SalesOrderHomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.salesorder.detail.SalesOrderDetailViewModel
import app.salesorder.detail.OrderDetailAction
import app.salesorder.detail.SalesOrderDetailHandler
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.repository.salesorder.DetailItemSalesOrder
import com.velsalia.mobile.component.FragmentDataBindingDelegate

class SalesOrderDetailFragment : BaseFragment(
    R.layout.fragment_sales_order_detail
) {

    /**
     * Scoped to the activity, so flags such as isSearchVisible and orderDetailDomain are shared
     * with other fragments of the same activity.
     */
    val viewModel: SalesOrderHomeViewModel by activityViewModels()
    /**
     * Created through Koin for this fragment alone, unlike the shared home model above.
     */
    val detailViewModel: SalesOrderDetailViewModel by viewModel()

    val binding by FragmentDataBindingDelegate(FragmentSalesOrderDetailBinding::class.java, this, null)

    /**
     * Null when the fragment was opened without this argument; later code treats that like a
     * non-search entry.
     */
    val domainArg by parcelableArgument<SalesOrderDetailFragmentDomain>("sales_order_detail_domain")

    /**
     * Assigned in onViewCreated, so orderHistoryProcessAdapter throws if it is read before the
     * view exists.
     */
    private lateinit var lineItemAdapter: ProcessHistoryAdapter

    private lateinit var summaryAdapter: SalesOrderProductDetailAdapter

    /**
     * Only the domain observer sets this, and only to true; handleBackNavigation reads it to
     * choose between previewing the search and navigating up.
     */
    var fromSearch = false

    private val appBarMenuListener = { handleBackNavigation(this) }

    /**
     * Enabled from the start; in onViewCreated it is registered against the view lifecycle, so it
     * is removed when the view is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation(this@SalesOrderDetailFragment)
        }
    }

    private val appBarSecondaryMenuListener = { detailViewModel.exportPdf() }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        viewLifecycleOwner.let { lifecycleOwner ->
            binding.apply {
                // Gives the layout's LiveData expressions the view lifecycle, so they stop
                // updating once the view is destroyed.
                this.lifecycleOwner = lifecycleOwner
                viewModel = detailViewModel
                appBar.apply {
                    listener = appBarMenuListener
                    secondaryListener = appBarSecondaryMenuListener
                    showFullTitle()
                    setPaddingTop(24)
                }

                lineItemAdapter = ProcessHistoryAdapter { item ->
                    detailViewModel.onLineItemClick(item)
                }
                recyclerLineItem.adapter = lineItemAdapter
                // The grid gets a brand-new adapter here and in several observers below, which
                // drops the previous list instead of diffing against it.
                recyclerGridDetail.adapter =
                    GridDetailTransAdapter(GridDetailTransAdapter.DIFF_CALLBACK)
                summaryAdapter = SalesOrderProductDetailAdapter {
                    detailViewModel.onSummaryClick()
                }
                recyclerSummary.adapter = summaryAdapter
                // The binding hands the order's transactions to this adapter.
                recyclerItems.adapter = app.purchasereturn.detail.DetailTransAdapter {}
            }

            // First entry: the flag is set and the domain is taken from the shared slot, which is
            // then reset so a later entry cannot reuse it. For example, a slot holding id 42 gives
            // the detail domain id 42 and leaves the slot at id 0. Otherwise the navigation
            // argument is used.
            if (!viewModel.isSearchVisible.getBoolean()) {
                viewModel.isSearchVisible.value = true
                // The value is set before the observer below is attached, but LiveData hands its
                // current value to a new observer once the lifecycle is active, so the load still
                // runs.
                detailViewModel.domainLiveData.value =
                    viewModel.orderDetailDomain.value ?: SalesOrderDetailFragmentDomain()
                viewModel.orderDetailDomain.value = SalesOrderDetailFragmentDomain()
            } else {
                detailViewModel.domainLiveData.value =
                    domainArg ?: SalesOrderDetailFragmentDomain()
            }
            detailViewModel.apply {
                // The order loads for the emitted domain's id; for the board, only the navigation
                // argument decides. A search entry with a non-blank status shows data; every
                // other case, including no argument, reloads the board list.
                domainLiveData.observe(lifecycleOwner, Observer {
                    // A null or zero id skips the load, so the default domain (id 0) never loads
                    // an order.
                    if ((it?.id ?: 0L) > 0L) {
                        loadSalesOrder(it.id, requireContext())
                    }
                    domainArg?.let { domain ->
                        if (domain.fromSearch.orFalse()) {
                            fromSearch = domain.fromSearch.orFalse()
                            val statusValue = domain.status
                            if (!statusValue.isNullOrBlank()) {
                                viewModel.showData(
                                    ""
                                )
                            } else {
                                viewModel.loadBoardList()
                            }
                        } else {
                            viewModel.loadBoardList()
                        }
                    } ?: run {
                        viewModel.loadBoardList()
                    }
                })
                // Whenever loading reports false, all three result lists are emptied; the grid
                // gets a fresh adapter rather than clearing the old one.
                loadingLiveData.observe(lifecycleOwner, Observer {
                    if (it.not()) {
                        binding.recyclerLineItem.adapter = lineItemAdapter.apply {
                            submitList(emptyList())
                        }
                        binding.recyclerSummary.adapter = summaryAdapter.apply {
                            submitList(emptyList())
                        }
                        binding.recyclerGridDetail.adapter =
                            GridDetailTransAdapter(GridDetailTransAdapter.DIFF_CALLBACK)
                                .apply {
                                    submitList(emptyList())
                                }
                    }
                })
                // Sets the whole order on the binding; later summary or list events may replace
                // the product list it fills here.
                orderDetail.observe(lifecycleOwner, Observer { detail ->
                    binding.orderDetail = detail
                    // The order's lines go to the product list.
                    summaryAdapter.submitList(detail.detailItem)
                })
                lineItemsLiveData.observe(lifecycleOwner, EventObserver(onEventUnhandledContent = {
                    lineItemAdapter.submitList(it)
                }))
                // Each event rebuilds the grid from scratch with a new adapter holding only the
                // emitted list.
                items.observe(lifecycleOwner, EventObserver(onEventUnhandledContent = {
                    binding.recyclerGridDetail.adapter =
                        GridDetailTransAdapter(GridDetailTransAdapter.DIFF_CALLBACK)
                            .apply {
                                submitList(it)
                            }
                }))
                // When true, the summary shows exactly one row built from an item whose fields are
                // all null.
                list.observe(lifecycleOwner, Observer {
                    if (it) {
                        summaryAdapter.submitList(
                            listOf(
                                DetailItemSalesOrder(
                                    id = null, detailName = null, itemUnit = null, item = null,
                                    detailNotes = null, groupRatio = null, printChildGroup = null,
                                    manageSN = null, closed = null
                                )
                            )
                        )
                    }
                })
                // Discount and tax events only redraw the existing summary rows; the list itself
                // is unchanged.
                discount.observe(
                    lifecycleOwner,
                    EventObserver(onEventUnhandledContent = {
                        summaryAdapter.notifyDataSetChanged()
                    })
                )
                tax.observe(
                    lifecycleOwner,
                    EventObserver(onEventUnhandledContent = {
                        summaryAdapter.notifyDataSetChanged()
                    })
                )

                // Only a true value with an unselected first form entry empties the home state. A
                // missing form list or a null isSelected counts as unselected through orFalse.
                selection.observe(lifecycleOwner, Observer {
                    if (it) {
                        val form = detailViewModel.mutableForm.value?.firstOrNull()
                        if (form?.isSelected.orFalse().not()) {
                            SalesOrderHomeViewModel.emitEmpty(viewModel)
                        }
                    }
                })
                refreshLiveData.observe(lifecycleOwner, EventObserver(onEventUnhandledContent = {
                }))
                priceLiveData.observe(lifecycleOwner, EventObserver(onEventUnhandledContent = {
                    binding.recyclerGridDetail.adapter =
                        GridDetailTransAdapter(GridDetailTransAdapter.DIFF_CALLBACK)
                            .apply {
                                submitList(mutableListOf())
                                submitList(it)
                            }
                }))
                // Replaces the summary with a single-element list holding the emitted value.
                summary.observe(
                    lifecycleOwner,
                    EventObserver(onEventUnhandledContent = {
                        summaryAdapter.submitList(mutableListOf(it))
                    })
                )

                // An error clears the same three lists as a finished load with loading false.
                error.observe(lifecycleOwner, EventObserver(onEventUnhandledContent = {
                    binding.recyclerLineItem.adapter = lineItemAdapter.apply {
                        submitList(emptyList())
                    }
                    binding.recyclerSummary.adapter = summaryAdapter.apply {
                        submitList(emptyList())
                    }
                    binding.recyclerGridDetail.adapter =
                        GridDetailTransAdapter(GridDetailTransAdapter.DIFF_CALLBACK)
                            .apply {
                                submitList(mutableListOf())
                            }
                }))
            }

            viewModel.apply {
                // Selection changes on the home screen only redraw the summary rows.
                selectedItems.observe(lifecycleOwner, EventObserver<Any>(onEventUnhandledContent = {
                    summaryAdapter.notifyDataSetChanged()
                }))
                // Assigning a copied domain re-triggers the domain observer above, so a new status
                // re-runs the load and board logic. Nothing happens while the domain is null.
                sortOrder.observe(lifecycleOwner, EventObserver<String>(onEventUnhandledContent = {
                    detailViewModel.domainLiveData.value?.apply {
                        detailViewModel.domainLiveData.value = copy(status = it)
                    }
                }))
                endDate.observe(lifecycleOwner, EventObserver<Any>(onEventUnhandledContent = {
                }))
                // The search text becomes the order id: "57" gives id 57 and loads that order,
                // while "abc" gives a null id and skips the load.
                searchText.observe(lifecycleOwner, EventObserver<String>(onEventUnhandledContent = {
                    detailViewModel.domainLiveData.value?.apply {
                        detailViewModel.domainLiveData.value = copy(id = it.toLongOrNull())
                    }
                }))
                updatedBy.observe(lifecycleOwner, EventObserver(onEventUnhandledContent = {
                    SalesOrderHomeViewModel.emitEmpty(viewModel)
                }))
                // From here on, each home-screen event is passed one-to-one to the matching
                // detail-model call.
                orderStatus.observe(lifecycleOwner, EventObserver(onEventUnhandledContent = {
                    detailViewModel.updateStatus(it)
                }))
                orders.observe(lifecycleOwner, EventObserver(onEventUnhandledContent = {
                    detailViewModel.setToolsNote(it)
                }))
                approval.observe(lifecycleOwner, EventObserver<Any>(onEventUnhandledContent = {
                    detailViewModel.displayApprovalSheet()
                }))
                warehouse.observe(lifecycleOwner, EventObserver(onEventUnhandledContent = {
                    detailViewModel.updateWarehouse(it)
                }))
                currency.observe(lifecycleOwner, EventObserver(onEventUnhandledContent = {
                    detailViewModel.updateCurrency(it)
                }))
                note.observe(lifecycleOwner, EventObserver(onEventUnhandledContent = {
                    detailViewModel.updateNote(it)
                }))
                exportState.observe(lifecycleOwner, EventObserver<Any>(onEventUnhandledContent = {
                    detailViewModel.exportPdf()
                }))
                customer.observe(lifecycleOwner, EventObserver(onEventUnhandledContent = {
                    detailViewModel.setCustomer(it)
                }))
            }

            // The status text and the create-sales button share the OrderDetailAction type and are
            // told apart only by the number passed with the fragment.
            binding.textStatus.clicks(action = OrderDetailAction(this@SalesOrderDetailFragment, 1))
            // The bar's PDF action exports the shown order: the handler opens its preview.
            detailViewModel.exportPdfLiveData.observe(lifecycleOwner, EventObserver<SalesOrderDetailModel>(
                onEventUnhandledContent = SalesOrderDetailHandler(this@SalesOrderDetailFragment, 9)
            ))

            // Files picked in the attachment view are handed straight to the detail model.
            binding.attachmentView.resultCallback = { list ->
                detailViewModel.attachFiles(list)
            }
            // Tied to viewLifecycleOwner so the callback does not outlive this view.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

            binding.buttonCreateSales.clicks(action = OrderDetailAction(this@SalesOrderDetailFragment, 2))

            // The draft button calls the model directly instead of going through
            // OrderDetailAction.
            binding.buttonCreateDraft.clicks {
                detailViewModel.createDraft()
            }
        }
    }

    /**
     * Formats the encoded message into the given title string and shows it as an info dialog on
     * the parent fragment manager; the other dialog arguments are fixed resource ids.
     */
    fun showMessageDialog(@StringRes titleRes: Int, message: String?) {
        // Encoding happens before formatting; a null message stays null and is passed to getString
        // as the format argument.
        val encodedMessage = message?.let { HtmlTextUtil.encode(it, "title", "black") }
        createInfoDialog(
            2131231897,
            resources.getString(2132017898),
            resources.getString(titleRes, encodedMessage),
        ).let { dialog ->
            dialog.show(parentFragmentManager, dialog.tag)
        }
    }

    /** The process history list's adapter, under the name the detail's handlers use. */
    val orderHistoryProcessAdapter: ProcessHistoryAdapter
        get() = lineItemAdapter

    companion object {

        /**
         * Shared back-navigation logic for the app bar and the system back button.
         * With no data while opened from search, previews the search; with no data or an error,
         * clears the message; otherwise resets the filter state and navigates up.
         */
        internal fun handleBackNavigation(fragment: SalesOrderDetailFragment) {
            // Order matters: the first branch wins when there is no data and the entry came from
            // search, even if an error is also showing. An error with data present, or no data
            // without search, only clears the message and keeps this screen.
            val vm = fragment.viewModel
            if (vm.showNoData.getBoolean() && fragment.fromSearch) {
                vm.previewSearchEvent.value = Event(Unit)
            } else if (vm.showNoData.getBoolean() && !fragment.fromSearch || vm.showError.getBoolean()) {
                vm.setMessage("")
            } else {
                // Only this branch navigates up; the other two consume the back press and keep the
                // fragment shown.
                vm.isFilterVisible.value = false
                if (fragment.fromSearch) {
                    SalesOrderHomeViewModel.emitEmpty(vm)
                }
                // Checks the argument itself, not the field, so the default filter is reset even
                // if the domain observer has not yet copied fromSearch.
                if (fragment.domainArg?.fromSearch.orFalse()) {
                    vm.updateDefaultFilter(false)
                    vm.isDefaultFilter.value = false
                }
                fragment.findNavController().navigateUp()
            }
        }

    }

}
