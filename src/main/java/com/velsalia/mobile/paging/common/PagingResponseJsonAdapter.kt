/*
 * Converts PagingResponse<T> to and from JSON for the one element type given at construction.
 * fromJson records in a bit mask which of data, paging and error appeared. If all three did, it
 * calls the primary constructor; otherwise it calls the default-argument constructor with that
 * mask, so absent fields take their declared defaults. That constructor is found by reflection
 * once and then cached, and toJson always writes all three keys.
 */
package com.velsalia.mobile.paging.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import binding.TextBindingAdapter

import java.lang.reflect.Constructor
import java.lang.reflect.Type

class PagingResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<PagingResponse<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "paging", "error")

    private val listAdapter: JsonAdapter<List<T>>

    private val pagingAdapter: JsonAdapter<PagingPageData>

    private val throwableAdapter: JsonAdapter<Throwable>

    @Volatile
    private var constructorRef: Constructor<PagingResponse<T>>? = null

    init {
        // types holds the actual type arguments for T, so exactly one is required; any other count
        // makes require throw IllegalArgumentException.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting ${1} type for generic type variables [${"T"}], but received ${types.size}"
        }
        val elementType0: Type = types[0]
        // The adapter is resolved for List of the element type, so Moshi parses each item with its
        // adapter for T.
        this.listAdapter = moshi.adapter(TextBindingAdapter.newParameterizedType(List::class.java,
                elementType0), emptySet(), "data")

        this.pagingAdapter = moshi.adapter(PagingPageData::class.java, emptySet(),
                "paging")

        this.throwableAdapter = moshi.adapter(Throwable::class.java, emptySet(), "error")
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PagingResponse<T> {
        var data: List<T>? = null
        var paging: PagingPageData? = null
        var error: Throwable? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = listAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("data_",
                                "data", reader)
                    }
                    data = value
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    val value = pagingAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("paging",
                                "paging", reader)
                    }
                    paging = value
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // Unlike data and paging, a JSON null is accepted for error and still clears
                    // bit 4, so the explicit null is kept instead of the default.
                    error = throwableAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2 and 4 from -1 gives 7.inv(), so this branch runs only when all three
        // keys were present. data and paging are non-null here because their bits are cleared only
        // after a non-null value is stored.
        if (mask0 == 7.inv()) {
            return PagingResponse(
                    data = data as List<T>,
                    paging = paging as PagingPageData,
                    error = error
            )
        } else {
            // Missing properties get their defaults through the synthetic default constructor
            val localConstructor: Constructor<PagingResponse<T>> = this.constructorRef
                    ?: (PagingResponse::class.java.getDeclaredConstructor(List::class.java,
                            PagingPageData::class.java, Throwable::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<PagingResponse<T>>).also {
                        // Concurrent first calls may each look the constructor up, and the last
                        // write wins; the volatile field makes the stored one visible to later
                        // calls.
                        this.constructorRef = it
                    }
            // Set bits tell the constructor which arguments to replace with defaults. With only
            // data present, mask0 is -2, so paging becomes PagingPageData.EMPTY and error becomes
            // null; the trailing null fills the marker parameter.
            return localConstructor.newInstance(data, paging, error, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PagingResponse<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        writer.name("paging")
        pagingAdapter.toJson(writer, value.paging)
        writer.name("error")
        throwableAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PagingResponse)"
}
