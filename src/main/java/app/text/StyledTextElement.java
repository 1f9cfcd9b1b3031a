/*
 * Prints one run of text with six style commands, skipping commands the printer already has.
 * writeTo fills null styles with default commands, encodes the text in the commands' code page,
 * and writes that code page's command. It then writes each style only when it differs from the
 * matching cache field on EscPosCommands, storing it there, so consecutive elements share that
 * cache. length estimates width from the encoded byte count and the size command.
 */
package app.text;

import androidx.recyclerview.widget.V0_2;
import app.printer.CodePage;
import app.printer.EscPosCommands;
import app.printer.ReceiptBuilder;
import app.connection.PrinterOutput;
import app.errors.IllegalStateError;
import version.VersionChecker;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Encodes and prints text with a single set of styles.
 */
public final class StyledTextElement implements TextElement {
    public final ReceiptBuilder font;
    public final String text;
    /**
     * fontFamily carries the size command: writeTo defaults it to SIZE_NORMAL, and length reads
     * the size multiplier from it.
     */
    public final byte[] fontFamily;
    public final byte[] color;
    /**
     * Going by their defaults, weight holds the reverse command, style the bold command,
     * decoration the underline command and spacing the double-strike command.
     */
    public final byte[] weight;
    public final byte[] style;
    public final byte[] decoration;
    public final byte[] spacing;

    @Override
    public final TextElement writeTo(EscPosCommands escPosCommands) throws IllegalStateError {
        String text = this.text;
        CodePage codePage = escPosCommands.codePage;
        PrinterOutput out = escPosCommands.output;

        if (out.isConnected()) {
            byte[] fontSize = this.fontFamily;
            if (fontSize == null) {
                fontSize = EscPosCommands.SIZE_NORMAL;
            }
            byte[] color = this.color;
            if (color == null) {
                color = EscPosCommands.COLOR_PRIMARY;
            }
            byte[] weight = this.weight;
            if (weight == null) {
                weight = EscPosCommands.REVERSE_OFF;
            }
            byte[] fontStyle = this.style;
            if (fontStyle == null) {
                fontStyle = EscPosCommands.BOLD_OFF;
            }
            byte[] textDecoration = this.decoration;
            if (textDecoration == null) {
                textDecoration = EscPosCommands.UNDERLINE_OFF;
            }
            byte[] textSpacing = this.spacing;
            if (textSpacing == null) {
                textSpacing = EscPosCommands.DOUBLE_STRIKE_OFF;
            }

            try {
                // Encoding first means an unsupported code page throws before any byte reaches the
                // printer.
                byte[] textBytes = text.getBytes(codePage.name);

                // The code page command is sent for every element, unlike the style commands
                // below.
                out.write(codePage.command);

                // only send the style commands that changed
                if (!Arrays.equals(escPosCommands.imageBuffer, fontSize)) {
                    out.write(fontSize);
                    escPosCommands.imageBuffer = fontSize;
                }
                if (!Arrays.equals(escPosCommands.padBuffer, textSpacing)) {
                    out.write(textSpacing);
                    escPosCommands.padBuffer = textSpacing;
                }
                if (!Arrays.equals(escPosCommands.commandBuffer, textDecoration)) {
                    out.write(textDecoration);
                    escPosCommands.commandBuffer = textDecoration;
                }
                if (!Arrays.equals(escPosCommands.lineBuffer, fontStyle)) {
                    out.write(fontStyle);
                    escPosCommands.lineBuffer = fontStyle;
                }
                if (!Arrays.equals(escPosCommands.cutBuffer, color)) {
                    // When enabled is set, color is recorded in the cache but not sent to the
                    // printer.
                    if (!escPosCommands.enabled) {
                        out.write(color);
                    }
                    escPosCommands.cutBuffer = color;
                }
                if (!Arrays.equals(escPosCommands.feedBuffer, weight)) {
                    out.write(weight);
                    escPosCommands.feedBuffer = weight;
                }

                // The text goes last so that it prints with every style above in effect.
                out.write(textBytes);
            } catch (UnsupportedEncodingException e) {
                // The failure is printed and then rethrown as an IllegalStateError carrying the
                // encoding message.
                e.printStackTrace();
                throw new IllegalStateError(e.getMessage());
            }
        }
        return this;
    }

    @Override
    public final int length() throws IllegalStateError {
        CodePage codePage = this.font.printer.codePage;
        int multiplier;
        multiplier = 1;
        byte[] fontSize = fontFamily;

        // Any other size command, null included, leaves the multiplier at 1.
        if (Arrays.equals(fontSize, EscPosCommands.SIZE_DOUBLE_HEIGHT) || Arrays.equals(fontSize, EscPosCommands.SIZE_DOUBLE_WIDTH_HEIGHT)) {
            multiplier = 2;
        } else if (Arrays.equals(fontSize, EscPosCommands.SIZE_TRIPLE_WIDTH_HEIGHT)) {
            multiplier = 3;
        } else if (Arrays.equals(fontSize, EscPosCommands.SIZE_QUADRUPLE)) {
            multiplier = 4;
        } else if (Arrays.equals(fontSize, EscPosCommands.SIZE_QUINTUPLE)) {
            multiplier = 5;
        } else if (Arrays.equals(fontSize, EscPosCommands.SIZE_SEXTUPLE)) {
            multiplier = 6;
        } else if (Arrays.equals(fontSize, EscPosCommands.SIZE_SEPTUPLE)) {
            multiplier = 7;
        }

        String text = this.text;
        // Without a code page, the Java character count stands in for the encoded byte count.
        if (codePage == null) return text.length() * multiplier;

        try {
            // For example, "Total" in a one-byte code page with SIZE_TRIPLE_WIDTH_HEIGHT gives 5 ×
            // 3 = 15.
            return text.getBytes(codePage.name).length * multiplier;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateError(e.getMessage());
        }
    }

    public StyledTextElement(VersionChecker astNode, String text, byte[] fontSize, byte[] color, byte[] weight, byte[] fontStyle, byte[] textDecoration, byte[] textSpacing) {
        // astNode.counter must be a V0_2 whose e is a TextBuilder, or the casts throw; that
        // builder's font supplies the code page that length uses.
        this.font = ((TextBuilder) (((V0_2) astNode.counter).e)).font;
        this.text = text;
        this.fontFamily = fontSize;
        this.color = color;
        this.weight = weight;
        this.style = fontStyle;
        this.decoration = textDecoration;
        this.spacing = textSpacing;
    }
}
