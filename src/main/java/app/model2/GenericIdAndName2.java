/*
 * Pairs a nullable record id with a nullable name as an immutable value, with equals and hashCode
 * over both fields and a short text form.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import render.StringResourcesKt;

public final class GenericIdAndName2 {
    public final Long recordId;
    public final String name;

    public GenericIdAndName2(Long recordId, String name) {
        this.recordId = recordId;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericIdAndName2)) {
            return false;
        }
        GenericIdAndName2 genericIdAndName2 = (GenericIdAndName2) other;
        if (!Intrinsics.areEqual(this.recordId, genericIdAndName2.recordId) || !Intrinsics.areEqual(this.name, genericIdAndName2.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long recordId = this.recordId;
        int i = 0;
        // For example, recordId 1L with name "a" gives 1 * 31 + 97 = 128, and both fields null
        // give 0.
        int recordIdHash = (recordId == null ? 0 : recordId.hashCode()) * 31;
        String name = this.name;
        if (name != null) {
            i = name.hashCode();
        }
        return recordIdHash + i;
    }

    @Override
    public final String toString() {
        // The text reads GenericIdAndName(id=..., name=...), not the class or field names, so
        // anything matching logged output must look for that label.
        StringBuilder sb = new StringBuilder("GenericIdAndName(id=");
        sb.append(this.recordId).append(", name=");
        return StringResourcesKt.appendAndBuild(sb, this.name, ')');
    }
}
