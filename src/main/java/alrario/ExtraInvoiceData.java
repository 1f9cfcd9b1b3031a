/*
 * A Parcelable bundle of a customer, a branch id, the chosen invoices and a total amount, built
 * when a selection is handed on to the next step. writeToParcel writes the customer as a
 * Parcelable, then the branch id, then a count followed by each invoice written inline, then the
 * total. The shared CREATOR has to read the data back in exactly that order. equals, hashCode and
 * toString use all four fields.
 */
package alrario;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.repository.sales.model.Customer;

import kotlin.jvm.internal.Intrinsics;
import app.dashboard.charts.ParcelCreator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

public final class ExtraInvoiceData implements Parcelable {
    /**
     * Reading is delegated to a shared creator, whose read order must follow writeToParcel step
     * for step.
     */
    public static final Parcelable.Creator<ExtraInvoiceData> CREATOR = new ParcelCreator(20);
    public final long branchId;
    public final Customer customer;
    public final ArrayList selectedInvoices;
    public final BigDecimal totalInvoiceAmount;

    public ExtraInvoiceData(Customer customer, long branchId, ArrayList selectedInvoices, BigDecimal totalInvoiceAmount) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        Intrinsics.checkNotNullParameter(totalInvoiceAmount, "totalInvoiceAmount");
        this.customer = customer;
        this.branchId = branchId;
        // selectedInvoices is not null-checked, yet hashCode and writeToParcel dereference it. It
        // must be non-null, and writeToParcel casts every element to AlraRioInvoiceDomain.
        this.selectedInvoices = selectedInvoices;
        this.totalInvoiceAmount = totalInvoiceAmount;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtraInvoiceData)) {
            return false;
        }
        ExtraInvoiceData extraInvoiceData = (ExtraInvoiceData) obj;
        // List equality is element by element and order-sensitive. Totals compare with
        // BigDecimal.equals, so 5.0 and 5.00 count as different.
        return Intrinsics.areEqual(this.customer, extraInvoiceData.customer) && this.branchId == extraInvoiceData.branchId && Intrinsics.areEqual(this.selectedInvoices, extraInvoiceData.selectedInvoices) && Intrinsics.areEqual(this.totalInvoiceAmount, extraInvoiceData.totalInvoiceAmount);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.customer.hashCode() * 31;
        long branchId = this.branchId;
        // Uses the same multiplier-31 fold as the other value types, with the branch id's two
        // 32-bit halves XORed into one int.
        return this.totalInvoiceAmount.hashCode() + ((this.selectedInvoices.hashCode() + ((((int) (branchId ^ (branchId >>> 32))) + hashCode) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        Customer customer = this.customer;
        long branchId = this.branchId;
        ArrayList selectedInvoices = this.selectedInvoices;
        BigDecimal totalInvoiceAmount = this.totalInvoiceAmount;
        StringBuilder sb = new StringBuilder("ExtraInvoiceData(customer=");
        sb.append(customer);
        sb.append(", branchId=");
        sb.append(branchId);
        // The output reads ExtraInvoiceData(customer=..., branchId=..., selectedInvoice=[...],
        // totalInvoiceAmount=...), with this label spelled as shown.
        sb.append(", selectedInvoice=");
        sb.append(selectedInvoices);
        sb.append(", totalInvoiceAmount=");
        sb.append(totalInvoiceAmount);
        sb.append(')');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.customer, flags);
        parcel.writeLong(this.branchId);
        ArrayList selectedInvoices = this.selectedInvoices;
        // The count goes first so the reader knows how many inline invoices follow. No type marker
        // is written for the elements, so each one must be read back with the invoice type's own
        // reader.
        parcel.writeInt(selectedInvoices.size());
        Iterator it = selectedInvoices.iterator();
        while (it.hasNext()) {
            ((AlraRioInvoiceDomain) it.next()).writeToParcel(parcel, flags);
        }
        // Written as a Serializable, the amount keeps its scale, so 10.50 comes back as 10.50 and
        // not 10.5.
        parcel.writeSerializable(this.totalInvoiceAmount);
    }

    /** The picked invoices' total, under the name AlraRioCallback2 reads. */
    public final BigDecimal getTotalAmount() {
        return this.totalInvoiceAmount;
    }
}
