/*
 * Holds one customer record as public final values: contact and address strings, branch and sales
 * numbers, optional shipping, category, pricing, term and limit values, and three lists. The
 * primary constructor stores each argument as given. The mask-driven constructor and the static
 * copy both end by calling it, passing arguments in field declaration order. copy builds a new
 * instance from a source record plus per-field choices and leaves the source unchanged. equals,
 * hashCode and toString each walk all fields in declaration order, so a new field must be added to
 * every constructor, copy, equals, hashCode and toString.
 */
package app.customer2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.customer.model.CustomerCategoryModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * Field declaration order is the contract for the whole class: it is the primary constructor's
 * parameter order, and a field's zero-based position n picks its mask bit, which is bit n of mask1
 * for positions 0 to 31 and bit n minus 32 of mask2 after that. Inserting a field shifts every
 * later bit.
 */
public final class CustomerSummary {
    /**
     * Compared with != in equals, and folded from 64 to 32 bits in hashCode.
     */
    public final long id;
    public final String name;
    public final String email;
    public final String number;
    public final String workPhoneNumber;
    public final String mobilePhoneNumber;
    public final Address billAddress;
    /**
     * Position 7, so copy keeps the source value when mask1 has bit 128 set.
     */
    public final long branchId;
    public final String branchName;
    public final boolean suspendedStatus;
    public final int maxInvoiceAge;
    public final int averageDaysToPayment;
    public final BigDecimal thisMonthSales;
    public final BigDecimal averageMonthlySales;
    public final String lastSalesDate;
    /**
     * Never taken from an argument by the mask-driven constructor, which always passes false. copy
     * reads it from mask1 bit 32768.
     */
    public final boolean suspendedStatusUpdate;
    /**
     * A raw List whose element type is not fixed here. equals delegates to the list's own equals,
     * so element order matters.
     */
    public final List detailOpenBalance;
    public final String categoryName;

    /**
     * Nullable wrapper. equals treats two nulls as equal, and hashCode counts a null as 0.
     */
    public final Boolean shipSameAsBill;

    public final String shipAddress;
    public final String shipStreet;
    public final String shipCity;
    public final String shipZipCode;
    public final String shipProvince;
    public final String shipCountry;
    public final String npwpNo;
    public final String wpName;
    public final String idCard;
    public final Boolean defaultIncTax;
    public final CustomerCategoryModel category;
    /**
     * Position 30, matching mask1 bit 1073741824 in both the mask-driven constructor and copy.
     */
    public final List detailShipAddress;

    // Price Category
    public final String priceCategoryName;
    // Discount Category
    public final String discountCategoryName;
    /**
     * The mask-driven constructor always passes null for this field and for discountCategory. copy
     * selects it with mask2 bit 2.
     */
    public final GenericIdAndNameModel priceCategory;
    public final GenericIdAndNameModel discountCategory;
    /**
     * Position 35, tested as mask2 bit 8 in copy. The mask-driven constructor passes its argument
     * through unchanged.
     */
    public final GenericIdAndNameModel term;
    public final Boolean customerLimitAge;
    /**
     * Under mask2 bit 32 the mask-driven constructor sets this to Integer 0, not null, so the
     * default and an explicit zero compare equal.
     */
    public final Integer customerLimitAgeValue;
    public final Boolean customerLimitAmount;
    /**
     * BigDecimal equality includes scale. The mask-driven default BigDecimal.ZERO equals new
     * BigDecimal("0") but not new BigDecimal("0.00").
     */
    public final BigDecimal customerLimitAmountValue;

    /**
     * copy has no parameter for this field and always carries over the source value. Only the
     * mask-driven constructor reads its bit, 256.
     */
    public final Boolean hasAttachment;
    /**
     * The mask-driven constructor always supplies CollectionsKt.emptyList(). copy selects it with
     * mask2 bit 512.
     */
    public final List detailContact;

