/*
 * Holds one customer's summary for display and passes it between Android components as a
 * Parcelable. Every value enters through the 44-argument constructor. It rejects nulls for the
 * non-nullable fields and derives statusIconRes from suspendedStatus. The mask constructor and the
 * static copy both end in that constructor: the first swaps in default values, the second pulls
 * values from an existing model. Both are driven by two int masks in which bit n stands for
 * parameter n of the full constructor, with mask2 covering parameters 32 and up. equals, hashCode
 * and toString cover the same 44 fields, and writeToParcel flattens them in one fixed order that
 * whatever reads the parcel back through CREATOR must follow field by field.
 */
package app.customer.model;

import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.customer.model.CustomerCategoryModel;

import render.ParcelHelper;

import common.HashCombiner;

import app.helpers.ModelParcelCreator;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every field except attachment is final, so changing any other value means building a new
 * instance, for example through copy.
 */
public final class CustomerSummaryUiModel implements Parcelable {

    /**
     * Shared placeholder with blank strings, zero amounts and empty lists. Its id is -1, not the
     * 0L written in the static block, because bit 0x1 of its mask is set.
     */
    public static final CustomerSummaryUiModel EMPTY;

    /**
     * Reader side of the parcel format: any change to the order or encoding in writeToParcel must
     * be matched by the code behind this creator, or every value read after the change shifts.
     */
    public static final Parcelable.Creator<CustomerSummaryUiModel> CREATOR;

    public final CustomerCategoryModel category;

    public final GenericIdAndNameModel term;

    public final GenericIdAndNameModel discountCategory;

    /**
     * Never passed in; the constructor derives it from suspendedStatus. It is left out of equals,
     * hashCode, toString and the parcel, which stays consistent because suspendedStatus is in all
     * four.
     */
    public final int statusIconRes;

    public final boolean shipSameAsBill;

    public final String wpName;

    public final String npwpNo;

    public final String categoryName;

    public final int maxInvoiceAge;

    public final BigDecimal customerLimitAmountValue;

    public final BigDecimal averageMonthlySales;

    /**
     * Nullable. The mask constructor always sets it to Boolean.FALSE; copy carries the caller's
     * value when bit 0x400 of mask2 is clear.
     */
    public final Boolean hasAttachment;

    public final String workPhoneNumber;

    public final Boolean customerLimitAge;

    public final AddressModel billAddress;

    /**
     * The only non-final field. Reassigning it changes the results of equals and hashCode, so it
     * must not be reassigned while the model sits in a hash-based collection.
     */
    public List attachment;

    /**
     * Nullable. writeToParcel casts each element to Serializable, so elements of any other type
     * make the write throw.
     */
    public final List detailShipAddress;

    /**
     * Nullable. The mask constructor always sets it to null and copy always keeps the source's
     * value, so only the full constructor can set a new one.
     */
    public final Long shipAddressId;

    public final Boolean customerLimitAmount;

    public final String shipCountry;

    public final long id;

    /**
     * Nullable. copy has no argument for it: it keeps the source's value only when bit 0x10000000
     * of mask is set and otherwise yields null.
     */
    public final Boolean defaultIncTax;

    public final String shipAddress;

    public final String lastSalesDate;

    /**
     * Nullable. writeToParcel casts each element to Parcelable, so elements must implement it.
     */
    public final List detailContact;

    /**
     * Nullable. When the mask constructor gets bit 0x40 of mask2, this becomes Integer 0 rather
     * than null.
     */
    public final Integer customerLimitAgeValue;

    public final String mobilePhoneNumber;

    public final long branchId;

    public final String shipZipCode;

    public final String priceCategoryName;

    public final int averageDaysToPayment;

    public final String shipCity;

    public final String number;

    public final GenericIdAndNameModel priceCategory;

    public final String name;

    public final String shipStreet;

    public final String discountCategoryName;

    public final String email;

    public final String shipProvince;

    /**
     * Never null, since the full constructor checks it. The mask constructor always sets it to
     * BigDecimal.ZERO because it takes no argument for it.
     */
    public final BigDecimal totalSalesCredits;

    public final String branchName;

    public final List detailOpenBalance;

    public final boolean suspendedStatus;

    public final BigDecimal thisMonthSales;

    public final String idCard;

