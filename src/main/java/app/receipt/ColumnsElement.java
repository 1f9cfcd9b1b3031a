/*
 * Lays several TextElements side by side as table columns of equal width. Each column's content is
 * wrapped to its share of the line, and each piece is trimmed and aligned. Shorter columns are
 * padded with blank lines so all columns have the same height. Rows are then built by joining the
 * n-th line of every column, and rows that are only whitespace are dropped. toText takes the width
 * from the ReceiptBuilder and marks bold cells with <b> tags. print uses the SIZE_58 paper width,
 * adds no bold tags and sends each row to the printer service separately.
 */
package app.receipt;

import attr.AttributeConverters;
import attr.PrinterAttributes;

import kotlin.collections.CollectionsKt;

import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;


import content.CenterAlign;
import content.LeftAlign;
import content.RightAlign;
import content.TopAlign;

import device.PrintCallback;
import device.PrinterDevice;
import device.PrinterServiceProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.deliveryorder.detail.PreferenceLambda;

import util.ListUtils;

import helpers.BindingHelper;

import navigation.IntentNavigator;


import app.printer.ReceiptBuilder;

import kotlin.text.StringsKt;

import textsize.TextSize;

import layout.Transformations;

public final class ColumnsElement extends TextElement {
    /**
     * Holds the TextElement cells; each element is cast to TextElement when read, and an empty
     * list makes both methods divide by zero.
     */
    public final ArrayList columns;
    /**
     * Decides where padding goes: TopAlign keeps content at the top with blanks below, and any
     * other value puts the blanks above.
     */
    public final Transformations verticalAlign;

    public ColumnsElement(ArrayList arrayList, Transformations transformations) {
        // The base text is empty and left-aligned; only the cells carry content.
        super("", new LeftAlign(), false, false, TextSize.NORMAL);
        Intrinsics.checkNotNullParameter(transformations, "verticalAlign");
        this.columns = arrayList;
        this.verticalAlign = transformations;
    }

