/*
 * Converts BillingDetailModel to and from a JSON object with the keys "description" and "amount",
 * passing each value to a nullable Moshi adapter for its type. Reading ignores other keys and
 * keeps the last value seen for a repeated key. Writing emits both keys in a fixed order, nulls
 * included.
 */
package com.velsalia.mobile.core.repository.nextbill.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class BillingDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingDetailModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description", "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Moshi has no built-in BigDecimal adapter, so the Moshi instance must have one registered,
     * and that adapter decides which JSON number forms are accepted.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(BillingDetailModel)") }
    }

    /**
     * Keys absent from the object leave their field null, so {} decodes to a model with both
     * fields null.
     */
    override fun fromJson(reader: JsonReader): BillingDetailModel {
        reader.beginObject()
        var description: String? = null
        var amount: BigDecimal? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> amount = nullableBigDecimalAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BillingDetailModel(
            description = description,
            amount = amount,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillingDetailModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("amount")
        nullableBigDecimalAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
