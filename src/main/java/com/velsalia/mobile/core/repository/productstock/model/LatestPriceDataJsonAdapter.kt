/*
 * Converts LatestPriceData to and from JSON, mirroring the discount adapter. Both fields are
 * nullable and have no defaults. fromJson fills the locals from matching keys and skips the rest,
 * then calls the constructor directly; absent keys stay null. toJson writes detail and then
 * sellingPriceDesc through the adapters it looked up at construction.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LatestPriceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatestPriceData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "detail",
        "sellingPriceDesc"
    )

    /**
     * Moshi resolves the List<DetailPrice> type to a collection adapter that reads each element as
     * DetailPrice.
     */
    private val nullableListOfDetailPriceAdapter: JsonAdapter<List<DetailPrice>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DetailPrice::class.java
            ),
            emptySet(),
            "detail"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sellingPriceDesc"
    )

    override fun fromJson(reader: JsonReader): LatestPriceData {

        var detail: List<DetailPrice>? = null
        var sellingPriceDesc: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null and an absent key give the same result: detail stays null.
                0 -> detail =
                    nullableListOfDetailPriceAdapter.fromJson(reader)

                1 -> sellingPriceDesc =
                    nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Skipping the name and then the value keeps the reader on the next key,
                    // however deeply the unknown value nests.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return LatestPriceData(
            detail = detail,
            sellingPriceDesc = sellingPriceDesc
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; nullSafe() adds null handling.
     */
    override fun toJson(writer: JsonWriter, value_: LatestPriceData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("detail")
        nullableListOfDetailPriceAdapter.toJson(writer, value_.detail)
        writer.name("sellingPriceDesc")
        nullableStringAdapter.toJson(writer, value_.sellingPriceDesc)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LatestPriceData)"
}
