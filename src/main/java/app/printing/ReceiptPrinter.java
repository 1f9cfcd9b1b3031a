/*
 * Base for receipt printers. print builds a ReceiptBuilder whose ESC/POS command sink writes to
 * the given output, renders the composer's elements into text against that builder, and sends the
 * text; it then blocks for calculateDelay milliseconds and returns the text. Two lazily computed
 * flags steer the job: useGb18030 picks the GB18030 or windows-1252 code page and turns auto-feed
 * handling off, and the device-model check decides whether afterDevicePrint runs. Subclasses
 * supply connection handling and may override the delay and onPrinted.
 */
package app.printing;

import android.content.Context;
import android.util.Log;

import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import app.callbacks.IndexedLambda;
import app.printer.CodePage;
import app.printer.EscPosCommands;
import app.printer.ReceiptBuilder;
import app.receipt.DividerElement;
import app.receipt.PrintElement;
import app.reflect.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.connection.PrinterOutput;
import content.ElementProvider;
import kotlin.LazyKt;
import app.errors.IllegalStateError;
import app.errors.PrinterException;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ReceiptPrinter {
    public final boolean isDoubleHeight = false;
    public final boolean isDoubleWidth = false;
    // Device-model check from DeviceModelCheck
    public final Lazy isPrintingAllowed;
    public final PrinterEntry printerEntry;
    public final ElementProvider composer;
    public final Context context;
    public final boolean autoFeed;
    public final Lazy useGb18030;

    public abstract PrinterOutput createConnection() throws PrinterException;

    public abstract void disconnect();

    public void onPrinted() {}

    public ReceiptPrinter(Context context2, PrinterEntry printerEntry2, ElementProvider composer2, boolean autoFeed2) {
        this.context = context2;
        this.printerEntry = printerEntry2;
        this.composer = composer2;
        this.autoFeed = autoFeed2;
        // Both lazies are computed on the first getValue and keep that answer for this printer's
        // lifetime, so repeated reads within one job agree.
        this.useGb18030 = LazyKt.lazy(new IndexedLambda(this, 16));
        this.isPrintingAllowed = LazyKt.lazy(new DeviceModelCheck(0));
    }

    /**
     * Order matters: elements are rendered against the job's paper settings, so the job must exist
     * before composeText. The sleep then holds the calling thread, 1500 ms by default, and an
     * interrupt ends it with InterruptedException.
     */
    public String print(PrinterOutput output) throws IllegalStateError, PrinterException, InterruptedException {
        ReceiptBuilder createPrintJob = createPrintJob(output);
        String composeText = composeText(createPrintJob);
        sendToPrinter(createPrintJob, composeText);
        Thread.sleep(calculateDelay(composeText));
        return composeText;
    }

    public final ReceiptBuilder createPrintJob(PrinterOutput output) throws PrinterException {
        CodePage codePage;
        if (((Boolean) this.useGb18030.getValue()).booleanValue()) {
            codePage = new CodePage("GB18030", 1);
        } else {
            codePage = new CodePage("windows-1252", 0);
        }
        boolean booleanValue = ((Boolean) this.useGb18030.getValue()).booleanValue();
        EscPosCommands commands = new EscPosCommands();
        commands.imageBuffer = new byte[0];
        commands.cutBuffer = new byte[0];
        commands.feedBuffer = new byte[0];
        commands.lineBuffer = new byte[0];
        commands.commandBuffer = new byte[0];
        commands.padBuffer = new byte[0];
        commands.enabled = booleanValue;
        commands.output = output;
        commands.codePage = codePage;
        PrinterPaperType paperType = this.printerEntry.getPaperType();
        int dpi = paperType.getDpi();
        float widthMM = paperType.getWidthMM();
        int charPerLine = paperType.getCharPerLine();
        ReceiptBuilder receiptBuilder = new ReceiptBuilder();
        receiptBuilder.dpi = dpi;
        receiptBuilder.scale = widthMM;
        receiptBuilder.columns = charPerLine;
        int dots = receiptBuilder.toDots(widthMM);
        receiptBuilder.fontSize = (dots % 8) + dots;
        receiptBuilder.lineSpacing = dots / receiptBuilder.columns;
        receiptBuilder.printer = null;
        // The output is initialized before the command sink is attached, so a PrinterException
        // from initialize means no builder is returned.
        output.initialize();
        receiptBuilder.printer = commands;
        return receiptBuilder;
    }

    public final void sendToPrinter(ReceiptBuilder receiptBuilder, String str) throws IllegalStateError, PrinterException {
        float feedPaper = this.printerEntry.getPaperType().getFeedPaper();
        // isDoubleWidth is fixed at false, so this body always runs.
        if (!this.isDoubleWidth) {
            // Auto-feed handling needs autoFeed set and the GB18030 flag off; otherwise the text
            // is simply printed with the paper's feed length.
            if (this.autoFeed && !((Boolean) this.useGb18030.getValue()).booleanValue()) {
                int dots = receiptBuilder.toDots(feedPaper);
                EscPosCommands escPosCommands = receiptBuilder.printer;
                // Text and the drawer bytes are sent only when a command sink exists and the paper
                // has a nonzero column count; a 100 ms pause follows the write.
                if (!(escPosCommands == null || receiptBuilder.columns == 0)) {
                    receiptBuilder.printText(dots, str);
                    PrinterOutput output = escPosCommands.output;
                    if (output.isConnected()) {
                        // ESC p 0 60 255: cash drawer pulse
                        output.write(new byte[]{0X1B, 0X70, 0X0, 0X3C, (byte) 0XFF});
                        output.pause(100);
                    }
                }
                // Any throwable from the model check or from afterDevicePrint is wrapped and
                // discarded, so the print call still completes.
                try {
                    if (((Boolean) this.isPrintingAllowed.getValue()).booleanValue()) {
                        ResultKt.afterDevicePrint(this.context);
                    }
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
            } else {
                receiptBuilder.printText(receiptBuilder.toDots(feedPaper), str);
            }
        }
    }

    /**
     * A fixed wait regardless of text length; subclasses can override it.
     */
    public long calculateDelay(String str) {
        return 1500L;
    }

    public final String composeText(ReceiptBuilder receiptBuilder) {
        int newLineFooter = this.printerEntry.getPaperType().getNewLineFooter();
        ElementProvider composer = this.composer;
        Intrinsics.checkNotNullParameter(composer, "composer");
        List elements = composer.getElements();
        StringBuilder sb = new StringBuilder();
        // The elements are copied into a new list, so appending the footer divider leaves the
        // composer's own list unchanged.
        ArrayList allElements = (ArrayList) CollectionsKt.toMutableList((Collection) elements);
        // Extra footer lines go after the composed elements
        if (newLineFooter > 0) {
            allElements.add(new DividerElement(newLineFooter));
        }
        for (PrintElement element : (ArrayList<PrintElement>) allElements) {
            sb.append(element.toText(receiptBuilder));
        }
        String text = sb.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        // The full rendered text is logged at debug level under the concrete class name.
        Log.d(getClass().getSimpleName(), "\n\n".concat(text));
        return text;
    }
}
