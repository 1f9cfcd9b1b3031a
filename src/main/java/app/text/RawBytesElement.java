/*
 * Raw printer bytes as a TextElement: writeTo sends the whole data array and flushes, while length
 * reports the stored size. Constructors wrap given bytes, allocate a buffer, parse hex, or re-pad
 * a raster image to sit left, centered or right within font.fontSize.
 */
package app.text;

import androidx.recyclerview.widget.V0_2;
import app.printer.EscPosCommands;
import app.printer.ReceiptBuilder;
import app.connection.PrinterOutput;
import app.errors.PrinterException;
import version.VersionChecker;

/**
 * Writes a block of raw bytes, such as raster image data, to the printer.
 */
public class RawBytesElement implements TextElement {
    public final byte[] data;
    public int size;
    public int type;

    public RawBytesElement(int capacity) {
        this.type = 3;
        this.data = new byte[capacity];
        this.size = 0;
    }

    /**
     * Masking with 0xFF keeps negative bytes to two hex digits, and single digits get a leading
     * zero: {10, -1} gives "0aff".
     */
    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) builder.append("0");
            builder.append(hex);
        }
        return builder.toString();
    }

    @Override
    public final TextElement writeTo(EscPosCommands escPosCommands) throws PrinterException {
        byte[] data = this.data;
        PrinterOutput output = escPosCommands.output;
        // When the output is not connected nothing is written or flushed, and the element is still
        // returned.
        if (output.isConnected()) {
            output.write((new byte[][]{data})[0]);
            output.flush();
        }
        return this;
    }

    @Override
    public final int length() {
        return size;
    }

    public RawBytesElement(VersionChecker astNode, String alignment, String hex) {
        this(astNode, alignment, parseHex(hex));
    }

    public RawBytesElement(int size, int type, byte[] data) {
        this.type = type;

        this.size = size;
        this.data = data;
    }

    public RawBytesElement(byte[] imageData, int size) {
        this.type = 1;

        this.data = imageData;
        this.size = size;
    }

    public RawBytesElement(VersionChecker astNode, String alignment, byte[] imageData) {
        this.type = 0;
        // shift the image data to the requested alignment
        ReceiptBuilder font = ((TextBuilder) (((V0_2) astNode.counter).e)).font;

        // header: width in bytes at 4..5, height in lines at 6..7, low byte first
        int width = ((imageData[5] & 255) << 8) + (imageData[4] & 255);
        int height = ((imageData[7] & 255) << 8) + (imageData[6] & 255);
        // Free space in bytes: fontSize 384 and width 32 give floor((384 - 256) / 8) = 16; C
        // halves it to 8, R keeps 16, and anything else, L included, sets 0.
        int leftMargin = (int) Math.floor((font.fontSize - width * 8) / 8.f);

        switch (alignment) {
            case "C":
                leftMargin = Math.round(leftMargin / 2.0f);
                // fall through
            case "R":
                break;
            default:
                leftMargin = 0;
        }

        // Only a positive margin rebuilds the buffer: each of the height lines is copied past the
        // 8-byte header into a line widened and shifted right by leftMargin bytes.
        if (leftMargin > 0) {
            int paddedWidth = width + leftMargin;
            byte[] imageDataBuf = EscPosCommands.rasterHeader(paddedWidth, height);

            // copy image data
            for (int lin = 0; lin < height; lin++)
                System.arraycopy(imageData, lin * width + 8,
                        imageDataBuf, lin * paddedWidth + leftMargin + 8,
                        width);
            imageData = imageDataBuf;
        }

        // size uses the original width, not the padded one: width 32 with lineSpacing 12 gives
        // ceil(256 / 12) = 22.
        this.size = (int) Math.ceil(width * 8.f / font.lineSpacing);
        this.data = imageData;
    }

    /**
     * Each two characters make one byte, so "1aFF" gives {0x1a, -1}; an odd trailing character is
     * ignored, and a non-hex pair makes Integer.parseInt throw.
     */
    private static byte[] parseHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];

        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }
}
