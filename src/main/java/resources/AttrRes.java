/*
 * Holds 39 resource ids in the 0x7f03 block as public static ints, each named by its own value in
 * hex. Every one of them also appears in StyleableRes.styleable_01010057_size127, so an attr field
 * and an index field there can refer to the same entry. The fields are not final, so none is a
 * compile-time constant and none can label a switch case.
 */
package resources;

public final class AttrRes {
    /**
     * Worked: 0x7f030000 is 2130903040, and adding 4 gives 2130903044. That id sits at position 4
     * of styleable_01010057_size127.
     */
    public static int attr_7f030004 = 2130903044;
    public static int attr_7f030005 = 2130903045;
    public static int attr_7f030007 = 2130903047;
    public static int attr_7f030009 = 2130903049;
    public static int attr_7f03000a = 2130903050;
    public static int attr_7f0301b7 = 2130903479;
    public static int attr_7f0301bd = 2130903485;
    public static int attr_7f03025e = 2130903646;
    public static int attr_7f0302ef = 2130903791;
    public static int attr_7f0302f0 = 2130903792;
    public static int attr_7f0303ad = 2130903981;
    public static int attr_7f0303d2 = 2130904018;
    public static int attr_7f0303d4 = 2130904020;
    /**
     * From here on the fields are not in numeric order, so look an id up by its name.
     */
    public static int attr_7f03000b = 2130903051;
    public static int attr_7f03000c = 2130903052;
    public static int attr_7f03000e = 2130903054;
    public static int attr_7f03001a = 2130903066;
    public static int attr_7f0303ef = 2130904047;
    public static int attr_7f03001e = 2130903070;
    public static int attr_7f030021 = 2130903073;
    public static int attr_7f030022 = 2130903074;
    public static int attr_7f03002c = 2130903084;
    public static int attr_7f03002d = 2130903085;
    public static int attr_7f03002e = 2130903086;
    public static int attr_7f030040 = 2130903104;
    public static int attr_7f03041d = 2130904093;
    public static int attr_7f030098 = 2130903192;
    public static int attr_7f0300b4 = 2130903220;
    public static int attr_7f0300bf = 2130903231;
    public static int attr_7f0300f5 = 2130903285;
    public static int attr_7f03049d = 2130904221;
    public static int attr_7f0300f7 = 2130903287;
    public static int attr_7f0300f9 = 2130903289;
    public static int attr_7f0300fa = 2130903290;
    public static int attr_7f0300fb = 2130903291;
    public static int attr_7f03012c = 2130903340;
    public static int attr_7f0304e0 = 2130904288;
    public static int attr_7f0304e1 = 2130904289;
    public static int attr_7f03019c = 2130903452;
}