    /**
     * Does no validation, defaulting or copying; each reference is assigned as passed. Both other
     * creation paths call this constructor positionally, so reordering parameters of the same
     * type, such as the many String ones, would compile but silently swap values.
     */
    public CustomerSummary(long id, String name, String email, String number, String workPhoneNumber, String mobilePhoneNumber, Address billAddress, long branchId, String branchName, boolean suspendedStatus, int maxInvoiceAge, int averageDaysToPayment, BigDecimal thisMonthSales, BigDecimal averageMonthlySales, String lastSalesDate, boolean suspendedStatusUpdate, List detailOpenBalance, String categoryName, Boolean shipSameAsBill, String shipAddress, String shipStreet, String shipCity, String shipZipCode, String shipProvince, String shipCountry, String npwpNo, String wpName, String idCard, Boolean defaultIncTax, CustomerCategoryModel category, List detailShipAddress, String priceCategoryName, String discountCategoryName, GenericIdAndNameModel priceCategory, GenericIdAndNameModel discountCategory, GenericIdAndNameModel term, Boolean customerLimitAge, Integer customerLimitAgeValue, Boolean customerLimitAmount, BigDecimal customerLimitAmountValue, Boolean hasAttachment, List detailContact) {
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
        this.suspendedStatusUpdate = suspendedStatusUpdate;
        // The list reference is kept, not copied here. If the caller later changes that list,
        // equals and hashCode of this instance change with it.
        this.detailOpenBalance = detailOpenBalance;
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
        this.priceCategoryName = priceCategoryName;
        this.discountCategoryName = discountCategoryName;
        this.priceCategory = priceCategory;
        this.discountCategory = discountCategory;
        this.term = term;
        this.customerLimitAge = customerLimitAge;
        this.customerLimitAgeValue = customerLimitAgeValue;
        this.customerLimitAmount = customerLimitAmount;
        this.customerLimitAmountValue = customerLimitAmountValue;
        this.hasAttachment = hasAttachment;
        this.detailContact = detailContact;
    }

    // A set bit in mask1 or mask2 replaces the matching argument with its default value.
    public CustomerSummary(long id, String name, String email, String number, String workPhoneNumber, String mobilePhoneNumber, Address billAddress, long branchId, String branchName, boolean suspendedStatus, int maxInvoiceAge, int averageDaysToPayment, BigDecimal thisMonthSales, BigDecimal averageMonthlySales, String lastSalesDate, List detailOpenBalance, String categoryName, Boolean shipSameAsBill, String shipAddress, String shipStreet, String shipCity, String shipZipCode, String shipProvince, String shipCountry, String npwpNo, String wpName, String idCard, Boolean defaultIncTax, CustomerCategoryModel category, List detailShipAddress, String priceCategoryName, String discountCategoryName, GenericIdAndNameModel term, Boolean customerLimitAge, Integer customerLimitAgeValue, Boolean customerLimitAmount, BigDecimal customerLimitAmountValue, Boolean hasAttachment, int mask1, int mask2) {
        // Only the ternaries below read the masks. Every other argument is passed through whatever
        // bits are set, including term, so mask2 bits 1 to 3 have no effect. suspendedStatusUpdate
        // is always false, and detailContact is always CollectionsKt.emptyList(). For example,
        // mask2 = 160 (32 | 128) yields customerLimitAgeValue 0 and customerLimitAmountValue
        // BigDecimal.ZERO.
        this(id, name, email, number, workPhoneNumber, mobilePhoneNumber, billAddress, branchId, branchName, suspendedStatus, maxInvoiceAge, averageDaysToPayment, thisMonthSales, averageMonthlySales, lastSalesDate, false, detailOpenBalance, categoryName, shipSameAsBill, shipAddress, shipStreet, shipCity, shipZipCode, shipProvince, shipCountry, npwpNo, wpName, idCard, defaultIncTax, category, (mask1 & 1073741824) != 0 ? null : detailShipAddress,
                (mask1 & Integer.MIN_VALUE) != 0 ? null : priceCategoryName,
                (mask2 & 1) != 0 ? null : discountCategoryName, null, null, term,
                (mask2 & 16) != 0 ? null : customerLimitAge,
                (mask2 & 32) != 0 ? Integer.valueOf(0) : customerLimitAgeValue,
                (mask2 & 64) != 0 ? null : customerLimitAmount,
                (mask2 & 128) != 0 ? BigDecimal.ZERO : customerLimitAmountValue, (mask2 & 256) != 0 ? Boolean.FALSE : hasAttachment, CollectionsKt.emptyList());
    }

