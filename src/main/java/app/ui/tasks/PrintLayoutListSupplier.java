/*
 * Opens a printer-layout picker on an InformationShareFragment for one document type, chosen by
 * layoutIndex. Each invoke reads the fragment's view model afresh, takes the LiveData slot tied to
 * that document type and the matching layout list from the current company profile, and passes
 * both to showPicker. Because the profile is read at call time, a profile set after construction
 * is seen by later invocations. Returning Unit lets the object serve wherever a Kotlin no-argument
 * function is expected.
 */
package app.ui.tasks;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.preferences.model.CompanyProfileDetailDto;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands one print-layout list of the company profile, chosen by layoutIndex, to the
 * fragment; an empty list is used when the profile or the list is missing.
 */
public final class PrintLayoutListSupplier implements Function0<Unit> {
	/**
	 * Fixed at construction, so one instance always opens the same document type's layout picker.
	 */
	public final int layoutIndex;
	/**
	 * Despite its name, this holds the fragment itself. The view model is reached through its
	 * getViewModel on each call.
	 */
	public final InformationShareFragment viewModel;

	/**
	 * layoutIndex is not range-checked, and any value outside 0 to 10 selects the delivery-order
	 * branch.
	 */
	public PrintLayoutListSupplier(final InformationShareFragment viewModel,
							final int layoutIndex) {
		this.layoutIndex = layoutIndex;
		this.viewModel = viewModel;
	}

