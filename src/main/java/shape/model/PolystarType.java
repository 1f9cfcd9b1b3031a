/*
 * Star and polygon kinds, each carrying a fixed int value of 1 or 2.
 */
package shape.model;

public enum PolystarType {
    STAR(1),
    POLYGON(2);
    public final int value;

    PolystarType(int value) {
        this.value = value;
    }
}
