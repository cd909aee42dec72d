/*
 * Holds 45 resource ids in the 0x7f07 block as public static ints, each named by its own value in
 * hex. A field is a lookup key, not a size in pixels. Because the fields are non-final, none is a
 * compile-time constant, so none can label a switch case.
 */
package resources;

public final class DimenRes {
    /**
     * Worked: 0x7f070000 is 2131165184 and 0x63 is 99, so the value is 2131165283. Each following
     * field in this run adds one, except for a step of two from 0x6c to 0x6e.
     */
    public static int dimen_7f070063 = 2131165283;
    public static int dimen_7f070064 = 2131165284;
    public static int dimen_7f070065 = 2131165285;
    public static int dimen_7f070066 = 2131165286;
    public static int dimen_7f070067 = 2131165287;
    public static int dimen_7f070068 = 2131165288;
    public static int dimen_7f070069 = 2131165289;
    public static int dimen_7f07006a = 2131165290;
    public static int dimen_7f07006b = 2131165291;
    public static int dimen_7f07006c = 2131165292;
    public static int dimen_7f07006e = 2131165294;
    public static int dimen_7f07006f = 2131165295;
    public static int dimen_7f070070 = 2131165296;
    public static int dimen_7f070071 = 2131165297;
    public static int dimen_7f070072 = 2131165298;
    public static int dimen_7f070073 = 2131165299;
    public static int dimen_7f070074 = 2131165300;
    public static int dimen_7f070075 = 2131165301;
    public static int dimen_7f070076 = 2131165302;
    /**
     * Here the listing drops back to 0x29 and runs up to 0x5d, so a field's place in the class
     * says nothing about its numeric order.
     */
    public static int dimen_7f070029 = 2131165225;
    public static int dimen_7f07002b = 2131165227;
    public static int dimen_7f07002c = 2131165228;
    public static int dimen_7f07002d = 2131165229;
    public static int dimen_7f070030 = 2131165232;
    public static int dimen_7f070031 = 2131165233;
    public static int dimen_7f070032 = 2131165234;
    public static int dimen_7f070033 = 2131165235;
    public static int dimen_7f070038 = 2131165240;
    public static int dimen_7f070039 = 2131165241;
    public static int dimen_7f07003a = 2131165242;
    public static int dimen_7f07003c = 2131165244;
    public static int dimen_7f07003d = 2131165245;
    public static int dimen_7f07003e = 2131165246;
    public static int dimen_7f070041 = 2131165249;
    public static int dimen_7f070043 = 2131165251;
    public static int dimen_7f070044 = 2131165252;
    public static int dimen_7f070046 = 2131165254;
    public static int dimen_7f070047 = 2131165255;
    public static int dimen_7f070048 = 2131165256;
    public static int dimen_7f07004e = 2131165262;
    public static int dimen_7f070059 = 2131165273;
    public static int dimen_7f07005a = 2131165274;
    public static int dimen_7f07005b = 2131165275;
    public static int dimen_7f07005c = 2131165276;
    public static int dimen_7f07005d = 2131165277;
}
