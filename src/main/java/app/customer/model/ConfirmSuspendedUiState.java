/*
 * An immutable value pairing a customer's name with that customer's current suspended flag, with
 * value equality over both fields.
 */
package app.customer.model;

import common.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmSuspendedUiState {

    public final String customerName;
    public final boolean currentIsSuspended;

    public ConfirmSuspendedUiState(String str, boolean z) {
        // A null name is rejected, so hashCode can use it without a null check.
        Intrinsics.checkNotNullParameter(str, "customerName");
        this.customerName = str;
        this.currentIsSuspended = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmSuspendedUiState)) {
            return false;
        }
        ConfirmSuspendedUiState confirmSuspendedUiState = (ConfirmSuspendedUiState) obj;
        if (!Intrinsics.areEqual(this.customerName, confirmSuspendedUiState.customerName)) {
            return false;
        }
        return this.currentIsSuspended == confirmSuspendedUiState.currentIsSuspended;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag adds
        // to the name's hash times 31.
        return (this.customerName.hashCode() * 31) + (this.currentIsSuspended ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ConfirmSuspendedUiState(customerName=");
        sb2.append(this.customerName);
        sb2.append(", currentIsSuspended=");
        // The flag and a closing ')' are appended by HashCombiner.appendBooleanAndClose.
        return HashCombiner.appendBooleanAndClose(sb2, this.currentIsSuspended, ')');
    }
}
