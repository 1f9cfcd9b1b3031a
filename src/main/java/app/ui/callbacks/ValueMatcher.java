/*
 * Predicate over one untyped value, as LiveDataEqualityMatcher implements it.
 */
package app.ui.callbacks;

public interface ValueMatcher {
    boolean test(Object obj);
}
