/*
 * Reads and writes IndustryTypeModel as a JSON object with the fields id and description, handing
 * each value to Moshi's nullable Long and String adapters. Reading matches names against a
 * prebuilt options table. Unknown fields are skipped and missing ones stay null. Writing always
 * emits both names, writing null values as JSON null.
 */
package com.velsalia.mobile.core.repository.industrytype

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IndustryTypeModelJsonAdapter(moshi: Moshi) : JsonAdapter<IndustryTypeModel>() {
    /**
     * The order of names here fixes the indexes that fromJson branches on: 0 is id and 1 is
     * description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "description")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    override fun fromJson(reader: JsonReader): IndustryTypeModel {
        var id: Long? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName gives -1 for a name outside options, and both the name and its
                    // value are consumed so the reader stays on the next field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndustryTypeModel(id, description)
    }
    override fun toJson(writer: JsonWriter, value: IndustryTypeModel?) {
        if (value == null) {
            // Only a null model is refused here, while null fields inside a model are still
            // written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(IndustryTypeModel)")
        }
    }
}
