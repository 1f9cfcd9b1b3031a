/*
 * Handles the serial number fragment's one-argument callbacks and picks the action by variant. The
 * actions are a confirm-delete dialog, a quantity-date edit dialog, a list refresh, two styled
 * toasts, and pushing a quantity into either the view model or the bound input field. Each case
 * casts value to what that case expects and returns Unit.
 */
package app.serialnumber;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;

import app.dialog2.ConfirmDeleteDialog;
import app.otheraddress.ItemDeleteCallback;
import app.quantity.QuantityDateEditDialog;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.component.databinding.FragmentSerialNumberBinding;
import com.velsalia.mobile.component.serialnumber.SerialNumberFragment;
import com.velsalia.mobile.component.serialnumber.edit.QuantityDateDomain;
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import org.threeten.bp.LocalDate;


public final class SerialNumberFragmentHandler implements Function1 {
    public final int variant ;
    public final SerialNumberFragment fragment ;

    public SerialNumberFragmentHandler( SerialNumberFragment fragment, int variant ) {
        this.variant = variant ;
        this.fragment = fragment ;
    }

    @Override
    public final Object invoke( Object value ) {
        SerialNumberFragment fragment = this.fragment ;
        switch( this.variant ) {
            case 0: {
                SerialNumberModel model = ( SerialNumberModel ) value ;
                // Title and message come from string resources, with the message formatted around
                // the serial number in bold.
                String title = fragment.getResources().getString( 2132017698 ) ;
                String message = fragment.getResources().getString( 2132017697, StringExtensionsKt.toBold( model.getSerialNumber() ) ) ;
                int position = model.getPosition() ;
                FragmentActivity activity = fragment.requireActivity() ;
                ConfirmDeleteDialog dialog = new ConfirmDeleteDialog( activity, title, message, null, null, 24 ) ;
                // The listener is attached before show and is given the row's position, its model
                // and the dialog itself.
                dialog.listener = new ItemDeleteCallback( fragment, position, model, dialog, 1 ) ;
                dialog.show() ;
                return Unit.INSTANCE ;
            }
            case 1: {
                SerialNumberModel model = ( SerialNumberModel ) value ;
                String serialNumber = model.getSerialNumber() ;
                LocalDate serialExpired = model.getSerialExpired() ;
                BigDecimal serialQty = model.getSerialQty() ;
                // Both flags are read at this moment from the detail view model and copied into
                // the domain alongside the row's own values.
                boolean expiredDateEnabled = RxExtensionKt.getBoolean( fragment.getDetailViewModel().expiredDateEnabled ) ;
                boolean quantityEnabled = RxExtensionKt.getBoolean( fragment.getDetailViewModel().quantityEnabled ) ;
                QuantityDateDomain domain = new QuantityDateDomain( serialNumber, serialExpired, serialQty, expiredDateEnabled, quantityEnabled ) ;
                QuantityDateEditDialog editDialog = new QuantityDateEditDialog() ;
                Bundle arguments = new Bundle() ;
                // The domain travels in the fragment arguments, so QuantityDateDomain has to be
                // Parcelable.
                arguments.putParcelable( "EXTRA_QUANTITY_DATE", domain ) ;
                editDialog.setArguments( arguments ) ;
                // Shown on the parent fragment manager, the manager that holds this fragment.
                editDialog.show( fragment.getParentFragmentManager(), editDialog.getTag() ) ;
                return Unit.INSTANCE ;
            }
            case 2: {
                List list = ( List ) value ;
                ListAdapter adapter = fragment.serialNumberAdapter ;
                // Rows marked for deletion are left out of the shown list.
                ArrayList< Object > visible = new ArrayList<>() ;
                for( Object item : ( Iterable ) list ) {
                    // Only a status exactly equal to "delete" is dropped; a null status is kept,
                    // since Objects.equals(null, "delete") is false. A list [A(new), B(delete)]
                    // shows just A.
                    if( !Objects.equals( ( ( SerialNumberModel ) item ).getStatus(), "delete" ) ) {
                        visible.add( item ) ;
                    }
                }
                // A new filtered list is submitted each time, so the adapter works from it rather
                // than from the source list.
                adapter.submitList( visible ) ;
                return Unit.INSTANCE ;
            }
            case 3: {
                String text = fragment.getString( 2132020583 ) ;
                // Cases 3 and 4 differ only in the message and the toast style; both pass 12 as
                // the last argument.
                ErrorDialogHelper.showCustomToast( fragment, text, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12 ) ;
                return Unit.INSTANCE ;
            }
            case 4: {
                String text = fragment.getString( 2132018304 ) ;
                ErrorDialogHelper.showCustomToast( fragment, text, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12 ) ;
                return Unit.INSTANCE ;
            }
            case 5: {
                BigDecimal decimal = ( BigDecimal ) value ;
                // Variant 5 pushes the quantity into the view model's input, while the default
                // writes it straight to the bound view.
                fragment.getDetailViewModel().quantityInput.setInput( decimal ) ;
                return Unit.INSTANCE ;
            }
            // Any variant above 5, or a negative one, lands here and expects value to be a
            // BigDecimal.
            default: {
                BigDecimal decimal = ( BigDecimal ) value ;
                FragmentSerialNumberBinding binding = fragment.getBinding() ;
                binding.quantityInput.setValueNew( decimal ) ;
                return Unit.INSTANCE ;
            }
        }
    }
}