    // Bits in mask and mask2 select which values are taken from the source model instead of the arguments.
    public static CustomerSummaryUiModel copy(final CustomerSummaryUiModel model, String name, String email, String number, String workPhoneNumber, String mobilePhoneNumber, AddressModel billAddress, long branchId, final ArrayList detailOpenBalance, BigDecimal totalSalesCredits, String categoryName, boolean shipSameAsBill, String shipAddress, String shipStreet, String shipCity, String shipZipCode, String shipProvince, String shipCountry, String npwpNo, String wpName, String idCard, final ArrayList detailShipAddress, String priceCategoryName, String discountCategoryName, Boolean customerLimitAge, Integer customerLimitAgeValue, Boolean customerLimitAmount, BigDecimal customerLimitAmountValue, Boolean hasAttachment, final int mask, final int mask2) {
        // id always comes from the source model and bit 0x1 of mask is not tested here, so a copy
        // keeps its source's identity.
        final long id = model.id;
        // Each test below follows one rule: a set bit means the source's value wins over the
        // argument. For example, mask 0x7FFFFFFD with mask2 0xFFF and a new name yields a model
        // equal to the source except for name, since bit 0x2 is the only tested bit left clear.
        if ((mask & 0x2) != 0x0) {
            name = model.name;
        }
        if ((mask & 0x4) != 0x0) {
            email = model.email;
        }
        if ((mask & 0x8) != 0x0) {
            number = model.number;
        }
        if ((mask & 0x10) != 0x0) {
            workPhoneNumber = model.workPhoneNumber;
        }
        if ((mask & 0x20) != 0x0) {
            mobilePhoneNumber = model.mobilePhoneNumber;
        }
        if ((mask & 0x40) != 0x0) {
            billAddress = model.billAddress;
        }
        if ((mask & 0x80) != 0x0) {
            branchId = model.branchId;
        }
        // These seven fields are parameters 8 to 14 of the full constructor. copy takes no
        // arguments for them and always uses the source's values, which is why bits 0x100 through
        // 0x4000 are not tested.
        final String branchName = model.branchName;
        final boolean suspendedStatus = model.suspendedStatus;
        final int maxInvoiceAge = model.maxInvoiceAge;
        final int averageDaysToPayment = model.averageDaysToPayment;
        final BigDecimal thisMonthSales = model.thisMonthSales;
        final BigDecimal averageMonthlySales = model.averageMonthlySales;
        final String lastSalesDate = model.lastSalesDate;
        // With bit 0x8000 clear, the caller's list is stored as given, not copied. Later changes
        // to that list therefore show through the new model.
        final List openBalanceDetails;
        if ((mask & 0x8000) != 0x0) {
            openBalanceDetails = model.detailOpenBalance;
        } else {
            openBalanceDetails = detailOpenBalance;
        }
        if ((mask & 0x10000) != 0x0) {
            totalSalesCredits = model.totalSalesCredits;
        }
        if ((mask & 0x20000) != 0x0) {
            categoryName = model.categoryName;
        }
        if ((mask & 0x40000) != 0x0) {
            shipSameAsBill = model.shipSameAsBill;
        }
        if ((mask & 0x80000) != 0x0) {
            shipAddress = model.shipAddress;
        }
        if ((mask & 0x100000) != 0x0) {
            shipStreet = model.shipStreet;
        }
        if ((mask & 0x200000) != 0x0) {
            shipCity = model.shipCity;
        }
        if ((mask & 0x400000) != 0x0) {
            shipZipCode = model.shipZipCode;
        }
        if ((mask & 0x800000) != 0x0) {
            shipProvince = model.shipProvince;
        }
        if ((mask & 0x1000000) != 0x0) {
            shipCountry = model.shipCountry;
        }
        if ((mask & 0x2000000) != 0x0) {
            npwpNo = model.npwpNo;
        }
        if ((mask & 0x4000000) != 0x0) {
            wpName = model.wpName;
        }
        if ((mask & 0x8000000) != 0x0) {
            idCard = model.idCard;
        }
        // There is no argument for this field, so with bit 0x10000000 clear the copy gets null,
        // not the source's value.
        final Boolean defaultIncTax;
        if ((mask & 0x10000000) != 0x0) {
            defaultIncTax = model.defaultIncTax;
        } else {
            defaultIncTax = null;
        }
        // category, shipAddressId, priceCategory, discountCategory, term, attachment and
        // detailContact are likewise always the source's own references. Two models then share
        // those objects.
        final CustomerCategoryModel category = model.category;
        // Bit 0x40000000 matches detailShipAddress's position, index 30, in the full constructor.
        final List shipAddresses = ((mask & 0x40000000) != 0x0) ? model.detailShipAddress : detailShipAddress;
        final Long shipAddressId = model.shipAddressId;
        if ((mask2 & 0x1) != 0x0) {
            priceCategoryName = model.priceCategoryName;
        }
        if ((mask2 & 0x2) != 0x0) {
            discountCategoryName = model.discountCategoryName;
        }
        // Bits 0x4, 0x8 and 0x10 of mask2 would stand for these three. copy has no arguments for
        // them and always reuses the source's objects.
        final GenericIdAndNameModel priceCategory = model.priceCategory;
        final GenericIdAndNameModel discountCategory = model.discountCategory;
        final GenericIdAndNameModel term = model.term;
        if ((mask2 & 0x20) != 0x0) {
            customerLimitAge = model.customerLimitAge;
        }
        if ((mask2 & 0x40) != 0x0) {
            customerLimitAgeValue = model.customerLimitAgeValue;
        }
        if ((mask2 & 0x80) != 0x0) {
            customerLimitAmount = model.customerLimitAmount;
        }
        if ((mask2 & 0x100) != 0x0) {
            customerLimitAmountValue = model.customerLimitAmountValue;
        }
        // Only the reference is shared. Reassigning attachment on either model leaves the other
        // alone, but changing the contents of a mutable list shows in both.
        final List attachment = model.attachment;
        if ((mask2 & 0x400) != 0x0) {
            hasAttachment = model.hasAttachment;
        }
        final List detailContact = model.detailContact;
        // The full constructor runs its null checks here. Any non-nullable field whose bit is
        // clear needs a non-null argument, or this call throws.
        return new CustomerSummaryUiModel(id, name, email, number, workPhoneNumber, mobilePhoneNumber, billAddress, branchId, branchName, suspendedStatus, maxInvoiceAge, averageDaysToPayment, thisMonthSales, averageMonthlySales, lastSalesDate, openBalanceDetails, totalSalesCredits, categoryName, shipSameAsBill, shipAddress, shipStreet, shipCity, shipZipCode, shipProvince, shipCountry, npwpNo, wpName, idCard, defaultIncTax, category, shipAddresses, shipAddressId, priceCategoryName, discountCategoryName, priceCategory, discountCategory, term, customerLimitAge, customerLimitAgeValue, customerLimitAmount, customerLimitAmountValue, attachment, hasAttachment, detailContact);
    }

