/*
 * Three shared instances act as the license states that DatabaseUiModel.getStatus returns and its
 * getters compare against.
 */
package app.database;

public final class LicenseStatus extends com.bumptech.glide.f_2 {
    public static final LicenseStatus ACTIVE = new LicenseStatus();
    public static final LicenseStatus EXPIRED = new LicenseStatus();
    public static final LicenseStatus TRIAL = new LicenseStatus();
}
