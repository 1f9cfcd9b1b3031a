package app.topup;

/**
 * The promotion kinds of the top-up sheet (PromoType's NONE, DISCOUNT and CASHBACK) share this
 * base.
 */
public abstract class PromoSelection {
}
