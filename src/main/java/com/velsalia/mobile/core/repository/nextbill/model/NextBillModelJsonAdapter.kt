/*
 * Reads and writes NextBillModel as a JSON object with the keys "name" and "extensionDebit". The
 * nested object is parsed and written by whichever adapter Moshi resolves for ExtensionDebitModel.
 * That adapter is looked up once, when this adapter is built. A key that is missing leaves its
 * property null, and unknown keys are skipped.
 */
package com.velsalia.mobile.core.repository.nextbill.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class NextBillModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NextBillModel>() {

    /**
     * Index 0 is "name" and index 1 is "extensionDebit". These indices are the cases matched in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "extensionDebit")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableExtensionDebitModelAdapter: JsonAdapter<ExtensionDebitModel?> =
            moshi.adapter(ExtensionDebitModel::class.java, emptySet(), "extensionDebit")

    override fun fromJson(reader: JsonReader): NextBillModel {
        reader.beginObject()
        var name: String? = null
        var extensionDebit: ExtensionDebitModel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> extensionDebit = nullableExtensionDebitModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unmatched name and its entire value are consumed so that hasNext
                    // and selectName stay positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NextBillModel(
                name = name,
                extensionDebit = extensionDebit,
        )
    }

    override fun toJson(writer: JsonWriter, value: NextBillModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always named in this order. A null property is passed to the child adapter
        // as null.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("extensionDebit")
        nullableExtensionDebitModelAdapter.toJson(writer, value.extensionDebit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NextBillModel)"
}
