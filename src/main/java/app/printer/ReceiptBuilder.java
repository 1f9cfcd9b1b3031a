/*
 * Prints multi-line text on an ESC/POS printer. Each line is split at alignment tags into parts
 * that share the available columns, the parts are rendered through TextBuilder and VersionChecker
 * element lists, and the bytes go to the printer's output followed by an optional feed and a cut.
 */
package app.printer;

import app.connection.PrinterOutput;
import app.errors.IllegalStateError;
import app.errors.PrinterException;
import version.VersionChecker;
import app.text.StyledTextElement;
import app.text.TextBuilder;
import app.text.TextElement;

import androidx.recyclerview.widget.V0_2;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReceiptBuilder {
    public int lineSpacing;
    public int fontSize;
    public int columns;
    public float scale;
    public int dpi;
    public EscPosCommands printer;

    public final int toDots(float millimeters) {
        // There are 25.4 mm per inch, so 10 mm at 203 dpi is 10 * 203 / 25.4 = 79.9, rounded to 80
        // dots.
        return Math.round(millimeters * dpi / 25.4f);
    }

    public final void printText(int padding, String text) throws IllegalStateError, PrinterException {
        // With no printer nothing is sent, and with columns at 0 neither the text nor the cut is
        // sent.
        if (printer == null) return;
        if (columns != 0) {
            if (columns != 0) {
                TextBuilder element = new TextBuilder();

                // The element carries the reset commands for size, colour, reverse, bold,
                // underline and double strike, and points back at this builder for the column
                // count.
                element.entries = new byte[][]{EscPosCommands.SIZE_NORMAL};
                element.before = new byte[][]{EscPosCommands.COLOR_PRIMARY};
                element.after = new byte[][]{EscPosCommands.REVERSE_OFF};
                element.leading = new byte[][]{EscPosCommands.BOLD_OFF};
                element.trailing = new byte[][]{EscPosCommands.UNDERLINE_OFF};
                element.padding = new byte[][]{EscPosCommands.DOUBLE_STRIKE_OFF};

                element.font = this;

                // Splits on LF or CRLF; String.split drops trailing empty strings, so a final
                // newline adds no blank line.
                String[] lines = text.split("\n|\r\n");

                V0_2[] contexts = new V0_2[lines.length];

                int contextsIndex = 0;
                for (String line : lines) {

                    V0_2 context = new V0_2();

                    context.e = element;

                    int columns = element.font.columns;

                    // The tag pattern is built once into a static field, e.g. entries X, Y, Z
                    // become \[X\]|\[Y\]|\[Z\] after the leading pipe is cut off.
                    if (TextBuilder.currentTag == null) {
                        StringBuilder tags = new StringBuilder();
                        for (int i = 0; i < 3; i++) {
                            tags.append("|\\[").append(TextBuilder.ALIGNMENTS[i]).append("\\]");
                        }
                        TextBuilder.currentTag = tags.toString().substring(1);
                    }

                    Matcher matcher = Pattern.compile(TextBuilder.currentTag).matcher(line);
                    ArrayList<String> parts = new ArrayList<>();
                    int index = 0;
                    int previous = 0;
                    // Each tag found after position 0 closes the part before it, so every tag
                    // stays at the start of its own part: tags at 0 and 7 give parts [0,7) and
                    // [7,end), and a line without tags stays one part.
                    while (matcher.find()) {
                        index = matcher.start();
                        if (index > 0) {
                            String before = line.substring(previous, index);
                            parts.add(before);
                        }
                        previous = index;
                    }
                    String after = line.substring(index);
                    parts.add(after);

                    // Columns are shared evenly and the leftover goes to c: 32 columns and 3 parts
                    // give 10 each and c = 2.
                    context.b = (int) Math.floor((float) columns / parts.size());
                    context.a = parts.size();
                    context.c = columns - (context.b * context.a);
                    context.d = 0;

                    VersionChecker[] checkers = new VersionChecker[context.a];
                    context.f = checkers;

                    int index1 = 0;
                    for (String part : parts) {
                        VersionChecker checker = new VersionChecker(context, part);
                        checkers[index1++] = checker;
                    }

                    contexts[contextsIndex++] = context;
                }

                final PrinterOutput builder = printer.output;

                // INIT is written once before all lines, and only when the output is open.
                if (builder.isOpen()) builder.write(EscPosCommands.INIT);

                for (int i = 0; i < contexts.length; i++) {
                    TextElement textElement = null;

                    for (VersionChecker checker : (VersionChecker[]) contexts[i].f) {
                        for (TextElement subElm : (TextElement[]) checker.elements) {
                            textElement = subElm;
                            textElement.writeTo(printer);
                        }
                    }

                    // A line feed and flush follow a line only when its last written element is a
                    // StyledTextElement; a line with no elements gets none.
                    if (textElement instanceof StyledTextElement) {
                        if (builder.isOpen()) {
                            builder.write(new byte[]{0x0a});
                            builder.flush();
                        }
                    }
                }

                if (builder.isOpen() && padding > 0) {
                    // ESC J feeds padding dots; the cast keeps only the low eight bits, so 300
                    // becomes 44.
                    builder.write(new byte[]{'\u001B', 'J', (byte) padding});
                    builder.flushAndWait(padding);
                }
            }

            final PrinterOutput builder = printer.output;
            if (builder.isOpen()) {
                // GS V 1 asks for a partial cut after the text and any feed.
                builder.write(new byte[]{0x1D, 0x56, 1});
                builder.flushAndWait(100);
            }
        }
    }
}
