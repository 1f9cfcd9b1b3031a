/*
 * Converts PagingPageData to and from a JSON object with the keys page, pageCount, pageSize,
 * rowCount and sort. fromJson reads the keys in any order into nullable locals, rejects an
 * explicit JSON null for any of them and skips unknown keys. After the object closes, it requires
 * all five keys to have appeared before it builds the object. toJson writes all five keys in a
 * fixed order, and the three value adapters are taken once from the given Moshi instance and
 * reused on every call.
 */
package com.velsalia.mobile.paging.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PagingPageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PagingPageData>() {
    /**
     * The key order here fixes the indexes that selectName returns in fromJson: page is 0 and sort
     * is 4. Reordering this list without renumbering the when branches would store values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page",
            "pageCount", "pageSize", "rowCount", "sort")

    /**
     * One Int adapter serves page, pageCount and pageSize; Moshi uses the trailing name only in
     * its error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "page")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "rowCount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "sort")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): PagingPageData {
        // Every local starts as null so that, after the loop, null means the key never appeared; a
        // repeated key simply overwrites the earlier value.
        var page: Int? = null
        var pageCount: Int? = null
        var pageSize: Int? = null
        var rowCount: Long? = null
        var sort: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        // A JSON null under a present key fails here with Moshi's unexpected-null
                        // error, separately from the absent-key checks after the loop.
                        throw Util.unexpectedNull("page", "page", reader)
                    }
                    page = value

                }
                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("pageCount", "pageCount", reader)
                    }
                    pageCount = value

                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    }
                    pageSize = value

                }
                3 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("rowCount", "rowCount", reader)
                    }
                    rowCount = value

                }
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("sort", "sort",
                                reader)
                    }
                    sort = value

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so an object lacking both pageSize and sort reports
        // pageSize.
        if (page == null) {
            throw Util.missingProperty("page", "page", reader)
        }
        if (pageCount == null) {
            throw Util.missingProperty("pageCount", "pageCount", reader)
        }
        if (pageSize == null) {
            throw Util.missingProperty("pageSize", "pageSize", reader)
        }
        if (rowCount == null) {
            throw Util.missingProperty("rowCount", "rowCount", reader)
        }
        if (sort == null) {
            throw Util.missingProperty("sort", "sort", reader)
        }
        return PagingPageData(
                page = page,
                pageCount = pageCount,
                pageSize = pageSize,
                rowCount = rowCount,
                sort = sort
        )
    }

    override fun toJson(writer: JsonWriter, value: PagingPageData?) {
        // A null value is refused; a caller that must write null needs the nullSafe() wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    override fun toString(): String = "GeneratedJsonAdapter(PagingPageData)"
}