    // A set bit in mask1 or mask2 keeps the source's value instead of the matching argument.
    public static CustomerSummary copy(CustomerSummary source, long branchId, boolean suspendedStatusUpdate, List detailOpenBalance, String categoryName, Boolean shipSameAsBill, String shipAddress, String shipStreet, String shipCity, String shipZipCode, String shipProvince, String shipCountry, String npwpNo, String wpName, String idCard, Boolean defaultIncTax, CustomerCategoryModel category, List detailShipAddress, String priceCategoryName, String discountCategoryName, GenericIdAndNameModel priceCategory, GenericIdAndNameModel discountCategory, GenericIdAndNameModel term, Boolean customerLimitAge, Integer customerLimitAgeValue, Boolean customerLimitAmount, BigDecimal customerLimitAmountValue, List detailContact, int mask1, int mask2) {
        // id through lastSalesDate, except branchId and suspendedStatusUpdate, have no parameter
        // and always come from source. source must be non-null, or the first field read throws
        // NullPointerException.
        long newId = source.id;
        String newName = source.name;
        String newEmail = source.email;
        String newNumber = source.number;
        String newWorkPhoneNumber = source.workPhoneNumber;
        String newMobilePhoneNumber = source.mobilePhoneNumber;
        Address newBillAddress = source.billAddress;
        // Position 7 gives bit 1 << 7 = 128. With mask1 = 128 the result keeps source.branchId;
        // with mask1 = 0 it takes the branchId argument, even if that is 0.
        long newBranchId = (mask1 & 128) != 0 ? source.branchId : branchId;
        String newBranchName = source.branchName;
        boolean newSuspendedStatus = source.suspendedStatus;
        int newMaxInvoiceAge = source.maxInvoiceAge;
        int newAverageDaysToPayment = source.averageDaysToPayment;
        BigDecimal newThisMonthSales = source.thisMonthSales;
        BigDecimal newAverageMonthlySales = source.averageMonthlySales;
        String newLastSalesDate = source.lastSalesDate;
        // 32768 is 1 << 15, the position of suspendedStatusUpdate. A clear bit takes the argument
        // as given, with no fallback to source.
        boolean newSuspendedStatusUpdate = (32768 & mask1) != 0 ? source.suspendedStatusUpdate : suspendedStatusUpdate;
        List newDetailOpenBalance = (mask1 & 65536) != 0 ? source.detailOpenBalance : detailOpenBalance;
        String newCategoryName = (mask1 & 131072) != 0 ? source.categoryName : categoryName;
        // For nullable fields a clear bit copies the argument even when it is null, so passing
        // null with the bit clear erases the source value.
        Boolean newShipSameAsBill = (mask1 & 262144) != 0 ? source.shipSameAsBill : shipSameAsBill;
        String newShipAddress = (mask1 & 524288) != 0 ? source.shipAddress : shipAddress;
        String newShipStreet = (mask1 & 1048576) != 0 ? source.shipStreet : shipStreet;
        String newShipCity = (mask1 & 2097152) != 0 ? source.shipCity : shipCity;
        String newShipZipCode = (mask1 & 4194304) != 0 ? source.shipZipCode : shipZipCode;
        String newShipProvince = (mask1 & 8388608) != 0 ? source.shipProvince : shipProvince;
        String newShipCountry = (mask1 & 16777216) != 0 ? source.shipCountry : shipCountry;
        String newNpwpNo = (mask1 & 33554432) != 0 ? source.npwpNo : npwpNo;
        String newWpName = (mask1 & 67108864) != 0 ? source.wpName : wpName;
        String newIdCard = (mask1 & 134217728) != 0 ? source.idCard : idCard;
        Boolean newDefaultIncTax = (mask1 & 268435456) != 0 ? source.defaultIncTax : defaultIncTax;
        CustomerCategoryModel newCategory = (mask1 & 536870912) != 0 ? source.category : category;
        // 1073741824 is 1 << 30, the same bit the mask-driven constructor uses to null out
        // detailShipAddress.
        List newDetailShipAddress = (mask1 & 1073741824) != 0 ? source.detailShipAddress : detailShipAddress;
        // Integer.MIN_VALUE is bit 31 alone, so this test is true exactly when mask1 is negative.
        String newPriceCategoryName = (mask1 & Integer.MIN_VALUE) != 0 ? source.priceCategoryName : priceCategoryName;
        // mask2 restarts numbering at field position 32, so discountCategoryName, at position 32,
        // is bit 1 of mask2.
        String newDiscountCategoryName = (mask2 & 1) != 0 ? source.discountCategoryName : discountCategoryName;
        GenericIdAndNameModel newPriceCategory = (mask2 & 2) != 0 ? source.priceCategory : priceCategory;
        GenericIdAndNameModel newDiscountCategory = (mask2 & 4) != 0 ? source.discountCategory : discountCategory;
        // 8 is bit 3, position 35 minus 32.
        GenericIdAndNameModel newTerm = (mask2 & 8) != 0 ? source.term : term;
        Boolean newCustomerLimitAge = (mask2 & 16) != 0 ? source.customerLimitAge : customerLimitAge;
        Integer newCustomerLimitAgeValue = (mask2 & 32) != 0 ? source.customerLimitAgeValue : customerLimitAgeValue;
        Boolean newCustomerLimitAmount = (mask2 & 64) != 0 ? source.customerLimitAmount : customerLimitAmount;
        BigDecimal newCustomerLimitAmountValue = (mask2 & 128) != 0 ? source.customerLimitAmountValue : customerLimitAmountValue;
        // Bit 256 of mask2 is not read in copy. Setting it or not gives the same hasAttachment.
        Boolean newHasAttachment = source.hasAttachment;
        // 512 is bit 9, position 41 minus 32, the last field.
        List newDetailContact = (mask2 & 512) != 0 ? source.detailContact : detailContact;

        // Always a new object. Lists kept from source are the same references, so source and
        // result share them.
        return new CustomerSummary(newId, newName, newEmail, newNumber, newWorkPhoneNumber, newMobilePhoneNumber, newBillAddress, newBranchId, newBranchName, newSuspendedStatus, newMaxInvoiceAge, newAverageDaysToPayment, newThisMonthSales, newAverageMonthlySales, newLastSalesDate, newSuspendedStatusUpdate, newDetailOpenBalance, newCategoryName, newShipSameAsBill, newShipAddress, newShipStreet, newShipCity, newShipZipCode, newShipProvince, newShipCountry, newNpwpNo, newWpName, newIdCard, newDefaultIncTax, newCategory, newDetailShipAddress, newPriceCategoryName, newDiscountCategoryName, newPriceCategory, newDiscountCategory, newTerm, newCustomerLimitAge, newCustomerLimitAgeValue, newCustomerLimitAmount, newCustomerLimitAmountValue, newHasAttachment, newDetailContact);
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference short-circuits all field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(obj instanceof CustomerSummary)) {
            return false;
        }
        // The class is final, so only exact CustomerSummary instances reach this cast.
        CustomerSummary customerSummary = (CustomerSummary) obj;
        // Primitive fields are compared with != directly. Reference fields go through
        // Intrinsics.areEqual.
        if (this.id != customerSummary.id) {
            return false;
        }
        // Intrinsics.areEqual returns true for two nulls and false for one null, and otherwise
        // calls equals on the first value.
        if (!Intrinsics.areEqual(this.name, customerSummary.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, customerSummary.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, customerSummary.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workPhoneNumber, customerSummary.workPhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobilePhoneNumber, customerSummary.mobilePhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billAddress, customerSummary.billAddress)) {
            return false;
        }
        // Two records with the same id can still differ here, since every field takes part in
        // equality.
        if (this.branchId != customerSummary.branchId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, customerSummary.branchName)) {
            return false;
        }
        if (this.suspendedStatus != customerSummary.suspendedStatus) {
            return false;
        }
        if (this.maxInvoiceAge != customerSummary.maxInvoiceAge) {
            return false;
        }
        if (this.averageDaysToPayment != customerSummary.averageDaysToPayment) {
            return false;
        }
        // BigDecimal.equals checks scale, so 100.0 and 100.00 make otherwise identical records
        // unequal even though compareTo returns 0.
        if (!Intrinsics.areEqual(this.thisMonthSales, customerSummary.thisMonthSales)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.averageMonthlySales, customerSummary.averageMonthlySales)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSalesDate, customerSummary.lastSalesDate)) {
            return false;
        }
        if (this.suspendedStatusUpdate != customerSummary.suspendedStatusUpdate) {
            return false;
        }
        // List equality is element by element in order. [a, b] and [b, a] are unequal.
        if (!Intrinsics.areEqual(this.detailOpenBalance, customerSummary.detailOpenBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, customerSummary.categoryName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.shipSameAsBill, customerSummary.shipSameAsBill)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.shipAddress, customerSummary.shipAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipStreet, customerSummary.shipStreet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipCity, customerSummary.shipCity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipZipCode, customerSummary.shipZipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipProvince, customerSummary.shipProvince)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipCountry, customerSummary.shipCountry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.npwpNo, customerSummary.npwpNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wpName, customerSummary.wpName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCard, customerSummary.idCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultIncTax, customerSummary.defaultIncTax)) {
            return false;
        }
        // Relies on the category type's own equals. If that type does not override it, only the
        // same instance matches.
        if (!Intrinsics.areEqual(this.category, customerSummary.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailShipAddress, customerSummary.detailShipAddress)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.priceCategoryName, customerSummary.priceCategoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountCategoryName, customerSummary.discountCategoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceCategory, customerSummary.priceCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountCategory, customerSummary.discountCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.term, customerSummary.term)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerLimitAge, customerSummary.customerLimitAge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerLimitAgeValue, customerSummary.customerLimitAgeValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerLimitAmount, customerSummary.customerLimitAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerLimitAmountValue, customerSummary.customerLimitAmountValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasAttachment, customerSummary.hasAttachment)) {
            return false;
        }
        // The last field's result is returned directly rather than through another if.
        return Intrinsics.areEqual(this.detailContact, customerSummary.detailContact);
    }

    @Override
    public final int hashCode() {
        // Mixes the high and low halves of the long, as Long.hashCode does. For id = 4294967297
        // (2^32 + 1) both halves are 1, giving 0.
        long idValue = this.id;
        int result = (int) (idValue ^ (idValue >>> 32));
        // name through detailOpenBalance are dereferenced without a null check, so a null in any
        // of them makes hashCode throw NullPointerException. Example: id = 1 gives 1, then name
        // "a" (hash 97) gives 1 * 31 + 97 = 128.
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.email.hashCode();
        result = result * 31 + this.number.hashCode();
        result = result * 31 + this.workPhoneNumber.hashCode();
        result = result * 31 + this.mobilePhoneNumber.hashCode();
        result = result * 31 + this.billAddress.hashCode();
        long branchIdValue = this.branchId;
        result = result * 31 + (int) (branchIdValue ^ (branchIdValue >>> 32));
        result = result * 31 + this.branchName.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, keeping the
        // result in line with boxed comparisons.
        result = result * 31 + (this.suspendedStatus ? 1231 : 1237);
        result = result * 31 + this.maxInvoiceAge;
        result = result * 31 + this.averageDaysToPayment;
        result = result * 31 + this.thisMonthSales.hashCode();
        result = result * 31 + this.averageMonthlySales.hashCode();
        result = result * 31 + this.lastSalesDate.hashCode();
        result = result * 31 + (this.suspendedStatusUpdate ? 1231 : 1237);
        result = result * 31 + this.detailOpenBalance.hashCode();
        // From here most fields are null-checked, and a null adds 0 before the next multiply.
        result = result * 31 + (this.categoryName != null ? this.categoryName.hashCode() : 0);
        result = result * 31 + (this.shipSameAsBill != null ? this.shipSameAsBill.hashCode() : 0);
        result = result * 31 + (this.shipAddress != null ? this.shipAddress.hashCode() : 0);
        result = result * 31 + (this.shipStreet != null ? this.shipStreet.hashCode() : 0);
        result = result * 31 + (this.shipCity != null ? this.shipCity.hashCode() : 0);
        result = result * 31 + (this.shipZipCode != null ? this.shipZipCode.hashCode() : 0);
        result = result * 31 + (this.shipProvince != null ? this.shipProvince.hashCode() : 0);
        result = result * 31 + (this.shipCountry != null ? this.shipCountry.hashCode() : 0);
        result = result * 31 + (this.npwpNo != null ? this.npwpNo.hashCode() : 0);
        result = result * 31 + (this.wpName != null ? this.wpName.hashCode() : 0);
        result = result * 31 + (this.idCard != null ? this.idCard.hashCode() : 0);
        result = result * 31 + (this.defaultIncTax != null ? this.defaultIncTax.hashCode() : 0);
        result = result * 31 + (this.category != null ? this.category.hashCode() : 0);
        result = result * 31 + (this.detailShipAddress != null ? this.detailShipAddress.hashCode() : 0);
        result = result * 31 + (this.priceCategoryName != null ? this.priceCategoryName.hashCode() : 0);
        result = result * 31 + (this.discountCategoryName != null ? this.discountCategoryName.hashCode() : 0);
        result = result * 31 + (this.priceCategory != null ? this.priceCategory.hashCode() : 0);
        result = result * 31 + (this.discountCategory != null ? this.discountCategory.hashCode() : 0);
        result = result * 31 + (this.term != null ? this.term.hashCode() : 0);
        result = result * 31 + (this.customerLimitAge != null ? this.customerLimitAge.hashCode() : 0);
        result = result * 31 + (this.customerLimitAgeValue != null ? this.customerLimitAgeValue.hashCode() : 0);
        result = result * 31 + (this.customerLimitAmount != null ? this.customerLimitAmount.hashCode() : 0);
        result = result * 31 + this.customerLimitAmountValue.hashCode();
        result = result * 31 + (this.hasAttachment != null ? this.hasAttachment.hashCode() : 0);
        // int arithmetic wraps on overflow, which only scatters the hash. Equal records still hash
        // equally because both methods cover the same fields.
        return result * 31 + (this.detailContact != null ? this.detailContact.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output has the form CustomerSummary(id=1, name=..., ...) with every field in declaration
        // order.
        StringBuilder sb = new StringBuilder();
        // StringBuilder.append writes the text null for a null reference, so the method never
        // throws on null fields.
        sb.append("CustomerSummary(id=").append(this.id).append(", name=").append(this.name).append(", email=").append(this.email).append(", ");
        sb.append("number=").append(this.number).append(", workPhoneNumber=").append(this.workPhoneNumber).append(", mobilePhoneNumber=").append(this.mobilePhoneNumber).append(", ");
        sb.append("billAddress=").append(this.billAddress).append(", branchId=").append(this.branchId).append(", branchName=").append(this.branchName).append(", ");
        sb.append("suspendedStatus=").append(this.suspendedStatus).append(", maxInvoiceAge=").append(this.maxInvoiceAge).append(", averageDaysToPayment=").append(this.averageDaysToPayment).append(", ");
        // BigDecimal values are appended through their toString, which can use exponent notation,
        // for example 1E+3 for new BigDecimal("1E+3").
        sb.append("thisMonthSales=").append(this.thisMonthSales).append(", averageMonthlySales=").append(this.averageMonthlySales).append(", lastSalesDate=").append(this.lastSalesDate).append(", ");
        sb.append("suspendedStatusUpdate=").append(this.suspendedStatusUpdate).append(", detailOpenBalance=").append(this.detailOpenBalance).append(", categoryName=").append(this.categoryName).append(", ");
        sb.append("shipSameAsBill=").append(this.shipSameAsBill).append(", shipAddress=").append(this.shipAddress).append(", shipStreet=").append(this.shipStreet).append(", ");
        sb.append("shipCity=").append(this.shipCity).append(", shipZipCode=").append(this.shipZipCode).append(", shipProvince=").append(this.shipProvince).append(", ");
        sb.append("shipCountry=").append(this.shipCountry).append(", npwpNo=").append(this.npwpNo).append(", wpName=").append(this.wpName).append(", ");
        sb.append("idCard=").append(this.idCard).append(", defaultIncTax=").append(this.defaultIncTax).append(", category=").append(this.category).append(", ");
        sb.append("detailShipAddress=").append(this.detailShipAddress).append(", priceCategoryName=").append(this.priceCategoryName).append(", discountCategoryName=").append(this.discountCategoryName).append(", ");
        sb.append("priceCategory=").append(this.priceCategory).append(", discountCategory=").append(this.discountCategory).append(", term=").append(this.term).append(", ");
        sb.append("customerLimitAge=").append(this.customerLimitAge).append(", customerLimitAgeValue=").append(this.customerLimitAgeValue).append(", customerLimitAmount=").append(this.customerLimitAmount).append(", ");
        // The closing parenthesis is appended after the last field, detailContact.
        sb.append("customerLimitAmountValue=").append(this.customerLimitAmountValue).append(", hasAttachment=").append(this.hasAttachment).append(", detailContact=").append(this.detailContact).append(')');
        return sb.toString();
    }
}
