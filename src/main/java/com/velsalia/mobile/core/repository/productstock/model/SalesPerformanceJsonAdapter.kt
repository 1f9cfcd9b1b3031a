/*
 * Reads and writes SalesPerformance as JSON through Moshi. All four keys go through one BigDecimal
 * adapter. fromJson matches each key to a position in options and skips unknown keys. A key that
 * is absent leaves its field null, so a partial object still builds. toJson always emits the four
 * keys in the same fixed order.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class SalesPerformanceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SalesPerformance>() {
    /**
     * The position of each name is the index handled by the when in fromJson, so reordering this
     * list means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "todayQuantity",
            "thisMonthQuantity",
            "averageMonthlyQuantity",
            "averageProfitMarginPercent",
        )

    /**
     * One adapter serves all four fields. The field name passed to Moshi only labels lookup
     * errors.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(
            BigDecimal::class.java,
            emptySet(),
            "todayQuantity",
        )

    override fun fromJson(reader: JsonReader): SalesPerformance {
        reader.beginObject()

        var todayQuantity: BigDecimal? = null
        var thisMonthQuantity: BigDecimal? = null
        var averageMonthlyQuantity: BigDecimal? = null
        var averageProfitMarginPercent: BigDecimal? = null

        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // -1 means the key matched none of the options. Both its name and its value must be
            // skipped to keep the reader positioned on the next key.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            when (index) {
                0 -> todayQuantity = nullableBigDecimalAdapter.fromJson(reader)
                1 -> thisMonthQuantity = nullableBigDecimalAdapter.fromJson(reader)
                2 -> averageMonthlyQuantity = nullableBigDecimalAdapter.fromJson(reader)
                3 -> averageProfitMarginPercent = nullableBigDecimalAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // There is no required-field check here, unlike the stock adjustment adapter. Missing keys
        // simply stay null.
        return SalesPerformance(
            todayQuantity = todayQuantity,
            thisMonthQuantity = thisMonthQuantity,
            averageMonthlyQuantity = averageMonthlyQuantity,
            averageProfitMarginPercent = averageProfitMarginPercent,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SalesPerformance?,
    ) {
        // A null object is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("todayQuantity")
        nullableBigDecimalAdapter.toJson(writer, value_.todayQuantity)

        writer.name("thisMonthQuantity")
        nullableBigDecimalAdapter.toJson(writer, value_.thisMonthQuantity)

        writer.name("averageMonthlyQuantity")
        nullableBigDecimalAdapter.toJson(writer, value_.averageMonthlyQuantity)

        writer.name("averageProfitMarginPercent")
        nullableBigDecimalAdapter.toJson(writer, value_.averageProfitMarginPercent)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SalesPerformance)"
}
