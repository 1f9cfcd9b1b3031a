package app.database;

import android.content.Intent;
import android.os.Bundle;
import app.attachment.AttachmentMenu;
import app.menu.GenericMenuBottomSheet;
import app.menu.GenericMenusDomain;
import app.sales.receipt.SalesActionHandler;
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
 * Moved aside from SelectDatabaseCallback (stays out of the build): the action of another version of the database list that no caller builds (its DatabaseAdapter is in no file; the screen builds DatabaseUserAdapter itself).
 */
final class SelectDatabaseCallbackLibraryCopies {
    public final Object invoke() {
        switch (0) {
            case 0:
                {
                    // Returns a new adapter instead of Unit, so callers of action 0 receive that
                    // object.
                    SalesActionHandler firstHandler = new SalesActionHandler(activity, 11);
                    ActivityCallback secondHandler = new ActivityCallback(activity, 14);
                    return new DatabaseAdapter(firstHandler, secondHandler);
                }
        }
        return Unit.INSTANCE;
    }
}
