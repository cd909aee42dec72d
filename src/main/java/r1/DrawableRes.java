package r1;

import com.evvelix.nightvision.R;

/**
 * Drawable resource IDs, pointing at the generated R.
 */
public final class DrawableRes {
    public static int ic_stop = R.drawable.ic_stop;
    public static int ic_video = R.drawable.ic_video;
    public static int ic_photo = R.drawable.ic_photo;
}
