/*
 * Converts CostModel to and from a JSON object with the keys label, amount and color. Moshi
 * supplies a String adapter, used for both label and color, and a BigDecimal adapter for amount.
 * fromJson records in a bit mask which keys appeared. It then calls the primary constructor, or
 * the Kotlin default-argument constructor, which it finds by reflection and caches. toJson always
 * writes all three keys in a fixed order.
 */
package com.velsalia.mobile.core.domain.model.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import kotlin.jvm.internal.DefaultConstructorMarker

class CostModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CostModel>() {
    /**
     * selectName returns the position in this list, so the order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "amount", "color")

    private val labelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    private val amountAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    @Volatile
    private var constructorCache: Constructor<CostModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "CostModel" + ")"

    override fun fromJson(reader: JsonReader): CostModel {
        var result: CostModel? = null
        // Starts with every bit set; reading label, amount or color clears bit 0, 1 or 2. An
        // explicit JSON null still counts as read.
        var mask0 = -1
        var label: String? = null
        var amount: BigDecimal? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = labelAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    amount = amountAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    color = labelAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys give -1 with bits 1, 2 and 4 cleared, which is -8. With only amount
        // present, mask0 is -3, so the else branch runs.
        if (mask0 == -8) {
            result = CostModel(
                label = label,
                amount = amount,
                color = color)
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<CostModel> = constructorCache ?:
                    CostModel::class.java.getDeclaredConstructor(String::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { constructorCache = it }
            // Set bits tell the constructor which parameters take their null defaults; the
            // trailing null fills the marker parameter.
            val localResult = localConstructor.newInstance(
                label,
                amount,
                color,
                mask0,
                null)
            result = localResult
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: CostModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        labelAdapter.toJson(writer, value.label)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("color")
        labelAdapter.toJson(writer, value.color)
        writer.endObject()
    }
}
