/*
 * Turns one column's marked-up text into the print elements of an ESC/POS receipt line. The
 * constructor scans the text once, collecting plain characters into a pending buffer that is
 * flushed as a styled run whenever a style tag or block tag is met. Style tags change stacks held
 * on the line's TextBuilder rather than on this object, so a tag left open in one column still
 * applies to later columns built with the same parser. Padding reads and rewrites a field of the
 * line, so each column's width depends on what the column built before it left there.
 */
package version;

import androidx.recyclerview.widget.V0_2;

import app.errors.IllegalStateError;
import app.printer.EscPosCommands;
import app.printer.ReceiptBuilder;
import app.text.RawBytesElement;
import app.text.StyledTextElement;
import app.text.TextBuilder;
import app.text.TextElement;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One column of a receipt line: its text, after an optional [L], [C] or [R] alignment tag, is cut
 * into styled text runs (<b>, <u> and <font size color> open and close styles on the parser's
 * stacks), images (<img>raster hex</img>) and barcodes (<barcode>data</barcode>), and text columns
 * are padded with blanks to the column's width on the side the alignment leaves free.
 */
public final class VersionChecker {
    /**
     * Matches name='value' or name="value" pairs inside a tag, for example size='big' or
     * height="12".
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)\\s*=\\s*['\"]([^'\"]*)['\"]");

    /** The line this column belongs to. */
    public final V0_2 counter;
    /** The column's parts in print order (TextElement[]). */
    public final Object elements;

    public VersionChecker(V0_2 line, String text) {
        this.counter = line;
        TextBuilder parser = (TextBuilder) line.e;
        String align = "L";
        // The tag must be exactly three characters with L, C or R inside; "[R]Total" gives align R
        // and text "Total", while "[X]Total" keeps align L and prints the brackets.
        if (text.length() >= 3 && text.charAt(0) == '[' && text.charAt(2) == ']' && "LCR".indexOf(text.charAt(1)) >= 0) {
            align = String.valueOf(text.charAt(1));
            text = text.substring(3);
        }
        ArrayList<TextElement> parts = new ArrayList<>();
        StringBuilder pending = new StringBuilder();
        boolean hasBlock = false;
        int i = 0;
        while (i < text.length()) {
            // A '<' with no later '>' is plain text.
            int close = text.charAt(i) == '<' ? text.indexOf('>', i) : -1;
            if (close < 0) {
                pending.append(text.charAt(i++));
                continue;
            }
            String tag = text.substring(i + 1, close).trim();
            boolean closing = tag.startsWith("/");
            // Attributes are dropped and the name is lowercased, so "</B>" is a closing tag named
            // "b".
            String name = (closing ? tag.substring(1) : tag).split("\\s+")[0].toLowerCase(Locale.ROOT);
            if (name.equals("b") || name.equals("u") || name.equals("font")) {
                // The pending text is flushed first so that text before the tag keeps the old
                // style.
                addText(parts, parser, pending);
                applyStyle(parser, name, closing, tag);
                i = close + 1;
                continue;
            }
            // The closing tag is searched for exactly in lowercase; an unknown or unclosed tag
            // falls through, and only its '<' is appended, so the rest of the tag is also kept as
            // text one character at a time.
            int end = closing ? -1 : text.indexOf("</" + name + ">", close);
            if (end >= 0 && (name.equals("img") || name.equals("barcode"))) {
                addText(parts, parser, pending);
                String content = text.substring(close + 1, end).trim();
                parts.add(name.equals("img") ? new RawBytesElement(this, align, content) : barcode(parser.font, align, tag, content));
                hasBlock = true;
                // Skips past "</name>": the name plus three characters for "</" and ">".
                i = end + name.length() + 3;
                continue;
            }
            pending.append(text.charAt(i++));
        }
        addText(parts, parser, pending);
        // A column holding an image or barcode is never padded.
        if (!hasBlock) {
            pad(parts, parser, align);
        }
        this.elements = parts.toArray(new TextElement[0]);
    }

