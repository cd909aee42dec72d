/*
 * Holds four resource ids in the 0x7f11 block as non-final ints, each named by its own hex value.
 */
package resources;

public final class StyleRes {
    public static int style_7f110004 = 2131820548;
    public static int style_7f110210 = 2131821072;
    public static int style_7f11021d = 2131821085;
    public static int style_7f11021e = 2131821086;
}
