/*
 * A single shared center alignment that is both a text alignment and a vertical Transformations.
 */
package content;

import layout.Transformations;

public final class CenterAlign extends TextAlign implements Transformations {
    public static final CenterAlign INSTANCE = new CenterAlign();
}
