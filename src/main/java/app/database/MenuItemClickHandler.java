/*
 * Click handler for the entries of a GenericMenuBottomSheet; which constructor builds it sets its
 * kind. The account-menu kind reads each entry's id. Id 1 subscribes to the view model's profile
 * fetch, id 2 starts the activity class held in AccountActivityClasses, id 3 replaces the sheet
 * with a language menu whose handler is the other kind, and id 4 shows a warning dialog wired to
 * the activity's eventListener. The language kind turns ids 1, 2 and 3 into a language code for
 * the view model's updateLanguage. Entries with other or null ids do nothing in either kind.
 */
package app.database;

import android.content.Intent;
import android.os.Bundle;

import com.velsalia.mobile.selectdatabase.R;
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity;

import app.attachment.AttachmentMenu;
import app.printing.DeviceModelCheck;
import app.dialog2.ConfirmDeleteDialog;
import app.menu.GenericMenuBottomSheet;
import app.menu.GenericMenusDomain;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import kotlin.collections.ArraysKt;

public final class MenuItemClickHandler implements Function1 {
    // 0: account menu, 1: language menu
    public final int kind;
    public final GenericMenuBottomSheet menuSheet;
    public final SelectDatabaseActivity activity;

    /**
     * Sheet-first argument order makes kind 0; the activity-first constructor below makes kind 1,
     * so swapping the arguments changes the behaviour.
     */
    public MenuItemClickHandler(GenericMenuBottomSheet genericMenuBottomSheet, SelectDatabaseActivity selectDatabaseActivity) {
        this.kind = 0;
        this.menuSheet = genericMenuBottomSheet;
        this.activity = selectDatabaseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        GenericMenuBottomSheet genericMenuBottomSheet = this.menuSheet;
        SelectDatabaseActivity selectDatabaseActivity = this.activity;
        switch (i) {
            case 0:
                AttachmentMenu menuItem2 = (AttachmentMenu) obj;
                int i2 = SelectDatabaseActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(genericMenuBottomSheet, "$this_apply");
                Intrinsics.checkNotNullParameter(selectDatabaseActivity, "this$0");
                Intrinsics.checkNotNullParameter(menuItem2, "it");
                // A null id fails every comparison in the chain, so no branch runs and the sheet
                // stays open; an id such as 5 does the same.
                Long l = menuItem2.id;
                if (l == null || l.longValue() != 1) {
                    if (l == null || l.longValue() != 2) {
                        if (l == null || l.longValue() != 3) {
                            if (l != null && l.longValue() == 4) {
                                genericMenuBottomSheet.dismiss();
                                String string = selectDatabaseActivity.getResources().getString(R.string.ttl_warning);
                                String string2 = selectDatabaseActivity.getResources().getString(R.string.warning_terminate);
                                ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(selectDatabaseActivity, string, string2, null, null, 24);
                                // The activity's eventListener becomes the dialog's listener; the
                                // check throws if that field is null.
                                LogoutCallback logoutCallback = selectDatabaseActivity.eventListener;
                                Intrinsics.checkNotNullParameter(logoutCallback, "onConfirmDialogListener");
                                confirmDeleteDialog.listener = logoutCallback;
                                confirmDeleteDialog.show();
                            }
                        } else {
                            genericMenuBottomSheet.dismiss();
                            // The current sheet is dismissed and a fresh one replaces it rather
                            // than being reused.
                            GenericMenuBottomSheet genericMenuBottomSheet2 = new GenericMenuBottomSheet();
                            DeviceModelCheck deviceModelCheck = new DeviceModelCheck(3);
                            // Activity-first argument order builds kind 1, so clicks in the new
                            // sheet go through the language branch.
                            MenuItemClickHandler languageClickHandler = new MenuItemClickHandler(selectDatabaseActivity, genericMenuBottomSheet2);
                            genericMenuBottomSheet2.onDismiss = deviceModelCheck;
                            genericMenuBottomSheet2.onMenuClick = languageClickHandler;
                            Bundle bundle = new Bundle();
                            // Menu ids 1, 2 and 3 here must stay in step with the language branch,
                            // which maps them to in, en and zh.
                            bundle.putParcelable("EXTRA_MENUS_DOMAIN", new GenericMenusDomain(Integer.valueOf(R.string.ttl_app), Boolean.FALSE, ArraysKt.asList(new AttachmentMenu[]{new AttachmentMenu("", R.string.cmd_select_language_indonesian, R.drawable.ic_reqular_indonesian, null, Long.valueOf(1), null, 40), new AttachmentMenu("", R.string.cmd_select_language_english, R.drawable.ic_reqular_english, null, Long.valueOf(2), null, 40), new AttachmentMenu("", R.string.cmd_select_language_chinese, R.drawable.ic_reqular_chinese, null, Long.valueOf(3), null, 40)})));
                            // Arguments are attached before show so the fragment can read
                            // EXTRA_MENUS_DOMAIN when it is created.
                            genericMenuBottomSheet2.setArguments(bundle);
                            genericMenuBottomSheet2.show(selectDatabaseActivity.getSupportFragmentManager(), genericMenuBottomSheet2.getTag());
                        }
                    } else {
                        genericMenuBottomSheet.dismiss();
                        Class codePinActivity = AccountActivityClasses.codePinActivityClass;
                        // Throws if the held activity class is null, before any intent is built.
                        Intrinsics.checkNotNullExpressionValue(codePinActivity, "<get-CodePinActivity>(...)");
                        selectDatabaseActivity.startActivity(new Intent(selectDatabaseActivity, codePinActivity));
                    }
                } else {
                    genericMenuBottomSheet.dismiss();
                    AccountViewModel viewModel = selectDatabaseActivity.getViewModel();
                    // Only the first profile emission is used; the view model callbacks run on
                    // subscribe, on success, on error, and finally once the request ends or is
                    // disposed.
                    Single request = viewModel.userProfileLoader.fetchUserProfile().firstOrError();
                    LiveDataSetterFunction liveDataSetterFunction = new LiveDataSetterFunction(viewModel, 16);
                    ConsumerAdapter consumerAdapter = new ConsumerAdapter(9, liveDataSetterFunction);
                    SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe(request, consumerAdapter);
                    ResetEventRunnable resetEventRunnable = new ResetEventRunnable(viewModel, 6);
                    Single withFinally = new SingleDoFinally(subscribed, resetEventRunnable);
                    LiveDataSetterFunction liveDataSetterFunction2 = new LiveDataSetterFunction(viewModel, 17);
                    ConsumerAdapter consumerAdapter2 = new ConsumerAdapter(10, liveDataSetterFunction2);
                    LiveDataSetterFunction liveDataSetterFunction3 = new LiveDataSetterFunction(viewModel, 18);
                    ConsumerAdapter consumerAdapter3 = new ConsumerAdapter(11, liveDataSetterFunction3);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(consumerAdapter2, consumerAdapter3);
                    withFinally.subscribe(observer);
                    CompositeDisposable disposables = viewModel.disposables;
                    // Adding to the view model's CompositeDisposable lets clearing it cancel the
                    // profile request.
                    disposables.add(observer);
                    disposables.add(observer);
                }
                return unit;
            default:
                AttachmentMenu menuItem22 = (AttachmentMenu) obj;
                int i3 = SelectDatabaseActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(selectDatabaseActivity, "this$0");
                Intrinsics.checkNotNullParameter(genericMenuBottomSheet, "$this_apply");
                Intrinsics.checkNotNullParameter(menuItem22, "it");
                Long l2 = menuItem22.id;
                // unknown menu ids leave the sheet open
                if (l2 == null || (l2.longValue() != 1 && l2.longValue() != 2 && l2.longValue() != 3)) {
                    return unit;
                }
                // Reached only for ids 1 to 3: id 1 gives in, 2 gives en and 3 gives zh.
                String str = l2.longValue() == 1 ? "in" : l2.longValue() == 2 ? "en" : "zh";
                selectDatabaseActivity.getViewModel().updateLanguage(str);
                // The sheet closes only after a recognised language has been passed to the view
                // model.
                genericMenuBottomSheet.dismiss();
                return unit;
        }
    }

    public MenuItemClickHandler(SelectDatabaseActivity selectDatabaseActivity, GenericMenuBottomSheet genericMenuBottomSheet) {
        this.kind = 1;
        this.activity = selectDatabaseActivity;
        this.menuSheet = genericMenuBottomSheet;
    }
}
