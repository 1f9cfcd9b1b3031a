// Stand-in for the showcase library's focus shapes, not served, under its shrunk name.
package tm;

public enum c_2 {
    CIRCLE,
    ROUNDED_RECTANGLE
}
