/*
 * Gathers eighteen callbacks of the purchase order detail view model into one Function1 class,
 * picking the body by the type integer. Each case casts its single argument to the kind it
 * expects, so a caller must pair each type with a matching argument or a ClassCastException
 * follows. Most cases receive a Disposable, a result or a Throwable and write to the view model's
 * LiveData: dismiss and loading flags, the combined flag, and Event wrappers for errors, bitmaps
 * and the vendor name. Cases 2 and 12 instead build and return a MappedSingle over the view
 * model's observable, so their result is a stream rather than Unit.
 */
package app.purchaseorder.detail;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import app.bitmap4.BitmapItemList;
import app.paging.ErrorResult;
import kotlin.Unit;
import kotlin.Pair;
import app.deliveryorder.detail.FileIdentityFunction;
import app.deliveryorder.detail.PreferenceLambda;
import kotlin.jvm.functions.Function1;
import app.helpers.UiHelper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;
import app.report.ui.CallbackWrapper;
import io.reactivex.rxjava3.core.Observable;
import operators.MappedSingle;
import common.HashCombiner;

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.SummaryPurchaseOrderDetailModel;
import com.velsalia.mobile.alpha.purchaseorder.presentation.detail.DetailPurchaseOrderActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.io.File;

public final class DetailPurchaseOrderStateHandler implements Function1 {
    // Selects which of the view model's callbacks this instance runs
    public final int type;
    public final PurchaseOrderDetailViewModel viewModel;