    /** The pending text as one run in the parser's current styles. */
    private void addText(ArrayList<TextElement> parts, TextBuilder parser, StringBuilder pending) {
        if (pending.length() == 0) {
            return;
        }
        parts.add(new StyledTextElement(this, pending.toString(), last(parser.entries), last(parser.before),
                last(parser.after), last(parser.leading), last(parser.trailing), last(parser.padding)));
        pending.setLength(0);
    }

    /**
     * The current style is the top of its stack; the stacks are expected never to be empty.
     */
    private static byte[] last(byte[][] stack) {
        return stack[stack.length - 1];
    }

    /** An opening tag pushes its style on the parser's stacks, a closing one takes it off again. */
    private static void applyStyle(TextBuilder parser, String name, boolean closing, String tag) {
        if (closing) {
            // A closing tag pops only while more than the base entry is left, so a stray "</b>" is
            // ignored and index 0 always survives.
            if (name.equals("b") && parser.leading.length > 1) {
                parser.leading = TextBuilder.dropLast(parser.leading);
            } else if (name.equals("u") && parser.trailing.length > 1) {
                parser.trailing = TextBuilder.dropLast(parser.trailing);
            } else if (name.equals("font") && parser.entries.length > 1) {
                // The three font stacks are popped together, just as they are pushed together, so
                // they stay the same depth.
                parser.entries = TextBuilder.dropLast(parser.entries);
                parser.before = TextBuilder.dropLast(parser.before);
                parser.after = TextBuilder.dropLast(parser.after);
            }
            return;
        }
        if (name.equals("b")) {
            parser.leading = TextBuilder.append(parser.leading, EscPosCommands.BOLD_ON);
        } else if (name.equals("u")) {
            parser.trailing = TextBuilder.append(parser.trailing, EscPosCommands.UNDERLINE_THICK);
        } else {
            // Without attributes, a font tag pushes normal size and black, which is the same as
            // the defaults.
            String size = "normal";
            String color = "black";
            Matcher matcher = ATTRIBUTE.matcher(tag);
            while (matcher.find()) {
                if (matcher.group(1).equals("size")) {
                    size = matcher.group(2);
                } else if (matcher.group(1).equals("color")) {
                    color = matcher.group(2);
                }
            }
            parser.entries = TextBuilder.append(parser.entries, fontSize(size));
            // "red" or "bg-red" selects the secondary colour, and any "bg-" value turns reverse
            // printing on; "bg-red" does both.
            parser.before = TextBuilder.append(parser.before, color.endsWith("red") ? EscPosCommands.COLOR_SECONDARY : EscPosCommands.COLOR_PRIMARY);
            parser.after = TextBuilder.append(parser.after, color.startsWith("bg-") ? EscPosCommands.REVERSE_ON : EscPosCommands.REVERSE_OFF);
        }
    }

    private static byte[] fontSize(String size) {
        switch (size) {
            case "tall":
                return EscPosCommands.SIZE_DOUBLE_HEIGHT;
            case "wide":
                return EscPosCommands.SIZE_DOUBLE_WIDTH;
            case "big":
                return EscPosCommands.SIZE_DOUBLE_WIDTH_HEIGHT;
            case "big-2":
                return EscPosCommands.SIZE_TRIPLE_WIDTH_HEIGHT;
            case "big-3":
                return EscPosCommands.SIZE_QUADRUPLE;
            case "big-4":
                return EscPosCommands.SIZE_QUINTUPLE;
            case "big-5":
                return EscPosCommands.SIZE_SEXTUPLE;
            case "big-6":
                return EscPosCommands.SIZE_SEPTUPLE;
            // An unknown size such as "huge" prints at normal size.
            default:
                return EscPosCommands.SIZE_NORMAL;
        }
    }

