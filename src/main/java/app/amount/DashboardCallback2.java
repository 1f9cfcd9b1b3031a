/*
 * Routes callbacks from the dashboard screen to the right handler. Each instance keeps a case
 * number fixed at construction plus its owning DashboardActivity. invoke casts its single argument
 * to the type that case expects, then acts on the activity, its adapters or its view models. The
 * cases fall into a few groups: confirmation and loading flags that show or clear dialogs, Unit
 * signals that start view-model coroutines or open dialogs, errors shown through
 * ErrorDialogHelper, and values such as sales lists, receive or delivery models and profile data
 * pushed into adapters and LiveData. Every case returns Unit, so callers see only the side
 * effects, and the case number must match the type of value passed in or the cast throws
 * ClassCastException.
 */
package app.amount;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.billing2.GracePeriodBottomSheet;
import adapters.BindingAdapters;
import app.dashboard2.LoadReceiveInputSuspend;
import app.dashboard2.QueryDeliveryInputSuspend;
import dialog.DialogFactory;
import app.dialog2.MessageBottomSheet;
import app.helpers.UiHelper;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.deliveryorder.presentation.models.DeliveryInputLocalModel;
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel;
import com.velsalia.mobile.core.repository.billing.model.AccessibleUntilModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.dashboard.DashboardActivity;
import com.velsalia.mobile.dashboard.databinding.ActivityDashboardBinding;

import dashboard.adapter.TopSalesDashboardAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many callbacks by storing caseId, so the branch is fixed per instance; each
 * instance keeps a strong reference to the activity for as long as the callback itself is held.
 */
public final class DashboardCallback2 implements Function1 {
    /**
     * Selects the branch of invoke: values 0 to 27 have their own cases, and any other value falls
     * to the default branch, which treats the argument as a Throwable.
     */
    public final int caseId;
    public final DashboardActivity activity;

