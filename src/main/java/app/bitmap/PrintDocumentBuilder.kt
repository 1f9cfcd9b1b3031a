/*
 * Builds the ordered list of print elements for a receipt-style printout of one of four documents:
 * an item receive, a quotation, a requisition or a sales order. Each constructor stores the
 * Android context and the document model and records which kind it is in type. getElements then
 * branches on type, casts data back to the matching model and appends a logo, a title block, item
 * lines, totals, notes and closing text through the add helpers, then returns the template's
 * elements. printHeader and printFooter are overridden so that the sales order, item receive and
 * requisition layouts take their header and footer text from StaticData.veltaRexDesign, falling
 * back to the company address or a fixed note, while quotation defers to the template. Company
 * details and design texts are read from StaticData at call time, so the printout shows whatever
 * those hold when getElements runs.
 */
package app.bitmap

import android.content.Context
import com.velsalia.mobile.alpha.R
import app.itemreceive.model.ItemReceiveDetailUiModel
import app.model.ui.RequisitionDetailUiModel
import app.receipt.PrintElement
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.orDefault
import com.velsalia.mobile.core.utlis.extension.orFalse
import content.CenterAlign
import content.RightAlign
import content.addDivider
import content.addRow
import content.addText
import content.addToggle
import content.left
import content.right
import print.share.VeltaRexTemplate

/**
 * Implements VeltaRexTemplate by overriding getElements, printHeader and printFooter. The four
 * constructors are the only way to set data, so each instance builds exactly one kind of document.
 */
class PrintDocumentBuilder : VeltaRexTemplate {

    /**
     * Used to resolve the string resources for labels. The second-tax label and the
     * customer-address label are instead resolved through app().contextLanguage.
     */
    val context: Context
    /**
     * Holds one of the four detail models, typed as Any; getElements casts it back according to
     * type.
     */
    val data: Any

    /**
     * Set by each constructor to the Code that matches data's class. It is a public var, but the
     * casts in getElements assume it still matches data. Setting another Code makes the cast throw
     * ClassCastException, and a value outside Code matches no branch, so getElements returns
     * elements without adding anything.
     */
    var type = 0
    /**
     * Discriminator values for type. getElements, printHeader and printFooter each branch on them.
     */
    object Code {
        const val ITEM_RECEIVE = 0
        const val QUOTATION = 1
        const val REQUISITION = 2
        const val SALES_ORDER = 3
    }

    /**
     * Each constructor pairs one model class with its Code, and the cast in the matching
     * getElements branch depends on that pairing.
     */
    constructor(context: Context, data: ItemReceiveDetailUiModel) {
        this.context = context
        this.data = data

        this.type = Code.ITEM_RECEIVE
    }

    constructor(context: Context, data: QuotationDetailModel) {
        this.context = context
        this.data = data

        this.type = Code.QUOTATION
    }

    constructor(context: Context, data: RequisitionDetailUiModel) {
        this.context = context
        this.data = data

        this.type = Code.REQUISITION
    }

    constructor(context: Context, data: SalesOrderDetailModel) {
        this.context = context
        this.data = data

        this.type = Code.SALES_ORDER
    }


