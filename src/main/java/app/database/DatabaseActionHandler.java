/*
 * Callback that acts on one database entry of the select-database screen, choosing its work by
 * kind; it takes a Boolean argument. Kind 0 removes every entry with the database's id from the
 * view model's loadingState list, then shows a notification sheet whose message includes the
 * HTML-encoded alias. Any other kind builds an editdatabase deep link from the id and the view
 * model's current host and session values, launches it for a result and resets the activity's
 * dialogs. The activity and database are fixed at construction and read again on each call.
 */
package app.database;

import android.content.Intent;
import android.net.Uri;

import com.velsalia.mobile.core.repository.database.model.DatabaseListModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.selectdatabase.R;
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity;

import dialog.DialogFactory;
import app.notification.NotificationSheet;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseActionHandler implements Function1 {
    // 0: database unregistered, 1: open the edit screen
    public final int kind;
    public final SelectDatabaseActivity activity;
    public final DatabaseListModel database;

    public DatabaseActionHandler(SelectDatabaseActivity selectDatabaseActivity, DatabaseListModel databaseListModel, int i) {
        this.kind = i;
        this.activity = selectDatabaseActivity;
        this.database = databaseListModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        DatabaseListModel databaseListModel = this.database;
        SelectDatabaseActivity selectDatabaseActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i2 = SelectDatabaseActivity.NO_FLAG;
        // Only kind 0 is matched, so every other value, such as the 1 used for the edit link,
        // takes the default branch.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(selectDatabaseActivity, "this$0");
                Intrinsics.checkNotNullParameter(databaseListModel, "$database");
                AccountViewModel viewModel = selectDatabaseActivity.getViewModel();
                List value = (List) viewModel.loadingState.getValue();
                // A null list value is treated as empty, so the filter below then stores an empty
                // list.
                if (value == null) {
                    value = EmptyList.INSTANCE;
                }
                ArrayList arrayList = new ArrayList();
                // Keeps every entry whose id differs, so all duplicates of the id are removed; for
                // ids [3, 5, 3] and database id 3 the result is [5].
                for (Object obj2 : value) {
                    if (databaseListModel.getId() != ((DatabaseUiModel) obj2).id) {
                        arrayList.add(obj2);
                    }
                }
                viewModel.loadingState.setValue(new ArrayList(arrayList));
                String alias = databaseListModel.getAlias();
                // A null alias skips the HTML encoding and passes null as the format argument of
                // the confirmation message.
                String encode = alias != null ? HtmlTextUtil.Companion.encode(alias, "title", "black") : null;
                int i3 = NotificationSheet.defaultValue;
                String string = selectDatabaseActivity.getResources().getString(R.string.cmd_dialog_wait_confirmation);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = selectDatabaseActivity.getResources().getString(R.string.unregister_database_confirmation_message, encode);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                NotificationSheet notificationSheet = DialogFactory.create(R.drawable.ic_large_loading, string, string2, null, false, null, 56);
                notificationSheet.show(selectDatabaseActivity.getSupportFragmentManager(), notificationSheet.getTag());
                return unit;
            default:
                Intrinsics.checkNotNullParameter(selectDatabaseActivity, "this$0");
                Intrinsics.checkNotNullParameter(databaseListModel, "$itemModel");
                String str = (String) selectDatabaseActivity.getViewModel().host.getValue();
                String str2 = (String) selectDatabaseActivity.getViewModel().session.getValue();
                // Host and session are read from the view model when the callback runs; Java
                // string concatenation writes a null value as the text null.
                Intent editIntent = new Intent("android.intent.action.VIEW", Uri.parse("accurate-lite://editdatabase?database_id=" + databaseListModel.getId() + "&host=" + str + "&session_key=" + str2));
                // Limits intent resolution to this app's own package, so only its activities can
                // receive the link.
                editIntent.setPackage(selectDatabaseActivity.getPackageName());
                selectDatabaseActivity.launchForResult(editIntent, 200);
                selectDatabaseActivity.resetDialogs();
                return unit;
        }
    }
}
