/*
 * Maps a BindingAdapters node to its items as an Iterable, unwrapping the node first when unwrap
 * is set; a null node or null items give the empty list, never null.
 */
package app.interceptor;

import kotlin.collections.EmptyList;

import functions.Mapper;

import adapters.BindingAdapters;

import java.util.Collection;

public final class CollectionIterableMapper implements Mapper {
    public boolean unwrap;
    public static CollectionIterableMapper INSTANCE;
    public CollectionIterableMapper() {
        this.unwrap = false;
    }

    public final Iterable map(Object input) {
        BindingAdapters node = (BindingAdapters) input;
        Collection items = null;
        if (this.unwrap) {
            node = node != null ? node.unwrap() : null;
        }
        if (node != null) {
            items = node.getItems();
        }
        return items == null ? EmptyList.INSTANCE : (Iterable) items;
    }

    public CollectionIterableMapper(int i) {
    }
}
