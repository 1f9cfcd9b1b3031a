/*
 * Builds the list of print elements for one of five documents: a delivery order, purchase order,
 * purchase return, purchase invoice or sales invoice. A constructor picks the document kind from
 * the type of model passed in and stores that model in data, along with an optional extra value.
 * For delivery orders, purchase orders and purchase returns the extra is a mode string; for
 * invoices it is a PaymentModel. getElements switches on the kind and appends the logo, header,
 * title, party, item rows, totals, notes and footer, in that order, to the inherited elements list
 * through ContentBuilder and the template's addRow and addSpacer helpers, then returns that same
 * list. printHeader and printFooter are overridden so that the text configured for each kind in
 * StaticData.veltaRexDesign replaces the template's defaults, with sales invoices left to the
 * superclass. hasNonLatinText scans the texts a sales invoice prints for Arabic or Chinese
 * characters.
 */
package app.bitmap3

import adapters.BindingAdapters
import app.receipt.BarcodeElement
import app.receipt.PrintElement
import content.CenterAlign
import content.ContentBuilder
import content.TopAlign
import content.RightAlign
import print.share.VeltaRexTemplate
import android.content.Context
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.PaymentModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.utlis.getBarcodeBitmap
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.containsArabic
import com.velsalia.mobile.core.utlis.extension.containsChinese
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import com.velsalia.mobile.veltarex.attributes.PrinterSystem
import java.io.Serializable
import java.math.BigDecimal

/**
 * Each constructor sets documentKind once. Every later branch casts data and extra to the types
 * that constructor accepted, so a kind and its model type must stay paired: if a kind meets data
 * of another type, the cast throws a ClassCastException before anything is printed for it.
 */
class PrintDocumentBuilder : VeltaRexTemplate {

    /**
     * Holds one of the companion constants. getElements, printHeader and printFooter all switch on
     * it. A value outside the four named cases reaches each else branch, where getElements treats
     * data as a SalesInvoiceDetailModel and the header and footer come from the superclass.
     */
    var documentKind: Int
    val context: Context
    /**
     * Typed Any because five unrelated model classes share this field. Its real type is known only
     * through documentKind, and each builder branch casts it back before reading any fields.
     */
    val data: Any
    /**
     * Delivery orders compare this value with "SHARE", "SHARE_WA" and "PRINT", and purchase orders
     * compare it with "PRINT". Invoices hold a PaymentModel here, or null. The purchase return
     * branch stores it but never reads it.
     */
    val extra: Serializable?

    constructor(
        context: Context, data: ItemDeliveryDetailModel, extra: String?
    ) : super() {
        // The delivery order's extra string decides in buildDeliveryOrderLines which signature
        // block is printed, if any.
        documentKind = DELIVERY_ORDER
        this.context = context
        this.data = data
        this.extra = extra
    }

    constructor(
        context: Context, data: PurchaseOrderDetailModel, extra: String?
    ) : super() {
        // For purchase orders only the "PRINT" mode changes the output, and then only on certain
        // printers, where the barcode is sent as a bitmap instead of a BarcodeElement.
        documentKind = PURCHASE_ORDER
        this.context = context
        this.data = data
        this.extra = extra
    }

    constructor(
        context: Context, data: PurchaseReturnDetailUi, extra: String?
    ) : super() {
        documentKind = PURCHASE_RETURN
        this.context = context
        this.data = data
        this.extra = extra
    }

    // Purchase Invoice
    constructor(context: Context, model: PurchaseInvoiceDetailModel) : this(context, model, null)
    /**
     * The two-argument overload above forwards a null payment, and buildPurchaseInvoiceLines then
     * leaves out the paid-amount row.
     */
    constructor(context: Context, data: PurchaseInvoiceDetailModel, extra: PaymentModel?) : super() {
        documentKind = PURCHASE_INVOICE
        this.context = context
        this.data = data
        this.extra = extra
    }

    // Sales Invoice
    constructor(context: Context, model: SalesInvoiceDetailModel) : this(context, model, null)
    /**
     * With a null payment the sales invoice skips the whole payment block that would sit between
     * the order total and the owing summary.
     */
    constructor(context: Context, data: SalesInvoiceDetailModel, extra: PaymentModel?) : super() {
        documentKind = SALES_INVOICE
        this.context = context
        this.data = data
        this.extra = extra
    }

