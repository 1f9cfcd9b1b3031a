/*
 * Single-method receiver for the LocalDate that DatePickerClickListener builds.
 */
package app.ui.callbacks;

import org.threeten.bp.LocalDate;

public interface DateSelectionCallback {
    void onDateSelected(LocalDate localDate);
}
