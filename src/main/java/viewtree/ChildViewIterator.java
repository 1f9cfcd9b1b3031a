/*
 * Hands out the views under a ViewGroup from a stack in pre-order, never the root itself; a
 * group's children are pushed only when next() returns that group, so the tree is read as
 * iteration goes.
 */
package viewtree;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The views under a ViewGroup: with depth 0 its direct children only, with any other depth every
 * descendant, parents before their children.
 */
public final class ChildViewIterator implements Iterator<View> {
    private final ArrayDeque<View> pending = new ArrayDeque<>();
    private final boolean descend;

    public ChildViewIterator(ViewGroup root, int depth) {
        this.descend = depth != 0;
        addChildren(root);
    }

    private void addChildren(ViewGroup group) {
        // Pushing from the last index down leaves child 0 on top, so siblings pop in index order.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            pending.push(group.getChildAt(i));
        }
    }

    @Override
    public boolean hasNext() {
        return !pending.isEmpty();
    }

    @Override
    public View next() {
        if (pending.isEmpty()) {
            throw new NoSuchElementException();
        }
        View view = pending.pop();
        if (descend && view instanceof ViewGroup) {
            addChildren((ViewGroup) view);
        }
        return view;
    }
}
