/*
 * Three shared PromoSelection constants for the promotion kinds: cashback, discount and none.
 */
package app.topup;

public final class PromoType extends PromoSelection {

    public static final PromoType CASHBACK = new PromoType();
    public static final PromoType DISCOUNT = new PromoType();
    public static final PromoType NONE = new PromoType();

}