    // Bits in mask and mask2 mark arguments that are replaced by their default values.
    public CustomerSummaryUiModel(final long id, final String name, final String email, final String number, final String workPhoneNumber, final String mobilePhoneNumber, final AddressModel billAddress, final long branchId, final String branchName, final boolean suspendedStatus, final int maxInvoiceAge, final int averageDaysToPayment, final BigDecimal thisMonthSales, final BigDecimal averageMonthlySales, final String lastSalesDate, final List detailOpenBalance, final String categoryName, final boolean shipSameAsBill, final String shipAddress, final String shipStreet, final String shipCity, final String shipZipCode, final String shipProvince, final String shipCountry, final String npwpNo, final String wpName, final String idCard, final Boolean defaultIncTax, final CustomerCategoryModel category, final List detailShipAddress, final String priceCategoryName, final String discountCategoryName, final GenericIdAndNameModel priceCategory, final GenericIdAndNameModel discountCategory, final GenericIdAndNameModel term, final Boolean customerLimitAge, final Integer customerLimitAgeValue, final Boolean customerLimitAmount, final BigDecimal customerLimitAmountValue, final List attachment, final List detailContact, final int mask, final int mask2) {
        // A set bit discards the argument for a default: -1 for id; an empty list for
        // detailShipAddress, attachment and detailContact; 0 for customerLimitAgeValue;
        // BigDecimal.ZERO for customerLimitAmountValue; null for the rest. Bits follow the full
        // constructor's indices, so detailShipAddress, index 29 here, is bit 30 (1073741824).
        // totalSalesCredits, shipAddressId and hasAttachment have no argument and are always ZERO,
        // null and FALSE. In mask only 0x1 and 0x40000000 are tested, and term's bit 0x10 in mask2
        // is not, so those other arguments pass through unchanged.
        this(((mask & 0x1) != 0x0) ? -1L : id, name, email, number, workPhoneNumber, mobilePhoneNumber, billAddress, branchId, branchName, suspendedStatus, maxInvoiceAge, averageDaysToPayment, thisMonthSales, averageMonthlySales, lastSalesDate, detailOpenBalance, BigDecimal.ZERO, categoryName, shipSameAsBill, shipAddress, shipStreet, shipCity, shipZipCode, shipProvince, shipCountry, npwpNo, wpName, idCard, defaultIncTax, category, ((mask & 1073741824) != 0x0) ? CollectionsKt.emptyList() : detailShipAddress, null, ((mask2 & 0x1) != 0x0) ? null : priceCategoryName, ((mask2 & 0x2) != 0x0) ? null : discountCategoryName, ((mask2 & 0x4) != 0x0) ? null : priceCategory, ((mask2 & 0x8) != 0x0) ? null : discountCategory, term, ((mask2 & 0x20) != 0x0) ? null : customerLimitAge, ((mask2 & 0x40) != 0x0) ? Integer.valueOf(0) : customerLimitAgeValue, ((mask2 & 0x80) != 0x0) ? null : customerLimitAmount, ((mask2 & 0x100) != 0x0) ? BigDecimal.ZERO : customerLimitAmountValue, ((mask2 & 0x200) != 0x0) ? CollectionsKt.emptyList() : attachment, Boolean.FALSE, ((mask2 & 0x800) != 0x0) ? CollectionsKt.emptyList() : detailContact);
    }

