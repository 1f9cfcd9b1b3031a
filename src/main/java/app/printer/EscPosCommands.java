/*
 * Holds ESC/POS command byte sequences and turns an Android bitmap into a GS v 0 raster image
 * block. toRasterImage sizes its output through rasterHeader, then writes one byte per eight
 * horizontal pixels, row by row, right after the eight-byte header. The instance fields carry
 * printer state such as the output stream and code page for code that prints through this object.
 */
package app.printer;

import android.graphics.Bitmap;

import app.connection.PrinterOutput;

public final class EscPosCommands {

    public final static byte[] INIT = new byte[]{'\u001b', '@'};
    public final static byte[] ALIGN_LEFT = new byte[]{'\u001b', 'a', 0x00};
    public final static byte[] ALIGN_CENTER = new byte[]{'\u001b', 'a', 0x01};
    public final static byte[] ALIGN_RIGHT = new byte[]{'\u001b', 'a', 0x02};
    public final static byte[] BOLD_OFF = new byte[]{'\u001b', 'E', 0x00};
    public final static byte[] BOLD_ON = new byte[]{'\u001b', 'E', 0x01};
    /**
     * GS ! puts the width multiplier minus one in the high nibble and the height multiplier minus
     * one in the low nibble, so 0x11 doubles both and 0x33 quadruples both.
     */
    public final static byte[] SIZE_NORMAL = new byte[]{0x1d, '!', 0x00};
    public final static byte[] SIZE_DOUBLE_HEIGHT = new byte[]{0x1d, '!', 0x01};
    public final static byte[] SIZE_DOUBLE_WIDTH = new byte[]{0x1d, '!', 0x10};
    public final static byte[] SIZE_DOUBLE_WIDTH_HEIGHT = new byte[]{0x1d, '!', 0x11};
    public final static byte[] SIZE_TRIPLE_WIDTH_HEIGHT = new byte[]{0x1d, '!', 0x22};
    public final static byte[] SIZE_QUADRUPLE = new byte[]{0x1d, '!', 0x33};
    public final static byte[] SIZE_QUINTUPLE = new byte[]{0x1d, '!', 0x44};
    public final static byte[] SIZE_SEXTUPLE = new byte[]{0x1d, '!', 0x55};
    public final static byte[] SIZE_SEPTUPLE = new byte[]{0x1d, '!', 0x66};
    public final static byte[] UNDERLINE_OFF = new byte[]{'\u001b', '-', 0x00};
    public final static byte[] UNDERLINE_THICK = new byte[]{'\u001b', '-', 0x02};
    public final static byte[] DOUBLE_STRIKE_OFF = new byte[]{'\u001b', 'G', 0x00};
    public final static byte[] DOUBLE_STRIKE_ON = new byte[]{'\u001b', 'G', 0x01};
    public final static byte[] COLOR_PRIMARY = new byte[]{'\u001b', 'r', 0x00};
    public final static byte[] COLOR_SECONDARY = new byte[]{'\u001b', 'r', 0x01};
    public final static byte[] REVERSE_OFF = new byte[]{0x1d, 'B', 0x00};
    public final static byte[] REVERSE_ON = new byte[]{0x1d, 'B', 0x01};

    public byte[] feedBuffer;
    public byte[] cutBuffer;
    public byte[] lineBuffer;
    public byte[] padBuffer;
    public byte[] imageBuffer;
    public byte[] commandBuffer;
    public PrinterOutput output;
    public CodePage codePage;
    public boolean enabled;

    public static byte[] toRasterImage(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Rows are padded to whole bytes: a 20-pixel-wide bitmap gives ceil(2.5) = 3 bytes per
        // row, the last byte carrying four pixels and four zero bits.
        int widthInBytes = (int) Math.ceil(width / 8.0f);
        byte[] bytes = rasterHeader(widthInBytes, height);
        int index = 8;
        int phase = 0;
        for (int y = 0; y < height; y++) {
            int phase2 = phase;
            for (int x = 0; x < width; x += 8) {
                int tmp = 0;
                for (int p = 0; p < 8; p++) {
                    if (x + p < width) {
                        int color = bitmap.getPixel(x + p, y);
                        // The alpha byte is never read, so a fully transparent pixel whose RGB
                        // values are dark still prints.
                        int red = (color >> 16) & 0xFF;
                        int green = (color >> 8) & 0xFF;
                        int blue = color & 0xFF;
                        // any dark channel prints a black dot
                        if (red < 160 || green < 160 || blue < 160) {
                            // The leftmost pixel of each group lands in the most significant bit,
                            // e.g. a dark pixel at p = 0 sets 0x80.
                            tmp |= 1 << (7 - p);
                        }
                        if (phase2 + 5 > 15) {
                            phase2 -= 11;
                        } else {
                            phase2 += 5;
                        }
                    }
                }
                bytes[index++] = (byte) tmp;
            }
            phase += 2;
            if (phase > 15) {
                phase = 0;
            }
        }
        return bytes;
    }

    // GS v 0 raster image header followed by room for the image data
    public static byte[] rasterHeader(int width, int height) {
        int header = 8;
        // Data bytes that are never set stay zero, which prints as no dot.
        byte[] out = new byte[width * height + header];
        out[0] = 0x1d;
        out[1] = 'v';
        out[2] = '0';
        out[3] = 0;
        // Width in bytes and height in dots are written low byte first; a width of 300 gives 300 -
        // 256 = 44, then 1.
        out[4] = (byte) (width - (width / 256) * 256);
        out[5] = (byte) (width / 256);
        out[6] = (byte) (height - (height / 256) * 256);
        out[7] = (byte) (height / 256);
        return out;
    }
}
