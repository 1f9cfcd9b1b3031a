/*
 * A mutable copy of a MapperRegistry's five component lists, used to add entries without changing
 * the source registry.
 */
package app.image;

import app.databinding.mapper.LayoutIdBinderMapper;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import decode.Decoder;

import java.util.ArrayList;
import java.util.Collection;

public final class ComponentRegistry {
    public final ArrayList mappers;
    public final ArrayList keyers;
    public final ArrayList fetchers;
    public final ArrayList decoders;
    public final ArrayList transcoders;

    public ComponentRegistry(MapperRegistry registry) {
        // toMutableList makes a new ArrayList for each list, so later adds don't reach the
        // registry passed in.
        this.mappers = CollectionsKt.toMutableList((Collection)registry.mappers);
        this.keyers = CollectionsKt.toMutableList((Collection)registry.keyers);
        this.fetchers = CollectionsKt.toMutableList((Collection)registry.fetchers);
        this.decoders = CollectionsKt.toMutableList((Collection)registry.decoders);
        this.transcoders = CollectionsKt.toMutableList((Collection)registry.transcoders);
    }

    public final void addMapper(LayoutIdBinderMapper typeMapper, Class type) {
        // The keyers list is the one MapperRegistry.mapModel walks.
        this.keyers.add(new Pair(typeMapper, type));
    }

    public final void addDecoder(Decoder decoder, Class type) {
        // Entries are appended as (decoder, type) pairs in call order, and duplicates are not
        // filtered, so registering one decoder twice lists it twice.
        this.decoders.add(new Pair(decoder, type));
    }
}
