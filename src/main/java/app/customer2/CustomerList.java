/*
 * Immutable customer record holding identity and contact fields, a bill address, a suspended flag
 * and default commercial settings such as payment term, tax inclusion, discount, price and project
 * categories, salesman and warehouse. Only name, number and billAddress are required; every other
 * reference field may be null. equals, hashCode and toString cover all eighteen fields in
 * declaration order.
 */
package app.customer2;

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel;
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel;

import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerList {

    public final long id;

    public final String name;

    public final String email;

    public final String number;

    public final String workPhoneNumber;

    public final String mobilePhoneNumber;

    /**
     * Required; Address.toString shows only its trimmed address line, which is all of it that
     * appears in this record's toString.
     */
    public final Address billAddress;

    public final boolean suspendedStatus;

    /**
     * A different type from billAddress and nullable, so the bill and ship addresses are not
     * interchangeable.
     */
    public final GenericLocationModel shipAddress;

    public final PaymentTermModel defaultTerm;

    public final boolean defaultIncTax;

    /**
     * Discount is held as text, not a number, and is compared and hashed as a string.
     */
    public final String defaultSalesDisc;

    public final GenericIdAndNameModel discountCategory;

    public final GenericIdAndNameModel priceCategory;

    public final GenericIdAndNameModel defaultProject;

    public final String defaultInvoiceDesc;

    public final SalesmanModel defaultSalesman;

    public final ProductWarehouseListModel defaultWarehouse;

    public CustomerList(long id, String name, String email, String number, String workPhoneNumber, String mobilePhoneNumber, Address billAddress, boolean suspendedStatus, GenericLocationModel shipAddress, PaymentTermModel defaultTerm, boolean defaultIncTax, String defaultSalesDisc, GenericIdAndNameModel discountCategory, GenericIdAndNameModel priceCategory, GenericIdAndNameModel defaultProject, String defaultInvoiceDesc, SalesmanModel defaultSalesman, ProductWarehouseListModel defaultWarehouse) {
        // Only name, number and billAddress are null-checked; email, both phone numbers and every
        // default setting may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(billAddress, "billAddress");
        this.id = id;
        this.name = name;
        this.email = email;
        this.number = number;
        this.workPhoneNumber = workPhoneNumber;
        this.mobilePhoneNumber = mobilePhoneNumber;
        this.billAddress = billAddress;
        this.suspendedStatus = suspendedStatus;
        this.shipAddress = shipAddress;
        this.defaultTerm = defaultTerm;
        this.defaultIncTax = defaultIncTax;
        this.defaultSalesDisc = defaultSalesDisc;
        this.discountCategory = discountCategory;
        this.priceCategory = priceCategory;
        this.defaultProject = defaultProject;
        this.defaultInvoiceDesc = defaultInvoiceDesc;
        this.defaultSalesman = defaultSalesman;
        this.defaultWarehouse = defaultWarehouse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerList)) {
            return false;
        }
        CustomerList customerList = (CustomerList) obj;
        // The primitive id and the two booleans compare with ==; every other field uses null-safe
        // equals, so two nulls match.
        return this.id == customerList.id && Intrinsics.areEqual(this.name, customerList.name) && Intrinsics.areEqual(this.email, customerList.email) && Intrinsics.areEqual(this.number, customerList.number) && Intrinsics.areEqual(this.workPhoneNumber, customerList.workPhoneNumber) && Intrinsics.areEqual(this.mobilePhoneNumber, customerList.mobilePhoneNumber) && Intrinsics.areEqual(this.billAddress, customerList.billAddress) && this.suspendedStatus == customerList.suspendedStatus && Intrinsics.areEqual(this.shipAddress, customerList.shipAddress) && Intrinsics.areEqual(this.defaultTerm, customerList.defaultTerm) && this.defaultIncTax == customerList.defaultIncTax && Intrinsics.areEqual(this.defaultSalesDisc, customerList.defaultSalesDisc) && Intrinsics.areEqual(this.discountCategory, customerList.discountCategory) && Intrinsics.areEqual(this.priceCategory, customerList.priceCategory) && Intrinsics.areEqual(this.defaultProject, customerList.defaultProject) && Intrinsics.areEqual(this.defaultInvoiceDesc, customerList.defaultInvoiceDesc) && Intrinsics.areEqual(this.defaultSalesman, customerList.defaultSalesman) && Intrinsics.areEqual(this.defaultWarehouse, customerList.defaultWarehouse);
    }

    @Override
    public final int hashCode() {
        // The first six fields are folded through the shared helper, starting from the id's hash
        // times 31.
        int result = HashCombiner.addStringHash(this.mobilePhoneNumber, HashCombiner.addStringHash(this.workPhoneNumber, HashCombiner.addStringHash(this.number, HashCombiner.addStringHash(this.email, HashCombiner.addStringHash(this.name, Long.hashCode(this.id) * 31, 31), 31), 31), 31), 31);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
        // mixes in as a boxed Boolean would.
        result = ((this.billAddress.hashCode() + result) * 31 + (this.suspendedStatus ? 1231 : 1237)) * 31;
        GenericLocationModel genericLocationModel = this.shipAddress;
        // From here each nullable field adds 0 when null, then the running value is multiplied by
        // 31 before the next field.
        result = (result + (genericLocationModel == null ? 0 : genericLocationModel.hashCode())) * 31;
        PaymentTermModel paymentTermModel = this.defaultTerm;
        // Payment term and tax flag are added in one step, each followed by a multiply by 31.
        result = ((result + (paymentTermModel == null ? 0 : paymentTermModel.hashCode())) * 31 + (this.defaultIncTax ? 1231 : 1237)) * 31;
        String salesDisc = this.defaultSalesDisc;
        result = (result + (salesDisc == null ? 0 : salesDisc.hashCode())) * 31;
        GenericIdAndNameModel discount = this.discountCategory;
        result = (result + (discount == null ? 0 : discount.hashCode())) * 31;
        GenericIdAndNameModel price = this.priceCategory;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        GenericIdAndNameModel project = this.defaultProject;
        result = (result + (project == null ? 0 : project.hashCode())) * 31;
        String invoiceDesc = this.defaultInvoiceDesc;
        result = (result + (invoiceDesc == null ? 0 : invoiceDesc.hashCode())) * 31;
        SalesmanModel salesmanModel = this.defaultSalesman;
        result = (result + (salesmanModel == null ? 0 : salesmanModel.hashCode())) * 31;
        // The last field is added without a trailing multiply, ending the fold.
        int warehouseHash = 0;
        ProductWarehouseListModel productWarehouseListModel = this.defaultWarehouse;
        if (productWarehouseListModel != null) {
            warehouseHash = productWarehouseListModel.hashCode();
        }
        return result + warehouseHash;
    }

    @Override
    public final String toString() {
        // Null fields print as "null" through string concatenation, and billAddress prints through
        // Address.toString.
        return "CustomerList(id=" + this.id + ", name=" + this.name + ", email=" + this.email + ", number=" + this.number + ", workPhoneNumber=" + this.workPhoneNumber + ", mobilePhoneNumber=" + this.mobilePhoneNumber + ", billAddress=" + this.billAddress + ", suspendedStatus=" + this.suspendedStatus + ", shipAddress=" + this.shipAddress + ", defaultTerm=" + this.defaultTerm + ", defaultIncTax=" + this.defaultIncTax + ", defaultSalesDisc=" + this.defaultSalesDisc + ", discountCategory=" + this.discountCategory + ", priceCategory=" + this.priceCategory + ", defaultProject=" + this.defaultProject + ", defaultInvoiceDesc=" + this.defaultInvoiceDesc + ", defaultSalesman=" + this.defaultSalesman + ", defaultWarehouse=" + this.defaultWarehouse + ")";
    }
}
