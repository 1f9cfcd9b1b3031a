/*
 * One shared INSTANCE, used as category by both Menu lists.
 */
package dashboard;

import com.bumptech.glide.d_2;

public final class MenuCategoryJ extends d_2 {
    public static final MenuCategoryJ INSTANCE = new MenuCategoryJ();
}
