/*
 * The base text alignment, whose final x and y offsets are always zero.
 */
package content;

public class TextAlign {
    public final int x;
    public final int y;

    public TextAlign() {
        this.x = 0;
        this.y = 0;
    }
}
