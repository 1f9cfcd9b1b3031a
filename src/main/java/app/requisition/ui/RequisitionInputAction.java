/*
 * No-argument callback on the requisition input screen that returns Unit. Modes 0 and 1 first
 * require getViewModel().isTransferValid(); if it fails they only show the notice dialog. When
 * valid, mode 0 starts ProductListActivity for a result with the current products and a warehouse.
 * Mode 1 starts the multiple-item scanner with products converted by
 * SalesProductMapper.toSelectModel. Any other mode opens the warehouse picker.
 */
package app.requisition.ui;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import android.content.Intent;

import com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.input.productlist.ProductListActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RequisitionInputAction implements Function0 {
	public final int mode;
	public final RequisitionInputActivity activity;

	public RequisitionInputAction(RequisitionInputActivity requisitionInputActivity, int i) {
		this.mode = i;
		this.activity = requisitionInputActivity;
	}

	@Override // functions.Function0
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		int i = this.mode;
		RequisitionInputActivity requisitionInputActivity2 = this.activity;
		switch (i) {
			case 0:
				Intrinsics.checkNotNullParameter(requisitionInputActivity2, "this$0");
				if (!requisitionInputActivity2.getViewModel().isTransferValid()) {
					requisitionInputActivity2.showNoticeDialog();
				} else {
					List value = (List) requisitionInputActivity2.getViewModel().productsLiveData.getValue();
					// A null products value is sent as an empty list, so the extra is always
					// present.
					List list = value == null ? EmptyList.INSTANCE : value;
					Intent intent = new Intent(requisitionInputActivity2, ProductListActivity.class);
					// The list is copied into a new ArrayList because putParcelableArrayListExtra
					// takes an ArrayList.
					intent.putParcelableArrayListExtra("INTENT_KEY_SELECT_PRODUCT", new ArrayList<>((Collection) list));
					RequisitionSaveViewModel viewModel = requisitionInputActivity2.getViewModel();
					// When the transaction type is exactly "PURCHASE",
					// ProductWarehouseListModel.DEFAULT is sent. Otherwise the selected warehouse
					// is sent, and it may be null if none has been picked yet.
					intent.putExtra("EXTRA_WAREHOUSE_SELECTED",
							Intrinsics.areEqual(viewModel.getTransactionType(), "PURCHASE") ? ProductWarehouseListModel.DEFAULT
							: (ProductWarehouseListModel) viewModel.warehouseLiveData.getValue());
					requisitionInputActivity2.launchForResult(intent, 2);
				}
				return unit;
			case 1:
				Intrinsics.checkNotNullParameter(requisitionInputActivity2, "this$0");
				if (!requisitionInputActivity2.getViewModel().isTransferValid()) {
					requisitionInputActivity2.showNoticeDialog();
				} else {
					SalesProductMapper.toSelectModel((List) requisitionInputActivity2.getViewModel().productsLiveData.getValue());
					com.bumptech.glide.d_2.startMultipleScannerItem(requisitionInputActivity2, SalesProductMapper.toSelectModel((List) requisitionInputActivity2.getViewModel().productsLiveData.getValue()), null, "EXTRA_FROM_REQUISITION", 24);
				}
				return unit;
			default:
				Intrinsics.checkNotNullParameter(requisitionInputActivity2, "this$0");
				requisitionInputActivity2.showWarehousePicker();
				return unit;
		}
	}
}
