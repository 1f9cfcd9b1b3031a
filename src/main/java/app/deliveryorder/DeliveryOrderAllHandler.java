/*
 * Handles one kind of callback from the delivery order list activity, with the kind chosen at
 * construction. invoke casts its argument to the type that kind expects and acts on the activity.
 * Several kinds reload the list, some of them setting the activity's loaded flag first. Others
 * show a branch picker, a notification, an error or a save-success sheet, hand PagingData to the
 * list adapter, fill the empty state from a (Boolean, name) pair, or open the detail screen for a
 * row. Every path returns Unit or throws.
 */
package app.deliveryorder;

import kotlin.Unit;
import kotlin.Pair;

import dialog.DialogFactory;

import kotlin.jvm.functions.Function1;

import android.content.Intent;

import app.save.dialog.ResultSave;
import app.save.dialog.SaveSuccessBottomSheet;
import app.customer.input.DeliveryOrderFunctions;
import app.notification.NotificationSheet;
import app.paging.ItemOrderListAdapter;
import androidx.paging.PagingData;
import app.ui.base.ErrorDialogHelper;
import app.ui.callbacks.OneLineBottomSheet;
import app.deliveryorder.detail.DeliveryDetail;

import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderAllBinding;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderListUiModel;
import com.velsalia.mobile.alpha.deliveryorder.presentation.detail.DeliveryOrderDetailActivity;
import com.velsalia.mobile.alpha.deliveryorder.presentation.home.all.DeliveryOrderAllActivity;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * kind never changes after construction. Any value outside 0 to 11 runs the default branch.
 */
public final class DeliveryOrderAllHandler implements Function1 {
    public final DeliveryOrderAllActivity activity;
    public final int kind;

