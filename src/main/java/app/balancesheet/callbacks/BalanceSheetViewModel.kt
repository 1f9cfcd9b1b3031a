/*
 * Holds the balance sheet screen's state as LiveData: loading and refresh flags, title, company
 * name, report date, error events and the loaded rows. Rows posted to _sourceData are split by
 * their isActiva flag into two sides. Each side is recoloured by position from colors, then turned
 * into pie chart data, from which the legend lists are taken. balanceSheets feeds a separate chart
 * through the same conversion. Several fields are aliases of one object, so writing through either
 * name reaches the same observers.
 */
package app.balancesheet.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.dashboard.charts.PieChartDomain
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.report.model.PieChartModel
import com.velsalia.mobile.core.repository.report.model.balancesheet.BalanceSheetMapper
import com.velsalia.mobile.core.repository.report.model.balancesheet.BalanceSheetModel
import binding.TextBindingAdapter
import com.velsalia.mobile.core.utlis.Event
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Balance sheet report view model
 */
class BalanceSheetViewModel : FilterSelectionViewModel() {
    @JvmField
    val isLoading = MutableLiveData<Boolean>(false)
    @JvmField
    val isRefreshing = MutableLiveData<Boolean>(false)

    @JvmField
    val title = MutableLiveData<String>(app.helpers.getLocalizedString(R.string.item_balance_sheet_report))
    @JvmField
    val balanceSheets = MutableLiveData<List<BalanceSheetModel>>()

    /**
     * Read each time filterBalanceSheets runs. Changing it affects only charts built from the next
     * _sourceData value, not charts already emitted.
     */
    var colors: List<String> = emptyList()

    @JvmField
    val pieChartData: LiveData<PieChartDomain> =
        balanceSheets.map { it.toPieChartData() }

    @JvmField
    val pieChartSource = MutableLiveData<Throwable>()

    /** The report date; the screen and the loader read it under either name. */
    val dateFrom = MutableLiveData<LocalDate>()
    @JvmField val selectedDate: MutableLiveData<LocalDate> = dateFrom

    /** A failed load, shown once by the screen. */
    val errorEvent = MutableLiveData<Event<Throwable>>()
    /**
     * The same object as errorEvent, so a value posted under either name reaches observers of
     * both.
     */
    @JvmField
    val error: MutableLiveData<Event<Throwable>> = errorEvent
    @JvmField
    val companyName = MutableLiveData<String?>(StaticData.company.name)

    /** The loaded rows, each with its side; the lists and charts read them. */
    @JvmField val _sourceData = MutableLiveData<List<BalanceSheetMapper>>()

    private val _items = MutableLiveData<List<BalanceSheetModel>>()
    val items: LiveData<List<BalanceSheetModel>> = _items
    val sourceData: LiveData<List<BalanceSheetMapper>> = _sourceData

    /**
     * Rebuilt on every new _sourceData value from the rows whose isActiva is true;
     * liabilitiesChart uses the rows where it is false.
     */
    val assetsChart: LiveData<PieChartDomain> = _sourceData.map { list ->
        filterBalanceSheets(list, true).toPieChartData()
    }

    val liabilitiesChart: LiveData<PieChartDomain> = _sourceData.map { list ->
        filterBalanceSheets(list, false).toPieChartData()
    }
    /**
     * The legend keeps only the PieChartModel entries of the chart's list, in chart order.
     */
    val assetsLabels: LiveData<List<PieChartModel>> = assetsChart.map { chart ->
        chart.pieChartList.filterIsInstance<PieChartModel>()
    }
    val liabilitiesLabels: LiveData<List<PieChartModel>> = liabilitiesChart.map { chart ->
        chart.pieChartList.filterIsInstance<PieChartModel>()
    }

    /**
     * Keeps the rows whose isActiva equals key and colours them by their index within the filtered
     * list, so each side starts at colour 0. For example, [A(true), L(false), B(true)] with key
     * true gives A with pickColor(0) and B with pickColor(1). copy gives new models, so the source
     * rows keep their own colours.
     */
    fun filterBalanceSheets(
        list: List<BalanceSheetMapper>,
        key: Boolean
    ): ArrayList<BalanceSheetModel> {
        return list.filter { it.isActiva == key }.mapIndexed { index, mapper ->
            mapper.balanceSheet.copy(color = TextBindingAdapter.pickColor(index, colors))
        }.let { ArrayList(it) }
    }

    companion object {
        /**
         * Builds one chart entry per row, in order. A null value counts as zero, and a missing
         * colour becomes an empty string. colorList is filled in the same pass, so its n-th colour
         * belongs to the n-th chart entry.
         */
        fun List<BalanceSheetModel>.toPieChartData(): PieChartDomain {
            val colorList = mutableListOf<String>()
            val list = map {
                val color = it.color.orEmpty()
                colorList.add(color)
                PieChartModel(
                    label = it.label,
                    amount = it.value ?: BigDecimal.ZERO,
                    legendColor = color
                )
            }
            return PieChartDomain(colorList, ArrayList(list))

        }
    }
}
