/*
 * Reads and writes HomePageModel as a JSON object with Moshi. fromJson walks the keys once and
 * hands each section to a nested adapter looked up from the Moshi instance. Those adapters parse
 * the section objects themselves, and unknown keys are skipped. toJson emits all eight keys in
 * declaration order and rejects a null model. Sections of the same type share one adapter, so five
 * adapters cover eight properties.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [HomePageModel].
 */
class HomePageModelJsonAdapter(moshi: Moshi) : JsonAdapter<HomePageModel>() {
    /**
     * Positions in this list are what selectName returns, and the when in fromJson maps them back
     * to properties, so both must be reordered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recentActivity", "outstandingSales",
            "outstandingPurchase", "salesChart", "salesOrderChart", "salesSummary", "salesOrderOnQueue",
            "salesSummaryThreeMonths")

    /**
     * The last argument names only the first property that uses the adapter and does not limit
     * where it is used.
     */
    private val nullableRecentActivityAdapter: JsonAdapter<RecentActivity?> =
            moshi.adapter<RecentActivity?>(RecentActivity::class.java, emptySet(), "recentActivity")

    /**
     * Reads and writes both outstandingSales and outstandingPurchase, since both are
     * OutstandingModel.
     */
    private val nullableOutstandingModelAdapter: JsonAdapter<OutstandingModel?> =
            moshi.adapter<OutstandingModel?>(OutstandingModel::class.java, emptySet(), "outstandingSales")

    /**
     * Covers both salesChart and salesOrderChart.
     */
    private val nullableSalesChartModelAdapter: JsonAdapter<SalesChartModel?> =
            moshi.adapter<SalesChartModel?>(SalesChartModel::class.java, emptySet(), "salesChart")

    /**
     * Covers both salesSummary and salesSummaryThreeMonths.
     */
    private val nullableSalesSummaryModelAdapter: JsonAdapter<SalesSummaryModel?> =
            moshi.adapter<SalesSummaryModel?>(SalesSummaryModel::class.java, emptySet(), "salesSummary")

    private val nullableSalesOrderOnQueueAdapter: JsonAdapter<SalesOrderOnQueue?> =
            moshi.adapter<SalesOrderOnQueue?>(SalesOrderOnQueue::class.java, emptySet(), "salesOrderOnQueue")

    /**
     * No property has a default value, so a key that is absent or JSON null just leaves its local
     * null and the constructor can be called directly without a defaults mask.
     */
    override fun fromJson(reader: JsonReader): HomePageModel {
        var recentActivity: RecentActivity? = null
        var outstandingSales: OutstandingModel? = null
        var outstandingPurchase: OutstandingModel? = null
        var salesChart: SalesChartModel? = null
        var salesOrderChart: SalesChartModel? = null
        var salesSummary: SalesSummaryModel? = null
        var salesOrderOnQueue: SalesOrderOnQueue? = null
        var salesSummaryThreeMonths: SalesSummaryModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> recentActivity = nullableRecentActivityAdapter.fromJson(reader)
                1 -> outstandingSales = nullableOutstandingModelAdapter.fromJson(reader)
                2 -> outstandingPurchase = nullableOutstandingModelAdapter.fromJson(reader)
                3 -> salesChart = nullableSalesChartModelAdapter.fromJson(reader)
                4 -> salesOrderChart = nullableSalesChartModelAdapter.fromJson(reader)
                5 -> salesSummary = nullableSalesSummaryModelAdapter.fromJson(reader)
                6 -> salesOrderOnQueue = nullableSalesOrderOnQueueAdapter.fromJson(reader)
                7 -> salesSummaryThreeMonths = nullableSalesSummaryModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the full value, whatever its nesting, keeps the reader positioned
                    // on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomePageModel(
            recentActivity = recentActivity,
            outstandingSales = outstandingSales,
            outstandingPurchase = outstandingPurchase,
            salesChart = salesChart,
            salesOrderChart = salesOrderChart,
            salesSummary = salesSummary,
            salesOrderOnQueue = salesOrderOnQueue,
            salesSummaryThreeMonths = salesSummaryThreeMonths
        )
    }

    /**
     * A null model fails here; callers that need to write null must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: HomePageModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recentActivity")
        nullableRecentActivityAdapter.toJson(writer, value_.recentActivity)
        writer.name("outstandingSales")
        nullableOutstandingModelAdapter.toJson(writer, value_.outstandingSales)
        writer.name("outstandingPurchase")
        nullableOutstandingModelAdapter.toJson(writer, value_.outstandingPurchase)
        writer.name("salesChart")
        nullableSalesChartModelAdapter.toJson(writer, value_.salesChart)
        writer.name("salesOrderChart")
        nullableSalesChartModelAdapter.toJson(writer, value_.salesOrderChart)
        writer.name("salesSummary")
        nullableSalesSummaryModelAdapter.toJson(writer, value_.salesSummary)
        writer.name("salesOrderOnQueue")
        nullableSalesOrderOnQueueAdapter.toJson(writer, value_.salesOrderOnQueue)
        writer.name("salesSummaryThreeMonths")
        nullableSalesSummaryModelAdapter.toJson(writer, value_.salesSummaryThreeMonths)
        writer.endObject()
    }

    /**
     * A capacity of 35 equals the length of "GeneratedJsonAdapter(HomePageModel)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("HomePageModel").append(')')
    }
}
