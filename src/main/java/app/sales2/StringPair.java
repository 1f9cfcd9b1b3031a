/*
 * Immutable holder for two strings; either may be null.
 */
package app.sales2;

public final class StringPair {

    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
