package app.purchase4;

import app.invoice.print.ModelMapper;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceFilterModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.ui.base.FilterSelectionViewModel;

import Kg.a_2;

import java.util.Objects;

public final class PurchaseFilterViewModel extends FilterSelectionViewModel {
   public final L_2 loading;
   public final L_2 vendorName;
   public final L_2 selectedBranch;
   public final K_2 filterBranch;
   public final L_2 invoiceNumber;
   public final L_2 checked;
   public final L_2 dateRange;
   public final L_2 dateRangeView;
   public final L_2 keyword;

   public PurchaseFilterViewModel() {
      Boolean valueOf = Boolean.valueOf(false);
      this.keyword = new L_2("");
      this.loading = new L_2(valueOf);
      this.vendorName = new L_2("");
      this.selectedBranch = new L_2();
      this.filterBranch = a_2.V(this.selectedBranch, new ModelMapper(9));
      this.invoiceNumber = new L_2();
      this.checked = new L_2(valueOf);
      this.dateRange = new L_2();
      // dateRangeView and dateRange are the same object, so a value set through either one is seen
      // through both.
      this.dateRangeView = this.dateRange;
   }

   public final PurchaseInvoiceFilterModel buildFilterModel() {
      // The local name aside, the first argument is the invoice number text and the second is the
      // keyword.
      String dateRangeView = RxExtensionKt.getString(this.invoiceNumber);
      String select = RxExtensionKt.getString(this.keyword);
      Object end = this.selectedBranch.getValue();
      // A branch must be selected before the filter is built. Otherwise this throws and no filter
      // model is created.
      Objects.requireNonNull(end);
      Long valueOf = ((BranchSelectionModel)end).getId();
      return new PurchaseInvoiceFilterModel(dateRangeView, select, valueOf, null, null, null, null, null, null, 440, null);
   }
}
