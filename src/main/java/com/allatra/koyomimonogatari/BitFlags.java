/*
 * Static helpers that test single bits of an int mask and parse an int leniently; FLAG_1 through
 * FLAG_16 are the five lowest bits.
 */
package com.allatra.koyomimonogatari;

public class BitFlags {

  static final String tag = BitFlags.class.getSimpleName();

  public static final int FLAG_1 = 1;
  public static final int FLAG_2 = 1 << 1;
  public static final int FLAG_4 = 1 << 2;
  public static final int FLAG_8 = 1 << 3;
  public static final int FLAG_16 = 1 << 4;

  /**
   * Returns 0 both for null and for text that Integer.parseInt rejects, such as "12a" or a number
   * past int range, so a real 0 looks the same as bad input.
   */
  public static int parseIntOrZero(String s) {
    int retValue = 0;

    if (s != null) {
      try {
        retValue = Integer.parseInt(s);
      } catch (NumberFormatException ignored) {
      }
    }

    return retValue;
  }

  /**
   * True only when every bit of flag is set in target. With target 5 (101), flag 4 gives true, but
   * flag 6 (110) gives false because the 2 bit is missing.
   */
  public static boolean matchesFlag(int target, int flag) {
    return (target & flag) == flag;
  }

  /**
   * matchesFlag with FLAG_16, so target 17 gives true and 15 gives false.
   */
  public static boolean hasFlag16(int target) {
    boolean flag16 = false;

    try {
      flag16 = BitFlags.matchesFlag(target, BitFlags.FLAG_16);
    } catch (FlagGuardException e) {
    }

    return flag16;
  }

  public static boolean hasFlag8(int target) {
    boolean flag8 = false;

    try {
      flag8 = BitFlags.matchesFlag(target, BitFlags.FLAG_8);
    } catch (FlagGuardException e) {
    }

    return flag8;
  }

  public static boolean hasFlag4(int target) {
    boolean flag4 = false;

    try {
      flag4 = BitFlags.matchesFlag(target, BitFlags.FLAG_4);
    } catch (FlagGuardException e) {
    }

    return flag4;
  }

  public static boolean hasFlag1(int target) {
    boolean flag = false;

    try {
      flag = BitFlags.matchesFlag(target, BitFlags.FLAG_1);
    } catch (FlagGuardException e) {
    }

    return flag;
  }

  public static boolean hasFlag2(int target) {
    boolean flag = false;

    try {
      flag = BitFlags.matchesFlag(target, BitFlags.FLAG_2);
    } catch (FlagGuardException e) {
    }

    return flag;
  }
}