    /**
     * Blanks fill the column to its width: an even share of the line, the last column also taking
     * what the split leaves over, less what the column before ran over. For example 32 characters in
     * 3 columns are 10, 10 and 12 wide.
     */
    private void pad(ArrayList<TextElement> parts, TextBuilder parser, String align) {
        V0_2 line = this.counter;
        int index = 0;
        for (VersionChecker column : (VersionChecker[]) line.f) {
            if (column != null) {
                index++;
            }
        }
        // The line's fields give the column width; the extra term is added only when the count of
        // filled columns equals the line's count less one.
        int width = line.b + (index == line.a - 1 ? line.c : 0) - line.d;
        int length = 0;
        // A part whose length cannot be measured counts as filling the column, so it gets no
        // blanks.
        try {
            for (TextElement part : parts) {
                length += part.length();
            }
        } catch (IllegalStateError e) {
            length = width;
        }
        // The overflow is left on the line for the next column: width 10 with 13 characters leaves
        // 3, and a column that fits leaves 0.
        line.d = Math.max(0, length - Math.max(width, 0));
        int blanks = width - length;
        if (blanks <= 0) {
            return;
        }
        // With 5 blanks, right alignment puts all 5 before the text, centre puts 2 before and 3
        // after, and left puts all 5 after.
        int before = align.equals("R") ? blanks : align.equals("C") ? blanks / 2 : 0;
        if (before > 0) {
            parts.add(0, blanks(parser, before));
        }
        if (blanks - before > 0) {
            parts.add(blanks(parser, blanks - before));
        }
    }

    private StyledTextElement blanks(TextBuilder parser, int count) {
        StringBuilder spaces = new StringBuilder();
        for (int n = 0; n < count; n++) {
            spaces.append(' ');
        }
        // Blanks take the base styles at index 0, so padding is never bold, underlined or
        // reversed.
        return new StyledTextElement(this, spaces.toString(), parser.entries[0], parser.before[0], parser.after[0],
                parser.leading[0], parser.trailing[0], parser.padding[0]);
    }

    /**
     * A CODE128 barcode in ESC/POS: height in millimetres (dots at the printer's resolution), module
     * width 2 to 6, the alignment, and the human-readable text below it unless text='none'.
     */
    private static RawBytesElement barcode(ReceiptBuilder font, String align, String tag, String data) {
        // The defaults apply when the tag gives no attributes: a height of 10, a module width of 2
        // and the text shown.
        int height = 10;
        int width = 2;
        boolean showText = true;
        Matcher matcher = ATTRIBUTE.matcher(tag);
        while (matcher.find()) {
            String value = matcher.group(2);
            // A non-numeric height or width, for example height='tall', is skipped and the default
            // stays.
            try {
                if (matcher.group(1).equals("height")) {
                    height = Integer.parseInt(value);
                } else if (matcher.group(1).equals("width")) {
                    width = Integer.parseInt(value);
                }
            } catch (NumberFormatException e) {
                // An unreadable size keeps the default.
            }
            if (matcher.group(1).equals("text") && value.equals("none")) {
                showText = false;
            }
        }
        // In ESC/POS CODE128, the "{B" prefix selects code set B before the data bytes.
        byte[] code = ("{B" + data).getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream command = new ByteArrayOutputStream();
        // The alignment command comes first, and after the barcode the column resets to left
        // alignment and feeds a line, so text that follows does not inherit the barcode's
        // alignment.
        command.write(align.equals("C") ? EscPosCommands.ALIGN_CENTER : align.equals("R") ? EscPosCommands.ALIGN_RIGHT : EscPosCommands.ALIGN_LEFT, 0, 3);
        // The height is turned into dots and clamped to 1–255 to fit one byte, the module width is
        // clamped to 2–6, and the last byte is the length of the data including its prefix.
        byte[] setup = {0x1d, 'h', (byte) Math.max(1, Math.min(255, font.toDots(height))), 0x1d, 'w', (byte) Math.max(2, Math.min(6, width)),
                0x1d, 'H', (byte) (showText ? 2 : 0), 0x1d, 'k', 73, (byte) code.length};
        command.write(setup, 0, setup.length);
        command.write(code, 0, code.length);
        command.write(EscPosCommands.ALIGN_LEFT, 0, 3);
        command.write(0x0a);
        return new RawBytesElement(0, 2, command.toByteArray());
    }
}
