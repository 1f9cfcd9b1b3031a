/*
 * Reads and writes SalesChartModel as a JSON object with week and month arrays, using one list
 * adapter from Moshi for both. Unknown keys are skipped. An explicit null for either key fails
 * immediately, and a key still missing once the object closes fails afterwards. Since neither
 * property has a default, the constructor is called directly with no mask or reflection.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import binding.TextBindingAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SalesChartModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SalesChartModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("week", "month")

    /**
     * The parameterized type is built with MutableList as the raw class, so the requested type
     * corresponds to java.util.List of DatasetModel.
     */
    private val listOfDatasetModelAdapter: JsonAdapter<List<DatasetModel>> =
        moshi.adapter(
            TextBindingAdapter.newParameterizedType(
                MutableList::class.java,
                DatasetModel::class.java,
            ),
            emptySet(),
            "week",
        )

    override fun fromJson(reader: JsonReader): SalesChartModel {
        reader.beginObject()
        var localWeek: List<DatasetModel>? = null
        var localMonth: List<DatasetModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here instead of leaving localWeek null, so a null value
                    // and a missing key produce different errors.
                    localWeek =
                        listOfDatasetModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "week", "week", reader,
                        )
                }
                1 -> {
                    localMonth =
                        listOfDatasetModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "month", "month", reader,
                        )
                }
            }
        }
        reader.endObject()
        // Checked only after endObject, so the whole object is consumed first. If a key repeats,
        // the last value read wins.
        if (localWeek == null) {
            throw Util.missingProperty("week", "week", reader)
        }
        if (localMonth == null) {
            throw Util.missingProperty("month", "month", reader)
        }
        return SalesChartModel(
             localWeek, localMonth
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(SalesChartModel)"

    override fun toJson(writer: JsonWriter, value_: SalesChartModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("week")
        // Both lists go through the same adapter, with week always written before month.
        listOfDatasetModelAdapter.toJson(writer, value_.week)
        writer.name("month")
        listOfDatasetModelAdapter.toJson(writer, value_.month)
        writer.endObject()
    }

}
