/*
 * Renders a list of elements into a PDF file in the app's cache directory and returns that File.
 * The elements come from the template given to the constructor. Margin, fit-to-page and dpi pass
 * unchanged to PdfWriter.writePdf. The factory in this package wraps the callable in a
 * SingleFromCallable on the io scheduler, so call runs off the calling thread.
 */
package app.printer2;

import android.content.Context;

import content.ElementProvider;

import pdf.export.PdfWriter;

import print.share.VeltaRexTemplate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class PrintToFileCallable implements Callable {
    public final Context $context;
    public final String $fileName;
    public final ElementProvider $composer;
    public final float $margin;
    public final boolean $fitPage;
    public final float $dpi;

    public PrintToFileCallable(Context context, String str, VeltaRexTemplate template, float f, boolean z, float f2) {
        this.$context = context;
        this.$fileName = str;
        this.$composer = template;
        this.$margin = f;
        this.$fitPage = z;
        this.$dpi = f2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        float f = this.$margin;
        boolean z = this.$fitPage;
        float f2 = this.$dpi;
        Context context = this.$context;
        Intrinsics.checkNotNullParameter(context, "$context");
        String str = this.$fileName;
        Intrinsics.checkNotNullParameter(str, "$fileName");
        ElementProvider elementProvider = this.$composer;
        Intrinsics.checkNotNullParameter(elementProvider, "$composer");
        // A file with the same name is reused: createNewFile does nothing in that case and
        // FileOutputStream truncates the file, so each call overwrites the previous output.
        File fileIn = new File(context.getCacheDir(), str);
        // The elements are read before the stream is opened, so a failure there leaves no stream
        // open.
        List elements = elementProvider.getElements();
        fileIn.createNewFile();
        FileOutputStream fileOutputStream = new FileOutputStream(fileIn);
        try {
            new PdfWriter().writePdf(elements, fileOutputStream, context, f, z, f2);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(fileOutputStream, th);
            }
        }
        CloseableKt.closeFinally(fileOutputStream, null);
        return fileIn;
    }
}
