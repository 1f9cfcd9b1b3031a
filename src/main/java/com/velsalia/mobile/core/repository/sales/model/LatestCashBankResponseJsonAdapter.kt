/*
 * Maps a JSON object with a single lastBank key to LatestCashBankResponse and back, handing the
 * nested object to whatever adapter Moshi supplies for LatestCashBank. Any other key is skipped,
 * and a missing lastBank key leaves the property null.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LatestCashBankResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LatestCashBankResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lastBank")

    /**
     * Requested by type, not built directly, so the adapter Moshi resolves for LatestCashBank,
     * including any nullSafe wrapping, decides how nested values and nulls are handled.
     */
    private val nullableLatestCashBankAdapter: JsonAdapter<LatestCashBank?> =
        moshi.adapter(LatestCashBank::class.java, emptySet(), "lastBank")

    override fun fromJson(reader: JsonReader): LatestCashBankResponse {
        var lastBank: LatestCashBank? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> lastBank = nullableLatestCashBankAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LatestCashBankResponse(
            lastBank = lastBank
        )
    }

    override fun toJson(writer: JsonWriter, value_: LatestCashBankResponse?) {
        // Throws on a null value_; wrap this adapter with nullSafe() to write null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastBank")
        nullableLatestCashBankAdapter.toJson(writer, value_.lastBank)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LatestCashBankResponse)"
}
