package res;

import com.evvelix.nightvision.R;

/**
 * String resource IDs of the preview screens, pointing at the generated R.
 */
public final class AdKeyRes {
    public static int appKey = R.string.IS_ADX_BANNER;
    public static int shareText = R.string.multi_send_alertTxt;
    public static int deleteMessage = R.string.delete_message;
    public static int deleteButton = R.string.yes_btnLabel;
    public static int cancelButton = R.string.no_btnLabel;
    public static int extraFilePath = R.string.video_path_key;
    public static int extraSkipReview = R.string.fromCamera_key;
    public static int loadingText = R.string.load_image_ad;
}
