/*
 * Converts LatestDiscountData to and from JSON. Both properties are nullable and have no defaults,
 * so fromJson needs no presence mask: an absent key and an explicit null both leave the local
 * null, and the constructor is called directly. Unknown keys are skipped. toJson writes both keys
 * in the same order that options lists them.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LatestDiscountDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatestDiscountData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "detail",
        "sellingDiscountDesc"
    )

    /**
     * The parameterized List<DetailDiscount> type makes Moshi build an adapter that reads each
     * element with the DetailDiscount adapter.
     */
    private val nullableListOfDetailDiscountAdapter: JsonAdapter<List<DetailDiscount>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DetailDiscount::class.java
            ),
            emptySet(),
            "detail"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sellingDiscountDesc"
    )

    override fun fromJson(reader: JsonReader): LatestDiscountData {

        var detail: List<DetailDiscount>? = null
        var sellingDiscountDesc: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key replaces the earlier list rather than adding to it.
                0 -> detail =
                    nullableListOfDetailDiscountAdapter.fromJson(reader)

                1 -> sellingDiscountDesc =
                    nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Both the unknown name and its value, including any nested object or array,
                    // are consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return LatestDiscountData(
            detail = detail,
            sellingDiscountDesc = sellingDiscountDesc
        )
    }

    /**
     * Only a null top-level value is rejected; null properties inside a non-null value are passed
     * to the nested adapters.
     */
    override fun toJson(writer: JsonWriter, value_: LatestDiscountData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("detail")
        nullableListOfDetailDiscountAdapter.toJson(writer, value_.detail)
        writer.name("sellingDiscountDesc")
        nullableStringAdapter.toJson(writer, value_.sellingDiscountDesc)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LatestDiscountData)"
}
