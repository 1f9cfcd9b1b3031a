package requisition2;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;

import holder2.PurchaseRequisitionListApi;

import com.velsalia.mobile.core.appmodule.StaticData;

import app.lambda.DispatchLambda;

import app.ui.base.FilterSelectionViewModel;

public final class RequisitionViewModel extends FilterSelectionViewModel {
    public final PurchaseRequisitionListApi source;
    /**
     * Both filters start as empty strings rather than null, so readers get a value before any
     * input arrives.
     */
    public final L_2 nameFilter = new L_2("");
    public final L_2 codeFilter = new L_2("");
    public final L_2 vendorList = new L_2();
    /**
     * Each *View field is the same object as its backing field. A write through either one is seen
     * by the observers of both.
     */
    public final L_2 vendorListView = this.vendorList;
    public final L_2 amountList = new L_2();
    public final L_2 amountListView = this.amountList;
    public final L_2 dateList = new L_2();
    public final L_2 dateListView = this.dateList;
    public final L_2 statusList = new L_2();
    public final L_2 statusListView = this.statusList;
    public final L_2 qtyList = new L_2();
    public final L_2 qtyListView = this.qtyList;
    public final L_2 priceList = new L_2();
    public final L_2 priceListView = this.priceList;
    public final L_2 discountList = new L_2();
    public final L_2 discountListView = this.discountList;
    public final L_2 taxList = new L_2();
    public final L_2 taxListView = this.taxList;
    public final L_2 totalList = new L_2();
    public final L_2 totalListView = this.totalList;
    public final L_2 noteList = new L_2();
    public final L_2 noteListView = this.noteList;
    /**
     * The selected branch is read once, at construction. A later change to the selection does not
     * reach this model on its own.
     */
    public final L_2 branch = new L_2(StaticData.INSTANCE.getBranchSelected());
    public final K_2 branchLabel = Kg.a_2.V(this.branch, new DispatchLambda(22));

    public RequisitionViewModel(PurchaseRequisitionListApi purchaseRequisitionListApi) {
        this.source = purchaseRequisitionListApi;
    }
}
