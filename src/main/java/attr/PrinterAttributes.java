package attr;

/**
 * How the built-in printer places one print element: its margins on the left and right and its
 * alignment (0 left, 1 centre, 2 right), as the printer service's attribute map takes them.
 */
public final class PrinterAttributes {
    public final int marginLeft;
    public final int marginRight;
    public final int align;

    public PrinterAttributes(int marginLeft, int marginRight, int align) {
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.align = align;
    }
}
