/*
 * Holds the state of the purchase-invoice filter form as LiveData and builds a
 * PurchaseInvoiceFilterModel from it. Keyword and vendor name start empty, loading and checked
 * start false, and branch, invoice number and date range start with no value. buildFilterModel
 * needs a branch to be selected first.
 */
package app.purchase4;

import app.invoice.print.ModelMapper;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceFilterModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.ui.base.FilterSelectionViewModel;

import Kg.a_2;

import java.util.Objects;

public final class PurchaseFilterViewModel extends FilterSelectionViewModel {
   public final MutableLiveData loading;
   public final MutableLiveData vendorName;
   public final MutableLiveData selectedBranch;
   public final MediatorLiveData filterBranch;
   public final MutableLiveData invoiceNumber;
   public final MutableLiveData checked;
   public final MutableLiveData dateRange;
   public final MutableLiveData dateRangeView;
   public final MutableLiveData keyword;

   public PurchaseFilterViewModel() {
      Boolean valueOf = Boolean.valueOf(false);
      this.keyword = new MutableLiveData("");
      this.loading = new MutableLiveData(valueOf);
      this.vendorName = new MutableLiveData("");
      this.selectedBranch = new MutableLiveData();
      // filterBranch follows selectedBranch, so it has to be created after selectedBranch is set
      // in this constructor.
      this.filterBranch = a_2.V(this.selectedBranch, new ModelMapper(9));
      this.invoiceNumber = new MutableLiveData();
      this.checked = new MutableLiveData(valueOf);
      this.dateRange = new MutableLiveData();
      // dateRangeView is the same object as dateRange, not a copy, so a value set through either
      // is seen through both.
      this.dateRangeView = this.dateRange;
   }

   public final PurchaseInvoiceFilterModel buildFilterModel() {
      // Despite its name, this local holds the invoice number text, which is passed as the first
      // model argument.
      String dateRangeView = RxExtensionKt.getString(this.invoiceNumber);
      String select = RxExtensionKt.getString(this.keyword);
      Object end = this.selectedBranch.getValue();
      // selectedBranch starts with no value, so calling this before a branch is chosen throws
      // NullPointerException.
      Objects.requireNonNull(end);
      Long valueOf = ((BranchSelectionModel)end).getId();
      // Only invoice number, keyword and branch id come from the form; the other six arguments are
      // fixed nulls and falses, so vendorName, dateRange and checked do not reach the model.
      return new PurchaseInvoiceFilterModel(dateRangeView, select, valueOf, null, false, false, null, false, null);
   }
}
