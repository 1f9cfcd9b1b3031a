/*
 * The builder's byte-array lists grow and shrink by copying: every append or drop makes a new
 * array, so the fields are replaced, never resized in place.
 */
package app.text;

import app.printer.ReceiptBuilder;

/**
 * State for parsing formatted printer text: the known alignment and style tags
 * and the byte chunks collected so far.
 */
public final class TextBuilder {
    public static final String[] FONT_TAGS = new String[]{"font", "b", "u"};
    public static final String[] ALIGNMENTS = new String[]{"L", "C", "R"}; // Left, Center, Right
    public ReceiptBuilder font;


    public byte[][] entries;
    public byte[][] padding;
    public byte[][] leading;
    public byte[][] trailing;
    public byte[][] before;
    public byte[][] after;
    public static String currentTag;

    /**
     * An empty array is returned unchanged; otherwise a copy without the last entry.
     */
    public static byte[][] dropLast(byte[][] bytes) {
        if (bytes.length == 0) return bytes;
        byte[][] newBytes = new byte[bytes.length - 1][];
        System.arraycopy(bytes, 0, newBytes, 0, bytes.length - 1);
        return newBytes;
    }

    public static byte[][] append(byte[][] bytes, byte[] last) {
        byte[][] newBytes = new byte[bytes.length + 1][];
        System.arraycopy(bytes, 0, newBytes, 0, bytes.length);
        newBytes[bytes.length] = last;
        return newBytes;
    }

    /**
     * entries must be set first, since a null entries makes append throw.
     */
    public final void addChunk(byte[] bytes) {
        entries = append(entries, bytes);
    }
}
