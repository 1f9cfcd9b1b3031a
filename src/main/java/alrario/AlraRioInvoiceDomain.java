/*
 * Represents one invoice line in a payment: id, number, transaction date, amount still owed,
 * amount to pay, an optional progress amount and an optional branch. The constructor rejects a
 * null invoiceNo, transDate, primeOwing or paymentAmount, while paymentProgress and branch may be
 * null; equals and hashCode allow for that. Only enable and paymentProgress can change after
 * construction. As a Parcelable it can travel in intents, and writeToParcel fixes the order in
 * which fields are written.
 */
package alrario;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import app.dashboard.charts.ParcelCreator;
import render.ParcelHelper;
import common.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;

public final class AlraRioInvoiceDomain implements Parcelable {
    public static final Parcelable.Creator<AlraRioInvoiceDomain> CREATOR = new ParcelCreator(22);

    public final BranchSelectionModel branch;
    /**
     * enable and paymentProgress are mutable and both take part in equals and hashCode, so
     * changing either changes the hash.
     */
    public boolean enable;
    public final long id;
    public final String invoiceNo;
    public final BigDecimal paymentAmount;
    public BigDecimal paymentProgress;
    public final BigDecimal primeOwing;
    public final LocalDate transDate;

    /**
     * checkNotNullParameter throws a NullPointerException naming the parameter when a required
     * argument is null.
     */
    public AlraRioInvoiceDomain(long id, String invoiceNo, LocalDate transDate, BigDecimal primeOwing, boolean enable, BigDecimal paymentAmount, BigDecimal paymentProgress, BranchSelectionModel branch) {
        Intrinsics.checkNotNullParameter(invoiceNo, "invoiceNo");
        Intrinsics.checkNotNullParameter(transDate, "transDate");
        Intrinsics.checkNotNullParameter(primeOwing, "primeOwing");
        Intrinsics.checkNotNullParameter(paymentAmount, "paymentAmount");
        this.id = id;
        this.invoiceNo = invoiceNo;
        this.transDate = transDate;
        this.primeOwing = primeOwing;
        this.enable = enable;
        this.paymentAmount = paymentAmount;
        this.paymentProgress = paymentProgress;
        this.branch = branch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlraRioInvoiceDomain)) {
            return false;
        }
        AlraRioInvoiceDomain alraRioInvoiceDomain = (AlraRioInvoiceDomain) obj;
        // Compares all eight fields, and Intrinsics.areEqual counts two nulls as equal. BigDecimal
        // equality also compares scale, so a primeOwing of 1.0 does not equal one of 1.00.
        if (this.id != alraRioInvoiceDomain.id || !Intrinsics.areEqual(this.invoiceNo, alraRioInvoiceDomain.invoiceNo) || !Intrinsics.areEqual(this.transDate, alraRioInvoiceDomain.transDate) || !Intrinsics.areEqual(this.primeOwing, alraRioInvoiceDomain.primeOwing) || this.enable != alraRioInvoiceDomain.enable || !Intrinsics.areEqual(this.paymentAmount, alraRioInvoiceDomain.paymentAmount) || !Intrinsics.areEqual(this.paymentProgress, alraRioInvoiceDomain.paymentProgress) || !Intrinsics.areEqual(this.branch, alraRioInvoiceDomain.branch)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long j = this.id;
        // Builds the hash in field order, starting with id and multiplying the running value by 31
        // before each field; this line covers id through enable.
        int combineDecimal = HashCombiner.combineDecimal(this.primeOwing, ParcelHelper.combineHash(this.transDate, HashCombiner.combineString(this.invoiceNo, ((int) (j ^ (j >>> 32))) * 31, 31), 31), 31) + (this.enable ? 1231 : 1237);
        int combineDecimal2 = HashCombiner.combineDecimal(this.paymentAmount, combineDecimal * 31, 31);
        BigDecimal bigDecimal = this.paymentProgress;
        // A null paymentProgress or branch adds 0, which agrees with equals treating two nulls as
        // equal.
        int hashCode = (combineDecimal2 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        BranchSelectionModel branchSelectionModel = this.branch;
        return hashCode + (branchSelectionModel != null ? branchSelectionModel.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AlraRioInvoiceDomain(id=" + this.id + ", invoiceNo=" + this.invoiceNo + ", transDate=" + this.transDate + ", primeOwing=" + this.primeOwing + ", enable=" + this.enable + ", paymentAmount=" + this.paymentAmount + ", paymentProgress=" + this.paymentProgress + ", branch=" + this.branch + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.id);
        dest.writeString(this.invoiceNo);
        // The date, the amounts and the branch are written with writeSerializable, so reading
        // yields newly deserialized objects; the reader must take the fields back in this exact
        // order.
        dest.writeSerializable(this.transDate);
        dest.writeSerializable(this.primeOwing);
        dest.writeInt(this.enable ? 1 : 0);
        dest.writeSerializable(this.paymentAmount);
        dest.writeSerializable(this.paymentProgress);
        dest.writeSerializable(this.branch);
    }
}
