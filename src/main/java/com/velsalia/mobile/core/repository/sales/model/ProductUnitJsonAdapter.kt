/*
 * Converts ProductUnit to and from a JSON object with a single "price" field, handing the number
 * itself to Moshi's BigDecimal adapter. Writing a null model throws, while reading ignores unknown
 * keys and leaves price null when the key is absent.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.math.BigDecimal

public class ProductUnitJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductUnit>() {
    /**
     * selectName returns 0 for "price" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter<BigDecimal?>(
        BigDecimal::class.java,
        emptySet(),
        "price",
    )

    override fun toJson(
        writer: JsonWriter,
        value_: ProductUnit?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("price")
        nullableBigDecimalAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ProductUnit? {
        var price: BigDecimal? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> price = nullableBigDecimalAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()

                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // If "price" appears more than once, the last value read wins.
        return ProductUnit(price = price)
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")

        append("ProductUnit")

        append(')')
    }
}
