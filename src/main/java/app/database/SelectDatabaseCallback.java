/*
 * Runs one of several actions of the database-selection screen, chosen by a number fixed at
 * construction, and always returns Unit so it can serve as a Kotlin no-argument callback. Action 1
 * starts database creation and expects a result back. Action 2 opens a menu bottom sheet with four
 * entries. Any other number starts database creation without a result and hides the showcase
 * overlay if one is present.
 */
package app.database;

import android.content.Intent;
import android.os.Bundle;

import app.attachment.AttachmentMenu;
import app.menu.GenericMenuBottomSheet;
import app.menu.GenericMenusDomain;

import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.createnewdatabase.CreateNewDatabaseActivity;
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity;

import app.printing.DeviceModelCheck;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import showcase.ShowCaseView;

import util.ListUtils;


import java.util.List;

/**
 * Callbacks of {@link SelectDatabaseActivity}; the action number selects which one runs.
 */
public final class SelectDatabaseCallback implements Function0 {
    /**
     * Fixed per instance, so each callback object always performs the same single action.
     */
    public final int action;
    public final SelectDatabaseActivity activity;

    public SelectDatabaseCallback(SelectDatabaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        SelectDatabaseActivity activity = this.activity;
        // Actions 1 and 2 have their own branches; any other number opens database creation and
        // hides the showcase.
        switch (action) {
            case 1:
                {
                    // Request code 1 lets the activity's result handling tell this launch apart
                    // from others.
                    activity.launchForResult(new Intent(activity, CreateNewDatabaseActivity.class), 1);
                    return unit;
                }
            case 2:
                {
                    GenericMenuBottomSheet sheet = new GenericMenuBottomSheet();
                    DeviceModelCheck dismissListener = new DeviceModelCheck(2);
                    MenuItemClickHandler menuClickListener = new MenuItemClickHandler(sheet, activity);
                    // Both listeners are set as fields on the sheet before it is shown.
                    sheet.onDismiss = dismissListener;
                    sheet.onMenuClick = menuClickListener;
                    Bundle bundle = new Bundle();
                    Constants constants = Constants.INSTANCE;
                    // Flag icon for the current language
                    int languageIcon = Intrinsics.areEqual(constants.getLANGUAGE(), "in") ? 2131231511
                            : Intrinsics.areEqual(constants.getLANGUAGE(), "en") ? 2131231510 : 2131231512;
                    Integer title = 2132017861;
                    // Builds four entries with ids 1 to 4. Only the third carries the language
                    // icon as an extra, and only the fourth carries a color resource.
                    List list = ListUtils.listOf(new AttachmentMenu[]{new AttachmentMenu("", 2132019804, 2131231697, null,
                            Long.valueOf(1L), null, 40), new AttachmentMenu("", 2132019637, 2131231658, null,
                            Long.valueOf(2L), null, 40), new AttachmentMenu("", 2132018717, 2131231523,
                            Integer.valueOf(languageIcon), Long.valueOf(3L), null, 32), new AttachmentMenu("", 2132019240,
                            2131231592, null, Long.valueOf(4L), Integer.valueOf(2131100717), 8)});
                    Boolean flag = Boolean.FALSE;
                    // The sheet receives the title, a false flag and the entry list through its
                    // arguments under EXTRA_MENUS_DOMAIN. Fragment arguments survive recreation of
                    // the sheet.
                    bundle.putParcelable("EXTRA_MENUS_DOMAIN", new GenericMenusDomain(title, flag, list));
                    sheet.setArguments(bundle);
                    // getTag returns null before the sheet is added, so the sheet is shown without
                    // a tag.
                    sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                    return unit;
                }
            default:
                {
                    // Unlike action 1, this launch expects no result.
                    activity.startActivity(new Intent(activity, CreateNewDatabaseActivity.class));
                    // Looks up the showcase by tag across the whole window. The lookup yields null
                    // when no showcase is on screen, and then hiding is skipped.
                    ShowCaseView showCaseView = (ShowCaseView) activity.getWindow().getDecorView()
                            .findViewWithTag("ShowCaseViewTag");
                    if (showCaseView != null) {
                        showCaseView.hide();
                    }
                    return unit;
                }
        }
    }
}
