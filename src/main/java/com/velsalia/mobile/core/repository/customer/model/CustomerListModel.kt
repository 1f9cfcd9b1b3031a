/*
 * Holds a customer's identity, contact details, addresses and sales defaults in one flat, nullable
 * record that Moshi reads and writes as JSON and that implements Serializable. Its companion
 * builds that record from several sources: a customer detail, the customer on a sales quotation,
 * invoice, order or sales return, or a scan result. It can also build a blank record. Every
 * converter except the scan one builds the bill and ship addresses anew, copying street, city,
 * province, zip code and country and also joining them into one address string. The scan converter
 * reuses the scan's own location objects. Any field a source does not pass takes the constructor
 * default.
 */
package com.velsalia.mobile.core.repository.customer.model

import location.createEmptyLocation
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.component.scanner.domain.models.CustomerScanResultModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.quotation.model.CustomerSalesQuotationDetail
import com.velsalia.mobile.core.repository.sales.model.CustomerSalesInvoiceDetail
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.salesorder.CustomerSalesOrderDetail
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The constructor defaults apply whenever a caller or converter leaves out an argument:
 * defaultProject gets a fresh GenericIdAndNameModel, defaultSalesman gets SalesmanModel.empty(),
 * defaultWarehouse gets null, isNewCustomer gets false and checkInAddress gets an empty string.
 * With the generated Moshi adapter, a key missing from the JSON also takes its default, while an
 * explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class CustomerListModel (
    val id: Long?,
    val customerNo: String?,
    val name: String?,
    val workPhone: String?,
    val mobilePhone: String?,
    val email: String?,
    val billAddress: GenericLocationModel?,
    val shipAddress: GenericLocationModel?,
    val defaultTerm: PaymentTermModel?,
    val defaultIncTax: Boolean?,
    val defaultSalesDisc: String?,
    val discountCategory: GenericIdAndNameModel?,
    val priceCategory: GenericIdAndNameModel?,
    val defaultProject: GenericIdAndNameModel? = GenericIdAndNameModel(),
    val defaultInvoiceDesc: String?,
    val suspended: Boolean?,
    val defaultSalesman: SalesmanModel? = SalesmanModel.empty(),
    val defaultWarehouse: ProductWarehouseListModel? = null,
    val isNewCustomer : Boolean? = false,
    val checkInAddress: String? = ""
) : Serializable {

    /**
     * The createCustomer overloads are chosen by the compile-time type of the argument. None of
     * them sets defaultWarehouse, isNewCustomer or checkInAddress, so those fields always keep
     * their constructor defaults on this path.
     */
    companion object{

        /**
         * Copies the detail's flat bill and ship fields into two new locations, keeping the
         * detail's own address ids and its payment term. Unlike the document converters below, it
         * passes phones and email through as they are, without replacing missing values with empty
         * strings. It leaves defaultSalesman at its default.
         */
        fun createCustomer(model: CustomerDetailModel) : CustomerListModel {
            // The joined address is the five parts in order with single spaces between them. For
            // example, street "A", city "B", province "C", zip "D" and country "E" give "A B C D
            // E". An empty part still keeps its spaces, so an empty city gives "A  C D E".
            return CustomerListModel(
                id = model.id,
                customerNo = model.customerNo,
                name = model.name,
                workPhone = model.workPhone,
                mobilePhone = model.mobilePhone,
                email = model.email,
                billAddress = GenericLocationModel(
                    id = model.billAddressId,
                    address = "${model.billStreet} ${model.billCity} ${model.billProvince} ${model.billZipCode} ${model.billCountry}",
                    street = model.billStreet,
                    city = model.billCity,
                    province = model.billProvince,
                    zipCode = model.billZipCode,
                    country = model.billCountry
                ),
                shipAddress = GenericLocationModel(
                    id = model.shipAddressId,
                    address = "${model.shipStreet} ${model.shipCity} ${model.shipProvince} ${model.shipZipCode} ${model.shipCountry}",
                    street = model.shipStreet,
                    city = model.shipCity,
                    province = model.shipProvince,
                    zipCode = model.shipZipCode,
                    country = model.shipCountry
                ),
                defaultTerm = model.paymentTerm,
                defaultIncTax = model.defaultIncTax,
                defaultSalesDisc = model.defaultSalesDisc,
                discountCategory = model.discountCategory,
                priceCategory = model.priceCategory,
                defaultProject = model.defaultProject,
                defaultInvoiceDesc = model.defaultInvoiceDesc,
                suspended = model.suspended
            )


        }

        /**
         * Reads the customer embedded in a sales quotation. contactInfo is read without a safe
         * call, so it must be present, and a null phone or email becomes an empty string. The
         * payment term is not taken from the quotation; a fresh PaymentTermModel() is set instead.
         */
        fun createCustomer(model: CustomerSalesQuotationDetail): CustomerListModel {
            // customerNo, name and defaultSalesDisc go through toString(), so the record holds a
            // String whatever type the quotation stores them as. The bill and ship addresses are
            // read with safe calls, so a missing address leaves its location id null instead of
            // throwing.
            return CustomerListModel(
                id = model.id,
                customerNo = model.customerNo.toString(),
                name = model.name.toString(),
                workPhone = model.contactInfo.workPhone?:"",
                mobilePhone = model.contactInfo.mobilePhone?:"",
                email = model.contactInfo.email?:"",
                billAddress = GenericLocationModel(
                    id = model.billAddress?.id,
                    address = "${model.billAddress?.street} ${model.billAddress?.city} ${model.billAddress?.province} ${model.billAddress?.zipCode} ${model.billAddress?.country}",
                    street =  model.billAddress?.street.toString(),
                    city = model.billAddress?.city.toString(),
                    province = model.billAddress?.province.toString(),
                    zipCode = model.billAddress?.zipCode.toString(),
                    country = model.billAddress?.country.toString()
                ),
                shipAddress = GenericLocationModel(
                    id = model.shipAddress?.id,
                    address = "${model.shipAddress?.street} ${model.shipAddress?.city} ${model.shipAddress?.province} ${model.shipAddress?.zipCode} ${model.shipAddress?.country}",
                    street = model.shipAddress?.street.toString(),
                    city = model.shipAddress?.city.toString(),
                    province = model.shipAddress?.province.toString(),
                    zipCode = model.shipAddress?.zipCode.toString(),
                    country = model.shipAddress?.country.toString()
                ),
                defaultTerm = PaymentTermModel(),
                defaultIncTax = model.defaultIncTax,
                defaultSalesDisc = model.defaultSalesDisc.toString(),
                discountCategory = model.discountCategory,
                priceCategory = model.priceCategory,
                defaultProject = model.defaultProject,
                defaultInvoiceDesc = model.defaultInvoiceDesc,
                suspended = model.suspended
            )
        }

        /**
         * Uses the same mapping as the quotation converter, applied to the customer carried by a
         * sales invoice. Contact values fall back to empty strings, and the payment term is a
         * fresh PaymentTermModel() rather than a copy.
         */
        fun createCustomer(model: CustomerSalesInvoiceDetail): CustomerListModel {
            // This mapping matches the quotation and order converters field for field. A change to
            // how one of them builds addresses or contact values has to be repeated in the others,
            // or records built from different documents will differ.
            return CustomerListModel(
                id = model.id,
                customerNo = model.customerNo.toString(),
                name = model.name.toString(),
                workPhone = model.contactInfo.workPhone?:"",
                mobilePhone = model.contactInfo.mobilePhone?:"",
                email = model.contactInfo.email?:"",
                billAddress = GenericLocationModel(
                    id = model.billAddress?.id,
                    address = "${model.billAddress?.street} ${model.billAddress?.city} ${model.billAddress?.province} ${model.billAddress?.zipCode} ${model.billAddress?.country}",
                    street = model.billAddress?.street.toString(),
                    city = model.billAddress?.city.toString(),
                    province = model.billAddress?.province.toString(),
                    zipCode = model.billAddress?.zipCode.toString(),
                    country = model.billAddress?.country.toString()
                ),
                shipAddress = GenericLocationModel(
                    id = model.shipAddress?.id,
                    address = "${model.shipAddress?.street} ${model.shipAddress?.city} ${model.shipAddress?.province} ${model.shipAddress?.zipCode} ${model.shipAddress?.country}",
                    street = model.shipAddress?.street.toString(),
                    city = model.shipAddress?.city.toString(),
                    province = model.shipAddress?.province.toString(),
                    zipCode = model.shipAddress?.zipCode.toString(),
                    country = model.shipAddress?.country.toString()
                ),
                defaultTerm = PaymentTermModel(),
                defaultIncTax = model.defaultIncTax,
                defaultSalesDisc = model.defaultSalesDisc.toString(),
                discountCategory = model.discountCategory,
                priceCategory = model.priceCategory,
                defaultProject = model.defaultProject,
                defaultInvoiceDesc = model.defaultInvoiceDesc,
                suspended = model.suspended
            )
        }

        /**
         * Maps the customer on a sales order. The only difference from the quotation and invoice
         * converters is that the customer number comes from the order's no field and is passed as
         * it is, without toString().
         */
        fun createCustomer(model: CustomerSalesOrderDetail): CustomerListModel {
            // customerNo keeps whatever value no holds, including null if its type allows it,
            // while name and defaultSalesDisc are still turned into Strings.
            return CustomerListModel(
                id = model.id,
                customerNo = model.no,
                name = model.name.toString(),
                workPhone = model.contactInfo.workPhone?:"",
                mobilePhone = model.contactInfo.mobilePhone?:"",
                email = model.contactInfo.email?:"",
                billAddress = GenericLocationModel(
                    id = model.billAddress?.id,
                    address = "${model.billAddress?.street} ${model.billAddress?.city} ${model.billAddress?.province} ${model.billAddress?.zipCode} ${model.billAddress?.country}",
                    street = model.billAddress?.street.toString(),
                    city = model.billAddress?.city.toString(),
                    province = model.billAddress?.province.toString(),
                    zipCode = model.billAddress?.zipCode.toString(),
                    country = model.billAddress?.country.toString()
                ),
                shipAddress = GenericLocationModel(
                    id = model.shipAddress?.id,
                    address = "${model.shipAddress?.street} ${model.shipAddress?.city} ${model.shipAddress?.province} ${model.shipAddress?.zipCode} ${model.shipAddress?.country}",
                    street = model.shipAddress?.street.toString(),
                    city = model.shipAddress?.city.toString(),
                    province = model.shipAddress?.province.toString(),
                    zipCode = model.shipAddress?.zipCode.toString(),
                    country = model.shipAddress?.country.toString()
                ),
                defaultTerm = PaymentTermModel(),
                defaultIncTax = model.defaultIncTax,
                defaultSalesDisc = model.defaultSalesDisc.toString(),
                discountCategory = model.discountCategory,
                priceCategory = model.priceCategory,
                defaultProject = model.defaultProject,
                defaultInvoiceDesc = model.defaultInvoiceDesc,
                suspended = model.suspended
            )
        }

        /**
         * Reaches the customer through the return's summary. customerNo and name are asserted
         * non-null with !!, so a summary customer missing either one throws NullPointerException
         * instead of returning a record.
         */
        fun createCustomer(model: SalesReturnDetailModel): CustomerListModel {

            // Contact values fall back to empty strings and the payment term is a fresh
            // PaymentTermModel(), as in the other document converters. Both addresses are read
            // with safe calls on summary.customer.
            return CustomerListModel(
                id = model.summary.id,
                customerNo = model.summary.customer.customerNo!!,
                name = model.summary.customer.name!!,
                workPhone = model.summary.customer.contactInfo.workPhone?:"",
                mobilePhone = model.summary.customer.contactInfo.mobilePhone?:"",
                email = model.summary.customer.contactInfo.email?:"",
                billAddress = GenericLocationModel(
                    id = model.summary.customer.billAddress?.id,
                    address = "${model.summary.customer.billAddress?.street} ${model.summary.customer.billAddress?.city} ${model.summary.customer.billAddress?.province} ${model.summary.customer.billAddress?.zipCode} ${model.summary.customer.billAddress?.country}",
                    street =  model.summary.customer.billAddress?.street.toString(),
                    city = model.summary.customer.billAddress?.city.toString(),
                    province = model.summary.customer.billAddress?.province.toString(),
                    zipCode = model.summary.customer.billAddress?.zipCode.toString(),
                    country = model.summary.customer.billAddress?.country.toString()
                ),
                shipAddress = GenericLocationModel(
                    id = model.summary.customer.shipAddress?.id,
                    address = "${model.summary.customer.shipAddress?.street} ${model.summary.customer.shipAddress?.city} ${model.summary.customer.shipAddress?.province} ${model.summary.customer.shipAddress?.zipCode} ${model.summary.customer.shipAddress?.country}",
                    street = model.summary.customer.shipAddress?.street.toString(),
                    city = model.summary.customer.shipAddress?.city.toString(),
                    province = model.summary.customer.shipAddress?.province.toString(),
                    zipCode = model.summary.customer.shipAddress?.zipCode.toString(),
                    country = model.summary.customer.shipAddress?.country.toString()
                ),
                defaultTerm = PaymentTermModel(),
                defaultIncTax = model.summary.customer.defaultIncTax,
                defaultSalesDisc = model.summary.customer.defaultSalesDisc.toString(),
                discountCategory = model.summary.customer.discountCategory,
                priceCategory = model.summary.customer.priceCategory,
                defaultProject = model.summary.customer.defaultProject,
                defaultInvoiceDesc = model.summary.customer.defaultInvoiceDesc,
                suspended = model.summary.customer.suspended
            )
        }

        /** The customer a scanned code found; the scan answers the same fields. */
        fun createCustomer(model: CustomerScanResultModel): CustomerListModel {
            // Passes every value straight through, including the scan's location objects, so a
            // null from the scan stays null. It is the only converter that fills defaultSalesman;
            // every other converter leaves SalesmanModel.empty() there.
            return CustomerListModel(
                id = model.id,
                customerNo = model.customerNo,
                name = model.name,
                workPhone = model.workPhone,
                mobilePhone = model.mobilePhone,
                email = model.email,
                billAddress = model.billAddress,
                shipAddress = model.shipAddress,
                defaultTerm = model.defaultTerm,
                defaultIncTax = model.defaultIncTax,
                defaultSalesDisc = model.defaultSalesDisc,
                discountCategory = model.discountCategory,
                priceCategory = model.priceCategory,
                defaultProject = model.defaultProject,
                defaultInvoiceDesc = model.defaultInvoiceDesc,
                suspended = model.suspended,
                defaultSalesman = model.defaultSalesman,
            )
        }

        /**
         * Builds a blank customer with a null id, empty strings, empty bill and ship locations,
         * fresh term and category objects, and both flags false. defaultInvoiceDesc alone is null
         * rather than empty. Fields not named here take the constructor defaults, so
         * defaultSalesman is SalesmanModel.empty(), defaultWarehouse is null, isNewCustomer is
         * false and checkInAddress is empty.
         */
        fun createEmpty() : CustomerListModel {
            return CustomerListModel(
                id = null,
                customerNo = "",
                name = "",
                workPhone = "",
                mobilePhone = "",
                email = "",
                billAddress = GenericLocationModel.createEmptyLocation(),
                shipAddress = GenericLocationModel.createEmptyLocation(),
                defaultTerm = PaymentTermModel(),
                defaultIncTax = false,
                defaultSalesDisc = "",
                discountCategory = GenericIdAndNameModel(),
                priceCategory = GenericIdAndNameModel(),
                defaultProject = GenericIdAndNameModel(),
                defaultInvoiceDesc = null,
                suspended = false
            )
        }
    }
}
