/*
 * Converts ExtensionDebitModel to and from a JSON object with Moshi. fromJson reads the object one
 * key at a time, maps each key to an index through the options table, and hands the value to a
 * child adapter that was fetched once from the Moshi instance in the constructor. Unknown keys are
 * skipped. toJson writes the keys back in a fixed order. Two JSON keys differ from their Kotlin
 * properties: "billingDebitDetailList" fills billingDetails and "billingDebitComponentList" fills
 * componentList.
 */
package com.velsalia.mobile.core.repository.nextbill.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.math.BigDecimal

@Suppress("unused")
class ExtensionDebitModelJsonAdapter (
    moshi: Moshi,
) : JsonAdapter<ExtensionDebitModel>() {

    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches in fromJson. Reordering the names would route values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "description", "billingDebitDetailList",
            "billingDebitComponentList", "billingDebitAddOnComponentList")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableListOfBillingDetailModelAdapter: JsonAdapter<List<BillingDetailModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BillingDetailModel::class.java),
                    emptySet(), "billingDetails")

    /**
     * A single adapter serves both component lists, at indices 3 and 4, because they share the
     * element type.
     */
    private val nullableListOfBillingComponentModelAdapter:
            JsonAdapter<List<BillingComponentModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BillingComponentModel::class.java), emptySet(),
                    "componentList")

    override fun fromJson(reader: JsonReader): ExtensionDebitModel {
        reader.beginObject()
        var amount: BigDecimal? = null
        var description: String? = null
        var billingDetails: List<BillingDetailModel>? = null
        var componentList: List<BillingComponentModel>? = null
        var billingDebitAddOnComponentList: List<BillingComponentModel>? = null
        // A key that is absent from the JSON leaves its property null. If a key repeats, the later
        // value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableBigDecimalAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> billingDetails = nullableListOfBillingDetailModelAdapter.fromJson(reader)
                3 -> componentList = nullableListOfBillingComponentModelAdapter.fromJson(reader)
                4 -> billingDebitAddOnComponentList =
                        nullableListOfBillingComponentModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so skipName is needed
                    // before skipValue. skipValue then discards the whole value, including nested
                    // arrays or objects, which keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtensionDebitModel(
                amount = amount,
                description = description,
                billingDetails = billingDetails,
                componentList = componentList,
                billingDebitAddOnComponentList = billingDebitAddOnComponentList,
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtensionDebitModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written even when a property is null. Whether a null member actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("amount")
        nullableBigDecimalAdapter.toJson(writer, value.amount)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("billingDebitDetailList")
        nullableListOfBillingDetailModelAdapter.toJson(writer, value.billingDetails)
        writer.name("billingDebitComponentList")
        nullableListOfBillingComponentModelAdapter.toJson(writer, value.componentList)
        writer.name("billingDebitAddOnComponentList")
        nullableListOfBillingComponentModelAdapter.toJson(writer, value.billingDebitAddOnComponentList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExtensionDebitModel)"
}
