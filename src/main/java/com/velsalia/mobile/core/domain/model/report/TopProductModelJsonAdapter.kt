/*
 * Serialises TopProductModel as a JSON object with five keys. Two adapters serve all fields: the
 * String adapter handles label and color, and the BigDecimal adapter handles amount, count and
 * quantity. fromJson fills local variables, clearing bits 0 to 4 of mask0 as each key arrives, and
 * skips unknown keys. When all five keys arrived, fromJson calls the primary constructor.
 * Otherwise it passes the mask to the reflective default-argument constructor, so missing fields
 * take their null defaults. toJson writes every key in declaration order.
 */
package com.velsalia.mobile.core.domain.model.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import kotlin.jvm.internal.DefaultConstructorMarker

class TopProductModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopProductModel>() {
    /**
     * The returned index 0 to 4 follows this order, which the when branches and mask bits depend
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label",
            "amount",
            "count",
            "quantity",
            "color")

    /**
     * Shared by label and color.
     */
    private val labelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Shared by amount, count and quantity, all read and written as BigDecimal.
     */
    private val amountAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    @Volatile
    private var constructorCache: Constructor<TopProductModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "TopProductModel" + ")"

    override fun fromJson(reader: JsonReader): TopProductModel {
        var result: TopProductModel? = null
        // Each bit from 0 to 4 stays set until its field's key is read. Duplicate keys overwrite
        // the value and clear the same bit again.
        var mask0 = -1
        var label: String? = null
        var amount: BigDecimal? = null
        var count: BigDecimal? = null
        var quantity: BigDecimal? = null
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
                    // count uses the same BigDecimal adapter as amount.
                    count = amountAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    quantity = amountAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    color = labelAdapter.fromJson(reader)
                    // 0x10 is bit 4, the last of the five field bits.
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unmatched names are not consumed by selectName, so name and value are both
                    // skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2, 4, 8 and 16 from -1 gives -32. For example, label and quantity alone
        // give -1 with bits 0 and 3 cleared, which is -10, so the else branch runs.
        if (mask0 == -32) {
            result = TopProductModel(
                label = label,
                amount = amount,
                count = count,
                quantity = quantity,
                color = color)
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<TopProductModel> = constructorCache ?:
                    TopProductModel::class.java.getDeclaredConstructor(String::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                    .also { constructorCache = it }
            // With mask -10, the constructor uses null defaults for amount, count and color, and
            // takes label and quantity as read; the last null fills the marker parameter.
            val localResult = localConstructor.newInstance(label, amount, count, quantity, color, mask0,
                    null)
            result = localResult
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: TopProductModel?) {
        if (value == null) {
            // Only non-null values are accepted; nullable use requires nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written even when null, subject to the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("label")
        labelAdapter.toJson(writer, value.label)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("count")
        amountAdapter.toJson(writer, value.count)
        writer.name("quantity")
        amountAdapter.toJson(writer, value.quantity)
        writer.name("color")
        labelAdapter.toJson(writer, value.color)
        writer.endObject()
    }
}
