/*
 * Pairs a name with a list of values. The list is stored as given, so changes made through the
 * caller's list show up in values.
 */
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {
    public static final int EMPTY = 0;

    public final String name;
    public final List values;

    static {
            Collections.unmodifiableList(new ArrayList());
    }

    public NamedList(String str, List list) {
        this.name = str;
        this.values = list;
    }
}
