/*
 * Holds one database entry for display and turns its trial and expired flags into a license state.
 * Every getter derives something from that state: a label, an expiry sentence, or color and
 * drawable resources. getStatus is the single point of decision, and each other getter calls it
 * and maps the three LicenseStatus constants. Changing the rule there therefore changes all of
 * them together. Equality and hashing cover all ten fields.
 */
package app.database;

import kotlin.NoWhenBranchMatchedException;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.selectdatabase.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class DatabaseUiModel {
    public final long id;
    public final String alias;
    public final String logoUrl;
    public final boolean expired;
    public final boolean sample;
    public final boolean trial;
    public final LocalDate trialEnd;
    public final LocalDate licenseEnd;
    public final boolean admin;
    public final LocalDate accessibleUntil;

    public DatabaseUiModel(long id,
                           String alias,
                           String logoUrl,
                           boolean expired,
                           boolean sample,
                           boolean trial,
                           LocalDate trialEnd,
                           LocalDate licenseEnd,
                           boolean admin,
                           LocalDate accessibleUntil) {
        this.id = id;
        this.alias = alias;
        this.logoUrl = logoUrl;
        this.expired = expired;
        this.sample = sample;
        this.trial = trial;
        this.trialEnd = trialEnd;
        this.licenseEnd = licenseEnd;
        this.admin = admin;
        this.accessibleUntil = accessibleUntil;
    }

    /**
     * Expired wins over trial. If expired is true, the result is EXPIRED whatever trial is.
     * Otherwise trial true gives TRIAL and trial false gives ACTIVE. For example, trial=true and
     * expired=false gives TRIAL, while trial=true and expired=true gives EXPIRED.
     */
    public com.bumptech.glide.f_2 getStatus() {
        return !trial && !expired ? LicenseStatus.ACTIVE : (trial && !expired ? LicenseStatus.TRIAL : LicenseStatus.EXPIRED);
    }

    /**
     * Returns the fixed English name of the state, not a localized string. The throw covers any
     * status other than the three constants.
     */
    public String getStatusLabel() {
        com.bumptech.glide.f_2 status = getStatus();
        if (status.equals(LicenseStatus.ACTIVE)) {
            return "ACTIVE";
        } else if (status.equals(LicenseStatus.TRIAL)) {
            return "TRIAL";
        } else if (status.equals(LicenseStatus.EXPIRED)) {
            return "EXPIRED";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds a prefix from two localized strings joined by a space. ACTIVE and TRIAL add a colon,
     * EXPIRED does not. Then a space and licenseEnd are appended as two-digit day, full month name
     * and four-digit year. The date is licenseEnd in all three states, trial included, and
     * trialEnd is not read here.
     */
    public String getExpiryText() {
        // Stays empty until the final append, so the result is just the prefix, a space and the
        // date.
        StringBuilder stringBuilder = new StringBuilder();
        com.bumptech.glide.f_2 licenseStatus = getStatus();
        StringBuilder stringBuilder2;
        String sb2;
        if (licenseStatus.equals(LicenseStatus.ACTIVE)) {
            stringBuilder2 = new StringBuilder();
            stringBuilder2.append(AppModuleKt.app().getContextLanguage().getString(2132018608));
            stringBuilder2.append(' ');
            stringBuilder2.append(AppModuleKt.app().getContextLanguage().getString(2132018817));
            stringBuilder2.append(':');
            sb2 = stringBuilder2.toString();
        } else {
            if (licenseStatus.equals(LicenseStatus.TRIAL)) {
                stringBuilder2 = new StringBuilder();
                stringBuilder2.append(AppModuleKt.app().getContextLanguage().getString(2132018815));
                stringBuilder2.append(' ');
                stringBuilder2.append(AppModuleKt.app().getContextLanguage().getString(2132018817));
                stringBuilder2.append(':');
            } else if (licenseStatus.equals(LicenseStatus.EXPIRED)) {
                stringBuilder2 = new StringBuilder();
                stringBuilder2.append(AppModuleKt.app().getContextLanguage().getString(2132018733));
                stringBuilder2.append(' ');
                stringBuilder2.append(AppModuleKt.app().getContextLanguage().getString(2132018751));
            } else {
                throw new NoWhenBranchMatchedException();
            }

            sb2 = stringBuilder2.toString();
        }
        // Month names follow the app's language constant with country code in. A null licenseEnd
        // throws NullPointerException here.
        String formatter = licenseEnd.format(DateTimeFormatter.ofPattern("dd MMMM yyyy").withLocale(new Locale(Constants.INSTANCE.getLANGUAGE(), "in")));
        return stringBuilder.append(sb2).append(' ').append(formatter).toString();
    }

    /**
     * Gives each of the three states its own background color resource.
     */
    public int getColorRes() {
        com.bumptech.glide.f_2 status = getStatus();
        if (Intrinsics.areEqual(status, LicenseStatus.ACTIVE)) {
            return R.color.goodgreen;
        } else if (Intrinsics.areEqual(status, LicenseStatus.TRIAL)) {
            return R.color.king_blue;
        } else if (Intrinsics.areEqual(status, LicenseStatus.EXPIRED)) {
            return R.color.redDarkDanger;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * ACTIVE and EXPIRED share one text color, and only TRIAL gets a different one.
     */
    public int getTextColorRes() {
        com.bumptech.glide.f_2 status = getStatus();
        if (Intrinsics.areEqual(status, LicenseStatus.ACTIVE) || Intrinsics.areEqual(status, LicenseStatus.EXPIRED)) {
            return R.color.brand;
        } else if (Intrinsics.areEqual(status, LicenseStatus.TRIAL)) {
            return R.color.king_blue;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Uses the same three-way mapping as getColorRes, here for the badge background drawable.
     */
    public int getBadgeRes() {
        com.bumptech.glide.f_2 status = getStatus();
        if (Intrinsics.areEqual(status, LicenseStatus.ACTIVE)) {
            return R.drawable.chip_bg_success;
        } else if (Intrinsics.areEqual(status, LicenseStatus.TRIAL)) {
            return R.drawable.chip_bg_info;
        } else if (Intrinsics.areEqual(status, LicenseStatus.EXPIRED)) {
            return R.drawable.chip_bg_danger;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Uses the same three-way mapping, here for the status icon drawable.
     */
    public int getIconRes() {
        com.bumptech.glide.f_2 status = getStatus();
        if (Intrinsics.areEqual(status, LicenseStatus.ACTIVE)) {
            return R.drawable.ic_active;
        } else if (Intrinsics.areEqual(status, LicenseStatus.TRIAL)) {
            return R.drawable.ic_trial;
        } else if (Intrinsics.areEqual(status, LicenseStatus.EXPIRED)) {
            return R.drawable.ic_expired;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Compares all ten fields in declaration order. Object fields go through Intrinsics.areEqual,
     * which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DatabaseUiModel)) {
            return false;
        }
        DatabaseUiModel other = (DatabaseUiModel) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(alias, other.alias)) {
            return false;
        }
        if (!Intrinsics.areEqual(logoUrl, other.logoUrl)) {
            return false;
        }
        if (expired != other.expired) {
            return false;
        }
        if (sample != other.sample) {
            return false;
        }
        if (trial != other.trial) {
            return false;
        }
        if (!Intrinsics.areEqual(trialEnd, other.trialEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(licenseEnd, other.licenseEnd)) {
            return false;
        }
        if (admin != other.admin) {
            return false;
        }
        if (!Intrinsics.areEqual(accessibleUntil, other.accessibleUntil)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme over the same fields as equals. trialEnd contributes
        // 0 when it is null.
        int result = (int) (id ^ id >>> 32);
        result = result * 31 + alias.hashCode();
        result = result * 31 + logoUrl.hashCode();
        result = result * 31 + (expired ? 1231 : 1237);
        result = result * 31 + (sample ? 1231 : 1237);
        result = result * 31 + (trial ? 1231 : 1237);
        result = result * 31 + (trialEnd == null ? 0 : trialEnd.hashCode());
        result = result * 31 + licenseEnd.hashCode();
        result = result * 31 + (admin ? 1231 : 1237);
        result = result * 31 + accessibleUntil.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DatabaseUiModel(id=" + id + ", alias=" + alias + ", logoUrl=" + logoUrl + ", expired=" + expired
                + ", sample=" + sample + ", trial=" + trial + ", trialEnd=" + trialEnd + ", licenseEnd=" + licenseEnd
                + ", admin=" + admin + ", accessibleUntil=" + accessibleUntil + ")";
    }
}
