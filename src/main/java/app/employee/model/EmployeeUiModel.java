/*
 * Parcelable display model, with final fields, for one employee entry. The constructor keeps six
 * given values and derives displayContact from them; equals, hashCode, toString and writeToParcel
 * use only the six given values.
 */
package app.employee.model;

import common.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import app.dashboard.charts.ParcelCreator;

import java.util.Objects;

public final class EmployeeUiModel implements Parcelable {

	public static final Parcelable.Creator<EmployeeUiModel> CREATOR = new ParcelCreator(25);

	/**
	 * Every candidate for displayContact is an empty string here, so it ends up empty rather than
	 * null.
	 */
	public static final EmployeeUiModel EMPTY = new EmployeeUiModel(
			-100,
			"",
			"",
			"",
			"",
			false
	);

	public final long id;
	public final String name;
	public final String email;
	public final String number;
	public final String mobilePhone;
	public final boolean suspended;
	public final String displayContact;

	public EmployeeUiModel(
			long id,
			@NonNull String name,
			@NonNull String email,
			@Nullable String number,
			@Nullable String mobilePhone,
			boolean suspended
	) {
		this.id = id;
		this.name = name;
		this.email = email;
		this.number = number;
		this.mobilePhone = mobilePhone;
		this.suspended = suspended;

		// Prefers mobilePhone, then email, whenever isNotEmptyOrNull accepts it. Otherwise it
		// falls back to number without any check, so displayContact can be null when all three are
		// missing.
		this.displayContact = FunctionUtilKt.isNotEmptyOrNull(mobilePhone) ? mobilePhone :
				FunctionUtilKt.isNotEmptyOrNull(email) ? email :
						number;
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
		if (!(o instanceof EmployeeUiModel)) {
			return false;
		}
		EmployeeUiModel other = (EmployeeUiModel) o;
		return id == other.id
				&& Objects.equals(name, other.name)
				&& Objects.equals(email, other.email)
				&& Objects.equals(number, other.number)
				&& Objects.equals(mobilePhone, other.mobilePhone)
				&& suspended == other.suspended;
	}

	@Override
	public int hashCode() {
		// The id term (id ^ id >>> 32) is Long.hashCode's formula and mixes both 32-bit halves;
		// for id 5 it gives 5, which seeds 155 before name is combined. A null number or
		// mobilePhone adds 0.
		int result = HashCombiner.combine(name, (int) (id ^ id >>> 32) * 31, 31);
		result = HashCombiner.combine(email, result, 31);
		result = (result + (number == null ? 0 : number.hashCode())) * 31;
		return (result + (mobilePhone != null ? mobilePhone.hashCode() : 0)) * 31 + (suspended ? 1231 : 1237);
	}

	@Override
	public String toString() {
		return HashCombiner.appendAndClose(new StringBuilder("EmployeeUiModel(id=").append(id)
				.append(", name=").append(name)
				.append(", email=").append(email)
				.append(", number=").append(number)
				.append(", mobilePhone=").append(mobilePhone)
				.append(", suspended="), suspended, ')');
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeString encodes null itself, so the nullable number and mobilePhone need no presence
		// flag, unlike the nullable Long fields in the other models.
		dest.writeLong(id);
		dest.writeString(name);
		dest.writeString(email);
		dest.writeString(number);
		dest.writeString(mobilePhone);
		dest.writeInt(suspended ? 1 : 0);
	}
}
