/*
 * A shared top alignment, the vertical placement that addCells gives to addRow.
 */
package content;

import layout.Transformations;

public final class TopAlign implements Transformations {
    public static final TopAlign INSTANCE = new TopAlign();
}
