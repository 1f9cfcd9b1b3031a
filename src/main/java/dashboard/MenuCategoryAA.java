/*
 * One shared INSTANCE, used as category in Menu.menus only.
 */
package dashboard;

import com.bumptech.glide.d_2;

public final class MenuCategoryAA extends d_2 {
    public static final MenuCategoryAA INSTANCE = new MenuCategoryAA();
}
