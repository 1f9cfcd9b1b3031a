/*
 * Converts between JSON objects and DataSettingModel, a set of twenty nullable boolean flags, for
 * Moshi. fromJson walks the object once, matching each name against options by index into a local
 * variable, then builds the model from those locals. toJson writes every property under the same
 * names in the same order. Both directions share one Boolean? adapter, so each flag is read and
 * written the same way. The names in options and the index branches in fromJson must stay in step,
 * because selectName reports a position, not a name.
 */
package com.velsalia.mobile.core.repository.useraccess.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataSettingModelJsonAdapter(moshi: Moshi) : JsonAdapter<DataSettingModel>() {

    /**
     * Names are matched by position: selectName returns the index of the name in this list, so
     * index 0 is approvalSalesInvoice and 19 is approvalPurchaseOrder. Adding, removing or
     * reordering a name here means renumbering the branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approvalSalesInvoice",
        "approvalSalesQuotation",
        "approvalSalesReturn",
        "approvalPayment",
        "approvalPurchaseInvoice",
        "approvalPurchasePayment",
        "approvalPurchaseReturn",
        "approvalBankTransfer",
        "approvalSalesReceipt",
        "featureApproval",
        "approvalItemAdjustment",
        "approvalItemTransfer",
        "approvalSalesOrder",
        "approvalGarreDexResult",
        "featurePurchaseRequisition",
        "approvalPurchaseRequisition",
        "approvalSellingPrice",
        "approvalReceiveItem",
        "approvalDeliveryOrder",
        "approvalPurchaseOrder")

    /**
     * One adapter serves all twenty flags because every property has the same Boolean? type; the
     * property name passed here does not restrict it to that one property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "approvalSalesInvoice")

    /**
     * Reads one JSON object into a model. Every flag starts as null, so an absent key and a key
     * set to JSON null give the same result, and a key that appears twice keeps its later value.
     * Nothing is required, so an empty object {} yields a model with all twenty flags null.
     */
    override fun fromJson(reader: JsonReader): DataSettingModel {
        var approvalSalesInvoice: Boolean? = null
        var approvalSalesQuotation: Boolean? = null
        var approvalSalesReturn: Boolean? = null
        var approvalPayment: Boolean? = null
        var approvalPurchaseInvoice: Boolean? = null
        var approvalPurchasePayment: Boolean? = null
        var approvalPurchaseReturn: Boolean? = null
        var approvalBankTransfer: Boolean? = null
        var approvalSalesReceipt: Boolean? = null
        var featureApproval: Boolean? = null
        var approvalItemAdjustment: Boolean? = null
        var approvalItemTransfer: Boolean? = null
        var approvalSalesOrder: Boolean? = null
        var approvalGarreDexResult: Boolean? = null
        var featurePurchaseRequisition: Boolean? = null
        var approvalPurchaseRequisition: Boolean? = null
        var approvalSellingPrice: Boolean? = null
        var approvalReceiveItem: Boolean? = null
        var approvalDeliveryOrder: Boolean? = null
        var approvalPurchaseOrder: Boolean? = null
        // Fails if the next token is not an object, before any flag is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch index equals the name's position in options; for example, a key
                // approvalBankTransfer gives 7 and sets approvalBankTransfer.
                0 -> approvalSalesInvoice = nullableBooleanAdapter.fromJson(reader)
                1 -> approvalSalesQuotation = nullableBooleanAdapter.fromJson(reader)
                2 -> approvalSalesReturn = nullableBooleanAdapter.fromJson(reader)
                3 -> approvalPayment = nullableBooleanAdapter.fromJson(reader)
                4 -> approvalPurchaseInvoice = nullableBooleanAdapter.fromJson(reader)
                5 -> approvalPurchasePayment = nullableBooleanAdapter.fromJson(reader)
                6 -> approvalPurchaseReturn = nullableBooleanAdapter.fromJson(reader)
                7 -> approvalBankTransfer = nullableBooleanAdapter.fromJson(reader)
                8 -> approvalSalesReceipt = nullableBooleanAdapter.fromJson(reader)
                9 -> featureApproval = nullableBooleanAdapter.fromJson(reader)
                10 -> approvalItemAdjustment = nullableBooleanAdapter.fromJson(reader)
                11 -> approvalItemTransfer = nullableBooleanAdapter.fromJson(reader)
                12 -> approvalSalesOrder = nullableBooleanAdapter.fromJson(reader)
                13 -> approvalGarreDexResult = nullableBooleanAdapter.fromJson(reader)
                14 -> featurePurchaseRequisition = nullableBooleanAdapter.fromJson(reader)
                15 -> approvalPurchaseRequisition = nullableBooleanAdapter.fromJson(reader)
                16 -> approvalSellingPrice = nullableBooleanAdapter.fromJson(reader)
                17 -> approvalReceiveItem = nullableBooleanAdapter.fromJson(reader)
                18 -> approvalDeliveryOrder = nullableBooleanAdapter.fromJson(reader)
                19 -> approvalPurchaseOrder = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed; otherwise the next selectName
                    // would try to read the unknown value as a name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left after this object for whatever
        // encloses it.
        reader.endObject()
        // Arguments are passed by name, so the order of the model's constructor parameters does
        // not matter here.
        return DataSettingModel(
            approvalSalesInvoice = approvalSalesInvoice,
            approvalSalesQuotation = approvalSalesQuotation,
            approvalSalesReturn = approvalSalesReturn,
            approvalPayment = approvalPayment,
            approvalPurchaseInvoice = approvalPurchaseInvoice,
            approvalPurchasePayment = approvalPurchasePayment,
            approvalPurchaseReturn = approvalPurchaseReturn,
            approvalBankTransfer = approvalBankTransfer,
            approvalSalesReceipt = approvalSalesReceipt,
            featureApproval = featureApproval,
            approvalItemAdjustment = approvalItemAdjustment,
            approvalItemTransfer = approvalItemTransfer,
            approvalSalesOrder = approvalSalesOrder,
            approvalGarreDexResult = approvalGarreDexResult,
            featurePurchaseRequisition = featurePurchaseRequisition,
            approvalPurchaseRequisition = approvalPurchaseRequisition,
            approvalSellingPrice = approvalSellingPrice,
            approvalReceiveItem = approvalReceiveItem,
            approvalDeliveryOrder = approvalDeliveryOrder,
            approvalPurchaseOrder = approvalPurchaseOrder
        )
    }

    /**
     * Writes all twenty names every time, in options order. Each value goes through the same
     * Boolean? adapter used for reading, so reading the output back with fromJson gives the same
     * flag values.
     */
    override fun toJson(writer: JsonWriter, value_: DataSettingModel?) {
        // A null model is rejected up front instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approvalSalesInvoice")
        nullableBooleanAdapter.toJson(writer, value_.approvalSalesInvoice)
        writer.name("approvalSalesQuotation")
        nullableBooleanAdapter.toJson(writer, value_.approvalSalesQuotation)
        writer.name("approvalSalesReturn")
        nullableBooleanAdapter.toJson(writer, value_.approvalSalesReturn)
        writer.name("approvalPayment")
        nullableBooleanAdapter.toJson(writer, value_.approvalPayment)
        writer.name("approvalPurchaseInvoice")
        nullableBooleanAdapter.toJson(writer, value_.approvalPurchaseInvoice)
        writer.name("approvalPurchasePayment")
        nullableBooleanAdapter.toJson(writer, value_.approvalPurchasePayment)
        writer.name("approvalPurchaseReturn")
        nullableBooleanAdapter.toJson(writer, value_.approvalPurchaseReturn)
        writer.name("approvalBankTransfer")
        nullableBooleanAdapter.toJson(writer, value_.approvalBankTransfer)
        writer.name("approvalSalesReceipt")
        nullableBooleanAdapter.toJson(writer, value_.approvalSalesReceipt)
        writer.name("featureApproval")
        nullableBooleanAdapter.toJson(writer, value_.featureApproval)
        writer.name("approvalItemAdjustment")
        nullableBooleanAdapter.toJson(writer, value_.approvalItemAdjustment)
        writer.name("approvalItemTransfer")
        nullableBooleanAdapter.toJson(writer, value_.approvalItemTransfer)
        writer.name("approvalSalesOrder")
        nullableBooleanAdapter.toJson(writer, value_.approvalSalesOrder)
        writer.name("approvalGarreDexResult")
        nullableBooleanAdapter.toJson(writer, value_.approvalGarreDexResult)
        writer.name("featurePurchaseRequisition")
        nullableBooleanAdapter.toJson(writer, value_.featurePurchaseRequisition)
        writer.name("approvalPurchaseRequisition")
        nullableBooleanAdapter.toJson(writer, value_.approvalPurchaseRequisition)
        writer.name("approvalSellingPrice")
        nullableBooleanAdapter.toJson(writer, value_.approvalSellingPrice)
        writer.name("approvalReceiveItem")
        nullableBooleanAdapter.toJson(writer, value_.approvalReceiveItem)
        writer.name("approvalDeliveryOrder")
        nullableBooleanAdapter.toJson(writer, value_.approvalDeliveryOrder)
        writer.name("approvalPurchaseOrder")
        nullableBooleanAdapter.toJson(writer, value_.approvalPurchaseOrder)
        writer.endObject()
    }

    /**
     * Returns a fixed label for debugging output; the capacity 38 is the exact length of the text
     * built.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DataSettingModel").append(')') }
}
