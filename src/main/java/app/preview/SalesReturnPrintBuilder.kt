/*
 * Builds the ordered list of print elements for a sales return receipt from a
 * SalesReturnDetailModel, its summary and the company and design settings in StaticData.
 * getElements appends elements in the order they will print: logo, company name, header, title,
 * number and date, customer, invoice reference, column heads, item lines, totals, an optional
 * remaining amount, description, creator line and footer. It then returns the inherited elements
 * list. hasArabicOrChineseText joins most of the same text into one string and tests it for Arabic
 * or Chinese characters.
 */
package app.preview

import android.content.Context
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel
import com.velsalia.mobile.core.utlis.extension.containsArabic
import com.velsalia.mobile.core.utlis.extension.containsChinese
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import content.CenterAlign
import content.RightAlign
import content.TopAlign
import content.addDivider
import content.addRow
import content.addText
import content.addToggle
import content.createText
import print.share.VeltaRexTemplate
import app.receipt.PrintElement

class SalesReturnPrintBuilder(
    private val context: Context,
    private val salesReturnDetail: SalesReturnDetailModel,
) : VeltaRexTemplate() {
    override fun getElements(): List<PrintElement> {
        with(salesReturnDetail) {
            with(summary) {
                // The nested with blocks let bare names such as company, veltaRexDesign, number,
                // detailItem and description resolve against StaticData, summary and
                // salesReturnDetail, with inner receivers taking precedence.
                with(StaticData) {
                    printLogo()
                    addToggle(company.name.orEmpty())
                    val headerPrint = veltaRexDesign.headerPrintoutSalesReturn.orEmpty()
                    // A custom header is split at newlines and each line is trimmed and centred;
                    // empty lines are kept and printed as empty text.
                    if (headerPrint.isNotEmpty()) headerPrint.split("\n").forEach { addText(it.trim(), CenterAlign()) }
                    else {
                        // Without a custom header, the address lines are used instead: city,
                        // province and zip are joined by spaces, and any line blank after trimming
                        // is dropped, e.g. all three empty gives "  ", which prints nothing.
                        listOf(
                            "${company.address.orEmpty()}",
                            "${company.city.orEmpty()} ${company.province.orEmpty()} ${company.zipCode.orEmpty()}",
                            company.country.orEmpty(),
                        )
                            .forEach { if (it.trim().isNotEmpty()) addText(it.trim(), CenterAlign()) }
                    }
                    addText("|${context.getString(R.string.text_medium_sales_return).uppercase()}|", CenterAlign())
                    addText(number.orEmpty(), CenterAlign())
                    // Prints transDateConvertedPrint, while hasArabicOrChineseText checks
                    // transDateConverted.
                    addText(summary.transDateConvertedPrint, CenterAlign())
                    addDivider()
                    addText(summary.customer.name.orEmpty())
                    addDivider()
                    addRow(
                        createText(context.getString(R.string.invoice)),
                        createText(salesReturnDetail.summary.formattedInvoiceNumberPrint, RightAlign()),
                        verticalAlignment = TopAlign.INSTANCE
                    )
                    // The invoice number is printed in parentheses only when isInvoiceNumber is
                    // true; a null invoice then prints "()".
                    if (summary.isInvoiceNumber) {
                        addText("(${summary.invoice?.number.orEmpty()})", RightAlign())
                    }
                    addDivider()
                    addRow(
                        createText(context.getString(R.string.print_qty_price)),
                        createText(context.getString(R.string.discount), RightAlign()),
                        verticalAlignment = TopAlign.INSTANCE
                    )
                    addDivider()
                    detailItem.forEach {
                        // child lines of groups that are not printed are skipped
                        if (!it.child || it.printChildGroup != false) {
                            // Child lines get their description and discount indented by two
                            // spaces under the parent item.
                            val detailDescription = if (it.child)
                                " ".repeat(2) + it.descriptionPrintView
                            else it.descriptionPrintView
                            val detailDiscount = if (it.child)
                                " ".repeat(2) + it.discountPrintView
                            else it.discountPrintView
                            addText(it.detailNameReadable)
                            // With a cash discount on the item, the description gets its own line
                            // and the discount text shares a row with the total. Otherwise the
                            // description shares the row with the total and the discount text is
                            // not printed.
                            if (it.itemCashDiscount.isNotZeroOrNull()) {
                                addText(detailDescription)
                                addRow(
                                    createText(detailDiscount),
                                    createText(it.totalPricePrintView, RightAlign()),
                                    verticalAlignment = CenterAlign.INSTANCE
                                )
                            } else {
                                addRow(
                                    createText(detailDescription),
                                    createText(it.totalPricePrintView, RightAlign()),
                                    verticalAlignment = CenterAlign.INSTANCE
                                )
                            }
                        }
                    }
                    addDivider()
                    addRow(
                        createText(context.getString(R.string.sub_total_amount)),
                        createText(summary.subTotalPrintView, RightAlign()),
                        verticalAlignment = TopAlign.INSTANCE
                    )
                    // The discount row is printed only when isNotZeroOrNull holds for the
                    // summary's cashDiscount; its label carries the converted percentage.
                    if (summary.cashDiscount.isNotZeroOrNull()) {
                        addRow(
                            createText("${context.getString(R.string.tag_discount)} ${summary.cashDiscPercentConverted}"),
                            createText(summary.discountPrintView, RightAlign()),
                            verticalAlignment = TopAlign.INSTANCE
                        )
                    }
                    val taxIdPair = taxIdAndRate
                    // The tax row needs both the first value of taxIdAndRate to pass
                    // isNotZeroOrNull and taxable to be true, with a null taxable counted as
                    // false. The second value is formatted and followed by "%" in the label.
                    if (taxIdPair.first.isNotZeroOrNull() && summary.taxable.orFalse()) {
                        addRow(
                            createText("${context.getString(R.string.tag_tax)}(${taxIdPair.second.formatCurrency()}%)"),
                            createText(summary.taxAmountPrintView, RightAlign()),
                            verticalAlignment = TopAlign.INSTANCE
                        )
                    }
                    if (salesReturnDetail.summary.tax2Amount.isNotZeroOrNull()) {
                        // This label is resolved through app().contextLanguage rather than the
                        // builder's context, unlike every other label here.
                        addRow(
                            createText(app().contextLanguage.getString(R.string.tag_tax2)),
                            createText(salesReturnDetail.summary.tax2AmountPrintView, RightAlign()),
                            verticalAlignment = TopAlign.INSTANCE
                        )
                    }
                    addDivider()
                    addRow(
                        createText(context.getString(R.string.total_amount)),
                        createText(summary.totalPrintView, RightAlign()),
                        verticalAlignment = TopAlign.INSTANCE
                    )
                    addDivider()
                    // The remaining amount row and its own divider are printed only when
                    // isVisibleButtonAndRemaining is true.
                    if (salesReturnDetail.summary.isVisibleButtonAndRemaining) {
                        addRow(
                            createText(context.getString(R.string.remain_amount)),
                            createText(salesReturnDetail.summary.primeOwingConvertedPrint, RightAlign()),
                            verticalAlignment = TopAlign.INSTANCE
                        )
                        addDivider()
                    }
                    if (description.isNotEmptyOrNull()) {
                        // The description is printed with a leading asterisk.
                        addText("*${description.orEmpty()}")
                    }
                    addRow(
                        createText(creatorName.orEmpty()),
                        createText(createDatePrintView, RightAlign()),
                        verticalAlignment = TopAlign.INSTANCE
                    )
                    // The footer follows the same rules as the header: split at newlines, each
                    // line trimmed and centred. Without a footer, the thanks string is printed
                    // instead.
                    val footer = veltaRexDesign.footerPrintoutSalesReturn.orEmpty()
                    addSpacer()
                    if (footer.isNotEmpty()) {
                        footer.split("\n").forEach {
                            addText(it.trim(), CenterAlign())
                        }
                    } else {
                        addText(context.getString(R.string.extra_thanks_customers), CenterAlign())
                    }
                    addSpacer()
                }
            }
        }
        // Returns the inherited elements list that the add calls above filled.
        return elements
    }

    /**
     * Returns true when the combined receipt text contains Arabic or Chinese characters. The parts
     * are joined without separators, and the string resources, prices, tax labels, thanks text and
     * createDatePrintView are not included.
     */
    fun hasArabicOrChineseText(): Boolean {
        with(salesReturnDetail) {
            with(summary) {
                // joinToString uses its default ", " separator between item names.
                val detailOutside = detailItem.joinToString { it.detailNameReadable }
                val allText: String
                with(StaticData) {
                    allText = company.name.orEmpty() +
                            veltaRexDesign.headerPrintoutSalesReturn.orEmpty() +
                            company.address.orEmpty() +
                            company.city.orEmpty() +
                            company.province.orEmpty() +
                            company.zipCode.orEmpty() +
                            company.country.orEmpty() +
                            number.orEmpty() +
                            summary.transDateConverted +
                            summary.customer.name.orEmpty() +
                            summary.formattedInvoiceNumberPrint +
                            summary.invoice?.number.orEmpty() +
                            detailOutside +
                            description.orEmpty() +
                            creatorName.orEmpty() +
                            veltaRexDesign.footerPrintoutSalesReturn.orEmpty()
                }
                return allText.containsArabic() || allText.containsChinese()
            }
        }
    }
}
