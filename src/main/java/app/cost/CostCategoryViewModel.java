/*
 * Inherits all behaviour from FilterSelectionViewModel under its own type name.
 */
package app.cost;

import app.ui.base.FilterSelectionViewModel;

public final class CostCategoryViewModel extends FilterSelectionViewModel {
}
