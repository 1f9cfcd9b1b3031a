/*
 * Defines dashboard menu entries as immutable values and builds static lists of them when the
 * class loads. A fixed primary list and a fixed secondary list are each copied into a numbered
 * list whose ids are the 1-based positions, and the numbered primary list is then split into
 * groups of four. Static fields initialise top to bottom, so each numbered list is built after its
 * source and before anything that reads it. copy rebuilds an entry with selected fields replaced,
 * as chosen by a bit mask.
 */
package dashboard;

import com.bumptech.glide.d_2;

import util.ListUtils;

import app.helpers.UiHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Menu {
    /**
     * Compared in equals, and must be non-null because hashCode calls its hashCode.
     */
    public final d_2 category;
    /**
     * Set to 1 by the three-argument constructor; may be null, which equals and hashCode both
     * handle.
     */
    public final Long groupId;
    public final int title;
    public final int icon;
    public final boolean active;
    /**
     * Starts at 0 from the short constructor; the numbered lists replace it with the entry's
     * 1-based position.
     */
    public final Integer id;
    /**
     * Twenty-seven primary entries, each built with groupId 1, not active and id 0; their order
     * fixes the ids 1 to 27 assigned below.
     */
    public static final List menus = ListUtils.listOf(new Menu[]{new Menu(MenuCategoryT.INSTANCE, 2132020006, 2131231730), new Menu(MenuCategoryX.INSTANCE, 2132020181, 2131231813), new Menu(MenuCategoryJ.INSTANCE, 2132020409, 2131231450), new Menu(MenuCategoryW.INSTANCE, 2132020144, 2131231806), new Menu(MenuCategoryY.INSTANCE, 2132020245, 2131231830), new Menu(MenuCategoryI.INSTANCE, 2132017799, 2131231428), new Menu(MenuCategoryV.INSTANCE, 2132020089, 2131231781), new Menu(MenuCategoryN.INSTANCE, 2132019772, 2131231893), new Menu(MenuCategoryR.INSTANCE, 2132019915, 2131231717), new Menu(MenuCategoryM.INSTANCE, 2132020049, 2131231685), new Menu(MenuCategoryQ.INSTANCE, 2132019880, 2131231708), new Menu(MenuCategoryU.INSTANCE, 2132020082, 2131231778), new Menu(MenuCategoryS.INSTANCE, 2132019965, 2131231724), new Menu(MenuCategoryH.INSTANCE, 2132017717, 2131231416), new Menu(MenuCategoryO.INSTANCE, 2132019778, 2131231890), new Menu(MenuCategoryB.INSTANCE, 2132020499, 2131231891), new Menu(MenuCategoryA.INSTANCE, 2132020487, 2131231888), new Menu(MenuCategoryL.INSTANCE, 2132019703, 2131231672), new Menu(MenuCategoryC.INSTANCE, 2132020614, 2131231926), new Menu(MenuCategoryAA.INSTANCE, 2132020460, 2131231857), new Menu(MenuCategoryZ.INSTANCE, 2132020266, 2131231834), new Menu(MenuCategoryE.INSTANCE, 2132017406, 2131231350), new Menu(MenuCategoryP.INSTANCE, 2132019849, 2131231700), new Menu(MenuCategoryD.INSTANCE, 2132020931, 2131231946), new Menu(MenuCategoryK.INSTANCE, 2132017939, 2131231700), new Menu(MenuCategoryF.INSTANCE, 2132017520, 2131231335), new Menu(MenuCategoryG.INSTANCE, 2132017564, 2131231379)});
    public static final ArrayList numberedMenus;

    static {
        // Copies of the menus, each with its 1-based position as id
        Iterable menuItems = (Iterable) menus;
        // Presizes to the source's size when it is a Collection, and to 10 otherwise.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menuItems, 10));
        int index = 0;
        for (Object item : menuItems) {
            int next = index + 1;
            // index starts at 0 and only rises, so it goes negative only after int overflow, which
            // is reported instead of producing a negative id.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            // Mask 31 sets bits 2, 8 and 16 but not 32, so groupId, icon and active are kept from
            // the source and only id takes the passed value; the third entry, for example, becomes
            // id 3.
            list.add(copy((Menu) item, null, 0, false, Integer.valueOf(next), 31));
            index = next;
        }
        numberedMenus = list;
    }

    /**
     * Fifteen secondary entries, numbered 1 to 15 on their own; some reuse a primary category and
     * title with a different icon value.
     */
    public static final List secondaryMenus = ListUtils.listOf(new Menu[]{new Menu(MenuCategoryW.INSTANCE, 2132020144, 2131231809), new Menu(MenuCategoryX.INSTANCE, 2132020181, 2131231817), new Menu(MenuCategoryT.INSTANCE, 2132020006, 2131231736), new Menu(MenuCategoryH.INSTANCE, 2132017717, 2131231420), new Menu(MenuCategoryQ.INSTANCE, 2132019880, 2131231712), new Menu(MenuCategoryJ.INSTANCE, 2132020409, 2131231455), new Menu(MenuCategoryS.INSTANCE, 2132019965, 2131231724), new Menu(MenuCategoryY.INSTANCE, 2132020245, 2131231789), new Menu(MenuCategoryL.INSTANCE, 2132019703, 2131231670), new Menu(MenuCategoryA.INSTANCE, 2132020487, 2131231889), new Menu(MenuCategoryB.INSTANCE, 2132020499, 2131231892), new Menu(MenuCategoryV.INSTANCE, 2132020089, 2131231690), new Menu(MenuCategoryR.INSTANCE, 2132019915, 2131231716), new Menu(MenuCategoryO.INSTANCE, 2132019778, 2131231694), new Menu(MenuCategoryM.INSTANCE, 2132020049, 2131231687)});
    public static final ArrayList numberedSecondaryMenus;

    static {
        // Copies of the secondary menus, each with its 1-based position as id
        Iterable menuItems = (Iterable) secondaryMenus;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menuItems, 10));
        int index = 0;
        for (Object item : menuItems) {
            int next = index + 1;
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            // Same mask 31 as the primary loop, so only id changes, here to positions 1 to 15.
            list.add(copy((Menu) item, null, 0, false, Integer.valueOf(next), 31));
            index = next;
        }
        numberedSecondaryMenus = list;
    }

    /**
     * Must stay below the numbered block, because reading numberedMenus any earlier would pass
     * null. Its 27 entries split into six groups of four and a last group of three, holding ids 25
     * to 27.
     */
    public static final List chunkedMenus = CollectionsKt.chunked(numberedMenus, 4);

    /**
     * Short form used by both fixed lists: groupId 1, not active, id 0.
     */
    public Menu(d_2 category, int title, int icon) {
        this(category, Long.valueOf(1L), title, icon, false, Integer.valueOf(0));
    }

    /**
     * Category and title always come from menu. Each other field comes from menu when its mask bit
     * is set (2 groupId, 8 icon, 16 active, 32 id) and from the argument otherwise, while bits 1
     * and 4 change nothing.
     */
    public static Menu copy(Menu menu, Long groupId, int icon, boolean active, Integer id, int mask) {
        d_2 category = menu.category;
        Long newGroupId = (mask & 2) != 0 ? menu.groupId : groupId;
        int title = menu.title;
        if ((mask & 8) != 0) {
            icon = menu.icon;
        }
        int newIcon = icon;
        if ((mask & 16) != 0) {
            active = menu.active;
        }
        boolean newActive = active;
        if ((mask & 32) != 0) {
            id = menu.id;
        }
        menu.getClass();
        Intrinsics.checkNotNullParameter(category, "category");
        return new Menu(category, newGroupId, title, newIcon, newActive, id);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Menu)) {
            return false;
        }
        Menu other = (Menu) obj;
        // Value equality over all six fields; a null groupId or id matches only null.
        return Intrinsics.areEqual(this.category, other.category) && Intrinsics.areEqual(this.groupId, other.groupId) && this.title == other.title && this.icon == other.icon && this.active == other.active && Intrinsics.areEqual(this.id, other.id);
    }

    public final int hashCode() {
        int hash = this.category.hashCode() * 31;
        Long groupId = this.groupId;
        // Combines the fields in equals order with the multiplier 31. A null groupId or id counts
        // as 0, and active adds 1231 or 1237 as Boolean.hashCode does.
        int result = (((((((hash + (groupId == null ? 0 : groupId.hashCode())) * 31) + this.title) * 31) + this.icon) * 31) + (this.active ? 1231 : 1237)) * 31;
        Integer id = this.id;
        return result + (id != null ? id.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Menu(category=");
        sb.append(this.category);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", id=");
        return UiHelper.appendIntegerAndChar(sb, this.id, ')');
    }

    /**
     * Stores every value as given with no null check, unlike copy, which checks category.
     */
    public Menu(d_2 category, Long groupId, int title, int icon, boolean active, Integer id) {
        this.category = category;
        this.groupId = groupId;
        this.title = title;
        this.icon = icon;
        this.active = active;
        this.id = id;
    }
}
