/*
 * Holds a keyed entry with a list of items, a kind character and a weight, but its hash uses only
 * kind, key and name.
 */
package app.hash;

import common.HashCombiner;

import java.util.ArrayList;
import java.util.List;

public final class HashKey {
    public final List items;
    public final char kind;
    public final double weight;
    public final String name;
    public final String key;

    public HashKey(ArrayList arrayList, char c, double d, String str, String str2) {
        this.items = arrayList;
        this.kind = c;
        this.weight = d;
        this.name = str;
        this.key = str2;
    }

    public static int hash(char c, String str, String str2) {
        // For example, kind 'a' (97) gives a seed of 3007 for combining the key, and the name's
        // hashCode is added to that; the name must be non-null.
        return str2.hashCode() + HashCombiner.combine(str, c * 31, 31);
    }

    @Override
    public final int hashCode() {
        return hash(this.kind, this.key, this.name);
    }
}