    /**
     * Builds the element list for the stored document. The QUOTATION and SALES_ORDER branches
     * return from inside the when, while ITEM_RECEIVE and REQUISITION fall through to the final
     * return of the same elements.
     */
    override fun getElements (): MutableList<PrintElement> {

        when(this.type) {
            Code.QUOTATION -> {
                val model = this.data as QuotationDetailModel
                val modelSummary = model.summary

                // The quotation layout never calls printHeader. After the logo it goes straight to
                // the customer toggle and the centred title, number and date.
                this.printLogo()
                this.addToggle(modelSummary.customer.name.orEmpty())
                this.addText(context.getString(R.string.customer_title), style = CenterAlign())
                this.addText(modelSummary.number.orEmpty(), style = CenterAlign())
                this.addText(modelSummary.getTransDateConvertedPrint(), style = CenterAlign())
                this.addDivider()
                this.addRow(
                    this.left(context.getString(R.string.payment_term_title)),
                    this.right(modelSummary.paymentTerm.name)
                )
                this.addDivider()
                this.addRow(
                    this.left(context.getString(R.string.item_description)),
                    this.right(
                        text = context.getString(R.string.amount_title),
                        style = RightAlign()
                    )
                )
                this.addDivider()

                // A group child is printed unless its printChildGroup is exactly false, so null
                // counts as printable. Children are indented by two spaces in both the description
                // and the discount text, so "abc" becomes "  abc".
                model.detailItem.forEach {
                    if (!it.isGroupChild ||
                        it.isGroupChild && it.printChildGroup != false
                    ) {
                        val description = if (it.isGroupChild) " ".repeat(2) + it.getDescriptionPrintView()
                        else it.getDescriptionPrintView()
                        val discountText = if (it.isGroupChild) " ".repeat(2) + it.getDiscountPrintView()
                        else it.getDiscountPrintView()

                        this.addText(it.detailName.orEmpty())
                        // With a nonzero item cash discount the item takes three lines: its name,
                        // the description alone, then the discount text beside the total. Without
                        // a discount it takes two lines: its name, then the description beside the
                        // total.
                        if (it.itemCashDiscount.isNotZeroOrNull()) {
                            this.addText(description)
                            this.addRow(
                                this.left(discountText),
                                this.right(it.getTotalPricePrintView()),
                                verticalAlignment = CenterAlign.INSTANCE
                            )
                        } else {
                            this.addRow(
                                this.left(description),
                                this.right(it.getTotalPricePrintView()),
                                verticalAlignment = CenterAlign.INSTANCE
                            )
                        }

                    }
                }
                this.addDivider()
                this.addRow(
                    this.left(context.getString(R.string.itemSummarySubTotalLabel)),
                    this.right(modelSummary.getSubTotalPrintView())
                )
                // The discount row appears only for a nonzero cashDiscount, and
                // cashDiscPercentConverted is passed as the format argument of item_discount.
                if (modelSummary.cashDiscount.isNotZeroOrNull()) {
                    this.addRow(
                        this.left(
                            context.getString(
                                R.string.item_discount,
                                modelSummary.cashDiscPercentConverted
                            )
                        ),
                        this.right(modelSummary.getDiscountPrintView())
                    )
                }
                // The tax 1 row needs both a nonzero first value from getTaxIdAndRate and taxable
                // set to true. The rate is appended to the label, so tax1Rate 11 prints the label
                // followed by "(11%)".
                if (model.getTaxIdAndRate().first.isNotZeroOrNull()) {
                    if (modelSummary.taxable.orFalse()) {
                        this.addRow(
                            this.left(
                                context.getString(
                                    R.string.itemSummaryTaxLabel
                                ) + "(${modelSummary.tax1Rate}%)"
                            ),
                            this.right(modelSummary.getTaxAmountPrintView())
                        )
                    }
                }

                // Tax 2 is checked independently of tax 1, so its row can print even when the tax
                // 1 row was skipped.
                if (model.summary.tax2Amount.isNotZeroOrNull()) {
                    this.addRow(
                        this.left(
                            app().contextLanguage.getString(
                                R.string.tax_two_title
                            )
                        ),
                        this.right(model.summary.getTax2AmountPrintView())
                    )
                }

                this.addDivider()
                this.addRow(
                    this.left(context.getString(R.string.item_summary_total_in_idr)),
                    this.right(modelSummary.getTotalPrintView())
                )
                this.addDivider()
                // The description, the notes and the spacer between them are each optional. The
                // spacer is added only when both have non-blank text, so a lone description or
                // lone notes follows the divider directly.
                if (modelSummary.description.isNotEmptyOrNull()) {
                    this.addText(modelSummary.description.orEmpty())
                }

                if (modelSummary.description?.isNotBlankOrNull().orFalse() && StaticData.veltaRexDesign.quotationNotes?.isNotBlankOrNull().orFalse()) {
                    this.addSpacer()
                }

                if (StaticData.veltaRexDesign.quotationNotes.isNotEmptyOrNull()) {
                    this.addText(StaticData.veltaRexDesign.quotationNotes.orEmpty())
                }

                // The divider is left out only when both the description and the notes are empty
                if (modelSummary.description?.isEmpty().orFalse()) {
                    // This branch is reached only when description is non-null and empty. A null
                    // description takes the else branch and always gets the divider. Here the
                    // divider is skipped only when quotationNotes is also non-null and empty, so
                    // null notes still produce it.
                    if (!StaticData.veltaRexDesign.quotationNotes?.isEmpty().orFalse()) {
                        this.addDivider()
                    }
                } else {
                    this.addDivider()
                }

                this.addRow(
                    this.left(modelSummary.creatorName.orEmpty()),
                    this.right(modelSummary.getCreateDatePrintView())
                )
                this.addSpacer()
                this.addText(context.getString(R.string.auto_generated_note), style = CenterAlign())
                this.addSpacer()

                // Quotation returns here, so the closing lines of getElements are not reached for
                // it.
                return this.elements
            }
            Code.SALES_ORDER -> {
                val model = this.data as SalesOrderDetailModel
                val modelSummary = model.summary

                this.printLogo()
                this.addToggle(modelSummary.customer.name.orEmpty())
                // Unlike the quotation, the sales order prints a header through printHeader. That
                // header is headerPrintoutSalesOrder, or the company address when it is empty.
                this.printHeader()
                this.addText(context.getString(R.string.sales_order_title), style = CenterAlign())
                this.addText(modelSummary.number.orEmpty(), style = CenterAlign())
                this.addText(modelSummary.transDateConvertedPrint, style = CenterAlign())
                this.addDivider()
                this.addText(modelSummary.customer.name.orEmpty())
                this.addDivider()
                // The address row appears only when the SHOW_CUSTOMER_ADDRESS preference is true.
                // Line breaks are flattened to spaces so the address fits one right-hand cell:
                // "A\nB" prints as "A B".
                if (PreferenceUtil.getPreferencesBoolean("SHOW_CUSTOMER_ADDRESS")) {
                    this.addRow(
                        left(app().contextLanguage.getString(R.string.customer_address)),
                        right(model.summary.address.orDefault().replace("\n", " "))
                    )
                    this.addDivider()
                }
                this.addRow(
                    this.left(context.getString(R.string.payment_term_document_title)),
                    this.right(modelSummary.paymentTerm.name)
                )
                this.addDivider()
                this.addRow(
                    this.left(context.getString(R.string.item_description_sales_order)),
                    this.right(
                        text = context.getString(R.string.amount_title_sales_order),
                        style = RightAlign()
                    )
                )
                this.addDivider()

                // The same item rules apply as for the quotation, but the values come from
                // properties, and discountPrintView takes the context.
                model.detailItem.forEach {
                    if (!it.isGroupChild ||
                        it.isGroupChild && it.printChildGroup != false
                    ) {
                        val description = if (it.isGroupChild) " ".repeat(2) + it.descriptionPrintView
                        else it.descriptionPrintView
                        val discountText = if (it.isGroupChild) " ".repeat(2) + it.discountPrintView(context)
                        else it.discountPrintView(context)

                        this.addText(it.detailName.orEmpty())
                        if (it.itemCashDiscount.isNotZeroOrNull()) {
                            this.addText(description)
                            this.addRow(
                                this.left(discountText),
                                this.right(it.totalPricePrintView),
                                verticalAlignment = CenterAlign.INSTANCE
                            )
                        } else {
                            this.addRow(
                                this.left(description),
                                this.right(it.totalPricePrintView),
                                verticalAlignment = CenterAlign.INSTANCE
                            )
                        }

                    }
                }
                this.addDivider()
                this.addRow(
                    this.left(context.getString(R.string.itemSummarySubTotalLabelSalesOrder)),
                    this.right(modelSummary.subTotalPrintView)
                )
                // Uses item_discount_then_tax as the label format, with cashDiscPercentConverted
                // as its argument.
                if (modelSummary.cashDiscount.isNotZeroOrNull()) {
                    this.addRow(
                        this.left(
                            context.getString(
                                R.string.item_discount_then_tax,
                                modelSummary.cashDiscPercentConverted
                            )
                        ),
                        this.right(modelSummary.discountPrintView)
                    )
                }
                // The same two conditions as the quotation's tax 1 row apply here: a nonzero first
                // value from getTaxIdAndRate and taxable set to true.
                if (model.getTaxIdAndRate().first.isNotZeroOrNull()) {
                    if (modelSummary.taxable.orFalse()) {
                        this.addRow(
                            this.left(
                                context.getString(
                                    R.string.itemSummaryTaxLabel
                                ) + "(${modelSummary.tax1Rate}%)"
                            ),
                            this.right(modelSummary.taxAmountPrintView)
                        )
                    }
                }

                if (model.summary.tax2Amount.isNotZeroOrNull()) {
                    this.addRow(
                        this.left(
                            app().contextLanguage.getString(
                                R.string.tax_two_title
                            )
                        ),
                        this.right(model.summary.tax2AmountPrintView)
                    )
                }

                this.addDivider()
                this.addRow(
                    this.left(context.getString(R.string.item_summary_grand_total)),
                    this.right(modelSummary.totalPrintView)
                )
                this.addDivider()
                if (modelSummary.description.isNotEmptyOrNull()) {
                    this.addText(modelSummary.description.orEmpty())
                }
                // A null description still gets this divider, and only an empty string suppresses
                // it. The row with the creator and date then follows the previous divider
                // directly.
                if (!modelSummary.description?.isEmpty().orFalse()) {
                    this.addDivider()
                }

                this.addRow(
                    this.left(modelSummary.creatorName.orEmpty()),
                    this.right(modelSummary.createDatePrintView)
                )
                // printFooter adds a spacer and then the custom sales-order footer or the default
                // note, and one more spacer ends the document.
                this.printFooter()
                this.addSpacer()

                return this.elements
            }
            Code.ITEM_RECEIVE -> {
                val model = this.data as ItemReceiveDetailUiModel
                val modelSummary = model.summary

                this.printLogo()
                // Item receive and requisition pass the company name with true to addToggle,
                // whereas quotation and sales order pass the customer name alone.
                this.addToggle(StaticData.company.name.orEmpty(), true)
                this.printHeader()
                this.addText(context.getString(R.string.item_receive), style = CenterAlign())
                this.addText(modelSummary.number.orEmpty(), style = CenterAlign())
                // The date goes through formatDateShort without the extra flag that the
                // requisition passes, and its result is used without orEmpty.
                this.addText(DateUtils.formatDateShort(modelSummary.transDate), style = CenterAlign())
                this.addDivider()
                this.addText(modelSummary.vendor?.name.orEmpty())
                this.addDivider()

                this.addRow(
                    this.left(context.getString(R.string.delivery_order_no)),
                    this.right(modelSummary.orderNumber.orEmpty())
                )
                this.addDivider()

                this.addRow(
                    this.left(context.getString(R.string.receive_number)),
                    this.right(modelSummary.receiveNumber.orEmpty())
                )
                this.addDivider()

                this.addText(context.getString(R.string.item_description_receive))
                this.addDivider()

                // Each received item takes two text lines: the name, then the quantity with unit.
                // This layout has no prices or totals.
                model.detailItem.forEach {
                    this.addText(it.detailName.orEmpty())
                    this.addText(it.getQuantityWithUnit())
                }
                this.addDivider()

                val notes = model.summary.description
                val hasNotes = notes.isNotEmptyOrNull()
                // The spacer before the notes is unconditional. Notes, when present, are prefixed
                // with an asterisk and followed by their own spacer, so "check" prints as
                // "*check".
                this.addSpacer()

                if (hasNotes) {
                    this.addText("*" + notes.orEmpty())
                    this.addSpacer()
                }

                this.addText(context.getString(R.string.auto_generated_note_item_receive), style = CenterAlign())
                this.addSpacer()
                this.addSpacer()

                // The signature area is an underscore line centred above the delivery_man label,
                // padded with dots on its right. Two spacers then separate it from the footer,
                // which adds another spacer of its own.
                this.addText("________________________", style = CenterAlign())
                this.addText(context.getString(R.string.delivery_man) + ".                   .", style = CenterAlign())
                this.addSpacer()
                this.addSpacer()
                this.printFooter()
                // After this spacer the branch ends without returning, so control reaches the
                // shared return after the when.
                this.addSpacer()
            }
            Code.REQUISITION -> {
                val model = this.data as RequisitionDetailUiModel
                val modelSummary = model.summary

                this.printLogo()
                this.addToggle(StaticData.company.name.orEmpty(), true)
                this.printHeader()
                this.addText(context.getString(R.string.purchase_request_title), style = CenterAlign())
                this.addText(modelSummary.number.orEmpty(), style = CenterAlign())
                // Passes true to formatDateShort and guards its possibly null result with orEmpty.
                // The same call formats each item's requiredDate.
                this.addText(DateUtils.formatDateShort(modelSummary.transDate, true).orEmpty(), style = CenterAlign())
                this.addDivider()
                this.addRow(
                    this.left(context.getString(R.string.item_type)),
                    this.right(if (Constants.LANGUAGE == "zh") {
                        // When Constants.LANGUAGE is "zh", the item type is picked from
                        // requisitionType. "PURCHASE" prints "Purchase Item", and any other value,
                        // including null, prints "Delivery Item".
                        if (modelSummary.requisitionType == "PURCHASE") "Purchase Item" else "Delivery Item"
                    } else {
                        // Otherwise requisitionTypeName is printed with "Barang" replaced by
                        // "Produk", and a null name prints as empty.
                        modelSummary.requisitionTypeName?.replace("Barang", "Produk").orEmpty()
                    })
                )
                this.addDivider()
                this.addRow(
                    this.left(context.getString(R.string.item_description_requisition)),
                    this.right(
                        text = context.getString(R.string.required_date),
                        style = RightAlign()
                    )
                )
                this.addDivider()

                // Each item prints its name on one line, then its quantity with unit beside its
                // required date.
                model.detailItem.forEach {
                    this.addText(it.detailName.orEmpty())
                    this.addRow(
                        this.left(it.quantityWithUnit),
                        this.right(DateUtils.formatDateShort(it.requiredDate, true).orEmpty()),
                        verticalAlignment = CenterAlign.INSTANCE)
                }
                this.addDivider()

                val notes = modelSummary.description
                // Without braces only the notes line is conditional, and the spacer below always
                // runs.
                if (notes.isNotEmptyOrNull())
                    this.addText("*" + notes.orEmpty())
                this.addSpacer()

                this.addText(context.getString(R.string.auto_generated_document_note), style = CenterAlign())
                this.addSpacer()
                this.addSpacer()

                // This is the same signature block as item receive, labelled with received_by
                // instead of delivery_man.
                this.addText("________________________", style = CenterAlign())
                this.addText(context.getString(R.string.received_by) + ".                   .", style = CenterAlign())
                this.addSpacer()
                this.addSpacer()
                this.printFooter()
                this.addSpacer()
            }
        }
        return this.elements
    }