    /**
     * Every other construction path ends here. All non-nullable parameters are checked before any
     * field is assigned, so a null among them throws and no instance is created.
     * detailOpenBalance, defaultIncTax, the other lists, shipAddressId, the two category names,
     * priceCategory, discountCategory, term, hasAttachment and the limit fields other than
     * customerLimitAmountValue are stored without a check.
     */
    public CustomerSummaryUiModel(final long id, final String name, final String email, final String number, final String workPhoneNumber, final String mobilePhoneNumber, final AddressModel billAddress, final long branchId, final String branchName, final boolean suspendedStatus, final int maxInvoiceAge, final int averageDaysToPayment, final BigDecimal thisMonthSales, final BigDecimal averageMonthlySales, final String lastSalesDate, final List detailOpenBalance, final BigDecimal totalSalesCredits, final String categoryName, final boolean shipSameAsBill, final String shipAddress, final String shipStreet, final String shipCity, final String shipZipCode, final String shipProvince, final String shipCountry, final String npwpNo, final String wpName, final String idCard, final Boolean defaultIncTax, final CustomerCategoryModel category, final List detailShipAddress, final Long shipAddressId, final String priceCategoryName, final String discountCategoryName, final GenericIdAndNameModel priceCategory, final GenericIdAndNameModel discountCategory, final GenericIdAndNameModel term, final Boolean customerLimitAge, final Integer customerLimitAgeValue, final Boolean customerLimitAmount, final BigDecimal customerLimitAmountValue, final List attachment, final Boolean hasAttachment, final List detailContact) {
        // Only null is rejected. Empty strings pass, and EMPTY relies on that.
        Intrinsics.checkNotNull(name, "name");
        Intrinsics.checkNotNull(email, "email");
        Intrinsics.checkNotNull(number, "number");
        Intrinsics.checkNotNull(workPhoneNumber, "workPhoneNumber");
        Intrinsics.checkNotNull(mobilePhoneNumber, "mobilePhoneNumber");
        Intrinsics.checkNotNull(billAddress, "billAddress");
        Intrinsics.checkNotNull(branchName, "branchName");
        Intrinsics.checkNotNull(thisMonthSales, "thisMonthSales");
        Intrinsics.checkNotNull(averageMonthlySales, "averageMonthlySales");
        Intrinsics.checkNotNull(lastSalesDate, "lastSalesDate");
        Intrinsics.checkNotNull(totalSalesCredits, "totalSalesCredits");
        Intrinsics.checkNotNull(categoryName, "categoryName");
        Intrinsics.checkNotNull(shipAddress, "shipAddress");
        Intrinsics.checkNotNull(shipStreet, "shipStreet");
        Intrinsics.checkNotNull(shipCity, "shipCity");
        Intrinsics.checkNotNull(shipZipCode, "shipZipCode");
        Intrinsics.checkNotNull(shipProvince, "shipProvince");
        Intrinsics.checkNotNull(shipCountry, "shipCountry");
        Intrinsics.checkNotNull(npwpNo, "npwpNo");
        Intrinsics.checkNotNull(wpName, "wpName");
        Intrinsics.checkNotNull(idCard, "idCard");
        Intrinsics.checkNotNull(category, "category");
        Intrinsics.checkNotNull(customerLimitAmountValue, "customerLimitAmountValue");
        // Lists, BigDecimals and the model objects are stored by reference. A caller that later
        // changes a mutable list it passed also changes this model's equals and hashCode results.
        this.id = id;
        this.name = name;
        this.email = email;
        this.number = number;
        this.workPhoneNumber = workPhoneNumber;
        this.mobilePhoneNumber = mobilePhoneNumber;
        this.billAddress = billAddress;
        this.branchId = branchId;
        this.branchName = branchName;
        this.suspendedStatus = suspendedStatus;
        this.maxInvoiceAge = maxInvoiceAge;
        this.averageDaysToPayment = averageDaysToPayment;
        this.thisMonthSales = thisMonthSales;
        this.averageMonthlySales = averageMonthlySales;
        this.lastSalesDate = lastSalesDate;
        this.detailOpenBalance = detailOpenBalance;
        this.totalSalesCredits = totalSalesCredits;
        this.categoryName = categoryName;
        this.shipSameAsBill = shipSameAsBill;
        this.shipAddress = shipAddress;
        this.shipStreet = shipStreet;
        this.shipCity = shipCity;
        this.shipZipCode = shipZipCode;
        this.shipProvince = shipProvince;
        this.shipCountry = shipCountry;
        this.npwpNo = npwpNo;
        this.wpName = wpName;
        this.idCard = idCard;
        this.defaultIncTax = defaultIncTax;
        this.category = category;
        this.detailShipAddress = detailShipAddress;
        this.shipAddressId = shipAddressId;
        this.priceCategoryName = priceCategoryName;
        this.discountCategoryName = discountCategoryName;
        this.priceCategory = priceCategory;
        this.discountCategory = discountCategory;
        this.term = term;
        this.customerLimitAge = customerLimitAge;
        this.customerLimitAgeValue = customerLimitAgeValue;
        this.customerLimitAmount = customerLimitAmount;
        this.customerLimitAmountValue = customerLimitAmountValue;
        this.attachment = attachment;
        this.hasAttachment = hasAttachment;
        this.detailContact = detailContact;
        // Drawable resource picked by the suspended status.
        this.statusIconRes = suspendedStatus ? 2131232196 : 2131232195;
    }

