/*
 * Converts TopQuantityItemModel to and from JSON through three nullable sub-adapters, one per
 * field, all fetched from the Moshi instance when this adapter is built. Reading fills local
 * variables as keys arrive in any order and builds the model only at the end. Writing emits id,
 * name and quantity in that fixed order.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class TopQuantityItemModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopQuantityItemModel>() {
    /**
     * Indexes 0, 1 and 2 stand for id, name and quantity, and must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "quantity")

    /**
     * javaObjectType requests the boxed Integer type, so a JSON null can be read into the nullable
     * id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "quantity")


    override fun fromJson(reader: JsonReader): TopQuantityItemModel {
        var id: Int? = null
        var name: String? = null
        var quantityBigDecimal: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each known key overwrites its variable, so a repeated key keeps its last value; any
            // unknown key yields -1.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> quantityBigDecimal = nullableBigDecimalAdapter.fromJson(reader)
                -1 -> {
                    // After a -1 the name has not been consumed, so it must be skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // Any field missing from the JSON stays null in the model, since no key is required.
        return TopQuantityItemModel(
            id = id,
            name = name,
            quantity = quantityBigDecimal
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopQuantityItemModel?) {
        // This adapter rejects a null model; a caller that needs null output must use the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        nullableBigDecimalAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }

    /**
     * 42 is 21 characters for the prefix, 20 for the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("TopQuantityItemModel")
        append(')')
    }

}
