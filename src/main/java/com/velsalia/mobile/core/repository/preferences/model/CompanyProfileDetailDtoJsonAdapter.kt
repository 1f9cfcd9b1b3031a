/*
 * Converts between JSON objects and CompanyProfileDetailDto values using Moshi's streaming reader
 * and writer. The constructor asks the given Moshi for two delegate adapters: one for nullable
 * strings and one for nullable lists of TypePrinterGoogleModel. Both directions pass each field to
 * one of these delegates. fromJson walks the object's keys, matches each against a fixed table of
 * names, keeps each decoded value in a local, and builds the DTO once the object closes; toJson
 * writes the same keys in the same order. The JSON keys often differ from the DTO property names,
 * so the mapping lives in how option indices, when branches and writer.name calls line up.
 */
package com.velsalia.mobile.core.repository.preferences.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Holds no per-call state: every value decoded in fromJson lives in locals, and the fields set in
 * the constructor are only read afterwards, so repeated reads and writes through one instance
 * carry nothing between them.
 */
class CompanyProfileDetailDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompanyProfileDetailDto>() {
    /**
     * Key table for selectName, where a key's position is the number the when in fromJson matches
     * on: index 0 is companyLogoUrl and index 40 is headerPrintoutPurchaseReturnAlpha2Text.
     * Inserting, removing or reordering an entry shifts every later index and routes values into
     * the wrong local unless the branches are renumbered to match. The strings are JSON-side names
     * and often differ from the DTO properties; for example, salesInvoiceSharePreludeText feeds
     * salesInvoiceEmailTemplate.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "companyLogoUrl",
            "salesInvoicePrintLayoutList",
            "purchaseInvoicePrintLayoutList",
            "purchaseReturnPrintLayoutList",
            "purchaseRequisitionPrintLayoutList",
            "receiveItemPrintLayoutList",
            "salesQuotationPrintLayoutList",
            "salesOrderPrintLayoutList",
            "salesReceiptPrintLayoutList",
            "itemTransferPrintLayoutList",
            "salesInvoiceSharePreludeText",
            "salesQuotationSharePreludeText",
            "salesOrderSharePreludeText",
            "salesOwingSharePreludeText",
            "salesReceiptSharePreludeText",
            "headerPrintoutAlpha2Text",
            "footerPrintoutAlpha2Text",
            "quotationNoteAlpha2Text",
            "footerPrintoutReceiptAlpha2Text",
            "headerPrintoutSalesOrderAlpha2Text",
            "footerPrintoutSalesOrderAlpha2Text",
            "salesReturnPrintLayoutList",
            "headerPrintoutSalesReturnAlpha2Text",
            "footerPrintoutSalesReturnAlpha2Text",
            "headerPrintoutPurchaseInvoiceAlpha2Text",
            "footerPrintoutPurchaseInvoiceAlpha2Text",
            "headerPrintoutPurchaseRequisitionAlpha2Text",
            "footerPrintoutPurchaseRequisitionAlpha2Text",
            "headerPrintoutReceiveItemAlpha2Text",
            "footerPrintoutReceiveItemAlpha2Text",
            "salesReturnSharePreludeText",
            "deliveryOrderPrintLayoutList",
            "headerPrintoutDeliveryOrderAlpha2Text",
            "footerPrintoutDeliveryOrderAlpha2Text",
            "deliveryOrderSharePreludeText",
            "purchaseOrderPrintLayoutList",
            "headerPrintoutPurchaseOrderAlpha2Text",
            "footerPrintoutPurchaseOrderAlpha2Text",
            "purchaseOrderSharePreludeText",
            "footerPrintoutPurchaseReturnAlpha2Text",
            "headerPrintoutPurchaseReturnAlpha2Text",
        )

    /**
     * Delegate for all 29 string-valued keys, looked up once here and shared by both directions.
     * The empty set means no qualifier annotations take part in the lookup. The last argument is a
     * name Moshi uses to describe the field in its messages, so companyLogoUrl does not limit
     * which keys this delegate handles.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "companyLogoUrl"
        )

    /**
     * Delegate for the 12 layout-list keys, built for the parameterized type
     * List<TypePrinterGoogleModel>, so elements are decoded by whatever adapter Moshi resolves for
     * TypePrinterGoogleModel. Like the string delegate, it is shared by every list field, and its
     * label salesInvoiceLayoutList is a DTO-side name rather than a JSON key.
     */
    private val nullableListOfTypePrinterGoogleModelAdapter: JsonAdapter<List<TypePrinterGoogleModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TypePrinterGoogleModel::class.java
            ),
            emptySet(),
            "salesInvoiceLayoutList"
        )

    /**
     * Reads one JSON object and returns a fully built DTO. Every property starts as null and is
     * assigned only when its key appears, so no key is required, and a missing key leaves that
     * property null. A key that appears twice keeps the value read last, because its branch simply
     * reassigns the local. Example: {"headerPrintoutAlpha2Text":"A","extra":1} yields
     * headerPrintout "A" and the other 40 properties null, and the extra pair is skipped.
     */
    override fun fromJson(reader: JsonReader): CompanyProfileDetailDto {
        // One local per JSON key, all null until their key is read. Values are collected here and
        // handed to the constructor in a single step at the end, so no DTO exists while parsing is
        // partway through. Some locals are already renamed from their key, such as headerPrintout
        // for headerPrintoutAlpha2Text.
        var companyLogoUrl: String? = null
        var salesInvoiceLayoutList: List<TypePrinterGoogleModel>? = null
        var purchaseInvoiceLayoutList: List<TypePrinterGoogleModel>? = null
        var purchaseReturnLayoutList: List<TypePrinterGoogleModel>? = null
        var purchaseRequisitionLayoutList: List<TypePrinterGoogleModel>? = null
        var receiveItemLayoutList: List<TypePrinterGoogleModel>? = null
        var salesQuotationLayoutList: List<TypePrinterGoogleModel>? = null
        var salesOrderLayoutList: List<TypePrinterGoogleModel>? = null
        var salesReceiptLayoutList: List<TypePrinterGoogleModel>? = null
        var itemTransferLayoutList: List<TypePrinterGoogleModel>? = null
        var salesInvoiceEmailTemplate: String? = null
        var salesQuotationEmailTemplate: String? = null
        var salesOrderEmailTemplate: String? = null
        var salesOwingEmailTemplate: String? = null
        var salesReceiptEmailTemplate: String? = null
        var headerPrintout: String? = null
        var footerPrintout: String? = null
        var quotationNotes: String? = null
        var footerPrintoutReceiptAlpha2Text: String? = null
        var headerPrintoutSalesOrderAlpha2Text: String? = null
        var footerPrintoutSalesOrderAlpha2Text: String? = null
        var salesReturnLayoutList: List<TypePrinterGoogleModel>? = null
        var headerPrintoutSalesReturnAlpha2Text: String? = null
        var footerPrintoutSalesReturnAlpha2Text: String? = null
        var headerPrintoutPurchaseInvoiceAlpha2Text: String? = null
        var footerPrintoutPurchaseInvoiceAlpha2Text: String? = null
        var headerPrintoutPurchaseRequisitionAlpha2Text: String? = null
        var footerPrintoutPurchaseRequisitionAlpha2Text: String? = null
        var headerPrintoutReceiveItemAlpha2Text: String? = null
        var footerPrintoutReceiveItemAlpha2Text: String? = null
        var salesReturnSharePreludeText: String? = null
        var deliveryOrderLayoutList: List<TypePrinterGoogleModel>? = null
        var headerPrintoutDeliveryOrderAlpha2Text: String? = null
        var footerPrintoutDeliveryOrderAlpha2Text: String? = null
        var deliveryOrderSharePreludeText: String? = null
        var purchaseOrderLayoutList: List<TypePrinterGoogleModel>? = null
        var headerPrintoutPurchaseOrderAlpha2Text: String? = null
        var footerPrintoutPurchaseOrderAlpha2Text: String? = null
        var purchaseOrderSharePreludeText: String? = null
        var footerPrintoutPurchaseReturnAlpha2Text: String? = null
        var headerPrintoutPurchaseReturnAlpha2Text: String? = null

        // Requires the next token to open an object; any other token, including a top-level JSON
        // null, makes the reader throw before any field is read, because this adapter has no null
        // handling of its own on the read side.
        reader.beginObject()
        // Runs once per name/value pair, and each branch must consume exactly one value; otherwise
        // the reader would sit on a value when selectName next expects a name.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table; on a match the name is already consumed and the reader is positioned at its
            // value.
            when (reader.selectName(options)) {
                0 -> companyLogoUrl = nullableStringAdapter.fromJson(reader)
                // Indices 1 to 9 are the first run of layout lists. Their JSON keys end in
                // PrintLayoutList, while most locals drop the Print; the DTO properties for
                // purchase requisition and receive item keep it.
                1 -> salesInvoiceLayoutList =
                    nullableListOfTypePrinterGoogleModelAdapter.fromJson(reader)

                2 -> purchaseInvoiceLayoutList =
                    nullableListOfTypePrinterGoogleModelAdapter.fromJson(reader)

                3 -> purchaseReturnLayoutList =
                    nullableListOfTypePrinterGoogleModelAdapter.fromJson(reader)

                4 -> purchaseRequisitionLayoutList =
                    nullableListOfTypePrinterGoogleModelAdapter.fromJson(reader)

                5 -> receiveItemLayoutList =
                    nullableListOfTypePrinterGoogleModelAdapter.fromJson(reader)

                6 -> salesQuotationLayoutList =
                    nullableListOfTypePrinterGoogleModelAdapter.fromJson(reader)

                7 -> salesOrderLayoutList =
                    nullableListOfTypePrinterGoogleModelAdapter.fromJson(reader)

                8 -> salesReceiptLayoutList =
                    nullableListOfTypePrinterGoogleModelAdapter.fromJson(reader)

                9 -> itemTransferLayoutList =
                    nullableListOfTypePrinterGoogleModelAdapter.fromJson(reader)

                // Indices 10 to 14 read the SharePreludeText keys into locals and DTO properties
                // named EmailTemplate.
                10 -> salesInvoiceEmailTemplate = nullableStringAdapter.fromJson(reader)
                11 -> salesQuotationEmailTemplate = nullableStringAdapter.fromJson(reader)
                12 -> salesOrderEmailTemplate = nullableStringAdapter.fromJson(reader)
                13 -> salesOwingEmailTemplate = nullableStringAdapter.fromJson(reader)
                14 -> salesReceiptEmailTemplate = nullableStringAdapter.fromJson(reader)
                // Indices 15 to 17 read keys ending in Alpha2Text into locals with shorter names:
                // headerPrintout, footerPrintout and quotationNotes.
                15 -> headerPrintout = nullableStringAdapter.fromJson(reader)
                16 -> footerPrintout = nullableStringAdapter.fromJson(reader)
                17 -> quotationNotes = nullableStringAdapter.fromJson(reader)
                // This key ends up in the DTO property footerPaymentReceiptPrintout, a name that
                // shares little with the key.
                18 -> footerPrintoutReceiptAlpha2Text = nullableStringAdapter.fromJson(reader)
                19 -> headerPrintoutSalesOrderAlpha2Text = nullableStringAdapter.fromJson(reader)
                20 -> footerPrintoutSalesOrderAlpha2Text = nullableStringAdapter.fromJson(reader)
                // Layout lists are not contiguous in the table: they occupy indices 1 to 9, then
                // 21, 31 and 35, interleaved with string keys.
                21 -> salesReturnLayoutList =
                    nullableListOfTypePrinterGoogleModelAdapter.fromJson(reader)

                22 -> headerPrintoutSalesReturnAlpha2Text = nullableStringAdapter.fromJson(reader)
                23 -> footerPrintoutSalesReturnAlpha2Text = nullableStringAdapter.fromJson(reader)
                24 -> headerPrintoutPurchaseInvoiceAlpha2Text =
                    nullableStringAdapter.fromJson(reader)

                25 -> footerPrintoutPurchaseInvoiceAlpha2Text =
                    nullableStringAdapter.fromJson(reader)

                // The purchase requisition header and footer become headerPrintoutRequisition and
                // footerPrintoutRequisition in the DTO, and the receive item pair at 28 and 29
                // becomes headerPrintoutItemReceive and footerPrintoutItemReceive.
                26 -> headerPrintoutPurchaseRequisitionAlpha2Text =
                    nullableStringAdapter.fromJson(reader)

                27 -> footerPrintoutPurchaseRequisitionAlpha2Text =
                    nullableStringAdapter.fromJson(reader)

                28 -> headerPrintoutReceiveItemAlpha2Text =
                    nullableStringAdapter.fromJson(reader)

                29 -> footerPrintoutReceiveItemAlpha2Text =
                    nullableStringAdapter.fromJson(reader)

                // Indices 30, 34 and 38 are share-prelude keys outside the 10 to 14 run; they
                // become salesReturnEmailTemplate, deliveryOrderEmailTemplate and
                // purchaseOrderEmailTemplate.
                30 -> salesReturnSharePreludeText =
                    nullableStringAdapter.fromJson(reader)

                31 -> deliveryOrderLayoutList =
                    nullableListOfTypePrinterGoogleModelAdapter.fromJson(reader)

                32 -> headerPrintoutDeliveryOrderAlpha2Text =
                    nullableStringAdapter.fromJson(reader)

                33 -> footerPrintoutDeliveryOrderAlpha2Text =
                    nullableStringAdapter.fromJson(reader)

                34 -> deliveryOrderSharePreludeText =
                    nullableStringAdapter.fromJson(reader)

                35 -> purchaseOrderLayoutList =
                    nullableListOfTypePrinterGoogleModelAdapter.fromJson(reader)

                36 -> headerPrintoutPurchaseOrderAlpha2Text =
                    nullableStringAdapter.fromJson(reader)

                37 -> footerPrintoutPurchaseOrderAlpha2Text =
                    nullableStringAdapter.fromJson(reader)

                38 -> purchaseOrderSharePreludeText =
                    nullableStringAdapter.fromJson(reader)

                // Indices 39 and 40 put the purchase return footer before its header, the reverse
                // of the other header/footer pairs. toJson writes them in the same order, and the
                // DTO is built with named arguments, so the reversed order does not swap the two
                // values.
                39 -> footerPrintoutPurchaseReturnAlpha2Text =
                    nullableStringAdapter.fromJson(reader)

                40 -> headerPrintoutPurchaseReturnAlpha2Text =
                    nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // An unknown key is dropped first as a name and then as a value, in that
                    // order, so the loop resumes at the next name. Skipping only the value would
                    // leave the name unread. Example: {"unused":{"a":[1,2]}} skips the whole
                    // nested object and leaves every property null. A reader set to fail on
                    // unknown names throws at this skip instead.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader ends up after this object, which matters when
        // the adapter is decoding a value nested in a larger document.
        reader.endObject()
        // Named arguments tie each local to its property, so the order of arguments here need not
        // follow the options order. This is also where the remaining JSON-side names are renamed,
        // such as footerPrintoutReceiptAlpha2Text to footerPaymentReceiptPrintout.
        return CompanyProfileDetailDto(
            companyLogoUrl = companyLogoUrl,
            salesInvoiceLayoutList = salesInvoiceLayoutList,
            purchaseInvoiceLayoutList = purchaseInvoiceLayoutList,
            purchaseReturnLayoutList = purchaseReturnLayoutList,
            purchaseRequisitionPrintLayoutList = purchaseRequisitionLayoutList,
            receiveItemPrintLayoutList = receiveItemLayoutList,
            salesQuotationLayoutList = salesQuotationLayoutList,
            salesOrderLayoutList = salesOrderLayoutList,
            salesReceiptLayoutList = salesReceiptLayoutList,
            itemTransferLayoutList = itemTransferLayoutList,
            salesInvoiceEmailTemplate = salesInvoiceEmailTemplate,
            salesQuotationEmailTemplate = salesQuotationEmailTemplate,
            salesOrderEmailTemplate = salesOrderEmailTemplate,
            salesOwingEmailTemplate = salesOwingEmailTemplate,
            salesReceiptEmailTemplate = salesReceiptEmailTemplate,
            headerPrintout = headerPrintout,
            footerPrintout = footerPrintout,
            quotationNotes = quotationNotes,
            footerPaymentReceiptPrintout = footerPrintoutReceiptAlpha2Text,
            headerPrintoutSalesOrder = headerPrintoutSalesOrderAlpha2Text,
            footerPrintoutSalesOrder = footerPrintoutSalesOrderAlpha2Text,
            salesReturnLayoutList = salesReturnLayoutList,
            headerPrintoutSalesReturn = headerPrintoutSalesReturnAlpha2Text,
            footerPrintoutSalesReturn = footerPrintoutSalesReturnAlpha2Text,
            headerPrintoutPurchaseInvoice = headerPrintoutPurchaseInvoiceAlpha2Text,
            footerPrintoutPurchaseInvoice = footerPrintoutPurchaseInvoiceAlpha2Text,
            headerPrintoutRequisition = headerPrintoutPurchaseRequisitionAlpha2Text,
            footerPrintoutRequisition = footerPrintoutPurchaseRequisitionAlpha2Text,
            headerPrintoutItemReceive = headerPrintoutReceiveItemAlpha2Text,
            footerPrintoutItemReceive = footerPrintoutReceiveItemAlpha2Text,
            salesReturnEmailTemplate = salesReturnSharePreludeText,
            deliveryOrderLayoutList = deliveryOrderLayoutList,
            headerPrintoutDeliveryOrder = headerPrintoutDeliveryOrderAlpha2Text,
            footerPrintoutDeliveryOrder = footerPrintoutDeliveryOrderAlpha2Text,
            deliveryOrderEmailTemplate = deliveryOrderSharePreludeText,
            purchaseOrderLayoutList = purchaseOrderLayoutList,
            headerPrintoutPurchaseOrder = headerPrintoutPurchaseOrderAlpha2Text,
            footerPrintoutPurchaseOrder = footerPrintoutPurchaseOrderAlpha2Text,
            purchaseOrderEmailTemplate = purchaseOrderSharePreludeText,
            footerPrintoutPurchaseReturn = footerPrintoutPurchaseReturnAlpha2Text,
            headerPrintoutPurchaseReturn = headerPrintoutPurchaseReturnAlpha2Text,
        )
    }

    /**
     * Writes the DTO as one object with all 41 keys in the same order and under the same names as
     * options, so every key written here is one that fromJson recognizes. Null properties are
     * still passed to the delegates; whether the key then appears with a null value or is dropped
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CompanyProfileDetailDto?,
    ) {
        // A null DTO is rejected rather than written as JSON null. Callers that may pass null wrap
        // the adapter with nullSafe(), which handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call below must be followed by exactly one value write, because the writer
        // expects a value after a name; dropping or doubling a delegate call would break the
        // object's structure.
        writer.beginObject()
        writer.name("companyLogoUrl")
        nullableStringAdapter.toJson(
            writer,
            value_.companyLogoUrl
        )
        writer.name("salesInvoicePrintLayoutList")
        nullableListOfTypePrinterGoogleModelAdapter.toJson(
            writer,
            value_.salesInvoiceLayoutList
        )
        writer.name("purchaseInvoicePrintLayoutList")
        nullableListOfTypePrinterGoogleModelAdapter.toJson(
            writer,
            value_.purchaseInvoiceLayoutList
        )
        writer.name("purchaseReturnPrintLayoutList")
        nullableListOfTypePrinterGoogleModelAdapter.toJson(
            writer,
            value_.purchaseReturnLayoutList
        )
        writer.name("purchaseRequisitionPrintLayoutList")
        nullableListOfTypePrinterGoogleModelAdapter.toJson(
            writer,
            value_.purchaseRequisitionPrintLayoutList
        )
        writer.name("receiveItemPrintLayoutList")
        nullableListOfTypePrinterGoogleModelAdapter.toJson(
            writer,
            value_.receiveItemPrintLayoutList
        )
        writer.name("salesQuotationPrintLayoutList")
        nullableListOfTypePrinterGoogleModelAdapter.toJson(
            writer,
            value_.salesQuotationLayoutList
        )
        writer.name("salesOrderPrintLayoutList")
        nullableListOfTypePrinterGoogleModelAdapter.toJson(
            writer,
            value_.salesOrderLayoutList
        )
        writer.name("salesReceiptPrintLayoutList")
        nullableListOfTypePrinterGoogleModelAdapter.toJson(
            writer,
            value_.salesReceiptLayoutList
        )
        writer.name("itemTransferPrintLayoutList")
        nullableListOfTypePrinterGoogleModelAdapter.toJson(
            writer,
            value_.itemTransferLayoutList
        )
        writer.name("salesInvoiceSharePreludeText")
        nullableStringAdapter.toJson(
            writer,
            value_.salesInvoiceEmailTemplate
        )
        writer.name("salesQuotationSharePreludeText")
        nullableStringAdapter.toJson(
            writer,
            value_.salesQuotationEmailTemplate
        )
        writer.name("salesOrderSharePreludeText")
        nullableStringAdapter.toJson(
            writer,
            value_.salesOrderEmailTemplate
        )
        writer.name("salesOwingSharePreludeText")
        nullableStringAdapter.toJson(
            writer,
            value_.salesOwingEmailTemplate
        )
        writer.name("salesReceiptSharePreludeText")
        nullableStringAdapter.toJson(
            writer,
            value_.salesReceiptEmailTemplate
        )
        // From here on, the written keys end in Alpha2Text while the properties they come from
        // have shorter names, the reverse of the renaming done when fromJson builds the DTO.
        writer.name("headerPrintoutAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.headerPrintout
        )
        writer.name("footerPrintoutAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.footerPrintout
        )
        writer.name("quotationNoteAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.quotationNotes
        )
        writer.name("footerPrintoutReceiptAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.footerPaymentReceiptPrintout
        )
        writer.name("headerPrintoutSalesOrderAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.headerPrintoutSalesOrder
        )
        writer.name("footerPrintoutSalesOrderAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.footerPrintoutSalesOrder
        )
        // The layout-list keys are written at their options positions, so the interleaving with
        // string keys at 21, 31 and 35 is the same in both directions.
        writer.name("salesReturnPrintLayoutList")
        nullableListOfTypePrinterGoogleModelAdapter.toJson(
            writer,
            value_.salesReturnLayoutList
        )
        writer.name("headerPrintoutSalesReturnAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.headerPrintoutSalesReturn
        )
        writer.name("footerPrintoutSalesReturnAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.footerPrintoutSalesReturn
        )
        writer.name("headerPrintoutPurchaseInvoiceAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.headerPrintoutPurchaseInvoice
        )
        writer.name("footerPrintoutPurchaseInvoiceAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.footerPrintoutPurchaseInvoice
        )
        writer.name("headerPrintoutPurchaseRequisitionAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.headerPrintoutRequisition
        )
        writer.name("footerPrintoutPurchaseRequisitionAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.footerPrintoutRequisition
        )
        writer.name("headerPrintoutReceiveItemAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.headerPrintoutItemReceive
        )
        writer.name("footerPrintoutReceiveItemAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.footerPrintoutItemReceive
        )
        writer.name("salesReturnSharePreludeText")
        nullableStringAdapter.toJson(
            writer,
            value_.salesReturnEmailTemplate
        )
        writer.name("deliveryOrderPrintLayoutList")
        nullableListOfTypePrinterGoogleModelAdapter.toJson(
            writer,
            value_.deliveryOrderLayoutList
        )
        writer.name("headerPrintoutDeliveryOrderAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.headerPrintoutDeliveryOrder
        )
        writer.name("footerPrintoutDeliveryOrderAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.footerPrintoutDeliveryOrder
        )
        writer.name("deliveryOrderSharePreludeText")
        nullableStringAdapter.toJson(
            writer,
            value_.deliveryOrderEmailTemplate
        )
        writer.name("purchaseOrderPrintLayoutList")
        nullableListOfTypePrinterGoogleModelAdapter.toJson(
            writer,
            value_.purchaseOrderLayoutList
        )
        writer.name("headerPrintoutPurchaseOrderAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.headerPrintoutPurchaseOrder
        )
        writer.name("footerPrintoutPurchaseOrderAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.footerPrintoutPurchaseOrder
        )
        writer.name("purchaseOrderSharePreludeText")
        nullableStringAdapter.toJson(
            writer,
            value_.purchaseOrderEmailTemplate
        )
        writer.name("footerPrintoutPurchaseReturnAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.footerPrintoutPurchaseReturn
        )
        writer.name("headerPrintoutPurchaseReturnAlpha2Text")
        nullableStringAdapter.toJson(
            writer,
            value_.headerPrintoutPurchaseReturn
        )
        // Closes the object opened above. It is reached only if every delegate write succeeded,
        // because an exception from a delegate propagates and leaves the object open in the
        // writer.
        writer.endObject()
    }

    /**
     * Describes the adapter for debugging output. The capacity 45 equals the exact length of the
     * result: 21 characters for GeneratedJsonAdapter(, 23 for CompanyProfileDetailDto and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("CompanyProfileDetailDto").append(')')
        }
}
