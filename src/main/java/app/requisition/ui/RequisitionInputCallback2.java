package app.requisition.ui;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionInputBinding;
import com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivity;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import app.model.ui.RequisitionDetailItem;
import app.model.ui.SummaryUiModel;

import app.ui.base.ErrorDialogHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Single-argument callback whose behaviour depends on the mode. Mode 0 takes a type string and
 * sets the radio buttons and the warehouse field. Mode 1 takes Unit and moves the product at the
 * activity's resultCode index out of productsLiveData into the view model's selectedItems. Any
 * other mode replaces the product at that index with the received item. Both list modes edit a
 * mutable copy, publish a new list and then show a blue toast.
 */
public final class RequisitionInputCallback2 implements Function1 {
	public final int mode;
	public final RequisitionSaveViewModel viewModel;
	public final RequisitionInputActivity activity;

	public RequisitionInputCallback2(RequisitionSaveViewModel requisitionInputViewModel, RequisitionInputActivity requisitionInputActivity, int i) {
		this.mode = i;
		this.viewModel = requisitionInputViewModel;
		this.activity = requisitionInputActivity;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		// Stays null unless a summary with a status name exists, so in that case the status
		// comparison below never matches.
		String str2 = null;
		switch (this.mode) {
			case 0: {
				String str3 = (String) obj;
				RequisitionInputActivity requisitionInputActivity2 = this.activity;
				Intrinsics.checkNotNullParameter(requisitionInputActivity2, "this$0");
				RequisitionSaveViewModel requisitionSaveViewModel = this.viewModel;
				Intrinsics.checkNotNullParameter(requisitionSaveViewModel, "$this_with");
				ActivityRequisitionInputBinding activityRequisitionInputBinding = requisitionInputActivity2.binding;
				if (activityRequisitionInputBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// Lowercasing with Locale.ROOT lets "PURCHASE", "Purchase" and "purchase" all
				// match regardless of the device locale. A string that is neither value changes
				// nothing.
				String lowerCase = str3.toLowerCase(Locale.ROOT);
				Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
				if (Intrinsics.areEqual(lowerCase, "purchase")) {
					activityRequisitionInputBinding.draftRadio.setChecked(true);
					DropSelectBasic dropSelectBasic = activityRequisitionInputBinding.warehouseSelect;
					Intrinsics.checkNotNullExpressionValue(dropSelectBasic, "inputWarehouse");
					// For purchase, the draft radio is checked and the warehouse field is hidden.
					// For transfer, the final radio is checked and the field is shown.
					ViewExtensionKt.gone(dropSelectBasic);
				} else if (Intrinsics.areEqual(lowerCase, "transfer")) {
					activityRequisitionInputBinding.finalRadio.setChecked(true);
					DropSelectBasic dropSelectBasic2 = activityRequisitionInputBinding.warehouseSelect;
					Intrinsics.checkNotNullExpressionValue(dropSelectBasic2, "inputWarehouse");
					ViewExtensionKt.visible(dropSelectBasic2);
					SummaryUiModel summaryUiModel = requisitionSaveViewModel.getDocumentNumberLiveData().getValue();
					if (summaryUiModel != null) {
						String statusName = summaryUiModel.getStatusName();
						if (statusName != null) {
							str2 = statusName.toLowerCase(Locale.ROOT);
							Intrinsics.checkNotNullExpressionValue(str2, "toLowerCase(...)");
						}
					}
					// The disabled style is applied only for a transfer whose lowercased status
					// name equals "sebagian diproses". No branch here clears that style again.
					if (Intrinsics.areEqual(str2, "sebagian diproses")) {
						dropSelectBasic2.applyDisabledStyle();
					}
				}
				return unit;
			}
			case 1: {
				Unit unit2 = (Unit) obj;
				RequisitionSaveViewModel requisitionSaveViewModel2 = this.viewModel;
				Intrinsics.checkNotNullParameter(requisitionSaveViewModel2, "$this_with");
				RequisitionInputActivity requisitionInputActivity3 = this.activity;
				Intrinsics.checkNotNullParameter(requisitionInputActivity3, "this$0");
				Intrinsics.checkNotNullParameter(unit2, "it");
				// resultCode is used as the list index. It must lie inside the products list,
				// otherwise remove throws IndexOutOfBoundsException. A null list becomes empty, so
				// with a null list every index fails.
				int position = requisitionInputActivity3.resultCode;
				MutableLiveData mutableLiveData = requisitionSaveViewModel2.productsLiveData;
				List value = (List) mutableLiveData.getValue();
				List products;
				if (value != null) {
					products = CollectionsKt.toMutableList((Collection) value);
				} else {
					products = new ArrayList<>();
				}
				RequisitionDetailItem removed = (RequisitionDetailItem) products.remove(position);
				// selectedItems is copied rather than appended to in place, and the copy then
				// replaces the field.
				ArrayList selected = (ArrayList) CollectionsKt.toMutableList((Collection) requisitionSaveViewModel2.selectedItems);
				// The removed item is copied with every field unchanged except the one after
				// unitRatio, which is set to TRUE.
				selected.add(removed.copy(removed.getId(), removed.getItem(), removed.getQuantity(), removed.getQuantityOrdered(),
						removed.getQuantityTransferred(), removed.getQuantityOrderedDesc(), removed.getQuantityTransferredDesc(),
						removed.getItemUnit(), removed.getUnitRatio(), Boolean.TRUE, removed.getRequiredDate(), removed.getDetailNotes(),
						removed.getDepartment(), removed.getDetailName()));
				requisitionSaveViewModel2.selectedItems = selected;
				// A separate list built from the edited copy is published, so observers receive a
				// new value instead of the original instance.
				mutableLiveData.setValue(CollectionsKt.toList(products));
				String string2 = requisitionInputActivity3.getString(2132017888);
				Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
				ErrorDialogHelper.showCustomToast(requisitionInputActivity3, string2, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
				return unit;
			}
			default: {
				RequisitionDetailItem requisitionDetailItem = (RequisitionDetailItem) obj;
				RequisitionSaveViewModel requisitionSaveViewModel3 = this.viewModel;
				Intrinsics.checkNotNullParameter(requisitionSaveViewModel3, "$this_with");
				RequisitionInputActivity requisitionInputActivity4 = this.activity;
				Intrinsics.checkNotNullParameter(requisitionInputActivity4, "this$0");
				Intrinsics.checkNotNullParameter(requisitionDetailItem, "it");
				int position2 = requisitionInputActivity4.resultCode;
				MutableLiveData mutableLiveData2 = requisitionSaveViewModel3.productsLiveData;
				List value2 = (List) mutableLiveData2.getValue();
				List products2;
				if (value2 != null) {
					products2 = CollectionsKt.toMutableList((Collection) value2);
				} else {
					products2 = new ArrayList<>();
				}
				// set replaces the item without shifting the others, so the list size stays the
				// same. The same index precondition as mode 1 applies.
				products2.set(position2, requisitionDetailItem);
				mutableLiveData2.setValue(CollectionsKt.toList(products2));
				String string3 = requisitionInputActivity4.getString(2132018132);
				Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
				ErrorDialogHelper.showCustomToast(requisitionInputActivity4, string3, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
				return unit;
			}
		}
	}

	/**
	 * Convenience constructor that fixes mode 0, the type-string handler.
	 */
	public RequisitionInputCallback2(RequisitionInputActivity requisitionInputActivity, RequisitionSaveViewModel requisitionInputViewModel) {
		this.mode = 0;
		this.activity = requisitionInputActivity;
		this.viewModel = requisitionInputViewModel;
	}
}
