/*
 * Pairs a vendor's name with whether that vendor is currently suspended, as a value object with
 * field-by-field equality, hashing and a readable toString.
 */
package app.sales2;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmSuspendedVendorUiState {
    public final boolean currentIsSuspended;

    public final String vendorName;

    public ConfirmSuspendedVendorUiState(String vendorName, boolean currentIsSuspended) {
        Intrinsics.checkNotNullParameter(vendorName, "vendorName");
        this.vendorName = vendorName;
        this.currentIsSuspended = currentIsSuspended;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmSuspendedVendorUiState)) {
            return false;
        }
        ConfirmSuspendedVendorUiState confirmSuspendedVendorUiState = (ConfirmSuspendedVendorUiState) other;
        return Intrinsics.areEqual(this.vendorName, confirmSuspendedVendorUiState.vendorName) && this.currentIsSuspended == confirmSuspendedVendorUiState.currentIsSuspended;
    }

    public int hashCode() {
        // The flag adds 1231 for true and 1237 for false, the same constants Boolean.hashCode
        // uses. For example, a name hash h with true gives h*31 + 1231.
        return (this.vendorName.hashCode() * 31) + (this.currentIsSuspended ? 1231 : 1237);
    }

    public String toString() {
        return "ConfirmSuspendedVendorUiState(vendorName=" + this.vendorName + ", currentIsSuspended=" + this.currentIsSuspended + ')';
    }
}
