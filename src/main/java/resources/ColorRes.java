/*
 * Holds thirteen resource ids in the 0x7f06 block as non-final static ints, each named by its own
 * hex value.
 */
package resources;

public final class ColorRes {
    /**
     * Worked: 0x7f060000 is 2131099648, and adding 0x301 (769) gives 2131100417.
     */
    public static int color_7f060301 = 2131100417;
    public static int color_7f060302 = 2131100418;
    public static int color_7f06030e = 2131100430;
    public static int color_7f06030f = 2131100431;
    public static int color_7f06032e = 2131100462;
    public static int color_7f06032f = 2131100463;
    public static int color_7f060333 = 2131100467;
    public static int color_7f060334 = 2131100468;
    public static int color_7f060335 = 2131100469;
    public static int color_7f060616 = 2131101206;
    public static int color_7f060617 = 2131101207;
    public static int color_7f060619 = 2131101209;
    public static int color_7f06061a = 2131101210;
}
