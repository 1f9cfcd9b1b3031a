/*
 * Callback pair: one method resolves over SearchViews, the other visits a target with a value.
 */
package app.hash;

import Pf.C_2;

import java.util.ArrayList;

public interface Visitor {
    void resolve(SearchView view, int i, ArrayList arrayList, SearchView searchView);

    void visit(C_2 target, Object value);
}
