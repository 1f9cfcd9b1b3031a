/*
 * Groups a customer's summary, outstanding figures and attachment list into one value with
 * field-by-field equality. The attachment list is the only field that can be reassigned after
 * construction.
 */
package app.customer.model;

import render.ParcelHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerDetailUiModel {

    public final CustomerSummaryUiModel summaryUiModel;
    public final CustomerOutstandingUiModel outstandingUiModel;
    /**
     * Not final, so it can be replaced after construction. Replacing it changes equals and
     * hashCode, which matters while an instance sits in a hash-based collection.
     */
    public List attachment;

    public CustomerDetailUiModel(CustomerSummaryUiModel customerSummaryUiModel, CustomerOutstandingUiModel customerOutstandingUiModel, List list) {
        // Only the list is null-checked here, but hashCode calls hashCode on all three fields, so
        // the two models must be non-null too or hashCode throws.
        Intrinsics.checkNotNullParameter(list, "attachment");
        this.summaryUiModel = customerSummaryUiModel;
        this.outstandingUiModel = customerOutstandingUiModel;
        this.attachment = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerDetailUiModel)) {
            return false;
        }
        CustomerDetailUiModel customerDetailUiModel = (CustomerDetailUiModel) obj;
        if (!Intrinsics.areEqual(this.summaryUiModel, customerDetailUiModel.summaryUiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outstandingUiModel, customerDetailUiModel.outstandingUiModel)) {
            return false;
        }
        // List equality compares the elements in order, so the same attachments in a different
        // order make two models unequal.
        return Intrinsics.areEqual(this.attachment, customerDetailUiModel.attachment);
    }

    public final int hashCode() {
        return this.attachment.hashCode() + ((this.outstandingUiModel.hashCode() + (this.summaryUiModel.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CustomerDetailUiModel(summaryUiModel=");
        sb2.append(this.summaryUiModel);
        sb2.append(", outstandingUiModel=");
        sb2.append(this.outstandingUiModel);
        sb2.append(", attachment=");
        return ParcelHelper.appendListAndChar(sb2, this.attachment, ')');
    }
}