    @Override // app.receipt.TextElement, app.receipt.PrintElement
    public final String toText(ReceiptBuilder receiptBuilder) {
        Intrinsics.checkNotNullParameter(receiptBuilder, "printer");
        // Integer division drops leftover characters: 32 columns over 3 cells gives 10 each and a
        // 30-character row.
        int size = receiptBuilder.columns / this.columns.size();
        ArrayList arrayList = new ArrayList();
        Iterator it = this.columns.iterator();
        while (it.hasNext()) {
            TextElement textElement = (TextElement) it.next();
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = IntentNavigator.wrapText(size, textElement.getContent()).iterator();
            while (it2.hasNext()) {
                CharSequence trimmed = StringsKt.trim((String) it2.next());
                // Each piece is trimmed first so that spaces left by wrapping do not shift the
                // alignment inside the cell width.
                String aligned = IntentNavigator.alignText(trimmed.toString(), textElement.align, size);
                if (textElement.isBold()) {
                    // Bold tags are added after alignment, so they do not count toward the cell
                    // width.
                    aligned = "<b>" + aligned + "</b>";
                }
                arrayList2.add(aligned);
            }
            arrayList.add(arrayList2);
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            arrayList3.add(Integer.valueOf(((List) it3.next()).size()));
        }
        Integer maxLines = CollectionsKt.maxOrNull((Iterable<Integer>) arrayList3);
        // The tallest column's height, which is the number of rows built before blank rows are
        // dropped.
        int intValue = maxLines != null ? maxLines.intValue() : 0;
        String blank = StringsKt.repeat(" ", size);
        // Pad shorter columns with blank lines so that all columns have the same height
        int i = 0;
        for (Object obj : arrayList) {
            int i2 = i + 1;
            // The index only goes negative on int overflow.
            if (i < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            ArrayList lines = new ArrayList((List) obj);
            Transformations transformations = this.verticalAlign;
            // TopAlign inserts after the existing lines, and anything else inserts at index 0. For
            // cells of 3 lines and 1 line, the short cell becomes [line, blank, blank] under
            // TopAlign and [blank, blank, line] otherwise.
            int size2 = transformations instanceof TopAlign ? lines.size() : 0;
            int size3 = intValue - lines.size();
            for (int i3 = 0; i3 < size3; i3++) {
                lines.add(size2, blank);
            }
            // The padded copy replaces the entry in place, and the wrapped list it was copied from
            // is left unchanged.
            arrayList.set(i, lines);
            i = i2;
        }
        ArrayList arrayList4 = new ArrayList();
        LeftAlign leftAlign = new LeftAlign();
        // leftAlign is always a LeftAlign, so this prefix is always "[L]".
        String str = (Object) leftAlign instanceof RightAlign ? "[R]" : (Object) leftAlign instanceof CenterAlign ? "[C]" : "[L]";
        for (int i4 = 0; i4 < intValue; i4++) {
            Iterator it4 = arrayList.iterator();
            int i5 = 0;
            String str2 = "";
            while (it4.hasNext()) {
                int i6 = i5 + 1;
                if (i5 < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                List list = (List) it4.next();
                StringBuilder builder = new StringBuilder(str2);
                // Every column is already padded to the maximum height, so the fallback to "" is
                // only a guard.
                String str3 = (String) CollectionsKt.getOrNull(list, i4);
                if (str3 == null) {
                    str3 = "";
                }
                str2 = builder.append(str3).toString();
                i5 = i6;
            }
            // A row is kept only if it contains something other than whitespace, so a row made
            // only of padding disappears.
            if (!StringsKt.isBlank(StringsKt.trimEnd(str2).toString())) {
                arrayList4.add(str2);
            }
        }
        // A limit of -1 means no truncation, so the "..." marker is never used. Each row goes
        // through a PreferenceLambda given the "[L]" prefix, and the joined text ends with one
        // newline.
        return CollectionsKt.joinToString(arrayList4, "\n", "", "", -1, "...", (kotlin.jvm.functions.Function1) new PreferenceLambda(str, 12)).concat("\n");
    }

    @Override // app.receipt.TextElement, app.receipt.PrintElement
    public final void print(PrinterDevice printerDevice, PrintCallback printCallback) {
        Intrinsics.checkNotNullParameter(printerDevice, "printer");
        Intrinsics.checkNotNullParameter(printCallback, "callback");
        // Ignores the builder and always divides the SIZE_58 paper's characters per line among the
        // cells.
        int charPerLine = PrinterPaperType.SIZE_58.getCharPerLine() / this.columns.size();
        ArrayList arrayList = new ArrayList();
        Iterator it = this.columns.iterator();
        while (it.hasNext()) {
            TextElement textElement = (TextElement) it.next();
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = IntentNavigator.wrapText(charPerLine, textElement.getContent()).iterator();
            while (it2.hasNext()) {
                CharSequence trimmed = StringsKt.trim((String) it2.next());
                arrayList2.add(IntentNavigator.alignText(trimmed.toString(), textElement.align, charPerLine));
            }
            arrayList.add(arrayList2);
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            arrayList3.add(Integer.valueOf(((List) it3.next()).size()));
        }
        Integer maxLines = CollectionsKt.maxOrNull((Iterable<Integer>) arrayList3);
        int intValue = maxLines != null ? maxLines.intValue() : 0;
        String blank = StringsKt.repeat(" ", charPerLine);
        int i = 0;
        for (Object obj : arrayList) {
            int i2 = i + 1;
            if (i < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            ArrayList lines = new ArrayList((List) obj);
            // Applies the same padding rule as toText, written as an explicit branch.
            boolean z = this.verticalAlign instanceof TopAlign;
            int size = z ? lines.size() : 0;
            int size2 = intValue - lines.size();
            for (int i3 = 0; i3 < size2; i3++) {
                if (z) {
                    lines.add(size, blank);
                } else {
                    lines.add(0, blank);
                }
            }
            arrayList.set(i, lines);
            i = i2;
        }
        ArrayList arrayList4 = new ArrayList();
        for (int i4 = 0; i4 < intValue; i4++) {
            Iterator it4 = arrayList.iterator();
            int i5 = 0;
            String str = "";
            while (it4.hasNext()) {
                int i6 = i5 + 1;
                if (i5 < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                List list = (List) it4.next();
                StringBuilder builder = new StringBuilder(str);
                String str2 = (String) CollectionsKt.getOrNull(list, i4);
                if (str2 == null) {
                    str2 = "";
                }
                str = builder.append(str2).toString();
                i5 = i6;
            }
            if (!StringsKt.isBlank(StringsKt.trimEnd(str).toString())) {
                arrayList4.add(str);
            }
        }
        Iterator it5 = arrayList4.iterator();
        while (it5.hasNext()) {
            String str3 = (String) it5.next();
            // Every row gets attributes built from PrinterAttributes(0, 0, 1), whatever each
            // cell's alignment or boldness.
            Map attributes = BindingHelper.toAttributeMap(new PrinterAttributes(0, 0, 1), AttributeConverters.DEFAULT);
            ((PrinterServiceProxy) printerDevice).printText(str3, attributes, printCallback);
        }
    }
}
