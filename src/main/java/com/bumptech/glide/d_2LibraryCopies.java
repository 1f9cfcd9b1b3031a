package com.bumptech.glide;

import adapters.BindingAdapters;
import app.state.BindingMarker;

/**
 * The abstract members that R8 merged into d_2 from a binding-member visitor that no class of the
 * program implements: d_2's only subclasses, the dashboard's menu categories, implement none of
 * them and nothing calls them. Stays out of the build (README, What stays out).
 */
abstract class d_2LibraryCopies {

    public abstract void handleError(Throwable error);

    public abstract void handleMarker(BindingMarker marker);

    public abstract void handleMember(BindingAdapters member);

    public abstract void handleMemberPair(BindingAdapters first, BindingAdapters second);
}