    /**
     * Supplies header text for the layouts that call it. Custom header text is split on line
     * breaks, and every piece is trimmed and centred, blank pieces included. Fallback address
     * lines are trimmed and printed only when not empty.
     */
    override fun printHeader() {
        when (this.type) {
            // Quotation defers to the template's printHeader, although getElements never calls
            // printHeader for quotations.
            Code.QUOTATION -> super.printHeader()
            Code.SALES_ORDER -> {
                val text = StaticData.veltaRexDesign.headerPrintoutSalesOrder.orEmpty()
                if (text.isNotEmpty()) {
                    text.split("\n").forEach {
                        this.addText(it.trim(), style = CenterAlign())
                    }
                } else {
                    // Without a custom header the company address is printed
                    val lines = mutableListOf<String>()
                    lines.add("${StaticData.company.address.orEmpty()}")
                    // City, province and zip share one line joined by single spaces. Trimming
                    // removes spaces only at the ends, so city "A", an empty province and zip "B"
                    // give "A  B" with a double space inside. If all three are empty the line
                    // trims to empty and is skipped.
                    lines.add(
                        "${StaticData.company.city.orEmpty()} " +
                        "${StaticData.company.province.orEmpty()} " +
                        "${StaticData.company.zipCode.orEmpty()}")
                    // A null country becomes empty through orEmpty and is then skipped by the
                    // emptiness check below.
                    lines.add("${StaticData.company.country.orEmpty()}")

                    lines.forEach { line ->
                        val trimmedLine = line.trim()
                        if (trimmedLine.isNotEmpty())
                            this.addText(trimmedLine, style = CenterAlign())
                    }
                }
            }
            Code.ITEM_RECEIVE -> {
                // Uses the same two-path logic as the sales-order branch but reads
                // headerPrintoutItemReceive. The three fallback blocks are separate copies, so a
                // change to the address format has to be made in each.
                val text = StaticData.veltaRexDesign.headerPrintoutItemReceive.orEmpty()
                if (text.isNotEmpty()) {
                    text.split("\n").forEach {
                        this.addText(it.trim(), style = CenterAlign())
                    }
                } else {
                    val lines = mutableListOf<String>()
                    lines.add("${StaticData.company.address.orEmpty()}")
                    lines.add(
                        "${StaticData.company.city.orEmpty()} " +
                        "${StaticData.company.province.orEmpty()} " +
                        "${StaticData.company.zipCode.orEmpty()}")
                    lines.add("${StaticData.company.country.orEmpty()}")

                    lines.forEach { line ->
                        val trimmedLine = line.trim()
                        if (trimmedLine.isNotEmpty())
                            this.addText(trimmedLine, style = CenterAlign())
                    }
                }
            }
            Code.REQUISITION -> {
                // Uses the same two paths again, reading headerPrintoutRequisition for the custom
                // header.
                val text = StaticData.veltaRexDesign.headerPrintoutRequisition.orEmpty()
                if (text.isNotEmpty()) {
                    text.split("\n").forEach {
                        this.addText(it.trim(), style = CenterAlign())
                    }
                } else {
                    val lines = mutableListOf<String>()
                    lines.add("${StaticData.company.address.orEmpty()}")
                    lines.add(
                            "${StaticData.company.city.orEmpty()} " +
                                    "${StaticData.company.province.orEmpty()} " +
                                    "${StaticData.company.zipCode.orEmpty()}")
                    lines.add("${StaticData.company.country.orEmpty()}")

                    lines.forEach { line ->
                        val trimmedLine = line.trim()
                        if (trimmedLine.isNotEmpty())
                            this.addText(trimmedLine, style = CenterAlign())
                    }
                }
            }
        }
    }

