/*
 * Converts between JSON objects and UserPrivilegeModel instances through Moshi, where each of
 * fifty keys holds one PrivilegeModel value. fromJson walks the object once, matches each property
 * name against the fixed options table, and hands each value to one shared PrivilegeModel adapter.
 * It collects the results in local variables and builds the model only after the closing brace.
 * toJson runs the other way: it writes every key in the same order as options and sends each value
 * through that same shared adapter. The options table and the shared adapter are the only state;
 * both are set in the constructor and never reassigned, so reads and writes leave nothing behind
 * between calls.
 */
package com.velsalia.mobile.core.repository.userprivilege.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [UserPrivilegeModel].
 */
class UserPrivilegeModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPrivilegeModel>() {

    /**
     * The position of each name in this list is the index that selectName returns, and the
     * branches in fromJson are keyed on those positions (0 for "salesOrder" up to 49 for
     * "reprintPurchaseReturn"). Adding, removing or reordering a name means renumbering the
     * branches too, or values land in the wrong field. Names are matched exactly, so spellings
     * such as "tordaNia" and "unitmeasure" must match the payload character for
     * character.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "salesOrder",
        "customer",
        "item",
        "changeSellingPrice",
        "changeSellingDiscount",
        "itemTransfer",
        "salesInvoice",
        "otherPayment",
        "itemAdjustment",
        "itemCategory",
        "salesReturn",
        "salesReceipt",
        "purchaseInvoice",
        "purchasePayment",
        "project",
        "account",
        "reprintInvoice",
        "reprintPurchaseInvoice",
        "vendor",
        "vendorHistory",
        "salesQuotation",
        "itemHistory",
        "allowEditSalesDate",
        "garreDexResult",
        "garreDexOrder",
        "allowChangeTaxable",
        "purchaseRequisition",
        "reprintSalesOrder",
        "tordaNia",
        "printInvoice",
        "priceCategory",
        "receiveItem",
        "reprintReceiveItem",
        "reprintDelivery",
        "allowEditSalesQuotationDate",
        "allowEditSalesReturnDate",
        "allowEditSalesInvoiceDate",
        "allowEditSalesOrderDate",
        "allowEditSalesReceiptDate",
        "warehouse",
        "employee",
        "unitmeasure",
        "deliveryOrder",
        "allowEditDeliveryOrderDate",
        "allowEditPurchaseInvoiceDate",
        "shipment",
        "purchaseOrder",
        "purchaseReturn",
        "reprintPo",
        "reprintPurchaseReturn"
    )

    /**
     * One adapter instance decodes and encodes the value under every key, not only salesOrder. The
     * "salesOrder" argument is the field name handed to Moshi's lookup, and it does not limit
     * which keys may use the adapter. Any change to how a PrivilegeModel is read or written
     * therefore affects all fifty fields at once.
     */
    private val nullablePrivilegeModelAdapter: JsonAdapter<PrivilegeModel?> =
        moshi.adapter(PrivilegeModel::class.java, emptySet(), "salesOrder")

