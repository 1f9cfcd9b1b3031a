/*
 * Runs one deferred task chosen by kind. Kind 0 or 1 removes one cached preview entry from the
 * private TempImgPreferences store. Any other kind starts the chat helper's initialisation and
 * returns its result.
 */
package attachment;

import android.content.SharedPreferences;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.utlis.freshchat.FreshChatHelper;

import java.util.concurrent.Callable;

public final class TempImagePrefsClearer implements Callable {

    public final int kind;

    public TempImagePrefsClearer(int i) {
        this.kind = i;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                SharedPreferences sp = AppModuleKt.app().getContext().getSharedPreferences("TempImgPreferences", 0);
                SharedPreferences.Editor e = sp.edit();
                e.remove("EXTRA_ATTACHMENT_IMAGE_PREVIEW_FROM_DETAIL");
                // commit writes before returning and reports whether the write succeeded, and that
                // report becomes the task's Boolean result.
                return Boolean.valueOf(e.commit());
            case 1:
                SharedPreferences sp2 = AppModuleKt.app().getContext().getSharedPreferences("TempImgPreferences", 0);
                SharedPreferences.Editor e2 = sp2.edit();
                e2.remove("EXTRA_ATTACHMENT_IMAGE_PREVIEW");
                return Boolean.valueOf(e2.commit());
            default:
                return FreshChatHelper.initFreshchat();
        }
    }
}
