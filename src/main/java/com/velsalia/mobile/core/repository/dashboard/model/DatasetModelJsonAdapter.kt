/*
 * Converts between a JSON object and DatasetModel with Moshi. fromJson matches each key against a
 * fixed name table and reads its value with a nullable adapter for that type. It builds the model
 * once the object closes, so any key that is missing leaves its property null. toJson writes all
 * six keys back in one fixed order.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

/**
 * GeneratedJsonAdapter for [DatasetModel].
 */
class DatasetModelJsonAdapter(moshi: Moshi) : JsonAdapter<DatasetModel>() {
    /**
     * selectName returns a position in this list, so the order must match the when branches in
     * fromJson; for example "count" is index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "description", "count",
            "itemCount", "salesAmountBase", "isSalesOrder")

    /**
     * One instance serves both label and description; the last argument only names a property for
     * Moshi's lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "label")

    /**
     * Shared by count, itemCount and salesAmountBase.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(), "count")

    /**
     * javaObjectType asks for the boxed Boolean so that a JSON null can become a null property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isSalesOrder")

    override fun fromJson(reader: JsonReader): DatasetModel {
        var label: String? = null
        var description: String? = null
        var count: BigDecimal? = null
        var itemCount: BigDecimal? = null
        var salesAmountBase: BigDecimal? = null
        var isSalesOrder: Boolean? = null

        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> count = nullableBigDecimalAdapter.fromJson(reader)
                3 -> itemCount = nullableBigDecimalAdapter.fromJson(reader)
                4 -> salesAmountBase = nullableBigDecimalAdapter.fromJson(reader)
                5 -> isSalesOrder = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included,
                    // which keeps the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DatasetModel(
            label = label,
            description = description,
            count = count,
            itemCount = itemCount,
            salesAmountBase = salesAmountBase,
            isSalesOrder = isSalesOrder
        )
    }

    /**
     * Null properties still go through the nullable adapters, so whether they appear as JSON null
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DatasetModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("count")
        nullableBigDecimalAdapter.toJson(writer, value_.count)
        writer.name("itemCount")
        nullableBigDecimalAdapter.toJson(writer, value_.itemCount)
        writer.name("salesAmountBase")
        nullableBigDecimalAdapter.toJson(writer, value_.salesAmountBase)
        writer.name("isSalesOrder")
        nullableBooleanAdapter.toJson(writer, value_.isSalesOrder)
        writer.endObject()
    }

    /**
     * The capacity of 34 is the exact length of "GeneratedJsonAdapter(DatasetModel)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DatasetModel").append(')')
    }
}
