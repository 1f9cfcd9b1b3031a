/*
 * Converts SalesSummaryModel to and from JSON through its single key, topQuantityItem. The list
 * itself is handled by a list adapter taken from the Moshi instance when this adapter is built.
 * Reading walks the object's keys once, keeps the last matching value and skips every other key.
 * Writing emits that one key and throws if the model is null.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import binding.TextBindingAdapter

class SalesSummaryModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SalesSummaryModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topQuantityItem")

    private val nullableListOfTopQuantityItemModelAdapter:
            JsonAdapter<List<TopQuantityItemModel>?> =
        moshi.adapter(
            TextBindingAdapter.newParameterizedType(
                List::class.java,
                TopQuantityItemModel::class.java
            ), emptySet(), "topQuantityItem"
        )

    override fun fromJson(reader: JsonReader): SalesSummaryModel {
        var topQuantityItem: List<TopQuantityItemModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for topQuantityItem and -1 for any other key. After a -1 the name
            // is still unread, so skipName and then skipValue must both run to move past the pair.
            when (reader.selectName(options)) {
                0 -> topQuantityItem = nullableListOfTopQuantityItemModelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // If the key is absent, the list stays null and reading does not fail.
        return SalesSummaryModel(
            topQuantityItem = topQuantityItem
        )
    }


    override fun toJson(writer: JsonWriter, value_: SalesSummaryModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topQuantityItem")
        nullableListOfTopQuantityItemModelAdapter.toJson(writer, value_.topQuantityItem)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 characters for the prefix, 17 for the class name and 1
     * for the bracket.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("SalesSummaryModel")
        append(')')
    }

}
