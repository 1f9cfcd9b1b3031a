/*
 * Reads and writes ItemSalesByPeriodModel as JSON with all three properties required. fromJson
 * reads each known key through its own adapter and fails at once on an explicit null. After the
 * object closes it fails on any key that never appeared, so the constructor gets only non-null
 * values. toJson writes the three properties in a fixed order.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * JsonAdapter untuk ItemSalesByPeriodModel — generated.
 */
class ItemSalesByPeriodModelJsonAdapter(moshi: Moshi) : JsonAdapter<ItemSalesByPeriodModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "filter",
        "summary",
        "chart"
    )

    /**
     * Each nested adapter is fetched from Moshi once, when this adapter is built, and reused for
     * every call.
     */
    private val filterAdapter: JsonAdapter<Filter> = moshi.adapter(
        Filter::class.java,
        emptySet(),
        "filter"
    )

    private val summaryAdapter: JsonAdapter<Summary> = moshi.adapter(
        Summary::class.java,
        emptySet(),
        "summary"
    )

    private val chartAdapter: JsonAdapter<Chart> = moshi.adapter(
        Chart::class.java,
        emptySet(),
        "chart"
    )

    override fun fromJson(reader: JsonReader): ItemSalesByPeriodModel {

        // These locals are nullable only so the code can tell after the loop which keys were
        // absent; a repeated key overwrites the earlier value.
        var filter: Filter? = null
        var summary: Summary? = null
        var chart: Chart? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    filter = filterAdapter.fromJson(reader)
                    if (filter == null) {
                        // unexpectedNull reports a key that is present but null. A key that is
                        // absent is reported after the loop through missingProperty, so the two
                        // cases give different errors.
                        throw unexpectedNull("filter", "filter", reader)
                    }
                }
                1 -> {
                    summary = summaryAdapter.fromJson(reader)
                    if (summary == null) {
                        throw unexpectedNull("summary", "summary", reader)
                    }
                }
                2 -> {
                    chart = chartAdapter.fromJson(reader)
                    if (chart == null) {
                        throw unexpectedNull("chart", "chart", reader)
                    }
                }

                -1 -> {
                    // Keys not in options are skipped along with their whole value, so extra
                    // server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Validasi required fields
        if (filter == null) throw missingProperty("filter", "filter", reader)
        // Each check throws for an absent key; that lets Kotlin smart-cast the locals to non-null
        // for the constructor below.
        if (summary == null) throw missingProperty("summary", "summary", reader)
        if (chart == null) throw missingProperty("chart", "chart", reader)

        return ItemSalesByPeriodModel(
            filter = filter,
            summary = summary,
            chart = chart,
            )
    }

    /**
     * Rejects a null value; callers wanting null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ItemSalesByPeriodModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("filter")
        filterAdapter.toJson(writer, value_.filter)
        writer.name("summary")
        summaryAdapter.toJson(writer, value_.summary)
        writer.name("chart")
        chartAdapter.toJson(writer, value_.chart)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ItemSalesByPeriodModel)"
}