    public DetailPurchaseOrderStateHandler(PurchaseOrderDetailViewModel purchaseOrderDetailViewModel, int type) {
        this.type = type;
        this.viewModel = purchaseOrderDetailViewModel;
    }

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Boolean bool = null;
        Object obj2 = null;
        int type = this.type;
        PurchaseOrderDetailViewModel purchaseOrderDetailViewModel = this.viewModel;
        switch (type) {
            case 0:
                GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) obj;
                int i2 = DetailPurchaseOrderActivity.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "$this_apply");
                // Only a non-null, non-zero id replaces detailView, so a zero or missing id leaves
                // the previous detail in place. orZero only satisfies the long constructor,
                // because a null id has already been ruled out.
                if (FunctionUtilKt.isNotZeroOrNull(genericIdAndNameModel.getId())) {
                    purchaseOrderDetailViewModel.detailView.setValue(new PurchaseOrderDetailDomain(PrimitiveExtensionsKt.orZero(genericIdAndNameModel.getId())));
                }
                return unit;
            case 1:
                Unit unit2 = (Unit) obj;
                int i3 = DetailPurchaseOrderActivity.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(unit2, "it");
                PrivilegeModel privilegeModel = purchaseOrderDetailViewModel.userPrivilege;
                if (privilegeModel != null) {
                    bool = Boolean.valueOf(privilegeModel.getCreate());
                }
                // With no privilege model, or with create false, the signal goes to summaryLive;
                // only create true sends it to statusLive.
                MutableLiveData signal = !PrimitiveExtensionsKt.orFalse(bool) ? purchaseOrderDetailViewModel.summaryLive : purchaseOrderDetailViewModel.statusLive;
                HashCombiner.postSignal(unit, signal);
                return unit;
            case 2:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(file, "file");
                Observable source = purchaseOrderDetailViewModel.createObservable();
                // The mapper carries this file, and the MappedSingle over the view model's
                // observable is returned rather than Unit, so the caller receives a stream.
                FileIdentityFunction fileIdentityFunction = new FileIdentityFunction(file, 7);
                CallbackWrapper callbackWrapper = new CallbackWrapper(26, fileIdentityFunction);
                // Calling getClass() on source throws NullPointerException if createObservable
                // returned null, before the stream is built.
                source.getClass();
                return new MappedSingle(source, callbackWrapper, 1);
            case 3:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
                // Cases 3 and 5 behave the same: any Disposable sets dismissState to true, and the
                // Disposable itself is not kept.
                purchaseOrderDetailViewModel.dismissState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
                // The error is paired with a Share action category and wrapped in an Event before
                // it is posted.
                purchaseOrderDetailViewModel.shareErrorEvent.setValue(new Event(new Pair(new ErrorActionCategory.Share(), th)));
                return unit;
            case 5:
                Disposable loadingEvent2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
                purchaseOrderDetailViewModel.dismissState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
                // dismissState is set back to false before the bitmap is checked, so a null bitmap
                // still clears it before checkNotNull throws.
                purchaseOrderDetailViewModel.dismissState.setValue(Boolean.FALSE);
                Intrinsics.checkNotNull(bitmap);
                purchaseOrderDetailViewModel.reprintBitmapEvent.setValue(new Event(new BitmapItemList(bitmap)));
                return unit;
            case 7:
                Disposable loadingEvent3 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
                // Turns the loading view on; case 8 is the only case here that turns it off again.
                purchaseOrderDetailViewModel.getLoadingView().setValue(Boolean.TRUE);
                return unit;
            case 8:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
                purchaseOrderDetailViewModel.getLoadingView().setValue(Boolean.FALSE);
                // A null error throws here, after the loading view has already been set to false.
                Intrinsics.checkNotNull(th2);
                UiHelper.postErrorEvent(th2, purchaseOrderDetailViewModel.shareStateEvent);
                return unit;
            case 9:
                Disposable loadingEvent4 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
                // Cases 9 and 16 both reload the detail with true whenever they receive a
                // Disposable.
                purchaseOrderDetailViewModel.loadDetail(true);
                return unit;
            case 10:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
                MutableLiveData itemsLive = purchaseOrderDetailViewModel.vendorNameEvent;
                // The vendor name is reached through a chain of nullable steps. A missing detail
                // model, summary or vendor, or a null name, leaves obj2 null.
                PurchaseOrderDetailModel purchaseOrderDetailModel = purchaseOrderDetailViewModel.getDetailModelLive().getValue();
                if (purchaseOrderDetailModel != null) {
                    SummaryPurchaseOrderDetailModel summary = purchaseOrderDetailModel.getSummary();
                    if (summary != null) {
                        VendorDetailPurchase vendor = summary.getVendor();
                        if (vendor != null) {
                            obj2 = vendor.getName();
                        }
                    }
                }
                // An empty string stands in for a missing name, so the Event never carries null.
                // For example, a detail model with no summary posts Event("").
                if (obj2 == null) {
                    obj2 = "";
                }
                itemsLive.setValue(new Event(obj2));
                return unit;
            case 11:
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
                // The error is always filed under SalesInvoice with a DeleteorEdit action,
                // whatever the Throwable is.
                purchaseOrderDetailViewModel.navigationErrorEvent.setValue(new Event(new ErrorResult(ErrorModuleCategory.SalesInvoice.INSTANCE, new ErrorActionCategory.DeleteorEdit(), th3)));
                return unit;
            case 12:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "file");
                Observable source2 = purchaseOrderDetailViewModel.createObservable();
                // Follows the same shape as case 2, but the mapper carries the received string and
                // the wrapper is built with 25.
                PreferenceLambda preferenceLambda = new PreferenceLambda(str, 2);
                CallbackWrapper callbackWrapper2 = new CallbackWrapper(25, preferenceLambda);
                source2.getClass();
                return new MappedSingle(source2, callbackWrapper2, 1);
            case 13:
                Disposable loadingEvent5 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
                // combinedEvent goes true here on the Disposable. It goes false on a String result
                // in case 14 or on a Throwable in case 15.
                purchaseOrderDetailViewModel.combinedEvent.setValue(new Event(Boolean.TRUE));
                return unit;
            case 14:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
                purchaseOrderDetailViewModel.combinedEvent.setValue(new Event(Boolean.FALSE));
                return unit;
            case 15:
                Throwable th4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
                purchaseOrderDetailViewModel.combinedEvent.setValue(new Event(Boolean.FALSE));
                // The flag is cleared before the error is posted, so observers see loading end
                // before they see the error.
                UiHelper.postErrorEvent(th4, purchaseOrderDetailViewModel.combinedErrorEvent);
                return unit;
            case 16:
                Disposable loadingEvent6 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
                purchaseOrderDetailViewModel.loadDetail(true);
                return unit;
            default:
                Throwable th5 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
                // Any type above 16 lands here, treats the argument as a Throwable and pairs it
                // with a Delete action.
                purchaseOrderDetailViewModel.deleteErrorEvent.setValue(new Event(new Pair(new ErrorActionCategory.Delete(), th5)));
                return unit;
        }
    }
}
