/*
 * Parcelable display model, with final fields, for one employee's details. The constructor stores
 * eleven given values and derives three more for display: a localized status text and a status
 * icon from suspended, and a localized salutation title from the salutation code. equals, hashCode
 * and toString cover only the eleven given values. writeToParcel writes those values in a fixed
 * order that reading must follow, and it never writes the derived three.
 */
package app.employee.model;

import common.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dashboard.charts.ParcelCreator;

import com.velsalia.mobile.alpha.requestproduct.R;
import com.velsalia.mobile.core.repository.cost.detail.model.Branch;

import app.helpers.UiHelper;

import render.ParcelHelper;

import java.util.Objects;

public final class EmployeeDetailUiModel implements Parcelable {

	public static final Parcelable.Creator<EmployeeDetailUiModel> CREATOR = new ParcelCreator(24);

	/**
	 * Placeholder with null ids, empty strings, no salesman user and both flags false. Unlike what
	 * the nullable parameter allows, its branch is a real Branch object, and its derived status is
	 * the active one.
	 */
	public static final EmployeeDetailUiModel EMPTY = new EmployeeDetailUiModel(
			null,
			null,
			"",
			"",
			"",
			"",
			"",
			new Branch(
					-1,
					""
			),
			null,
			false,
			false
	);

	public final Long id;
	public final Long salesmanUserId;
	public final String name;
	public final String number;
	public final String email;
	public final String mobilePhone;
	public final String salutation;
	public final Branch branch;
	public final SalesmanUiModel salesmanUser;
	public final boolean salesman;
	public final boolean suspended;
	public final String statusText;
	public final int iconRes;
	public final String salutationTitle;

	public EmployeeDetailUiModel(
			@Nullable Long id,
			@Nullable Long salesmanUserId,
			@NonNull String name,
			@NonNull String number,
			@NonNull String email,
			@NonNull String mobilePhone,
			@NonNull String salutation,
			@Nullable Branch branch,
			@Nullable SalesmanUiModel salesmanUser,
			boolean salesman,
			boolean suspended
	) {
		this.id = id;
		this.salesmanUserId = salesmanUserId;
		this.name = name;
		this.number = number;
		this.email = email;
		this.mobilePhone = mobilePhone;
		this.salutation = salutation;
		this.branch = branch;
		this.salesmanUser = salesmanUser;
		this.salesman = salesman;
		this.suspended = suspended;
		// requireNonNull makes construction fail with NullPointerException if the localized lookup
		// returns null, so statusText is never null.
		this.statusText = Objects.requireNonNull(
				UiHelper.getLocalizedString(
						suspended ? R.string.suspended : R.string.active
				)
		);

		this.iconRes = suspended ? R.drawable.bg_chart_inactive_circle : R.drawable.bg_chart_active_circle;

		var mrTitle = ParcelHelper.getString(
				R.string.dropdown_salutation_item1,
				"getString(...)"
		);
		var mrsTitle = ParcelHelper.getString(
				R.string.dropdown_salutation_item2,
				"getString(...)"
		);

		// Matching is exact and case-sensitive: "MR" and "MRS" map to their titles, and anything
		// else, such as "Mr", gives an empty title. A null salutation throws NullPointerException
		// because a string switch cannot take null.
		this.salutationTitle = switch (salutation) {
			case "MR" -> mrTitle;
			case "MRS" -> mrsTitle;
			default -> "";
		};
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof EmployeeDetailUiModel)) {
			return false;
		}
		EmployeeDetailUiModel other = (EmployeeDetailUiModel) o;
		return Objects.equals(id, other.id)
				&& Objects.equals(salesmanUserId, other.salesmanUserId)
				&& Objects.equals(name, other.name)
				&& Objects.equals(number, other.number)
				&& Objects.equals(email, other.email)
				&& Objects.equals(mobilePhone, other.mobilePhone)
				&& Objects.equals(salutation, other.salutation)
				&& Objects.equals(branch, other.branch)
				&& Objects.equals(salesmanUser, other.salesmanUser)
				&& salesman == other.salesman
				&& suspended == other.suspended;
	}

	@Override
	public int hashCode() {
		// Folds the same eleven fields that equals compares, in the same order, multiplying by 31
		// between steps. Null ids, branch and salesmanUser add 0, and booleans add 1231 or 1237 as
		// Boolean.hashCode does.
		int result = (id == null ? 0 : id.hashCode()) * 31;
		result = (result + (salesmanUserId == null ? 0 : salesmanUserId.hashCode())) * 31;
		result = HashCombiner.combine(name, result, 31);
		result = HashCombiner.combine(number, result, 31);
		result = HashCombiner.combine(email, result, 31);
		result = HashCombiner.combine(mobilePhone, result, 31);
		result = HashCombiner.combine(salutation, result, 31);
		result = (result + (branch == null ? 0 : branch.hashCode())) * 31;
		result = (result + (salesmanUser == null ? 0 : salesmanUser.hashCode())) * 31;
		result = (result + (salesman ? 1231 : 1237)) * 31;
		return result + (suspended ? 1231 : 1237);
	}

	@Override
	public String toString() {
		return HashCombiner.appendAndClose(new StringBuilder("EmployeeDetailUiModel(id=").append(id)
				.append(", salesmanUserId=").append(salesmanUserId)
				.append(", name=").append(name)
				.append(", number=").append(number)
				.append(", email=").append(email)
				.append(", mobilePhone=").append(mobilePhone)
				.append(", salutation=").append(salutation)
				.append(", branch=").append(branch)
				.append(", salesmanUser=").append(salesmanUser)
				.append(", salesman=").append(salesman)
				.append(", suspended="), suspended, ')');
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A nullable Long is written as an int 0 when null; otherwise writeFlagAndLong receives
		// flag 1 with the value, so a reader must check the flag before reading a long.
		if (id == null) {
			dest.writeInt(0);
		} else {
			ParcelHelper.writeFlagAndLong(dest, 1, id);
		}
		if (salesmanUserId == null) {
			dest.writeInt(0);
		} else {
			ParcelHelper.writeFlagAndLong(dest, 1, salesmanUserId);
		}
		dest.writeString(name);
		dest.writeString(number);
		dest.writeString(email);
		dest.writeString(mobilePhone);
		dest.writeString(salutation);
		// writeParcelable records the branch's class name along with its data and accepts null.
		// salesmanUser below instead gets a 0/1 presence int followed by its fields inline,
		// without a class name.
		dest.writeParcelable(branch, flags);
		if (salesmanUser == null) {
			dest.writeInt(0);
		} else {
			dest.writeInt(1);
			salesmanUser.writeToParcel(dest, flags);
		}
		// Booleans travel as the ints 1 or 0.
		dest.writeInt(salesman ? 1 : 0);
		dest.writeInt(suspended ? 1 : 0);
	}
}
