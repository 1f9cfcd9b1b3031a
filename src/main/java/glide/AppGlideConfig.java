package glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

/**
 * Abstract base class for app-wide Glide configuration.
 */
public abstract class AppGlideConfig {
	/**
	 * Applies global Glide options for the app.
	 * Subclasses can override to customize.
	 */
	public void applyOptions(Context context, GlideBuilder builder) {
	}

	/**
	 * Registers application-specific modules/components.
	 * Subclasses can override to customize.
	 */
	public void registerComponents(Context context, Glide glide, Registry registry) {
	}
}
