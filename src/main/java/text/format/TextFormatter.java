/*
 * Turns a string into tagged lines. The text is wrapped to maxWidth, each line gets an [L], [R] or
 * [C] prefix with optional <b> and <font size> tags, and the lines are joined with newlines, with
 * trailing breaks removed. Normal-size lines are padded, trimmed and aligned by alignText, while
 * other sizes take their prefix from textAlign and are always bold with the size's fontSize.
 * INSTANCE is the shared stateless instance.
 */
package text.format;

import content.CenterAlign;
import content.LeftAlign;
import content.RightAlign;
import content.TextAlign;

import kotlin.text.StringsKt;

import navigation.IntentNavigator;

import textsize.TextSize;

import java.util.ArrayList;

public final class TextFormatter {
    public static final TextFormatter INSTANCE = new TextFormatter();

    public final String formatText(int maxWidth, TextSize textSize,
                                   TextAlign textAlign, String text,
                                   boolean isBold, boolean withPadding) {
        // The cast requires wrapText to return an ArrayList and throws ClassCastException
        // otherwise.
        ArrayList<String> wrappedLines = (ArrayList<String>) IntentNavigator.wrapText(maxWidth, text);

        StringBuilder processedBuilder = new StringBuilder();
        // Normal-size lines always take the tag of a left alignment
        Object lineAlign = new LeftAlign();
        String align = "[L]";
        if (lineAlign instanceof RightAlign) {
            align = "[R]";
        } else if (lineAlign instanceof CenterAlign) {
            align = "[C]";
        }

        for (String line : wrappedLines) {
            // Normal-size lines are aligned by the alignLine function
            if (textSize == TextSize.NORMAL) {
                // Padding adds one leading space before alignment, and only trailing whitespace is
                // trimmed afterwards, so that space survives.
                if (withPadding) line = " " + line;

                if (isBold) {
                    // Bold only wraps the aligned line in <b>…</b>; both branches trim and align
                    // the line the same way.
                    line = IntentNavigator.alignText(StringsKt.trimEnd(line).toString(), textAlign, maxWidth);
                    processedBuilder.append(align + "<b>" + line + "</b>");
                } else {
                    line = IntentNavigator.alignText(StringsKt.trimEnd(line).toString(), textAlign, maxWidth);
                    processedBuilder.append(align + line);
                }
                processedBuilder.append('\n');
            } else {
                // Other sizes skip padding and alignText. A centred line becomes "[C]<b><font
                // size='…'>text</font></b>".
                line = StringsKt.trimEnd(line).toString();
                String align2 = "[L]";
                if (textAlign instanceof RightAlign) {
                    align2 = "[R]";
                } else if (textAlign instanceof CenterAlign) {
                    align2 = "[C]";
                }

                String fontSize = textSize.fontSize;
                processedBuilder.append(new StringBuilder().append(align2 + "<b><font size='" + fontSize + "'>" + line + "</font></b>").toString());
                processedBuilder.append('\n');
            }
        }

        String processedText = processedBuilder.toString();
        // Drop trailing line breaks
        for (int end = processedText.length() - 1; end >= 0; end--) {
            if (processedText.charAt(end) != '\n') {
                return processedText.subSequence(0, end + 1).toString();
            }
        }
        return "";
    }
}
