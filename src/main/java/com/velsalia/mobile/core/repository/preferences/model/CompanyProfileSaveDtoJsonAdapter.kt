/*
 * Converts CompanyProfileSaveDto to and from a JSON object of 31 optional string fields using
 * Moshi. fromJson matches each key against options, keeps the value in a local variable and clears
 * that field's bit in mask0. toJson writes every field back under the same names and in the same
 * order. When every key was present, fromJson calls the primary constructor directly. Otherwise it
 * calls a reflected default-argument constructor, cached in constructorRef, and passes it the mask
 * so that absent fields take their declared defaults.
 */
package com.velsalia.mobile.core.repository.preferences.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * Moshi [JsonAdapter] for [CompanyProfileSaveDto].
 */
class CompanyProfileSaveDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyProfileSaveDto>() {
    /**
     * Sets the numbering used by fromJson: the position of a name here is the index that
     * selectName returns, the `when` branch that handles it, and the mask bit (1 shl index) that
     * it clears. Reordering, inserting or removing a name means changing all three together. The
     * 31 names also fit within the 31 low bits of a single Int mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "companyLogoBase64",
        "companyLogoFileName",
        "salesInvoiceSharePreludeText",
        "salesReceiptSharePreludeText",
        "salesOwingSharePreludeText",
        "salesQuotationSharePreludeText",
        "salesOrderSharePreludeText",
        "headerPrintoutAlpha2Text",
        "footerPrintoutAlpha2Text",
        "quotationNoteAlpha2Text",
        "footerPrintoutReceiptAlpha2Text",
        "headerPrintoutSalesOrderAlpha2Text",
        "footerPrintoutSalesOrderAlpha2Text",
        "headerPrintoutSalesReturnAlpha2Text",
        "footerPrintoutSalesReturnAlpha2Text",
        "salesReturnSharePreludeText",
        "headerPrintoutPurchaseInvoiceAlpha2Text",
        "footerPrintoutPurchaseInvoiceAlpha2Text",
        "headerPrintoutReceiveItemAlpha2Text",
        "footerPrintoutReceiveItemAlpha2Text",
        "headerPrintoutPurchaseRequisitionAlpha2Text",
        "footerPrintoutPurchaseRequisitionAlpha2Text",
        "headerPrintoutDeliveryOrderAlpha2Text",
        "footerPrintoutDeliveryOrderAlpha2Text",
        "deliveryOrderSharePreludeText",
        "headerPrintoutPurchaseOrderAlpha2Text",
        "footerPrintoutPurchaseOrderAlpha2Text",
        "purchaseOrderSharePreludeText",
        "headerPrintoutPurchaseReturnAlpha2Text",
        "footerPrintoutPurchaseReturnAlpha2Text",
        "purchaseReturnSharePreludeText",
    )
    /**
     * One adapter serves all 31 fields because every field is a nullable String. The field name
     * passed here only labels the lookup. Reading a JSON null through it yields null rather than
     * failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "companyLogoBase64",
    )

    @Volatile
    private var constructorRef: Constructor<CompanyProfileSaveDto>? = null

    /**
     * Builds one DTO from the next JSON object. Keys may arrive in any order, unknown keys are
     * ignored, and any subset of the known keys may be present. The method returns a non-null
     * object on every path that does not throw.
     */
    override fun fromJson(reader: JsonReader): CompanyProfileSaveDto? {
        // Each local starts as null. A local that stays null because its key never appeared is not
        // passed as null in the end: its mask bit remains set, so the default-argument constructor
        // substitutes the declared default.
        var companyLogoBase64: String? = null
        var companyLogoFileName: String? = null
        var salesInvoiceSharePreludeText: String? = null
        var salesReceiptSharePreludeText: String? = null
        var salesOwingSharePreludeText: String? = null
        var salesQuotationSharePreludeText: String? = null
        var salesOrderSharePreludeText: String? = null
        var headerPrintoutAlpha2Text: String? = null
        var footerPrintoutAlpha2Text: String? = null
        var quotationNoteAlpha2Text: String? = null
        var footerPrintoutReceiptAlpha2Text: String? = null
        var headerPrintoutSalesOrderAlpha2Text: String? = null
        var footerPrintoutSalesOrderAlpha2Text: String? = null
        var headerPrintoutSalesReturnAlpha2Text: String? = null
        var footerPrintoutSalesReturnAlpha2Text: String? = null
        var salesReturnSharePreludeText: String? = null
        var headerPrintoutPurchaseInvoiceAlpha2Text: String? = null
        var footerPrintoutPurchaseInvoiceAlpha2Text: String? = null
        var headerPrintoutReceiveItemAlpha2Text: String? = null
        var footerPrintoutReceiveItemAlpha2Text: String? = null
        var headerPrintoutPurchaseRequisitionAlpha2Text: String? = null
        var footerPrintoutPurchaseRequisitionAlpha2Text: String? = null
        var headerPrintoutDeliveryOrderAlpha2Text: String? = null
        var footerPrintoutDeliveryOrderAlpha2Text: String? = null
        var deliveryOrderSharePreludeText: String? = null
        var headerPrintoutPurchaseOrderAlpha2Text: String? = null
        var footerPrintoutPurchaseOrderAlpha2Text: String? = null
        var purchaseOrderSharePreludeText: String? = null
        var headerPrintoutPurchaseReturnAlpha2Text: String? = null
        var footerPrintoutPurchaseReturnAlpha2Text: String? = null
        var purchaseReturnSharePreludeText: String? = null
        // -1 has all 32 bits set, and each bit means "this parameter was not seen". For example,
        // reading only companyLogoBase64 (bit 0) and companyLogoFileName (bit 1) leaves -1 and
        // 0xFFFFFFFC, which is -4, so the other 29 fields get their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Compares the next name against the prepared options and returns its index, or -1
            // when the name is not one of the 31.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so skipping it first is
                    // needed before the value can be skipped. Otherwise the reader would be left
                    // positioned on the name.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key present with an explicit JSON null still clears its bit, so the
                // constructor receives null instead of the default. If a key appears twice, the
                // later value overwrites the earlier one, and clearing the bit again has no
                // further effect.
                0 -> { companyLogoBase64 = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0000001.inv() }
                1 -> { companyLogoFileName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0000002.inv() }
                2 -> { salesInvoiceSharePreludeText = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0000004.inv() }
                3 -> { salesReceiptSharePreludeText = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0000008.inv() }
                4 -> { salesOwingSharePreludeText = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0000010.inv() }
                5 -> { salesQuotationSharePreludeText = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0000020.inv() }
                6 -> { salesOrderSharePreludeText = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0000040.inv() }
                7 -> { headerPrintoutAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0000080.inv() }
                8 -> { footerPrintoutAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0000100.inv() }
                9 -> { quotationNoteAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0000200.inv() }
                10 -> { footerPrintoutReceiptAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0000400.inv() }
                11 -> { headerPrintoutSalesOrderAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0000800.inv() }
                12 -> { footerPrintoutSalesOrderAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0001000.inv() }
                13 -> { headerPrintoutSalesReturnAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0002000.inv() }
                14 -> { footerPrintoutSalesReturnAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0004000.inv() }
                15 -> { salesReturnSharePreludeText = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0008000.inv() }
                16 -> { headerPrintoutPurchaseInvoiceAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0010000.inv() }
                17 -> { footerPrintoutPurchaseInvoiceAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0020000.inv() }
                18 -> { headerPrintoutReceiveItemAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0040000.inv() }
                19 -> { footerPrintoutReceiveItemAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0080000.inv() }
                20 -> { headerPrintoutPurchaseRequisitionAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0100000.inv() }
                21 -> { footerPrintoutPurchaseRequisitionAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0200000.inv() }
                22 -> { headerPrintoutDeliveryOrderAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0400000.inv() }
                23 -> { footerPrintoutDeliveryOrderAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x0800000.inv() }
                24 -> { deliveryOrderSharePreludeText = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x1000000.inv() }
                25 -> { headerPrintoutPurchaseOrderAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x2000000.inv() }
                26 -> { footerPrintoutPurchaseOrderAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x4000000.inv() }
                27 -> { purchaseOrderSharePreludeText = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x8000000.inv() }
                28 -> { headerPrintoutPurchaseReturnAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x10000000.inv() }
                29 -> { footerPrintoutPurchaseReturnAlpha2Text = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x20000000.inv() }
                // Bit 30 is the last field's bit. Bit 31 is never cleared, which is why the
                // full-object check below compares against Int.MIN_VALUE and not 0.
                30 -> { purchaseReturnSharePreludeText = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x40000000.inv() }
            }
        }
        // Consumes the closing brace so the reader sits after this object for whatever is read
        // next.
        reader.endObject()

        // Int.MIN_VALUE is 0x80000000, with only bit 31 set. It is reached exactly when all 31
        // field bits were cleared, meaning every key appeared. In that case no defaults are
        // needed, and the primary constructor is called without reflection.
        if (mask0 == Int.MIN_VALUE) {
            return CompanyProfileSaveDto(
                companyLogoBase64, companyLogoFileName,
                salesInvoiceSharePreludeText, salesReceiptSharePreludeText,
                salesOwingSharePreludeText, salesQuotationSharePreludeText, salesOrderSharePreludeText,
                headerPrintoutAlpha2Text, footerPrintoutAlpha2Text, quotationNoteAlpha2Text,
                footerPrintoutReceiptAlpha2Text, headerPrintoutSalesOrderAlpha2Text,
                footerPrintoutSalesOrderAlpha2Text, headerPrintoutSalesReturnAlpha2Text,
                footerPrintoutSalesReturnAlpha2Text, salesReturnSharePreludeText,
                headerPrintoutPurchaseInvoiceAlpha2Text, footerPrintoutPurchaseInvoiceAlpha2Text,
                headerPrintoutReceiveItemAlpha2Text, footerPrintoutReceiveItemAlpha2Text,
                headerPrintoutPurchaseRequisitionAlpha2Text, footerPrintoutPurchaseRequisitionAlpha2Text,
                headerPrintoutDeliveryOrderAlpha2Text, footerPrintoutDeliveryOrderAlpha2Text,
                deliveryOrderSharePreludeText, headerPrintoutPurchaseOrderAlpha2Text,
                footerPrintoutPurchaseOrderAlpha2Text, purchaseOrderSharePreludeText,
                headerPrintoutPurchaseReturnAlpha2Text, footerPrintoutPurchaseReturnAlpha2Text,
                purchaseReturnSharePreludeText,
            )
        }

        // Kotlin emits a synthetic constructor for classes with default parameter values. It takes
        // the 31 regular parameters, then an Int mask and a DefaultConstructorMarker. The
        // parameter list here must match the DTO's declared parameters exactly, or
        // getDeclaredConstructor throws.
        val localConstructor = constructorRef ?: CompanyProfileSaveDto::class.java.getDeclaredConstructor(
            String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java,
        ).also { constructorRef = it }

        // Each set bit in mask0 tells the synthetic constructor to ignore the passed argument and
        // use that parameter's default. The trailing null fills the marker slot. With mask -4 from
        // the earlier example, only the first two values are used as given. Bit 31 has no matching
        // parameter.
        return localConstructor.newInstance(
            companyLogoBase64, companyLogoFileName,
            salesInvoiceSharePreludeText, salesReceiptSharePreludeText,
            salesOwingSharePreludeText, salesQuotationSharePreludeText, salesOrderSharePreludeText,
            headerPrintoutAlpha2Text, footerPrintoutAlpha2Text, quotationNoteAlpha2Text,
            footerPrintoutReceiptAlpha2Text, headerPrintoutSalesOrderAlpha2Text,
            footerPrintoutSalesOrderAlpha2Text, headerPrintoutSalesReturnAlpha2Text,
            footerPrintoutSalesReturnAlpha2Text, salesReturnSharePreludeText,
            headerPrintoutPurchaseInvoiceAlpha2Text, footerPrintoutPurchaseInvoiceAlpha2Text,
            headerPrintoutReceiveItemAlpha2Text, footerPrintoutReceiveItemAlpha2Text,
            headerPrintoutPurchaseRequisitionAlpha2Text, footerPrintoutPurchaseRequisitionAlpha2Text,
            headerPrintoutDeliveryOrderAlpha2Text, footerPrintoutDeliveryOrderAlpha2Text,
            deliveryOrderSharePreludeText, headerPrintoutPurchaseOrderAlpha2Text,
            footerPrintoutPurchaseOrderAlpha2Text, purchaseOrderSharePreludeText,
            headerPrintoutPurchaseReturnAlpha2Text, footerPrintoutPurchaseReturnAlpha2Text,
            purchaseReturnSharePreludeText,
            mask0,
            null,
        )
    }

    /**
     * Writes all 31 fields as one JSON object, using the same keys that fromJson recognises. A
     * null DTO is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CompanyProfileSaveDto?) {
        // To write a null DTO, callers need the nullSafe wrapper around this adapter.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Whether a null field appears as "name": null or is left out depends on the writer's
        // serializeNulls setting. If it is left out, reading the JSON back gives that field its
        // default rather than null.
        writer.name("companyLogoBase64"); nullableStringAdapter.toJson(writer, value_.companyLogoBase64)
        writer.name("companyLogoFileName"); nullableStringAdapter.toJson(writer, value_.companyLogoFileName)
        writer.name("salesInvoiceSharePreludeText"); nullableStringAdapter.toJson(writer, value_.salesInvoiceSharePreludeText)
        writer.name("salesReceiptSharePreludeText"); nullableStringAdapter.toJson(writer, value_.salesReceiptSharePreludeText)
        writer.name("salesOwingSharePreludeText"); nullableStringAdapter.toJson(writer, value_.salesOwingSharePreludeText)
        writer.name("salesQuotationSharePreludeText"); nullableStringAdapter.toJson(writer, value_.salesQuotationSharePreludeText)
        writer.name("salesOrderSharePreludeText"); nullableStringAdapter.toJson(writer, value_.salesOrderSharePreludeText)
        writer.name("headerPrintoutAlpha2Text"); nullableStringAdapter.toJson(writer, value_.headerPrintoutAlpha2Text)
        writer.name("footerPrintoutAlpha2Text"); nullableStringAdapter.toJson(writer, value_.footerPrintoutAlpha2Text)
        writer.name("quotationNoteAlpha2Text"); nullableStringAdapter.toJson(writer, value_.quotationNoteAlpha2Text)
        writer.name("footerPrintoutReceiptAlpha2Text"); nullableStringAdapter.toJson(writer, value_.footerPrintoutReceiptAlpha2Text)
        writer.name("headerPrintoutSalesOrderAlpha2Text"); nullableStringAdapter.toJson(writer, value_.headerPrintoutSalesOrderAlpha2Text)
        writer.name("footerPrintoutSalesOrderAlpha2Text"); nullableStringAdapter.toJson(writer, value_.footerPrintoutSalesOrderAlpha2Text)
        writer.name("headerPrintoutSalesReturnAlpha2Text"); nullableStringAdapter.toJson(writer, value_.headerPrintoutSalesReturnAlpha2Text)
        writer.name("footerPrintoutSalesReturnAlpha2Text"); nullableStringAdapter.toJson(writer, value_.footerPrintoutSalesReturnAlpha2Text)
        writer.name("salesReturnSharePreludeText"); nullableStringAdapter.toJson(writer, value_.salesReturnSharePreludeText)
        writer.name("headerPrintoutPurchaseInvoiceAlpha2Text"); nullableStringAdapter.toJson(writer, value_.headerPrintoutPurchaseInvoiceAlpha2Text)
        writer.name("footerPrintoutPurchaseInvoiceAlpha2Text"); nullableStringAdapter.toJson(writer, value_.footerPrintoutPurchaseInvoiceAlpha2Text)
        writer.name("headerPrintoutReceiveItemAlpha2Text"); nullableStringAdapter.toJson(writer, value_.headerPrintoutReceiveItemAlpha2Text)
        writer.name("footerPrintoutReceiveItemAlpha2Text"); nullableStringAdapter.toJson(writer, value_.footerPrintoutReceiveItemAlpha2Text)
        writer.name("headerPrintoutPurchaseRequisitionAlpha2Text"); nullableStringAdapter.toJson(writer, value_.headerPrintoutPurchaseRequisitionAlpha2Text)
        writer.name("footerPrintoutPurchaseRequisitionAlpha2Text"); nullableStringAdapter.toJson(writer, value_.footerPrintoutPurchaseRequisitionAlpha2Text)
        writer.name("headerPrintoutDeliveryOrderAlpha2Text"); nullableStringAdapter.toJson(writer, value_.headerPrintoutDeliveryOrderAlpha2Text)
        writer.name("footerPrintoutDeliveryOrderAlpha2Text"); nullableStringAdapter.toJson(writer, value_.footerPrintoutDeliveryOrderAlpha2Text)
        writer.name("deliveryOrderSharePreludeText"); nullableStringAdapter.toJson(writer, value_.deliveryOrderSharePreludeText)
        writer.name("headerPrintoutPurchaseOrderAlpha2Text"); nullableStringAdapter.toJson(writer, value_.headerPrintoutPurchaseOrderAlpha2Text)
        writer.name("footerPrintoutPurchaseOrderAlpha2Text"); nullableStringAdapter.toJson(writer, value_.footerPrintoutPurchaseOrderAlpha2Text)
        writer.name("purchaseOrderSharePreludeText"); nullableStringAdapter.toJson(writer, value_.purchaseOrderSharePreludeText)
        writer.name("headerPrintoutPurchaseReturnAlpha2Text"); nullableStringAdapter.toJson(writer, value_.headerPrintoutPurchaseReturnAlpha2Text)
        writer.name("footerPrintoutPurchaseReturnAlpha2Text"); nullableStringAdapter.toJson(writer, value_.footerPrintoutPurchaseReturnAlpha2Text)
        writer.name("purchaseReturnSharePreludeText"); nullableStringAdapter.toJson(writer, value_.purchaseReturnSharePreludeText)
        // Closes the object opened by beginObject, and must stay paired with it.
        writer.endObject()
    }

    /**
     * Text that identifies this adapter and the DTO type it handles when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CompanyProfileSaveDto)"
}
