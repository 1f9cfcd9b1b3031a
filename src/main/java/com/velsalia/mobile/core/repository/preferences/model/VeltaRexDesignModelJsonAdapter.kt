/*
 * Converts VeltaRexDesignModel to and from a JSON object with Moshi, using one shared String
 * adapter and one shared TypePrinterGoogleModel adapter for every property of the matching type.
 * On read, fromJson keeps one nullable local per property, matches each incoming key against the
 * options table by its index, and decodes the value with the delegate for that key's type. It
 * skips unknown keys, then passes all locals by position to the model constructor. On write,
 * toJson emits the same keys in the same order as the options table, each name followed by one
 * delegated value, so the options order, the when indexes and the constructor argument order must
 * change together.
 */
package com.velsalia.mobile.core.repository.preferences.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Maps VeltaRexDesignModel to a flat JSON object of 52 keys: 29 nullable strings and 23 nullable
 * TypePrinterGoogleModel values. Reading and writing use the same key names, so written output
 * reads back into the same field values.
 */
class VeltaRexDesignModelJsonAdapter(
	moshi: Moshi
) : JsonAdapter<VeltaRexDesignModel>() {
	/**
	 * selectName returns the position of the matched name in this list, and the when branches in
	 * fromJson are keyed by those positions. For example, "headerPrintout" is entry 13, so branch
	 * 13 assigns headerPrintout. Inserting or removing a name here shifts every later index, and
	 * each affected branch must be renumbered to match, or values land in the wrong property.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("salesInvoiceShareTemplate",
	    "salesReceiptShareTemplate", "salesOwingShareTemplate", "quotationShareTemplate",
	    "salesOrderShareTemplate", "salesInvoiceDesignAttach", "salesReceiptDesignAttach",
	    "itemTransferDesignAttach", "salesQuotationDesignAttach", "salesOrderDesignAttach",
	    "salesInvoiceDesignPrinter", "salesReceiptDesignPrinter", "itemTransferDesignPrinter",
	    "headerPrintout", "footerPrintout", "quotationNotes", "footerPaymentReceiptPrintout",
	    "headerPrintoutSalesOrder", "footerPrintoutSalesOrder", "salesOrderDesignPrinter",
	    "headerPrintoutSalesReturn", "footerPrintoutSalesReturn", "salesReturnShareTemplate",
	    "salesReturnDesignAttach", "salesReturnDesignPrinter", "purchaseInvoiceDesignPrinter",
	    "purchaseInvoiceDesignAttach", "headerPrintoutPurchaseInvoice",
	    "footerPrintoutPurchaseInvoice", "requisitionDesignPrinter", "requisitionDesignAttach",
	    "headerPrintoutRequisition", "footerPrintoutRequisition", "itemReceiveDesignPrinter",
	    "itemReceiveDesignAttach", "headerPrintoutItemReceive", "footerPrintoutItemReceive",
	    "headerPrintoutDeliveryOrder", "footerPrintoutDeliveryOrder",
	    "deliveryOrderShareTemplate", "deliveryOrderDesignAttach", "deliveryOrderDesignPrinter",
	    "headerPrintoutPurchaseOrder", "footerPrintoutPurchaseOrder",
	    "purchaseOrderShareTemplate", "purchaseOrderDesignAttach",
	    "purchaseOrderDesignPrinter", "headerPrintoutPurchaseReturn",
	    "footerPrintoutPurchaseReturn", "purchaseReturnShareTemplate",
	    "purchaseReturnDesignAttach", "purchaseReturnDesignPrinter")

	/**
	 * A single instance decodes and encodes all 29 string keys, not only the key named in the last
	 * argument. Moshi uses that name only as context in error messages, and the empty set means no
	 * qualifier annotations apply.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
	    emptySet(), "salesInvoiceShareTemplate")

	private val nullableTypePrinterGoogleModelAdapter: JsonAdapter<TypePrinterGoogleModel?> =
	    moshi.adapter(TypePrinterGoogleModel::class.java, emptySet(), "salesInvoiceDesignAttach")

	/**
	 * Builds the model from one JSON object in a single pass. Keys may arrive in any order. A key
	 * that is absent leaves its property null, an unknown key is skipped, and a key that appears
	 * twice keeps the value read last, because each branch simply overwrites its local.
	 */
	override fun fromJson(reader: JsonReader): VeltaRexDesignModel? {
		// Every local starts null and nothing checks for required keys, so an empty object {}
		// yields a model whose 52 properties are all null.
		var salesInvoiceShareTemplate: String? = null
		var salesReceiptShareTemplate: String? = null
		var salesOwingShareTemplate: String? = null
		var quotationShareTemplate: String? = null
		var salesOrderShareTemplate: String? = null
		var salesInvoiceDesignAttach: TypePrinterGoogleModel? = null
		var salesReceiptDesignAttach: TypePrinterGoogleModel? = null
		var itemTransferDesignAttach: TypePrinterGoogleModel? = null
		var salesQuotationDesignAttach: TypePrinterGoogleModel? = null
		var salesOrderDesignAttach: TypePrinterGoogleModel? = null
		var salesInvoiceDesignPrinter: TypePrinterGoogleModel? = null
		var salesReceiptDesignPrinter: TypePrinterGoogleModel? = null
		var itemTransferDesignPrinter: TypePrinterGoogleModel? = null
		var headerPrintout: String? = null
		var footerPrintout: String? = null
		var quotationNotes: String? = null
		var footerPaymentReceiptPrintout: String? = null
		var headerPrintoutSalesOrder: String? = null
		var footerPrintoutSalesOrder: String? = null
		var salesOrderDesignPrinter: TypePrinterGoogleModel? = null
		var headerPrintoutSalesReturn: String? = null
		var footerPrintoutSalesReturn: String? = null
		var salesReturnShareTemplate: String? = null
		var salesReturnDesignAttach: TypePrinterGoogleModel? = null
		var salesReturnDesignPrinter: TypePrinterGoogleModel? = null
		var purchaseInvoiceDesignPrinter: TypePrinterGoogleModel? = null
		var purchaseInvoiceDesignAttach: TypePrinterGoogleModel? = null
		var headerPrintoutPurchaseInvoice: String? = null
		var footerPrintoutPurchaseInvoice: String? = null
		var requisitionDesignPrinter: TypePrinterGoogleModel? = null
		var requisitionDesignAttach: TypePrinterGoogleModel? = null
		var headerPrintoutRequisition: String? = null
		var footerPrintoutRequisition: String? = null
		var itemReceiveDesignPrinter: TypePrinterGoogleModel? = null
		var itemReceiveDesignAttach: TypePrinterGoogleModel? = null
		var headerPrintoutItemReceive: String? = null
		var footerPrintoutItemReceive: String? = null
		var headerPrintoutDeliveryOrder: String? = null
		var footerPrintoutDeliveryOrder: String? = null
		var deliveryOrderShareTemplate: String? = null
		var deliveryOrderDesignAttach: TypePrinterGoogleModel? = null
		var deliveryOrderDesignPrinter: TypePrinterGoogleModel? = null
		var headerPrintoutPurchaseOrder: String? = null
		var footerPrintoutPurchaseOrder: String? = null
		var purchaseOrderShareTemplate: String? = null
		var purchaseOrderDesignAttach: TypePrinterGoogleModel? = null
		var purchaseOrderDesignPrinter: TypePrinterGoogleModel? = null
		var headerPrintoutPurchaseReturn: String? = null
		var footerPrintoutPurchaseReturn: String? = null
		var purchaseReturnShareTemplate: String? = null
		var purchaseReturnDesignAttach: TypePrinterGoogleModel? = null
		var purchaseReturnDesignPrinter: TypePrinterGoogleModel? = null
		// The reader must be positioned at the start of an object; any other token makes Moshi
		// throw before any field is read.
		reader.beginObject()
		// The loop runs once per key/value pair and stops at the closing brace. Each branch
		// consumes exactly one value, which keeps the reader aligned on the next name.
		while (reader.hasNext()) {
			// When a name matches, selectName consumes it and returns its index in options. When
			// it does not match, selectName returns -1 and leaves the name unread, which is why
			// the -1 branch must still skip the name itself.
			when (reader.selectName(options)) {
				// Example: {"salesInvoiceShareTemplate":"a","salesInvoiceShareTemplate":"b"}
				// passes through this branch twice and leaves "b".
				0 -> salesInvoiceShareTemplate = nullableStringAdapter.fromJson(reader)
				1 -> salesReceiptShareTemplate = nullableStringAdapter.fromJson(reader)
				2 -> salesOwingShareTemplate = nullableStringAdapter.fromJson(reader)
				3 -> quotationShareTemplate = nullableStringAdapter.fromJson(reader)
				4 -> salesOrderShareTemplate = nullableStringAdapter.fromJson(reader)
				// Keys of the two types are interleaved in options, so each branch must use the
				// delegate that matches its own key's type, not the type of its neighbours.
				5 ->
				salesInvoiceDesignAttach = nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				6 ->
				salesReceiptDesignAttach = nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				7 ->
				itemTransferDesignAttach = nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				8 ->
				salesQuotationDesignAttach =
				        nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				9 ->
				salesOrderDesignAttach = nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				10 ->
				salesInvoiceDesignPrinter = nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				11 ->
				salesReceiptDesignPrinter =
				        nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				12 ->
				itemTransferDesignPrinter =
				        nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				13 -> headerPrintout = nullableStringAdapter.fromJson(reader)
				14 -> footerPrintout = nullableStringAdapter.fromJson(reader)
				15 -> quotationNotes = nullableStringAdapter.fromJson(reader)
				16 -> footerPaymentReceiptPrintout = nullableStringAdapter.fromJson(reader)
				17 -> headerPrintoutSalesOrder = nullableStringAdapter.fromJson(reader)
				18 -> footerPrintoutSalesOrder = nullableStringAdapter.fromJson(reader)
				// Index 19 is an object key placed between string keys 18 and 20. Copying the
				// adapter from an adjacent branch here would decode the wrong type.
				19 ->
				salesOrderDesignPrinter = nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				20 -> headerPrintoutSalesReturn = nullableStringAdapter.fromJson(reader)
				21 -> footerPrintoutSalesReturn = nullableStringAdapter.fromJson(reader)
				22 -> salesReturnShareTemplate = nullableStringAdapter.fromJson(reader)
				23 ->
				salesReturnDesignAttach = nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				24 ->
				salesReturnDesignPrinter = nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				25 ->
				purchaseInvoiceDesignPrinter =
				        nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				26 ->
				purchaseInvoiceDesignAttach =
				        nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				27 -> headerPrintoutPurchaseInvoice = nullableStringAdapter.fromJson(reader)
				28 -> footerPrintoutPurchaseInvoice = nullableStringAdapter.fromJson(reader)
				29 ->
				requisitionDesignPrinter = nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				30 ->
				requisitionDesignAttach = nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				31 -> headerPrintoutRequisition = nullableStringAdapter.fromJson(reader)
				32 -> footerPrintoutRequisition = nullableStringAdapter.fromJson(reader)
				33 ->
				itemReceiveDesignPrinter = nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				34 ->
				itemReceiveDesignAttach = nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				35 -> headerPrintoutItemReceive = nullableStringAdapter.fromJson(reader)
				36 -> footerPrintoutItemReceive = nullableStringAdapter.fromJson(reader)
				37 -> headerPrintoutDeliveryOrder = nullableStringAdapter.fromJson(reader)
				38 -> footerPrintoutDeliveryOrder = nullableStringAdapter.fromJson(reader)
				39 -> deliveryOrderShareTemplate = nullableStringAdapter.fromJson(reader)
				40 ->
				deliveryOrderDesignAttach = nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				41 ->
				deliveryOrderDesignPrinter = nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				42 -> headerPrintoutPurchaseOrder = nullableStringAdapter.fromJson(reader)
				43 -> footerPrintoutPurchaseOrder = nullableStringAdapter.fromJson(reader)
				44 -> purchaseOrderShareTemplate = nullableStringAdapter.fromJson(reader)
				45 ->
				purchaseOrderDesignAttach = nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				46 ->
				purchaseOrderDesignPrinter = nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				47 -> headerPrintoutPurchaseReturn = nullableStringAdapter.fromJson(reader)
				48 -> footerPrintoutPurchaseReturn = nullableStringAdapter.fromJson(reader)
				49 -> purchaseReturnShareTemplate = nullableStringAdapter.fromJson(reader)
				50 ->
				purchaseReturnDesignAttach =
				        nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				51 ->
				purchaseReturnDesignPrinter =
				        nullableTypePrinterGoogleModelAdapter.fromJson(reader)

				-1 -> {
					// Consumes the unmatched name that selectName left in place. If the reader was
					// configured to fail on unknown names, Moshi throws here instead of skipping.
					reader.skipName()
					// Discards the whole value, including any nested object or array, so the next
					// loop pass starts on a name.
					reader.skipValue()
				}
			}
		}
		// Consumes the closing brace, leaving the reader just after this object, so a caller
		// reading an enclosing array or object can continue from there.
		reader.endObject()
		// Arguments are passed by position, so their order must follow the model constructor's
		// parameter order exactly. Two adjacent values of the same type swapped here would compile
		// but store data in the wrong properties.
		return VeltaRexDesignModel(salesInvoiceShareTemplate, salesReceiptShareTemplate,
		    salesOwingShareTemplate, quotationShareTemplate, salesOrderShareTemplate,
		    salesInvoiceDesignAttach, salesReceiptDesignAttach, itemTransferDesignAttach,
		    salesQuotationDesignAttach, salesOrderDesignAttach, salesInvoiceDesignPrinter,
		    salesReceiptDesignPrinter, itemTransferDesignPrinter, headerPrintout, footerPrintout,
		    quotationNotes, footerPaymentReceiptPrintout, headerPrintoutSalesOrder,
		    footerPrintoutSalesOrder, salesOrderDesignPrinter, headerPrintoutSalesReturn,
		    footerPrintoutSalesReturn, salesReturnShareTemplate, salesReturnDesignAttach,
		    salesReturnDesignPrinter, purchaseInvoiceDesignPrinter, purchaseInvoiceDesignAttach,
		    headerPrintoutPurchaseInvoice, footerPrintoutPurchaseInvoice,
		    requisitionDesignPrinter, requisitionDesignAttach, headerPrintoutRequisition,
		    footerPrintoutRequisition, itemReceiveDesignPrinter, itemReceiveDesignAttach,
		    headerPrintoutItemReceive, footerPrintoutItemReceive, headerPrintoutDeliveryOrder,
		    footerPrintoutDeliveryOrder, deliveryOrderShareTemplate, deliveryOrderDesignAttach,
		    deliveryOrderDesignPrinter, headerPrintoutPurchaseOrder, footerPrintoutPurchaseOrder,
		    purchaseOrderShareTemplate, purchaseOrderDesignAttach, purchaseOrderDesignPrinter,
		    headerPrintoutPurchaseReturn, footerPrintoutPurchaseReturn,
		    purchaseReturnShareTemplate, purchaseReturnDesignAttach,
		    purchaseReturnDesignPrinter)
	}

	/**
	 * Writes all 52 keys on every call, in the same order as options. That order is not needed for
	 * reading back, because fromJson matches by name, but keeping the two in step makes a new key
	 * easy to check in both places.
	 */
	override fun toJson(writer: JsonWriter, value: VeltaRexDesignModel?) {
		// A null model is rejected rather than written as JSON null. Null properties inside a
		// model are handled by the delegates below.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Pairs with endObject at the end of this method. An exception thrown between the two
		// leaves the writer inside an unfinished object.
		writer.beginObject()
		// Each name call must be followed by exactly one value, which the delegate writes. For a
		// null property the delegate writes a JSON null. If the writer's serializeNulls is off,
		// Moshi drops that name/value pair, and it still reads back as null because absent keys
		// stay null in fromJson.
		writer.name("salesInvoiceShareTemplate")
		nullableStringAdapter.toJson(writer, value.salesInvoiceShareTemplate)
		writer.name("salesReceiptShareTemplate")
		nullableStringAdapter.toJson(writer, value.salesReceiptShareTemplate)
		writer.name("salesOwingShareTemplate")
		nullableStringAdapter.toJson(writer, value.salesOwingShareTemplate)
		writer.name("quotationShareTemplate")
		nullableStringAdapter.toJson(writer, value.quotationShareTemplate)
		writer.name("salesOrderShareTemplate")
		nullableStringAdapter.toJson(writer, value.salesOrderShareTemplate)
		// This is the first object-valued key. The delegate writes a nested object here, or null
		// when the property is null.
		writer.name("salesInvoiceDesignAttach")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.salesInvoiceDesignAttach)
		writer.name("salesReceiptDesignAttach")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.salesReceiptDesignAttach)
		writer.name("itemTransferDesignAttach")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.itemTransferDesignAttach)
		writer.name("salesQuotationDesignAttach")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.salesQuotationDesignAttach)
		writer.name("salesOrderDesignAttach")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.salesOrderDesignAttach)
		writer.name("salesInvoiceDesignPrinter")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.salesInvoiceDesignPrinter)
		writer.name("salesReceiptDesignPrinter")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.salesReceiptDesignPrinter)
		writer.name("itemTransferDesignPrinter")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.itemTransferDesignPrinter)
		writer.name("headerPrintout")
		nullableStringAdapter.toJson(writer, value.headerPrintout)
		writer.name("footerPrintout")
		nullableStringAdapter.toJson(writer, value.footerPrintout)
		writer.name("quotationNotes")
		nullableStringAdapter.toJson(writer, value.quotationNotes)
		writer.name("footerPaymentReceiptPrintout")
		nullableStringAdapter.toJson(writer, value.footerPaymentReceiptPrintout)
		writer.name("headerPrintoutSalesOrder")
		nullableStringAdapter.toJson(writer, value.headerPrintoutSalesOrder)
		writer.name("footerPrintoutSalesOrder")
		nullableStringAdapter.toJson(writer, value.footerPrintoutSalesOrder)
		writer.name("salesOrderDesignPrinter")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.salesOrderDesignPrinter)
		writer.name("headerPrintoutSalesReturn")
		nullableStringAdapter.toJson(writer, value.headerPrintoutSalesReturn)
		writer.name("footerPrintoutSalesReturn")
		nullableStringAdapter.toJson(writer, value.footerPrintoutSalesReturn)
		writer.name("salesReturnShareTemplate")
		nullableStringAdapter.toJson(writer, value.salesReturnShareTemplate)
		writer.name("salesReturnDesignAttach")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.salesReturnDesignAttach)
		writer.name("salesReturnDesignPrinter")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.salesReturnDesignPrinter)
		writer.name("purchaseInvoiceDesignPrinter")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.purchaseInvoiceDesignPrinter)
		writer.name("purchaseInvoiceDesignAttach")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.purchaseInvoiceDesignAttach)
		writer.name("headerPrintoutPurchaseInvoice")
		nullableStringAdapter.toJson(writer, value.headerPrintoutPurchaseInvoice)
		writer.name("footerPrintoutPurchaseInvoice")
		nullableStringAdapter.toJson(writer, value.footerPrintoutPurchaseInvoice)
		writer.name("requisitionDesignPrinter")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.requisitionDesignPrinter)
		writer.name("requisitionDesignAttach")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.requisitionDesignAttach)
		writer.name("headerPrintoutRequisition")
		nullableStringAdapter.toJson(writer, value.headerPrintoutRequisition)
		writer.name("footerPrintoutRequisition")
		nullableStringAdapter.toJson(writer, value.footerPrintoutRequisition)
		writer.name("itemReceiveDesignPrinter")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.itemReceiveDesignPrinter)
		writer.name("itemReceiveDesignAttach")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.itemReceiveDesignAttach)
		writer.name("headerPrintoutItemReceive")
		nullableStringAdapter.toJson(writer, value.headerPrintoutItemReceive)
		writer.name("footerPrintoutItemReceive")
		nullableStringAdapter.toJson(writer, value.footerPrintoutItemReceive)
		writer.name("headerPrintoutDeliveryOrder")
		nullableStringAdapter.toJson(writer, value.headerPrintoutDeliveryOrder)
		writer.name("footerPrintoutDeliveryOrder")
		nullableStringAdapter.toJson(writer, value.footerPrintoutDeliveryOrder)
		writer.name("deliveryOrderShareTemplate")
		nullableStringAdapter.toJson(writer, value.deliveryOrderShareTemplate)
		writer.name("deliveryOrderDesignAttach")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.deliveryOrderDesignAttach)
		writer.name("deliveryOrderDesignPrinter")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.deliveryOrderDesignPrinter)
		writer.name("headerPrintoutPurchaseOrder")
		nullableStringAdapter.toJson(writer, value.headerPrintoutPurchaseOrder)
		writer.name("footerPrintoutPurchaseOrder")
		nullableStringAdapter.toJson(writer, value.footerPrintoutPurchaseOrder)
		writer.name("purchaseOrderShareTemplate")
		nullableStringAdapter.toJson(writer, value.purchaseOrderShareTemplate)
		writer.name("purchaseOrderDesignAttach")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.purchaseOrderDesignAttach)
		writer.name("purchaseOrderDesignPrinter")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.purchaseOrderDesignPrinter)
		writer.name("headerPrintoutPurchaseReturn")
		nullableStringAdapter.toJson(writer, value.headerPrintoutPurchaseReturn)
		writer.name("footerPrintoutPurchaseReturn")
		nullableStringAdapter.toJson(writer, value.footerPrintoutPurchaseReturn)
		writer.name("purchaseReturnShareTemplate")
		nullableStringAdapter.toJson(writer, value.purchaseReturnShareTemplate)
		writer.name("purchaseReturnDesignAttach")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.purchaseReturnDesignAttach)
		writer.name("purchaseReturnDesignPrinter")
		nullableTypePrinterGoogleModelAdapter.toJson(writer, value.purchaseReturnDesignPrinter)
		// Closes the object opened at the start of this method. After this the writer has emitted
		// one complete value.
		writer.endObject()
	}

	/**
	 * Capacity 43 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 21 for
	 * "VeltaRexDesignModel" and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(43) {
		// Produces "GeneratedJsonAdapter(VeltaRexDesignModel)", the label shown when this adapter
		// is printed or logged. The capacity passed to buildString only presizes the builder and
		// has no effect on the resulting text.
		append("GeneratedJsonAdapter(").append("VeltaRexDesignModel").append(')')
	}
}
