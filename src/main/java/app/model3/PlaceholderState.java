/*
 * Stateless marker: any two PlaceholderState objects are equal and share the class object's hash
 * code.
 */
package app.model3;

public final class PlaceholderState implements BinderCallback {

    @Override public final boolean equals(Object another) {
        return another instanceof PlaceholderState;
    }

    @Override public final int hashCode() {
        return PlaceholderState.class.hashCode();
    }

}
