/*
 * Represents a top-up transaction type by its numeric id and renders it as text for history
 * messages through AmountLine.describe. getDisplayName maps id 1 and id 2 to string resources and
 * returns a fixed English fallback for any other id. equals, hashCode and toString all take both
 * the id and the name into account.
 */
package app.topup2;

import render.StringResourcesKt;

import kotlin.jvm.internal.Intrinsics;

public final class TopUpTransactionType implements AmountLine {
    public final long typeId;
    public final String name;

    public TopUpTransactionType(long j) {
        this.typeId = j;
        // The constructor always sets name to the same constant, so two instances are equal
        // exactly when their typeIds match.
        this.name = "";
    }

    public final String getDisplayName() {
        int i;
        long j = this.typeId;
        if (j == 1) {
            i = 2132020639;
        } else {
            if (j != 2) {
                // For example, typeId 0 or 3 returns this fallback without any resource lookup.
                return "Transaction type is null";
            }
            i = 2132019589;
        }
        String string = StringResourcesKt.getString(i, "getString(...)");
        return string;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopUpTransactionType)) {
            return false;
        }
        TopUpTransactionType topUpTransactionType = (TopUpTransactionType) obj;
        return this.typeId == topUpTransactionType.typeId && Intrinsics.areEqual(this.name, topUpTransactionType.name);
    }

    public final int hashCode() {
        long j = this.typeId;
        // Folds the id's high 32 bits into its low 32 bits with XOR, multiplies by 31 and adds the
        // name's hash; typeId 1 gives 31 plus the name's hash.
        return this.name.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
    }

    public final String toString() {
        return StringResourcesKt.appendStringAndClose(new StringBuilder("TopUpTransactionType(id=").append(this.typeId).append(", name="), this.name, ')');
    }

    /** The type's name, as the history message shows it. */
    @Override
    public final String describe() {
        return getDisplayName();
    }
}
