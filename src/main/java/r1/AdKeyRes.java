/*
 * Exposes resource IDs from R as static int fields, for code that needs a plain int ID.
 */
package r1;

import com.evvelix.nightvision.R;

/**
 * String resource IDs, pointing at the generated R.
 */
public final class AdKeyRes {
    public static int video_path_key = R.string.video_path_key;
    /**
     * The field name differs from the resource it holds, saved_media_folder.
     */
    public static int app_folder = R.string.saved_media_folder;
    public static int video_folder = R.string.video_folder;
    public static int tab_one_title = R.string.tab_one_title;
    public static int tab_two_title = R.string.tab_two_title;
    public static int AD_INTERS_KEY = R.string.IS_ADX_BANNER;
    public static int APP_NAME = R.string.app_name;
    public static int TERMS_TITLE = R.string.terms_title;
}
