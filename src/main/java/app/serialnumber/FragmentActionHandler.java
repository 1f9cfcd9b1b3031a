/*
 * Routes generic selection and header callbacks to whichever screen or sheet created this handler.
 * Each callback switches on variant, casts target to the type that variant stands for in that
 * method, and then dismisses, finishes, shows a follow-up sheet or posts an event. The same
 * variant number means a different target type in each method, so a handler works only for the
 * callbacks whose case matches the object it was built with; any other combination throws
 * ClassCastException at the cast. Several variants in each method do nothing, and a few run a
 * callback or store a value before closing.
 */
package app.serialnumber;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.approval.ApprovalBottomSheet;
import app.attachment2.AddAttachmentBottomSheet;
import app.attachment3.AttachmentBottomSheet;
import app.brateren.BrateRenSheet;
import app.currentbill.CurrentBillBottomSheet;
import dashboard.filter.StatusFilterBottomSheet;
import androidx.fragment.app.DialogFragment;
import app.greeting.GreetingSettingsSheet;
import app.history.HistoryDatabaseBottomSheet;
import app.menu.GenericMenuBottomSheet;
import app.brabedex.BrabeDexDetailOtherBottomSheet;
import garredex.result.BrabeDexDetailSheet;
import app.brabedex.BrabeDexBottomSheet;
import app.quavolor.ShareWhatsappFragment;
import app.rating.RatingDialogFragment;
import receipt.dialog.LogoReceiptBottomSheet;
import app.saveddraft.ui.SaveAndDraftSheet;
import app.ralraren.RalraRenDetailFragment;
import app.ui.callbacks.ArrowListBottomSheet;
import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.HeaderListener;
import app.ui.callbacks.NotesMoreBottomSheetFragment;
import app.ui.callbacks.OneLineBottomSheet;
import app.ui.callbacks.SelectionListener;
import app.vendor.payment.VendorDetailBottomSheet;

import com.velsalia.mobile.alpha.garredex.presentation.home.JalbeVioActivity;
import com.velsalia.mobile.alpha.garredex.presentation.input.savedsuccess.GarreDexSavedSuccessActivity;
import com.velsalia.mobile.billing.BillingActivationInputActivity;
import com.velsalia.mobile.codepin.CodePinActivity;
import com.velsalia.mobile.codepin.activationcodepin.ActivationCodePinActivity;
import com.velsalia.mobile.component.serialnumber.SerialNumberFragment;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.rating.RatingHelper;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.createnewdatabase.CreateNewDatabaseActivity;
import com.velsalia.mobile.feedbackoptions.FeedbackOptionsActivity;
import com.velsalia.mobile.feedbackoptions.feedback.FeedbackActivity;
import com.velsalia.mobile.forgotpassword.ForgotPasswordActivity;
import com.velsalia.mobile.informationservice.InformationServiceActivity;
import com.velsalia.mobile.preference.logoreceipt.LogoReceiptActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;


public final class FragmentActionHandler implements SelectionListener, HeaderListener {
    /**
     * Picks the case used in every callback and is fixed at construction.
     */
    public final int variant ;
    /**
     * The fragment, sheet or activity the callbacks act on, kept as Object and cast separately in
     * each case.
     */
    public final Object target ;

    public FragmentActionHandler( Object target, int variant ) {
        this.variant = variant ;
        this.target = target ;
    }

    @Override
    public void onCancel() {
        // Only 0 and 1 are matched here; every other variant falls to the default and treats
        // target as a LogoReceiptActivity.
        switch( this.variant ) {
            case 0: {
                SerialNumberFragment fragment = ( SerialNumberFragment ) this.target ;
                // Cancel is signalled by posting a fresh Event wrapping Unit to the detail view
                // model's cancelEvent, so the fragment's observers react rather than this handler.
                fragment.getDetailViewModel().cancelEvent.setValue( new Event<>( Unit.INSTANCE ) ) ;
                return;
            }
            case 1: {
                InformationServiceActivity activity = ( InformationServiceActivity ) this.target ;
                activity.finishWithRedirect() ;
                return;
            }
            default:
                ( ( LogoReceiptActivity ) this.target ).finish() ;
                return;
        }
    }

