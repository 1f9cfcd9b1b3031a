/*
 * Immutable header of a requisition: number, type and status texts, branch and warehouse, dates,
 * creator and updater, project data, approval status and history, and a printed flag. Only
 * approvalStatus is checked for null in the constructor; every other field may be null. equals
 * compares all twenty fields in declaration order. hashCode folds them with multiplier 31 in the
 * same order, and toString prints them under the prefix "Summary(".
 */
package app.requisition;

import com.velsalia.mobile.core.repository.project.model.ProjectModel;

import common.HashCombiner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

public final class RequisitionSummary {
	public final Long id;
    public final String number;
    public final String requisitionType;
    public final String lastAppKey;
    public final String requisitionTypeName;
    public final String statusName;
    public final String description;
    /**
     * Compared through GenericIdAndName2.equals, so two branches match only when both id and name
     * match.
     */
    public final GenericIdAndName2 branch;
    public final GenericIdAndName2 warehouse;
    /**
     * These dates are plain strings compared as text, whereas createDate and lastUpdateDate are
     * LocalDateTime values.
     */
    public final String transDate;
    public final String requiredDate;
    public final String creatorName;
    /**
     * LocalDateTime.equals compares date and time exactly, down to the nanosecond.
     */
    public final LocalDateTime createDate;
    public final String lastUpdaterName;
    public final LocalDateTime lastUpdateDate;
    public final String project;
    public final ProjectModel firstProject;
    public final String approvalStatus;
    /**
     * Compared by List.equals, so history entries must match in the same order.
     */
    public final List approvalHistory;
    public final Boolean printed;

    public RequisitionSummary(Long id, String number, String requisitionType, String lastAppKey,
                              String requisitionTypeName, String statusName, String description,
                              GenericIdAndName2 branch, GenericIdAndName2 warehouse,
                              String transDate, String requiredDate, String creatorName,
                              LocalDateTime createDate, String lastUpdaterName, LocalDateTime lastUpdateDate,
                              String project, ProjectModel firstProject, String approvalStatus,
                              List approvalHistory, Boolean printed) {
        // Throws when approvalStatus is null; the check runs before any field is set.
        Intrinsics.checkNotNullParameter(approvalStatus, "approvalStatus");
        this.id = id;
        this.number = number;
        this.requisitionType = requisitionType;
        this.lastAppKey = lastAppKey;
        this.requisitionTypeName = requisitionTypeName;
        this.statusName = statusName;
        this.description = description;
        this.branch = branch;
        this.warehouse = warehouse;
        this.transDate = transDate;
        this.requiredDate = requiredDate;
        this.creatorName = creatorName;
        this.createDate = createDate;
        this.lastUpdaterName = lastUpdaterName;
        this.lastUpdateDate = lastUpdateDate;
        this.project = project;
        this.firstProject = firstProject;
        this.approvalStatus = approvalStatus;
        this.approvalHistory = approvalHistory;
        this.printed = printed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RequisitionSummary)) {
            return false;
        } else {
            RequisitionSummary that = (RequisitionSummary)other;
            // Returns false at the first field that differs; Intrinsics.areEqual counts two nulls
            // as equal.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.number, that.number)) {
                return false;
            } else if (!Intrinsics.areEqual(this.requisitionType, that.requisitionType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastAppKey, that.lastAppKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.requisitionTypeName, that.requisitionTypeName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusName, that.statusName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.branch, that.branch)) {
                return false;
            } else if (!Intrinsics.areEqual(this.warehouse, that.warehouse)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transDate, that.transDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.requiredDate, that.requiredDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.creatorName, that.creatorName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createDate, that.createDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastUpdaterName, that.lastUpdaterName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastUpdateDate, that.lastUpdateDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.project, that.project)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstProject, that.firstProject)) {
                return false;
            } else if (!Intrinsics.areEqual(this.approvalStatus, that.approvalStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.approvalHistory, that.approvalHistory)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.printed, that.printed);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash, or 0 for null, and multiplies by 31. For id 1 and a null
        // number, the running value after two steps is (31 + 0) * 31 = 961.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.number == null ? 0 : this.number.hashCode())) * 31;
        result = (result + (this.requisitionType == null ? 0 : this.requisitionType.hashCode())) * 31;
        result = (result + (this.lastAppKey == null ? 0 : this.lastAppKey.hashCode())) * 31;
        result = (result + (this.requisitionTypeName == null ? 0 : this.requisitionTypeName.hashCode())) * 31;
        result = (result + (this.statusName == null ? 0 : this.statusName.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        // branch is checked for null like the other nullable fields, since the constructor
        // accepts null.
        result = (result + (this.branch == null ? 0 : this.branch.hashCode())) * 31;
        result = (result + (this.warehouse == null ? 0 : this.warehouse.hashCode())) * 31;
        result = (result + (this.transDate == null ? 0 : this.transDate.hashCode())) * 31;
        result = (result + (this.requiredDate == null ? 0 : this.requiredDate.hashCode())) * 31;
        result = (result + (this.creatorName == null ? 0 : this.creatorName.hashCode())) * 31;
        result = (result + (this.createDate == null ? 0 : this.createDate.hashCode())) * 31;
        result = (result + (this.lastUpdaterName == null ? 0 : this.lastUpdaterName.hashCode())) * 31;
        result = (result + (this.lastUpdateDate == null ? 0 : this.lastUpdateDate.hashCode())) * 31;
        // project and approvalStatus are combined by HashCombiner.combineHash, which is given the
        // running value and 31, so they keep their place in the declaration-order fold.
        result = HashCombiner.combineHash(this.project, result, 31);
        ProjectModel firstProject = this.firstProject;
        result = (result + (firstProject == null ? 0 : firstProject.hashCode())) * 31;
        result = HashCombiner.combineHash(this.approvalStatus, result, 31);
        List approvalHistory = this.approvalHistory;
        result = (result + (approvalHistory == null ? 0 : approvalHistory.hashCode())) * 31;
        Boolean printed = this.printed;
        // The last field is added without a trailing multiply, which ends the fold.
        result += (printed == null ? 0 : printed.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // HashCombiner.appendBooleanAndChar receives the builder, printed and ')' to finish the
        // text.
        return HashCombiner.appendBooleanAndChar((new StringBuilder("Summary(id=")).append(this.id).append(", number=").append(this.number).append(", requisitionType=").append(this.requisitionType).append(", lastAppKey=").append(this.lastAppKey).append(", requisitionTypeName=").append(this.requisitionTypeName).append(", statusName=").append(this.statusName).append(", description=").append(this.description).append(", branch=").append(this.branch).append(", warehouse=").append(this.warehouse).append(", transDate=").append(this.transDate).append(", requiredDate=").append(this.requiredDate).append(", creatorName=").append(this.creatorName).append(", createDate=").append(this.createDate).append(", lastUpdaterName=").append(this.lastUpdaterName).append(", lastUpdateDate=").append(this.lastUpdateDate).append(", project=").append(this.project).append(", firstProject=").append(this.firstProject).append(", approvalStatus=").append(this.approvalStatus).append(", approvalHistory=").append(this.approvalHistory).append(", printed="), this.printed, ')');
    }
}
