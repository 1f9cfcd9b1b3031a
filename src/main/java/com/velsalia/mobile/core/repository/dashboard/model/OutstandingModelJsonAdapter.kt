/*
 * Reads and writes OutstandingModel as a JSON object with four decimal fields, passing each value
 * through one nullable BigDecimal adapter obtained from Moshi. fromJson records in a bit mask
 * which fields appeared. If all four appeared, it calls the primary constructor. Otherwise it
 * reflectively calls Kotlin's synthetic defaults constructor, so absent fields get their declared
 * zero defaults. That constructor is looked up once and cached in a volatile field shared by later
 * calls.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

class OutstandingModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OutstandingModel>() {
    /**
     * Indices returned by selectName follow this order: 0 overdueAmount through 3 count, matching
     * the when branches and bit positions below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "overdueAmount", "totalAmount", "overdueInSevenDaysAmount", "count"
        )

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(
            BigDecimal::class.java,
            emptySet(),
            "overdueAmount",
        )

    /**
     * Lazily filled by fromJson the first time a field is missing and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<OutstandingModel>? = null
    override fun fromJson(reader: JsonReader): OutstandingModel {
        reader.beginObject()
        // Starts with every bit set, and reading field i clears bit i. A bit still set at the end
        // means that field was absent and must take its default.
        var bitMask = -1
        var overdueAmount: BigDecimal? = null
        var totalAmount: BigDecimal? = null
        var overdueInSevenDaysAmount: BigDecimal? = null
        var count: BigDecimal? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    overdueAmount = nullableBigDecimalAdapter.fromJson(reader)
                    bitMask = bitMask and (1.inv())
                }
                1 -> {
                    totalAmount = nullableBigDecimalAdapter.fromJson(reader)
                    bitMask = bitMask and (2.inv())
                }
                2 -> {
                    overdueInSevenDaysAmount = nullableBigDecimalAdapter.fromJson(reader)
                    bitMask = bitMask and (4.inv())
                }
                3 -> {
                    count = nullableBigDecimalAdapter.fromJson(reader)
                    bitMask = bitMask and (8.inv())
                }
            }
        }
        reader.endObject()
        // -16 is all bits set except the low four, meaning every field was present. A field given
        // as an explicit JSON null counts as present and stays null rather than zero. Example:
        // JSON with only totalAmount leaves -1 and not 2, which is -3, so this is skipped.
        if (bitMask == -16) {
            return OutstandingModel(
                overdueAmount,
                totalAmount,
                overdueInSevenDaysAmount,
                count
            )
        }
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // Looks up the signature Kotlin generates for default arguments: the four values, an
            // int mask of which parameters to default, and a marker type.
            localConstructor = OutstandingModel::class.java.getDeclaredConstructor(
                java.math.BigDecimal::class.java,
                java.math.BigDecimal::class.java,
                java.math.BigDecimal::class.java,
                java.math.BigDecimal::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // Threads racing here may each look it up, which repeats the reflection work but
            // stores an equivalent constructor.
            this.constructorRef = localConstructor
        }
        // The mask tells the constructor to substitute BigDecimal.ZERO for each field whose bit is
        // still set. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            overdueAmount, totalAmount, overdueInSevenDaysAmount, count, bitMask, null,
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(OutstandingModel)"
    override fun toJson(writer: JsonWriter, value_: OutstandingModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the names in the same order as the options, regardless of which fields are null.
        writer.name("overdueAmount")
        nullableBigDecimalAdapter.toJson(writer, value_.overdueAmount)
        writer.name("totalAmount")
        nullableBigDecimalAdapter.toJson(writer, value_.totalAmount)
        writer.name("overdueInSevenDaysAmount")
        nullableBigDecimalAdapter.toJson(writer, value_.overdueInSevenDaysAmount)
        writer.name("count")
        nullableBigDecimalAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

}
