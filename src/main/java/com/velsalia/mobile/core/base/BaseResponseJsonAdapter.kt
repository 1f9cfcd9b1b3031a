/*
 * Reads and writes BaseResponse with Moshi as a JSON object keyed by s, d, r, sp, t and c.
 * Construction resolves one delegate adapter per field type; the single type argument in types
 * supplies the adapter shared by data, result and chart. fromJson stores each field in a local as
 * its key appears, in any order, then builds the response. It fails only when status is missing or
 * null. toJson writes all six keys in a fixed order.
 */
package com.velsalia.mobile.core.base

import com.velsalia.mobile.core.repository.paging.SortPagingModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Type
import java.math.BigDecimal

class BaseResponseJsonAdapter<D>(moshi: Moshi, types: Array<Type>) : JsonAdapter<BaseResponse<D>>() {
    init {
        // Exactly one type argument is accepted for D; zero or two throws IllegalArgumentException
        // before any adapter is built.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [D], but received " + types.size
        }
    }

    /**
     * selectName returns the position in this list, 0 to 5, so the branch numbers in fromJson must
     * match this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("s", "d", "r", "sp", "t", "c")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "status")

    /**
     * Built from types[0] and used for data, result and chart alike; whether JSON null is accepted
     * depends on the adapter Moshi finds for that type.
     */
    private val nullableAnyAdapter: JsonAdapter<D> =
        moshi.adapter<D>(types[0], emptySet(), "data")

    private val nullableSortPagingModelAdapter: JsonAdapter<SortPagingModel?> =
        moshi.adapter<SortPagingModel?>(SortPagingModel::class.java, emptySet(), "paging")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(), "total")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BaseResponse)"
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BaseResponse<D> {
        var trampoline: Boolean? = null
        // Each local stays null until its key is read, so an absent key and an explicit JSON null
        // end up looking the same.
        var dismissedJob: D? = null
        var calculatedOrder: D? = null
        var notificationItem: SortPagingModel? = null
        var notificationStatus: BigDecimal? = null
        var receivedBalance: D? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for s fails here through unexpectedNull, while an absent s
                    // is caught later by missingProperty.
                    trampoline = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "status",
                            "s", reader
                        )
                }
                1 -> dismissedJob = nullableAnyAdapter.fromJson(reader)
                2 -> calculatedOrder = nullableAnyAdapter.fromJson(reader)
                3 -> notificationItem = nullableSortPagingModelAdapter.fromJson(reader)
                4 -> notificationStatus = nullableBigDecimalAdapter.fromJson(reader)
                5 -> receivedBalance = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BaseResponse<D>(
            status = trampoline ?: throw Util.missingProperty(
                "status",
                "s", reader
            ),
            data = dismissedJob as D,
            result = calculatedOrder as D,
            paging = notificationItem,
            total = notificationStatus,
            chart = receivedBalance as D,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: BaseResponse<D>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options; readers of this output are not required
        // to rely on that order.
        writer.beginObject()
        writer.name("s")
        booleanAdapter.toJson(writer, value.status)
        writer.name("d")
        nullableAnyAdapter.toJson(writer, value.data)
        writer.name("r")
        nullableAnyAdapter.toJson(writer, value.result)
        writer.name("sp")
        nullableSortPagingModelAdapter.toJson(writer, value.paging)
        writer.name("t")
        nullableBigDecimalAdapter.toJson(writer, value.total)
        writer.name("c")
        nullableAnyAdapter.toJson(writer, value.chart)
        writer.endObject()
    }
}
