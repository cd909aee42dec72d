package r1;

import com.evvelix.nightvision.R;

/**
 * Layout resource IDs, pointing at the generated R.
 */
public final class LayoutRes {
    public static int dialog_progress = R.layout.dialog_progress;
    public static int dialog_rate = R.layout.dialog_rate;
    public static int activity_splash = R.layout.activity_splash;
}
