/*
 * Serves several of the detail activity's observed streams with one class, and the branch is fixed
 * by kind at construction. Each branch casts obj to its own type, so pairing a kind with the wrong
 * stream throws ClassCastException. Kinds 0 and 3 show error dialogs from a pair whose first
 * element is the Throwable. Kinds 1 and 4 react to loading flags. Kind 2 either opens the input
 * screen for editing or finishes with a deletion result. Any other kind opens a new detail sheet.
 */
package app.ralraren;

import android.content.Intent;
import android.os.Parcelable;
import androidx.lifecycle.ViewModelProvider;
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenInputActivity;
import android.view.View;

import com.velsalia.mobile.alpha.ralraren.databinding.ActivityDetailRalraRenBinding;
import com.velsalia.mobile.alpha.ralraren.presentation.detail.RalraRenDetailActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;

import app.ui.base.ErrorDialogHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;

public final class RalraRenDetailObserver implements Function1<Object, Unit> {
    public final int kind;
    public final RalraRenDetailActivity activity;

    public RalraRenDetailObserver(RalraRenDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        RalraRenDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // The error action receives the whole pair and the activity.
                    Pair pair = (Pair) obj;
                    ErrorDialogHelper.showErrorDialog(activity, (Throwable) pair.getFirst(), null, null, null,
                            new RalraRenErrorAction(0, pair, activity), 14);
                    return unit;
                }
            case 1:
                {
                    Boolean loading = (Boolean) obj;
                    ActivityDetailRalraRenBinding binding = activity.binding;
                    View containerDetail = binding.layoutContainer;
                    // Loading hides layoutContainer and shows layoutContent, and loaded reverses
                    // that, so exactly one of the two is visible.
                    containerDetail.setVisibility(!loading.booleanValue() ? View.VISIBLE : View.GONE);
                    View containerShimmer = binding.layoutContent;
                    containerShimmer.setVisibility(!loading.booleanValue() ? View.GONE : View.VISIBLE);
                    return unit;
                }
            case 2:
                {
                    // true from the detail sheet's edit row opens the input with the loaded
                    // correction, as the sheet's edit action does: only with the item adjustment
                    // edit privilege, else the no-access dialog shows.
                    if (obj instanceof Boolean) {
                        PrivilegeModel itemAdjustment = StaticData.INSTANCE.getItemAdjustment();
                        if (itemAdjustment == null || !itemAdjustment.getEdit()) {
                            ErrorDialogHelper.showNoAccess(activity, new ErrorActionCategory.Edit());
                            return unit;
                        }
                        // Uses request code 8888, the same code as the sheet's edit action.
                        Intent edit = new Intent(activity, RalraRenInputActivity.class);
                        // ViewModelProvider scoped to the activity returns the activity's existing
                        // RalraRenViewModel, whose current detail is sent as a Parcelable.
                        edit.putExtra("INTENT_KEY", (Parcelable) new ViewModelProvider(activity).get(RalraRenViewModel.class).detail.getValue());
                        activity.launchForResult(edit, 8888);
                        return unit;
                    }
                    // Any value that is not a Boolean is taken as the deleted product's name.
                    String productName = (String) obj;
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_DELETED_PRODUCT_NAME", productName);
                    // The caller gets result code 999 with the name under
                    // EXTRA_DELETED_PRODUCT_NAME once finish() closes this activity.
                    activity.setResult(999, intent);
                    activity.finish();
                    return unit;
                }
            case 3:
                {
                    Pair pair = (Pair) obj;
                    // The second element is a string resource id; for example, a boxed Integer is
                    // turned into an int, resolved by getString, and becomes the Custom category's
                    // text.
                    ErrorDialogHelper.showErrorDialog(activity, (Throwable) pair.getFirst(),
                            new ErrorActionCategory.Custom(activity.getString(((Number) pair.getSecond()).intValue())), null,
                            null, null, 28);
                    return unit;
                }
            case 4:
                {
                    // Auto-unboxing throws NullPointerException if the stream emits null.
                    boolean loading = (Boolean) obj;
                    if (loading) {
                        ErrorDialogHelper.showLoadingDialog(activity, null, 3);
                    } else {
                        activity.hideLoading();
                    }
                    return unit;
                }
            default:
                {
                    GenericIdAndNameModel model = (GenericIdAndNameModel) obj;
                    // Each emission shows a new detail sheet on the activity's fragment manager,
                    // with an empty tag.
                    new RalraRenDetailFragment().show(activity.getSupportFragmentManager(), "");
                    return unit;
                }
        }
    }
}
