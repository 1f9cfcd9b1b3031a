package layout;

/**
 * Vertical alignment of a row's cells (TopAlign, CenterAlign): how shorter cells are padded to the
 * height of the tallest one.
 */
public interface Transformations {
}
