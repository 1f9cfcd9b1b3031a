/*
 * Collects printable elements such as dividers, spacers, bitmaps, column rows, plain text and
 * styled text in one list. Each add call appends to that list, so the elements appear in the order
 * of the calls. The static helpers take the builder as an explicit argument, and an int mask
 * chooses which defaults replace the passed values. The createText helpers build a TextElement
 * without appending it, so the caller can place it in a row through addRow or addCells.
 */
package content;

import android.graphics.Bitmap;

import util.ListUtils;
import app.receipt.BitmapElement;
import app.receipt.ColumnsElement;
import app.receipt.DividerElement;
import app.receipt.PrintElement;
import app.receipt.PaddedTextElement;
import app.receipt.StyledTextElement;
import app.receipt.TextElement;
import kotlin.jvm.internal.Intrinsics;
import textsize.TextSize;
import layout.Transformations;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ContentBuilder implements ElementProvider {
    /**
     * Public and mutable, and shared by every add helper, so anything holding the builder can
     * change the element order.
     */
    public final ArrayList<PrintElement> elements = new ArrayList<>();

    public static void addDivider(content.ContentBuilder contentBuilder) {
        // Calling getClass on a null builder throws NullPointerException before anything is built
        // or appended.
        contentBuilder.getClass();
        // A divider is stored as a PaddedTextElement of "-" with 0, not as a DividerElement.
        contentBuilder.elements.add(new PaddedTextElement("-", 0));
    }

    public final DividerElement addSpacer() {
        // Builds the spacer with 1, then appends and returns the same instance.
        DividerElement dividerElement = new DividerElement(1);
        this.elements.add(dividerElement);
        return dividerElement;
    }

    public static BitmapElement addBitmap(content.ContentBuilder contentBuilder, Bitmap bitmap) {
        // The zero-offset BitmapAlign is created before the bitmap null check, so a null bitmap
        // still fails at the check and adds nothing.
        content.BitmapAlign bitmapAlign = new content.BitmapAlign();
        contentBuilder.getClass();
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        BitmapElement bitmapElement = new BitmapElement(bitmap, bitmapAlign);
        contentBuilder.elements.add(bitmapElement);
        return bitmapElement;
    }

    public final void addRow(TextElement[] textElementArr, Transformations transformations) {
        Intrinsics.checkNotNullParameter(transformations, "verticalAlign");
        // The cells are copied with Arrays.copyOf before they are wrapped, so reassigning slots of
        // the caller's array later does not change the row. A null array throws at .length.
        ColumnsElement columnsElement = new ColumnsElement(new ArrayList(ListUtils.toList(Arrays.copyOf(textElementArr, textElementArr.length))), transformations);
        this.elements.add(columnsElement);
    }

    public static void addCells(content.ContentBuilder contentBuilder, TextElement... textElementArr) {
        // Rows added this way always use top vertical alignment.
        contentBuilder.addRow(textElementArr, TopAlign.INSTANCE);
    }

    public static void addText(content.ContentBuilder contentBuilder, String str, TextAlign activityCallback, int i) {
        // Bit 2 of the mask swaps in a new TextAlign whatever was passed. For example, addText(b,
        // s) passes null with mask 2, so the null never reaches the align check. With mask 0, a
        // null align fails that check.
        if ((i & 2) != 0) {
            activityCallback = new TextAlign();
        }
        TextSize textMode = TextSize.NORMAL;
        contentBuilder.getClass();
        Intrinsics.checkNotNullParameter(str, "content");
        Intrinsics.checkNotNullParameter(activityCallback, "align");
        // Every text element built here uses NORMAL size and false for both boolean flags.
        TextElement textElement = new TextElement(str, activityCallback, false, false, textMode);
        contentBuilder.elements.add(textElement);
    }

    // The overloads without an alignment or mask are the calls with the defaults: a TextAlign and,
    // for addToggle, bold text.
    public static void addText(content.ContentBuilder contentBuilder, String str) {
        addText(contentBuilder, str, null, 2);
    }

    public static void addText(content.ContentBuilder contentBuilder, String str, TextAlign align) {
        addText(contentBuilder, str, align, 0);
    }

    public static TextElement createText(content.ContentBuilder contentBuilder, String str) {
        return createText(contentBuilder, str, null, 2);
    }

    public static TextElement createText(content.ContentBuilder contentBuilder, String str, TextAlign align) {
        return createText(contentBuilder, str, align, 0);
    }

    public static void addToggle(content.ContentBuilder contentBuilder, String str) {
        addToggle(contentBuilder, str, true, 0);
    }

    public static TextElement createText(content.ContentBuilder contentBuilder, String str, TextAlign cellAlign, int i) {
        // Uses the same bit-2 default rule as addText but only returns the element. The caller
        // must add it somewhere, for example through addCells.
        TextAlign activityCallback = (i & 2) != 0 ? new TextAlign() : cellAlign;
        TextSize textMode = TextSize.NORMAL;
        contentBuilder.getClass();
        Intrinsics.checkNotNullParameter(str, "content");
        Intrinsics.checkNotNullParameter(activityCallback, "align");
        return new TextElement(str, activityCallback, false, false, textMode);
    }

    public static void addToggle(content.ContentBuilder contentBuilder, String str, boolean z, int i) {
        // With mask 2 the flag is forced to true. Unlike addText, the string is not null-checked
        // before it goes into the element.
        if ((i & 2) != 0) {
            z = true;
        }
        TextSize textMode = TextSize.NORMAL;
        contentBuilder.getClass();
        StyledTextElement styledTextElement = new StyledTextElement(str, z, textMode);
        contentBuilder.elements.add(styledTextElement);
    }
}