    @Override
    public void onConfirm() {
        // Variant 0 does nothing on confirm, variant 1 opens the history sheet, and every other
        // variant opens the logo receipt sheet.
        switch( this.variant ) {
            case 0:
                break;
            case 1: {
                FragmentActivity activity = ( InformationServiceActivity ) this.target ;
                HistoryDatabaseBottomSheet sheet = new HistoryDatabaseBottomSheet() ;
                sheet.show( activity.getSupportFragmentManager(), sheet.getTag() ) ;
                break;
            }
            default: {
                LogoReceiptActivity activity = ( LogoReceiptActivity ) this.target ;
                // getStringExtra returns null when the opening intent has no EXTRA_EDIT_LOGO, so
                // the sheet can be built with null.
                LogoReceiptBottomSheet sheet = new LogoReceiptBottomSheet( activity.getIntent().getStringExtra( "EXTRA_EDIT_LOGO" ) ) ;
                sheet.show( activity.getSupportFragmentManager(), sheet.getTag() ) ;
                return;
            }
        }
    }

    @Override
    public void onNext() {
        // Cases without a return fall through into the next label's return, so variant 3, for
        // example, dismisses its sheet and then leaves through case 2; variants 0, 2, 4, 6 to 10,
        // 15, 16, 19, 20 and 22 to 28 do nothing here.
        switch( this.variant ) {
            case 0:
                break;
            case 1:
                ( ( BrabeDexDetailSheet ) this.target ).dismiss() ;
                break;
            case 3:
                ( ( BrabeDexBottomSheet ) this.target ).dismiss() ;
            case 2:
                return;
            case 5:
                ( ( VendorDetailBottomSheet ) this.target ).dismiss() ;
            case 4:
                return;
            case 11:
                ( ( NotesMoreBottomSheetFragment ) this.target ).dismiss() ;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return;
            case 12: {
                OneLineBottomSheet sheet = ( OneLineBottomSheet ) this.target ;
                // With a right button shown, next acts as clear: it runs onClearCallback if one is
                // set and leaves the sheet open; without that button, next just dismisses.
                if( sheet.hasRightButton ) {
                    Function0 callback = sheet.onClearCallback ;
                    if( callback != null ) {
                        callback.invoke() ;
                    }
                } else {
                    sheet.dismiss() ;
                }
                return;
            }
            case 13:
                ( ( DialogFragment ) this.target ).dismiss() ;
                return;
            case 14:
                ( ( ArrowListBottomSheet ) this.target ).dismiss() ;
                return;
            case 17:
                ( ( BrateRenSheet ) this.target ).dismiss() ;
            case 15:
            case 16:
                return;
            case 18: {
                GenericMenuBottomSheet sheet = ( GenericMenuBottomSheet ) this.target ;
                // onDismiss is invoked with no null check before the sheet is dismissed, so it
                // must be set on the sheet.
                sheet.onDismiss.invoke() ;
                sheet.dismiss() ;
                return;
            }
            case 21:
                // Stores a rating of 0 through RatingHelper before closing the dialog.
                RatingHelper.INSTANCE.updateRating( 0 ) ;
                ( ( RatingDialogFragment ) this.target ).dismiss() ;
            case 19:
            case 20:
                return;
            // The default label sits before 22 to 28 but still matches only variants not listed
            // anywhere in this switch, such as 29; after dismissing, it falls through to the
            // shared return.
            default:
                ( ( CurrentBillBottomSheet ) this.target ).dismiss() ;
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return;
        }
    }

