/*
 * Converts ActivityListModel to and from a JSON object with Moshi, one property at a time. Three
 * delegate adapters are built once from the Moshi instance and handle the nullable Int, String and
 * BigDecimal values. fromJson gathers each recognised key into a local variable and builds the
 * model only after the object closes. toJson writes all nine keys in a fixed order. Every property
 * is optional, so a missing key simply leaves that value null.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class ActivityListModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityListModel>() {

    /**
     * Positions in this list are the indexes that selectName returns, so the numbered when
     * branches in fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("drawableImageLeft", "id", "type",
        "name", "billNumber", "number", "totalAmount", "transDate", "overdue"
    )

    /**
     * Uses the boxed Integer type so a JSON null can be held; this one adapter serves both
     * drawableImageLeft and id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "drawableImageLeft"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "overdue")

    /**
     * Capacity 39 is the exact result length: 21 characters of prefix, 17 for the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ActivityListModel").append(')')
    }
    override fun fromJson(reader: JsonReader): ActivityListModel {
        var drawableImageLeft: Int? = null
        var id: Int? = null
        var type: String? = null
        var name: String? = null
        var billNumber: String? = null
        var number: String? = null
        var totalAmount: String? = null
        var transDate: String? = null
        var overdue: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> drawableImageLeft = nullableIntAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> billNumber = nullableStringAdapter.fromJson(reader)
                5 -> number = nullableStringAdapter.fromJson(reader)
                6 -> totalAmount = nullableStringAdapter.fromJson(reader)
                7 -> transDate = nullableStringAdapter.fromJson(reader)
                8 -> overdue = nullableBigDecimalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well, otherwise the loop would try to read it as the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before the model is built from whatever values were
        // collected.
        reader.endObject()
        return ActivityListModel(
            drawableImageLeft, id, type, name, billNumber,
            number, totalAmount, transDate, overdue
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivityListModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, and null property values are
        // handed to the delegate adapters as they are.
        writer.beginObject()
        writer.name("drawableImageLeft")
        nullableIntAdapter.toJson(writer, value_.drawableImageLeft)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("billNumber")
        nullableStringAdapter.toJson(writer, value_.billNumber)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("totalAmount")
        nullableStringAdapter.toJson(writer, value_.totalAmount)
        writer.name("transDate")
        nullableStringAdapter.toJson(writer, value_.transDate)
        writer.name("overdue")
        nullableBigDecimalAdapter.toJson(writer, value_.overdue)
        writer.endObject()
    }
}
