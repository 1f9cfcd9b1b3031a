/*
 * Describes one horizontal filter entry by id, name and whether it is selected, with value
 * equality over all three fields.
 */
package filter.horizontal;

import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class FilterModel {
    public final long id;
    /**
     * Unlike the other fields, the name can be reassigned, and because it takes part in equals and
     * hashCode, changing it changes both.
     */
    public String name;
    public final boolean selected;

    public FilterModel(long id, String name, boolean selected) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterModel)) {
            return false;
        }
        FilterModel filterModel = (FilterModel) obj;
        long otherId = filterModel.id;
        boolean selected = this.selected;
        boolean otherSelected = filterModel.selected;
        long id = this.id;
        if (id != otherId || !Intrinsics.areEqual(this.name, filterModel.name) || selected != otherSelected) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long id = this.id;
        // The id is folded to an int by xor with its high half and scaled by 31 before the name is
        // combined; for id 5 that seed is 155. The flag then adds 1231 for true or 1237 for false,
        // the values Boolean.hashCode uses.
        int nameHash = HashCombiner.combineHash(this.name, (((int) (id ^ (id >>> 32))) * 31) + 0, 31);
        return (this.selected ? 1231 : 1237) + nameHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FilterModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", selected=");
        return HashCombiner.appendLast(sb, this.selected, ')');
    }
}
