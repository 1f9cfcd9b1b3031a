/*
 * One shared INSTANCE, used as category by both Menu lists.
 */
package dashboard;

import com.bumptech.glide.d_2;

public final class MenuCategoryS extends d_2 {
    public static final MenuCategoryS INSTANCE = new MenuCategoryS();
}