    /**
     * Reads one JSON object and returns a new UserPrivilegeModel. The reader must be positioned at
     * the object's opening brace. Keys may arrive in any order because each is matched by name
     * rather than by position in the payload. Keys the model does not know are skipped, and keys
     * that are absent leave their field null.
     */
    override fun fromJson(reader: JsonReader): UserPrivilegeModel {
        // Every field starts as null and changes only when its key appears. For example, the
        // payload {"customer":{...}} produces a model where customer is set and the other
        // forty-nine fields are null. An empty object {} produces a model with all fifty fields
        // null.
        var salesOrder: PrivilegeModel? = null
        var customer: PrivilegeModel? = null
        var item: PrivilegeModel? = null
        var changeSellingPrice: PrivilegeModel? = null
        var changeSellingDiscount: PrivilegeModel? = null
        var itemTransfer: PrivilegeModel? = null
        var salesInvoice: PrivilegeModel? = null
        var otherPayment: PrivilegeModel? = null
        var itemAdjustment: PrivilegeModel? = null
        var itemCategory: PrivilegeModel? = null
        var salesReturn: PrivilegeModel? = null
        var salesReceipt: PrivilegeModel? = null
        var purchaseInvoice: PrivilegeModel? = null
        var purchasePayment: PrivilegeModel? = null
        var project: PrivilegeModel? = null
        var account: PrivilegeModel? = null
        var reprintInvoice: PrivilegeModel? = null
        var reprintPurchaseInvoice: PrivilegeModel? = null
        var vendor: PrivilegeModel? = null
        var vendorHistory: PrivilegeModel? = null
        var salesQuotation: PrivilegeModel? = null
        var itemHistory: PrivilegeModel? = null
        var allowEditSalesDate: PrivilegeModel? = null
        var garreDexResult: PrivilegeModel? = null
        var garreDexOrder: PrivilegeModel? = null
        var allowChangeTaxable: PrivilegeModel? = null
        var purchaseRequisition: PrivilegeModel? = null
        var reprintSalesOrder: PrivilegeModel? = null
        var tordaNia: PrivilegeModel? = null
        var printInvoice: PrivilegeModel? = null
        var priceCategory: PrivilegeModel? = null
        var receiveItem: PrivilegeModel? = null
        var reprintReceiveItem: PrivilegeModel? = null
        var reprintDelivery: PrivilegeModel? = null
        var allowEditSalesQuotationDate: PrivilegeModel? = null
        var allowEditSalesReturnDate: PrivilegeModel? = null
        var allowEditSalesInvoiceDate: PrivilegeModel? = null
        var allowEditSalesOrderDate: PrivilegeModel? = null
        var allowEditSalesReceiptDate: PrivilegeModel? = null
        var warehouse: PrivilegeModel? = null
        var employee: PrivilegeModel? = null
        var unitmeasure: PrivilegeModel? = null
        var deliveryOrder: PrivilegeModel? = null
        var allowEditDeliveryOrderDate: PrivilegeModel? = null
        var allowEditPurchaseInvoiceDate: PrivilegeModel? = null
        var shipment: PrivilegeModel? = null
        var purchaseOrder: PrivilegeModel? = null
        var purchaseReturn: PrivilegeModel? = null
        var reprintPo: PrivilegeModel? = null
        var reprintPurchaseReturn: PrivilegeModel? = null

        // This consumes the opening brace. If the next token is not an object, such as a JSON null
        // or an array, Moshi's reader throws here before any field is read.
        reader.beginObject()
        // hasNext turns false at the object's closing brace, so the loop handles exactly the
        // properties of this one object and none of the enclosing document.
        while (reader.hasNext()) {
            // For a known name, selectName consumes that name and returns its index. For example,
            // "vendor" returns 18 and goes to the vendor branch. For an unknown name it returns -1
            // and leaves the name unread. If a key appears twice, its branch runs twice and the
            // later value replaces the earlier one.
            when (reader.selectName(options)) {
                // Each branch lets the shared adapter consume the entire value, however deeply
                // nested. This leaves the reader on the next property name (or the closing brace)
                // for the following pass of the loop.
                0 -> salesOrder = nullablePrivilegeModelAdapter.fromJson(reader)
                1 -> customer = nullablePrivilegeModelAdapter.fromJson(reader)
                2 -> item = nullablePrivilegeModelAdapter.fromJson(reader)
                3 -> changeSellingPrice = nullablePrivilegeModelAdapter.fromJson(reader)
                4 -> changeSellingDiscount = nullablePrivilegeModelAdapter.fromJson(reader)
                5 -> itemTransfer = nullablePrivilegeModelAdapter.fromJson(reader)
                6 -> salesInvoice = nullablePrivilegeModelAdapter.fromJson(reader)
                7 -> otherPayment = nullablePrivilegeModelAdapter.fromJson(reader)
                8 -> itemAdjustment = nullablePrivilegeModelAdapter.fromJson(reader)
                9 -> itemCategory = nullablePrivilegeModelAdapter.fromJson(reader)
                10 -> salesReturn = nullablePrivilegeModelAdapter.fromJson(reader)
                11 -> salesReceipt = nullablePrivilegeModelAdapter.fromJson(reader)
                12 -> purchaseInvoice = nullablePrivilegeModelAdapter.fromJson(reader)
                13 -> purchasePayment = nullablePrivilegeModelAdapter.fromJson(reader)
                14 -> project = nullablePrivilegeModelAdapter.fromJson(reader)
                15 -> account = nullablePrivilegeModelAdapter.fromJson(reader)
                16 -> reprintInvoice = nullablePrivilegeModelAdapter.fromJson(reader)
                17 -> reprintPurchaseInvoice = nullablePrivilegeModelAdapter.fromJson(reader)
                18 -> vendor = nullablePrivilegeModelAdapter.fromJson(reader)
                19 -> vendorHistory = nullablePrivilegeModelAdapter.fromJson(reader)
                20 -> salesQuotation = nullablePrivilegeModelAdapter.fromJson(reader)
                21 -> itemHistory = nullablePrivilegeModelAdapter.fromJson(reader)
                22 -> allowEditSalesDate = nullablePrivilegeModelAdapter.fromJson(reader)
                23 -> garreDexResult = nullablePrivilegeModelAdapter.fromJson(reader)
                24 -> garreDexOrder = nullablePrivilegeModelAdapter.fromJson(reader)
                25 -> allowChangeTaxable = nullablePrivilegeModelAdapter.fromJson(reader)
                26 -> purchaseRequisition = nullablePrivilegeModelAdapter.fromJson(reader)
                27 -> reprintSalesOrder = nullablePrivilegeModelAdapter.fromJson(reader)
                28 -> tordaNia = nullablePrivilegeModelAdapter.fromJson(reader)
                29 -> printInvoice = nullablePrivilegeModelAdapter.fromJson(reader)
                30 -> priceCategory = nullablePrivilegeModelAdapter.fromJson(reader)
                31 -> receiveItem = nullablePrivilegeModelAdapter.fromJson(reader)
                32 -> reprintReceiveItem = nullablePrivilegeModelAdapter.fromJson(reader)
                33 -> reprintDelivery = nullablePrivilegeModelAdapter.fromJson(reader)
                34 -> allowEditSalesQuotationDate = nullablePrivilegeModelAdapter.fromJson(reader)
                35 -> allowEditSalesReturnDate = nullablePrivilegeModelAdapter.fromJson(reader)
                36 -> allowEditSalesInvoiceDate = nullablePrivilegeModelAdapter.fromJson(reader)
                37 -> allowEditSalesOrderDate = nullablePrivilegeModelAdapter.fromJson(reader)
                38 -> allowEditSalesReceiptDate = nullablePrivilegeModelAdapter.fromJson(reader)
                39 -> warehouse = nullablePrivilegeModelAdapter.fromJson(reader)
                40 -> employee = nullablePrivilegeModelAdapter.fromJson(reader)
                41 -> unitmeasure = nullablePrivilegeModelAdapter.fromJson(reader)
                42 -> deliveryOrder = nullablePrivilegeModelAdapter.fromJson(reader)
                43 -> allowEditDeliveryOrderDate = nullablePrivilegeModelAdapter.fromJson(reader)
                44 -> allowEditPurchaseInvoiceDate = nullablePrivilegeModelAdapter.fromJson(reader)
                45 -> shipment = nullablePrivilegeModelAdapter.fromJson(reader)
                46 -> purchaseOrder = nullablePrivilegeModelAdapter.fromJson(reader)
                47 -> purchaseReturn = nullablePrivilegeModelAdapter.fromJson(reader)
                48 -> reprintPo = nullablePrivilegeModelAdapter.fromJson(reader)
                // The when has no else branch. If options gained a name beyond index 49 without a
                // matching branch here, that index would consume nothing of its value and would
                // leave the reader sitting on it.
                49 -> reprintPurchaseReturn = nullablePrivilegeModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key — skip its name and value.
                    reader.skipName()
                    // Both calls are needed because selectName left the unknown name unread.
                    // skipName drops that name and skipValue then discards its whole value,
                    // including nested objects or arrays. For example, {"extra":{"a":[1,2]}} is
                    // passed over completely, and parsing continues with the next key.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace so that a caller parsing an enclosing document finds the
        // reader just past this object.
        reader.endObject()

        // The constructor receives each field by name, so the order of these arguments does not
        // need to match options or the order of the payload. A value that was never read arrives
        // here as null.
        return UserPrivilegeModel(
            salesOrder = salesOrder,
            customer = customer,
            item = item,
            changeSellingPrice = changeSellingPrice,
            changeSellingDiscount = changeSellingDiscount,
            itemTransfer = itemTransfer,
            salesInvoice = salesInvoice,
            otherPayment = otherPayment,
            itemAdjustment = itemAdjustment,
            itemCategory = itemCategory,
            salesReturn = salesReturn,
            salesReceipt = salesReceipt,
            purchaseInvoice = purchaseInvoice,
            purchasePayment = purchasePayment,
            project = project,
            account = account,
            reprintInvoice = reprintInvoice,
            reprintPurchaseInvoice = reprintPurchaseInvoice,
            vendor = vendor,
            vendorHistory = vendorHistory,
            salesQuotation = salesQuotation,
            itemHistory = itemHistory,
            allowEditSalesDate = allowEditSalesDate,
            garreDexResult = garreDexResult,
            garreDexOrder = garreDexOrder,
            allowChangeTaxable = allowChangeTaxable,
            purchaseRequisition = purchaseRequisition,
            reprintSalesOrder = reprintSalesOrder,
            tordaNia = tordaNia,
            printInvoice = printInvoice,
            priceCategory = priceCategory,
            receiveItem = receiveItem,
            reprintReceiveItem = reprintReceiveItem,
            reprintDelivery = reprintDelivery,
            allowEditSalesQuotationDate = allowEditSalesQuotationDate,
            allowEditSalesReturnDate = allowEditSalesReturnDate,
            allowEditSalesInvoiceDate = allowEditSalesInvoiceDate,
            allowEditSalesOrderDate = allowEditSalesOrderDate,
            allowEditSalesReceiptDate = allowEditSalesReceiptDate,
            warehouse = warehouse,
            employee = employee,
            unitmeasure = unitmeasure,
            deliveryOrder = deliveryOrder,
            allowEditDeliveryOrderDate = allowEditDeliveryOrderDate,
            allowEditPurchaseInvoiceDate = allowEditPurchaseInvoiceDate,
            shipment = shipment,
            purchaseOrder = purchaseOrder,
            purchaseReturn = purchaseReturn,
            reprintPo = reprintPo,
            reprintPurchaseReturn = reprintPurchaseReturn
        )
    }

    /**
     * Writes one UserPrivilegeModel as a JSON object with all fifty keys. Keys are written in the
     * same order as options. Each name is written just before its value is handed to the shared
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: UserPrivilegeModel?) {
        // This adapter accepts only a non-null model. A caller that needs to write a nullable
        // model must use the adapter returned by JsonAdapter.nullSafe(), which handles null before
        // this method is reached. Otherwise this line throws.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // This opens the object that the endObject at the end of the method closes. Every
        // name/value pair below is written between the two calls.
        writer.beginObject()
        // Each literal here must match its entry in options exactly, or fromJson would treat the
        // key as unknown and skip it when reading this output back. Each value is written
        // immediately after its name so that the JSON stays well formed.
        writer.name("salesOrder")
        nullablePrivilegeModelAdapter.toJson(writer, value.salesOrder)
        writer.name("customer")
        nullablePrivilegeModelAdapter.toJson(writer, value.customer)
        writer.name("item")
        nullablePrivilegeModelAdapter.toJson(writer, value.item)
        writer.name("changeSellingPrice")
        nullablePrivilegeModelAdapter.toJson(writer, value.changeSellingPrice)
        writer.name("changeSellingDiscount")
        nullablePrivilegeModelAdapter.toJson(writer, value.changeSellingDiscount)
        writer.name("itemTransfer")
        nullablePrivilegeModelAdapter.toJson(writer, value.itemTransfer)
        writer.name("salesInvoice")
        nullablePrivilegeModelAdapter.toJson(writer, value.salesInvoice)
        writer.name("otherPayment")
        nullablePrivilegeModelAdapter.toJson(writer, value.otherPayment)
        writer.name("itemAdjustment")
        nullablePrivilegeModelAdapter.toJson(writer, value.itemAdjustment)
        writer.name("itemCategory")
        nullablePrivilegeModelAdapter.toJson(writer, value.itemCategory)
        writer.name("salesReturn")
        nullablePrivilegeModelAdapter.toJson(writer, value.salesReturn)
        writer.name("salesReceipt")
        nullablePrivilegeModelAdapter.toJson(writer, value.salesReceipt)
        writer.name("purchaseInvoice")
        nullablePrivilegeModelAdapter.toJson(writer, value.purchaseInvoice)
        writer.name("purchasePayment")
        nullablePrivilegeModelAdapter.toJson(writer, value.purchasePayment)
        writer.name("project")
        nullablePrivilegeModelAdapter.toJson(writer, value.project)
        writer.name("account")
        nullablePrivilegeModelAdapter.toJson(writer, value.account)
        writer.name("reprintInvoice")
        nullablePrivilegeModelAdapter.toJson(writer, value.reprintInvoice)
        writer.name("reprintPurchaseInvoice")
        nullablePrivilegeModelAdapter.toJson(writer, value.reprintPurchaseInvoice)
        writer.name("vendor")
        nullablePrivilegeModelAdapter.toJson(writer, value.vendor)
        writer.name("vendorHistory")
        nullablePrivilegeModelAdapter.toJson(writer, value.vendorHistory)
        writer.name("salesQuotation")
        nullablePrivilegeModelAdapter.toJson(writer, value.salesQuotation)
        writer.name("itemHistory")
        nullablePrivilegeModelAdapter.toJson(writer, value.itemHistory)
        writer.name("allowEditSalesDate")
        nullablePrivilegeModelAdapter.toJson(writer, value.allowEditSalesDate)
        // The keys garreDexResult and garreDexOrder are written exactly as options spells them, so
        // reading this output back sends them to their matching fields 23 and 24.
        writer.name("garreDexResult")
        nullablePrivilegeModelAdapter.toJson(writer, value.garreDexResult)
        writer.name("garreDexOrder")
        nullablePrivilegeModelAdapter.toJson(writer, value.garreDexOrder)
        writer.name("allowChangeTaxable")
        nullablePrivilegeModelAdapter.toJson(writer, value.allowChangeTaxable)
        writer.name("purchaseRequisition")
        nullablePrivilegeModelAdapter.toJson(writer, value.purchaseRequisition)
        writer.name("reprintSalesOrder")
        nullablePrivilegeModelAdapter.toJson(writer, value.reprintSalesOrder)
        // tordaNia is written with the same mixed casing as index 28 in options, so reading this
        // output back restores the value to the tordaNia field.
        writer.name("tordaNia")
        nullablePrivilegeModelAdapter.toJson(writer, value.tordaNia)
        writer.name("printInvoice")
        nullablePrivilegeModelAdapter.toJson(writer, value.printInvoice)
        writer.name("priceCategory")
        nullablePrivilegeModelAdapter.toJson(writer, value.priceCategory)
        writer.name("receiveItem")
        nullablePrivilegeModelAdapter.toJson(writer, value.receiveItem)
        writer.name("reprintReceiveItem")
        nullablePrivilegeModelAdapter.toJson(writer, value.reprintReceiveItem)
        writer.name("reprintDelivery")
        nullablePrivilegeModelAdapter.toJson(writer, value.reprintDelivery)
        writer.name("allowEditSalesQuotationDate")
        nullablePrivilegeModelAdapter.toJson(writer, value.allowEditSalesQuotationDate)
        writer.name("allowEditSalesReturnDate")
        nullablePrivilegeModelAdapter.toJson(writer, value.allowEditSalesReturnDate)
        writer.name("allowEditSalesInvoiceDate")
        nullablePrivilegeModelAdapter.toJson(writer, value.allowEditSalesInvoiceDate)
        writer.name("allowEditSalesOrderDate")
        nullablePrivilegeModelAdapter.toJson(writer, value.allowEditSalesOrderDate)
        writer.name("allowEditSalesReceiptDate")
        nullablePrivilegeModelAdapter.toJson(writer, value.allowEditSalesReceiptDate)
        writer.name("warehouse")
        nullablePrivilegeModelAdapter.toJson(writer, value.warehouse)
        writer.name("employee")
        nullablePrivilegeModelAdapter.toJson(writer, value.employee)
        // unitmeasure is all lower-case here and at index 41 in options. Changing the spelling in
        // only one of these two places would break the round trip for that field.
        writer.name("unitmeasure")
        nullablePrivilegeModelAdapter.toJson(writer, value.unitmeasure)
        writer.name("deliveryOrder")
        nullablePrivilegeModelAdapter.toJson(writer, value.deliveryOrder)
        writer.name("allowEditDeliveryOrderDate")
        nullablePrivilegeModelAdapter.toJson(writer, value.allowEditDeliveryOrderDate)
        writer.name("allowEditPurchaseInvoiceDate")
        nullablePrivilegeModelAdapter.toJson(writer, value.allowEditPurchaseInvoiceDate)
        writer.name("shipment")
        nullablePrivilegeModelAdapter.toJson(writer, value.shipment)
        writer.name("purchaseOrder")
        nullablePrivilegeModelAdapter.toJson(writer, value.purchaseOrder)
        writer.name("purchaseReturn")
        nullablePrivilegeModelAdapter.toJson(writer, value.purchaseReturn)
        writer.name("reprintPo")
        nullablePrivilegeModelAdapter.toJson(writer, value.reprintPo)
        // This is the last pair and matches index 49, the final entry in options. A new key would
        // be added here as well as in options and in fromJson.
        writer.name("reprintPurchaseReturn")
        nullablePrivilegeModelAdapter.toJson(writer, value.reprintPurchaseReturn)
        // This closes the object opened at the start of the method and completes the write of all
        // fifty name/value pairs.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type this adapter handles, rather than any value that
     * was read or written.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UserPrivilegeModel)"
}
