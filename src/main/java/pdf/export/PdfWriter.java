/*
 * Renders a list of receipt print elements onto a single PDF page and writes the page to a stream.
 * writePdf stores the rendering settings in fields and picks the page width from dpi. It then runs
 * drawCommands twice: once on a detached Canvas to measure the total height, and once on the
 * page's canvas to draw. drawCommands walks the elements from top to bottom with a running y
 * offset that starts at a 4 pt margin. It places text, columns, repeated padding text, dividers,
 * centred images and CODE_128 barcodes. Because the settings live in fields, calls on one instance
 * must not overlap.
 */
package pdf.export;

import analytics.Analytics;


import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.TextPaint;

import adapters.BindingAdapters;

import kotlin.text.StringsKt;

import util.ListUtils;

import app.receipt.BarcodeElement;
import app.receipt.BasePrintElement;
import app.receipt.ColumnsElement;
import app.receipt.DividerElement;
import app.receipt.PaddedTextElement;
import app.receipt.PrintElement;
import app.receipt.ScaledBitmapElement;
import app.receipt.StyledTextElement;
import app.receipt.TextElement;

import content.TextAlign;
import content.CenterAlign;
import content.LeftAlign;
import content.RightAlign;

import app.ui.paint.PaintFactory;

import textsize.TextSize;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PdfWriter {
    /**
     * When true, padded text is repeated more times. See the PaddedTextElement branch of
     * drawCommands.
     */
    public boolean compact;
    public Context context;
    /**
     * Only the value 72 is told apart. It selects the wider page and one extra padding repeat, and
     * every other value gets the narrower page.
     */
    public float dpi = 72.0f;
    /**
     * Added to the base text sizes: 7 for normal text and 9 for the larger size.
     */
    public float indent;

    /**
     * Returns the x position for a column, plus a 4 pt left margin. LeftAlign gives the column's
     * left edge, RightAlign its right edge, and anything else its centre. For column 0 and width
     * 100 these are 4, 104 and 54. For width 101 the centre is 101 - ceil(50.5) + 4 = 54.
     */
    public static float computeIndent(int column, float width, TextAlign textAlign) {
        float offset;
        float next = column + 1;
        if (textAlign instanceof LeftAlign) {
            offset = column * width;
        } else {
            offset = textAlign instanceof RightAlign ? next * width : next * width - ((float) Math.ceil(width / 2));
        }
        return 4 + offset;
    }

    /**
     * Returns the height of the laid-out block. With html, the bold flag is ignored. For
     * CenterAlign, html text gets a left-aligned paint inside a centred layout.
     */
    public static float drawTextBlock(Canvas canvas, String text, TextAlign textAlign, boolean bold, float textSize, float top, int width, boolean html) {
        CharSequence charSequence = text;
        TextPaint createPaint = PaintFactory.createPaint(textSize, textAlign, html ? false : bold);
        if (html && (textAlign instanceof CenterAlign)) {
            createPaint.setTextAlign(Paint.Align.LEFT);
        }
        // The indent is taken as column 0 of a single column spanning the full width.
        float computeIndent = computeIndent(0, width, textAlign);
        if (html) {
            Intrinsics.checkNotNullParameter(text, "<this>");
            charSequence = BindingAdapters.fromHtml(0, text);
            Intrinsics.checkNotNullExpressionValue(charSequence, "fromHtml(...)");
        }
        Layout.Alignment alignment;
        Layout.Alignment alignment2 = Layout.Alignment.ALIGN_NORMAL;
        // Only html text with CenterAlign is centred by the layout. All other text uses
        // ALIGN_NORMAL and relies on the paint's alignment and the computed indent.
        if (html && (textAlign instanceof CenterAlign)) {
            alignment = Layout.Alignment.ALIGN_CENTER;
        } else {
            alignment = alignment2;
        }
        return Analytics.createLayout(canvas, charSequence, createPaint, width, computeIndent, top, alignment, 8032).getHeight();
    }

    /**
     * context may be null, and then images and barcodes are wrapped without resources. The stream
     * is written but not closed here.
     */
    public final void writePdf(List list, FileOutputStream fileOutputStream, Context context, float indent, boolean compact, float dpi) throws IOException {
        Intrinsics.checkNotNullParameter(list, "commands");
        this.context = context;
        this.indent = indent;
        this.compact = compact;
        this.dpi = dpi;
        PdfDocument pdfDocument = new PdfDocument();
        try {
            // At 72 dpi the width is round(72 × 2.8346 + 8) = round(212.09) = 212. Otherwise it is
            // round(72 × 1.9685 + 8) = round(149.73) = 150. The 4 + 4 are the left and right
            // margins that drawCommands subtracts again.
            int pageWidth = dpi == 72.0f ? ListUtils.roundToInt((72 * 2.834645669291339d) + 4 + 4) : ListUtils.roundToInt((72 * 1.968503937007874d) + 4 + 4);
            // First pass on a detached canvas only measures the content height
            float drawCommands = drawCommands(new Canvas(), list, pageWidth);
            // Adds a 4 pt bottom margin. The top margin is already in the measured value because
            // drawCommands starts at 4.
            float pageHeight = drawCommands + 4;
            // The cast truncates the height, so 300.7 becomes 300.
            PdfDocument.Page startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(pageWidth, (int) pageHeight, 1).create());
            Canvas canvas = startPage.getCanvas();
            Intrinsics.checkNotNullExpressionValue(canvas, "getCanvas(...)");
            // The second pass uses the same list and width as the measuring pass, so the drawing
            // fits the height measured there.
            drawCommands(canvas, list, pageWidth);
            pdfDocument.finishPage(startPage);
            pdfDocument.writeTo(fileOutputStream);
        } finally {
            // close runs even when drawing or writing throws.
            pdfDocument.close();
        }
    }

    /**
     * Returns the y offset just below the last element, which includes the 4 pt top margin. Most
     * branches set height, which is added to top at the end of the loop. Images and barcodes move
     * top themselves and then continue.
     */
    public final float drawCommands(Canvas canvas, List<PrintElement> list, int pageWidth) {
        // Removes the 4 pt margins on the left and right, so a 212-wide page gives 204.
        int width = pageWidth - 8;
        float top = 4.0f;
        for (PrintElement printElement : list) {
            float height = 0.0f;
            if (printElement instanceof StyledTextElement) {
                StyledTextElement styledTextElement = (StyledTextElement) printElement;
                String text = styledTextElement.getContent();
                // NORMAL size uses 7 + indent. Any other size uses 9 + indent.
                float textSize = styledTextElement.size == TextSize.NORMAL ? getLineSpacing() : 9.0f + this.indent;
                height = drawTextBlock(canvas, text, styledTextElement.align, styledTextElement.isBold(), textSize, top, width, false);
            } else if (printElement instanceof ColumnsElement) {
                ArrayList columns = ((ColumnsElement) printElement).columns;
                // This is float division, so 204 across 3 columns gives 68 each. An empty column
                // list gives Infinity, the loop does not run, and the height stays 0.
                float columnWidth = (float) width / columns.size();
                float maxHeight = 0.0f;
                int column = 0;
                for (Object obj : columns) {
                    int nextColumn = column + 1;
                    // column starts at 0 and only grows, so the else branch is reached only after
                    // int overflow.
                    if (column >= 0) {
                        TextElement textElement = (TextElement) obj;
                        TextPaint createPaint = PaintFactory.createPaint(getLineSpacing(), textElement.align, textElement.isBold());
                        String content = textElement.getContent();
                        // Every column shares the same top, and the row takes the height of its
                        // tallest column.
                        Layout createLayout = Analytics.createLayout(canvas, content, createPaint, (int) columnWidth, computeIndent(column, columnWidth, textElement.align), top, null, 8160);
                        if (maxHeight < createLayout.getHeight()) {
                            maxHeight = createLayout.getHeight();
                        }
                        column = nextColumn;
                    } else {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                height = maxHeight;
            } else if (printElement instanceof PaddedTextElement) {
                Layout.Alignment alignment2 = null;
                if (this.compact) {
                    PaddedTextElement paddedTextElement = (PaddedTextElement) printElement;
                    String str = paddedTextElement.text;
                    Rect rect = new Rect();
                    float lineSpacing = getLineSpacing();
                    TextAlign textAlign = paddedTextElement.align;
                    TextPaint createPaint2 = PaintFactory.createPaint(lineSpacing, textAlign, paddedTextElement.isBold());
                    createPaint2.getTextBounds(str, 0, str.length(), rect);
                    int extraRepeats = 5;
                    if (this.dpi == 72.0f) {
                        extraRepeats = 6;
                    }
                    int textWidth = rect.width();
                    // For example, width 204 and a text width of 10 give 204 / 10 / 2 = 10, plus 6
                    // at 72 dpi, for 16 repeats. A measured width of 0 throws ArithmeticException
                    // from integer division.
                    int repeats = width / textWidth / 2;
                    Layout createLayout2 = Analytics.createLayout(canvas, StringsKt.repeat(str, extraRepeats + repeats), createPaint2, width, computeIndent(0, width, textAlign), top, alignment2, 8160);
                    height = createLayout2.getHeight();
                } else {
                    PaddedTextElement paddedTextElement2 = (PaddedTextElement) printElement;
                    String str2 = paddedTextElement2.text;
                    Rect rect2 = new Rect();
                    float lineSpacing2 = getLineSpacing();
                    TextAlign textAlign2 = paddedTextElement2.align;
                    TextPaint createPaint3 = PaintFactory.createPaint(lineSpacing2, textAlign2, paddedTextElement2.isBold());
                    createPaint3.getTextBounds(str2, 0, str2.length(), rect2);
                    // Without compact, the text is repeated width / text width times, so 204 / 10
                    // gives 20 repeats. This also throws when the measured width is 0.
                    Layout createLayout3 = Analytics.createLayout(canvas, StringsKt.repeat(str2, width / rect2.width()), createPaint3, width, computeIndent(0, width, textAlign2), top, alignment2, 8160);
                    height = createLayout3.getHeight();
                }
            } else if (printElement instanceof DividerElement) {
                // A single space at normal size gives the divider the height of one line.
                height = drawTextBlock(canvas, " ", new LeftAlign(), false, getLineSpacing(), top, width, false);
            } else if (printElement instanceof TextElement) {
                TextElement textElement2 = (TextElement) printElement;
                String str;
                if (textElement2.doubleHeight) {
                    // doubleHeight only adds a leading space. The size and bold still come from
                    // the element's own fields.
                    str = " " + textElement2.getContent();
                } else {
                    str = textElement2.getContent();
                }
                boolean isBold = textElement2.isBold();
                float textSize;
                if (textElement2.size == TextSize.NORMAL) {
                    textSize = getLineSpacing();
                } else {
                    textSize = 9.0f + this.indent;
                }
                height = drawTextBlock(canvas, str, textElement2.align, isBold, textSize, top, width, false);
            } else if (printElement instanceof ScaledBitmapElement) {
                Context context = this.context;
                Resources resources = null;
                if (context != null) {
                    resources = context.getResources();
                }
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, ((ScaledBitmapElement) printElement).image);
                // Draws a fixed 100 × 100 box centred on the canvas, so on a 212-wide page it
                // spans x 56 to 156. The measuring canvas has no size, so there the box sits
                // around x 0, but top still advances the same way.
                int center = canvas.getWidth() / 2;
                int right = center + 50;
                float bottom = top + 100;
                bitmapDrawable.setBounds(center - 50, (int) top, right, (int) bottom);
                bitmapDrawable.draw(canvas);
                // Moves down by the 100 pt image plus one line of spacing.
                top = bottom + getLineSpacing();
                continue;
            } else if (printElement instanceof BarcodeElement) {
                MultiFormatWriter barcodeWriter = new MultiFormatWriter();
                try {
                    // A WriterException skips this element without moving top.
                    BitMatrix encode = barcodeWriter.encode(((BarcodeElement) printElement).content, BarcodeFormat.CODE_128, ((BarcodeElement) printElement).width, ((BarcodeElement) printElement).height);
                    Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
                    int matrixWidth = encode.getWidth();
                    int matrixHeight = encode.getHeight();
                    int[] pixels = new int[matrixWidth * matrixHeight];
                    for (int y = 0; y < matrixHeight; y++) {
                        int rowOffset = y * matrixWidth;
                        for (int x = 0; x < matrixWidth; x++) {
                            int pixelIndex = rowOffset + x;
                            int color;
                            if (encode.get(x, y)) {
                                // In ARGB, -16777216 is opaque black and -1 is opaque white, one
                                // pixel for each cell of the matrix.
                                color = -16777216;
                            } else {
                                color = -1;
                            }
                            pixels[pixelIndex] = color;
                        }
                    }
                    Bitmap createBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
                    createBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
                    int type = ((BarcodeElement) printElement).type;
                    int hriPosition = ((BarcodeElement) printElement).hriPosition;
                    int hriFont = ((BarcodeElement) printElement).hriFont;
                    Context context = this.context;
                    Resources resources2 = null;
                    if (context != null) {
                        resources2 = context.getResources();
                    }
                    BitmapDrawable bitmapDrawable2 = new BitmapDrawable(resources2, createBitmap);
                    // The bounds come from the element's fields, not from the bitmap's size. With
                    // a canvas width of 212, type 40, hriFont 0 and hriPosition 0, halfWidth is
                    // 146 and the bounds run from x -146 to 146 and from top to top + 40.
                    int halfWidth = (canvas.getWidth() / 2) + type + hriFont;
                    float bottom = type + top;
                    bitmapDrawable2.setBounds((halfWidth * (-1)) + hriPosition, (int) top, halfWidth, (int) bottom);
                    bitmapDrawable2.draw(canvas);
                    // top advances by type, not by the height of the encoded matrix.
                    top = bottom;
                    continue;
                } catch (WriterException e) {
                    e.printStackTrace();
                    continue;
                }
            } else if (printElement instanceof BasePrintElement) {
                drawTextBlock(canvas, null, null, false, getLineSpacing(), top, width, false);
                throw null;
            }
            top += height;
        }
        return top;
    }

    /**
     * Serves as the text size for normal text, columns, padding and dividers, and as the gap after
     * images. For example, indent 2 gives 9.
     */
    public final float getLineSpacing() {
        return 7.0f + this.indent;
    }
}
