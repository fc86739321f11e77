/*
 * Groups fixed integer values into nested holder classes, one per kind of item, so other code can
 * refer to each item by a named constant instead of a bare number. Every int field is static,
 * final and set from a literal, which makes it a compile-time constant that javac copies into each
 * class that reads it; a changed value reaches those readers only after they are recompiled.
 * Styleable is the only class with runtime work: its static initializer builds int arrays once,
 * and its small index constants are positions inside those arrays. Outside Styleable, each
 * constant's name repeats its own value, so a name and its value must always be edited together.
 */
package com.allatra.koyomimonogatari;

// Resource identifiers used by the app.
public final class AppResources
{
    // Attribute index constants and attribute id arrays.
    public static final class Styleable {
        /**
         * Each indexN or indexN_M constant holds N, meant as a zero-based position into one of the
         * attrs arrays built in the static block below; names that differ only after the
         * underscore hold the same value. Within this class nothing links a constant to a
         * particular array, and a position is valid only when it is less than that array's length.
         * For example 14 fits the 16-, 17-, 25-, 27- and 110-element arrays but not the 14-element
         * attrs2130771971_2130772028, whose last slot is 13.
         */
        public static final int index14 = 14;
        /**
         * 108 is past the end of every array except the 110-element attrs16842839_2130772227.
         * There it is the second-to-last slot: slot k for k of 2 or more holds 2130772118 plus k,
         * so slot 108 holds 2130772226. Used on any other array it raises
         * ArrayIndexOutOfBoundsException.
         */
        public static final int index108 = 108;
        /**
         * 2 is the first position that needs an array of at least three elements, so it is out of
         * range for one- and two-element arrays such as attrs16842931 or
         * attrs2130772008_2130772009. It is the last slot of each three-element array, for example
         * 2130772001 in attrs2130771999_2130772001.
         */
        public static final int index2 = 2;
        /**
         * 3 is the last slot of the two four-element arrays: 16843137 in attrs16842931_16843137
         * and 2130771995 in attrs16843126_2130771995. It is one past the end of every
         * three-element array.
         */
        public static final int index3 = 3;
        /**
         * 1 is the last slot of each two-element array and out of range only for the one-element
         * arrays and attrsEmpty.
         */
        public static final int index1 = 1;
        /**
         * Same value as index1 under another name; because javac copies both values into readers,
         * nothing at run time tells the two apart.
         */
        public static final int index1_2 = 1;
        /**
         * Like every index from 27 upward, 97 fits only the 110-element array, where it selects
         * 2130772118 plus 97, that is 2130772215.
         */
        public static final int index97 = 97;
        /**
         * 7 is the last slot of both eight-element arrays: 2130772044 in
         * attrs2130772037_2130772044 and 2130772060 in attrs16842926_2130772060.
         */
        public static final int index7 = 7;
        /**
         * 8 is the last slot of the two nine-element arrays, holding 2130772052 in
         * attrs16842927_2130772052 and 2130772010 in attrs16842901_2130772010, and one past the
         * end of the eight-element ones.
         */
        public static final int index8 = 8;
        /**
         * 6 is the last slot of the seven-element attrs2130771994_2130772247, holding 2130772247,
         * and one past the end of the three six-element arrays such as attrs2130771969_2130771996.
         */
        public static final int index6 = 6;
        public static final int index1_3 = 1;
        /**
         * 0 is valid for every array except attrsEmpty, which has no elements; since each array is
         * in ascending order, slot 0 always holds that array's smallest value.
         */
        public static final int index0 = 0;
        /**
         * 29 fits only the 110-element array, where it selects 2130772118 plus 29, that is
         * 2130772147.
         */
        public static final int index29 = 29;
        public static final int index47 = 47;
        /**
         * 13 is the last slot of the 14-element attrs2130771971_2130772028, where it holds
         * 2130772028; arrays of 10 or fewer elements cannot take it.
         */
        public static final int index13 = 13;
        /**
         * 5 is the last slot of the six-element arrays: 2130771996 in attrs2130771969_2130771996,
         * 2130772006 in attrs16842994_2130772006 and 16843232 in attrs16842766_16843232. On the
         * five-element arrays it is one past the end.
         */
        public static final int index5 = 5;
        public static final int index104 = 104;
        public static final int index3_2 = 3;
        /**
         * 10 and 11 both need at least 12 elements, so the ten-element arrays are too short and
         * the 14-element array is the smallest that accepts them.
         */
        public static final int index10 = 10;
        public static final int index11 = 11;
        /**
         * 4 is the last slot of the five-element arrays: 2130772036 in attrs16842931_2130772036,
         * 2130772072 in attrs16842948_2130772072 and 2130772245 in attrs16842752_2130772245.
         */
        public static final int index4 = 4;
        public static final int index4_2 = 4;
        public static final int index75 = 75;
        public static final int index0_2 = 0;
        public static final int index100 = 100;
        public static final int index0_3 = 0;
        public static final int index1_4 = 1;
        public static final int index0_4 = 0;
        public static final int index103 = 103;
        public static final int index91 = 91;
        public static final int index1_5 = 1;
        public static final int index1_6 = 1;
        /**
         * 54 fits only the 110-element array; worked through its formula, slot 54 is 2130772118
         * plus 54, that is 2130772172.
         */
        public static final int index54 = 54;
        /**
         * 12 fits the 14-, 16-, 17-, 25-, 27- and 110-element arrays; in the 14-element
         * attrs2130771971_2130772028 slot k from 1 holds 2130772015 plus k, so 12 gives
         * 2130772027.
         */
        public static final int index12 = 12;
        public static final int index4_3 = 4;
        public static final int index0_5 = 0;
        public static final int index7_2 = 7;
        public static final int index1_7 = 1;
        public static final int index6_2 = 6;
        public static final int index1_8 = 1;
        public static final int index12_2 = 12;
        public static final int index79 = 79;
        /**
         * 9 is the last slot of the three ten-element arrays, attrs16842964_2130772066,
         * attrs16843044_2130772095 and attrs16842906_2130772119, and one past the end of both
         * nine-element arrays, whose last slot is 8.
         */
        public static final int index9 = 9;
        public static final int index8_2 = 8;
        public static final int index58 = 58;
        public static final int index2_2 = 2;
        public static final int index6_3 = 6;
        /**
         * 15 is the last slot of the 16-element attrs2130772096_2130772111, where slot k holds
         * 2130772096 plus k, so 15 gives 2130772111.
         */
        public static final int index15 = 15;
        public static final int index1_9 = 1;
        public static final int index1_10 = 1;
        public static final int index7_3 = 7;
        public static final int index9_2 = 9;
        public static final int index3_3 = 3;
        public static final int index11_2 = 11;
        public static final int index0_6 = 0;
        public static final int index4_4 = 4;
        public static final int index2_3 = 2;
        public static final int index0_7 = 0;
        public static final int index59 = 59;
        public static final int index4_5 = 4;
        public static final int index7_4 = 7;
        public static final int index63 = 63;
        public static final int index2_4 = 2;
        public static final int index51 = 51;
        public static final int index1_11 = 1;
        /**
         * 20 fits only the 25-, 27- and 110-element arrays and reads a different value in each:
         * 2130771990 in the 27-element array, 2130772238 in attrs16842927_2130772242 (2130772218
         * plus 20) and 2130772138 in the 110-element array.
         */
        public static final int index20 = 20;
        public static final int index8_3 = 8;
        public static final int index55 = 55;
        public static final int index5_2 = 5;
        /**
         * 27 is the smallest position that fits no array but the 110-element one, because the next
         * longest array has 27 elements and ends at slot 26.
         */
        public static final int index27 = 27;
        public static final int index69 = 69;
        public static final int index4_6 = 4;
        public static final int index4_7 = 4;
        public static final int index2_5 = 2;
        public static final int index2_6 = 2;
        public static final int index0_8 = 0;
        public static final int index34 = 34;
        public static final int index3_4 = 3;
        public static final int index5_3 = 5;
        /**
         * 22 needs at least 23 elements, so it applies only to the 25-, 27- and 110-element
         * arrays; in attrs16842927_2130772242 it gives 2130772218 plus 22, that is 2130772240.
         */
        public static final int index22 = 22;
        public static final int index2_7 = 2;
        public static final int index4_8 = 4;
        public static final int index0_9 = 0;
        public static final int index7_5 = 7;
        public static final int index4_9 = 4;
        public static final int index0_10 = 0;
        public static final int index1_12 = 1;
        public static final int index15_2 = 15;
        public static final int index10_2 = 10;
        public static final int index6_4 = 6;
        public static final int index73 = 73;
        public static final int index3_5 = 3;
        public static final int index21 = 21;
        public static final int index3_6 = 3;
        public static final int index2_8 = 2;
        public static final int index86 = 86;
        public static final int index52 = 52;
        public static final int index1_13 = 1;
        public static final int index61 = 61;
        public static final int index7_6 = 7;
        public static final int index3_7 = 3;
        public static final int index5_4 = 5;
        public static final int index81 = 81;
        public static final int index22_2 = 22;
        /**
         * 24 is the last slot of the 25-element attrs16842927_2130772242, holding 2130772242, and
         * still inside the 27- and 110-element arrays.
         */
        public static final int index24 = 24;
        public static final int index14_2 = 14;
        public static final int index37 = 37;
        public static final int index76 = 76;
        public static final int index15_3 = 15;
        public static final int index62 = 62;
        public static final int index1_14 = 1;
        public static final int index8_4 = 8;
        public static final int index0_11 = 0;
        public static final int index7_7 = 7;
        public static final int index5_5 = 5;
        public static final int index5_6 = 5;
        public static final int index0_12 = 0;
        public static final int index9_3 = 9;
        public static final int index4_10 = 4;
        public static final int index72 = 72;
        public static final int index4_11 = 4;
        public static final int index44 = 44;
        public static final int index2_9 = 2;
        public static final int index10_3 = 10;
        public static final int index6_5 = 6;
        public static final int index70 = 70;
        public static final int index65 = 65;
        public static final int index0_13 = 0;
        public static final int index57 = 57;
        public static final int index36 = 36;
        public static final int index74 = 74;
        public static final int index99 = 99;
        public static final int index7_8 = 7;
        /**
         * 25 is one past the end of the 25-element array; in the 27-element array it selects
         * 2130771995, since slots 1 to 25 there hold 2130771970 plus k.
         */
        public static final int index25 = 25;
        public static final int index2_10 = 2;
        public static final int index0_14 = 0;
        public static final int index12_3 = 12;
        public static final int index2_11 = 2;
        /**
         * 109 is the largest position any constant here holds and the last slot of the 110-element
         * array, where it selects 2130772227; every other array is shorter, so on them it is out
         * of range.
         */
        public static final int index109 = 109;
        public static final int index28 = 28;
        public static final int index5_7 = 5;
        public static final int index0_15 = 0;
        public static final int index11_3 = 11;
        public static final int index83 = 83;
        public static final int index1_15 = 1;
        public static final int index6_6 = 6;
        public static final int index0_16 = 0;
        public static final int index3_8 = 3;
        public static final int index98 = 98;
        public static final int index7_9 = 7;
        public static final int index80 = 80;
        public static final int index1_16 = 1;
        public static final int index3_9 = 3;
        public static final int index3_10 = 3;
        public static final int index24_2 = 24;
        public static final int index3_11 = 3;
        public static final int index10_4 = 10;
        public static final int index5_8 = 5;
        public static final int index0_17 = 0;
        public static final int index2_12 = 2;
        /**
         * 16 is the last slot of both 17-element arrays, attrs16842754_2130772059 (value
         * 2130772059) and attrs16842970_2130772087 (value 2130772087), and one past the end of the
         * 16-element one.
         */
        public static final int index16 = 16;
        public static final int index2_13 = 2;
        public static final int index0_18 = 0;
        public static final int index0_19 = 0;
        public static final int index8_5 = 8;
        public static final int index85 = 85;
        public static final int index1_17 = 1;
        public static final int index46 = 46;
        public static final int index15_4 = 15;
        public static final int index1_18 = 1;
        public static final int index1_19 = 1;
        public static final int index5_9 = 5;
        public static final int index1_20 = 1;
        /**
         * 17 is the smallest position that both 17-element arrays reject, leaving only the 25-,
         * 27- and 110-element arrays.
         */
        public static final int index17 = 17;
        public static final int index33 = 33;
        public static final int index94 = 94;
        public static final int index3_12 = 3;
        public static final int index45 = 45;
        public static final int index0_20 = 0;
        public static final int index82 = 82;
        public static final int index6_7 = 6;
        public static final int index8_6 = 8;
        public static final int index21_2 = 21;
        public static final int index2_14 = 2;
        public static final int index1_21 = 1;
        public static final int index4_12 = 4;
        public static final int index2_15 = 2;
        public static final int index1_22 = 1;
        public static final int index9_4 = 9;
        public static final int index16_2 = 16;
        public static final int index71 = 71;
        public static final int index22_3 = 22;
        public static final int index1_23 = 1;
        public static final int index42 = 42;
        public static final int index0_21 = 0;
        public static final int index3_13 = 3;
        public static final int index0_22 = 0;
        public static final int index14_3 = 14;
        public static final int index3_14 = 3;
        public static final int index19 = 19;
        public static final int index3_15 = 3;
        public static final int index7_10 = 7;
        public static final int index13_2 = 13;
        public static final int index9_5 = 9;
        public static final int index13_3 = 13;
        public static final int index25_2 = 25;
        public static final int index3_16 = 3;
        public static final int index8_7 = 8;
        public static final int index0_23 = 0;
        public static final int index14_4 = 14;
        public static final int index0_24 = 0;
        public static final int index39 = 39;
        public static final int index16_3 = 16;
        public static final int index2_16 = 2;
        public static final int index11_4 = 11;
        public static final int index12_4 = 12;
        public static final int index7_11 = 7;
        public static final int index0_25 = 0;
        public static final int index2_17 = 2;
        public static final int index64 = 64;
        public static final int index84 = 84;
        public static final int index18 = 18;
        public static final int index1_24 = 1;
        public static final int index5_10 = 5;
        public static final int index5_11 = 5;
        public static final int index1_25 = 1;
        public static final int index3_17 = 3;
        public static final int index23 = 23;
        public static final int index2_18 = 2;
        public static final int index67 = 67;
        public static final int index3_18 = 3;
        public static final int index9_6 = 9;
        public static final int index53 = 53;
        public static final int index1_26 = 1;
        public static final int index0_26 = 0;
        public static final int index3_19 = 3;
        public static final int index60 = 60;
        public static final int index13_4 = 13;
        public static final int index105 = 105;
        public static final int index8_8 = 8;
        public static final int index6_8 = 6;
        public static final int index11_5 = 11;
        public static final int index2_19 = 2;
        public static final int index2_20 = 2;
        public static final int index13_5 = 13;
        public static final int index0_27 = 0;
        public static final int index48 = 48;
        public static final int index5_12 = 5;
        public static final int index102 = 102;
        public static final int index9_7 = 9;
        public static final int index92 = 92;
        /**
         * 26 is the last slot of the 27-element attrs2130771969_2130772166, holding 2130772166;
         * the 110-element array holds the same value at slot 48.
         */
        public static final int index26 = 26;
        public static final int index4_13 = 4;
        public static final int index2_21 = 2;
        public static final int index95 = 95;
        public static final int index1_27 = 1;
        public static final int index2_22 = 2;
        public static final int index19_2 = 19;
        public static final int index3_20 = 3;
        public static final int index18_2 = 18;
        public static final int index6_9 = 6;
        public static final int index41 = 41;
        public static final int index4_14 = 4;
        public static final int index56 = 56;
        public static final int index66 = 66;
        public static final int index8_9 = 8;
        public static final int index2_23 = 2;
        public static final int index1_28 = 1;
        public static final int index5_13 = 5;
        public static final int index23_2 = 23;
        public static final int index106 = 106;
        public static final int index43 = 43;
        public static final int index15_5 = 15;
        public static final int index13_6 = 13;
        public static final int index87 = 87;
        public static final int index0_28 = 0;
        public static final int index0_29 = 0;
        public static final int index0_30 = 0;
        public static final int index16_4 = 16;
        public static final int index4_15 = 4;
        public static final int index9_8 = 9;
        public static final int index7_12 = 7;
        public static final int index35 = 35;
        public static final int index10_5 = 10;
        public static final int index2_24 = 2;
        public static final int index0_31 = 0;
        public static final int index9_9 = 9;
        public static final int index11_6 = 11;
        public static final int index1_29 = 1;
        public static final int index4_16 = 4;
        public static final int index0_32 = 0;
        public static final int index107 = 107;
        public static final int index6_10 = 6;
        public static final int index6_11 = 6;
        public static final int index10_6 = 10;
        public static final int index93 = 93;
        public static final int index2_25 = 2;
        public static final int index1_30 = 1;
        public static final int index5_14 = 5;
        public static final int index23_3 = 23;
        public static final int index1_31 = 1;
        public static final int index20_2 = 20;
        public static final int index2_26 = 2;
        public static final int index0_33 = 0;
        public static final int index1_32 = 1;
        public static final int index0_34 = 0;
        public static final int index1_33 = 1;
        public static final int index1_34 = 1;
        public static final int index24_3 = 24;
        public static final int index68 = 68;
        public static final int index11_7 = 11;
        public static final int index20_3 = 20;
        public static final int index0_35 = 0;
        public static final int index14_5 = 14;
        public static final int index8_10 = 8;
        public static final int index0_36 = 0;
        public static final int index1_35 = 1;
        public static final int index50 = 50;
        public static final int index4_17 = 4;
        public static final int index8_11 = 8;
        public static final int index14_6 = 14;
        public static final int index4_18 = 4;
        public static final int index6_12 = 6;
        public static final int index6_13 = 6;
        public static final int index1_36 = 1;
        public static final int index78 = 78;
        public static final int index16_5 = 16;
        public static final int index5_15 = 5;
        public static final int index17_2 = 17;
        public static final int index5_16 = 5;
        public static final int index0_37 = 0;
        public static final int index31 = 31;
        public static final int index0_38 = 0;
        public static final int index4_19 = 4;
        public static final int index2_27 = 2;
        public static final int index2_28 = 2;
        public static final int index4_20 = 4;
        public static final int index12_5 = 12;
        public static final int index12_6 = 12;
        public static final int index88 = 88;
        public static final int index38 = 38;
        public static final int index26_2 = 26;
        public static final int index101 = 101;
        public static final int index49 = 49;
        public static final int index3_21 = 3;
        public static final int index7_13 = 7;
        public static final int index77 = 77;
        public static final int index1_37 = 1;
        public static final int index6_14 = 6;
        public static final int index0_39 = 0;
        public static final int index15_6 = 15;
        public static final int index0_40 = 0;
        public static final int index2_29 = 2;
        public static final int index2_30 = 2;
        public static final int index0_41 = 0;
        public static final int index0_42 = 0;
        public static final int index0_43 = 0;
        public static final int index96 = 96;
        public static final int index40 = 40;
        public static final int index19_3 = 19;
        /**
         * 1 has 39 names in all, index1 plus index1_2 through index1_39, while 0 has the most, 45
         * names from index0 to index0_45; the count of names says nothing about how many arrays
         * use a position.
         */
        public static final int index1_38 = 1;
        public static final int index21_3 = 21;
        public static final int index90 = 90;
        public static final int index13_7 = 13;
        public static final int index0_44 = 0;
        public static final int index30 = 30;
        public static final int index6_15 = 6;
        public static final int index89 = 89;
        public static final int index5_17 = 5;
        public static final int index8_12 = 8;
        public static final int index32 = 32;
        public static final int index9_10 = 9;
        public static final int index12_7 = 12;
        public static final int index1_39 = 1;
        public static final int index10_7 = 10;
        public static final int index17_3 = 17;
        public static final int index0_45 = 0;
        public static final int index18_3 = 18;
        public static final int index3_22 = 3;
        public static final int index7_14 = 7;
        public static final int index3_23 = 3;
        public static final int index2_31 = 2;
        public static final int index4_21 = 4;
        /**
         * Last index constant; index5 and index5_2 through index5_18 give 18 names for 5, which
         * fits only arrays of six or more elements.
         */
        public static final int index5_18 = 5;
        /**
         * final binds each field to one array object, assigned exactly once in the static block
         * below as the language requires, but the elements stay writable, so a store into one of
         * these arrays is seen by every reader. Each name joins the first and last element, or
         * gives the only element, and every array lists its values in ascending order; inserting a
         * value therefore shifts all later positions, and any index constant aimed past the
         * insertion point would then need to change as well.
         */
        public static final int[] attrs2130771969_2130772166;
        public static final int[] attrs16842931;
        public static final int[] attrs16843071;
        /**
         * Named for having no elements; the block below gives it a length of zero.
         */
        public static final int[] attrsEmpty;
        public static final int[] attrs2130771969_2130771996;
        public static final int[] attrs2130771997_2130771998;
        public static final int[] attrs2130771999_2130772001;
        public static final int[] attrs16842994_2130772006;
        public static final int[] attrs16842964_2130772007;
        public static final int[] attrs2130772008_2130772009;
        public static final int[] attrs16842804_2130772010;
        public static final int[] attrs2130772011_2130772012;
        public static final int[] attrs2130772013;
        public static final int[] attrs2130772014_2130772015;
        public static final int[] attrs2130771971_2130772028;
        public static final int[] attrs16843015_2130772030;
        public static final int[] attrs2130772031_2130772032;
        public static final int[] attrs16842931_2130772036;
        public static final int[] attrs2130772037_2130772044;
        public static final int[] attrs2130771994_2130772247;
        public static final int[] attrs16843017_2130772049;
        public static final int[] attrs16842927_2130772052;
        public static final int[] attrs16842931_16843137;
        public static final int[] attrs16843436_16843437;
        public static final int[] attrs2130772053_2130772055;
        public static final int[] attrs16842766_16843232;
        public static final int[] attrs16842754_2130772059;
        public static final int[] attrs16842926_2130772060;
        public static final int[] attrs16842964_2130772066;
        public static final int[] attrs16843126_2130772067;
        public static final int[] attrs2130772068;
        public static final int[] attrs16842948_2130772072;
        public static final int[] attrs2130772073;
        public static final int[] attrs2130772074;
        public static final int[] attrs16842970_2130772087;
        public static final int[] attrs16843039_2130772088;
        public static final int[] attrs16843126_2130771995;
        public static final int[] attrs16843044_2130772095;
        public static final int[] attrs2130772096_2130772111;
        public static final int[] attrs16842901_2130772010;
        public static final int[] attrs16842906_2130772119;
        public static final int[] attrs16842839_2130772227;
        public static final int[] attrs16842927_2130772242;
        public static final int[] attrs16842752_2130772245;
        public static final int[] attrs16842964_2130772247;
        public static final int[] attrs16842960_16842995;