    @Override
    public void onPrevious() {
        switch( this.variant ) {
            case 0:
                ( ( RalraRenDetailFragment ) this.target ).dismiss() ;
                return;
            case 2:
                ( ( BrabeDexDetailOtherBottomSheet ) this.target ).dismiss() ;
                return;
            case 4: {
                GarreDexSavedSuccessActivity activity = ( GarreDexSavedSuccessActivity ) this.target ;
                Intent intent ;
                // Edit mode returns RESULT_OK (-1) together with the EDIT flag and then closes.
                if( activity.isEdit() ) {
                    intent = new Intent() ;
                    intent.putExtra( "EDIT", activity.isEdit() ) ;
                    activity.setResult( -1, intent ) ;
                    activity.finish() ;
                } else {
                    // When both flags are set, it goes on to the BrabeDex screen without setting a
                    // result or finishing here.
                    if( activity.isFromResultOpnameActivity() && activity.isFromSavedSuccessDialog() ) {
                        activity.navigateToBrabeDex() ;
                        return;
                    }

                    if( activity.isFromResultOpnameActivity() ) {
                        // Opened from the opname result screen, so it reports RESULT_OK without
                        // data and closes.
                        activity.setResult( -1 ) ;
                        activity.finish() ;
                    } else {
                        intent = new Intent( activity, JalbeVioActivity.class ) ;
                        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing
                        // JalbeVioActivity in the task is reused and the activities above it
                        // are cleared.
                        intent.addFlags( 67108864 ) ;
                        // The cast selects the putExtra overload for BranchSelectionModel; the
                        // same intent is also set as the result, but this activity is not
                        // finished.
                        intent.putExtra( "EXTRA_BRANCH_LAST_AT_ORDER_LIST", ( BranchSelectionModel ) activity.getBranchLastAtOrderList() ) ;
                        activity.setResult( -1, intent ) ;
                        activity.startActivity( intent ) ;
                    }
                }
                return;
            }
            case 5:
                ( ( VendorDetailBottomSheet ) this.target ).dismiss() ;
                return;
            case 6:
                ( ( BillingActivationInputActivity ) this.target ).finish() ;
                return;
            case 7:
                ( ( CodePinActivity ) this.target ).finish() ;
                return;
            case 8: {
                Activity activity = ( ActivationCodePinActivity ) this.target ;
                int result = ActivationCodePinActivity.DEFAULT_RESULT ;
                // Closes with result code 10 for the caller.
                activity.setResult( 10 ) ;
                activity.finish() ;
                return;
            }
            case 9: {
                // getDialog can return null when the fragment has no dialog, so only an existing
                // dialog is dismissed; the fragment itself is not dismissed.
                Dialog dialog = ( ( DatePickerBottomSheet ) this.target ).getDialog() ;
                if( dialog != null ) {
                    dialog.dismiss() ;
                }
                return;
            }
            case 10:
                ( ( StatusFilterBottomSheet ) this.target ).dismiss() ;
                return;
            case 12:
                ( ( OneLineBottomSheet ) this.target ).dismiss() ;
                return;
            case 15:
                ( ( GreetingSettingsSheet ) this.target ).dismiss() ;
                return;
            case 16:
                ( ( ShareWhatsappFragment ) this.target ).dismiss() ;
                return;
            case 18: {
                GenericMenuBottomSheet sheet = ( GenericMenuBottomSheet ) this.target ;
                sheet.onDismiss.invoke() ;
                sheet.dismiss() ;
                return;
            }
            case 19:
                ( ( ApprovalBottomSheet ) this.target ).dismiss() ;
                return;
            case 20:
                ( ( SaveAndDraftSheet ) this.target ).dismiss() ;
                return;
            case 22:
                ( ( AttachmentBottomSheet ) this.target ).dismiss() ;
                return;
            case 23:
                ( ( CreateNewDatabaseActivity ) this.target ).finish() ;
                return;
            case 24: {
                // This is the same null-guarded dialog dismissal as variant 9, for any
                // DialogFragment target.
                Dialog dialog = ( ( DialogFragment ) this.target ).getDialog() ;
                if( dialog != null ) {
                    dialog.dismiss() ;
                }
                return;
            }
            case 25:
                ( ( FeedbackOptionsActivity ) this.target ).finish() ;
                return;
            case 26:
                ( ( FeedbackActivity ) this.target ).finish() ;
                return;
            case 27:
                ( ( ForgotPasswordActivity ) this.target ).finish() ;
                return;
            case 28:
                ( ( AddAttachmentBottomSheet ) this.target ).dismiss() ;
                return;
            // Variants with no case here (1, 3, 11, 13, 14, 17 and 21) leave the screen as it is.
            default:
                return;
        }
    }
}
