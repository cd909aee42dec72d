/*
 * Holds 33 resource ids in the 0x7f09 block as public static ints, each named by its own value in
 * hex. Matching against one is a plain int comparison. Because the fields are not final, they
 * cannot serve as switch case labels.
 */
package resources;

public final class IdRes {
    /**
     * Worked: 0x7f090000 is 2131296256, and adding 0x37 (55) gives 2131296311.
     */
    public static int id_7f090037 = 2131296311;
    /**
     * The opening fields alternate between a low run starting near 0x37 and a high run starting
     * near 0x1ea, so neighbouring fields are not neighbouring ids.
     */
    public static int id_7f0901ea = 2131296746;
    public static int id_7f090038 = 2131296312;
    public static int id_7f090205 = 2131296773;
    public static int id_7f090039 = 2131296313;
    public static int id_7f090206 = 2131296774;
    public static int id_7f09003c = 2131296316;
    public static int id_7f090213 = 2131296787;
    public static int id_7f09003d = 2131296317;
    public static int id_7f090214 = 2131296788;
    public static int id_7f09003f = 2131296319;
    public static int id_7f090215 = 2131296789;
    public static int id_7f090043 = 2131296323;
    public static int id_7f090219 = 2131296793;
    public static int id_7f090045 = 2131296325;
    public static int id_7f090046 = 2131296326;
    public static int id_7f09004b = 2131296331;
    public static int id_7f09006c = 2131296364;
    public static int id_7f090089 = 2131296393;
    public static int id_7f09008a = 2131296394;
    public static int id_7f090093 = 2131296403;
    public static int id_7f090094 = 2131296404;
    public static int id_7f0900a5 = 2131296421;
    public static int id_7f0900c5 = 2131296453;
    public static int id_7f0900ee = 2131296494;
    public static int id_7f09013e = 2131296574;
    public static int id_7f09018b = 2131296651;
    public static int id_7f0901b5 = 2131296693;
    public static int id_7f0901b6 = 2131296694;
    public static int id_7f0901b7 = 2131296695;
    public static int id_7f0901c8 = 2131296712;
    public static int id_7f0901d6 = 2131296726;
    public static int id_7f0901d9 = 2131296729;
}
