/*
 * Parcelable display model, with final fields, for the salesman user held by
 * EmployeeDetailUiModel. The constructor derives displayText from the name and one contact.
 * equals, hashCode, toString and writeToParcel use only the four given values.
 */
package app.employee.model;

import common.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import render.ParcelHelper;

import app.dashboard.charts.ParcelCreator;

import java.util.Objects;

public final class SalesmanUiModel implements Parcelable {

	public static final Parcelable.Creator<SalesmanUiModel> CREATOR = new ParcelCreator(26);

	public final Long id;
	public final String email;
	public final String mobile;
	public final String fullName;
	public final String displayText;

	public SalesmanUiModel(@Nullable Long id, @NonNull String email, @NonNull String mobile, @NonNull String fullName) {
		this.id = id;
		this.email = email;
		this.mobile = mobile;
		this.fullName = fullName;

		// Takes the first contact that isDefault rejects, email before mobile. A fullName F with
		// email E gives "F\n(E)"; mobile is used the same way when the email is default, and "-"
		// results when both are default.
		this.displayText = !StringExtensionsKt.isDefault(email) ?
				"%s\n(%s)".formatted(fullName, email) :
				!StringExtensionsKt.isDefault(mobile) ?
						"%s\n(%s)".formatted(fullName, mobile) :
						"-";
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
		if (!(o instanceof SalesmanUiModel)) {
			return false;
		}
		SalesmanUiModel other = (SalesmanUiModel) o;
		return Objects.equals(id, other.id)
				&& Objects.equals(email, other.email)
				&& Objects.equals(mobile, other.mobile)
				&& Objects.equals(fullName, other.fullName);
	}

	@Override
	public int hashCode() {
		// fullName is added last without a further multiply by 31, and calling its hashCode
		// requires fullName to be non-null.
		int result = (id == null ? 0 : id.hashCode()) * 31;
		result = HashCombiner.combine(email, result, 31);
		result = HashCombiner.combine(mobile, result, 31);
		return fullName.hashCode() + result;
	}

	@Override
	public String toString() {
		return ParcelHelper.appendAndClose(new StringBuilder("SalesmanUiModel(id=").append(id)
				.append(", email=").append(email)
				.append(", mobile=").append(mobile)
				.append(", fullName="), fullName, ')');
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Same layout as the nullable ids in EmployeeDetailUiModel: an int 0 for null, otherwise
		// flag 1 with the value through writeFlagAndLong. displayText is not written.
		if (id == null) {
			dest.writeInt(0);
		} else {
			ParcelHelper.writeFlagAndLong(dest, 1, id);
		}
		dest.writeString(email);
		dest.writeString(mobile);
		dest.writeString(fullName);
	}
}
