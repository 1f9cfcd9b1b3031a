/*
 * Declares one method returning a View, for types that supply one.
 */
package view;

import android.view.View;

public interface ViewProvider {
	View getView();
}
