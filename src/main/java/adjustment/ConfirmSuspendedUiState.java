/*
 * Immutable UI state pairing a spa name with whether it is currently suspended, with value-based
 * equals, hashCode and toString.
 */
package adjustment;

import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmSuspendedUiState {
    public final boolean currentIsSuspended;

    public final String spaName;

    public ConfirmSuspendedUiState(String spaName, boolean currentIsSuspended) {
        this.spaName = spaName;
        this.currentIsSuspended = currentIsSuspended;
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
        return Intrinsics.areEqual(this.spaName, confirmSuspendedUiState.spaName) && this.currentIsSuspended == confirmSuspendedUiState.currentIsSuspended;
    }

    @Override
    public final int hashCode() {
        // Uses Boolean's own hash constants 1231 and 1237: for spaName "a" (hash 97) and suspended
        // true this gives 97 × 31 + 1231 = 4238. spaName is dereferenced, so a null name throws
        // here, although equals accepts it.
        return (this.spaName.hashCode() * 31) + (this.currentIsSuspended ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendBooleanAndClose(new StringBuilder("ConfirmSuspendedUiState(spaName=").append(this.spaName).append(", currentIsSuspended="), this.currentIsSuspended, ')');
    }
}