    static {
        CREATOR = new ModelParcelCreator(20);
        // mask -1073676287 is 0xC0010001; of its bits the constructor tests 0x1, so id becomes -1
        // despite the 0L, and 0x40000000, so the null detailShipAddress becomes an empty list.
        // mask2 4079 is 0xFEF, every bit up to 0x800 except 0x10. So customerLimitAgeValue becomes
        // 0, attachment and detailContact empty lists, and the null customerLimitAmountValue
        // becomes BigDecimal.ZERO, which keeps the full constructor's check on it from throwing.
        // term stays null, as passed, because its bit is clear.
        EMPTY = new CustomerSummaryUiModel(0L, "", "", "", "", "", AddressModel.EMPTY, 0L, "", false, 0, 0, BigDecimal.ZERO, BigDecimal.ZERO, "", CollectionsKt.emptyList(), "", false, "", "", "", "", "", "", "", "", "", null, new CustomerCategoryModel(), null, null, null, null, null, null, null, null, null, null, null, null, -1073676287, 4079);
    }

    /**
     * True only when all five parts have length zero; a part holding only spaces counts as filled.
     * With street "" and city "a", the city test fails and && stops there, returning false.
     */
    public final boolean isBillAddressEmpty() {
        final AddressModel billAddress = this.billAddress;
        return billAddress.street.length() == 0 && billAddress.city.length() == 0 && billAddress.zipCode.length() == 0 && billAddress.province.length() == 0 && billAddress.country.length() == 0;
    }

