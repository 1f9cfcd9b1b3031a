/*
 * Parcelable pairing of a header and a detail model for one correction list entry, with equals,
 * hashCode and toString based on both parts. Writing to a Parcel hands off to each part in turn,
 * so the header's fields come first and the detail's fields follow.
 */
package app.correction.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import salesorder.input.ParcelCreator;

public final class CorrectionListUiModel implements Parcelable {
    public static final Creator<CorrectionListUiModel> CREATOR = new ParcelCreator(18);

    @NotNull
    public final HeaderCorrectionListUiModel header;

    @NotNull
    public final DetailCorrectionListUiModel detail;

    public CorrectionListUiModel(@NotNull HeaderCorrectionListUiModel header, @NotNull DetailCorrectionListUiModel detail) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.header = header;
        this.detail = detail;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Parcel reads are positional, so whatever reads this back must read the header before the
        // detail.
        this.header.writeToParcel(dest, flags);
        this.detail.writeToParcel(dest, flags);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CorrectionListUiModel)) return false;
        CorrectionListUiModel correctionListUiModel = (CorrectionListUiModel) other;
        if (!Intrinsics.areEqual(this.header, correctionListUiModel.header)) return false;
        return Intrinsics.areEqual(this.detail, correctionListUiModel.detail);
    }

    public int hashCode() {
        // Example: header hash 2 and detail hash 3 give 31 * 2 + 3 = 65; equal objects hash alike
        // because both methods use the same two fields.
        return 31 * this.header.hashCode() + this.detail.hashCode();
    }

    public String toString() {
        return "CorrectionListUiModel(header=" + this.header + ", detail=" + this.detail + ")";
    }
}
