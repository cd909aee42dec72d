/*
 * Pairs attribute-id arrays with int positions into them, so code can read attributes in an
 * array's order and pick one out by its matching index field. Every array is in ascending order,
 * which puts platform-range ids (0x0101...) ahead of app ids (0x7f03...). Several arrays start
 * with the same id, so only the size suffix tells them apart, and an index field is meaningful
 * only against the array whose name prefixes it. Every field is public, static and not final, so
 * any caller could change arrays and positions; readers assume they stay as declared.
 */
package resources;

// Each array is named after its first attribute id in hex and its length;
// each index field names the array it points into and the position it holds.
public final class StyleableRes {
    /**
     * Worked: index2 of styleable_7f030049_size6 selects 2130903272, while the same position in
     * styleable_7f030049_size29 holds 2130903121. That difference is why the size is part of the
     * name.
     */
    public static int styleable_7f030049_size6_index2 = 2;
    /**
     * Every index field's value equals the number after "index" in its name and is below the size
     * in its name. Index fields for different arrays are interleaved, so group them by prefix, not
     * by their place in the class.
     */
    public static int styleable_01010057_size127_index1 = 1;
    public static int styleable_01010002_size23_index4 = 4;
    public static int styleable_010100af_size30_index2 = 2;
    public static int styleable_7f030049_size6_index3 = 3;
    /**
     * Worked: position 86 of styleable_01010057_size127 is 2130903980. Position 87 holds
     * 2130903981, the value of AttrRes.attr_7f0303ad.
     */
    public static int styleable_01010057_size127_index86 = 86;
    public static int styleable_01010002_size23_index5 = 5;
    public static int styleable_010100af_size30_index3 = 3;
    public static int styleable_7f030049_size6_index4 = 4;
    /**
     * index116 selects 2130904330. Positions 117 to 126 hold the consecutive ids 2130904344 to
     * 2130904353, so those ten fields step by one in both position and id.
     */
    public static int styleable_01010057_size127_index116 = 116;
    public static int styleable_01010002_size23_index6 = 6;
    public static int styleable_010100af_size30_index4 = 4;
    public static int styleable_7f030049_size6_index5 = 5;
    public static int styleable_01010057_size127_index117 = 117;
    public static int styleable_01010002_size23_index7 = 7;
    public static int styleable_010100af_size30_index5 = 5;
    public static int styleable_01010057_size127_index118 = 118;
    public static int styleable_01010002_size23_index8 = 8;
    public static int styleable_010100af_size30_index6 = 6;
    public static int styleable_01010057_size127_index119 = 119;
    public static int styleable_01010002_size23_index9 = 9;
    public static int styleable_010100af_size30_index7 = 7;
    /**
     * Declared without a value, so Java gives it 0. Every _index0 field in this class is written
     * this way and reads the first entry of its array.
     */
    public static int styleable_010100f2_size8_index0;
    public static int styleable_01010057_size127_index120 = 120;
    public static int styleable_01010002_size23_index10 = 10;
    public static int styleable_010100af_size30_index8 = 8;
    public static int styleable_010100f2_size8_index1 = 1;
    public static int styleable_01010057_size127_index121 = 121;
    public static int styleable_01010002_size23_index11 = 11;
    public static int styleable_010100af_size30_index9 = 9;
    public static int styleable_010100f2_size8_index2 = 2;
    public static int styleable_01010057_size127_index122 = 122;
    public static int styleable_01010002_size23_index12 = 12;
    public static int styleable_010100af_size30_index10 = 10;
    public static int styleable_010100f2_size8_index3 = 3;
    public static int styleable_01010057_size127_index123 = 123;
    public static int styleable_01010002_size23_index13 = 13;
    public static int styleable_010100af_size30_index11 = 11;
    public static int styleable_010100f2_size8_index4 = 4;
    public static int styleable_01010057_size127_index124 = 124;
    public static int styleable_01010002_size23_index14 = 14;
    public static int styleable_010100af_size30_index12 = 12;
    public static int styleable_010100f2_size8_index5 = 5;
    public static int styleable_01010057_size127_index125 = 125;
    public static int styleable_01010002_size23_index15 = 15;
    public static int styleable_010100af_size30_index13 = 13;
    public static int styleable_010100f2_size8_index6 = 6;
    public static int styleable_01010057_size127_index126 = 126;
    public static int styleable_01010002_size23_index16 = 16;
    public static int styleable_010100af_size30_index14 = 14;
    public static int styleable_010100f2_size8_index7 = 7;
    public static int styleable_01010002_size23_index17 = 17;
    public static int styleable_010100af_size30_index15 = 15;
    /**
     * styleable_7f03002f_size1 has one entry, so 0 is its only valid position.
     */
    public static int styleable_7f03002f_size1_index0;
    public static int styleable_01010002_size23_index18 = 18;
    public static int styleable_010100af_size30_index16 = 16;
    public static int styleable_01010002_size23_index19 = 19;
    public static int styleable_010100af_size30_index17 = 17;
    public static int styleable_01010119_size4_index1 = 1;
    public static int styleable_01010108_size4_index0;
    public static int styleable_01010002_size23_index20 = 20;
    public static int styleable_010100af_size30_index18 = 18;
    public static int styleable_01010119_size4_index2 = 2;
    public static int styleable_01010108_size4_index1 = 1;
    public static int styleable_01010002_size23_index21 = 21;
    public static int styleable_010100af_size30_index19 = 19;
    public static int styleable_01010119_size4_index3 = 3;
    public static int styleable_01010108_size4_index2 = 2;
    public static int styleable_01010002_size23_index22 = 22;
    public static int styleable_010100af_size30_index20 = 20;
    public static int styleable_01010108_size4_index3 = 3;
    public static int styleable_010100af_size30_index21 = 21;
    /**
     * Position 0 of styleable_01010142_size4 is 16843074, its one platform-range id; positions 1
     * to 3 hold the app ids 2130904262 to 2130904264.
     */
    public static int styleable_01010142_size4_index0;
    /**
     * In styleable_010100ae_size9, positions 0 to 6 are platform-range and 7 and 8 are app-range,
     * so index7 and index8 select 2130904008 and 2130904125.
     */
    public static int styleable_010100ae_size9_index1 = 1;
    public static int styleable_010100af_size30_index22 = 22;
    public static int styleable_01010142_size4_index1 = 1;
    /**
     * styleable_01010107_size4 and styleable_01010108_size4 begin one apart, at 16843015 and
     * 16843016, yet they are separate four-entry arrays with separate index fields.
     */
    public static int styleable_01010107_size4_index0;
    public static int styleable_010100ae_size9_index5 = 5;
    public static int styleable_010100af_size30_index23 = 23;
    public static int styleable_01010142_size4_index2 = 2;
    public static int styleable_01010107_size4_index1 = 1;
    public static int styleable_010100ae_size9_index7 = 7;
    public static int styleable_010100af_size30_index24 = 24;
    public static int styleable_01010142_size4_index3 = 3;
    public static int styleable_01010107_size4_index2 = 2;
    public static int styleable_010100ae_size9_index8 = 8;
    public static int styleable_010100af_size30_index25 = 25;
    public static int styleable_01010107_size4_index3 = 3;
    public static int styleable_010100af_size30_index26 = 26;
    public static int styleable_01010034_size7_index0;
    public static int styleable_01010176_size3_index0;
    public static int styleable_010100af_size30_index27 = 27;
    public static int styleable_01010034_size7_index1 = 1;
    public static int styleable_01010176_size3_index2 = 2;
    public static int styleable_010100af_size30_index28 = 28;
    /**
     * styleable_7f030049_size29_index0 and styleable_7f030049_size6_index0 both read 0 and both
     * select 2130903113, the shared first id; higher positions differ between the two arrays.
     */
    public static int styleable_7f030049_size29_index0;
    public static int styleable_01010034_size7_index2 = 2;
    /**
     * styleable_010100af_size9 and styleable_010100af_size30 both begin with 16842927 but differ
     * at position 1 (16842948 against 16843072), so their index fields must not be swapped.
     */
    public static int styleable_010100af_size9_index0;
    public static int styleable_010100af_size30_index29 = 29;
    public static int styleable_7f030049_size29_index1 = 1;
    public static int styleable_01010034_size7_index3 = 3;
    public static int styleable_010100af_size9_index1 = 1;
    public static int styleable_7f030049_size29_index2 = 2;
    public static int styleable_01010034_size7_index4 = 4;
    public static int styleable_010100af_size9_index2 = 2;
    public static int styleable_7f0303a3_size2_index0;
    public static int styleable_01010000_size5_index0;
    public static int styleable_7f030049_size29_index3 = 3;
    public static int styleable_01010034_size7_index5 = 5;
    public static int styleable_010100af_size9_index3 = 3;
    public static int styleable_7f0303a3_size2_index1 = 1;
    /**
     * Position 4 is the last entry of styleable_01010000_size5, id 2130904242.
     */
    public static int styleable_01010000_size5_index4 = 4;
    /**
     * Worked: position 7 of styleable_7f030049_size29 is 2130903360.
     */
    public static int styleable_7f030049_size29_index7 = 7;
    public static int styleable_01010034_size7_index6 = 6;
    public static int styleable_010100af_size9_index4 = 4;
    public static int styleable_7f030049_size29_index9 = 9;
    public static int styleable_010100af_size9_index5 = 5;
    public static int styleable_010100d4_size3_index0;
    public static int styleable_7f030049_size29_index10 = 10;
    /**
     * The name styleable_01010034 covers three arrays, of sizes 7, 22 and 29. Each starts with
     * 16842804 and then they differ, so position 1 is 16843117, 2130903106 or 16842970 depending
     * on the size suffix.
     */
    public static int styleable_01010034_size22_index1 = 1;
    public static int styleable_010100af_size9_index6 = 6;
    public static int styleable_010100b2_size5_index0;
    public static int styleable_010100d4_size3_index1 = 1;
    public static int styleable_7f030049_size29_index12 = 12;
    public static int styleable_01010034_size22_index2 = 2;
    public static int styleable_010100af_size9_index7 = 7;
    public static int styleable_010100b2_size5_index1 = 1;
    public static int styleable_010100d4_size3_index2 = 2;
    public static int styleable_7f030049_size29_index13 = 13;
    public static int styleable_01010034_size22_index3 = 3;
    public static int styleable_010100af_size9_index8 = 8;
    public static int styleable_010100b2_size5_index2 = 2;
    public static int styleable_7f030049_size29_index14 = 14;
    public static int styleable_01010034_size22_index4 = 4;
    public static int styleable_010100b2_size5_index3 = 3;
    public static int styleable_010100d0_size3_index0;
    public static int styleable_7f030049_size29_index15 = 15;
    public static int styleable_01010034_size22_index5 = 5;
    public static int styleable_010100b2_size5_index4 = 4;
    public static int styleable_010100d0_size3_index1 = 1;
    public static int styleable_7f030049_size29_index17 = 17;
    public static int styleable_01010034_size22_index6 = 6;
    /**
     * styleable_010102ac_size2 holds two adjacent platform-range ids, 16843436 and 16843437, at
     * positions 0 and 1.
     */
    public static int styleable_010102ac_size2_index0;
    public static int styleable_010100d0_size3_index2 = 2;
    public static int styleable_7f030049_size29_index20 = 20;
    public static int styleable_01010034_size22_index7 = 7;
    public static int styleable_010102ac_size2_index1 = 1;
    public static int styleable_7f030049_size29_index22 = 22;
    public static int styleable_01010034_size22_index8 = 8;
    public static int styleable_01010095_size16_index0;
    public static int styleable_7f030049_size29_index25 = 25;
    public static int styleable_01010034_size22_index9 = 9;
    /**
     * 16842766 sits at position 0 of styleable_0101000e_size6 but at position 1 of
     * styleable_01010002_size23, so the same id takes different index fields in different arrays.
     */
    public static int styleable_0101000e_size6_index0;
    public static int styleable_01010095_size16_index1 = 1;
    public static int styleable_7f030049_size29_index26 = 26;
    public static int styleable_01010034_size22_index10 = 10;
    public static int styleable_0101000e_size6_index1 = 1;
    public static int styleable_01010095_size16_index2 = 2;
    public static int styleable_7f030049_size29_index27 = 27;
    public static int styleable_01010034_size22_index11 = 11;
    public static int styleable_0101000e_size6_index2 = 2;
    public static int styleable_01010095_size16_index3 = 3;
    /**
     * Position 28 is the last entry of styleable_7f030049_size29, id 2130904285, which is also the
     * last entry of styleable_7f030049_size6.
     */
    public static int styleable_7f030049_size29_index28 = 28;
    public static int styleable_01010034_size22_index12 = 12;
    public static int styleable_0101000e_size6_index3 = 3;
    public static int styleable_01010095_size16_index10 = 10;
    public static int styleable_01010034_size22_index13 = 13;
    public static int styleable_0101000e_size6_index4 = 4;
    public static int styleable_01010095_size16_index11 = 11;
    /**
     * styleable_010100b3_size1 holds only 16842931, the same first id as the four-entry
     * styleable_010100b3_size4.
     */
    public static int styleable_010100b3_size1_index0;
    public static int styleable_01010034_size22_index14 = 14;
    public static int styleable_0101000e_size6_index5 = 5;
    /**
     * Positions 12 to 15 of styleable_01010095_size16 hold the same four app ids that sit at
     * positions 16, 17, 20 and 21 of styleable_01010034_size22, so one attribute can have a
     * different index field for each array.
     */
    public static int styleable_01010095_size16_index12 = 12;
    public static int styleable_01010034_size22_index15 = 15;
    public static int styleable_01010095_size16_index13 = 13;
    public static int styleable_0101013f_size1_index0;
    public static int styleable_01010034_size22_index18 = 18;
    /**
     * In styleable_01010002_size23, positions 0 to 12 are platform-range ids and positions 13 to
     * 22 are app ids.
     */
    public static int styleable_01010002_size23_index0;
    public static int styleable_01010095_size16_index14 = 14;
    public static int styleable_01010034_size22_index19 = 19;
    public static int styleable_01010002_size23_index1 = 1;
    public static int styleable_01010095_size16_index15 = 15;
    public static int styleable_01010002_size23_index2 = 2;
    public static int styleable_7f030049_size6_index0;
    /**
     * Position 0 of the 127-entry array is 16842839 and position 1 is 16842926; every position
     * from 2 onward is an app id.
     */
    public static int styleable_01010057_size127_index0;
    public static int styleable_01010002_size23_index3 = 3;
    /**
     * In styleable_010100af_size30 only positions 0 and 1 are platform-range; index29 selects
     * 2130904283, the last entry.
     */
    public static int styleable_010100af_size30_index0;
    /**
     * Holds app ids only: 29 entries, the first 2130903113 and the last 2130904285. The id
     * 2130904003 at position 22 also appears at position 17 of styleable_010100af_size30 and as
     * the last entry of styleable_010100b2_size5.
     */
    public static int[] styleable_7f030049_size29 = {2130903113, 2130903120, 2130903121, 2130903356, 2130903357, 2130903358, 2130903359,
            2130903360, 2130903361, 2130903434, 2130903453, 2130903454, 2130903486, 2130903616, 2130903624, 2130903630,
            2130903631, 2130903635, 2130903652, 2130903675, 2130903800, 2130903953, 2130904003, 2130904010, 2130904011,
            2130904131, 2130904135, 2130904271, 2130904285};
    public static int[] styleable_010100b3_size1 = {16842931};
    public static int[] styleable_0101013f_size1 = {16843071};
    /**
     * A zero-length array: reading by it yields no attributes, and any index into it throws
     * ArrayIndexOutOfBoundsException. styleableEmpty is a separate zero-length array, so the two
     * match in content but are not equal by ==.
     */
    public static int[] styleableNone = new int[0];
    /**
     * Five of its six ids also appear in the 29-entry array with the same first id; 2130903272 at
     * position 2 is the one that does not.
     */
    public static int[] styleable_7f030049_size6 = {2130903113, 2130903120, 2130903272, 2130903616, 2130904135, 2130904285};
    public static int[] styleable_7f0301d9_size2 = {2130903513, 2130903659};
    /**
     * One platform-range id at position 0, then seven app ids; index fields 0 to 7 cover every
     * position.
     */
    public static int[] styleable_010100f2_size8 = {16842994, 2130903188, 2130903191, 2130903789, 2130903790, 2130903949, 2130904074,
            2130904082};
    public static int[] styleableEmpty = new int[0];
    /**
     * Position 0 is the platform-range id 16843033; positions 1 to 3 are 2130904100, 2130904268
     * and 2130904269.
     */
    public static int[] styleable_01010119_size4 = {16843033, 2130904100, 2130904268, 2130904269};
    public static int[] styleable_01010142_size4 = {16843074, 2130904262, 2130904263, 2130904264};
    /**
     * All seven ids are platform-range: 16842804, then 16843117 to 16843120, then 16843666 and
     * 16843667.
     */
    public static int[] styleable_01010034_size7 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] styleable_01010034_size22 = {16842804, 2130903106, 2130903107, 2130903108, 2130903109, 2130903110, 2130903466,
            2130903467, 2130903468, 2130903469, 2130903471, 2130903472, 2130903473, 2130903474, 2130903490, 2130903546,
            2130903582, 2130903592, 2130903703, 2130903782, 2130904177, 2130904232};
    /**
     * Holds 127 ids, two platform-range then 125 app ids. It contains every value in AttrRes, for
     * example attr_7f030004 at position 4, attr_7f03019c (2130903452) at position 63 and
     * attr_7f0303ad (2130903981) at position 87.
     */
    public static int[] styleable_01010057_size127 = {16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046,
            2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056,
            2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065,
            2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074,
            2130903079, 2130903083, 2130903084, 2130903085, 2130903086, 2130903104, 2130903161, 2130903180, 2130903181,
            2130903182, 2130903183, 2130903184, 2130903192, 2130903193, 2130903220, 2130903231, 2130903285, 2130903286,
            2130903287, 2130903289, 2130903290, 2130903291, 2130903292, 2130903317, 2130903319, 2130903340, 2130903371,
            2130903450, 2130903451, 2130903452, 2130903456, 2130903461, 2130903479, 2130903480, 2130903483, 2130903484,
            2130903485, 2130903630, 2130903646, 2130903785, 2130903786, 2130903787, 2130903788, 2130903791, 2130903792,
            2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903980, 2130903981,
            2130903982, 2130904002, 2130904004, 2130904018, 2130904020, 2130904021, 2130904022, 2130904046, 2130904047,
            2130904048, 2130904049, 2130904092, 2130904093, 2130904142, 2130904200, 2130904202, 2130904203, 2130904204,
            2130904206, 2130904207, 2130904208, 2130904209, 2130904220, 2130904221, 2130904288, 2130904289, 2130904291,
            2130904292, 2130904330, 2130904344, 2130904345, 2130904346, 2130904347, 2130904348, 2130904349, 2130904350,
            2130904351, 2130904352, 2130904353};
    /**
     * A single app id, 2130903087, which is 0x7f03002f.
     */
    public static int[] styleable_7f03002f_size1 = {2130903087};
    /**
     * Starts with 16843016, then 2130903217 to 2130903219; styleable_01010107_size4 on the next
     * line starts one lower, at 16843015, and is a separate array.
     */
    public static int[] styleable_01010108_size4 = {16843016, 2130903217, 2130903218, 2130903219};
    public static int[] styleable_01010107_size4 = {16843015, 2130903185, 2130903194, 2130903195};
    /**
     * Eight app ids, from 2130903099 to 2130904243.
     */
    public static int[] styleable_7f03003b_size8 = {2130903099, 2130903100, 2130903141, 2130903284, 2130903470, 2130903598, 2130904091,
            2130904243};
    /**
     * Positions 0 to 4 are platform-range and 5 to 8 are app-range. Position 5, 2130903454, is
     * also at position 11 of styleable_7f030049_size29.
     */
    public static int[] styleable_010100af_size9 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903454, 2130903459, 2130903887,
            2130904069};
    /**
     * Same first id as the one-entry styleable_010100b3_size1, followed by three more
     * platform-range ids.
     */
    public static int[] styleable_010100b3_size4 = {16842931, 16842996, 16842997, 16843137};
    public static int[] styleable_010102ac_size2 = {16843436, 16843437};
    /**
     * All six ids are platform-range, running from 16842766 to 16843232.
     */
    public static int[] styleable_0101000e_size6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] styleable_01010002_size23 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903089, 2130903355,
            2130903641, 2130903642, 2130903960, 2130904067, 2130904294};
    /**
     * Its first id, 16842926, is the same as position 1 of styleable_01010057_size127.
     */
    public static int[] styleable_010100ae_size9 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904008,
            2130904125};
    /**
     * Two platform-range ids, then one app id, 2130903969; the index fields cover positions 0 and
     * 2.
     */
    public static int[] styleable_01010176_size3 = {16843126, 16843465, 2130903969};
    public static int[] styleable_7f03042f_size1 = {2130904111};
    /**
     * Two app ids, 2130903971 and 2130903978, selected by the index0 and index1 fields.
     */
    public static int[] styleable_7f0303a3_size2 = {2130903971, 2130903978};
    /**
     * Same size as styleable_7f030049_size29 but with a different first id, 16842804; seven
     * platform-range ids come before 22 app ids.
     */
    public static int[] styleable_01010034_size29 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903092,
            2130903093, 2130903105, 2130903112, 2130903122, 2130903265, 2130903345, 2130903444, 2130903600, 2130903615,
            2130903623, 2130903643, 2130903705, 2130904015, 2130904016, 2130904043, 2130904044, 2130904045, 2130904130,
            2130904139, 2130904325, 2130904336};
    /**
     * Four platform-range ids, then 2130904003 at position 4, the entry that this array's index4
     * field selects.
     */
    public static int[] styleable_010100b2_size5 = {16842930, 16843126, 16843131, 16843362, 2130904003};
    /**
     * Three platform-range ids, including 16843074, which is also first in
     * styleable_01010142_size4; then eleven app ids.
     */
    public static int[] styleable_01010124_size14 = {16843044, 16843045, 16843074, 2130904073, 2130904094, 2130904140, 2130904141, 2130904143,
            2130904254, 2130904255, 2130904256, 2130904299, 2130904311, 2130904312};
    /**
     * Twelve platform-range ids, then four app ids; position 10 is 16843692 and position 11 is
     * 16844165.
     */
    public static int[] styleable_01010095_size16 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903582, 2130903592, 2130904177, 2130904232};
    /**
     * Two platform-range ids, then 28 app ids. Positions 5 to 10, holding 2130903356 to
     * 2130903361, match positions 3 to 8 of styleable_7f030049_size29.
     */
    public static int[] styleable_010100af_size30 = {16842927, 16843072, 2130903186, 2130903273, 2130903274, 2130903356, 2130903357,
            2130903358, 2130903359, 2130903360, 2130903361, 2130903800, 2130903802, 2130903879, 2130903888, 2130903950,
            2130903951, 2130904003, 2130904131, 2130904133, 2130904134, 2130904271, 2130904275, 2130904276, 2130904277,
            2130904278, 2130904279, 2130904280, 2130904282, 2130904283};
    /**
     * Two platform-range ids, 16842752 and 16842970, then three app ids.
     */
    public static int[] styleable_01010000_size5 = {16842752, 16842970, 2130903973, 2130903976, 2130904242};
    /**
     * One platform-range id, then 2130903122 and 2130903123; 2130903122 is also at position 11 of
     * styleable_01010034_size29.
     */
    public static int[] styleable_010100d4_size3 = {16842964, 2130903122, 2130903123};
    /**
     * Three platform-range ids. 16842960 at position 0 is also at position 2 of
     * styleable_01010002_size23 and at position 1 of styleable_0101000e_size6.
     */
    public static int[] styleable_010100d0_size3 = {16842960, 16842994, 16842995};
}