    /**
     * Each non-quotation branch starts with a spacer, then prints the custom footer lines trimmed
     * and centred, one element per line break.
     */
    override fun printFooter() {
        when (this.type) {
            // Quotation defers to the template's printFooter, although getElements never calls
            // printFooter for quotations.
            Code.QUOTATION -> super.printFooter()
            Code.SALES_ORDER -> {
                val text = StaticData.veltaRexDesign.footerPrintoutSalesOrder.orEmpty()
                this.addSpacer()

                if (text.isNotEmpty()) {
                    text.split("\n").forEach {
                        this.addText(it.trim(), style = CenterAlign())
                    }
                } else {
                    // When no custom sales-order footer is set, the default note is printed.
                    this.addText(context.getString(R.string.auto_generated_document_note_sales_order), style = CenterAlign())
                }
            }
            Code.ITEM_RECEIVE -> {
                val text = StaticData.veltaRexDesign.footerPrintoutItemReceive.orEmpty()
                this.addSpacer()

                // Item receive has no default footer, so an empty footerPrintoutItemReceive adds
                // only the leading spacer.
                if (text.isNotEmpty()) {
                    text.split("\n").forEach {
                        this.addText(it.trim(), style = CenterAlign())
                    }
                }
            }
            Code.REQUISITION -> {
                val text = StaticData.veltaRexDesign.footerPrintoutRequisition.orEmpty()
                this.addSpacer()

                if (text.isNotEmpty()) {
                    text.split("\n").forEach {
                        this.addText(it.trim(), style = CenterAlign())
                    }
                } else {
                    // When no custom requisition footer is set, the default requisition note is
                    // printed.
                    this.addText(context.getString(R.string.auto_generated_document_note_requisition), style = CenterAlign())
                }
            }
        }
    }
}
