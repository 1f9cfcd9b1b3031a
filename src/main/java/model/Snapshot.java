/*
 * An immutable record of a source range, an item list, an options holder and a string key. All
 * four references are stored exactly as passed, without null checks or copies, so the caller's
 * list stays shared.
 */
package model;

import app.state.BindingMarker;

import java.util.Collections;
import java.util.List;

public final class Snapshot {
    public static final int EMPTY = 0;

    public final RangePair source;
    public final List items;
    public final GroupHolder options;
    public final String key;

    static {
        Collections.unmodifiableList((List) new BindingMarker(13).list);
    }

    public Snapshot(RangePair source,
                    List items,
                    GroupHolder options,
                    String key) {
        this.source = source;
        this.items = items;
        this.options = options;
        this.key = key;
    }
}
