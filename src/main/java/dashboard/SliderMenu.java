/*
 * Value type pairing an id with a list of menus; SliderMenuAdapter binds one per row. Equality,
 * hashing and text all use both fields.
 */
package dashboard;

import render.StringResourcesKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SliderMenu {
    public final long id;
    public final List menuList;

    /**
     * Rejects a null list, while id may be any long.
     */
    public SliderMenu(List menuList, long id) {
        Intrinsics.checkNotNullParameter(menuList, "menuList");
        this.id = id;
        this.menuList = menuList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SliderMenu)) {
            return false;
        }
        SliderMenu sliderMenu = (SliderMenu) obj;
        if (this.id != sliderMenu.id) {
            return false;
        }
        return Intrinsics.areEqual(this.menuList, sliderMenu.menuList);
    }

    public final int hashCode() {
        long id = this.id;
        // Folds the long into an int as Long.hashCode does, multiplies by 31 and adds the list's
        // hash; id 1 with an empty list gives 31 + 1 = 32.
        return this.menuList.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
    }

    public final String toString() {
        return StringResourcesKt.appendList(new StringBuilder("SliderMenu(id=").append(this.id).append(", menuList="), this.menuList, ')');
    }
}
