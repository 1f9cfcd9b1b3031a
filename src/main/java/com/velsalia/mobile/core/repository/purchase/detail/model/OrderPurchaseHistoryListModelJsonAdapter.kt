/*
 * Reads and writes OrderPurchaseHistoryListModel as a JSON object keyed by history. The list
 * itself goes through an adapter taken from Moshi at construction time, and any other keys are
 * ignored on read.
 */
package com.velsalia.mobile.core.repository.purchase.detail.model

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import binding.TextBindingAdapter

class OrderPurchaseHistoryListModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderPurchaseHistoryListModel>() {
    /**
     * selectName returns 0 for history and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("history")

    /**
     * Nullable list adapter, requested with no qualifier annotations; history is the field name
     * used in its error messages.
     */
    private val nullableListOfOrderApprovalHistoryModelAdapter:
        JsonAdapter<List<OrderApprovalHistoryModel>?> =
        moshi.adapter(
            TextBindingAdapter.newParameterizedType(
                List::class.java,
                OrderApprovalHistoryModel::class.java,
            ),
            emptySet(),
            "history",
        )

    override fun fromJson(reader: JsonReader): OrderPurchaseHistoryListModel {
        // If the key is absent, history stays null. If the key repeats, the last value wins.
        var history: List<OrderApprovalHistoryModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> history = nullableListOfOrderApprovalHistoryModelAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value are skipped, so the reader stays positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderPurchaseHistoryListModel(
            history = history,
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderPurchaseHistoryListModel?) {
        // A null model is rejected; nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("history")
        nullableListOfOrderApprovalHistoryModelAdapter.toJson(writer, value.history)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderPurchaseHistoryListModel)"
}
