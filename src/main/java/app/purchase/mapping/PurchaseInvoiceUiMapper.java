/*
 * Converts a repository PurchaseInvoiceModel into a PurchaseInvoiceUiModel row. Each nullable
 * field is replaced with a default: zero for id and amounts, an empty string for texts, today's
 * date for dates, and a new BranchSelectionModel for the branch. Every row starts unchecked.
 */
package app.purchase.mapping;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public abstract class PurchaseInvoiceUiMapper {
    public static final PurchaseInvoiceUiModel toUiModel(PurchaseInvoiceModel purchaseInvoiceModel) {
        Intrinsics.checkNotNullParameter(purchaseInvoiceModel, "<this>");
        // A missing id becomes 0, so several id-less invoices map to rows with equal ids.
        long jOrZero = PrimitiveExtensionsKt.orZero(purchaseInvoiceModel.getId());
        String number = purchaseInvoiceModel.getNumber();
        if (number == null) {
            number = "";
        }
        String str = number;
        String billNumber = purchaseInvoiceModel.getBillNumber();
        String str2 = billNumber == null ? "" : billNumber;
        LocalDate transDate = purchaseInvoiceModel.getTransDate();
        if (transDate == null) {
            // A missing date is filled with the current date from the system clock, so the same
            // model can map to different rows on different days.
            transDate = LocalDate.now();
        }
        // This check cannot fail, because both null paths above assign a value.
        Intrinsics.checkNotNull(transDate);
        LocalDate dueDate = purchaseInvoiceModel.getDueDate();
        if (dueDate == null) {
            dueDate = LocalDate.now();
        }
        Intrinsics.checkNotNull(dueDate);
        BigDecimal primeOwing = PrimitiveExtensionsKt.orZero(purchaseInvoiceModel.getPrimeOwing());
        BigDecimal totalAmount = PrimitiveExtensionsKt.orZero(purchaseInvoiceModel.getTotalAmount());
        // The vendor is passed through unchanged. The PurchaseInvoiceUiModel constructor rejects a
        // null vendor, so a model without a vendor makes this method throw.
        PurchaseInvoiceModel.Vendor vendor = purchaseInvoiceModel.getVendor();
        BranchSelectionModel branch = purchaseInvoiceModel.getBranch();
        if (branch == null) {
            branch = new BranchSelectionModel();
        }
        // checked is always false, so selections made earlier are not kept when rows are rebuilt
        // from repository data.
        return new PurchaseInvoiceUiModel(jOrZero, str, transDate, dueDate, primeOwing, str2, totalAmount, vendor, false, branch);
    }
}