        static {
            // The block runs once, when Styleable is first initialized, which reading one of these
            // array fields triggers; reading an index constant alone does not, because javac has
            // already copied its value into the reader. This first array has 27 elements: slot 0
            // holds 2130771969, slots 1 to 25 hold the unbroken run 2130771971 to 2130771995, so
            // slot k there is 2130771970 plus k, and slot 26 holds 2130772166. For example slot 5
            // gives 2130771975.
            attrs2130771969_2130772166 = new int[] { 2130771969, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130772166 };
            // One element, so only position 0 is valid; 16842931 also opens
            // attrs16842931_2130772036 and attrs16842931_16843137, at slot 0 in each because it is
            // their smallest value.
            attrs16842931 = new int[] { 16842931 };
            // One element; only position 0 is valid.
            attrs16843071 = new int[] { 16843071 };
            // Zero length: every position, 0 included, raises ArrayIndexOutOfBoundsException, and
            // a loop over it runs no times. A fresh array object is created here, distinct from
            // any other empty array.
            attrsEmpty = new int[0];
            // Six elements, five of them also in the 27-element array but at other positions:
            // 2130771975 is slot 1 here and slot 5 there, so a position picked for one array does
            // not carry over to the other. Slot 5 holds 2130771996, which the larger array lacks.
            attrs2130771969_2130771996 = new int[] { 2130771969, 2130771975, 2130771976, 2130771980, 2130771982, 2130771996 };
            // Two consecutive values; positions 0 and 1 are the only valid ones.
            attrs2130771997_2130771998 = new int[] { 2130771997, 2130771998 };
            // Three consecutive values, so slot k holds 2130771999 plus k, ending at 2130772001 in
            // slot 2.
            attrs2130771999_2130772001 = new int[] { 2130771999, 2130772000, 2130772001 };
            // Six elements: one small value in slot 0, then the run 2130772002 to 2130772006 in
            // slots 1 to 5, so slot k from 1 holds 2130772001 plus k; slot 3 gives 2130772004.
            attrs16842994_2130772006 = new int[] { 16842994, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006 };
            // Three elements; 2130771994 sits at slot 1 here but at slot 3 in
            // attrs16842964_2130772066, where three smaller values come first.
            attrs16842964_2130772007 = new int[] { 16842964, 2130771994, 2130772007 };
            // Two consecutive values, at slots 0 and 1.
            attrs2130772008_2130772009 = new int[] { 2130772008, 2130772009 };
            // Two elements; 2130772010 is slot 1 here but slot 8, the last, in
            // attrs16842901_2130772010, where eight smaller values precede it.
            attrs16842804_2130772010 = new int[] { 16842804, 2130772010 };
            // Two consecutive values, at slots 0 and 1.
            attrs2130772011_2130772012 = new int[] { 2130772011, 2130772012 };
            // One element; only position 0 is valid.
            attrs2130772013 = new int[] { 2130772013 };
            // Two consecutive values, at slots 0 and 1.
            attrs2130772014_2130772015 = new int[] { 2130772014, 2130772015 };
            // 14 elements: 2130771971 in slot 0, then the run 2130772016 to 2130772028 in slots 1
            // to 13, so slot k from 1 holds 2130772015 plus k; any position of 14 or more runs
            // past its end.
            attrs2130771971_2130772028 = new int[] { 2130771971, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028 };
            // Three elements: one small value, then 2130772029 and 2130772030 in slots 1 and 2.
            attrs16843015_2130772030 = new int[] { 16843015, 2130772029, 2130772030 };
            // Two consecutive values, at slots 0 and 1.
            attrs2130772031_2130772032 = new int[] { 2130772031, 2130772032 };
            // Five elements: 16842931 in slot 0, then 2130772033 to 2130772036 in slots 1 to 4, so
            // slot k from 1 holds 2130772032 plus k.
            attrs16842931_2130772036 = new int[] { 16842931, 2130772033, 2130772034, 2130772035, 2130772036 };
            // Eight consecutive values, so slot k holds 2130772037 plus k, from 2130772037 in slot
            // 0 to 2130772044 in slot 7.
            attrs2130772037_2130772044 = new int[] { 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044 };
            // Seven elements with a jump between 2130772048 in slot 4 and 2130772246 in slot 5, so
            // later slots cannot be worked out by adding to the first value. 2130772246 and
            // 2130772247 also close attrs16842964_2130772247, there at slots 1 and 2 instead of 5
            // and 6.
            attrs2130771994_2130772247 = new int[] { 2130771994, 2130772045, 2130772046, 2130772047, 2130772048, 2130772246, 2130772247 };
            // Three elements: two small values, then 2130772049 in slot 2.
            attrs16843017_2130772049 = new int[] { 16843017, 16843264, 2130772049 };
            // Nine elements: five small values in slots 0 to 4, then 2130771979 in slot 5 and
            // 2130772050 to 2130772052 in slots 6 to 8.
            attrs16842927_2130772052 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130771979, 2130772050, 2130772051, 2130772052 };
            // Four elements, all below 2130771968, the lowest value in Attr, so none of them has
            // an Attr constant; slot 3 holds 16843137.
            attrs16842931_16843137 = new int[] { 16842931, 16842996, 16842997, 16843137 };
            // Two consecutive values, at slots 0 and 1.
            attrs16843436_16843437 = new int[] { 16843436, 16843437 };
            // Three consecutive values 2130772053 to 2130772055, each equal to the Attr constant
            // whose name carries that number.
            attrs2130772053_2130772055 = new int[] { 2130772053, 2130772054, 2130772055 };
            // Six small values; five of them, 16842766, 16842960, 16843156, 16843230 and 16843231,
            // also appear in the next array, at slots 1, 2, 4, 5 and 6 there instead of 0 to 4
            // here.
            attrs16842766_16843232 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
            // 17 elements: thirteen small values in slots 0 to 12, then 2130772056 to 2130772059
            // in slots 13 to 16; slot 16 is the last valid position.
            attrs16842754_2130772059 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130772056, 2130772057, 2130772058, 2130772059 };
            // Eight elements: 16842926 in slot 0, the consecutive values 16843052 to 16843057 in
            // slots 1 to 6, and 2130772060 in slot 7.
            attrs16842926_2130772060 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130772060 };
            // Ten elements: three small values, 2130771994 in slot 3, then the run 2130772061 to
            // 2130772066 in slots 4 to 9, so slot k from 4 holds 2130772057 plus k.
            attrs16842964_2130772066 = new int[] { 16842964, 16842973, 16843039, 2130771994, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066 };
            // Two elements, one small value and 2130772067.
            attrs16843126_2130772067 = new int[] { 16843126, 2130772067 };
            // One element; only position 0 is valid.
            attrs2130772068 = new int[] { 2130772068 };
            // Five elements: 16842948 in slot 0, then 2130772069 to 2130772072 in slots 1 to 4.
            attrs16842948_2130772072 = new int[] { 16842948, 2130772069, 2130772070, 2130772071, 2130772072 };
            // One element; only position 0 is valid.
            attrs2130772073 = new int[] { 2130772073 };
            // One element; only position 0 is valid.
            attrs2130772074 = new int[] { 2130772074 };
            // 17 elements: four small values, then the run 2130772075 to 2130772087 in slots 4 to
            // 16, so slot k from 4 holds 2130772071 plus k; slot 10 gives 2130772081.
            attrs16842970_2130772087 = new int[] { 16842970, 16843039, 16843296, 16843364, 2130772075, 2130772076, 2130772077, 2130772078, 2130772079, 2130772080, 2130772081, 2130772082, 2130772083, 2130772084, 2130772085, 2130772086, 2130772087 };
            // Three elements: one small value, then 2130771994 and 2130772088 in slots 1 and 2.
            attrs16843039_2130772088 = new int[] { 16843039, 2130771994, 2130772088 };
            // Four elements; 2130771995 is last, at slot 3, while the 27-element array holds it at
            // slot 25 and attrs16842927_2130772242 at slot 9.
            attrs16843126_2130771995 = new int[] { 16843126, 16843131, 16843362, 2130771995 };
            // Ten elements: three small values, then 2130772089 to 2130772095 in slots 3 to 9, so
            // slot k from 3 holds 2130772086 plus k.
            attrs16843044_2130772095 = new int[] { 16843044, 16843045, 16843074, 2130772089, 2130772090, 2130772091, 2130772092, 2130772093, 2130772094, 2130772095 };
            // 16 consecutive values, so slot k holds 2130772096 plus k; slot 15, the last, is
            // 2130772111.
            attrs2130772096_2130772111 = new int[] { 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101, 2130772102, 2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111 };
            // Nine elements: eight small values in two runs of four, then 2130772010 in slot 8.
            attrs16842901_2130772010 = new int[] { 16842901, 16842902, 16842903, 16842904, 16843105, 16843106, 16843107, 16843108, 2130772010 };
            // Ten elements: two small values, then 2130772112 to 2130772119 in slots 2 to 9, so
            // slot k from 2 holds 2130772110 plus k.
            attrs16842906_2130772119 = new int[] { 16842906, 16843088, 2130772112, 2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118, 2130772119 };
            // The longest array, 110 elements, and the only one with slots 27 to 109: two small
            // values in slots 0 and 1, then the unbroken run 2130772120 to 2130772227, so slot k
            // from 2 holds 2130772118 plus k. Worked example: slot 48 gives 2130772166, the same
            // value that ends the 27-element array at slot 26. Adding or removing an element in
            // the run shifts every later slot by one.
            attrs16842839_2130772227 = new int[] { 16842839, 16842926, 2130772120, 2130772121, 2130772122, 2130772123, 2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129, 2130772130, 2130772131, 2130772132, 2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138, 2130772139, 2130772140, 2130772141, 2130772142, 2130772143, 2130772144, 2130772145, 2130772146, 2130772147, 2130772148, 2130772149, 2130772150, 2130772151, 2130772152, 2130772153, 2130772154, 2130772155, 2130772156, 2130772157, 2130772158, 2130772159, 2130772160, 2130772161, 2130772162, 2130772163, 2130772164, 2130772165, 2130772166, 2130772167, 2130772168, 2130772169, 2130772170, 2130772171, 2130772172, 2130772173, 2130772174, 2130772175, 2130772176, 2130772177, 2130772178, 2130772179, 2130772180, 2130772181, 2130772182, 2130772183, 2130772184, 2130772185, 2130772186, 2130772187, 2130772188, 2130772189, 2130772190, 2130772191, 2130772192, 2130772193, 2130772194, 2130772195, 2130772196, 2130772197, 2130772198, 2130772199, 2130772200, 2130772201, 2130772202, 2130772203, 2130772204, 2130772205, 2130772206, 2130772207, 2130772208, 2130772209, 2130772210, 2130772211, 2130772212, 2130772213, 2130772214, 2130772215, 2130772216, 2130772217, 2130772218, 2130772219, 2130772220, 2130772221, 2130772222, 2130772223, 2130772224, 2130772225, 2130772226, 2130772227 };
            // 25 elements: two small values, eight values between 2130771971 and 2130771995 in
            // slots 2 to 9, then the run 2130772228 to 2130772242 in slots 10 to 24, so slot k
            // from 10 holds 2130772218 plus k.
            attrs16842927_2130772242 = new int[] { 16842927, 16843072, 2130771971, 2130771974, 2130771978, 2130771990, 2130771991, 2130771992, 2130771993, 2130771995, 2130772228, 2130772229, 2130772230, 2130772231, 2130772232, 2130772233, 2130772234, 2130772235, 2130772236, 2130772237, 2130772238, 2130772239, 2130772240, 2130772241, 2130772242 };
            // Five elements; 16842970 also appears in attrs16842970_2130772087, and 2130772243 to
            // 2130772245 fill slots 2 to 4 here.
            attrs16842752_2130772245 = new int[] { 16842752, 16842970, 2130772243, 2130772244, 2130772245 };
            // Three elements: one small value, then 2130772246 and 2130772247, which sit at slots
            // 5 and 6 in attrs2130771994_2130772247.
            attrs16842964_2130772247 = new int[] { 16842964, 2130772246, 2130772247 };
            // Three small values; 16842960 also sits in both arrays that start with small values
            // 16842766 and 16842754, and 16842994 is the only small value of
            // attrs16842994_2130772006.
            attrs16842960_16842995 = new int[] { 16842960, 16842994, 16842995 };
        }
    }

    /**
     * Holds one constant, 2131099648, which lies 327680 (5 times 65536) above 2130771968, the
     * lowest Attr value; each holder class below likewise starts at a whole multiple of 65536
     * above that base, so the classes never share a value.
     */
    public static final class Style
    {
        public static final int style2131099648 = 2131099648;
    }

    /**
     * 331 constants whose values run from 2131427328 to 2131427658, a span of exactly 331 numbers.
     * Each name is id followed by its value and Java rejects two fields with one name, so no value
     * repeats and the span has no gaps; a new constant must take a value outside it. The lines are
     * not in numeric order, so find entries by name, not by position.
     */
    public static final class Id
    {
        public static final int id2131427457 = 2131427457;
        public static final int id2131427611 = 2131427611;
        public static final int id2131427586 = 2131427586;
        public static final int id2131427496 = 2131427496;
        public static final int id2131427640 = 2131427640;
        public static final int id2131427621 = 2131427621;
        public static final int id2131427343 = 2131427343;
        public static final int id2131427603 = 2131427603;
        public static final int id2131427395 = 2131427395;
        public static final int id2131427554 = 2131427554;
        public static final int id2131427634 = 2131427634;
        public static final int id2131427460 = 2131427460;
        public static final int id2131427622 = 2131427622;
        public static final int id2131427362 = 2131427362;
        public static final int id2131427590 = 2131427590;
        public static final int id2131427473 = 2131427473;
        public static final int id2131427336 = 2131427336;
        public static final int id2131427600 = 2131427600;
        public static final int id2131427345 = 2131427345;
        public static final int id2131427444 = 2131427444;
        public static final int id2131427582 = 2131427582;
        public static final int id2131427513 = 2131427513;
        public static final int id2131427535 = 2131427535;
        public static final int id2131427636 = 2131427636;
        public static final int id2131427604 = 2131427604;
        public static final int id2131427596 = 2131427596;
        public static final int id2131427376 = 2131427376;
        public static final int id2131427430 = 2131427430;
        public static final int id2131427443 = 2131427443;
        public static final int id2131427492 = 2131427492;
        public static final int id2131427593 = 2131427593;
        public static final int id2131427474 = 2131427474;
        public static final int id2131427332 = 2131427332;
        public static final int id2131427476 = 2131427476;
        public static final int id2131427648 = 2131427648;
        public static final int id2131427459 = 2131427459;
        public static final int id2131427635 = 2131427635;
        public static final int id2131427629 = 2131427629;
        public static final int id2131427388 = 2131427388;
        public static final int id2131427414 = 2131427414;
        public static final int id2131427588 = 2131427588;
        public static final int id2131427418 = 2131427418;
        public static final int id2131427493 = 2131427493;
        public static final int id2131427360 = 2131427360;
        public static final int id2131427451 = 2131427451;
        public static final int id2131427502 = 2131427502;
        public static final int id2131427595 = 2131427595;
        public static final int id2131427515 = 2131427515;
        public static final int id2131427462 = 2131427462;
        public static final int id2131427501 = 2131427501;
        public static final int id2131427442 = 2131427442;
        public static final int id2131427463 = 2131427463;
        public static final int id2131427363 = 2131427363;
        public static final int id2131427645 = 2131427645;
        public static final int id2131427358 = 2131427358;
        public static final int id2131427480 = 2131427480;
        public static final int id2131427528 = 2131427528;
        public static final int id2131427346 = 2131427346;
        public static final int id2131427337 = 2131427337;
        public static final int id2131427506 = 2131427506;
        public static final int id2131427656 = 2131427656;
        public static final int id2131427479 = 2131427479;
        public static final int id2131427465 = 2131427465;
        public static final int id2131427450 = 2131427450;
        public static final int id2131427407 = 2131427407;
        public static final int id2131427571 = 2131427571;
        public static final int id2131427531 = 2131427531;
        public static final int id2131427348 = 2131427348;
        public static final int id2131427606 = 2131427606;
        public static final int id2131427483 = 2131427483;
        public static final int id2131427351 = 2131427351;
        public static final int id2131427517 = 2131427517;
        public static final int id2131427547 = 2131427547;
        public static final int id2131427630 = 2131427630;
        public static final int id2131427447 = 2131427447;
        public static final int id2131427511 = 2131427511;
        public static final int id2131427446 = 2131427446;
        public static final int id2131427384 = 2131427384;
        public static final int id2131427637 = 2131427637;
        public static final int id2131427555 = 2131427555;
        public static final int id2131427393 = 2131427393;
        public static final int id2131427521 = 2131427521;
        public static final int id2131427569 = 2131427569;
        public static final int id2131427608 = 2131427608;
        public static final int id2131427491 = 2131427491;
        public static final int id2131427489 = 2131427489;
        public static final int id2131427404 = 2131427404;
        public static final int id2131427638 = 2131427638;
        public static final int id2131427558 = 2131427558;
        public static final int id2131427383 = 2131427383;
        public static final int id2131427342 = 2131427342;
        public static final int id2131427516 = 2131427516;
        public static final int id2131427355 = 2131427355;
        public static final int id2131427550 = 2131427550;
        public static final int id2131427401 = 2131427401;
        public static final int id2131427422 = 2131427422;
        public static final int id2131427331 = 2131427331;
        public static final int id2131427581 = 2131427581;
        public static final int id2131427349 = 2131427349;
        public static final int id2131427653 = 2131427653;
        public static final int id2131427589 = 2131427589;
        public static final int id2131427386 = 2131427386;
        public static final int id2131427505 = 2131427505;
        public static final int id2131427464 = 2131427464;
        public static final int id2131427330 = 2131427330;
        public static final int id2131427575 = 2131427575;
        public static final int id2131427565 = 2131427565;
        public static final int id2131427507 = 2131427507;
        public static final int id2131427532 = 2131427532;
        public static final int id2131427619 = 2131427619;
        public static final int id2131427618 = 2131427618;
        public static final int id2131427584 = 2131427584;
        public static final int id2131427625 = 2131427625;
        /**
         * Highest value in Id, 2131427658, which is 330 above the lowest.
         */
        public static final int id2131427658 = 2131427658;
        public static final int id2131427641 = 2131427641;
        public static final int id2131427350 = 2131427350;
        public static final int id2131427427 = 2131427427;
        public static final int id2131427461 = 2131427461;
        public static final int id2131427520 = 2131427520;
        public static final int id2131427470 = 2131427470;
        public static final int id2131427552 = 2131427552;
        public static final int id2131427620 = 2131427620;
        public static final int id2131427426 = 2131427426;
        public static final int id2131427561 = 2131427561;
        public static final int id2131427408 = 2131427408;
        public static final int id2131427387 = 2131427387;
        public static final int id2131427347 = 2131427347;
        public static final int id2131427410 = 2131427410;
        public static final int id2131427570 = 2131427570;
        public static final int id2131427466 = 2131427466;
        public static final int id2131427415 = 2131427415;
        public static final int id2131427390 = 2131427390;
        public static final int id2131427548 = 2131427548;
        public static final int id2131427652 = 2131427652;
        public static final int id2131427509 = 2131427509;
        public static final int id2131427577 = 2131427577;
        public static final int id2131427591 = 2131427591;
        public static final int id2131427503 = 2131427503;
        public static final int id2131427353 = 2131427353;
        public static final int id2131427578 = 2131427578;
        public static final int id2131427574 = 2131427574;
        public static final int id2131427354 = 2131427354;
        public static final int id2131427423 = 2131427423;
        public static final int id2131427542 = 2131427542;
        public static final int id2131427339 = 2131427339;
        public static final int id2131427510 = 2131427510;
        public static final int id2131427357 = 2131427357;
        public static final int id2131427498 = 2131427498;
        public static final int id2131427432 = 2131427432;
        public static final int id2131427484 = 2131427484;
        public static final int id2131427538 = 2131427538;
        public static final int id2131427380 = 2131427380;
        public static final int id2131427615 = 2131427615;
        public static final int id2131427373 = 2131427373;
        public static final int id2131427617 = 2131427617;
        public static final int id2131427478 = 2131427478;
        public static final int id2131427559 = 2131427559;
        public static final int id2131427642 = 2131427642;
        public static final int id2131427375 = 2131427375;
        public static final int id2131427334 = 2131427334;
        public static final int id2131427497 = 2131427497;
        public static final int id2131427537 = 2131427537;
        public static final int id2131427477 = 2131427477;
        public static final int id2131427654 = 2131427654;
        public static final int id2131427556 = 2131427556;
        public static final int id2131427399 = 2131427399;
        public static final int id2131427371 = 2131427371;
        public static final int id2131427433 = 2131427433;
        public static final int id2131427469 = 2131427469;
        public static final int id2131427454 = 2131427454;
        public static final int id2131427412 = 2131427412;
        public static final int id2131427655 = 2131427655;
        public static final int id2131427494 = 2131427494;
        public static final int id2131427530 = 2131427530;
        public static final int id2131427481 = 2131427481;
        public static final int id2131427616 = 2131427616;
        public static final int id2131427526 = 2131427526;
        public static final int id2131427440 = 2131427440;
        public static final int id2131427482 = 2131427482;
        public static final int id2131427377 = 2131427377;
        public static final int id2131427557 = 2131427557;
        public static final int id2131427523 = 2131427523;
        public static final int id2131427499 = 2131427499;
        public static final int id2131427429 = 2131427429;
        public static final int id2131427633 = 2131427633;
        public static final int id2131427374 = 2131427374;
        public static final int id2131427329 = 2131427329;
        public static final int id2131427344 = 2131427344;
        public static final int id2131427487 = 2131427487;
        public static final int id2131427411 = 2131427411;
        public static final int id2131427449 = 2131427449;
        public static final int id2131427382 = 2131427382;
        public static final int id2131427397 = 2131427397;
        public static final int id2131427539 = 2131427539;
        public static final int id2131427572 = 2131427572;
        public static final int id2131427392 = 2131427392;
        public static final int id2131427405 = 2131427405;
        public static final int id2131427435 = 2131427435;
        public static final int id2131427580 = 2131427580;
        public static final int id2131427439 = 2131427439;
        public static final int id2131427389 = 2131427389;
        public static final int id2131427545 = 2131427545;
        public static final int id2131427500 = 2131427500;
        public static final int id2131427421 = 2131427421;
        public static final int id2131427632 = 2131427632;
        public static final int id2131427452 = 2131427452;
        public static final int id2131427598 = 2131427598;
        public static final int id2131427333 = 2131427333;
        public static final int id2131427364 = 2131427364;
        public static final int id2131427522 = 2131427522;
        public static final int id2131427361 = 2131427361;
        public static final int id2131427612 = 2131427612;
        public static final int id2131427341 = 2131427341;
        public static final int id2131427631 = 2131427631;
        public static final int id2131427402 = 2131427402;
        public static final int id2131427338 = 2131427338;
        public static final int id2131427599 = 2131427599;
        public static final int id2131427529 = 2131427529;
        public static final int id2131427609 = 2131427609;
        public static final int id2131427458 = 2131427458;
        public static final int id2131427628 = 2131427628;
        public static final int id2131427490 = 2131427490;
        public static final int id2131427335 = 2131427335;
        public static final int id2131427475 = 2131427475;
        public static final int id2131427534 = 2131427534;
        public static final int id2131427518 = 2131427518;
        public static final int id2131427587 = 2131427587;
        public static final int id2131427576 = 2131427576;
        public static final int id2131427424 = 2131427424;
        public static final int id2131427453 = 2131427453;
        public static final int id2131427573 = 2131427573;
        public static final int id2131427436 = 2131427436;
        public static final int id2131427409 = 2131427409;
        public static final int id2131427456 = 2131427456;
        public static final int id2131427428 = 2131427428;
        /**
         * Lowest value in Id, 2131427328, exactly 655360 (10 times 65536) above 2130771968.
         */
        public static final int id2131427328 = 2131427328;
        public static final int id2131427434 = 2131427434;
        public static final int id2131427366 = 2131427366;
        public static final int id2131427624 = 2131427624;
        public static final int id2131427583 = 2131427583;
        public static final int id2131427649 = 2131427649;
        public static final int id2131427419 = 2131427419;
        public static final int id2131427519 = 2131427519;
        public static final int id2131427549 = 2131427549;
        public static final int id2131427372 = 2131427372;
        public static final int id2131427541 = 2131427541;
        public static final int id2131427400 = 2131427400;
        public static final int id2131427356 = 2131427356;
        public static final int id2131427445 = 2131427445;
        public static final int id2131427467 = 2131427467;
        public static final int id2131427567 = 2131427567;
        public static final int id2131427369 = 2131427369;
        public static final int id2131427413 = 2131427413;
        public static final int id2131427441 = 2131427441;
        public static final int id2131427553 = 2131427553;
        public static final int id2131427626 = 2131427626;
        public static final int id2131427614 = 2131427614;
        public static final int id2131427406 = 2131427406;
        public static final int id2131427394 = 2131427394;
        public static final int id2131427607 = 2131427607;
        public static final int id2131427471 = 2131427471;
        public static final int id2131427486 = 2131427486;
        public static final int id2131427543 = 2131427543;
        public static final int id2131427514 = 2131427514;
        public static final int id2131427623 = 2131427623;
        public static final int id2131427602 = 2131427602;
        public static final int id2131427391 = 2131427391;
        public static final int id2131427379 = 2131427379;
        public static final int id2131427417 = 2131427417;
        public static final int id2131427403 = 2131427403;
        public static final int id2131427488 = 2131427488;
        public static final int id2131427365 = 2131427365;
        public static final int id2131427437 = 2131427437;
        public static final int id2131427468 = 2131427468;
        public static final int id2131427525 = 2131427525;
        public static final int id2131427536 = 2131427536;
        public static final int id2131427562 = 2131427562;
        public static final int id2131427504 = 2131427504;
        public static final int id2131427448 = 2131427448;
        public static final int id2131427381 = 2131427381;
        public static final int id2131427495 = 2131427495;
        public static final int id2131427585 = 2131427585;
        public static final int id2131427551 = 2131427551;
        public static final int id2131427352 = 2131427352;
        public static final int id2131427644 = 2131427644;
        public static final int id2131427579 = 2131427579;
        public static final int id2131427527 = 2131427527;
        public static final int id2131427605 = 2131427605;
        public static final int id2131427533 = 2131427533;
        public static final int id2131427420 = 2131427420;
        public static final int id2131427455 = 2131427455;
        public static final int id2131427431 = 2131427431;
        public static final int id2131427560 = 2131427560;
        public static final int id2131427359 = 2131427359;
        public static final int id2131427597 = 2131427597;
        public static final int id2131427592 = 2131427592;
        public static final int id2131427564 = 2131427564;
        public static final int id2131427425 = 2131427425;
        public static final int id2131427370 = 2131427370;
        public static final int id2131427540 = 2131427540;
        public static final int id2131427647 = 2131427647;
        public static final int id2131427643 = 2131427643;
        public static final int id2131427639 = 2131427639;
        public static final int id2131427544 = 2131427544;
        public static final int id2131427378 = 2131427378;
        public static final int id2131427566 = 2131427566;
        public static final int id2131427601 = 2131427601;
        public static final int id2131427368 = 2131427368;
        public static final int id2131427568 = 2131427568;
        public static final int id2131427610 = 2131427610;
        public static final int id2131427650 = 2131427650;
        public static final int id2131427651 = 2131427651;
        public static final int id2131427657 = 2131427657;
        public static final int id2131427396 = 2131427396;
        public static final int id2131427512 = 2131427512;
        public static final int id2131427594 = 2131427594;
        public static final int id2131427340 = 2131427340;
        public static final int id2131427398 = 2131427398;
        public static final int id2131427385 = 2131427385;
        public static final int id2131427485 = 2131427485;
        public static final int id2131427627 = 2131427627;
        public static final int id2131427472 = 2131427472;
        public static final int id2131427367 = 2131427367;
        public static final int id2131427524 = 2131427524;
        public static final int id2131427646 = 2131427646;
        public static final int id2131427546 = 2131427546;
        public static final int id2131427563 = 2131427563;
        public static final int id2131427416 = 2131427416;
        public static final int id2131427508 = 2131427508;
        public static final int id2131427613 = 2131427613;
        public static final int id2131427438 = 2131427438;
    }

    /**
     * 276 constants whose values run from 2131623936 to 2131624211, a span of exactly 276 numbers;
     * as in Id, names carry their values, so none repeats and the span has no gaps. The nested
     * class name shadows java.lang.String inside AppResources, so code written within this outer
     * class that means text strings must qualify it as java.lang.String.
     */
    public static final class String
    {
        public static final int string2131623998 = 2131623998;
        public static final int string2131624093 = 2131624093;
        public static final int string2131624031 = 2131624031;
        public static final int string2131623979 = 2131623979;
        public static final int string2131624087 = 2131624087;
        public static final int string2131623987 = 2131623987;
        public static final int string2131624008 = 2131624008;
        public static final int string2131624086 = 2131624086;
        public static final int string2131624059 = 2131624059;
        public static final int string2131624017 = 2131624017;
        public static final int string2131624019 = 2131624019;
        /**
         * Lowest value in this class, 2131623936, which is 851968 (13 times 65536) above
         * 2130771968.
         */
        public static final int string2131623936 = 2131623936;
        public static final int string2131624096 = 2131624096;
        public static final int string2131624137 = 2131624137;
        public static final int string2131624097 = 2131624097;
        public static final int string2131624178 = 2131624178;
        public static final int string2131624081 = 2131624081;
        public static final int string2131624036 = 2131624036;
        public static final int string2131624014 = 2131624014;
        public static final int string2131624083 = 2131624083;
        public static final int string2131624074 = 2131624074;
        public static final int string2131624029 = 2131624029;
        public static final int string2131624004 = 2131624004;
        public static final int string2131623947 = 2131623947;
        public static final int string2131624132 = 2131624132;
        public static final int string2131624114 = 2131624114;
        public static final int string2131624163 = 2131624163;
        public static final int string2131624201 = 2131624201;
        public static final int string2131623995 = 2131623995;
        public static final int string2131624115 = 2131624115;
        public static final int string2131623982 = 2131623982;
        public static final int string2131624188 = 2131624188;
        public static final int string2131624046 = 2131624046;
        public static final int string2131623961 = 2131623961;
        public static final int string2131624094 = 2131624094;
        public static final int string2131624171 = 2131624171;
        public static final int string2131624210 = 2131624210;
        public static final int string2131624079 = 2131624079;
        public static final int string2131624116 = 2131624116;
        public static final int string2131624072 = 2131624072;
        public static final int string2131624098 = 2131624098;
        public static final int string2131623978 = 2131623978;
        public static final int string2131624182 = 2131624182;
        public static final int string2131624053 = 2131624053;
        public static final int string2131624191 = 2131624191;
        public static final int string2131624189 = 2131624189;
        public static final int string2131624192 = 2131624192;
        /**
         * Highest value in this class, 2131624211, which is 275 above the lowest.
         */
        public static final int string2131624211 = 2131624211;
        public static final int string2131624172 = 2131624172;
        public static final int string2131624106 = 2131624106;
        public static final int string2131623948 = 2131623948;
        public static final int string2131624032 = 2131624032;
        public static final int string2131624023 = 2131624023;
        public static final int string2131624002 = 2131624002;
        public static final int string2131624159 = 2131624159;
        public static final int string2131624160 = 2131624160;
        public static final int string2131624102 = 2131624102;
        public static final int string2131624042 = 2131624042;
        public static final int string2131623943 = 2131623943;
        public static final int string2131623989 = 2131623989;
        public static final int string2131624035 = 2131624035;
        public static final int string2131623996 = 2131623996;
        public static final int string2131624169 = 2131624169;
        public static final int string2131624020 = 2131624020;
        public static final int string2131624153 = 2131624153;
        public static final int string2131624037 = 2131624037;
        public static final int string2131624105 = 2131624105;
        public static final int string2131624085 = 2131624085;
        public static final int string2131623973 = 2131623973;
        public static final int string2131624052 = 2131624052;
        public static final int string2131624184 = 2131624184;
        public static final int string2131623950 = 2131623950;
        public static final int string2131623981 = 2131623981;
        public static final int string2131623974 = 2131623974;
        public static final int string2131623942 = 2131623942;
        public static final int string2131624162 = 2131624162;
        public static final int string2131624047 = 2131624047;
        public static final int string2131624113 = 2131624113;
        public static final int string2131624080 = 2131624080;
        public static final int string2131624140 = 2131624140;
        public static final int string2131624146 = 2131624146;
        public static final int string2131624068 = 2131624068;
        public static final int string2131624176 = 2131624176;
        public static final int string2131624157 = 2131624157;
        public static final int string2131624011 = 2131624011;
        public static final int string2131624015 = 2131624015;
        public static final int string2131624170 = 2131624170;
        public static final int string2131624183 = 2131624183;
        public static final int string2131624180 = 2131624180;
        public static final int string2131623949 = 2131623949;
        public static final int string2131624034 = 2131624034;
        public static final int string2131624130 = 2131624130;
        public static final int string2131623938 = 2131623938;
        public static final int string2131624103 = 2131624103;
        public static final int string2131624110 = 2131624110;
        public static final int string2131624067 = 2131624067;
        public static final int string2131624084 = 2131624084;
        public static final int string2131623946 = 2131623946;
        public static final int string2131624165 = 2131624165;
        public static final int string2131624022 = 2131624022;
        public static final int string2131624156 = 2131624156;
        public static final int string2131624048 = 2131624048;
        public static final int string2131624030 = 2131624030;
        public static final int string2131623970 = 2131623970;
        public static final int string2131623968 = 2131623968;
        public static final int string2131623977 = 2131623977;
        public static final int string2131623959 = 2131623959;
        public static final int string2131624038 = 2131624038;
        public static final int string2131624193 = 2131624193;
        public static final int string2131624003 = 2131624003;
        public static final int string2131624122 = 2131624122;
        public static final int string2131624057 = 2131624057;
        public static final int string2131624206 = 2131624206;
        public static final int string2131623997 = 2131623997;
        public static final int string2131624063 = 2131624063;
        public static final int string2131624198 = 2131624198;
        public static final int string2131623986 = 2131623986;
        public static final int string2131624013 = 2131624013;
        public static final int string2131624123 = 2131624123;
        public static final int string2131624055 = 2131624055;
        public static final int string2131624025 = 2131624025;
        public static final int string2131623951 = 2131623951;
        public static final int string2131624070 = 2131624070;
        public static final int string2131624144 = 2131624144;
        public static final int string2131623969 = 2131623969;
        public static final int string2131624148 = 2131624148;
        public static final int string2131623964 = 2131623964;
        public static final int string2131623953 = 2131623953;
        public static final int string2131624154 = 2131624154;
        public static final int string2131624121 = 2131624121;
        public static final int string2131624167 = 2131624167;
        public static final int string2131624161 = 2131624161;
        public static final int string2131624058 = 2131624058;
        public static final int string2131624092 = 2131624092;
        public static final int string2131623994 = 2131623994;
        public static final int string2131624041 = 2131624041;
        public static final int string2131624127 = 2131624127;
        public static final int string2131624185 = 2131624185;
        public static final int string2131624062 = 2131624062;
        public static final int string2131624205 = 2131624205;
        public static final int string2131624040 = 2131624040;
        public static final int string2131624010 = 2131624010;
        public static final int string2131624200 = 2131624200;
        public static final int string2131624065 = 2131624065;
        public static final int string2131624090 = 2131624090;
        public static final int string2131623939 = 2131623939;
        public static final int string2131624181 = 2131624181;
        public static final int string2131624088 = 2131624088;
        public static final int string2131624007 = 2131624007;
        public static final int string2131624194 = 2131624194;
        public static final int string2131623958 = 2131623958;
        public static final int string2131624071 = 2131624071;
        public static final int string2131624209 = 2131624209;
        public static final int string2131624054 = 2131624054;
        public static final int string2131623957 = 2131623957;
        public static final int string2131624108 = 2131624108;
        public static final int string2131623990 = 2131623990;
        public static final int string2131624066 = 2131624066;
        public static final int string2131624061 = 2131624061;
        public static final int string2131624187 = 2131624187;
        public static final int string2131624049 = 2131624049;
        public static final int string2131624173 = 2131624173;
        public static final int string2131623945 = 2131623945;
        public static final int string2131624005 = 2131624005;
        public static final int string2131623971 = 2131623971;
        public static final int string2131624012 = 2131624012;
        public static final int string2131623983 = 2131623983;
        public static final int string2131624026 = 2131624026;
        public static final int string2131624021 = 2131624021;
        public static final int string2131624112 = 2131624112;
        public static final int string2131624136 = 2131624136;
        public static final int string2131624028 = 2131624028;
        public static final int string2131623963 = 2131623963;
        public static final int string2131624195 = 2131624195;
        public static final int string2131624056 = 2131624056;
        public static final int string2131624149 = 2131624149;
        public static final int string2131624111 = 2131624111;
        public static final int string2131624128 = 2131624128;
        public static final int string2131623975 = 2131623975;
        public static final int string2131623988 = 2131623988;
        public static final int string2131624050 = 2131624050;
        public static final int string2131624134 = 2131624134;
        public static final int string2131624175 = 2131624175;
        public static final int string2131623954 = 2131623954;
        public static final int string2131624075 = 2131624075;
        public static final int string2131624109 = 2131624109;
        public static final int string2131624155 = 2131624155;
        public static final int string2131624208 = 2131624208;
        public static final int string2131624051 = 2131624051;
        public static final int string2131624126 = 2131624126;
        public static final int string2131623967 = 2131623967;
        public static final int string2131624199 = 2131624199;
        public static final int string2131624129 = 2131624129;
        public static final int string2131623941 = 2131623941;
        public static final int string2131624104 = 2131624104;
        public static final int string2131623944 = 2131623944;
        public static final int string2131623999 = 2131623999;
        public static final int string2131624016 = 2131624016;
        public static final int string2131624164 = 2131624164;
        public static final int string2131624207 = 2131624207;
        public static final int string2131623937 = 2131623937;
        public static final int string2131624177 = 2131624177;
        public static final int string2131624139 = 2131624139;
        public static final int string2131624158 = 2131624158;
        public static final int string2131624078 = 2131624078;
        public static final int string2131624117 = 2131624117;
        public static final int string2131624152 = 2131624152;
        public static final int string2131624043 = 2131624043;
        public static final int string2131624138 = 2131624138;
        public static final int string2131624124 = 2131624124;
        public static final int string2131624089 = 2131624089;
        public static final int string2131623960 = 2131623960;
        public static final int string2131624174 = 2131624174;
        public static final int string2131623991 = 2131623991;
        public static final int string2131624168 = 2131624168;
        public static final int string2131624186 = 2131624186;
        public static final int string2131624009 = 2131624009;
        public static final int string2131624027 = 2131624027;
        public static final int string2131624196 = 2131624196;
        public static final int string2131624147 = 2131624147;
        public static final int string2131624064 = 2131624064;
        public static final int string2131624151 = 2131624151;
        public static final int string2131624202 = 2131624202;
        public static final int string2131624001 = 2131624001;
        public static final int string2131624060 = 2131624060;
        public static final int string2131624091 = 2131624091;
        public static final int string2131624006 = 2131624006;
        public static final int string2131624045 = 2131624045;
        public static final int string2131624133 = 2131624133;
        public static final int string2131624000 = 2131624000;
        public static final int string2131624120 = 2131624120;
        public static final int string2131624190 = 2131624190;
        public static final int string2131624107 = 2131624107;
        public static final int string2131624073 = 2131624073;
        public static final int string2131624179 = 2131624179;
        public static final int string2131624119 = 2131624119;
        public static final int string2131623956 = 2131623956;
        public static final int string2131624024 = 2131624024;
        public static final int string2131624095 = 2131624095;
        public static final int string2131624076 = 2131624076;
        public static final int string2131624142 = 2131624142;
        public static final int string2131624204 = 2131624204;
        public static final int string2131624039 = 2131624039;
        public static final int string2131624101 = 2131624101;
        public static final int string2131623992 = 2131623992;
        public static final int string2131623993 = 2131623993;
        public static final int string2131624125 = 2131624125;
        public static final int string2131624118 = 2131624118;
        public static final int string2131623962 = 2131623962;
        public static final int string2131624203 = 2131624203;
        public static final int string2131624141 = 2131624141;
        public static final int string2131623985 = 2131623985;
        public static final int string2131624131 = 2131624131;
        public static final int string2131623955 = 2131623955;
        public static final int string2131624018 = 2131624018;
        public static final int string2131624145 = 2131624145;
        public static final int string2131623966 = 2131623966;
        public static final int string2131623952 = 2131623952;
        public static final int string2131623965 = 2131623965;
        public static final int string2131624077 = 2131624077;
        public static final int string2131624197 = 2131624197;
        public static final int string2131624082 = 2131624082;
        public static final int string2131624044 = 2131624044;
        public static final int string2131624033 = 2131624033;
        public static final int string2131624069 = 2131624069;
        public static final int string2131624135 = 2131624135;
        public static final int string2131624150 = 2131624150;
        public static final int string2131623972 = 2131623972;
        public static final int string2131623940 = 2131623940;
        public static final int string2131624166 = 2131624166;
        public static final int string2131624099 = 2131624099;
        public static final int string2131623984 = 2131623984;
        public static final int string2131624143 = 2131624143;
        public static final int string2131623976 = 2131623976;
        public static final int string2131624100 = 2131624100;
        public static final int string2131623980 = 2131623980;
    }

    /**
     * Four constants with the consecutive values 2131165184 to 2131165187, listed out of numeric
     * order.
     */
    public static final class Dimen
    {
        public static final int dimen2131165186 = 2131165186;
        public static final int dimen2131165185 = 2131165185;
        /**
         * Lowest value here, 2131165184, which is 393216 (6 times 65536) above 2130771968.
         */
        public static final int dimen2131165184 = 2131165184;
        public static final int dimen2131165187 = 2131165187;
    }

    /**
     * Seven constants covering 2131492864 to 2131492870 without a gap, listed out of numeric
     * order.
     */
    public static final class Raw
    {
        public static final int raw2131492865 = 2131492865;
        public static final int raw2131492867 = 2131492867;
        public static final int raw2131492868 = 2131492868;
        public static final int raw2131492869 = 2131492869;
        public static final int raw2131492866 = 2131492866;
        /**
         * Lowest value here, 2131492864, which is 720896 (11 times 65536) above 2130771968.
         */
        public static final int raw2131492864 = 2131492864;
        public static final int raw2131492870 = 2131492870;
    }

    /**
     * 19 constants covering 2131034112 to 2131034130, a span of exactly 19 numbers, so with names
     * tied to values there is no gap.
     */
    public static final class Color
    {
        public static final int color2131034126 = 2131034126;
        public static final int color2131034123 = 2131034123;
        public static final int color2131034124 = 2131034124;
        /**
         * Lowest value here, 2131034112, which is 262144 (4 times 65536) above 2130771968.
         */
        public static final int color2131034112 = 2131034112;
        public static final int color2131034115 = 2131034115;
        public static final int color2131034129 = 2131034129;
        public static final int color2131034122 = 2131034122;
        public static final int color2131034114 = 2131034114;
        public static final int color2131034113 = 2131034113;
        public static final int color2131034121 = 2131034121;
        public static final int color2131034116 = 2131034116;
        public static final int color2131034119 = 2131034119;
        public static final int color2131034120 = 2131034120;
        public static final int color2131034118 = 2131034118;
        public static final int color2131034130 = 2131034130;
        public static final int color2131034128 = 2131034128;
        public static final int color2131034117 = 2131034117;
        public static final int color2131034125 = 2131034125;
        public static final int color2131034127 = 2131034127;
    }

    /**
     * 54 constants covering 2130903040 to 2130903093, a span of exactly 54 numbers with no gaps.
     */
    public static final class Animator
    {
        public static final int animator2130903048 = 2130903048;
        public static final int animator2130903077 = 2130903077;
        public static final int animator2130903086 = 2130903086;
        public static final int animator2130903065 = 2130903065;
        public static final int animator2130903069 = 2130903069;
        public static final int animator2130903081 = 2130903081;
        public static final int animator2130903041 = 2130903041;
        public static final int animator2130903050 = 2130903050;
        public static final int animator2130903067 = 2130903067;
        public static final int animator2130903084 = 2130903084;
        public static final int animator2130903042 = 2130903042;
        public static final int animator2130903073 = 2130903073;
        public static final int animator2130903088 = 2130903088;
        public static final int animator2130903056 = 2130903056;
        public static final int animator2130903078 = 2130903078;
        public static final int animator2130903055 = 2130903055;
        public static final int animator2130903043 = 2130903043;
        public static final int animator2130903080 = 2130903080;
        public static final int animator2130903060 = 2130903060;
        public static final int animator2130903093 = 2130903093;
        public static final int animator2130903092 = 2130903092;
        public static final int animator2130903090 = 2130903090;
        public static final int animator2130903051 = 2130903051;
        public static final int animator2130903091 = 2130903091;
        public static final int animator2130903058 = 2130903058;
        public static final int animator2130903045 = 2130903045;
        public static final int animator2130903075 = 2130903075;
        public static final int animator2130903057 = 2130903057;
        public static final int animator2130903047 = 2130903047;
        /**
         * Lowest value here, 2130903040, which is 131072 (2 times 65536) above 2130771968.
         */
        public static final int animator2130903040 = 2130903040;
        public static final int animator2130903054 = 2130903054;
        public static final int animator2130903083 = 2130903083;
        public static final int animator2130903053 = 2130903053;
        public static final int animator2130903046 = 2130903046;
        public static final int animator2130903061 = 2130903061;
        public static final int animator2130903072 = 2130903072;
        public static final int animator2130903052 = 2130903052;
        public static final int animator2130903066 = 2130903066;
        public static final int animator2130903049 = 2130903049;
        public static final int animator2130903085 = 2130903085;
        public static final int animator2130903089 = 2130903089;
        public static final int animator2130903044 = 2130903044;
        public static final int animator2130903079 = 2130903079;
        public static final int animator2130903059 = 2130903059;
        public static final int animator2130903062 = 2130903062;
        public static final int animator2130903070 = 2130903070;
        public static final int animator2130903068 = 2130903068;
        public static final int animator2130903082 = 2130903082;
        public static final int animator2130903071 = 2130903071;
        public static final int animator2130903063 = 2130903063;
        public static final int animator2130903074 = 2130903074;
        public static final int animator2130903064 = 2130903064;
        public static final int animator2130903087 = 2130903087;
        public static final int animator2130903076 = 2130903076;
    }

    /**
     * 144 constants covering 2130837504 to 2130837647, a span of exactly 144 numbers with no gaps.
     */
    public static final class Drawable
    {
        public static final int drawable2130837525 = 2130837525;
        public static final int drawable2130837593 = 2130837593;
        public static final int drawable2130837600 = 2130837600;
        public static final int drawable2130837616 = 2130837616;
        public static final int drawable2130837578 = 2130837578;
        public static final int drawable2130837631 = 2130837631;
        public static final int drawable2130837511 = 2130837511;
        public static final int drawable2130837632 = 2130837632;
        public static final int drawable2130837617 = 2130837617;
        public static final int drawable2130837565 = 2130837565;
        public static final int drawable2130837639 = 2130837639;
        public static final int drawable2130837517 = 2130837517;
        public static final int drawable2130837601 = 2130837601;
        public static final int drawable2130837613 = 2130837613;
        public static final int drawable2130837597 = 2130837597;
        public static final int drawable2130837540 = 2130837540;
        public static final int drawable2130837645 = 2130837645;
        public static final int drawable2130837541 = 2130837541;
        public static final int drawable2130837591 = 2130837591;
        public static final int drawable2130837537 = 2130837537;
        public static final int drawable2130837516 = 2130837516;
        public static final int drawable2130837512 = 2130837512;
        public static final int drawable2130837556 = 2130837556;
        public static final int drawable2130837553 = 2130837553;
        public static final int drawable2130837547 = 2130837547;
        public static final int drawable2130837624 = 2130837624;
        public static final int drawable2130837636 = 2130837636;
        public static final int drawable2130837530 = 2130837530;
        public static final int drawable2130837586 = 2130837586;
        public static final int drawable2130837641 = 2130837641;
        public static final int drawable2130837555 = 2130837555;
        public static final int drawable2130837567 = 2130837567;
        public static final int drawable2130837623 = 2130837623;
        /**
         * Lowest value here, 2130837504, exactly 65536 above 2130771968.
         */
        public static final int drawable2130837504 = 2130837504;
        public static final int drawable2130837545 = 2130837545;
        public static final int drawable2130837575 = 2130837575;
        public static final int drawable2130837620 = 2130837620;
        public static final int drawable2130837522 = 2130837522;
        public static final int drawable2130837582 = 2130837582;
        public static final int drawable2130837543 = 2130837543;
        public static final int drawable2130837635 = 2130837635;
        public static final int drawable2130837572 = 2130837572;
        public static final int drawable2130837622 = 2130837622;
        public static final int drawable2130837559 = 2130837559;
        public static final int drawable2130837608 = 2130837608;
        public static final int drawable2130837611 = 2130837611;
        public static final int drawable2130837646 = 2130837646;
        public static final int drawable2130837518 = 2130837518;
        public static final int drawable2130837619 = 2130837619;
        public static final int drawable2130837548 = 2130837548;
        public static final int drawable2130837598 = 2130837598;
        public static final int drawable2130837612 = 2130837612;
        public static final int drawable2130837604 = 2130837604;
        public static final int drawable2130837595 = 2130837595;
        public static final int drawable2130837643 = 2130837643;
        public static final int drawable2130837513 = 2130837513;
        public static final int drawable2130837576 = 2130837576;
        public static final int drawable2130837633 = 2130837633;
        public static final int drawable2130837589 = 2130837589;
        public static final int drawable2130837506 = 2130837506;
        public static final int drawable2130837549 = 2130837549;
        public static final int drawable2130837642 = 2130837642;
        public static final int drawable2130837514 = 2130837514;
        public static final int drawable2130837580 = 2130837580;
        public static final int drawable2130837581 = 2130837581;
        public static final int drawable2130837534 = 2130837534;
        public static final int drawable2130837570 = 2130837570;
        public static final int drawable2130837596 = 2130837596;
        public static final int drawable2130837609 = 2130837609;
        public static final int drawable2130837509 = 2130837509;
        public static final int drawable2130837628 = 2130837628;
        public static final int drawable2130837637 = 2130837637;
        public static final int drawable2130837571 = 2130837571;
        public static final int drawable2130837544 = 2130837544;
        public static final int drawable2130837526 = 2130837526;
        public static final int drawable2130837634 = 2130837634;
        public static final int drawable2130837607 = 2130837607;
        public static final int drawable2130837573 = 2130837573;
        public static final int drawable2130837519 = 2130837519;
        public static final int drawable2130837532 = 2130837532;
        public static final int drawable2130837626 = 2130837626;
        public static final int drawable2130837551 = 2130837551;
        public static final int drawable2130837568 = 2130837568;
        public static final int drawable2130837539 = 2130837539;
        public static final int drawable2130837579 = 2130837579;
        public static final int drawable2130837520 = 2130837520;
        public static final int drawable2130837583 = 2130837583;
        public static final int drawable2130837614 = 2130837614;
        public static final int drawable2130837605 = 2130837605;
        public static final int drawable2130837536 = 2130837536;
        public static final int drawable2130837630 = 2130837630;
        public static final int drawable2130837507 = 2130837507;
        public static final int drawable2130837584 = 2130837584;
        public static final int drawable2130837533 = 2130837533;
        public static final int drawable2130837594 = 2130837594;
        public static final int drawable2130837557 = 2130837557;
        public static final int drawable2130837610 = 2130837610;
        public static final int drawable2130837523 = 2130837523;
        public static final int drawable2130837564 = 2130837564;
        public static final int drawable2130837587 = 2130837587;
        public static final int drawable2130837508 = 2130837508;
        public static final int drawable2130837535 = 2130837535;
        public static final int drawable2130837599 = 2130837599;
        public static final int drawable2130837590 = 2130837590;
        /**
         * Highest value here, 2130837647, which is 143 above the lowest.
         */
        public static final int drawable2130837647 = 2130837647;
        public static final int drawable2130837521 = 2130837521;
        public static final int drawable2130837627 = 2130837627;
        public static final int drawable2130837558 = 2130837558;
        public static final int drawable2130837640 = 2130837640;
        public static final int drawable2130837531 = 2130837531;
        public static final int drawable2130837602 = 2130837602;
        public static final int drawable2130837550 = 2130837550;
        public static final int drawable2130837528 = 2130837528;
        public static final int drawable2130837621 = 2130837621;
        public static final int drawable2130837538 = 2130837538;
        public static final int drawable2130837563 = 2130837563;
        public static final int drawable2130837562 = 2130837562;
        public static final int drawable2130837529 = 2130837529;
        public static final int drawable2130837577 = 2130837577;
        public static final int drawable2130837574 = 2130837574;
        public static final int drawable2130837615 = 2130837615;
        public static final int drawable2130837505 = 2130837505;
        public static final int drawable2130837618 = 2130837618;
        public static final int drawable2130837638 = 2130837638;
        public static final int drawable2130837606 = 2130837606;
        public static final int drawable2130837561 = 2130837561;
        public static final int drawable2130837527 = 2130837527;
        public static final int drawable2130837625 = 2130837625;
        public static final int drawable2130837542 = 2130837542;
        public static final int drawable2130837592 = 2130837592;
        public static final int drawable2130837603 = 2130837603;
        public static final int drawable2130837515 = 2130837515;
        public static final int drawable2130837585 = 2130837585;
        public static final int drawable2130837629 = 2130837629;
        public static final int drawable2130837510 = 2130837510;
        public static final int drawable2130837552 = 2130837552;
        public static final int drawable2130837644 = 2130837644;
        public static final int drawable2130837546 = 2130837546;
        public static final int drawable2130837588 = 2130837588;
        public static final int drawable2130837566 = 2130837566;
        public static final int drawable2130837524 = 2130837524;
        public static final int drawable2130837569 = 2130837569;
        public static final int drawable2130837560 = 2130837560;
        public static final int drawable2130837554 = 2130837554;
    }

    /**
     * 68 constants covering 2130968576 to 2130968643, a span of exactly 68 numbers with no gaps.
     */
    public static final class Layout
    {
        public static final int layout2130968599 = 2130968599;
        public static final int layout2130968578 = 2130968578;
        public static final int layout2130968600 = 2130968600;
        public static final int layout2130968583 = 2130968583;
        public static final int layout2130968621 = 2130968621;
        public static final int layout2130968619 = 2130968619;
        public static final int layout2130968582 = 2130968582;
        public static final int layout2130968624 = 2130968624;
        public static final int layout2130968642 = 2130968642;
        public static final int layout2130968616 = 2130968616;
        public static final int layout2130968601 = 2130968601;
        public static final int layout2130968596 = 2130968596;
        public static final int layout2130968629 = 2130968629;
        public static final int layout2130968639 = 2130968639;
        public static final int layout2130968636 = 2130968636;
        public static final int layout2130968640 = 2130968640;
        public static final int layout2130968593 = 2130968593;
        public static final int layout2130968628 = 2130968628;
        public static final int layout2130968608 = 2130968608;
        public static final int layout2130968584 = 2130968584;
        public static final int layout2130968630 = 2130968630;
        public static final int layout2130968610 = 2130968610;
        public static final int layout2130968595 = 2130968595;
        public static final int layout2130968638 = 2130968638;
        public static final int layout2130968612 = 2130968612;
        public static final int layout2130968585 = 2130968585;
        public static final int layout2130968617 = 2130968617;
        public static final int layout2130968590 = 2130968590;
        public static final int layout2130968632 = 2130968632;
        public static final int layout2130968604 = 2130968604;
        public static final int layout2130968614 = 2130968614;
        public static final int layout2130968602 = 2130968602;
        public static final int layout2130968643 = 2130968643;
        public static final int layout2130968631 = 2130968631;
        public static final int layout2130968594 = 2130968594;
        public static final int layout2130968627 = 2130968627;
        public static final int layout2130968580 = 2130968580;
        public static final int layout2130968618 = 2130968618;
        public static final int layout2130968581 = 2130968581;
        /**
         * Lowest value here, 2130968576, which is 196608 (3 times 65536) above 2130771968.
         */
        public static final int layout2130968576 = 2130968576;
        public static final int layout2130968626 = 2130968626;
        public static final int layout2130968588 = 2130968588;
        public static final int layout2130968613 = 2130968613;
        public static final int layout2130968597 = 2130968597;
        public static final int layout2130968637 = 2130968637;
        public static final int layout2130968603 = 2130968603;
        public static final int layout2130968609 = 2130968609;
        public static final int layout2130968606 = 2130968606;
        public static final int layout2130968615 = 2130968615;
        public static final int layout2130968635 = 2130968635;
        public static final int layout2130968620 = 2130968620;
        public static final int layout2130968577 = 2130968577;
        public static final int layout2130968622 = 2130968622;
        public static final int layout2130968586 = 2130968586;
        public static final int layout2130968633 = 2130968633;
        public static final int layout2130968634 = 2130968634;
        public static final int layout2130968592 = 2130968592;
        public static final int layout2130968605 = 2130968605;
        public static final int layout2130968591 = 2130968591;
        public static final int layout2130968623 = 2130968623;
        public static final int layout2130968587 = 2130968587;
        public static final int layout2130968641 = 2130968641;
        public static final int layout2130968611 = 2130968611;
        public static final int layout2130968579 = 2130968579;
        public static final int layout2130968625 = 2130968625;
        public static final int layout2130968589 = 2130968589;
        public static final int layout2130968598 = 2130968598;
        public static final int layout2130968607 = 2130968607;
    }

    /**
     * 253 constants covering 2131230720 to 2131230972, a span of exactly 253 numbers with no gaps.
     * In hexadecimal the lowest value is 7F080000, and the digits after 7F match the 08 in the
     * class name; the highest is 7F0800FC.
     */
    public static final class Type08
    {
        public static final int res2131230727 = 2131230727;
        public static final int res2131230744 = 2131230744;
        public static final int res2131230896 = 2131230896;
        public static final int res2131230745 = 2131230745;
        public static final int res2131230802 = 2131230802;
        public static final int res2131230850 = 2131230850;
        public static final int res2131230821 = 2131230821;
        public static final int res2131230819 = 2131230819;
        public static final int res2131230871 = 2131230871;
        public static final int res2131230735 = 2131230735;
        public static final int res2131230971 = 2131230971;
        public static final int res2131230863 = 2131230863;
        public static final int res2131230810 = 2131230810;
        public static final int res2131230933 = 2131230933;
        public static final int res2131230835 = 2131230835;
        public static final int res2131230730 = 2131230730;
        public static final int res2131230790 = 2131230790;
        public static final int res2131230953 = 2131230953;
        public static final int res2131230856 = 2131230856;
        public static final int res2131230768 = 2131230768;
        public static final int res2131230837 = 2131230837;
        public static final int res2131230785 = 2131230785;
        public static final int res2131230827 = 2131230827;
        public static final int res2131230874 = 2131230874;
        public static final int res2131230795 = 2131230795;
        public static final int res2131230814 = 2131230814;
        public static final int res2131230823 = 2131230823;
        public static final int res2131230722 = 2131230722;
        public static final int res2131230858 = 2131230858;
        public static final int res2131230941 = 2131230941;
        public static final int res2131230780 = 2131230780;
        public static final int res2131230787 = 2131230787;
        public static final int res2131230943 = 2131230943;
        public static final int res2131230761 = 2131230761;
        public static final int res2131230969 = 2131230969;
        public static final int res2131230932 = 2131230932;
        public static final int res2131230841 = 2131230841;
        public static final int res2131230731 = 2131230731;
        public static final int res2131230912 = 2131230912;
        public static final int res2131230798 = 2131230798;
        public static final int res2131230800 = 2131230800;
        public static final int res2131230935 = 2131230935;
        public static final int res2131230945 = 2131230945;
        public static final int res2131230765 = 2131230765;
        public static final int res2131230754 = 2131230754;
        public static final int res2131230914 = 2131230914;
        public static final int res2131230936 = 2131230936;
        public static final int res2131230860 = 2131230860;
        public static final int res2131230886 = 2131230886;
        public static final int res2131230925 = 2131230925;
        public static final int res2131230729 = 2131230729;
        public static final int res2131230952 = 2131230952;
        public static final int res2131230921 = 2131230921;
        public static final int res2131230868 = 2131230868;
        public static final int res2131230816 = 2131230816;
        public static final int res2131230786 = 2131230786;
        public static final int res2131230951 = 2131230951;
        public static final int res2131230755 = 2131230755;
        public static final int res2131230857 = 2131230857;
        public static final int res2131230822 = 2131230822;
        public static final int res2131230772 = 2131230772;
        public static final int res2131230968 = 2131230968;
        public static final int res2131230918 = 2131230918;
        public static final int res2131230920 = 2131230920;
        public static final int res2131230826 = 2131230826;
        public static final int res2131230865 = 2131230865;
        public static final int res2131230748 = 2131230748;
        public static final int res2131230833 = 2131230833;
        public static final int res2131230919 = 2131230919;
        public static final int res2131230770 = 2131230770;
        public static final int res2131230881 = 2131230881;
        public static final int res2131230875 = 2131230875;
        public static final int res2131230815 = 2131230815;
        public static final int res2131230764 = 2131230764;
        public static final int res2131230904 = 2131230904;
        public static final int res2131230889 = 2131230889;
        public static final int res2131230882 = 2131230882;
        public static final int res2131230801 = 2131230801;
        public static final int res2131230724 = 2131230724;
        public static final int res2131230804 = 2131230804;
        public static final int res2131230902 = 2131230902;
        public static final int res2131230958 = 2131230958;
        public static final int res2131230907 = 2131230907;
        public static final int res2131230888 = 2131230888;
        public static final int res2131230867 = 2131230867;
        public static final int res2131230736 = 2131230736;
        public static final int res2131230746 = 2131230746;
        public static final int res2131230809 = 2131230809;
        public static final int res2131230898 = 2131230898;
        public static final int res2131230726 = 2131230726;
        public static final int res2131230828 = 2131230828;
        public static final int res2131230961 = 2131230961;
        /**
         * Highest value here, 2131230972, which is 252 above the lowest.
         */
        public static final int res2131230972 = 2131230972;
        public static final int res2131230937 = 2131230937;
        public static final int res2131230963 = 2131230963;
        public static final int res2131230877 = 2131230877;
        public static final int res2131230848 = 2131230848;
        public static final int res2131230913 = 2131230913;
        public static final int res2131230775 = 2131230775;
        public static final int res2131230923 = 2131230923;
        public static final int res2131230926 = 2131230926;
        public static final int res2131230944 = 2131230944;
        public static final int res2131230854 = 2131230854;
        public static final int res2131230955 = 2131230955;
        public static final int res2131230864 = 2131230864;
        public static final int res2131230939 = 2131230939;
        public static final int res2131230956 = 2131230956;
        public static final int res2131230778 = 2131230778;
        public static final int res2131230897 = 2131230897;
        public static final int res2131230869 = 2131230869;
        public static final int res2131230732 = 2131230732;
        public static final int res2131230960 = 2131230960;
        public static final int res2131230966 = 2131230966;
        public static final int res2131230749 = 2131230749;
        public static final int res2131230927 = 2131230927;
        public static final int res2131230906 = 2131230906;
        public static final int res2131230851 = 2131230851;
        public static final int res2131230838 = 2131230838;
        public static final int res2131230774 = 2131230774;
        public static final int res2131230792 = 2131230792;
        public static final int res2131230950 = 2131230950;
        public static final int res2131230922 = 2131230922;
        public static final int res2131230783 = 2131230783;
        public static final int res2131230803 = 2131230803;
        public static final int res2131230959 = 2131230959;
        public static final int res2131230962 = 2131230962;
        public static final int res2131230872 = 2131230872;
        public static final int res2131230733 = 2131230733;
        public static final int res2131230905 = 2131230905;
        public static final int res2131230876 = 2131230876;
        public static final int res2131230766 = 2131230766;
        public static final int res2131230885 = 2131230885;
        public static final int res2131230818 = 2131230818;
        public static final int res2131230805 = 2131230805;
        public static final int res2131230813 = 2131230813;
        public static final int res2131230751 = 2131230751;
        public static final int res2131230808 = 2131230808;
        public static final int res2131230771 = 2131230771;
        public static final int res2131230794 = 2131230794;
        public static final int res2131230807 = 2131230807;
        public static final int res2131230831 = 2131230831;
        public static final int res2131230884 = 2131230884;
        public static final int res2131230789 = 2131230789;
        public static final int res2131230957 = 2131230957;
        public static final int res2131230773 = 2131230773;
        public static final int res2131230930 = 2131230930;
        public static final int res2131230817 = 2131230817;
        public static final int res2131230910 = 2131230910;
        public static final int res2131230892 = 2131230892;
        public static final int res2131230758 = 2131230758;
        public static final int res2131230942 = 2131230942;
        public static final int res2131230777 = 2131230777;
        public static final int res2131230757 = 2131230757;
        public static final int res2131230967 = 2131230967;
        public static final int res2131230899 = 2131230899;
        public static final int res2131230845 = 2131230845;
        public static final int res2131230844 = 2131230844;
        public static final int res2131230853 = 2131230853;
        public static final int res2131230895 = 2131230895;
        public static final int res2131230747 = 2131230747;
        public static final int res2131230743 = 2131230743;
        public static final int res2131230911 = 2131230911;
        public static final int res2131230839 = 2131230839;
        public static final int res2131230721 = 2131230721;
        public static final int res2131230915 = 2131230915;
        public static final int res2131230842 = 2131230842;
        public static final int res2131230852 = 2131230852;
        public static final int res2131230847 = 2131230847;
        public static final int res2131230796 = 2131230796;
        public static final int res2131230776 = 2131230776;
        public static final int res2131230887 = 2131230887;
        public static final int res2131230843 = 2131230843;
        public static final int res2131230830 = 2131230830;
        public static final int res2131230891 = 2131230891;
        public static final int res2131230900 = 2131230900;
        public static final int res2131230965 = 2131230965;
        public static final int res2131230742 = 2131230742;
        public static final int res2131230928 = 2131230928;
        public static final int res2131230738 = 2131230738;
        public static final int res2131230931 = 2131230931;
        public static final int res2131230824 = 2131230824;
        public static final int res2131230934 = 2131230934;
        public static final int res2131230924 = 2131230924;
        public static final int res2131230947 = 2131230947;
        public static final int res2131230829 = 2131230829;
        public static final int res2131230855 = 2131230855;
        public static final int res2131230760 = 2131230760;
        public static final int res2131230908 = 2131230908;
        public static final int res2131230762 = 2131230762;
        public static final int res2131230782 = 2131230782;
        public static final int res2131230728 = 2131230728;
        public static final int res2131230832 = 2131230832;
        public static final int res2131230866 = 2131230866;
        public static final int res2131230834 = 2131230834;
        public static final int res2131230739 = 2131230739;
        public static final int res2131230883 = 2131230883;
        public static final int res2131230901 = 2131230901;
        public static final int res2131230723 = 2131230723;
        public static final int res2131230769 = 2131230769;
        public static final int res2131230970 = 2131230970;
        public static final int res2131230940 = 2131230940;
        public static final int res2131230949 = 2131230949;
        public static final int res2131230753 = 2131230753;
        public static final int res2131230811 = 2131230811;
        public static final int res2131230873 = 2131230873;
        public static final int res2131230799 = 2131230799;
        public static final int res2131230767 = 2131230767;
        public static final int res2131230964 = 2131230964;
        /**
         * Lowest value here, 2131230720, which is 458752 (7 times 65536) above 2130771968.
         */
        public static final int res2131230720 = 2131230720;
        public static final int res2131230750 = 2131230750;
        public static final int res2131230756 = 2131230756;
        public static final int res2131230741 = 2131230741;
        public static final int res2131230846 = 2131230846;
        public static final int res2131230870 = 2131230870;
        public static final int res2131230917 = 2131230917;
        public static final int res2131230793 = 2131230793;
        public static final int res2131230890 = 2131230890;
        public static final int res2131230740 = 2131230740;
        public static final int res2131230948 = 2131230948;
        public static final int res2131230878 = 2131230878;
        public static final int res2131230946 = 2131230946;
        public static final int res2131230725 = 2131230725;
        public static final int res2131230894 = 2131230894;
        public static final int res2131230752 = 2131230752;
        public static final int res2131230781 = 2131230781;
        public static final int res2131230812 = 2131230812;
        public static final int res2131230938 = 2131230938;
        public static final int res2131230840 = 2131230840;
        public static final int res2131230909 = 2131230909;
        public static final int res2131230849 = 2131230849;
        public static final int res2131230929 = 2131230929;
        public static final int res2131230859 = 2131230859;
        public static final int res2131230879 = 2131230879;
        public static final int res2131230806 = 2131230806;
        public static final int res2131230734 = 2131230734;
        public static final int res2131230759 = 2131230759;
        public static final int res2131230779 = 2131230779;
        public static final int res2131230903 = 2131230903;
        public static final int res2131230791 = 2131230791;
        public static final int res2131230862 = 2131230862;
        public static final int res2131230893 = 2131230893;
        public static final int res2131230825 = 2131230825;
        public static final int res2131230954 = 2131230954;
        public static final int res2131230836 = 2131230836;
        public static final int res2131230737 = 2131230737;
        public static final int res2131230820 = 2131230820;
        public static final int res2131230797 = 2131230797;
        public static final int res2131230784 = 2131230784;
        public static final int res2131230880 = 2131230880;
        public static final int res2131230788 = 2131230788;
        public static final int res2131230916 = 2131230916;
        public static final int res2131230861 = 2131230861;
        public static final int res2131230763 = 2131230763;
    }

    /**
     * 206 constants covering 2131361792 to 2131361997, a span of exactly 206 numbers with no gaps;
     * in hexadecimal that is 7F0A0000 to 7F0A00CD, again matching the digits in the class name.
     */
    public static final class Type0A
    {
        public static final int res2131361921 = 2131361921;
        public static final int res2131361985 = 2131361985;
        public static final int res2131361956 = 2131361956;
        public static final int res2131361845 = 2131361845;
        public static final int res2131361916 = 2131361916;
        public static final int res2131361964 = 2131361964;
        public static final int res2131361897 = 2131361897;
        public static final int res2131361857 = 2131361857;
        public static final int res2131361933 = 2131361933;
        public static final int res2131361794 = 2131361794;
        public static final int res2131361847 = 2131361847;
        public static final int res2131361876 = 2131361876;
        public static final int res2131361867 = 2131361867;
        public static final int res2131361822 = 2131361822;
        public static final int res2131361970 = 2131361970;
        public static final int res2131361924 = 2131361924;
        public static final int res2131361811 = 2131361811;
        public static final int res2131361808 = 2131361808;
        public static final int res2131361972 = 2131361972;
        public static final int res2131361974 = 2131361974;
        public static final int res2131361848 = 2131361848;
        public static final int res2131361796 = 2131361796;
        public static final int res2131361892 = 2131361892;
        public static final int res2131361945 = 2131361945;
        public static final int res2131361951 = 2131361951;
        public static final int res2131361946 = 2131361946;
        public static final int res2131361979 = 2131361979;
        public static final int res2131361872 = 2131361872;
        public static final int res2131361851 = 2131361851;
        public static final int res2131361983 = 2131361983;
        public static final int res2131361891 = 2131361891;
        public static final int res2131361991 = 2131361991;
        public static final int res2131361968 = 2131361968;
        public static final int res2131361798 = 2131361798;
        public static final int res2131361907 = 2131361907;
        public static final int res2131361940 = 2131361940;
        public static final int res2131361910 = 2131361910;
        public static final int res2131361886 = 2131361886;
        public static final int res2131361975 = 2131361975;
        public static final int res2131361831 = 2131361831;
        public static final int res2131361882 = 2131361882;
        public static final int res2131361835 = 2131361835;
        public static final int res2131361959 = 2131361959;
        public static final int res2131361879 = 2131361879;
        public static final int res2131361863 = 2131361863;
        public static final int res2131361888 = 2131361888;
        public static final int res2131361832 = 2131361832;
        public static final int res2131361818 = 2131361818;
        public static final int res2131361954 = 2131361954;
        public static final int res2131361923 = 2131361923;
        public static final int res2131361837 = 2131361837;
        public static final int res2131361871 = 2131361871;
        public static final int res2131361906 = 2131361906;
        public static final int res2131361858 = 2131361858;
        public static final int res2131361992 = 2131361992;
        public static final int res2131361821 = 2131361821;
        public static final int res2131361843 = 2131361843;
        public static final int res2131361955 = 2131361955;
        public static final int res2131361934 = 2131361934;
        public static final int res2131361824 = 2131361824;
        public static final int res2131361978 = 2131361978;
        public static final int res2131361918 = 2131361918;
        public static final int res2131361834 = 2131361834;
        public static final int res2131361862 = 2131361862;
        public static final int res2131361971 = 2131361971;
        public static final int res2131361877 = 2131361877;
        public static final int res2131361909 = 2131361909;
        public static final int res2131361958 = 2131361958;
        public static final int res2131361930 = 2131361930;
        public static final int res2131361833 = 2131361833;
        public static final int res2131361905 = 2131361905;
        public static final int res2131361868 = 2131361868;
        public static final int res2131361875 = 2131361875;
        public static final int res2131361904 = 2131361904;
        public static final int res2131361947 = 2131361947;
        public static final int res2131361993 = 2131361993;
        public static final int res2131361804 = 2131361804;
        /**
         * Lowest value here, 2131361792, which is 589824 (9 times 65536) above 2130771968.
         */
        public static final int res2131361792 = 2131361792;
        public static final int res2131361943 = 2131361943;
        public static final int res2131361919 = 2131361919;
        public static final int res2131361864 = 2131361864;
        public static final int res2131361944 = 2131361944;
        public static final int res2131361965 = 2131361965;
        public static final int res2131361950 = 2131361950;
        public static final int res2131361814 = 2131361814;
        public static final int res2131361885 = 2131361885;
        public static final int res2131361962 = 2131361962;
        public static final int res2131361903 = 2131361903;
        public static final int res2131361800 = 2131361800;
        public static final int res2131361840 = 2131361840;
        public static final int res2131361881 = 2131361881;
        public static final int res2131361960 = 2131361960;
        public static final int res2131361890 = 2131361890;
        public static final int res2131361817 = 2131361817;
        public static final int res2131361926 = 2131361926;
        public static final int res2131361874 = 2131361874;
        public static final int res2131361963 = 2131361963;
        public static final int res2131361936 = 2131361936;
        public static final int res2131361927 = 2131361927;
        public static final int res2131361849 = 2131361849;
        public static final int res2131361820 = 2131361820;
        public static final int res2131361901 = 2131361901;
        public static final int res2131361803 = 2131361803;
        public static final int res2131361925 = 2131361925;
        public static final int res2131361810 = 2131361810;
        public static final int res2131361990 = 2131361990;
        public static final int res2131361825 = 2131361825;
        public static final int res2131361812 = 2131361812;
        public static final int res2131361870 = 2131361870;
        public static final int res2131361861 = 2131361861;
        public static final int res2131361828 = 2131361828;
        public static final int res2131361928 = 2131361928;
        public static final int res2131361846 = 2131361846;
        public static final int res2131361980 = 2131361980;
        public static final int res2131361860 = 2131361860;
        public static final int res2131361917 = 2131361917;
        public static final int res2131361935 = 2131361935;
        public static final int res2131361795 = 2131361795;
        public static final int res2131361838 = 2131361838;
        public static final int res2131361859 = 2131361859;
        public static final int res2131361969 = 2131361969;
        public static final int res2131361850 = 2131361850;
        public static final int res2131361987 = 2131361987;
        public static final int res2131361982 = 2131361982;
        public static final int res2131361827 = 2131361827;
        public static final int res2131361976 = 2131361976;
        public static final int res2131361869 = 2131361869;
        public static final int res2131361899 = 2131361899;
        public static final int res2131361893 = 2131361893;
        public static final int res2131361908 = 2131361908;
        public static final int res2131361826 = 2131361826;
        public static final int res2131361973 = 2131361973;
        public static final int res2131361805 = 2131361805;
        public static final int res2131361866 = 2131361866;
        public static final int res2131361967 = 2131361967;
        public static final int res2131361915 = 2131361915;
        public static final int res2131361883 = 2131361883;
        public static final int res2131361900 = 2131361900;
        public static final int res2131361896 = 2131361896;
        public static final int res2131361902 = 2131361902;
        public static final int res2131361939 = 2131361939;
        public static final int res2131361996 = 2131361996;
        public static final int res2131361839 = 2131361839;
        public static final int res2131361873 = 2131361873;
        public static final int res2131361914 = 2131361914;
        public static final int res2131361815 = 2131361815;
        public static final int res2131361920 = 2131361920;
        public static final int res2131361806 = 2131361806;
        public static final int res2131361830 = 2131361830;
        public static final int res2131361816 = 2131361816;
        public static final int res2131361953 = 2131361953;
        public static final int res2131361898 = 2131361898;
        public static final int res2131361819 = 2131361819;
        public static final int res2131361855 = 2131361855;
        public static final int res2131361911 = 2131361911;
        public static final int res2131361895 = 2131361895;
        public static final int res2131361961 = 2131361961;
        public static final int res2131361931 = 2131361931;
        public static final int res2131361807 = 2131361807;
        public static final int res2131361853 = 2131361853;
        public static final int res2131361941 = 2131361941;
        public static final int res2131361938 = 2131361938;
        public static final int res2131361929 = 2131361929;
        /**
         * Highest value here, 2131361997, which is 205 above the lowest.
         */
        public static final int res2131361997 = 2131361997;
        public static final int res2131361986 = 2131361986;
        public static final int res2131361948 = 2131361948;
        public static final int res2131361942 = 2131361942;
        public static final int res2131361836 = 2131361836;
        public static final int res2131361856 = 2131361856;
        public static final int res2131361981 = 2131361981;
        public static final int res2131361922 = 2131361922;
        public static final int res2131361977 = 2131361977;
        public static final int res2131361829 = 2131361829;
        public static final int res2131361957 = 2131361957;
        public static final int res2131361797 = 2131361797;
        public static final int res2131361884 = 2131361884;
        public static final int res2131361949 = 2131361949;
        public static final int res2131361952 = 2131361952;
        public static final int res2131361842 = 2131361842;
        public static final int res2131361894 = 2131361894;
        public static final int res2131361852 = 2131361852;
        public static final int res2131361989 = 2131361989;
        public static final int res2131361984 = 2131361984;
        public static final int res2131361844 = 2131361844;
        public static final int res2131361854 = 2131361854;
        public static final int res2131361878 = 2131361878;
        public static final int res2131361889 = 2131361889;
        public static final int res2131361823 = 2131361823;
        public static final int res2131361932 = 2131361932;
        public static final int res2131361994 = 2131361994;
        public static final int res2131361966 = 2131361966;
        public static final int res2131361809 = 2131361809;
        public static final int res2131361802 = 2131361802;
        public static final int res2131361865 = 2131361865;
        public static final int res2131361813 = 2131361813;
        public static final int res2131361880 = 2131361880;
        public static final int res2131361799 = 2131361799;
        public static final int res2131361937 = 2131361937;
        public static final int res2131361841 = 2131361841;
        public static final int res2131361913 = 2131361913;
        public static final int res2131361988 = 2131361988;
        public static final int res2131361995 = 2131361995;
        public static final int res2131361801 = 2131361801;
        public static final int res2131361793 = 2131361793;
        public static final int res2131361887 = 2131361887;
        public static final int res2131361912 = 2131361912;
    }

    /**
     * 119 constants covering 2131558400 to 2131558518, a span of exactly 119 numbers with no gaps;
     * in hexadecimal 7F0D0000 to 7F0D0076.
     */
    public static final class Type0D
    {
        public static final int res2131558415 = 2131558415;
        public static final int res2131558437 = 2131558437;
        public static final int res2131558452 = 2131558452;
        public static final int res2131558460 = 2131558460;
        public static final int res2131558408 = 2131558408;
        public static final int res2131558496 = 2131558496;
        public static final int res2131558486 = 2131558486;
        public static final int res2131558511 = 2131558511;
        public static final int res2131558424 = 2131558424;
        public static final int res2131558412 = 2131558412;
        public static final int res2131558458 = 2131558458;
        public static final int res2131558463 = 2131558463;
        public static final int res2131558494 = 2131558494;
        public static final int res2131558467 = 2131558467;
        public static final int res2131558406 = 2131558406;
        public static final int res2131558507 = 2131558507;
        public static final int res2131558451 = 2131558451;
        public static final int res2131558438 = 2131558438;
        public static final int res2131558404 = 2131558404;
        public static final int res2131558421 = 2131558421;
        public static final int res2131558417 = 2131558417;
        public static final int res2131558430 = 2131558430;
        public static final int res2131558420 = 2131558420;
        public static final int res2131558407 = 2131558407;
        public static final int res2131558473 = 2131558473;
        public static final int res2131558440 = 2131558440;
        /**
         * Lowest value here, 2131558400, which is 786432 (12 times 65536) above 2130771968.
         */
        public static final int res2131558400 = 2131558400;
        public static final int res2131558435 = 2131558435;
        public static final int res2131558481 = 2131558481;
        public static final int res2131558434 = 2131558434;
        public static final int res2131558416 = 2131558416;
        public static final int res2131558454 = 2131558454;
        public static final int res2131558476 = 2131558476;
        public static final int res2131558428 = 2131558428;
        public static final int res2131558515 = 2131558515;
        public static final int res2131558484 = 2131558484;
        public static final int res2131558513 = 2131558513;
        public static final int res2131558423 = 2131558423;
        public static final int res2131558471 = 2131558471;
        public static final int res2131558453 = 2131558453;
        public static final int res2131558431 = 2131558431;
        public static final int res2131558497 = 2131558497;
        public static final int res2131558466 = 2131558466;
        public static final int res2131558433 = 2131558433;
        public static final int res2131558405 = 2131558405;
        public static final int res2131558503 = 2131558503;
        /**
         * Highest value here, 2131558518, which is 118 above the lowest.
         */
        public static final int res2131558518 = 2131558518;
        public static final int res2131558447 = 2131558447;
        public static final int res2131558414 = 2131558414;
        public static final int res2131558418 = 2131558418;
        public static final int res2131558419 = 2131558419;
        public static final int res2131558456 = 2131558456;
        public static final int res2131558410 = 2131558410;
        public static final int res2131558459 = 2131558459;
        public static final int res2131558464 = 2131558464;
        public static final int res2131558444 = 2131558444;
        public static final int res2131558457 = 2131558457;
        public static final int res2131558426 = 2131558426;
        public static final int res2131558450 = 2131558450;
        public static final int res2131558445 = 2131558445;
        public static final int res2131558489 = 2131558489;
        public static final int res2131558402 = 2131558402;
        public static final int res2131558401 = 2131558401;
        public static final int res2131558465 = 2131558465;
        public static final int res2131558485 = 2131558485;
        public static final int res2131558469 = 2131558469;
        public static final int res2131558409 = 2131558409;
        public static final int res2131558462 = 2131558462;
        public static final int res2131558411 = 2131558411;
        public static final int res2131558500 = 2131558500;
        public static final int res2131558488 = 2131558488;
        public static final int res2131558501 = 2131558501;
        public static final int res2131558461 = 2131558461;
        public static final int res2131558508 = 2131558508;
        public static final int res2131558483 = 2131558483;
        public static final int res2131558495 = 2131558495;
        public static final int res2131558502 = 2131558502;
        public static final int res2131558514 = 2131558514;
        public static final int res2131558477 = 2131558477;
        public static final int res2131558427 = 2131558427;
        public static final int res2131558425 = 2131558425;
        public static final int res2131558516 = 2131558516;
        public static final int res2131558422 = 2131558422;
        public static final int res2131558499 = 2131558499;
        public static final int res2131558448 = 2131558448;
        public static final int res2131558468 = 2131558468;
        public static final int res2131558472 = 2131558472;
        public static final int res2131558505 = 2131558505;
        public static final int res2131558432 = 2131558432;
        public static final int res2131558490 = 2131558490;
        public static final int res2131558509 = 2131558509;
        public static final int res2131558446 = 2131558446;
        public static final int res2131558480 = 2131558480;
        public static final int res2131558506 = 2131558506;
        public static final int res2131558478 = 2131558478;
        public static final int res2131558504 = 2131558504;
        public static final int res2131558479 = 2131558479;
        public static final int res2131558510 = 2131558510;
        public static final int res2131558498 = 2131558498;
        public static final int res2131558492 = 2131558492;
        public static final int res2131558449 = 2131558449;
        public static final int res2131558475 = 2131558475;
        public static final int res2131558429 = 2131558429;
        public static final int res2131558441 = 2131558441;
        public static final int res2131558403 = 2131558403;
        public static final int res2131558443 = 2131558443;
        public static final int res2131558474 = 2131558474;
        public static final int res2131558439 = 2131558439;
        public static final int res2131558517 = 2131558517;
        public static final int res2131558455 = 2131558455;
        public static final int res2131558482 = 2131558482;
        public static final int res2131558512 = 2131558512;
        public static final int res2131558487 = 2131558487;
        public static final int res2131558436 = 2131558436;
        public static final int res2131558470 = 2131558470;
        public static final int res2131558413 = 2131558413;
        public static final int res2131558442 = 2131558442;
        public static final int res2131558493 = 2131558493;
        public static final int res2131558491 = 2131558491;
    }

    /**
     * Eight constants covering 2131296256 to 2131296263 with no gaps; in hexadecimal 7F090000 to
     * 7F090007, which places this block between Type08 and Type0A.
     */
    public static final class Type09
    {
        public static final int res2131296259 = 2131296259;
        /**
         * Lowest value here, 2131296256, which is 524288 (8 times 65536) above 2130771968.
         */
        public static final int res2131296256 = 2131296256;
        public static final int res2131296263 = 2131296263;
        public static final int res2131296258 = 2131296258;
        public static final int res2131296262 = 2131296262;
        public static final int res2131296261 = 2131296261;
        public static final int res2131296260 = 2131296260;
        public static final int res2131296257 = 2131296257;
    }

    /**
     * 280 constants covering 2130771968 to 2130772247, a span of exactly 280 numbers with no gaps.
     * Every large value in the Styleable arrays lies in 2130771969 to 2130772247, so each one has
     * a constant here named after it, while the small values in those arrays, such as 16842931,
     * have none.
     */
    public static final class Attr
    {
        public static final int attr2130772057 = 2130772057;
        public static final int attr2130771969 = 2130771969;
        public static final int attr2130771985 = 2130771985;
        public static final int attr2130772209 = 2130772209;
        public static final int attr2130771992 = 2130771992;
        public static final int attr2130772126 = 2130772126;
        public static final int attr2130772099 = 2130772099;
        public static final int attr2130772182 = 2130772182;
        public static final int attr2130771984 = 2130771984;
        public static final int attr2130772075 = 2130772075;
        public static final int attr2130772160 = 2130772160;
        public static final int attr2130772090 = 2130772090;
        public static final int attr2130772048 = 2130772048;
        public static final int attr2130772163 = 2130772163;
        public static final int attr2130772219 = 2130772219;
        public static final int attr2130772003 = 2130772003;
        public static final int attr2130772229 = 2130772229;
        public static final int attr2130771988 = 2130771988;
        public static final int attr2130772202 = 2130772202;
        public static final int attr2130772230 = 2130772230;
        public static final int attr2130772207 = 2130772207;
        public static final int attr2130772100 = 2130772100;
        public static final int attr2130772158 = 2130772158;
        public static final int attr2130772141 = 2130772141;
        public static final int attr2130772051 = 2130772051;
        public static final int attr2130772227 = 2130772227;
        public static final int attr2130772245 = 2130772245;
        public static final int attr2130772186 = 2130772186;
        public static final int attr2130772179 = 2130772179;
        public static final int attr2130772223 = 2130772223;
        public static final int attr2130772101 = 2130772101;
        public static final int attr2130771975 = 2130771975;
        public static final int attr2130772153 = 2130772153;
        public static final int attr2130772199 = 2130772199;
        public static final int attr2130772231 = 2130772231;
        public static final int attr2130771973 = 2130771973;
        public static final int attr2130772098 = 2130772098;
        public static final int attr2130771980 = 2130771980;
        public static final int attr2130772053 = 2130772053;
        public static final int attr2130772174 = 2130772174;
        public static final int attr2130772082 = 2130772082;
        public static final int attr2130772157 = 2130772157;
        public static final int attr2130772022 = 2130772022;
        public static final int attr2130772222 = 2130772222;
        public static final int attr2130771979 = 2130771979;
        public static final int attr2130772016 = 2130772016;
        public static final int attr2130772032 = 2130772032;
        public static final int attr2130772054 = 2130772054;
        public static final int attr2130772228 = 2130772228;
        public static final int attr2130772164 = 2130772164;
        public static final int attr2130772149 = 2130772149;
        public static final int attr2130772208 = 2130772208;
        public static final int attr2130772196 = 2130772196;
        public static final int attr2130772210 = 2130772210;
        public static final int attr2130772235 = 2130772235;
        public static final int attr2130772187 = 2130772187;
        public static final int attr2130772225 = 2130772225;
        public static final int attr2130772241 = 2130772241;
        public static final int attr2130772215 = 2130772215;
        public static final int attr2130772056 = 2130772056;
        public static final int attr2130772136 = 2130772136;
        public static final int attr2130772025 = 2130772025;
        public static final int attr2130772050 = 2130772050;
        public static final int attr2130771986 = 2130771986;
        public static final int attr2130772156 = 2130772156;
        public static final int attr2130772046 = 2130772046;
        public static final int attr2130772176 = 2130772176;
        public static final int attr2130771991 = 2130771991;
        public static final int attr2130772008 = 2130772008;
        public static final int attr2130772124 = 2130772124;
        public static final int attr2130772114 = 2130772114;
        public static final int attr2130772165 = 2130772165;
        public static final int attr2130772117 = 2130772117;
        public static final int attr2130772143 = 2130772143;
        public static final int attr2130771996 = 2130771996;
        public static final int attr2130772178 = 2130772178;
        public static final int attr2130772097 = 2130772097;
        public static final int attr2130772190 = 2130772190;
        public static final int attr2130772145 = 2130772145;
        public static final int attr2130772192 = 2130772192;
        public static final int attr2130771970 = 2130771970;
        public static final int attr2130772175 = 2130772175;
        public static final int attr2130772221 = 2130772221;
        public static final int attr2130772142 = 2130772142;
        public static final int attr2130772236 = 2130772236;
        public static final int attr2130772194 = 2130772194;
        public static final int attr2130772037 = 2130772037;
        public static final int attr2130772197 = 2130772197;
        public static final int attr2130772171 = 2130772171;
        public static final int attr2130771987 = 2130771987;
        public static final int attr2130772001 = 2130772001;
        public static final int attr2130772115 = 2130772115;
        public static final int attr2130772031 = 2130772031;
        public static final int attr2130772111 = 2130772111;
        public static final int attr2130772107 = 2130772107;
        public static final int attr2130772063 = 2130772063;
        public static final int attr2130772168 = 2130772168;
        public static final int attr2130771981 = 2130771981;
        public static final int attr2130772138 = 2130772138;
        public static final int attr2130771999 = 2130771999;
        public static final int attr2130772180 = 2130772180;
        public static final int attr2130772000 = 2130772000;
        public static final int attr2130772027 = 2130772027;
        public static final int attr2130772109 = 2130772109;
        public static final int attr2130772070 = 2130772070;
        public static final int attr2130772029 = 2130772029;
        public static final int attr2130772118 = 2130772118;
        public static final int attr2130772151 = 2130772151;
        public static final int attr2130772018 = 2130772018;
        public static final int attr2130772034 = 2130772034;
        /**
         * 2130772166 sits in two Styleable arrays at different positions, slot 26 of
         * attrs2130771969_2130772166 and slot 48 of attrs16842839_2130772227.
         */
        public static final int attr2130772166 = 2130772166;
        public static final int attr2130772191 = 2130772191;
        public static final int attr2130772154 = 2130772154;
        public static final int attr2130772077 = 2130772077;
        public static final int attr2130772242 = 2130772242;
        public static final int attr2130771977 = 2130771977;
        public static final int attr2130772044 = 2130772044;
        public static final int attr2130772040 = 2130772040;
        public static final int attr2130772198 = 2130772198;
        public static final int attr2130772009 = 2130772009;
        public static final int attr2130772038 = 2130772038;
        public static final int attr2130772020 = 2130772020;
        public static final int attr2130772116 = 2130772116;
        public static final int attr2130772239 = 2130772239;
        /**
         * 2130771994 appears in five Styleable arrays, at slot 24 of the 27-element array, slot 1
         * of attrs16842964_2130772007, slot 0 of attrs2130771994_2130772247, slot 3 of
         * attrs16842964_2130772066 and slot 1 of attrs16843039_2130772088.
         */
        public static final int attr2130771994 = 2130771994;
        public static final int attr2130772135 = 2130772135;
        public static final int attr2130772119 = 2130772119;
        public static final int attr2130772005 = 2130772005;
        public static final int attr2130772110 = 2130772110;
        public static final int attr2130772243 = 2130772243;
        /**
         * Highest value in Attr, 2130772247, which also ends two Styleable arrays, at slot 6 of
         * attrs2130771994_2130772247 and slot 2 of attrs16842964_2130772247.
         */
        public static final int attr2130772247 = 2130772247;
        public static final int attr2130772041 = 2130772041;
        public static final int attr2130771998 = 2130771998;
        public static final int attr2130772026 = 2130772026;
        public static final int attr2130772144 = 2130772144;
        public static final int attr2130772064 = 2130772064;
        public static final int attr2130772217 = 2130772217;
        public static final int attr2130772076 = 2130772076;
        public static final int attr2130772049 = 2130772049;
        public static final int attr2130772087 = 2130772087;
        public static final int attr2130772212 = 2130772212;
        public static final int attr2130772120 = 2130772120;
        public static final int attr2130772184 = 2130772184;
        public static final int attr2130772105 = 2130772105;
        public static final int attr2130772127 = 2130772127;
        public static final int attr2130772106 = 2130772106;
        public static final int attr2130772137 = 2130772137;
        public static final int attr2130772058 = 2130772058;
        public static final int attr2130772204 = 2130772204;
        public static final int attr2130772089 = 2130772089;
        public static final int attr2130772129 = 2130772129;
        public static final int attr2130772060 = 2130772060;
        public static final int attr2130772147 = 2130772147;
        public static final int attr2130772134 = 2130772134;
        public static final int attr2130772246 = 2130772246;
        public static final int attr2130772080 = 2130772080;
        public static final int attr2130772074 = 2130772074;
        public static final int attr2130772006 = 2130772006;
        public static final int attr2130771995 = 2130771995;
        public static final int attr2130772189 = 2130772189;
        public static final int attr2130772216 = 2130772216;
        public static final int attr2130772084 = 2130772084;
        public static final int attr2130772042 = 2130772042;
        public static final int attr2130772183 = 2130772183;
        public static final int attr2130772052 = 2130772052;
        public static final int attr2130772131 = 2130772131;
        public static final int attr2130772205 = 2130772205;
        public static final int attr2130772035 = 2130772035;
        public static final int attr2130772094 = 2130772094;
        public static final int attr2130772071 = 2130772071;
        public static final int attr2130772128 = 2130772128;
        public static final int attr2130771974 = 2130771974;
        public static final int attr2130772148 = 2130772148;
        public static final int attr2130772226 = 2130772226;
        public static final int attr2130772072 = 2130772072;
        public static final int attr2130772185 = 2130772185;
        public static final int attr2130772240 = 2130772240;
        public static final int attr2130772169 = 2130772169;
        public static final int attr2130772028 = 2130772028;
        public static final int attr2130772170 = 2130772170;
        public static final int attr2130772093 = 2130772093;
        public static final int attr2130771978 = 2130771978;
        public static final int attr2130772086 = 2130772086;
        public static final int attr2130772122 = 2130772122;
        public static final int attr2130772150 = 2130772150;
        public static final int attr2130772213 = 2130772213;
        public static final int attr2130772104 = 2130772104;
        public static final int attr2130772091 = 2130772091;
        public static final int attr2130772159 = 2130772159;
        public static final int attr2130772214 = 2130772214;
        public static final int attr2130772237 = 2130772237;
        public static final int attr2130772232 = 2130772232;
        public static final int attr2130772211 = 2130772211;
        public static final int attr2130771982 = 2130771982;
        public static final int attr2130772062 = 2130772062;
        public static final int attr2130772019 = 2130772019;
        public static final int attr2130771976 = 2130771976;
        public static final int attr2130772030 = 2130772030;
        public static final int attr2130772036 = 2130772036;
        public static final int attr2130772132 = 2130772132;
        public static final int attr2130772078 = 2130772078;
        public static final int attr2130772079 = 2130772079;
        public static final int attr2130772059 = 2130772059;
        public static final int attr2130772233 = 2130772233;
        public static final int attr2130772220 = 2130772220;
        /**
         * Lowest value in Attr and the base used for the offsets noted on the other holder
         * classes; it appears in none of the Styleable arrays, whose large values start at
         * 2130771969.
         */
        public static final int attr2130771968 = 2130771968;
        public static final int attr2130772155 = 2130772155;
        public static final int attr2130772067 = 2130772067;
        public static final int attr2130772088 = 2130772088;
        public static final int attr2130772055 = 2130772055;
        public static final int attr2130772039 = 2130772039;
        public static final int attr2130772123 = 2130772123;
        public static final int attr2130772081 = 2130772081;
        public static final int attr2130772244 = 2130772244;
        public static final int attr2130772224 = 2130772224;
        public static final int attr2130772023 = 2130772023;
        public static final int attr2130772010 = 2130772010;
        public static final int attr2130772193 = 2130772193;
        public static final int attr2130772139 = 2130772139;
        public static final int attr2130772188 = 2130772188;
        public static final int attr2130771971 = 2130771971;
        public static final int attr2130772234 = 2130772234;
        public static final int attr2130772069 = 2130772069;
        public static final int attr2130771997 = 2130771997;
        public static final int attr2130772073 = 2130772073;
        public static final int attr2130772092 = 2130772092;
        public static final int attr2130772102 = 2130772102;
        public static final int attr2130772033 = 2130772033;
        public static final int attr2130772112 = 2130772112;
        public static final int attr2130772024 = 2130772024;
        public static final int attr2130772167 = 2130772167;
        public static final int attr2130772108 = 2130772108;
        public static final int attr2130772121 = 2130772121;
        public static final int attr2130772095 = 2130772095;
        public static final int attr2130771972 = 2130771972;
        public static final int attr2130772012 = 2130772012;
        public static final int attr2130772200 = 2130772200;
        public static final int attr2130772011 = 2130772011;
        public static final int attr2130772061 = 2130772061;
        public static final int attr2130772002 = 2130772002;
        public static final int attr2130772130 = 2130772130;
        public static final int attr2130772017 = 2130772017;
        public static final int attr2130772173 = 2130772173;
        public static final int attr2130771989 = 2130771989;
        public static final int attr2130772203 = 2130772203;
        public static final int attr2130772047 = 2130772047;
        public static final int attr2130772013 = 2130772013;
        public static final int attr2130772007 = 2130772007;
        public static final int attr2130771993 = 2130771993;
        public static final int attr2130772161 = 2130772161;
        public static final int attr2130772146 = 2130772146;
        public static final int attr2130772045 = 2130772045;
        public static final int attr2130772004 = 2130772004;
        public static final int attr2130772068 = 2130772068;
        public static final int attr2130772177 = 2130772177;
        public static final int attr2130772201 = 2130772201;
        public static final int attr2130772133 = 2130772133;
        public static final int attr2130772162 = 2130772162;
        public static final int attr2130772096 = 2130772096;
        public static final int attr2130772065 = 2130772065;
        public static final int attr2130772152 = 2130772152;
        public static final int attr2130772125 = 2130772125;
        public static final int attr2130772043 = 2130772043;
        public static final int attr2130772014 = 2130772014;
        public static final int attr2130772021 = 2130772021;
        public static final int attr2130772015 = 2130772015;
        public static final int attr2130771990 = 2130771990;
        public static final int attr2130772066 = 2130772066;
        public static final int attr2130771983 = 2130771983;
        public static final int attr2130772085 = 2130772085;
        public static final int attr2130772140 = 2130772140;
        public static final int attr2130772172 = 2130772172;
        public static final int attr2130772181 = 2130772181;
        public static final int attr2130772103 = 2130772103;
        public static final int attr2130772206 = 2130772206;
        public static final int attr2130772218 = 2130772218;
        public static final int attr2130772113 = 2130772113;
        public static final int attr2130772238 = 2130772238;
        public static final int attr2130772083 = 2130772083;
        public static final int attr2130772195 = 2130772195;
    }

}
