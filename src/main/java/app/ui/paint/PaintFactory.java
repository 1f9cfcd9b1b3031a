/*
 * Builds black, filled TextPaint objects in a monospace face, picking the regular or bold
 * typeface. Both typefaces are created once and shared by every paint. The given TextAlign is
 * mapped to Android's paint alignment.
 */
package app.ui.paint;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import kotlin.jvm.internal.Intrinsics;

import content.CenterAlign;
import content.RightAlign;
import content.TextAlign;

/**
 * Factory object to create [TextPaint] instances with reusable typefaces.
 */
public abstract class PaintFactory {

    public static final Typeface regularTypeface;
    public static final Typeface boldTypeface;

    static {
        // Runs once at class load, so every paint shares these two Typeface objects.
        Typeface monospace = Typeface.MONOSPACE;
        regularTypeface = Typeface.create(monospace, Typeface.NORMAL);
        boldTypeface = Typeface.create(monospace, Typeface.BOLD);
    }

    /**
     * Creates a [TextPaint] with the specified size, alignment and boldness.
     */
    public static final TextPaint createPaint(float size, TextAlign align, boolean bold) {
        // A null alignment fails before any paint is created.
        Intrinsics.checkNotNullParameter(align, "align");

        // Each call returns a new TextPaint, so a caller can change it without affecting other
        // paints.
        final TextPaint paint = new TextPaint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(size);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(bold ? boldTypeface : regularTypeface);

        Paint.Align androidAlign;
        // RightAlign maps to RIGHT and CenterAlign to CENTER; any other TextAlign falls back to
        // LEFT.
        if (align instanceof RightAlign) {
            androidAlign = Paint.Align.RIGHT;
        } else if (align instanceof CenterAlign) {
            androidAlign = Paint.Align.CENTER;
        } else {
            androidAlign = Paint.Align.LEFT;
        }

        paint.setTextAlign(androidAlign);
        return paint;
    }
}