    /**
     * Each branch appends to elements in print order and ends by returning that same list. Inside
     * with(context) the receiver `this` is the Context, so every ContentBuilder call passes
     * this@PrintDocumentBuilder explicitly to reach the template instead of the context.
     */
    override fun getElements(): List<PrintElement> = with(context) {
        when (documentKind) {
            // Delivery orders and purchase invoices are built by the private methods further down.
            // Purchase orders, purchase returns and sales invoices are built inline in this when.
            DELIVERY_ORDER -> buildDeliveryOrderLines()
            PURCHASE_INVOICE -> buildPurchaseInvoiceLines()
            PURCHASE_ORDER -> {
                // This cast depends on the PURCHASE_ORDER constructor, the only one that sets this
                // kind, having received a PurchaseOrderDetailModel.
                val model = data as PurchaseOrderDetailModel
                val summary = model.summary

                // Logo & Header
                printLogo()
                // Every document starts the same way: logo first, then the company name through
                // addToggle, then printHeader, which emits the text configured for this kind or
                // the company address.
                ContentBuilder.addToggle(this@PrintDocumentBuilder, StaticData.company.name.orEmpty())

                printHeader()

                // The title and the readable date are centered below the header. The purchase
                // order number is not repeated here; it appears in the general-information row and
                // again as a barcode.
                ContentBuilder.addText(this@PrintDocumentBuilder, context.getString(R.string.pp_content_purchase_order), CenterAlign())
                ContentBuilder.addText(this@PrintDocumentBuilder, summary.getReadableDatePrint().orEmpty(), CenterAlign())

                // General Information
                ContentBuilder.addDivider(this@PrintDocumentBuilder)
                ContentBuilder.addCells(
                    this@PrintDocumentBuilder,
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_transaction_no_purchase_order)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.number.orEmpty(), RightAlign())
                )

                // Barcode
                val barcodeBitmap = getBarcodeBitmap(summary.number.orEmpty())
                // getBarcodeBitmap is called before the printer check, so the bitmap is built even
                // when the BarcodeElement path is taken and the bitmap is never used.
                addSpacer()

                // These printers get the barcode as a bitmap, the others as a barcode element
                val aposModel = BindingAdapters.currentPrinter()?.deviceName == "APOSP80A"
                // True only when a printer is selected, its device name is empty and its system is
                // ETHERNET. With no printer selected, the empty device name passes the first test
                // but the system comparison is against null and fails, so this is false.
                val ethernetModel = BindingAdapters.currentPrinter()?.deviceName.orEmpty().isEmpty() && BindingAdapters.currentPrinter()?.system == PrinterSystem.ETHERNET

                // A bitmap barcode needs both the PRINT mode and one of the two printer cases
                // above. Share modes and all other printers get a BarcodeElement instead. On the
                // bitmap path a null bitmap means no barcode is added at all, not a fallback
                // element.
                if (extra == "PRINT" && (aposModel || ethernetModel)) {
                    if (barcodeBitmap != null) {
                        ContentBuilder.addBitmap(this@PrintDocumentBuilder, barcodeBitmap)
                    }
                } else {
                    // The BarcodeElement goes straight into elements instead of through
                    // ContentBuilder. It encodes the same number string that the
                    // transaction-number row shows above it.
                    elements.add(BarcodeElement(summary.number.orEmpty(), 30, 230, 7, 215, 55))
                }

                addSpacer()

                // Vendor
                ContentBuilder.addDivider(this@PrintDocumentBuilder)
                ContentBuilder.addText(this@PrintDocumentBuilder, summary.vendor?.name.orEmpty())

                // Items
                ContentBuilder.addDivider(this@PrintDocumentBuilder)
                ContentBuilder.addCells(
                    this@PrintDocumentBuilder,
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_detain_item_catalogue_purchase_order)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_total_purchase_order), RightAlign())
                )
                ContentBuilder.addDivider(this@PrintDocumentBuilder)

                // A group child is skipped only when printChildGroup is exactly false. A null
                // flag, or a child whose parent allows printing, still prints.
                for (item in model.detailItem) {
                    if (item.isGroupChild() == true && item.printChildGroup == false) {
                        continue
                    }

                    // Printed group children have their description and discount text indented by
                    // two spaces. For example, a child description "Bolt M6" becomes "  Bolt M6",
                    // while a top-level item keeps its text unchanged.
                    val description = if (item.isGroupChild() == true) {
                        "${" ".repeat(2)}${item.descriptionPrintView}"
                    } else {
                        item.descriptionPrintView
                    }

                    val discount = if (item.isGroupChild() == true) {
                        "${" ".repeat(2)}${item.discountPrintView(context)}"
                    } else {
                        item.discountPrintView(context)
                    }

                    // Item
                    ContentBuilder.addText(this@PrintDocumentBuilder, item.detailName.orEmpty())
                    // An item with a non-zero cash discount takes three lines: the name, the
                    // description on its own line, then the discount beside the line total.
                    // Without a discount it takes two lines: the name, then the description beside
                    // the total.
                    if (item.itemCashDiscount.isNotZeroOrNull()) {
                        // Description
                        ContentBuilder.addText(this@PrintDocumentBuilder, description.orEmpty())
                        addRow(
                            arrayOf(
                                ContentBuilder.createText(this@PrintDocumentBuilder, discount.orEmpty()),
                                ContentBuilder.createText(this@PrintDocumentBuilder, item.totalPricePrintView.orEmpty(), RightAlign())
                            ),
                            CenterAlign.INSTANCE
                        )
                    } else {
                        addRow(
                            arrayOf(
                                ContentBuilder.createText(this@PrintDocumentBuilder, description),
                                ContentBuilder.createText(this@PrintDocumentBuilder, item.totalPricePrintView.orEmpty(), RightAlign())
                            ),
                            CenterAlign.INSTANCE
                        )
                    }
                }

                // Summary
                ContentBuilder.addDivider(this@PrintDocumentBuilder)
                // The subtotal row is always printed. The discount, tax and tax2 rows below it
                // appear only when their conditions hold, so a plain order shows only subtotal and
                // total.
                ContentBuilder.addCells(
                    this@PrintDocumentBuilder,
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_sub_total_purchase_order)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.getSubTotalPrintView().orEmpty(), RightAlign())
                )
                // The discount label is a format resource filled with the converted cash-discount
                // percentage, and the discount amount is right-aligned beside it.
                if (summary.cashDiscount.isNotZeroOrNull()) {
                    ContentBuilder.addCells(
                        this@PrintDocumentBuilder,
                        ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.part_purchase_common_summary_discount_text, summary.getCashDiscPercentConverted())),
                        ContentBuilder.createText(this@PrintDocumentBuilder, summary.getDiscountPrintView().orEmpty(), RightAlign())
                    )
                }

                // The tax row needs both a non-zero tax id from the model's pair and a taxable
                // summary; if either is missing the row is hidden. The label is the tax string
                // with summary.tax1Rate inserted in parentheses before a percent sign.
                if (model.getTaxIdAndRate().first.isNotZeroOrNull().and(summary.taxable.orFalse())) {
                    ContentBuilder.addCells(
                        this@PrintDocumentBuilder,
                        ContentBuilder.createText(this@PrintDocumentBuilder, "${context.getString(R.string.summary_tax)}(${summary.tax1Rate}%)"),
                        ContentBuilder.createText(this@PrintDocumentBuilder, summary.getTaxAmountPrintView().orEmpty(), RightAlign())
                    )
                }

                // tax2 is checked on its own amount only, with no taxable flag. Its label comes
                // from app().contextLanguage instead of from the context used for the other
                // labels.
                if (model.summary.tax2Amount.isNotZeroOrNull()) {
                    ContentBuilder.addCells(
                        this@PrintDocumentBuilder,
                        ContentBuilder.createText(this@PrintDocumentBuilder, app().contextLanguage.getString(R.string.tax2)),
                        ContentBuilder.createText(this@PrintDocumentBuilder, model.summary.getTax2AmountPrintView().orEmpty(), RightAlign())
                    )
                }

                ContentBuilder.addDivider(this@PrintDocumentBuilder)
                ContentBuilder.addCells(
                    this@PrintDocumentBuilder,
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_order_total)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.getTotalPrintView().orEmpty(), RightAlign())
                )
                ContentBuilder.addDivider(this@PrintDocumentBuilder)

                // Notes
                if (summary.description.isNotEmptyOrNull()) {
                    // A note is printed with a leading asterisk so it stands apart from the item
                    // and total lines.
                    ContentBuilder.addText(this@PrintDocumentBuilder, "*${summary.description.orEmpty()}")
                }

                // This divider depends on the negated emptiness test: an empty description string
                // skips it, and a non-empty description adds it below the note.
                if (!summary.description?.isEmpty().orFalse()) {
                    ContentBuilder.addDivider(this@PrintDocumentBuilder)
                }

                // Footer
                ContentBuilder.addCells(
                    this@PrintDocumentBuilder,
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.creatorName.orEmpty()),
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.getCreateDatePrintView().orEmpty(), RightAlign())
                )

                // Footer
                printFooter()

                addSpacer()

                // Returns the shared elements list that every call above has been appending to.
                elements
            }

            PURCHASE_RETURN -> {
                // The purchase return layout follows the purchase order, but with no barcode and
                // no filtering or indenting of group children.
                val model = data as PurchaseReturnDetailUi
                val summary = model.summary

                // Logo & Header
                printLogo()
                ContentBuilder.addToggle(this@PrintDocumentBuilder, StaticData.company.name.orEmpty())

                printHeader()

                ContentBuilder.addText(this@PrintDocumentBuilder, context.getString(R.string.pp_content_purchase_return), CenterAlign())
                // Here the return number sits in the centered title block, directly under the
                // title and above the date.
                ContentBuilder.addText(this@PrintDocumentBuilder, summary.number.orEmpty(), CenterAlign())
                ContentBuilder.addText(this@PrintDocumentBuilder, summary.transDateConvertedPrint.orEmpty(), CenterAlign())

                // Vendor
                ContentBuilder.addDivider(this@PrintDocumentBuilder)
                ContentBuilder.addText(this@PrintDocumentBuilder, summary.vendor?.name.orEmpty())

                // General Information
                ContentBuilder.addDivider(this@PrintDocumentBuilder)

                // The bill-reference row shows the print form of the referenced invoice number.
                // When isInvoiceNumber is set, the plain formatted number follows on its own
                // right-aligned line, in parentheses.
                ContentBuilder.addCells(
                    this@PrintDocumentBuilder,
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_bill_refference)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.formattedInvoiceNumberPrint.orEmpty(), RightAlign())
                )
                if (summary.isInvoiceNumber) {
                    ContentBuilder.addText(this@PrintDocumentBuilder, "(${summary.formattedInvoiceNumber})", RightAlign())
                }

                // Items
                ContentBuilder.addDivider(this@PrintDocumentBuilder)
                ContentBuilder.addCells(
                    this@PrintDocumentBuilder,
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_detain_item_catalogue_purchase_return)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_total_purchase_return), RightAlign())
                )
                ContentBuilder.addDivider(this@PrintDocumentBuilder)

                // Every detail item is printed, with the same choice between the three-line
                // discount layout and the two-line layout used for purchase orders.
                for (item in model.detailItem) {
                    ContentBuilder.addText(this@PrintDocumentBuilder, item.detailName.orEmpty())
                    if (item.itemCashDiscount.isNotZeroOrNull()) {
                        // Description
                        ContentBuilder.addText(this@PrintDocumentBuilder, item.descriptionPrintView.orEmpty())
                        addRow(
                            arrayOf(
                                ContentBuilder.createText(this@PrintDocumentBuilder, item.discountPrintView.orEmpty()),
                                ContentBuilder.createText(this@PrintDocumentBuilder, item.totalPricePrintView.orEmpty(), RightAlign())
                            ),
                            CenterAlign.INSTANCE
                        )
                    } else {
                        addRow(
                            arrayOf(
                                ContentBuilder.createText(this@PrintDocumentBuilder, item.descriptionPrintView.orEmpty()),
                                ContentBuilder.createText(this@PrintDocumentBuilder, item.totalPricePrintView.orEmpty(), RightAlign())
                            ),
                            CenterAlign.INSTANCE
                        )
                    }
                }

                // Summary
                ContentBuilder.addDivider(this@PrintDocumentBuilder)
                ContentBuilder.addCells(
                    this@PrintDocumentBuilder,
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_sub_total_purchase_return)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.subTotalPrintView.orEmpty(), RightAlign())
                )
                if (summary.cashDiscount.isNotZeroOrNull()) {
                    ContentBuilder.addCells(
                        this@PrintDocumentBuilder,
                        ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.part_purchase_return_summary_discount_text, summary.cashDiscPercentConverted)),
                        ContentBuilder.createText(this@PrintDocumentBuilder, summary.discountPrintView.orEmpty(), RightAlign())
                    )
                }

                // The tax id and rate are destructured from the model's pair. The rate goes
                // through formatCurrency before the percent sign, whereas the purchase order
                // prints summary.tax1Rate unformatted.
                val (taxId, taxRate) = model.taxIdAndRate
                if (taxId.isNotZeroOrNull().and(summary.taxable.orFalse())) {
                    ContentBuilder.addCells(
                        this@PrintDocumentBuilder,
                        ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.summary_tax) + "(" + taxRate.formatCurrency() + "%)"),
                        ContentBuilder.createText(this@PrintDocumentBuilder, summary.taxAmountPrintView.orEmpty(), RightAlign())
                    )
                }

                if (model.summary.tax2Amount.isNotZeroOrNull()) {
                    ContentBuilder.addCells(
                        this@PrintDocumentBuilder,
                        ContentBuilder.createText(this@PrintDocumentBuilder, app().contextLanguage.getString(R.string.tax2)),
                        ContentBuilder.createText(this@PrintDocumentBuilder, model.summary.tax2AmountPrintView.orEmpty(), RightAlign())
                    )
                }

                ContentBuilder.addDivider(this@PrintDocumentBuilder)
                ContentBuilder.addCells(
                    this@PrintDocumentBuilder,
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_total_ammount_purchase_return)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.totalPrintView.orEmpty(), RightAlign())
                )
                ContentBuilder.addDivider(this@PrintDocumentBuilder)

                // Notes
                if (summary.description.isNotEmptyOrNull()) {
                    // No divider follows the note in this branch, so the creator-and-date row
                    // comes right after it.
                    ContentBuilder.addText(this@PrintDocumentBuilder, "*${summary.description.orEmpty()}")
                }

                // Footer
                ContentBuilder.addCells(
                    this@PrintDocumentBuilder,
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.creatorName.orEmpty()),
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.createDatePrintView.orEmpty(), RightAlign())
                )

                // Footer
                printFooter()

                addSpacer()

                elements
            }

            else -> {
                // Reached for SALES_INVOICE and for any kind not matched above. The cast requires
                // a SalesInvoiceDetailModel, which only the sales invoice constructors store.
                val model = data as SalesInvoiceDetailModel
                val summary = model.summary

                printLogo()
                ContentBuilder.addToggle(this@PrintDocumentBuilder, StaticData.company.name.orEmpty())

                printHeader()
                // Sales invoices print no title string after the header, only the number and the
                // transaction date, both centered.
                ContentBuilder.addText(this@PrintDocumentBuilder, summary.number.orEmpty(), CenterAlign())
                ContentBuilder.addText(this@PrintDocumentBuilder, summary.transDateConvertedPrint.orEmpty(), CenterAlign())

                // Customer
                ContentBuilder.addDivider(this@PrintDocumentBuilder)
                ContentBuilder.addText(this@PrintDocumentBuilder, summary.customer.name.orEmpty())

                // Items
                ContentBuilder.addDivider(this@PrintDocumentBuilder)
                ContentBuilder.addCells(
                    this@PrintDocumentBuilder,
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_detain_item_catalogue_sales_invoice)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_total_sales_invoice), RightAlign())
                )
                ContentBuilder.addDivider(this@PrintDocumentBuilder)

                for (item in model.detailItem) {
                    // As with purchase orders, a child is skipped only when printChildGroup is
                    // exactly false.
                    if (item.isGroupChild == true && item.printChildGroup == false) {
                        continue
                    }

                    val description = if (item.isGroupChild == true) {
                        "${" ".repeat(2)}${item.descriptionPrintView}"
                    } else {
                        item.descriptionPrintView
                    }

                    // The discount label is looked up for each item and placed in front of the
                    // discount text. For example, a label "Disc" and a discount "10%" give "Disc
                    // 10%", or "  Disc 10%" for a group child.
                    val validDiscount = context.getString(R.string.part_sale_summary_discount)
                    val discount = if (item.isGroupChild == true) {
                        "${" ".repeat(2)}$validDiscount ${item.discountPrintView}"
                    } else {
                        "$validDiscount ${item.discountPrintView}"
                    }

                    // Item
                    ContentBuilder.addText(this@PrintDocumentBuilder, item.detailNameReadable.orEmpty())
                    // The same three-line layout for discounted items and two-line layout
                    // otherwise, but the name comes from detailNameReadable.
                    if (item.itemCashDiscount.isNotZeroOrNull()) {
                        ContentBuilder.addText(this@PrintDocumentBuilder, description.orEmpty())
                        addRow(
                            arrayOf(
                                ContentBuilder.createText(this@PrintDocumentBuilder, discount.orEmpty()),
                                ContentBuilder.createText(this@PrintDocumentBuilder, item.totalPricePrintView.orEmpty(), RightAlign())
                            ),
                            CenterAlign.INSTANCE
                        )
                    } else {
                        addRow(
                            arrayOf(
                                ContentBuilder.createText(this@PrintDocumentBuilder, description),
                                ContentBuilder.createText(this@PrintDocumentBuilder, item.totalPricePrintView.orEmpty(), RightAlign())
                            ),
                            CenterAlign.INSTANCE
                        )
                    }
                }

                // Summary
                ContentBuilder.addDivider(this@PrintDocumentBuilder)
                ContentBuilder.addCells(
                    this@PrintDocumentBuilder,
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_sub_total_sales_invoice)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.subTotalPrintView.orEmpty(), RightAlign())
                )
                if (summary.cashDiscount.isNotZeroOrNull()) {
                    ContentBuilder.addCells(
                        this@PrintDocumentBuilder,
                        ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.part_sale_summary_discount_text, summary.cashDiscPercentConverted)),
                        ContentBuilder.createText(this@PrintDocumentBuilder, summary.discountPrintView.orEmpty(), RightAlign())
                    )
                }

                // The tax label comes whole from taxRatePrintView; unlike the purchase branches,
                // no rate is appended here.
                if (model.getTaxIdAndRate().first.isNotZeroOrNull().and(summary.taxable.orFalse())) {
                    ContentBuilder.addCells(
                        this@PrintDocumentBuilder,
                        ContentBuilder.createText(this@PrintDocumentBuilder, summary.taxRatePrintView.orEmpty()),
                        ContentBuilder.createText(this@PrintDocumentBuilder, summary.taxAmountPrintView.orEmpty(), RightAlign())
                    )
                }

                if (model.summary.tax2Amount.isNotZeroOrNull()) {
                    ContentBuilder.addCells(
                        this@PrintDocumentBuilder,
                        ContentBuilder.createText(this@PrintDocumentBuilder, app().contextLanguage.getString(R.string.tax2)),
                        ContentBuilder.createText(this@PrintDocumentBuilder, model.summary.tax2AmountPrintView.orEmpty(), RightAlign())
                    )
                }

                ContentBuilder.addDivider(this@PrintDocumentBuilder)
                ContentBuilder.addCells(
                    this@PrintDocumentBuilder,
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_total_ammount_sales_invoice)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.totalPrintView.orEmpty(), RightAlign())
                )

                // The spacer separates the order total from the payment block, or from the owing
                // summary when there is no payment.
                addSpacer()
                // Payment summary
                val payment = extra as PaymentModel?
                if (payment != null) {
                    // All three amounts are formatted up front, even when the credit and
                    // difference rows end up not being printed.
                    val paymentAmount = payment.paymentAmount.formatCurrency()
                    val diffAmount = payment.diffAmount.formatCurrency()
                    val usedExistingCredit = payment.usedExistingCredit.formatCurrency()

                    ContentBuilder.addDivider(this@PrintDocumentBuilder)
                    ContentBuilder.addCells(
                        this@PrintDocumentBuilder,
                        ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_amount_sales_invoice)),
                        ContentBuilder.createText(this@PrintDocumentBuilder, paymentAmount.orEmpty(), RightAlign())
                    )

                    // The existing-credit row appears only when the credit used is greater than
                    // zero.
                    if (payment.usedExistingCredit.orZero() > BigDecimal.ZERO) {
                        ContentBuilder.addCells(
                            this@PrintDocumentBuilder,
                            ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.tst_existing_credit)),
                            ContentBuilder.createText(this@PrintDocumentBuilder, usedExistingCredit.orEmpty(), RightAlign())
                        )
                    }

                    // A difference row needs both conditions. For example, with
                    // paymentPlusExistingCredit 120, totalPlusExisting 100 and diffAmount 20, the
                    // row prints 20. With 100 against 100, or with diffAmount 0, no row is added.
                    if (payment.paymentPlusExistingCredit > payment.totalPlusExisting && payment.diffAmount > BigDecimal.ZERO) {
                        // A CASH_OTHER payment shows the difference under the credit-amount label;
                        // every other payment method shows it under the change label.
                        if (payment.paymentMethod == "CASH_OTHER") {
                            ContentBuilder.addCells(
                                this@PrintDocumentBuilder,
                                ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.tst_credit_amount)),
                                ContentBuilder.createText(this@PrintDocumentBuilder, diffAmount.orEmpty(), RightAlign())
                            )
                        } else {
                            ContentBuilder.addCells(
                                this@PrintDocumentBuilder,
                                ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.tst_change_amount)),
                                ContentBuilder.createText(this@PrintDocumentBuilder, diffAmount.orEmpty(), RightAlign())
                            )
                        }
                    }

                    // This closing divider belongs to the payment block and is added only when a
                    // payment was supplied.
                    ContentBuilder.addDivider(this@PrintDocumentBuilder)
                }


                // Owing Summary
                if (summary.hasPrimeOwing) {
                    // With an outstanding balance the invoice prints a centered amount-due title,
                    // the due date row, a divider and the amount owing. Otherwise a single
                    // centered fully-paid line takes the place of all of them.
                    ContentBuilder.addText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_amount_due_sales_invoice), CenterAlign())

                    ContentBuilder.addCells(
                        this@PrintDocumentBuilder,
                        ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_due_date_sales_invoice)),
                        ContentBuilder.createText(this@PrintDocumentBuilder, summary.dueDatePrintView.orEmpty(), RightAlign())
                    )

                    ContentBuilder.addDivider(this@PrintDocumentBuilder)

                    ContentBuilder.addCells(
                        this@PrintDocumentBuilder,
                        ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_amount_owing_sales_invoice)),
                        ContentBuilder.createText(this@PrintDocumentBuilder, summary.primeOwingPrintView.orEmpty(), RightAlign())
                    )

                } else {
                    ContentBuilder.addText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_fully_paid_sales_invoice), CenterAlign())
                }

                // This divider always separates the owing or fully-paid block from the optional
                // note and the creator row.
                ContentBuilder.addDivider(this@PrintDocumentBuilder)
                // Notes
                if (summary.description.isNotEmptyOrNull()) {
                    ContentBuilder.addText(this@PrintDocumentBuilder, "*${summary.description.orEmpty()}")
                }

                // Footer
                ContentBuilder.addCells(
                    this@PrintDocumentBuilder,
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.creatorName.orEmpty()),
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.createDatePrintView.orEmpty(), RightAlign())
                )

                // Footer
                printFooter()

                addSpacer()

                elements
            }
        }
    }

    /**
     * For each purchase and delivery kind, reads that kind's footer text from
     * StaticData.veltaRexDesign, adds a spacer, and prints the text one trimmed, centered line for
     * each newline. Sales invoices, and any kind not named here, use the template's footer.
     */
    override fun printFooter() = with(context) {
        when (documentKind) {
            DELIVERY_ORDER -> {
                // Delivery orders have no fallback text, so an empty configured footer leaves only
                // the spacer.
                val printFooter = StaticData.veltaRexDesign.footerPrintoutDeliveryOrder.orEmpty()

                addSpacer()

                if (printFooter.isNotEmpty()) {
                    // Splitting only on "\n" still works for "\r\n" text, because trim removes the
                    // leftover carriage return from each piece. A blank line in the text is still
                    // passed to addText as an empty string.
                    printFooter.split("\n").forEach { ContentBuilder.addText(this@PrintDocumentBuilder, it.trim(), CenterAlign()) }
                }
            }

            PURCHASE_INVOICE -> {
                val printFooter = StaticData.veltaRexDesign.footerPrintoutPurchaseInvoice.orEmpty()

                addSpacer()
                if (printFooter.isNotEmpty()) {
                    printFooter.split("\n").forEach { ContentBuilder.addText(this@PrintDocumentBuilder, it.trim(), CenterAlign()) }
                } else {
                    // With no configured text, purchase invoices print a thank-you line from
                    // resources instead.
                    ContentBuilder.addText(this@PrintDocumentBuilder, context.getString(R.string.pp_footer_thanks_purchase_invoice), CenterAlign())
                }
            }

            PURCHASE_ORDER -> {
                // Only the purchase order trims the whole footer before testing it. Text made only
                // of spaces or newlines therefore counts as empty and gets the thank-you line,
                // while in the other kinds such text is split and produces empty lines.
                val printFooter = StaticData.veltaRexDesign.footerPrintoutPurchaseOrder.orEmpty()
                    .trim()

                addSpacer()

                if (printFooter.isNotEmpty()) {
                    printFooter.split("\n").forEach { ContentBuilder.addText(this@PrintDocumentBuilder, it.trim(), CenterAlign()) }
                } else {
                    ContentBuilder.addText(this@PrintDocumentBuilder, context.getString(R.string.pp_footer_thanks_purchase_order), CenterAlign())
                }
            }

            PURCHASE_RETURN -> {
                val printFooter = StaticData.veltaRexDesign.footerPrintoutPurchaseReturn.orEmpty()

                addSpacer()

                if (printFooter.isNotEmpty()) {
                    printFooter.split("\n").forEach { ContentBuilder.addText(this@PrintDocumentBuilder, it.trim(), CenterAlign()) }
                } else {
                    ContentBuilder.addText(this@PrintDocumentBuilder, context.getString(R.string.pp_footer_thanks_purchase_return), CenterAlign())
                }
            }

            else -> super.printFooter()
        }
    }

    /**
     * For each purchase and delivery kind, uses the configured header text, one trimmed and
     * centered line per newline. Without such text it prints the company address as up to three
     * centered lines: street, then "city province zip", then country. Sales invoices use the
     * template's header.
     */
    override fun printHeader() = with(context) {
        when (documentKind) {
            DELIVERY_ORDER -> {
                val headerText = StaticData.veltaRexDesign.headerPrintoutDeliveryOrder.orEmpty()
                if (headerText.isNotEmpty()) {
                    headerText.split("\n").forEach { ContentBuilder.addText(this@PrintDocumentBuilder, it.trim(), CenterAlign()) }
                } else {
                    val address = arrayListOf<String>()
                    address.add(StaticData.company.address.orEmpty())
                    // Trimming is applied to each assembled line, so missing parts at either end
                    // disappear but a missing middle part leaves a double space. For example, city
                    // "Springfield", province "" and zip "12345" give "Springfield  12345". A line
                    // that is empty after trimming, such as when all three parts are empty, is
                    // skipped.
                    address.add(StaticData.company.city.orEmpty() + " " + StaticData.company.province.orEmpty() + " " + StaticData.company.zipCode.orEmpty())
                    address.add(StaticData.company.country.orEmpty())

                    address.forEach {
                        val value = it.trim()
                        if (value.isNotEmpty()) {
                            ContentBuilder.addText(this@PrintDocumentBuilder, value, CenterAlign())
                        }
                    }
                }
            }

            PURCHASE_INVOICE -> {
                // Same rules as the delivery order, reading the purchase invoice header text
                // instead.
                val headerText = StaticData.veltaRexDesign.headerPrintoutPurchaseInvoice.orEmpty()
                if (headerText.isNotEmpty()) {
                    headerText.split("\n").forEach { ContentBuilder.addText(this@PrintDocumentBuilder, it.trim(), CenterAlign()) }
                } else {
                    val address = arrayListOf<String>()
                    address.add(StaticData.company.address.orEmpty())
                    address.add(StaticData.company.city.orEmpty() + " " + StaticData.company.province.orEmpty() + " " + StaticData.company.zipCode.orEmpty())
                    address.add(StaticData.company.country.orEmpty())

                    address.forEach {
                        val value = it.trim()
                        if (value.isNotEmpty()) {
                            ContentBuilder.addText(this@PrintDocumentBuilder, value, CenterAlign())
                        }
                    }
                }
            }

            PURCHASE_ORDER -> {
                // Trimmed as a whole, as in the purchase order footer, so whitespace-only header
                // text falls back to the company address rather than printing blank lines.
                val headerText = StaticData.veltaRexDesign.headerPrintoutPurchaseOrder.orEmpty().trim()
                if (headerText.isNotEmpty()) {
                    headerText.split("\n").forEach { ContentBuilder.addText(this@PrintDocumentBuilder, it.trim(), CenterAlign()) }
                } else {
                    val address = arrayListOf<String>()
                    address.add(StaticData.company.address.orEmpty())
                    address.add(StaticData.company.city.orEmpty() + " " + StaticData.company.province.orEmpty() + " " + StaticData.company.zipCode.orEmpty())
                    address.add(StaticData.company.country.orEmpty())

                    address.forEach {
                        val value = it.trim()
                        if (value.isNotEmpty()) {
                            ContentBuilder.addText(this@PrintDocumentBuilder, value, CenterAlign())
                        }
                    }
                }
            }

            PURCHASE_RETURN -> {
                // Not trimmed before the test, so header text made only of newlines prints blank
                // lines instead of the address.
                val headerText = StaticData.veltaRexDesign.headerPrintoutPurchaseReturn.orEmpty()
                if (headerText.isNotEmpty()) {
                    headerText.split("\n").forEach { ContentBuilder.addText(this@PrintDocumentBuilder, it.trim(), CenterAlign()) }
                } else {
                    val address = arrayListOf<String>()
                    address.add(StaticData.company.address.orEmpty())
                    address.add(StaticData.company.city.orEmpty() + " " + StaticData.company.province.orEmpty() + " " + StaticData.company.zipCode.orEmpty())
                    address.add(StaticData.company.country.orEmpty())

                    address.forEach {
                        val value = it.trim()
                        if (value.isNotEmpty()) {
                            ContentBuilder.addText(this@PrintDocumentBuilder, value, CenterAlign())
                        }
                    }
                }
            }

            else -> super.printHeader()
        }
    }

    /**
     * Builds the purchase invoice in the same overall order as the other kinds, but every
     * two-column line goes through addRow with TopAlign. Items and totals are printed only when
     * detailItem is non-null; the payment, owing, note and footer sections print either way.
     */
    private fun buildPurchaseInvoiceLines(): ArrayList<PrintElement> = with(context) {
        val model = data as PurchaseInvoiceDetailModel
        val summary = model.summary

        printLogo()
        // addToggle receives two extra arguments here that the other document kinds do not pass.
        ContentBuilder.addToggle(this@PrintDocumentBuilder, StaticData.company.name.orEmpty(), true, 0)

        printHeader()

        ContentBuilder.addText(this@PrintDocumentBuilder, getString(R.string.pp_content_purchase), CenterAlign())
        // Below the title the purchase invoice shows summary.billNumber, where the other kinds
        // show summary.number.
        ContentBuilder.addText(this@PrintDocumentBuilder, summary.billNumber.orEmpty(), CenterAlign())
        ContentBuilder.addText(this@PrintDocumentBuilder, summary.transDateConvertedPrint.orEmpty(), CenterAlign())

        // Vendor
        ContentBuilder.addDivider(this@PrintDocumentBuilder)
        ContentBuilder.addText(this@PrintDocumentBuilder, summary.vendor.name.orEmpty())

        // Items
        ContentBuilder.addDivider(this@PrintDocumentBuilder)
        // Purchase invoice rows use addRow with TopAlign where the other document kinds use
        // addCells.
        addRow(
            arrayOf(
                ContentBuilder.createText(this@PrintDocumentBuilder, getString(R.string.title_pp_detain_item_catalogue_purchase_invoice)),
                ContentBuilder.createText(this@PrintDocumentBuilder, getString(R.string.title_pp_total_purchase_invoice), RightAlign())
            ),
            TopAlign.INSTANCE
        )
        ContentBuilder.addDivider(this@PrintDocumentBuilder)

        // The tax id and rate are read before the detail-list check. The rate is later passed to
        // taxRatePrintView to build the tax label.
        val (taxId, taxRate) = model.getTaxIdAndRate()
        val detailItem = model.detailItem
        // Items and totals are only printed when the detail list is present
        if (detailItem != null) {
            detailItem.forEach { item ->
                val description = item.getDescriptionPrintView()
                // description and discount come from calls on each item, and they are evaluated
                // even for items whose discount is zero.
                val discount = item.discountPrintView()

                // Item
                ContentBuilder.addText(this@PrintDocumentBuilder, item.detailName.orEmpty())

                // Cash discount
                if (item.itemCashDiscount.isNotZeroOrNull()) {
                    ContentBuilder.addText(this@PrintDocumentBuilder, description.orEmpty())
                    addRow(
                        arrayOf(
                            ContentBuilder.createText(this@PrintDocumentBuilder, discount.orEmpty()),
                            ContentBuilder.createText(this@PrintDocumentBuilder, item.getTotalPricePrintView().orEmpty(), RightAlign())
                        ),
                        CenterAlign.INSTANCE
                    )
                } else {
                    addRow(
                        arrayOf(
                            ContentBuilder.createText(this@PrintDocumentBuilder, description),
                            ContentBuilder.createText(this@PrintDocumentBuilder, item.getTotalPricePrintView().orEmpty(), RightAlign())
                        ),
                        CenterAlign.INSTANCE
                    )
                }
            }

            // Summary
            ContentBuilder.addDivider(this@PrintDocumentBuilder)
            addRow(
                arrayOf(
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_sub_total_purchase_invoice)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.subTotalPrintView.orEmpty(), RightAlign())
                ),
                TopAlign.INSTANCE
            )

            if (summary.cashDiscount.isNotZeroOrNull()) {
                // The discount label is the plain discount string, a space and the converted
                // percentage, not a format resource as in the purchase order and purchase return.
                addRow(
                    arrayOf(
                        ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.part_sale_summary_discount) + " " + summary.cashDiscPercentConverted),
                        ContentBuilder.createText(this@PrintDocumentBuilder, summary.discountPrintView.orEmpty(), RightAlign())
                    ),
                    TopAlign.INSTANCE
                )
            }

            // As in the other kinds, the tax row needs both a non-zero tax id and a taxable
            // summary.
            if (taxId.isNotZeroOrNull().and(summary.taxable.orFalse())) {
                addRow(
                    arrayOf(
                        ContentBuilder.createText(this@PrintDocumentBuilder, summary.taxRatePrintView(taxRate)),
                        ContentBuilder.createText(this@PrintDocumentBuilder, summary.taxAmountPrintView.orEmpty(), RightAlign())
                    ),
                    TopAlign.INSTANCE
                )
            }

            if (model.summary.tax2Amount.isNotZeroOrNull()) {
                addRow(
                    arrayOf(
                        ContentBuilder.createText(this@PrintDocumentBuilder, app().contextLanguage.getString(R.string.tax2)),
                        ContentBuilder.createText(this@PrintDocumentBuilder, model.summary.tax2AmountPrintView.orEmpty(), RightAlign())
                    ),
                    TopAlign.INSTANCE
                )
            }

            ContentBuilder.addDivider(this@PrintDocumentBuilder)
            addRow(
                arrayOf(
                    ContentBuilder.createText(this@PrintDocumentBuilder, getString(R.string.title_pp_total_ammount_purchase_invoice)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.totalPrintView.orEmpty(), RightAlign())
                ),
                TopAlign.INSTANCE
            )

            // This divider closes the totals block and is added only when detailItem is present.
            ContentBuilder.addDivider(this@PrintDocumentBuilder)
        }
        // Payment summary
        if (extra != null) {
            val paymentAmount = (extra as PaymentModel).paymentAmount.formatCurrency()
            addRow(
                arrayOf(
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_amount_purchase_invoice)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, paymentAmount.orEmpty(), RightAlign())
                ),
                TopAlign.INSTANCE
            )
        }

        // Owing Summary
        if (summary.hasPrimeOwing) {
            // Same owing and fully-paid choice as the sales invoice, using the purchase invoice
            // labels and laid out with addRow.
            ContentBuilder.addText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_amount_due_purchase_invoice), CenterAlign())

            addRow(
                arrayOf(
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_due_date_purchase_invoice)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.dueDatePrintView.orEmpty(), RightAlign())
                ),
                TopAlign.INSTANCE
            )

            ContentBuilder.addDivider(this@PrintDocumentBuilder)

            addRow(
                arrayOf(
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_amount_owing_purchase_invoice)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, summary.primeOwingPrintView.orEmpty(), RightAlign())
                ),
                TopAlign.INSTANCE
            )

        } else {
            ContentBuilder.addText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_fully_paid_purchase_invoice), CenterAlign())
        }

        // Notes
        ContentBuilder.addDivider(this@PrintDocumentBuilder)
        // A note is printed with a leading asterisk only when the description has content; the
        // divider above is added either way.
        if (summary.description.isNotEmptyOrNull()) {
            ContentBuilder.addText(this@PrintDocumentBuilder, "*${summary.description.orEmpty()}")
        }

        // Footer
        addRow(
            arrayOf(
                ContentBuilder.createText(this@PrintDocumentBuilder, summary.creatorName.orEmpty()),
                ContentBuilder.createText(this@PrintDocumentBuilder, summary.createDatePrintView.orEmpty(), RightAlign())
            ),
            TopAlign.INSTANCE
        )

        // Footer
        printFooter()

        addSpacer()

        elements
    }

    /**
     * Builds a delivery order with no prices or totals: header block, customer, reference rows,
     * item names, note, then a signature block chosen by the extra mode and the paper width, then
     * the footer.
     */
    private fun buildDeliveryOrderLines(): ArrayList<PrintElement> = with(context) {
        val model = data as ItemDeliveryDetailModel
        val summary = model.summary

        printLogo()
        ContentBuilder.addToggle(this@PrintDocumentBuilder, StaticData.company.name.orEmpty())

        printHeader()
        ContentBuilder.addText(this@PrintDocumentBuilder, getString(R.string.pp_content_delivery_order), CenterAlign())
        ContentBuilder.addText(this@PrintDocumentBuilder, summary.number.orEmpty(), CenterAlign())
        ContentBuilder.addText(this@PrintDocumentBuilder, summary.readableDatePrint.orEmpty(), CenterAlign())

        // Customer
        ContentBuilder.addDivider(this@PrintDocumentBuilder)
        // customer may be null here, in which case an empty name line is still added under the
        // divider.
        ContentBuilder.addText(this@PrintDocumentBuilder, summary.customer?.name.orEmpty())


        // General Information
        ContentBuilder.addDivider(this@PrintDocumentBuilder)
        // The transaction number shown is the linked sales order's number, or empty when there is
        // no sales order.
        addRow(
            arrayOf(
                ContentBuilder.createText(this@PrintDocumentBuilder, getString(R.string.title_pp_transaction_no)),
                ContentBuilder.createText(this@PrintDocumentBuilder, model.summary.salesOrder?.number.orEmpty(), RightAlign())
            ),
            TopAlign.INSTANCE
        )
        ContentBuilder.addDivider(this@PrintDocumentBuilder)

        // The PO row and its divider are added only when poNumber has content, so an order without
        // one shows no empty PO row.
        if (model.summary.poNumber?.isNotEmptyOrNull().orFalse()) {
            addRow(
                arrayOf(
                    ContentBuilder.createText(this@PrintDocumentBuilder, context.getString(R.string.title_pp_po_number)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, model.summary.poNumber.orEmpty(), RightAlign())
                ),
                TopAlign.INSTANCE
            )
            ContentBuilder.addDivider(this@PrintDocumentBuilder)
        }

        // A multi-line delivery address has its newlines replaced by spaces so it fits one
        // right-aligned cell. For example, "12 Main St\nUnit 4" prints as "12 Main St Unit 4".
        if (model.summary.toAddress?.isNotEmptyOrNull().orFalse()) {
            addRow(
                arrayOf(
                    ContentBuilder.createText(this@PrintDocumentBuilder, app().contextLanguage.getString(R.string.title_delivery_address)),
                    ContentBuilder.createText(this@PrintDocumentBuilder, model.summary.toAddress.orEmpty().replace("\n", " "), RightAlign())
                ),
                TopAlign.INSTANCE
            )
            ContentBuilder.addDivider(this@PrintDocumentBuilder)
        }

        ContentBuilder.addText(this@PrintDocumentBuilder, getString(R.string.title_pp_item))
        ContentBuilder.addDivider(this@PrintDocumentBuilder)

        // Items
        for (item in model.detailItem) {
            // Here isGroupChild() is used directly as a Boolean. Children are hidden only when
            // printChildGroup is exactly false, as in the other kinds.
            if (item.isGroupChild() && item.printChildGroup == false) {
                continue
            }

            // Detail
            ContentBuilder.addText(this@PrintDocumentBuilder, item.getDetailNamePrintReadable())
        }

        // Notes
        ContentBuilder.addDivider(this@PrintDocumentBuilder)
        if (summary.description.isNotEmptyOrNull()) {
            ContentBuilder.addText(this@PrintDocumentBuilder, "*${summary.description.orEmpty()}")
        }

        addSpacer()
        // Signature block, sized to the paper width when printing
        val paperWidth = BindingAdapters.currentPrinter()?.paperType?.widthMM ?: PrinterPaperType.SIZE_58.widthMM
        // Only the three listed modes add a signature block; null or any other string adds nothing
        // here. Share output always uses the wider layout, because the paper width is consulted
        // only for PRINT.
        when (extra as String?) {
            "SHARE", "SHARE_WA" -> {
                    ContentBuilder.addText(this@PrintDocumentBuilder, "   " + getString(R.string.title_pp_received_by) + ",              " + getString(
                        R.string.title_signature
                    ) + ",   ",
                        CenterAlign())
                // Three spacers leave vertical room between the received-by and signature labels
                // and the underline rows.
                addSpacer()
                addSpacer()
                addSpacer()
                ContentBuilder.addText(this@PrintDocumentBuilder, "_________________      _________________", CenterAlign())
                    ContentBuilder.addText(this@PrintDocumentBuilder, getString(R.string.title_pp_date) + ".            .      " + getString(R.string.title_pp_date) + ".            .", CenterAlign())

            }

            "PRINT" -> {
                // An exact match of 48.0f selects the narrower layout, with shorter gaps and
                // underlines. Any other width gets the same text as the share layout, minus its
                // three leading spaces.
                when (paperWidth) {
                    48.0f -> {
                        ContentBuilder.addText(this@PrintDocumentBuilder, getString(R.string.title_pp_received_by) + ",        " + getString(R.string.title_signature) + ",   ", CenterAlign())
                        addSpacer()
                        addSpacer()
                        addSpacer()
                        ContentBuilder.addText(this@PrintDocumentBuilder, "_____________    _____________", CenterAlign())
                        ContentBuilder.addText(this@PrintDocumentBuilder, getString(R.string.title_pp_date) + ".        .    " + getString(R.string.title_pp_date) + ".        .", CenterAlign())
                    }

                    else -> {
                        ContentBuilder.addText(this@PrintDocumentBuilder, getString(R.string.title_pp_received_by) + ",              " + getString(R.string.title_signature) + ",   ", CenterAlign())
                        addSpacer()
                        addSpacer()
                        addSpacer()
                        ContentBuilder.addText(this@PrintDocumentBuilder, "_________________      _________________", CenterAlign())
                        ContentBuilder.addText(this@PrintDocumentBuilder, getString(R.string.title_pp_date) + ".            .      " + getString(R.string.title_pp_date) + ".            .", CenterAlign())
                    }
                }
            }
        }

        // This spacer is added even when no signature block was printed, so the footer always sits
        // one spacer below the note section.
        addSpacer()

        // Footer
        printFooter()
        addSpacer()
        addSpacer()

        // Returns elements after the footer and two trailing spacers.
        elements
    }

    /**
     * Concatenates the company, header, invoice, customer, item, note and footer texts of a sales
     * invoice and returns true if any of them contains Arabic or Chinese characters. It casts data
     * to SalesInvoiceDetailModel, so calling it for any other kind throws ClassCastException. It
     * reads the generic headerPrintout and footerPrintout, not the per-kind texts used in
     * printHeader and printFooter.
     */
    fun hasNonLatinText(): Boolean {
        val model = data as SalesInvoiceDetailModel
        val summary = model.summary
        // Item names are joined with joinToString's default ", " separator, which adds only Latin
        // punctuation and so cannot change the result.
        val itemString = model.detailItem
            .joinToString { it.detailNameReadable.orEmpty() }
        // The pieces are appended without separators, which is enough because only the presence of
        // matching characters is tested. Appending summary.number twice likewise does not change
        // the result.
        val strings = StringBuilder()
            .append(StaticData.company.name.orEmpty())
            .append(summary.number.orEmpty())
            .append(StaticData.veltaRexDesign.headerPrintout.orEmpty())
            .append(StaticData.company.address.orEmpty())
            .append(StaticData.company.city.orEmpty())
            .append(StaticData.company.province.orEmpty())
            .append(StaticData.company.zipCode.orEmpty())
            .append(StaticData.company.country.orEmpty())
            .append(summary.number.orEmpty())
            .append(summary.transDateConverted)
            .append(summary.customer.name.orEmpty())
            .append(itemString)
            .append(summary.description.orEmpty())
            .append(summary.creatorName.orEmpty())
            .append(StaticData.veltaRexDesign.footerPrintout.orEmpty())
            .toString()
        return strings.containsArabic() || strings.containsChinese()
    }

    /**
     * Kind tags assigned by the constructors. They only need to be distinct, since this class
     * compares them in when branches and uses them nowhere else.
     */
    companion object {
        private const val DELIVERY_ORDER = 0
        private const val PURCHASE_INVOICE = 1
        private const val PURCHASE_ORDER = 2
        private const val PURCHASE_RETURN = 3
        private const val SALES_INVOICE = 4
    }
}
