/*
 * Function1 bound to a BaseActivity that either shares a downloaded file or shows an error,
 * depending on the case index. Case 0 takes a Triple of an optional file, a success flag and a
 * string passed on to shareFile; any other index takes a Pair of an error category and a throwable
 * and shows it through ErrorDialogHelper.
 */
package attachment2;

import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.FileUtil;
import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileShareCallback implements Function1 {
    public final int caseIndex;
    public final BaseActivity owner;

    public FileShareCallback(BaseActivity owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        BaseActivity activity = this.owner;
        switch (index) {
            case 0: {
                Triple result = (Triple) input;
                int flags = MultiAttachment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "$owner");
                Intrinsics.checkNotNullParameter(result, "it");
                File file = (File) result.getFirst();
                // A null file skips sharing, but the flag check below still runs.
                if (file != null) {
                    FileUtil.INSTANCE.shareFile(activity, file, (String) result.getThird());
                }
                // A false second element shows a toast even when a file was shared just above, so
                // one result can cause both.
                if (!((Boolean) result.getSecond()).booleanValue()) {
                    String string = activity.getString(2132018685);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ErrorDialogHelper.showCustomToast(activity, string, null, 14);
                }
                return unit;
            }
            default: {
                Pair pair = (Pair) input;
                int flags = MultiAttachment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "$owner");
                Intrinsics.checkNotNullParameter(pair, "it");
                // The pair holds the category first and the throwable second, while
                // showThrowableError takes the throwable before the category.
                ErrorDialogHelper.showThrowableError(activity, (Throwable) pair.getSecond(), (ErrorActionCategory) pair.getFirst(), null, null, null, 28);
                return unit;
            }
        }
    }
}
