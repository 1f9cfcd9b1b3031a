/*
 * Empty marker type; FilterNavigationAction casts such listeners to ActionRouter.
 */
package app.ui.callbacks;

public interface FilterTarget {
}
