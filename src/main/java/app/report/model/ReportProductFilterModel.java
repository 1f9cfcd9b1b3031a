/*
 * Value holder for a report product filter's name and sortBy, with equality, hashing and text form
 * over both fields; equals compares them through Intrinsics.areEqual, which accepts nulls.
 */
package app.report.model;

import kotlin.jvm.internal.Intrinsics;
import render.StringResourcesKt;

public final class ReportProductFilterModel {
    public final String name;
    public final String sortBy;

    public ReportProductFilterModel(String name, String sortBy) {
        this.name = name;
        this.sortBy = sortBy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportProductFilterModel)) {
            return false;
        }
        ReportProductFilterModel reportProductFilterModel = (ReportProductFilterModel) obj;
        if (!Intrinsics.areEqual(this.name, reportProductFilterModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortBy, reportProductFilterModel.sortBy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes name.hashCode() * 31 + sortBy.hashCode() with no null guard, so a null name or
        // sortBy throws NullPointerException here even though equals accepts nulls.
        return this.sortBy.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringResourcesKt.appendAndBuild(new StringBuilder("ReportProductFilterModel(name=").append(this.name)
                .append(", sortBy="), this.sortBy, ')');
    }
}
