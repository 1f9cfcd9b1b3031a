/*
 * A single Comparator whose kind, fixed at construction, selects one ordering. Rules sort by
 * index, models and menus by id or lower-cased name, database list entries by descending id, and
 * Longs numerically. Views sort by top edge, and anything else by natural order. Each kind casts
 * both arguments to its own type, so using a kind with the wrong elements throws
 * ClassCastException.
 */
package app.sellingprice.adjustment;

import kotlin.comparisons.ComparisonsKt;


import android.view.View;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.database.model.DatabaseListModel;
import com.velsalia.mobile.core.repository.sales.model.DiscountRule;
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule;

import dashboard.Menu;


import java.util.Comparator;
import java.util.Locale;

public final class ProductSortComparator implements Comparator {
  public final int kind;
  public ProductSortComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public final int compare(Object p0, Object p1) {
    // Kind 19 and any kind not listed take the plain Comparable order of kind 18 (the library
    // kinds that shared this class are in ProductSortComparatorLibraryCopies).
    switch (kind) {
      case 0:
        // Kinds 0, 3, 4 and 5 all order UnitPriceRule by getIndex; 8, 9 and 10 all order Menu by
        // id.
        return invoke$lambda$0((UnitPriceRule) p0, (UnitPriceRule) p1);
      // Kinds 1 and 2 both order DiscountRule by getIndex.
      case 1:
        return invoke$lambda$2((DiscountRule) p0, (DiscountRule) p1);
      case 2:
        return invoke$lambda$3((DiscountRule) p0, (DiscountRule) p1);
      case 3:
        return invoke$lambda$4((UnitPriceRule) p0, (UnitPriceRule) p1);
      case 4:
        return invoke$lambda$5((UnitPriceRule) p0, (UnitPriceRule) p1);
      case 5:
        return invoke$lambda$7((UnitPriceRule) p0, (UnitPriceRule) p1);
      case 6:
        return invoke$lambda$8((GenericIdAndNameModel) p0, (GenericIdAndNameModel) p1);
      case 7:
        return invoke$lambda$9((GenericIdAndNameModel) p0, (GenericIdAndNameModel) p1);
      case 8:
        return invoke$lambda$0((Menu) p0, (Menu) p1);
      case 9:
        return invoke$lambda$2((Menu) p0, (Menu) p1);
      case 10:
        return invoke$lambda$3((Menu) p0, (Menu) p1);
      case 11:
        return invoke$lambda$4((DatabaseListModel) p0, (DatabaseListModel) p1);
      case 14:
        return Long.compare(((Long) p0).longValue(), ((Long)p1).longValue());
      // Ascending by top edge: tops 10 and 40 give -30, so the upper view comes first.
      case 15:
        return ((View) p0).getTop() - ((View) p1).getTop();
      // Same ordering as kind 18, but called directly rather than through comp.
      case 17:
        return ((Comparable)p0).compareTo( p1);
      case 18:
      default:
        return comp((Comparable) p0, (Comparable) p1);
    }
  }
  private static final int invoke$lambda$0(UnitPriceRule a, UnitPriceRule b) {
    // compareValues accepts nulls and ranks a null index before any non-null one.
    return ComparisonsKt.compareValues(a.getIndex(), b.getIndex());
  }

  private static final int invoke$lambda$2(DiscountRule a, DiscountRule b) {
    return ComparisonsKt.compareValues(a.getIndex(), b.getIndex());
  }

  private static final int invoke$lambda$3(DiscountRule a, DiscountRule b) {
    return ComparisonsKt.compareValues(a.getIndex(), b.getIndex());
  }

  private static final int invoke$lambda$4(UnitPriceRule a, UnitPriceRule b) {
    return ComparisonsKt.compareValues(a.getIndex(), b.getIndex());
  }

  private static final int invoke$lambda$5(UnitPriceRule a, UnitPriceRule b) {
    return ComparisonsKt.compareValues(a.getIndex(), b.getIndex());
  }

  private static final int invoke$lambda$7(UnitPriceRule a, UnitPriceRule b) {
    return ComparisonsKt.compareValues(a.getIndex(), b.getIndex());
  }

  private static final int invoke$lambda$8( GenericIdAndNameModel a, GenericIdAndNameModel b) {
    // Kind 6 orders by id, with a null id first.
    return ComparisonsKt.compareValues(a.getId(), b.getId());
  }

  private static final int invoke$lambda$9(GenericIdAndNameModel a, GenericIdAndNameModel b) {
    // Lower-casing with Locale.ROOT makes the order ignore case regardless of device language.
    // "apple" and "Banana" compare as "apple" and "banana", so "apple" comes first, where a plain
    // compare would put "Banana" first because 'B' sorts before 'a'.
    String it = a.getName().toLowerCase(Locale.ROOT);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "toLowerCase(...)");
    String b2 = b.getName().toLowerCase(Locale.ROOT);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(b2, "toLowerCase(...)");
    return ComparisonsKt.compareValues(it, b2);
  }

  private static final int invoke$lambda$0( Menu a,  Menu b) {
    return ComparisonsKt.compareValues(a.id, b.id);
  }

  private static final int invoke$lambda$2(Menu a, Menu b) {
    return ComparisonsKt.compareValues(a.id, b.id);
  }

  private static final int invoke$lambda$3(Menu a, Menu b) {
    return ComparisonsKt.compareValues(a.id, b.id);
  }

  /**
   * The arguments are swapped: ids 3 and 7 give compareValues(7, 3), a positive value, so 7 is
   * placed first.
   */
  private static final int invoke$lambda$4( DatabaseListModel a,  DatabaseListModel b) {
    // descending by id
    return ComparisonsKt.compareValues(b.getId(), a.getId());
  }

  /**
   * Used for kind 18 and every unlisted kind; a null first argument throws NullPointerException.
   */
  private int comp( Comparable t1,  Comparable t2) {
    return t1.compareTo(t2);
  }

}