	@Override
	public Unit invoke() {
		// Every branch returns this same Unit value after calling showPicker.
		final Unit unit = Unit.INSTANCE;
		// Kotlin's shared EmptyList singleton serves as the fallback, so no new list is allocated
		// per call.
		final List emptyList = EmptyList.INSTANCE;
		final InformationShareFragment fragment = viewModel;

		// Index-to-slot pairs do not follow letter order: index 0 uses printerModelD, 1 uses N, 2
		// uses O, 3 uses E, 9 uses L and 10 uses K. Check the pairing before adding or reordering
		// cases.
		switch (layoutIndex) {
			case 0: { // sales invoice
				int state = InformationShareFragment.INITIAL_STATE;

				// Throws at once if the fragment reference is null, before getViewModel is
				// reached.
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Only the LiveData reference is fetched here; its value is neither read nor
				// changed in this method.
				MutableLiveData liveData = fragment.getViewModel().printerModelD;
				// companyProfile is read on every call and may be null, which the next step
				// handles.
				CompanyProfileDetailDto dto = fragment.getViewModel().companyProfile;
				// Example: with no profile, dto is null, this yields null, and showPicker gets
				// emptyList. With a profile whose sales-invoice list holds two models, that same
				// two-element list is passed as is.
				List<TypePrinterGoogleModel> typePrinterGoogleModels = dto != null ?
						dto.getSalesInvoiceLayoutList() : null;
				// The fallback covers both a missing profile and a profile whose list is null, so
				// showPicker always receives a non-null list.
				fragment.showPicker(liveData, typePrinterGoogleModels != null ? typePrinterGoogleModels : emptyList);
				return unit;
			}


			case 1: { // purchase order
				int state = InformationShareFragment.INITIAL_STATE;

				Intrinsics.checkNotNullParameter(fragment, "this$0");
				MutableLiveData liveData = fragment.getViewModel().printerModelN;
				CompanyProfileDetailDto dto = fragment.getViewModel().companyProfile;
				List<TypePrinterGoogleModel> typePrinterGoogleModels = dto != null ?
						dto.getPurchaseOrderLayoutList() : null;
				// Same null fallback as case 0. The cases differ only in the LiveData slot and the
				// profile getter they use.
				fragment.showPicker(liveData, typePrinterGoogleModels != null ? typePrinterGoogleModels : emptyList);
				return unit;
			}


			case 2: { // purchase return
				int state = InformationShareFragment.INITIAL_STATE;

				Intrinsics.checkNotNullParameter(fragment, "this$0");
				MutableLiveData liveData = fragment.getViewModel().printerModelO;
				CompanyProfileDetailDto dto = fragment.getViewModel().companyProfile;
				List<TypePrinterGoogleModel> typePrinterGoogleModels = dto != null ?
						dto.getPurchaseReturnLayoutList() : null;
				fragment.showPicker(liveData, typePrinterGoogleModels != null ? typePrinterGoogleModels : emptyList);
				return unit;
			}


			case 3: { // sales receipt
				int state = InformationShareFragment.INITIAL_STATE;

				Intrinsics.checkNotNullParameter(fragment, "this$0");
				MutableLiveData liveData = fragment.getViewModel().printerModelE;
				CompanyProfileDetailDto dto = fragment.getViewModel().companyProfile;
				List<TypePrinterGoogleModel> typePrinterGoogleModels = dto != null ?
						dto.getSalesReceiptLayoutList() : null;
				fragment.showPicker(liveData, typePrinterGoogleModels != null ? typePrinterGoogleModels : emptyList);
				return unit;
			}


			case 4: { // sales quotation
				int state = InformationShareFragment.INITIAL_STATE;

				Intrinsics.checkNotNullParameter(fragment, "this$0");
				MutableLiveData liveData = fragment.getViewModel().printerModelF;
				CompanyProfileDetailDto dto = fragment.getViewModel().companyProfile;
				List<TypePrinterGoogleModel> typePrinterGoogleModels = dto != null ?
						dto.getSalesQuotationLayoutList() : null;
				fragment.showPicker(liveData, typePrinterGoogleModels != null ? typePrinterGoogleModels : emptyList);
				return unit;
			}


			case 5: { // sales order
				int state = InformationShareFragment.INITIAL_STATE;

				Intrinsics.checkNotNullParameter(fragment, "this$0");
				MutableLiveData liveData = fragment.getViewModel().printerModelG;
				CompanyProfileDetailDto dto = fragment.getViewModel().companyProfile;
				List<TypePrinterGoogleModel> typePrinterGoogleModels = dto != null ?
						dto.getSalesOrderLayoutList() : null;
				fragment.showPicker(liveData, typePrinterGoogleModels != null ? typePrinterGoogleModels : emptyList);
				return unit;
			}


			case 6: { // item transfer
				int state = InformationShareFragment.INITIAL_STATE;

				Intrinsics.checkNotNullParameter(fragment, "this$0");
				MutableLiveData liveData = fragment.getViewModel().printerModelH;
				CompanyProfileDetailDto dto = fragment.getViewModel().companyProfile;
				List<TypePrinterGoogleModel> typePrinterGoogleModels = dto != null ?
						dto.getItemTransferLayoutList() : null;
				fragment.showPicker(liveData, typePrinterGoogleModels != null ? typePrinterGoogleModels : emptyList);
				return unit;
			}


			case 7: { // sales return
				int state = InformationShareFragment.INITIAL_STATE;

				Intrinsics.checkNotNullParameter(fragment, "this$0");
				MutableLiveData liveData = fragment.getViewModel().printerModelI;
				CompanyProfileDetailDto dto = fragment.getViewModel().companyProfile;
				List<TypePrinterGoogleModel> typePrinterGoogleModels = dto != null ?
						dto.getSalesReturnLayoutList() : null;
				fragment.showPicker(liveData, typePrinterGoogleModels != null ? typePrinterGoogleModels : emptyList);
				return unit;
			}


			case 8: { // purchase invoice
				int state = InformationShareFragment.INITIAL_STATE;

				Intrinsics.checkNotNullParameter(fragment, "this$0");
				MutableLiveData liveData = fragment.getViewModel().printerModelJ;
				CompanyProfileDetailDto dto = fragment.getViewModel().companyProfile;
				List<TypePrinterGoogleModel> typePrinterGoogleModels = dto != null ?
						dto.getPurchaseInvoiceLayoutList() : null;
				fragment.showPicker(liveData, typePrinterGoogleModels != null ? typePrinterGoogleModels : emptyList);
				return unit;
			}


			case 9: { // receive item
				int state = InformationShareFragment.INITIAL_STATE;

				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Receive-item and purchase-requisition read getters named ...PrintLayoutList
				// rather than ...LayoutList, so each accessor change touches only its own case.
				MutableLiveData liveData = fragment.getViewModel().printerModelL;
				CompanyProfileDetailDto dto = fragment.getViewModel().companyProfile;
				List<TypePrinterGoogleModel> typePrinterGoogleModels = dto != null ?
						dto.getReceiveItemPrintLayoutList() : null;
				fragment.showPicker(liveData, typePrinterGoogleModels != null ? typePrinterGoogleModels : emptyList);
				return unit;
			}


			case 10: { // purchase requisition
				int state = InformationShareFragment.INITIAL_STATE;

				Intrinsics.checkNotNullParameter(fragment, "this$0");
				MutableLiveData liveData = fragment.getViewModel().printerModelK;
				CompanyProfileDetailDto dto = fragment.getViewModel().companyProfile;
				List<TypePrinterGoogleModel> typePrinterGoogleModels = dto != null ?
						dto.getPurchaseRequisitionPrintLayoutList() : null;
				fragment.showPicker(liveData, typePrinterGoogleModels != null ? typePrinterGoogleModels : emptyList);
				return unit;
			}


			// Reached by index 11 and by every value not matched above, negative ones included, so
			// an out-of-range index shows the delivery-order list instead of failing.
			default: { // delivery order
				int state = InformationShareFragment.INITIAL_STATE;

				Intrinsics.checkNotNullParameter(fragment, "this$0");
				MutableLiveData liveData = fragment.getViewModel().printerModelM;
				CompanyProfileDetailDto dto = fragment.getViewModel().companyProfile;
				List<TypePrinterGoogleModel> typePrinterGoogleModels = dto != null ?
						dto.getDeliveryOrderLayoutList() : null;
				fragment.showPicker(liveData, typePrinterGoogleModels != null ? typePrinterGoogleModels : emptyList);
				// Like every case, this returns directly, so no branch falls through into the next
				// one.
				return unit;
			}
		}
	}
}
