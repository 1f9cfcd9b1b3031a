/*
 * Parcelable display model of a project. It stores the constructor fields as given and derives
 * ready-to-show texts in the constructor: a status label from the suspended flag, a joined
 * address, defaulted optional texts, and the customer's name or "-". equals and hashCode use only
 * the nineteen constructor fields, leaving the derived texts out. writeToParcel writes the
 * constructor fields in a fixed order, with 0/1 markers for nullable boxed values, and the shared
 * creator of kind 25 must read them back in that order.
 */
package project.model;

import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import render.ParcelHelper;

import app.itemreceive.model.MultiTypeParcelCreator;

import app.helpers.UiHelper;

import util.ListUtils;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectDetailUi implements Parcelable {
    public static final Parcelable.Creator<ProjectDetailUi> CREATOR = new MultiTypeParcelCreator(25);
    public final Long projectId;
    public final String projectName;
    public final Boolean suspended;
    public final Long branchId;
    public final Boolean finished;
    public final LocalDate startDate;
    public final LocalDate finishDate;
    /**
     * The date display strings are stored as passed, independently of startDate and finishDate.
     */
    public final String startDateView;
    public final String finishDateView;
    public final String description;
    public final String street;
    public final String city;
    public final String province;
    public final String country;
    public final String zipCode;
    public final String contractNumber;
    public final String contactName;
    public final String managerName;
    public final CustomerProjectUi customer;
    /**
     * This field and those below are computed in the constructor, not passed in. writeToParcel
     * does not write them.
     */
    public final String statusLabel;
    public final String descriptionText;
    public final String fullAddress;
    public final String contractNumberText;
    public final String contactNameText;
    public final String managerNameText;
    public final String customerNameText;

    public ProjectDetailUi(Long id, String name, Boolean suspended, Long branchId, Boolean finished, LocalDate startDate, LocalDate finishDate, String startDateView, String finishDateView, String description, String street, String city, String province, String country, String zipCode, String contractNumber, String contactName, String managerName, CustomerProjectUi customer) {
        super();
        this.projectId = id;
        this.projectName = name;
        this.suspended = suspended;
        this.branchId = branchId;
        this.finished = finished;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.startDateView = startDateView;
        this.finishDateView = finishDateView;
        this.description = description;
        this.street = street;
        this.city = city;
        this.province = province;
        this.country = country;
        this.zipCode = zipCode;
        this.contractNumber = contractNumber;
        this.contactName = contactName;
        this.managerName = managerName;
        this.customer = customer;
        // label text depends on whether the project is suspended
        String status = UiHelper.getString(Intrinsics.areEqual(suspended, Boolean.TRUE) ? 2132020621 : 2132018608);
        // Construction fails if the string lookup returns null.
        Intrinsics.checkNotNull(status);
        this.statusLabel = status;
        // A null description stays null, and a non-null one goes through orDefault. The contract
        // number, contact name and manager name below follow the same pattern.
        this.descriptionText = description != null ? StringExtensionsKt.orDefault(description) : null;
        ArrayList addressParts = new ArrayList<>();
        // Parts that pass isNotEmptyOrNull are kept in the order street, city, province, zip code,
        // country, so zip comes before country. Example: if only street "Main 1", zip "123" and
        // country "ID" pass, the result is "Main 1, 123, ID".
        for (Object part : (Iterable) ListUtils.listOf(new String[]{street, city, province, zipCode, country})) {
            if (FunctionUtilKt.isNotEmptyOrNull((String) part)) {
                addressParts.add(part);
            }
        }
        // A limit of -1 joins every part, so the "..." truncation never applies. With no parts,
        // the empty string goes to orDefault.
        this.fullAddress = StringExtensionsKt.orDefault(CollectionsKt.joinToString(addressParts, ", ", "", "", -1, "...", null));
        String contractNumberValue = this.contractNumber;
        this.contractNumberText = contractNumberValue != null ? StringExtensionsKt.orDefault(contractNumberValue) : null;
        String contactNameValue = this.contactName;
        this.contactNameText = contactNameValue != null ? StringExtensionsKt.orDefault(contactNameValue) : null;
        String managerNameValue = this.managerName;
        this.managerNameText = managerNameValue != null ? StringExtensionsKt.orDefault(managerNameValue) : null;
        // customerNameText is the customer's name passed through orDefault. It falls back to "-"
        // when the customer is null, its name is null, or orDefault returns null. The early return
        // skips that fallback, and it is safe because this is the last field set.
        CustomerProjectUi customerUi = this.customer;
        if (customerUi != null) {
            String customerName = customerUi.projectName;
            if (customerName != null) {
                customerName = StringExtensionsKt.orDefault(customerName);
                if (customerName != null) {
                    this.customerNameText = customerName;
                    return;
                }
            }
        }

        this.customerNameText = "-";
    }

    /**
     * Lists only the constructor fields; the derived texts are left out.
     */
    public String toString() {
        return "ProjectDetailUi(id=" + projectId + ", name=" + projectName + ", suspended=" + suspended + ", branchId=" + branchId + ", finished=" + finished + ", startDate=" + startDate + ", finishDate=" + finishDate + ", startDateView=" + startDateView + ", finishDateView=" + finishDateView + ", description=" + description + ", street=" + street + ", city=" + city + ", province=" + province + ", country=" + country + ", zipCode=" + zipCode + ", contractNumber=" + contractNumber + ", contactName=" + contactName + ", managerName=" + managerName + ", customer=" + customer + ')';
    }

    public int hashCode() {
        int idHash;
        if (projectId == null) {
            idHash = 0;
        } else {
            idHash = projectId.hashCode();
        }

        // Every other null field hashes as 0, but projectName is dereferenced directly, so a null
        // name throws NullPointerException here.
        int nameHash = projectName.hashCode();
        int suspendedHash;
        if (suspended == null) {
            suspendedHash = 0;
        } else {
            suspendedHash = suspended.hashCode();
        }

        int branchIdHash;
        if (branchId == null) {
            branchIdHash = 0;
        } else {
            branchIdHash = branchId.hashCode();
        }

        int finishedHash;
        if (finished == null) {
            finishedHash = 0;
        } else {
            finishedHash = finished.hashCode();
        }

        int startDateHash;
        if (startDate == null) {
            startDateHash = 0;
        } else {
            startDateHash = startDate.hashCode();
        }

        int finishDateHash;
        if (finishDate == null) {
            finishDateHash = 0;
        } else {
            finishDateHash = finishDate.hashCode();
        }

        int startDateViewHash;
        if (startDateView == null) {
            startDateViewHash = 0;
        } else {
            startDateViewHash = startDateView.hashCode();
        }

        int finishDateViewHash;
        if (finishDateView == null) {
            finishDateViewHash = 0;
        } else {
            finishDateViewHash = finishDateView.hashCode();
        }

        int descriptionHash;
        if (description == null) {
            descriptionHash = 0;
        } else {
            descriptionHash = description.hashCode();
        }

        int streetHash;
        if (street == null) {
            streetHash = 0;
        } else {
            streetHash = street.hashCode();
        }

        int cityHash;
        if (city == null) {
            cityHash = 0;
        } else {
            cityHash = city.hashCode();
        }

        int provinceHash;
        if (province == null) {
            provinceHash = 0;
        } else {
            provinceHash = province.hashCode();
        }

        int countryHash;
        if (country == null) {
            countryHash = 0;
        } else {
            countryHash = country.hashCode();
        }

        int zipCodeHash;
        if (zipCode == null) {
            zipCodeHash = 0;
        } else {
            zipCodeHash = zipCode.hashCode();
        }

        int contractNumberHash;
        if (contractNumber == null) {
            contractNumberHash = 0;
        } else {
            contractNumberHash = contractNumber.hashCode();
        }

        int contactNameHash;
        if (contactName == null) {
            contactNameHash = 0;
        } else {
            contactNameHash = contactName.hashCode();
        }

        int managerNameHash;
        if (managerName == null) {
            managerNameHash = 0;
        } else {
            managerNameHash = managerName.hashCode();
        }

        int customerHash;
        if (customer == null) {
            customerHash = 0;
        } else {
            customerHash = customer.hashCode();
        }

        // Folds the hashes with a multiplier of 31 in constructor order, so reordering fields
        // changes every hash. Example: with only id 1 and name "" set, the first step gives 1 * 31
        // + 0 = 31. The next seventeen steps each multiply by 31, giving 31 to the 18th power
        // wrapped to int.
        return (((((((((((((((((idHash * 31 + nameHash) * 31 + suspendedHash) * 31 + branchIdHash) * 31 + finishedHash) * 31 + startDateHash) * 31 + finishDateHash) * 31 + startDateViewHash) * 31 + finishDateViewHash) * 31 + descriptionHash) * 31 + streetHash) * 31 + cityHash) * 31 + provinceHash) * 31 + countryHash) * 31 + zipCodeHash) * 31 + contractNumberHash) * 31 + contactNameHash) * 31 + managerNameHash) * 31 + customerHash;
    }

    /**
     * Compares all nineteen constructor fields null-safely in turn and stops at the first
     * difference. The derived texts are not compared.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProjectDetailUi)) {
            return false;
        } else {
            ProjectDetailUi that = (ProjectDetailUi)other;
            if (!Intrinsics.areEqual(projectId, that.projectId)) {
                return false;
            } else if (!Intrinsics.areEqual(projectName, that.projectName)) {
                return false;
            } else if (!Intrinsics.areEqual(suspended, that.suspended)) {
                return false;
            } else if (!Intrinsics.areEqual(branchId, that.branchId)) {
                return false;
            } else if (!Intrinsics.areEqual(finished, that.finished)) {
                return false;
            } else if (!Intrinsics.areEqual(startDate, that.startDate)) {
                return false;
            } else if (!Intrinsics.areEqual(finishDate, that.finishDate)) {
                return false;
            } else if (!Intrinsics.areEqual(startDateView, that.startDateView)) {
                return false;
            } else if (!Intrinsics.areEqual(finishDateView, that.finishDateView)) {
                return false;
            } else if (!Intrinsics.areEqual(description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(street, that.street)) {
                return false;
            } else if (!Intrinsics.areEqual(city, that.city)) {
                return false;
            } else if (!Intrinsics.areEqual(province, that.province)) {
                return false;
            } else if (!Intrinsics.areEqual(country, that.country)) {
                return false;
            } else if (!Intrinsics.areEqual(zipCode, that.zipCode)) {
                return false;
            } else if (!Intrinsics.areEqual(contractNumber, that.contractNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(contactName, that.contactName)) {
                return false;
            } else if (!Intrinsics.areEqual(managerName, that.managerName)) {
                return false;
            } else {
                return Intrinsics.areEqual(customer, that.customer);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Write order: id, then name, then suspended, branchId and finished. Each nullable boxed value
     * is written as marker 0, or as marker 1 followed by the value. Then come two dates as
     * Serializable, eleven strings, and the customer. Any reader must follow this exact order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (projectId == null) {
            dest.writeInt(0);
        } else {
            ParcelHelper.writeIntAndLong(dest, 1, projectId);
        }

        dest.writeString(projectName);
        if (suspended == null) {
            dest.writeInt(0);
        } else {
            ParcelHelper.writeIntAndBoolean(dest, 1, suspended);
        }

        if (branchId == null) {
            dest.writeInt(0);
        } else {
            ParcelHelper.writeIntAndLong(dest, 1, branchId);
        }

        if (finished == null) {
            dest.writeInt(0);
        } else {
            ParcelHelper.writeIntAndBoolean(dest, 1, finished);
        }

        // The threetenbp LocalDate is Serializable, and writeSerializable also accepts null, so
        // null dates need no marker.
        dest.writeSerializable(startDate);
        dest.writeSerializable(finishDate);
        dest.writeString(startDateView);
        dest.writeString(this.finishDateView);
        dest.writeString(description);
        dest.writeString(street);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeString(country);
        dest.writeString(zipCode);
        dest.writeString(contractNumber);
        dest.writeString(contactName);
        dest.writeString(managerName);
        // The customer is written inline through its own writeToParcel after a 1 marker. The
        // reader must check the marker and then read the customer's id and name directly.
        CustomerProjectUi customerUi = customer;
        if (customerUi == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            customerUi.writeToParcel(dest, flags);
        }
    }
}
