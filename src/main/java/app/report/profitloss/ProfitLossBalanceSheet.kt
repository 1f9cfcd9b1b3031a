/*
 * Shows a bottom-sheet dialog with either last year's profit and loss or the year-to-date balance
 * sheet, picked by the "INTENT_KEY" argument. onCreateView inflates the data-binding layout and
 * binds the view model. onViewCreated then sets the view model's date range, fetches the report
 * for that range and feeds the returned rows from the view model's profitLossItems into the
 * adapter. onStart sizes the dialog by screen orientation.
 */
package app.report.profitloss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.report.profitloss2.ProfitLossAdapter
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.BottomSheetProfitLossBalanceBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.report.ReportRepository
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Utils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate

class ProfitLossBalanceSheet: BaseDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: ProfitLossViewModel by viewModels()

    private lateinit var binding: BottomSheetProfitLossBalanceBinding

    // Balance and profit-loss rows show amounts only, without the percentage column.
    val adapter: ProfitLossAdapter by lazy { ProfitLossAdapter(false) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DataBindingUtil.inflate<BottomSheetProfitLossBalanceBinding>(
        inflater,
        R.layout.bottom_sheet_profit_loss_balance,
        container,
        false
    ).let {
        binding = it
        binding.apply {
            this.viewModel = this@ProfitLossBalanceSheet.viewModel
            lifecycleOwner = this@ProfitLossBalanceSheet
        }.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            when {
                Utils.isLandscape() -> Utils.setup80PercentBottomSheet(this, requireActivity())
                else -> Utils.setWrapContent(this, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to today when the argument is absent or is not a LocalDate.
        val date = arguments?.getSerializable(Constants.INTENT_DATA) as? LocalDate ?: LocalDate.now()
        // Only key 1 selects the profit-and-loss view. Any other value, including a missing
        // argument, gives the balance sheet.
        when (arguments?.getInt("INTENT_KEY")) {
            1 -> {
                val year = getString(R.string.SC_Label_Profit_and_Loss, (date.year-1).toString())
                binding.header.setTextInput(year)
                // For a date in year Y, the header shows Y-1. The range runs from 1 January of
                // StaticData.startDate's year to 31 December of Y-1.
                viewModel.startDate = StaticData.startDate.withDayOfYear(1)
                viewModel.endDate = date.minusYears(1).withMonth(12).withDayOfMonth(31)
            }
            else -> {
                val year = getString(R.string.SC_Label_Balance_Sheet)
                binding.header.setTextInput(year)
                // Year to date: from 1 January of the date's year up to the date itself.
                viewModel.startDate = date.withDayOfYear(1)
                viewModel.endDate = date
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            adapter = this@ProfitLossBalanceSheet.adapter
        }

        // The filter dates must be read only after the branch above has set startDate and endDate,
        // or the request uses stale values.
        val startDate = DateUtils.formatDateBasic(viewModel.startDate)
        val endDate = DateUtils.formatDateBasic(viewModel.endDate)
        val filters = ReportFilterModel(
            startDate,
            endDate
        )

        // The fetch runs on the IO scheduler and its result is delivered on the main thread.
        // onRequestStarted and onRequestEnded bracket every outcome, success or error. Errors go
        // to toast instead of the row list.
        ReportRepository.getProfitLoss(filters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(viewModel::onRequestStarted)
            .doFinally(viewModel::onRequestEnded)
            .subscribe(
                viewModel::setProfitLossResponse,
                viewModel::toast
            )
            .apply {
                viewModel.disposables.add(this)
                viewModel.disposables.add(this)
            }

        binding.header.setHeaderListener {
            dismiss()
        }

        // Rows reach the adapter only through this LiveData, so the list stays empty until
        // setProfitLossResponse runs.
        viewModel.profitLossItems.observe(this) {
            adapter.updateItems(it as List<*>)
        }

    }

}
