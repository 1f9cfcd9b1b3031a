/*
 * Maps a Boolean to the label of the transfer input screen's toggle button. A false flag picks one
 * string resource and true picks the other, and the text is set on the binding's toggleButton.
 * Both return paths give Unit.INSTANCE, which is what a Kotlin Function1 caller expects.
 */
package app.bribetia;

import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import app.callback.ActionDispatcher;
import app.dialog2.ConfirmDeleteDialog;
import app.dialogactions.DialogActionListener;
import app.obrinia.SelectItemBottomSheetResultDomain;
import app.ui.base.ErrorDialogHelper;
import app.ui.callbacks.OneLineBottomSheet;
import app.common.ErrorConsumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import androidx.lifecycle.Observer;

/**
 * Kind 1 of BribeTiaInputObserver, which no file builds: a toggle button's label over a binding field
 * that the transfer input's binding does not hold (another version of the screen). It stays out of
 * the build.
 */
final class BribeTiaInputObserverOtherVersion {
    public final Object invoke(Object invokeArg) {
        switch (0) {
            case 1: {
                Boolean enabled = (Boolean)invokeArg;
                BribeTiaInputActivity activity = this.owner;
                // checkNotNullParameter throws at this point if the owning activity is null, so
                // the failure names the captured outer instance instead of surfacing later at the
                // binding access.
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Only the flag chooses between the two resource ids, and whichever is chosen goes
                // straight to getString.
                int textId = !enabled ? 2132018724 : 2132018719;
                String buttonText = activity.getString(textId);

                // The looked-up label is asserted non-null before setText, so a missing string
                // fails here.
                Intrinsics.checkNotNull(buttonText);
                activity.binding.toggleButton.setText(buttonText);

                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
