/*
 * Holds eleven resource ids in the 0x7f10 block as non-final static ints, each named by its own
 * hex value.
 */
package resources;

public final class StringRes {
    /**
     * Worked: 0x7f100000 is 2131755008, and adding 1 gives 2131755009.
     */
    public static int string_7f100001 = 2131755009;
    public static int string_7f100008 = 2131755016;
    public static int string_7f100009 = 2131755017;
    public static int string_7f10000a = 2131755018;
    public static int string_7f10000b = 2131755019;
    public static int string_7f10000c = 2131755020;
    public static int string_7f10000d = 2131755021;
    public static int string_7f10000e = 2131755022;
    public static int string_7f10000f = 2131755023;
    public static int string_7f100010 = 2131755024;
    public static int string_7f100011 = 2131755025;
}
