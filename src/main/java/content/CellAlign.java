/*
 * Alignment for table cells whose own x and y fields start at zero.
 */
package content;

public final class CellAlign extends TextAlign {
    public final int x;
    public final int y;

    public CellAlign() {
        this.x = 0;
        this.y = 0;
    }
}
