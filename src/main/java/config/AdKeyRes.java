package config;

import com.evvelix.nightvision.R;

/**
 * String resource IDs of the ad setup, pointing at the generated R.
 */
public final class AdKeyRes {
    public static int IRON_ADS = R.string.IS_ADX_BANNER;
}
