/*
 * Immutable value passed to the PDF preview: a title, an order id, an optional loaded order detail
 * and whether it came from order input. equals and hashCode both cover all four fields, so
 * instances with equal fields compare equal and hash alike; toString lists the fields in
 * declaration order.
 */
package app.salesorder.pdfpreview;

import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;
import common.HashCombiner;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class PdfPreviewDomain implements Serializable {
    public final boolean fromInputOrder;
    public final Long orderId;
    public final SalesOrderDetailModel orderDetail;
    public final String title;

    /**
     * Bits in mask choose defaults over the passed arguments: bit 2 sets orderId to 0L, bit 4 sets
     * orderDetail to null and bit 8 sets fromInputOrder to false, while title is always kept. For
     * example, mask 6 keeps only title and z from the arguments.
     */
    public /* synthetic */ PdfPreviewDomain(String title, Long valueOf, SalesOrderDetailModel salesOrderDetailModel, boolean z, int mask) {
        valueOf = (mask & 2) != 0 ? Long.valueOf(0L) : valueOf;
        salesOrderDetailModel = (mask & 4) != 0 ? null : salesOrderDetailModel;
        z = (mask & 8) != 0 ? false : z;
        this.title = title;
        this.orderId = valueOf;
        this.orderDetail = salesOrderDetailModel;
        this.fromInputOrder = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfPreviewDomain)) {
            return false;
        }
        PdfPreviewDomain pdfPreviewDomain = (PdfPreviewDomain) obj;
        return Intrinsics.areEqual(this.title, pdfPreviewDomain.title) && Intrinsics.areEqual(this.orderId, pdfPreviewDomain.orderId) && Intrinsics.areEqual(this.orderDetail, pdfPreviewDomain.orderDetail) && this.fromInputOrder == pdfPreviewDomain.fromInputOrder;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int iHashCode = (title == null ? 0 : title.hashCode()) * 31;
        Long orderId = this.orderId;
        int iHashCode2 = (iHashCode + (orderId == null ? 0 : orderId.hashCode())) * 31;
        SalesOrderDetailModel salesOrderDetailModel = this.orderDetail;
        // Each field's hash is added and the running sum is multiplied by 31, and fromInputOrder
        // adds 1231 or 1237 at the end. With every field null and the flag false, the result is
        // 1237.
        return ((iHashCode2 + (salesOrderDetailModel != null ? salesOrderDetailModel.hashCode() : 0)) * 31) + (this.fromInputOrder ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("PdfPreviewDomain(title=");
        sb2.append(this.title);
        sb2.append(", orderId=");
        sb2.append(this.orderId);
        sb2.append(", orderDetail=");
        sb2.append(this.orderDetail);
        sb2.append(", fromInputOrder=");
        return HashCombiner.finishToString(sb2, this.fromInputOrder, ')');
    }
}