    /**
     * Applies the same five-part test to the separate ship fields. The combined shipAddress string
     * and shipSameAsBill are not consulted, so a model with shipSameAsBill true can still report
     * an empty ship address.
     */
    public final boolean isShipAddressEmpty() {
        return this.shipStreet.length() == 0 && this.shipCity.length() == 0 && this.shipZipCode.length() == 0 && this.shipProvince.length() == 0 && this.shipCountry.length() == 0;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Compares all 44 constructor-supplied fields in constructor order and returns false at the
     * first mismatch. statusIconRes is skipped because it follows from suspendedStatus.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerSummaryUiModel)) {
            return false;
        }
        final CustomerSummaryUiModel customerSummaryUiModel = (CustomerSummaryUiModel)o;
        if (this.id != customerSummaryUiModel.id) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. BigDecimal
        // fields therefore compare with scale: 1.0 and 1.00 make two models unequal.
        if (!Intrinsics.areEqual(this.name, customerSummaryUiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, customerSummaryUiModel.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, customerSummaryUiModel.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workPhoneNumber, customerSummaryUiModel.workPhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobilePhoneNumber, customerSummaryUiModel.mobilePhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billAddress, customerSummaryUiModel.billAddress)) {
            return false;
        }
        if (this.branchId != customerSummaryUiModel.branchId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, customerSummaryUiModel.branchName)) {
            return false;
        }
        if (this.suspendedStatus != customerSummaryUiModel.suspendedStatus) {
            return false;
        }
        if (this.maxInvoiceAge != customerSummaryUiModel.maxInvoiceAge) {
            return false;
        }
        if (this.averageDaysToPayment != customerSummaryUiModel.averageDaysToPayment) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thisMonthSales, customerSummaryUiModel.thisMonthSales)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.averageMonthlySales, customerSummaryUiModel.averageMonthlySales)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSalesDate, customerSummaryUiModel.lastSalesDate)) {
            return false;
        }
        // List fields compare by their own equals, which for standard List implementations means
        // the same size and equal elements in the same order.
        if (!Intrinsics.areEqual(this.detailOpenBalance, customerSummaryUiModel.detailOpenBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalSalesCredits, customerSummaryUiModel.totalSalesCredits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, customerSummaryUiModel.categoryName)) {
            return false;
        }
        if (this.shipSameAsBill != customerSummaryUiModel.shipSameAsBill) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipAddress, customerSummaryUiModel.shipAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipStreet, customerSummaryUiModel.shipStreet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipCity, customerSummaryUiModel.shipCity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipZipCode, customerSummaryUiModel.shipZipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipProvince, customerSummaryUiModel.shipProvince)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipCountry, customerSummaryUiModel.shipCountry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.npwpNo, customerSummaryUiModel.npwpNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wpName, customerSummaryUiModel.wpName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCard, customerSummaryUiModel.idCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultIncTax, customerSummaryUiModel.defaultIncTax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, customerSummaryUiModel.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailShipAddress, customerSummaryUiModel.detailShipAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipAddressId, customerSummaryUiModel.shipAddressId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceCategoryName, customerSummaryUiModel.priceCategoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountCategoryName, customerSummaryUiModel.discountCategoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceCategory, customerSummaryUiModel.priceCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountCategory, customerSummaryUiModel.discountCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.term, customerSummaryUiModel.term)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerLimitAge, customerSummaryUiModel.customerLimitAge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerLimitAgeValue, customerSummaryUiModel.customerLimitAgeValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerLimitAmount, customerSummaryUiModel.customerLimitAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerLimitAmountValue, customerSummaryUiModel.customerLimitAmountValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachment, customerSummaryUiModel.attachment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasAttachment, customerSummaryUiModel.hasAttachment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailContact, customerSummaryUiModel.detailContact)) {
            return false;
        }
        return true;
    }

    /**
     * Each step multiplies the running result by 31 and adds the next field's hash, in the same
     * field order as equals. A field added to equals must be added here too, or equal models could
     * hash apart. The HashCombiner helpers take the running result and 31 and return the next
     * result.
     */
    @Override
    public final int hashCode() {
        final long id = this.id;
        // A long is folded to an int as (int)(x ^ x >>> 32), the same as Long.hashCode. For id
        // 0x100000002 that is 2 ^ 1 = 3.
        int result = HashCombiner.combineString(this.name, (int)(id ^ id >>> 32) * 31, 31);
        result = HashCombiner.combineString(this.email, result, 31);
        result = HashCombiner.combineString(this.number, result, 31);
        result = HashCombiner.combineString(this.workPhoneNumber, result, 31);
        result = HashCombiner.combineString(this.mobilePhoneNumber, result, 31);
        result = (this.billAddress.hashCode() + result) * 31;
        final long branchId = this.branchId;
        // Booleans add 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        result = (((HashCombiner.combineString(this.branchName, (result + (int)(branchId ^ branchId >>> 32)) * 31, 31) + (this.suspendedStatus ? 1231 : 1237)) * 31 + this.maxInvoiceAge) * 31 + this.averageDaysToPayment) * 31;
        result = HashCombiner.combineDecimal(this.thisMonthSales, result, 31);
        result = HashCombiner.combineDecimal(this.averageMonthlySales, result, 31);
        result = HashCombiner.combineString(this.lastSalesDate, result, 31);
        result = HashCombiner.combineList(this.detailOpenBalance, result, 31);
        result = HashCombiner.combineDecimal(this.totalSalesCredits, result, 31);
        result = (HashCombiner.combineString(this.categoryName, result, 31) + (this.shipSameAsBill ? 1231 : 1237)) * 31;
        result = HashCombiner.combineString(this.shipAddress, result, 31);
        result = HashCombiner.combineString(this.shipStreet, result, 31);
        result = HashCombiner.combineString(this.shipCity, result, 31);
        result = HashCombiner.combineString(this.shipZipCode, result, 31);
        result = HashCombiner.combineString(this.shipProvince, result, 31);
        result = HashCombiner.combineString(this.shipCountry, result, 31);
        result = HashCombiner.combineString(this.npwpNo, result, 31);
        result = HashCombiner.combineString(this.wpName, result, 31);
        result = HashCombiner.combineString(this.idCard, result, 31);
        final Boolean defaultIncTax = this.defaultIncTax;
        // Nullable fields add 0 when null, so hashing a model with null fields never throws.
        result = (result + (defaultIncTax == null ? 0 : defaultIncTax.hashCode())) * 31;
        result = (this.category.hashCode() + result) * 31;
        final List detailShipAddress = this.detailShipAddress;
        result = (result + (detailShipAddress == null ? 0 : detailShipAddress.hashCode())) * 31;
        final Long shipAddressId = this.shipAddressId;
        result = (result + (shipAddressId == null ? 0 : shipAddressId.hashCode())) * 31;
        final String priceCategoryName = this.priceCategoryName;
        result = (result + (priceCategoryName == null ? 0 : priceCategoryName.hashCode())) * 31;
        final String discountCategoryName = this.discountCategoryName;
        result = (result + (discountCategoryName == null ? 0 : discountCategoryName.hashCode())) * 31;
        final GenericIdAndNameModel priceCategory = this.priceCategory;
        result = (result + (priceCategory == null ? 0 : priceCategory.hashCode())) * 31;
        final GenericIdAndNameModel discountCategory = this.discountCategory;
        result = (result + (discountCategory == null ? 0 : discountCategory.hashCode())) * 31;
        final GenericIdAndNameModel term = this.term;
        result = (result + (term == null ? 0 : term.hashCode())) * 31;
        final Boolean customerLimitAge = this.customerLimitAge;
        result = (result + (customerLimitAge == null ? 0 : customerLimitAge.hashCode())) * 31;
        final Integer customerLimitAgeValue = this.customerLimitAgeValue;
        result = (result + (customerLimitAgeValue == null ? 0 : customerLimitAgeValue.hashCode())) * 31;
        final Boolean customerLimitAmount = this.customerLimitAmount;
        result = (result + (customerLimitAmount == null ? 0 : customerLimitAmount.hashCode())) * 31;
        result = HashCombiner.combineDecimal(this.customerLimitAmountValue, result, 31);
        final List attachment = this.attachment;
        result = (result + (attachment == null ? 0 : attachment.hashCode())) * 31;
        final Boolean hasAttachment = this.hasAttachment;
        result = (result + (hasAttachment == null ? 0 : hasAttachment.hashCode())) * 31;
        final List detailContact = this.detailContact;
        // The last field is added without the trailing * 31, which ends the chain.
        return result + (detailContact != null ? detailContact.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field except statusIconRes as name=value, in the order equals uses. The
        // builder, detailContact and ')' are passed to ParcelHelper.finishToString, and its result
        // is returned. The text holds email, phone numbers, the id card and the tax number, so
        // logging it writes those values out.
        return ParcelHelper.finishToString(new StringBuilder("CustomerSummaryUiModel(id=").append(this.id).append(", name=").append(this.name).append(", email=").append(this.email).append(", number=").append(this.number).append(", workPhoneNumber=").append(this.workPhoneNumber).append(", mobilePhoneNumber=").append(this.mobilePhoneNumber).append(", billAddress=").append(this.billAddress).append(", branchId=").append(this.branchId).append(", branchName=").append(this.branchName).append(", suspendedStatus=").append(this.suspendedStatus).append(", maxInvoiceAge=").append(this.maxInvoiceAge).append(", averageDaysToPayment=").append(this.averageDaysToPayment).append(", thisMonthSales=").append(this.thisMonthSales).append(", averageMonthlySales=").append(this.averageMonthlySales).append(", lastSalesDate=").append(this.lastSalesDate).append(", detailOpenBalance=").append(this.detailOpenBalance).append(", totalSalesCredits=").append(this.totalSalesCredits).append(", categoryName=").append(this.categoryName).append(", shipSameAsBill=").append(this.shipSameAsBill).append(", shipAddress=").append(this.shipAddress).append(", shipStreet=").append(this.shipStreet).append(", shipCity=").append(this.shipCity).append(", shipZipCode=").append(this.shipZipCode).append(", shipProvince=").append(this.shipProvince).append(", shipCountry=").append(this.shipCountry).append(", npwpNo=").append(this.npwpNo).append(", wpName=").append(this.wpName).append(", idCard=").append(this.idCard).append(", defaultIncTax=").append(this.defaultIncTax).append(", category=").append(this.category).append(", detailShipAddress=").append(this.detailShipAddress).append(", shipAddressId=").append(this.shipAddressId).append(", priceCategoryName=").append(this.priceCategoryName).append(", discountCategoryName=").append(this.discountCategoryName).append(", priceCategory=").append(this.priceCategory).append(", discountCategory=").append(this.discountCategory).append(", term=").append(this.term).append(", customerLimitAge=").append(this.customerLimitAge).append(", customerLimitAgeValue=").append(this.customerLimitAgeValue).append(", customerLimitAmount=").append(this.customerLimitAmount).append(", customerLimitAmountValue=").append(this.customerLimitAmountValue).append(", attachment=").append(this.attachment).append(", hasAttachment=").append(this.hasAttachment).append(", detailContact="), this.detailContact, ')');
    }

    /**
     * Writes fields in the order of the full constructor's parameters, leaving out statusIconRes.
     * Parcel stores no field names, so a reader must consume the same types in exactly this order;
     * one misread shifts every later value.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics.checkNotNull(parcel, "dest");
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.email);
        parcel.writeString(this.number);
        parcel.writeString(this.workPhoneNumber);
        parcel.writeString(this.mobilePhoneNumber);
        this.billAddress.writeToParcel(parcel, flags);
        parcel.writeLong(this.branchId);
        parcel.writeString(this.branchName);
        // Booleans go out as int 1 for true and 0 for false.
        parcel.writeInt(this.suspendedStatus ? 1 : 0);
        parcel.writeInt(this.maxInvoiceAge);
        parcel.writeInt(this.averageDaysToPayment);
        // BigDecimal values use writeSerializable, which stores Java's serialized object form
        // rather than a plain number.
        parcel.writeSerializable(this.thisMonthSales);
        parcel.writeSerializable(this.averageMonthlySales);
        parcel.writeString(this.lastSalesDate);
        // This list gets no null marker, unlike the lists written further down. Every element must
        // be a CustomerOpenBalanceUiModel (what the reader reads back), or the cast throws
        // ClassCastException partway through the write.
        Iterator iterator = ParcelHelper.writeSizeAndIterate(this.detailOpenBalance, parcel);
        while (iterator.hasNext()) {
            ((CustomerOpenBalanceUiModel) iterator.next()).writeToParcel(parcel, flags);
        }
        parcel.writeSerializable(this.totalSalesCredits);
        parcel.writeString(this.categoryName);
        parcel.writeInt(this.shipSameAsBill ? 1 : 0);
        parcel.writeString(this.shipAddress);
        parcel.writeString(this.shipStreet);
        parcel.writeString(this.shipCity);
        parcel.writeString(this.shipZipCode);
        parcel.writeString(this.shipProvince);
        parcel.writeString(this.shipCountry);
        parcel.writeString(this.npwpNo);
        parcel.writeString(this.wpName);
        parcel.writeString(this.idCard);
        final Boolean defaultIncTax = this.defaultIncTax;
        // Nullable values start with an int: 0 alone stands for null. Otherwise the ParcelHelper
        // call gets marker 1 and the value, so a reader must check that int before reading
        // anything else for this field.
        if (defaultIncTax == null) {
            parcel.writeInt(0);
        }
        else {
            ParcelHelper.writeMarkedBoolean(parcel, 1, defaultIncTax);
        }
        // category and the three GenericIdAndNameModel fields go through writeSerializable.
        // Parcel's serializable writer accepts null, so priceCategory, discountCategory and term
        // need no marker.
        parcel.writeSerializable(this.category);
        final List detailShipAddress = this.detailShipAddress;
        if (detailShipAddress == null) {
            parcel.writeInt(0);
        }
        else {
            // Each element is cast to Serializable; a non-Serializable element throws
            // ClassCastException partway through the write.
            Iterator shipAddressIterator = ParcelHelper.writeMarkerAndIterate(parcel, 1, detailShipAddress);
            while (shipAddressIterator.hasNext()) {
                parcel.writeSerializable((Serializable) shipAddressIterator.next());
            }
        }
        final Long shipAddressId = this.shipAddressId;
        if (shipAddressId == null) {
            parcel.writeInt(0);
        }
        else {
            ParcelHelper.writeMarkedLong(parcel, 1, shipAddressId);
        }
        // Parcel.writeString accepts null, so these two nullable names need no marker.
        parcel.writeString(this.priceCategoryName);
        parcel.writeString(this.discountCategoryName);
        parcel.writeSerializable(this.priceCategory);
        parcel.writeSerializable(this.discountCategory);
        parcel.writeSerializable(this.term);
        final Boolean customerLimitAge = this.customerLimitAge;
        if (customerLimitAge == null) {
            parcel.writeInt(0);
        }
        else {
            ParcelHelper.writeMarkedBoolean(parcel, 1, customerLimitAge);
        }
        final Integer customerLimitAgeValue = this.customerLimitAgeValue;
        if (customerLimitAgeValue == null) {
            parcel.writeInt(0);
        }
        else {
            ParcelHelper.writeMarkedInteger(parcel, 1, customerLimitAgeValue);
        }
        final Boolean customerLimitAmount = this.customerLimitAmount;
        if (customerLimitAmount == null) {
            parcel.writeInt(0);
        }
        else {
            ParcelHelper.writeMarkedBoolean(parcel, 1, customerLimitAmount);
        }
        // Never null because the constructor checks it, so no marker is written.
        parcel.writeSerializable(this.customerLimitAmountValue);
        final List attachment = this.attachment;
        if (attachment == null) {
            parcel.writeInt(0);
        }
        else {
            // attachment can be reassigned, so the list written is whatever the field holds when
            // this call runs. Its elements must be Serializable, or the cast throws.
            Iterator attachmentIterator = ParcelHelper.writeMarkerAndIterate(parcel, 1, attachment);
            while (attachmentIterator.hasNext()) {
                parcel.writeSerializable((Serializable) attachmentIterator.next());
            }
        }
        final Boolean hasAttachment = this.hasAttachment;
        if (hasAttachment == null) {
            parcel.writeInt(0);
        }
        else {
            ParcelHelper.writeMarkedBoolean(parcel, 1, hasAttachment);
        }
        final List detailContact = this.detailContact;
        if (detailContact == null) {
            parcel.writeInt(0);
        }
        else {
            Iterator contactIterator = ParcelHelper.writeMarkerAndIterate(parcel, 1, detailContact);
            while (contactIterator.hasNext()) {
                // writeParcelable records each element's class name so a reader can recreate it.
                // Each element must implement Parcelable, or the cast throws.
                parcel.writeParcelable((Parcelable) contactIterator.next(), flags);
            }
        }
    }
}
