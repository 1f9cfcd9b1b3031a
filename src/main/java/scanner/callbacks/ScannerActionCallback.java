package scanner.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.attachment.handlers.FailureListenerAdapter;

import com.velsalia.mobile.component.databinding.ActivityScannerComponentBinding;
import com.velsalia.mobile.component.scanner.presentation.ScannerActivityComponent;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.PermissionHelper;
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Callback implementation to handle user actions and UI processes within the ScannerActivityComponent.
 * It wraps various methods within the ScannerActivityComponent context to serve specific actions.
 */
public final class ScannerActionCallback implements Function0 {
    
    // Index to determine which action to perform.
    public final int caseIndex;
    
    // The activity component where the action is to be performed.
    public final ScannerActivityComponent activity;
    
    /**
     * Each instance runs one fixed action chosen by caseIndex, so one class serves several
     * callbacks of the activity. Indices 4 to 8 all resume scanning; callers pick the index that
     * matches the sheet and button that fires it.
     */
    public ScannerActionCallback(ScannerActivityComponent component, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = component;
    }
    
    @Override
    public final Object invoke() {
        // Every case checks this reference first and fails on a null activity.
        final ScannerActivityComponent activity = this.activity;
        
        // Perform actions based on the case index.
        switch (caseIndex) {
            case 0:
                // Initialize and return a PermissionHelper for permissions.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike the other cases this returns the helper itself, not Unit, so the caller
                // has to use the return value.
                return new PermissionHelper(activity, activity.permissions, 999);
            case 1:
                // Initialize the BarcodeHelper for scanning in continuous mode.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityScannerComponentBinding binding = activity.binding;
                // Throws if the view binding is not yet set, so this action must run after the
                // layout is inflated.
                Intrinsics.checkNotNull(binding);
                DecoratedBarcodeView barcodeView = binding.containerScanner;
                Intrinsics.checkNotNullExpressionValue(barcodeView, "containerScanner");
                BarcodeHelper barcodeHelper = new BarcodeHelper(barcodeView, 0, true);
                // Stored on the activity before decoding starts, so the resume actions and the
                // failure listener can reach the same helper.
                activity.barcodeHelper = barcodeHelper;
                barcodeHelper.decodeContinuous(new FailureListenerAdapter(activity, 4));
                return Unit.INSTANCE;
            case 2:
                // Emit scan action 1 through the view model.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().scanActionEvent.setValue(new Event<>(1));
                return Unit.INSTANCE;
            case 3:
                // Emit scan action 2 through the view model.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().scanActionEvent.setValue(new Event<>(2));
                return Unit.INSTANCE;
            case 4:
                // Resume barcode helper when the apply action of the scan alert sheet is clicked.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BarcodeHelper barcodeHelper2 = activity.barcodeHelper;
                // Null until action 1 has run; resuming is then skipped rather than failing.
                if (barcodeHelper2 != null) {
                    barcodeHelper2.resume();
                }
                return Unit.INSTANCE;
            case 5:
                // Resume barcode helper when the scan alert sheet is closed.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BarcodeHelper barcodeHelper3 = activity.barcodeHelper;
                if (barcodeHelper3 != null) {
                    barcodeHelper3.resume();
                }
                return Unit.INSTANCE;
            case 6:
                // Resume barcode helper when warehouse sheet is dismissed.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BarcodeHelper barcodeHelper4 = activity.barcodeHelper;
                if (barcodeHelper4 != null) {
                    barcodeHelper4.resume();
                }
                return Unit.INSTANCE;
            case 7:
                // Resume barcode helper when the apply action of the customer alert sheet is clicked.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BarcodeHelper barcodeHelper5 = activity.barcodeHelper;
                if (barcodeHelper5 != null) {
                    barcodeHelper5.resume();
                }
                return Unit.INSTANCE;
            // Also catches any index above 8, which therefore resumes scanning too.
            default:
                // Resume barcode helper when the customer alert sheet is closed.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BarcodeHelper barcodeHelper6 = activity.barcodeHelper;
                if (barcodeHelper6 != null) {
                    barcodeHelper6.resume();
                }
                return Unit.INSTANCE;
        }
    }
}
