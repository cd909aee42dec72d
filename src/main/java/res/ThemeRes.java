package res;

import com.evvelix.nightvision.R;

/**
 * Style resource IDs, pointing at the generated R.
 */
public final class ThemeRes {
    public static int alertDialog = R.style.AlertDialogTheme;
}
