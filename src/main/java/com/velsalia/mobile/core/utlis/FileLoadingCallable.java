/*
 * Wraps one of two FileUtil downloads in a Callable, so the work runs on whichever thread calls
 * call. The constructor's parameter order chooses the step: (url, context, suffix) gives kind 0
 * and (url, suffix, context) gives kind 1.
 */
package com.velsalia.mobile.core.utlis;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Callable;

public final class FileLoadingCallable implements Callable<File> {

    /** Selects which FileUtil step runs. */
    public final int kind;
    public final String url;
    public final Context context;
    public final String suffix;

    public FileLoadingCallable(String url, Context context, String suffix) {
        this.kind = 0;
        this.url = url;
        this.context = context;
        this.suffix = suffix;
    }

    @Override
    public final File call() {
        // Kind 0 downloads to the cache and kind 1 downloads the attachment for sharing; both
        // steps receive the same three values.
        switch (kind) {
            case 0:
                return FileUtil.downloadFileToCacheBlocking(context, url, suffix);
            default:
                return FileUtil.downloadAttachmentForSharingBlocking(context, url, suffix);
        }
    }

    /**
     * The overload is chosen by argument order, so swapping suffix and context at a call site
     * switches the step.
     */
    public FileLoadingCallable(String url, String suffix, Context context) {
        this.kind = 1;
        this.url = url;
        this.suffix = suffix;
        this.context = context;
    }
}
