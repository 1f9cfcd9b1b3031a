/*
 * Describes one onboarding page as three int resource ids: image, headline and subheadline. PAGES
 * keeps the fixed, ordered list of three pages, and equality and hashing compare all three ids.
 */
package app.onboarding2;

import util.ListUtils;

import common.GeneralHelper;

import java.util.ArrayList;

public final class OnboardingPager {
    /**
     * A public, static, mutable list shared by every caller, so any change to it is seen
     * everywhere; its order is the order in which the pages are listed.
     */
    public static final ArrayList PAGES = kotlin.collections.CollectionsKt.arrayListOf(new OnboardingPager[]{new OnboardingPager(2131231631, 2132018921, 2132020557), new OnboardingPager(2131231632, 2132018920, 2132020558), new OnboardingPager(2131231633, 2132018919, 2132020559)});
    public final int image;
    public final int headline;
    public final int subheadLine;

    public OnboardingPager(int image, int headline, int subheadLine) {
        this.image = image;
        this.headline = headline;
        this.subheadLine = subheadLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingPager)) {
            return false;
        }
        OnboardingPager onboardingPager = (OnboardingPager) obj;
        if (this.image != onboardingPager.image) {
            return false;
        }
        if (this.headline != onboardingPager.headline) {
            return false;
        }
        return this.subheadLine == onboardingPager.subheadLine;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: image 1, headline 2 and subheadline 3 give
        // (1*31+2)*31+3 = 1026; with real resource ids the int wraps on overflow, which still
        // agrees with equals.
        return (((this.image * 31) + this.headline) * 31) + this.subheadLine;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnboardingPager(image=");
        sb.append(this.image);
        sb.append(", headline=");
        sb.append(this.headline);
        sb.append(", subheadLine=");
        // Appends the subheadline and the closing parenthesis, then returns the finished string.
        return GeneralHelper.appendIntAndChar(sb, this.subheadLine, ')');
    }
}
