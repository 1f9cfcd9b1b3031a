/*
 * A Kotlin Function0 bound to an AppBarWithOneButton that runs the bar's primary or secondary
 * action. Kind 0 forwards to the bar's SelectionListener. Any other kind takes the bar's secondary
 * listener, casts it to ActionDispatcher and branches on that dispatcher's kind. Each branch casts
 * the target to that kind's screen and then opens an options sheet or calls the screen's toolbar
 * handler. Both paths return Unit and do nothing when the relevant listener is null. The
 * dispatcher's kind and target type must agree, or the cast throws ClassCastException.
 */
package app.ui.callbacks;

import android.os.Bundle;

import com.velsalia.mobile.alpha.approval.presentation.detail.ApprovalDetailPagerFragment;
import com.velsalia.mobile.alpha.cashbank.main.CashBankActivity;
import com.velsalia.mobile.alpha.purchasereturn.presentation.detail.PurchaseReturnDetailActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductActivity;
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragment;
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragmentDomain;
import com.velsalia.mobile.alpha.salesorder.presentation.input.otheraddress.SalesOrderAddressFragment;
import com.velsalia.mobile.alpha.salesorder.presentation.pdfpreview.presentation.PdfPreviewActivity;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;

import app.dispatch10.DetailPagerSupplier;
import app.dispatch10.OtherApprovalBottomSheet;
import app.cashbank.CashBankOptionsSheet;
import app.callbacks2.SalesOrderOtherOptionsSheet;
import common.HashCombiner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ToolbarActionHandler implements Function0 {
    public final int kind;
    public final AppBarWithOneButton bar;

    public ToolbarActionHandler(AppBarWithOneButton bar, int kind) {
        this.kind = kind;
        this.bar = bar;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                int defaultIndex = AppBarWithOneButton.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bar, "this$0");
                // A missing listener is not an error: the tap is dropped and Unit is returned.
                SelectionListener selectionListener = bar.getListener();
                if (selectionListener != null) {
                    selectionListener.onConfirm();
                }
                return unit;
            }
            default: {
                int defaultIndex = AppBarWithOneButton.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bar, "this$0");
                CheckInInputViewModel secondaryListener = bar.getSecondaryListener();
                if (secondaryListener != null) {
                    // The secondary listener is declared as CheckInInputViewModel but must be an
                    // ActionDispatcher at runtime; anything else throws ClassCastException here.
                    ActionDispatcher actionDispatcher = (ActionDispatcher) secondaryListener;
                    switch (actionDispatcher.kind) {
                        case 0: {
                            ApprovalDetailPagerFragment approvalFragment = (ApprovalDetailPagerFragment) actionDispatcher.target;
                            OtherApprovalBottomSheet sheet = new OtherApprovalBottomSheet();
                            // The sheet's callback is a DetailPagerSupplier bound to the approval
                            // fragment, and the fragment keeps the sheet as its swipeCallback, so
                            // each holds a reference to the other while the sheet is open.
                            sheet.callback = new DetailPagerSupplier(approvalFragment, 5);
                            approvalFragment.swipeCallback = sheet;
                            // Shown through the parent fragment manager, using the new sheet's own
                            // tag.
                            sheet.show(approvalFragment.getParentFragmentManager(), sheet.getTag());
                            break;
                        }
                        case 1: {
                            CashBankActivity cashBankActivity = (CashBankActivity) actionDispatcher.target;
                            // Opened through the activity's support fragment manager with an empty
                            // tag.
                            new CashBankOptionsSheet().show(cashBankActivity.getSupportFragmentManager(), "");
                            break;
                        }
                        case 2:
                            // Delegates to a static handler that takes the activity, unlike kind
                            // 3, which calls an instance method.
                            PurchaseReturnDetailActivity.handleToolbarAction((PurchaseReturnDetailActivity) actionDispatcher.target);
                            break;
                        case 3: {
                            SalesProductActivity salesProductActivity = (SalesProductActivity) actionDispatcher.target;
                            salesProductActivity.handleToolbarAction();
                            break;
                        }
                        case 4: {
                            SalesOrderDetailFragment salesOrderDetailFragment = (SalesOrderDetailFragment) actionDispatcher.target;
                            SalesOrderDetailModel salesOrderDetailModel = (SalesOrderDetailModel) salesOrderDetailFragment.getDetailViewModel().getDetailState().getValue();
                            // Without a loaded detail model no sheet opens, and the tap is
                            // ignored.
                            if (salesOrderDetailModel != null) {
                                SalesOrderDetailFragmentDomain salesOrderDetailFragmentDomain1 = (SalesOrderDetailFragmentDomain) salesOrderDetailFragment.getDetailViewModel().getDomainFlow().getValue();
                                // Status falls back to an empty string when the domain flow has no
                                // value or its status is null.
                                String string = salesOrderDetailFragmentDomain1 != null ? salesOrderDetailFragmentDomain1.getStatus() : null;
                                if (string == null) {
                                    string = "";
                                }
                                SalesOrderDetailFragmentDomain salesOrderDetailFragmentDomain2 = (SalesOrderDetailFragmentDomain) salesOrderDetailFragment.getDetailViewModel().getDomainFlow().getValue();
                                if (salesOrderDetailFragmentDomain2 == null) {
                                    // The domain flow is read a second time; if it is still empty,
                                    // a default domain object is built, so a domain is always put
                                    // under EXTRA_DOMAIN.
                                    salesOrderDetailFragmentDomain2 = new SalesOrderDetailFragmentDomain(null, null, null, 7, null);
                                }
                                SalesOrderOtherOptionsSheet salesOrderOtherOptionsSheet = new SalesOrderOtherOptionsSheet();
                                Bundle bundle = new Bundle();
                                // Arguments are set before show so they travel with the fragment:
                                // the detail model as Serializable, the status as String and the
                                // domain as Parcelable.
                                bundle.putSerializable("arg_ui_model", salesOrderDetailModel);
                                bundle.putString("EXTRA_STATUS", string);
                                bundle.putParcelable("EXTRA_DOMAIN", salesOrderDetailFragmentDomain2);
                                salesOrderOtherOptionsSheet.setArguments(bundle);
                                salesOrderOtherOptionsSheet.show(salesOrderDetailFragment.getParentFragmentManager(), "");
                            }
                            break;
                        }
                        case 5: {
                            SalesOrderAddressFragment addressFragment = (SalesOrderAddressFragment) actionDispatcher.target;
                            int defaultIndex2 = SalesOrderAddressFragment.DEFAULT_INDEX;
                            addressFragment.onEditClicked();
                            break;
                        }
                        default: {
                            // Every dispatcher kind above 5, and any negative kind, lands here and
                            // must target a PdfPreviewActivity.
                            PdfPreviewActivity pdfPreviewActivity = (PdfPreviewActivity) actionDispatcher.target;
                            // Passes Unit and the view model's downloadAction to
                            // HashCombiner.combine.
                            HashCombiner.combine(unit, pdfPreviewActivity.getViewModel().downloadAction);
                            break;
                        }
                    }
                }
                return unit;
            }
        }
    }
}
