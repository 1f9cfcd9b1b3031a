/*
 * Immutable value type for one rating choice, holding an id, a localized title, icon and
 * active-icon resources, a color and a selected flag, plus a shared list of five choices built at
 * class load. equals, hashCode and toString cover all six fields, so two models with the same
 * values compare equal.
 */
package rating;

import common.HashCombiner;

import util.ListUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.helpers.UiHelper;

public final class RatingModel {
    /**
     * Holds ids 1 to 5 in ascending id order; titles are looked up once, when the class
     * initialises.
     */
    public static final ArrayList ratings;
    public final int color;
    public final int icon;
    public final int iconActive;
    public final int id;
    public final boolean selected;
    public final String title;

    static {
        RatingModel tari = new RatingModel(5, UiHelper.getLocalizedString(2132020040), 2131231932, 2131231933, 2131100702, false);
        RatingModel good = new RatingModel(4, UiHelper.getLocalizedString(2132020036), 2131231524, 2131231525, 2131100701, false);
        RatingModel berlebihan = new RatingModel(3, UiHelper.getLocalizedString(2132020035), 2131231496, 2131231497, 2131100694, false);
        RatingModel baik = new RatingModel(2, UiHelper.getLocalizedString(2132020031), 2131231331, 2131231332, 2131100724, false);
        // Ids 1 and 2 share the same color resource; all five start unselected, and since every
        // field is final that flag never changes on an instance.
        RatingModel berlebihan2 = new RatingModel(1, UiHelper.getLocalizedString(2132020039), 2131231930, 2131231931, 2131100724, false);
        ratings = ListUtils.arrayListOf(new RatingModel[]{berlebihan2, baik, berlebihan, good, tari});
    }

    public RatingModel(int id, String title, int icon, int iconActive, int color, boolean selected) {
        super();
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.iconActive = iconActive;
        this.color = color;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingModel)) {
            return false;
        }
        RatingModel otherRatingModel = (RatingModel) other;
        return this.id == otherRatingModel.id && Intrinsics.areEqual(this.title, otherRatingModel.title) && this.icon == otherRatingModel.icon && this.iconActive == otherRatingModel.iconActive && this.color == otherRatingModel.color && this.selected == otherRatingModel.selected;
    }

    @Override
    public final int hashCode() {
        // Uses the same six fields as equals, so equal models hash alike; 1231 and 1237 are the
        // values Boolean.hashCode gives for true and false.
        int hash = HashCombiner.hashAdd(this.title, Integer.hashCode(this.id) * 31, 31);
        return (((hash + this.icon) * 31 + this.iconActive) * 31 + this.color) * 31 + (this.selected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RatingModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", iconActive=");
        sb.append(this.iconActive);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", selected=");
        // The selected flag and the closing parenthesis are handed to HashCombiner.appendAndClose
        // to finish the text.
        return HashCombiner.appendAndClose(sb, this.selected, ')');
    }
}