    public DashboardCallback2(DashboardActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        // The shared return value; every branch returns it after its side effects, including
        // branches that do nothing.
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        int id = caseId;
        // Tab number that case 6 stores when the panel closes; an open panel is recorded as tab 1.
        int otherTab = 2;
        String empty = "";
        // Starts null and is assigned only in case 26, where it receives the licence end date
        // before the grace-period check; empty is its fallback there and the empty-text fallback
        // in case 27.
        String depositId = null;
        DashboardActivity b = this.activity;
        switch (id) {
            // Cases 0 to 3 behave the same: any open dialog is dismissed first, then a non-null
            // choice is passed to handleCancelConfirmation, while a null value only clears the
            // dialogs.
            case 0: {
                Boolean isConfirm25 = (Boolean) it;
                int requestCode25 = DashboardActivity.DEFAULT_REQUEST_CODE;
                // Fails fast if the captured activity is null; every branch repeats this check
                // before touching b.
                Intrinsics.checkNotNullParameter(b, "this$0");
                b.resetDialogs();
                // The Boolean stays boxed and is null-checked, so a null emission is skipped
                // instead of throwing on unboxing.
                if (isConfirm25 != null) {
                    b.handleCancelConfirmation(isConfirm25);
                }
                return result;
            }
            case 1: {
                Boolean isConfirm26 = (Boolean) it;
                int requestCode26 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                b.resetDialogs();
                if (isConfirm26 != null) {
                    b.handleCancelConfirmation(isConfirm26);
                }
                return result;
            }
            case 2: {
                Boolean isConfirm27 = (Boolean) it;
                int requestCode27 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                b.resetDialogs();
                if (isConfirm27 != null) {
                    b.handleCancelConfirmation(isConfirm27);
                }
                return result;
            }
            case 3: {
                Boolean isConfirm23 = (Boolean) it;
                int requestCode23 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                b.resetDialogs();
                if (isConfirm23 != null) {
                    b.handleCancelConfirmation(isConfirm23);
                }
                return result;
            }
            case 4: {
                kotlin.Unit it19 = (kotlin.Unit) it;
                int requestCode19 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                Intrinsics.checkNotNullParameter(it19, "it");
                // Starts the receive-input load on the widget view model's own scope, so the work
                // follows that view model's lifetime, not the activity's.
                app.dashboard2.DashboardViewModel loadReceiveInputViewModel = b.getWidgetViewModel();
                // Dereferences the view model so that a null one fails here, before any coroutine
                // is launched.
                loadReceiveInputViewModel.getClass();
                BindingAdapters.launch$default(ViewModelKt.getViewModelScope(loadReceiveInputViewModel), null, 0, new LoadReceiveInputSuspend(loadReceiveInputViewModel, null), 3);
                return result;
            }
            case 5: {
                kotlin.Unit it26 = (kotlin.Unit) it;
                int requestCode26 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                Intrinsics.checkNotNullParameter(it26, "it");
                app.dashboard2.DashboardViewModel queryDeliveryInputViewModel = b.getWidgetViewModel();
                queryDeliveryInputViewModel.getClass();
                // Same pattern as case 4, but the coroutine started is the delivery-input query.
                BindingAdapters.launch$default(ViewModelKt.getViewModelScope(queryDeliveryInputViewModel), null, 0, new QueryDeliveryInputSuspend(queryDeliveryInputViewModel, null), 3);
                return result;
            }
            case 6: {
                Boolean isOpen = (Boolean) it;
                int requestCode18 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                // binding is assigned after construction; reading it earlier throws an
                // uninitialized-property error naming binding, and every binding read below
                // repeats this guard.
                ActivityDashboardBinding activityDashboardBinding = b.binding;
                if (activityDashboardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Unboxing here throws if the emitted flag is null.
                boolean isOpen2 = isOpen;
                View view = activityDashboardBinding.contentLayout;
                View view2 = activityDashboardBinding.headerLayout;
                // Animates only on a change of state. Opening while tab 2 is recorded slides the
                // content in, and closing while tab 1 is recorded slides the header in; repeating
                // the current state runs no animation. Example: selectedTab 2 and isOpen true
                // starts the animation on contentLayout, then selectedTab becomes 1.
                if (isOpen2 && b.selectedTab == 2) {
                    // The other view's running animation is cleared first, so only one of the two
                    // views is animating.
                    view2.clearAnimation();
                    // A single slideAnimation object serves both directions; if it has not been
                    // assigned, an uninitialized-property error naming mShowLayout is thrown.
                    Animation animation = b.slideAnimation;
                    if (animation != null) {
                        view.startAnimation(animation);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mShowLayout");
                        throw null;
                    }
                } else if (!isOpen2 && b.selectedTab == 1) {
                    view.clearAnimation();
                    Animation animation2 = b.slideAnimation;
                    if (animation2 != null) {
                        view2.startAnimation(animation2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mShowLayout");
                        throw null;
                    }
                }
                // The new state is recorded after animating, so the next emission is compared
                // against it: true stores 1, false stores otherTab (2).
                b.selectedTab = isOpen.booleanValue() ? 1 : otherTab;
                return result;
            }
            case 7: {
                Boolean it17 = (Boolean) it;
                int requestCode17 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                boolean flag = it17;
                // Only a true flag resizes the views; false leaves the layout as it is.
                if (flag) {
                    ActivityDashboardBinding activityDashboardBinding2 = b.binding;
                    if (activityDashboardBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams = activityDashboardBinding2.headerLayout.getLayoutParams();
                    Utils utils = Utils.INSTANCE;
                    // Header height becomes the window height divided by 2.3, truncated to int; a
                    // 2300 px window gives 1000 px.
                    layoutParams.height = (int) ((double) utils.getWindowHeight(b) / 2.3D);
                    ActivityDashboardBinding activityDashboardBinding3 = b.binding;
                    if (activityDashboardBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The changed params are set back on the view so that it lays out again at the
                    // new height.
                    activityDashboardBinding3.headerLayout.setLayoutParams(layoutParams);
                    ActivityDashboardBinding activityDashboardBinding4 = b.binding;
                    if (activityDashboardBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // setOnTouchListener replaces any earlier touch listener on scrollView with
                    // this TouchConsumer.
                    View.OnTouchListener onTouchListener = new TouchConsumer();
                    activityDashboardBinding4.scrollView.setOnTouchListener(onTouchListener);
                    ActivityDashboardBinding activityDashboardBinding5 = b.binding;
                    if (activityDashboardBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams2 = activityDashboardBinding5.listSales.getLayoutParams();
                    // The sales list gets the window height divided by 3.5; a 2100 px window gives
                    // 600 px.
                    layoutParams2.height = (int) ((double) utils.getWindowHeight(b) / 3.5D);
                    ActivityDashboardBinding activityDashboardBinding6 = b.binding;
                    if (activityDashboardBinding6 != null) {
                        activityDashboardBinding6.listSales.setLayoutParams(layoutParams2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return result;
            }
            case 8: {
                kotlin.Unit it22 = (kotlin.Unit) it;
                int requestCode22 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                Intrinsics.checkNotNullParameter(it22, "it");
                // A Unit signal opens the enter dialog, passing only the activity and leaving the
                // remaining arguments unset.
                ErrorDialogHelper.showEnterDialog$default(b, null, null, null, 15);
                return result;
            }
            case 9: {
                kotlin.Unit it21 = (kotlin.Unit) it;
                int requestCode21 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                Intrinsics.checkNotNullParameter(it21, "it");
                // Same as case 8, but this signal opens the enter-confirm dialog.
                ErrorDialogHelper.showEnterConfirmDialog$default(b, null, 15);
                return result;
            }
            case 10: {
                Throwable it18 = (Throwable) it;
                int requestCode18 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                Intrinsics.checkNotNullParameter(it18, "it");
                // Errors here, in case 14 and in the default branch all go to the same throwable
                // dialog, with only the activity and the error given.
                ErrorDialogHelper.showThrowableError$default(b, it18, null, null, null, null, 30);
                return result;
            }
            case 11: {
                boolean loading = (Boolean) it;
                int requestCode18 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                // true shows the loading dialog; false calls resetDialogs instead. Unboxing a null
                // flag on the cast line throws.
                if (loading) {
                    ErrorDialogHelper.showLoadingDialog$default(b, null, 3);
                } else {
                    b.resetDialogs();
                }
                return result;
            }
            case 12: {
                kotlin.Unit it3 = (kotlin.Unit) it;
                int requestCode3 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Constants is a process-wide object, so this value is set before the navigation
                // starts.
                Constants.INSTANCE.setEDIT_DB("EDIT DB");
                // A VIEW intent for the app's database-selection URI is started, and the dashboard
                // is finished right after it, so Back does not return to it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("sample-app://selectdatabase"));
                b.startActivity(intent);
                b.finish();
                return result;
            }
            case 13: {
                List sales = (List) it;
                int requestCode13 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                TopSalesDashboardAdapter topSalesDashboardAdapter = b.mainAdapter;
                if (topSalesDashboardAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("salesChartAdapter");
                    throw null;
                }
                // The new list is handed to the adapter, then notifyDataSetChanged forces every
                // row to rebind; an unassigned adapter throws an error naming salesChartAdapter.
                topSalesDashboardAdapter.submitList(sales);
                topSalesDashboardAdapter.notifyDataSetChanged();
                return result;
            }
            case 14: {
                Throwable it11 = (Throwable) it;
                int requestCode11 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                Intrinsics.checkNotNullParameter(it11, "it");
                ErrorDialogHelper.showThrowableError$default(b, it11, null, null, null, null, 30);
                return result;
            }
            case 15: {
                ReceiveInputUiModel it10 = (ReceiveInputUiModel) it;
                int requestCode15 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                Intrinsics.checkNotNullParameter(it10, "it");
                // The model must be non-null and becomes the new receiveInputMutable value. setValue
                // must run on the main thread.
                b.getViewModel().getReceiveInputMutable().setValue(it10);
                return result;
            }
            case 16: {
                Boolean visible15 = (Boolean) it;
                int requestCode14 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                DashboardViewModel dashboardViewModel17 = b.getViewModel();
                // checkNotNull makes a null visibility fail here instead of being stored in the
                // LiveData.
                Intrinsics.checkNotNull(visible15);
                dashboardViewModel17.getRalraRenVisibility().setValue(visible15);
                // salesmanVisibility becomes TRUE whatever the visibility. It is set after
                // ralraRenVisibility, so its observers run second. Case 21 follows the same
                // pattern for stock opname and the warehouse flag.
                dashboardViewModel17.getSalesmanVisibility().setValue(Boolean.TRUE);
                return result;
            }
            case 17: {
                Boolean isLoading = (Boolean) it;
                int requestCode17 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                // Same loading toggle as case 11, except that a null flag throws at the if, where
                // it is unboxed.
                if (isLoading) {
                    ErrorDialogHelper.showLoadingDialog$default(b, null, 3);
                } else {
                    b.resetDialogs();
                }
                return result;
            }
            case 18: {
                boolean isOutPending = (Boolean) it;
                int requestCode17 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                // A true flag shows a message sheet built from resource strings, whose action is a
                // DashboardActionCallback with id 1; a false flag opens the item receive input
                // directly.
                if (isOutPending) {
                    String string = b.getString(2132018097);
                    String activityStringChecked2 = UiHelper.getActivityStringChecked(string, "getString(...)", b, 2132019223, "getString(...)");
                    String string2 = b.getString(2132018639);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    MessageBottomSheet createMessageSheet = DialogFactory.createMessageSheet(2131231502, string, activityStringChecked2, string2, new DashboardActionCallback(b, 1));
                    // The sheet is shown on the activity's fragment manager, using its own tag.
                    createMessageSheet.show(b.getSupportFragmentManager(), createMessageSheet.getTag());
                } else {
                    b.openItemReceiveInput();
                }
                return result;
            }
            case 19: {
                int i17 = (Integer) it;
                int requestCode17 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                // Only result 1 opens item receive, passing TRUE; any other integer does nothing.
                if (i17 == 1) {
                    DashboardActivity.openItemReceive$default(b, null, null, null, Boolean.TRUE, 7);
                }
                return result;
            }
            case 20: {
                DeliveryInputLocalModel it9 = (DeliveryInputLocalModel) it;
                int requestCode9 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                Intrinsics.checkNotNullParameter(it9, "it");
                // The non-null delivery model replaces the value of shipmentMutable, as case 15
                // does for receive input.
                b.getViewModel().getShipmentMutable().setValue(it9);
                return result;
            }
            case 21: {
                Boolean visible9 = (Boolean) it;
                int requestCode8 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                DashboardViewModel dashboardViewModel9 = b.getViewModel();
                // Same two-step update as case 16: the emitted value goes to garreDexVisibility,
                // then warehouseVisibility is set to TRUE.
                Intrinsics.checkNotNull(visible9);
                dashboardViewModel9.getGarreDexVisibility().setValue(visible9);
                dashboardViewModel9.getWarehouseVisibility().setValue(Boolean.TRUE);
                return result;
            }
            case 22: {
                boolean isOutPending3 = (Boolean) it;
                int requestCode8 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                // Mirrors case 18, except that the sheet's callback uses id 2 and the false path
                // opens the delivery input.
                if (isOutPending3) {
                    String string3 = b.getString(2132018097);
                    String activityStringChecked3 = UiHelper.getActivityStringChecked(string3, "getString(...)", b, 2132019223, "getString(...)");
                    String string4 = b.getString(2132018639);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    MessageBottomSheet createMessageSheet2 = DialogFactory.createMessageSheet(2131231502, string3, activityStringChecked3, string4, new DashboardActionCallback(b, 2));
                    createMessageSheet2.show(b.getSupportFragmentManager(), createMessageSheet2.getTag());
                } else {
                    b.openDeliveryInput();
                }
                return result;
            }
            case 23: {
                int i8 = (Integer) it;
                int requestCode7 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                // Only result 1 opens the delivery order, passing TRUE; other values are ignored.
                if (i8 == 1) {
                    DashboardActivity.openDeliveryOrder$default(b, null, null, null, Boolean.TRUE, 7);
                }
                return result;
            }
            case 24: {
                ArrayList arrayList = (ArrayList) it;
                int requestCode5 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                // The emitted list triggers a full refresh of widgetMenuAdapter, which throws if
                // it has not been assigned yet.
                RecyclerView.Adapter adapter = b.widgetMenuAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetMenuAdapter");
                    throw null;
                }
                return result;
            }
            case 25: {
                BranchSelectionModel item = (BranchSelectionModel) it;
                int requestCode5 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                // Branch selections are acted on only once dataLoaded is true. After that, the
                // loading dialog is shown and the dashboard is loaded for the chosen branch id.
                if (b.dataLoaded) {
                    ErrorDialogHelper.showLoadingDialog$default(b, null, 3);
                    b.loadDashboard(item.getId(), false);
                }
                return result;
            }
            case 26: {
                Boolean flag3 = (Boolean) it;
                int requestCode3 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                // A null flag does nothing and a false flag goes straight to checkSurvey. A true
                // flag first reads the licence end date, treating a missing model or date as
                // empty, then asks DateUtils whether it falls in the grace period.
                if (flag3 != null) {
                    if (flag3.booleanValue()) {
                        AccessibleUntilModel accessibleUntilModel = b.getViewModel().getAccessibleUntil();
                        if (accessibleUntilModel != null) {
                            depositId = accessibleUntilModel.getLicenseEnd();
                        }
                        if (depositId == null) {
                            depositId = empty;
                        }
                        // In the grace period, the sheet is shown instead of calling checkSurvey
                        // here; its onClose is a DashboardActions with id 11.
                        if (DateUtils.INSTANCE.isGracePeriod(depositId)) {
                            GracePeriodBottomSheet gracePeriodBottomSheet = new GracePeriodBottomSheet();
                            gracePeriodBottomSheet.onClose = new DashboardActions(b, 11);
                            // A non-cancelable sheet cannot be dismissed by Back or by tapping
                            // outside it.
                            gracePeriodBottomSheet.setCancelable(false);
                            gracePeriodBottomSheet.show(b.getSupportFragmentManager(), gracePeriodBottomSheet.getTag());
                        } else {
                            b.checkSurvey();
                        }
                    } else {
                        b.checkSurvey();
                    }
                }
                return result;
            }
            case 27: {
                ProfileModel it2 = (ProfileModel) it;
                int requestCode2 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                // A null profile does nothing. If neither email nor mobile needs verifying, an
                // info dialog is shown. With an empty email, a present mobile goes to
                // checkProfileVerification and a missing one requests email verification. If email
                // verification is set and the email is valid, checkProfileVerification runs;
                // otherwise a confirmation dialog is built.
                if (it2 != null) {
                    if (it2.getVerifyEmail() || it2.getVerifyMobile()) {
                        if (!it2.getEmptyEmail()) {
                            if (it2.getVerifyEmail() && it2.getValidateEmail()) {
                                b.checkProfileVerification(it2);
                            } else {
                                String positiveText;
                                String headerText;
                                String description;
                                boolean isCancel;
                                String statusType;
                                String negativeText;
                                // Email not marked for verification gives a VERIFICATION_EMAIL
                                // dialog with the email formatted into the description. When a
                                // mobile exists, the header switches to another resource and a
                                // cancelable negative button is added; without one, the negative
                                // text is empty and cancel is off.
                                if (!it2.getVerifyEmail()) {
                                    headerText = b.getString(2132018832);
                                    Intrinsics.checkNotNullExpressionValue(headerText, "getString(...)");
                                    description = b.getString(2132019839, it2.getEmail());
                                    positiveText = UiHelper.getActivityStringChecked(description, "getString(...)", b, 2132018835, "getString(...)");
                                    if (!it2.getEmptyMobile() && !it2.getVerifyEmail()) {
                                        headerText = b.getResources().getString(2132018828);
                                        negativeText = b.getString(2132018829);
                                        isCancel = true;
                                    } else {
                                        negativeText = empty;
                                        isCancel = false;
                                    }
                                    statusType = "VERIFICATION_EMAIL";
                                } else if (it2.getValidateEmail()) {
                                    b.getViewModel().requestEmailVerification();
                                    return result;
                                } else {
                                    // Email marked for verification but not valid gives a
                                    // VALIDATION_EMAIL dialog: the update email and the mobile go
                                    // into the description, with a negative button and cancel on.
                                    if (it2.getEmptyMobile()) {
                                        headerText = b.getString(2132018826);
                                        Intrinsics.checkNotNullExpressionValue(headerText, "getString(...)");
                                        description = b.getString(2132019838, it2.getUpdateEmail(), it2.getMobile());
                                    } else {
                                        headerText = b.getString(2132018826);
                                        Intrinsics.checkNotNullExpressionValue(headerText, "getString(...)");
                                        description = b.getString(2132019838, it2.getUpdateEmail(), it2.getMobile());
                                    }
                                    positiveText = UiHelper.getActivityStringChecked(description, "getString(...)", b, 2132018827, "getString(...)");
                                    negativeText = b.getString(2132018625);
                                    Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
                                    statusType = "VALIDATION_EMAIL";
                                    isCancel = true;
                                }
                                // The arguments are the type, header, description, the flags false
                                // and true, the positive text, the cancel flag and the negative
                                // text.
                                b.showConfirmationDialog(statusType, headerText, description, false, true, positiveText, isCancel, negativeText);
                            }
                        } else if (!it2.getEmptyMobile()) {
                            b.checkProfileVerification(it2);
                        } else {
                            b.getViewModel().requestEmailVerification();
                        }
                    } else {
                        // Neither flag set: the dialog has an empty type, an empty positive text
                        // and an empty negative text, with the two flags swapped to true and false
                        // and cancel off.
                        String string13 = b.getString(2132018828);
                        b.showConfirmationDialog("", string13, UiHelper.getActivityStringChecked(string13, "getString(...)", b, 2132019837, "getString(...)"), true, false, "", false, empty);
                    }
                }
                return result;
            }
            default: {
                // Any caseId outside 0 to 27 lands here and expects a Throwable; checkNotNull
                // rejects null before the error dialog is shown.
                Throwable it1 = (Throwable) it;
                int requestCode1 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                Intrinsics.checkNotNull(it1);
                ErrorDialogHelper.showThrowableError$default(b, it1, null, null, null, null, 30);
                return result;
            }
        }
    }
}
