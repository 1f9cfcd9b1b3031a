/*
 * Converts SortPagingModel, whose five properties are all non-null, to and from JSON with Moshi.
 * fromJson gathers values into nullable locals while scanning the keys and builds the model only
 * after the object has been closed. A key that is present with a null value fails at once through
 * unexpectedNull. A key that never appears fails at construction through missingProperty. Unknown
 * keys are skipped. toJson writes all five keys in a fixed order.
 */
package com.velsalia.mobile.core.repository.paging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SortPagingModelJsonAdapter (
    moshi: Moshi,
) : JsonAdapter<SortPagingModel>() {

    /**
     * This order defines the indices 0 to 4 used by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "pageCount", "pageSize",
            "rowCount", "sort")

    /**
     * One Int adapter is reused for page, pageCount and pageSize.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "page")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "rowCount")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "sort")

    override fun fromJson(reader: JsonReader): SortPagingModel {
        reader.beginObject()
        // These locals are nullable so that a key that was never seen can be told apart from a
        // parsed value. They are checked after the loop.
        var page: Int? = null
        var pageCount: Int? = null
        var pageSize: Int? = null
        var rowCount: Long? = null
        var sort: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "page" is given as JSON null, parsing stops here with an error that names the
                // property and the reader's position.
                0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                        reader)
                1 -> pageCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageCount",
                        "pageCount", reader)
                2 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                        "pageSize", reader)
                3 -> rowCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowCount",
                        "rowCount", reader)
                4 -> sort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort",
                        "sort", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This consumes the unknown name and its value, however deeply nested, before
                    // the next key is read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so the first missing property is the one reported. For
        // example, {"page":1,"pageCount":2,"pageSize":20,"rowCount":35} parses without error until
        // this point and then fails on "sort".
        return SortPagingModel(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            pageCount = pageCount ?: throw Util.missingProperty("pageCount", "pageCount", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
            rowCount = rowCount ?: throw Util.missingProperty("rowCount", "rowCount", reader),
            sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SortPagingModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every value is non-null, so all five keys are always written with real values.
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("pageCount")
        intAdapter.toJson(writer, value.pageCount)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("rowCount")
        longAdapter.toJson(writer, value.rowCount)
        writer.name("sort")
        stringAdapter.toJson(writer, value.sort)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SortPagingModel)"
}