    public DeliveryOrderAllHandler(DeliveryOrderAllActivity deliveryOrderAllActivity, int i) {
        this.kind = i;
        this.activity = deliveryOrderAllActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        NotificationSheet notificationSheetCreate;
        Unit unit = Unit.INSTANCE;
        DeliveryOrderAllActivity deliveryOrderAllActivity = this.activity;
        switch (this.kind) {
            case 0:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Reloads without touching loaded, as kinds 5 and 8 also do.
                deliveryOrderAllActivity.reloadList();
                return unit;
            case 1:
                List branchOptions = (List) obj;
                Intrinsics.checkNotNullParameter(branchOptions, "branchOptions");
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet<>();
                oneLineBottomSheet.setTextFromResource(2132017406, deliveryOrderAllActivity);
                // The options are bound to the view model's selectedBranchLive, with
                // DeliveryOrderFunctions(18) as the click handler.
                oneLineBottomSheet.observeListWithClick(deliveryOrderAllActivity.getViewModel().selectedBranchLive, branchOptions, new DeliveryOrderFunctions(18));
                oneLineBottomSheet.show(deliveryOrderAllActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return unit;
            case 2:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // loaded is set before the reload here, as in kinds 9, 10 and the default.
                deliveryOrderAllActivity.loaded = true;
                deliveryOrderAllActivity.reloadList();
                // The string is passed through HtmlTextUtil.encode with "title" and "black", and
                // the encoded form, not the raw string, is formatted into the sheet's message.
                String encode = HtmlTextUtil.Companion.encode(it3, "title", "black");
                String string = deliveryOrderAllActivity.getResources().getString(2132017897);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = deliveryOrderAllActivity.getResources().getString(2132017903, encode);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                notificationSheetCreate = DialogFactory.create(2131231897, string, string2, null, false, null, 56);
                notificationSheetCreate.show(deliveryOrderAllActivity.getSupportFragmentManager(), notificationSheetCreate.getTag());
                return unit;
            case 3:
                Unit it4 = (Unit) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                ErrorDialogHelper.showEnterDialog(deliveryOrderAllActivity, null, null, null, 15);
                return unit;
            case 4:
                PagingData pagingData = (PagingData) obj;
                ItemOrderListAdapter deliveryOrderAllAdapter = deliveryOrderAllActivity.deliveryOrderAllAdapter;
                // deliveryOrderAllAdapter is late-initialised. If PagingData arrives before the
                // activity assigns it, this throws UninitializedPropertyAccessException rather
                // than dropping the page.
                if (deliveryOrderAllAdapter != null) {
                    // submitData is given the activity's lifecycle, so paging work started by this
                    // submission stops with that lifecycle.
                    deliveryOrderAllAdapter.submitData(deliveryOrderAllActivity.getLifecycle(), pagingData);
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("deliveryOrderAllAdapter");
                    throw null;
                }
            case 5:
                Unit it5 = (Unit) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                deliveryOrderAllActivity.reloadList();
                return unit;
            case 6:
                Throwable it6 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                ErrorDialogHelper.showThrowableError(deliveryOrderAllActivity, it6, null, null, null, null, 30);
                return unit;
            case 7:
                Pair emptyData = (Pair) obj;
                Intrinsics.checkNotNullParameter(emptyData, "emptyData");
                boolean zBooleanValue = ((Boolean) emptyData.getFirst()).booleanValue();
                String name = (String) emptyData.getSecond();
                ActivityDeliveryOrderAllBinding activityDeliveryOrderAllBinding = deliveryOrderAllActivity.binding;
                // binding must be set before this kind runs, or the same uninitialised-property
                // exception is thrown.
                if (activityDeliveryOrderAllBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string3 = deliveryOrderAllActivity.getString(2132018225);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                EmptyStateData emptyStateData = activityDeliveryOrderAllBinding.emptyState;
                emptyStateData.setTextHeadline(string3);
                // Both subheadlines include a bolded "+". A true flag leaves the name out. A false
                // flag also inserts the encoded name; for example, (false, "Main") formats the
                // second string with the bold "+" and the encoded "Main".
                String bold = StringExtensionsKt.toBold("+");
                if (zBooleanValue) {
                    string = deliveryOrderAllActivity.getString(2132018227, bold);
                } else {
                    string = deliveryOrderAllActivity.getString(2132018226, bold, HtmlTextUtil.Companion.encode(name, "title", "black"));
                }
                Intrinsics.checkNotNull(string);
                emptyStateData.setSubheadlineText(string);
                return unit;
            case 8:
                deliveryOrderAllActivity.reloadList();
                return unit;
            case 9:
                Unit it7 = (Unit) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                deliveryOrderAllActivity.loaded = true;
                deliveryOrderAllActivity.reloadList();
                return unit;
            case 10:
                ResultSave it8 = (ResultSave) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                deliveryOrderAllActivity.loaded = true;
                deliveryOrderAllActivity.reloadList();
                // The save result goes to the sheet along with DeliveryOrderFunctions(17) as its
                // callback. The list has already been reloaded before the sheet shows.
                SaveSuccessBottomSheet saveSuccessBottomSheet = new SaveSuccessBottomSheet(it8, (Function1) new DeliveryOrderFunctions(17));
                saveSuccessBottomSheet.show(deliveryOrderAllActivity.getSupportFragmentManager(), saveSuccessBottomSheet.getTag());
                return unit;
            case 11:
                DeliveryOrderListUiModel it9 = (DeliveryOrderListUiModel) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                long id = it9.getId();
                String statusName = it9.getStatusName();
                Intent intent = new Intent(deliveryOrderAllActivity, (Class<?>) DeliveryOrderDetailActivity.class);
                // Only the row's id and status name travel to the detail screen, packed in a
                // DeliveryDetail.
                intent.putExtra("EXTRA_DELIVERY_DETAIL_DOMAIN", new DeliveryDetail(id, statusName));
                // The detail screen is started for a result with request code 200.
                deliveryOrderAllActivity.launchForResult(intent, 200);
                return unit;
            default:
                // Kinds 12 and up, or any negative kind, land here and expect Unit.
                Unit it10 = (Unit) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                deliveryOrderAllActivity.loaded = true;
                deliveryOrderAllActivity.reloadList();
                return unit;
        }
    }
}
