/*
 * Lists an account's transactions for one branch as a paged list. The account arrives as a
 * parcelable HistoryModel2 under EXTRA_HISTORY_BANK, which the companion's create puts there.
 * onCreate wires the binding, the list and the listeners, then calls loadHistoryTransactions. That
 * method builds a data source from the view model's current filter values and binds it to the
 * adapter through binder. Each status the source reports goes to handleDataSourceStatus, which
 * switches the screen between the shimmer, the list, the empty state and an error. showEmptyState
 * picks its wording from whether a branch and a filter are set.
 */
package com.velsalia.mobile.alpha.cashbank.historytransaction.historyperbranch

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.cashbank.history.HistoryModel2
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.cashbank.R
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityHistoryPerBranchBinding
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionParam
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.hideButtonWhileScroll
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.core.utlis.isZeroOrNull
import app.cashaccount.history.HistoryTransactionAdapter
import app.cashaccount.history.HistoryTransactionViewModel
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import belbelor.DataSourceBinder
import belbelor.DataSourceFactory
import belbelor.DataSourceState
import belbelor.DataSourceStatus
import app.cashbank.history.HistoryItemClickAction
import app.cashaccount.history.HistoryPerBranchAction
import app.cashaccount.history.HistoryPerBranchHandler
import app.dispatch.ActionRouter
import app.ui.base.showThrowableError
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionRepository

class HistoryPerBranchActivity : BaseActivity() {


    /**
     * Set in onCreate before the first load, so loadHistoryTransactions would throw if it were
     * called earlier.
     */
    private lateinit var binder: DataSourceBinder

    companion object : app.cost.detail.IntentFactory {
        const val EXTRA_HISTORY_BANK = "EXTRA_HISTORY_BANK"

        /** The account's history per branch. */
        override fun create(context: android.content.Context, model: HistoryModel2?) =
            android.content.Intent(context, HistoryPerBranchActivity::class.java).putExtra(EXTRA_HISTORY_BANK, model)

    }

    /**
     * Null when the intent carries no such extra; the account number then becomes an empty string
     * and the bank name null.
     */
    private val bankExtra: HistoryModel2? by parcelableIntent(EXTRA_HISTORY_BANK)

    lateinit var binding: ActivityHistoryPerBranchBinding


    val viewModel by viewModels<HistoryTransactionViewModel>()


    /** Row taps open the transaction's detail, or explain why it can't be opened here. */
    private val adapter by lazy { HistoryTransactionAdapter(HistoryItemClickAction(this, 1)) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_per_branch)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        binder = DataSourceBinder(this)

        // loadingState holds the account number, and it is read back as the first argument of each
        // HistoryTransactionParam.
        viewModel.loadingState.value = bankExtra?.no ?: ""
        viewModel.emptyState.value = getString(2132018936)


        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Stable ids must be set before the adapter is attached, because RecyclerView.Adapter
            // refuses to change this once it has observers.
            this@HistoryPerBranchActivity.adapter.setHasStableIds(true)
            adapter = this@HistoryPerBranchActivity.adapter
            hideButtonWhileScroll(binding.filterButton)

        }

        // Back closes the screen; the branch button picks a branch into branchSelected.
        binding.branchDropdown.setLegacyListener(ActionRouter(this, 0))

        binding.filterButton.clicks { HistoryPerBranchAction(this, 0).invoke() }


        viewModel.summary.observe(this) { }

        viewModel.branchSelected.observe(this) { HistoryPerBranchHandler(this, 1).invoke(it) }


        // The first load runs only after binder, the adapter and the observers are in place.
        loadHistoryTransactions()
    }


    /**
     * Puts the screen back into its loading look, then creates a fresh data source from whatever
     * the view model holds now. It can therefore be called again after a filter or branch change.
     */
    fun loadHistoryTransactions() {


        binding.shimmerList.startShimmer()
        binding.shimmerList.visible()
        binding.emptyState.gone()
        binding.recyclerView.gone()



        // Null values fall back to defaults: no date means today, no total means zero, and no
        // branch passes a null id. For example, with nothing chosen the param is (number, null,
        // today, null, 0).
        binder.bind(

            DataSourceFactory(
                HistoryTransactionRepository::getHistoryTransaction,
                HistoryTransactionParam(
                    viewModel.loadingState.value ?: "",
                    viewModel.selectedCategory.value as LocalDate?,
                    viewModel.selectedDate.value as LocalDate? ?: LocalDate.now(),
                    viewModel.branchSelected.value?.id,
                    viewModel.totalAmount.value as BigDecimal? ?: BigDecimal.ZERO
                ),
                viewModel.disposables
            ).createDataSource(),
            adapter,
            ::handleDataSourceStatus

        )


    }

    /**
     * Follows the paged list's status: an empty result shows the empty state, loaded pages show
     * the list, and a failure stops the shimmer and shows the error.
     */
    fun handleDataSourceStatus(status: Any?) {
        // A null status, or a status without a state, is ignored.
        val state = (status as DataSourceStatus?)?.state ?: return
        when (state) {
            DataSourceState.EMPTY, DataSourceState.NO_RESULT -> showEmptyState()
            DataSourceState.INITIAL_LOADED, DataSourceState.LOADED -> binding.apply {
                shimmerList.stopShimmerAndHide()
                emptyState.gone()
                recyclerView.visible()
            }
            DataSourceState.ERROR -> {
                binding.shimmerList.stopShimmerAndHide()
                (status as DataSourceStatus).throwable?.let { showThrowableError(it) }
            }
            else -> Unit
        }
    }

    fun showEmptyState() {


        binding.apply {
            shimmerList.resumeShimmer()
            shimmerList.gone()
            emptyState.visible()
            recyclerView.gone()
        }

        // A null or zero branch id counts as no branch chosen, which gives the account-wide text
        // with the bank name in bold. Otherwise the text depends on whether a filter label is set.
        val emptyStateData = if (viewModel.branchSelected.value?.id.isZeroOrNull()) {
            val bankName = bankExtra?.name?.toBold()
            val intro1 = getString(2132018934)
            val intro2 = getString(2132018935, bankName)
            Triple(2131231493, intro1, intro2)

        } else {

            val intro1: String
            val intro2: String
            if (viewModel.filterLabel.value != null) {
                intro1 = getString(2132018228)
                intro2 = getString(2132018296)
            } else {
                intro1 = getString(2132018229)
                // Without a filter, the subheadline names the chosen branch and the bank.
                intro2 = getString(2132018297, viewModel.branchName.value, bankExtra?.name)
            }
            Triple(2131231493, intro1, intro2)

        }

        binding.emptyState.apply {
            setImageEmptyState(emptyStateData.first)
            textHeadline = emptyStateData.second
            setSubheadlineText(emptyStateData.third)
        }


    }

}
