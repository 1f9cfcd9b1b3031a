/*
 * Alignment for bitmaps whose own x and y fields start at zero.
 */
package content;

public final class BitmapAlign extends TextAlign {
    public final int x;
    public final int y;

    public BitmapAlign() {
        this.x = 0;
        this.y = 0;
    }
}
