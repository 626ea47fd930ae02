/*
 * Holds five SVG icons, four under icons/mq and one under icons/gutter, plus a large set of plain
 * static values kept in MQ. Each icon is loaded once, through the shared loadIcon helper and the
 * platform IconManager, when the static block of its nested holder runs. MicroservicesIcons itself
 * keeps only key and loadIcon, while MQ and Gutter each have their own static block that assigns
 * their final Icon fields and then seeds their other fields through the public setters. Every MQ
 * field is read and written only through a static getter and setter pair. Each int field also has
 * a zeroCheck method that maps zero to a fixed constant and any other value to 0. All state is
 * static and unsynchronised, so one copy is shared by every caller in the class loader.
 */
package icons;

import com.intellij.ui.IconManager;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

/**
 * Every member is static, so the class is used by name and never instantiated here. Its nested
 * holders MQ and Gutter are initialised separately, only when code first touches one of their
 * static members, so using one icon group never loads the other.
 */
public final class MicroservicesIcons {
  /**
   * Starts as null like any static reference field without an initializer; the only write path is
   * setKey and the only read path is getKey.
   */
  private static String key;

  static {
    if (getKey() == null) {
      setKey("qJ4ysb");
    }
  }

  /**
   * Overwrites the single shared key for every caller with no validation; a null argument is
   * stored as is.
   */
  public static void setKey(String key) {
    MicroservicesIcons.key = key;
  }

  /**
   * Returns the reference last stored by setKey, or null if nothing has been stored.
   */
  public static String getKey() {
    return key;
  }

  /**
   * Nested holder whose static block runs on the first use of any MQ static member, loading its
   * four Icon constants and then seeding every other field. The values written there are the
   * starting state that each getter reports until a caller changes it with the matching setter.
   */
  public static final class MQ {
    /**
     * No initializer, so it stays null until the static block stores a fixed literal through
     * setLabel.
     */
    private static String label;

    public static void setLabel(String label) {
      MQ.label = label;
    }

    public static String getLabel() {
      return label;
    }

    /**
     * Defaults to false and the static block writes false again, so right after initialisation
     * isEnabled is false and isDisabled is true, until setEnabled(true) is called.
     */
    private static boolean enabled;

    public static void setEnabled(boolean enabled) {
      MQ.enabled = enabled;
    }

    public static boolean isEnabled() {
      return enabled;
    }

    /**
     * Computed on each call from isEnabled rather than stored, so it can never disagree with
     * enabled.
     */
    public static boolean isDisabled() {
      return !isEnabled();
    }

    /**
     * The static block installs a new two-slot array whose slots are both null, since no MQ
     * instance is created in this file. The getter returns this same array, not a copy, so a
     * caller that writes into a slot changes it for every other caller.
     */
    private static MQ[] queues3;

    public static void setQueues3(MQ[] queues3) {
      MQ.queues3 = queues3;
    }

    public static MQ[] getQueues3() {
      return queues3;
    }

    /**
     * Seeded with new int[5], five zero elements; as with every array field here, the getter
     * exposes the live array.
     */
    private static int[] intArrays4;

    public static void setIntArrays4(int[] intArrays4) {
      MQ.intArrays4 = intArrays4;
    }

    public static int[] getIntArrays4() {
      return intArrays4;
    }

    /**
     * Left at 0 by the static block, which puts zeroCheck5 on its zero branch from start-up.
     */
    private static int counters5;

    public static void setCounters5(int counters5) {
      MQ.counters5 = counters5;
    }

    public static int getCounters5() {
      return counters5;
    }

    /**
     * Reads counters5 through its getter and returns 38 only when it is exactly 0, otherwise 0.
     * After initialisation counters5 is 0, so this returns 38; setCounters5(7) or setCounters5(-1)
     * would make it return 0.
     */
    public static int zeroCheck5() {
      if (getCounters5() == 0) {
        return 38;
      }
      return 0;
    }

    /**
     * Seeded to true, so isFlag6 is true and isNotFlag6 false right after initialisation.
     */
    private static boolean flags6;

    public static void setFlags6(boolean flags6) {
      MQ.flags6 = flags6;
    }

    public static boolean isFlag6() {
      return flags6;
    }

    /**
     * Like every isNotFlag method here, negates the current value on each call, so a single
     * setFlags6 call updates both readings at once.
     */
    public static boolean isNotFlag6() {
      return !isFlag6();
    }

    /**
     * Seeded to false, so isNotFlag7 reports true until setFlags7(true) is called.
     */
    private static boolean flags7;

    public static void setFlags7(boolean flags7) {
      MQ.flags7 = flags7;
    }

    public static boolean isFlag7() {
      return flags7;
    }

    public static boolean isNotFlag7() {
      return !isFlag7();
    }

    /**
     * Seeded to false, matching the default value, so isFlag8 is false and isNotFlag8 true at
     * start-up.
     */
    private static boolean flags8;

    public static void setFlags8(boolean flags8) {
      MQ.flags8 = flags8;
    }

    public static boolean isFlag8() {
      return flags8;
    }

    public static boolean isNotFlag8() {
      return !isFlag8();
    }

    /**
     * Explicitly set to null, so getIntArrays9 returns null until a caller stores an array, and
     * code indexing into it must check for null first.
     */
    private static int[] intArrays9;

    public static void setIntArrays9(int[] intArrays9) {
      MQ.intArrays9 = intArrays9;
    }

    public static int[] getIntArrays9() {
      return intArrays9;
    }

    /**
     * Set to null at start-up, so getStringArrays10 returns null rather than an empty array.
     */
    private static String[] stringArrays10;

    public static void setStringArrays10(String[] stringArrays10) {
      MQ.stringArrays10 = stringArrays10;
    }

    public static String[] getStringArrays10() {
      return stringArrays10;
    }

    /**
     * Seeded to 114, which makes zeroCheck11 return 0 from start-up.
     */
    private static int counters11;

    public static void setCounters11(int counters11) {
      MQ.counters11 = counters11;
    }

    public static int getCounters11() {
      return counters11;
    }

    /**
     * Returns 13 only for a counters11 of exactly 0; with the seeded 114 it returns 0, and
     * setCounters11(0) would switch it to 13.
     */
    public static int zeroCheck11() {
      if (getCounters11() == 0) {
        return 13;
      }
      return 0;
    }

    /**
     * Seeded to 0, the same as its default.
     */
    private static int counters12;

    public static void setCounters12(int counters12) {
      MQ.counters12 = counters12;
    }

    public static int getCounters12() {
      return counters12;
    }

    /**
     * With counters12 left at 0 this returns 76; any nonzero value, negative ones included, gives
     * 0.
     */
    public static int zeroCheck12() {
      if (getCounters12() == 0) {
        return 76;
      }
      return 0;
    }

    private static MQ[] queues13;

    public static void setQueues13(MQ[] queues13) {
      MQ.queues13 = queues13;
    }

    public static MQ[] getQueues13() {
      return queues13;
    }

    /**
     * Seeded to 39, so zeroCheck14 starts on its nonzero branch.
     */
    private static int counters14;

    public static void setCounters14(int counters14) {
      MQ.counters14 = counters14;
    }

    public static int getCounters14() {
      return counters14;
    }

    /**
     * Returns 23 for a zero counter; the seeded 39 yields 0.
     */
    public static int zeroCheck14() {
      if (getCounters14() == 0) {
        return 23;
      }
      return 0;
    }

    /**
     * Seeded to true, so isNotFlag15 is false until setFlags15(false).
     */
    private static boolean flags15;

    public static void setFlags15(boolean flags15) {
      MQ.flags15 = flags15;
    }

    public static boolean isFlag15() {
      return flags15;
    }

    public static boolean isNotFlag15() {
      return !isFlag15();
    }

    /**
     * Seeded to true, like flags15, so both start on the same reading.
     */
    private static boolean flags16;

    public static void setFlags16(boolean flags16) {
      MQ.flags16 = flags16;
    }

    public static boolean isFlag16() {
      return flags16;
    }

    public static boolean isNotFlag16() {
      return !isFlag16();
    }

    /**
     * Seeded to null, so getIntArrays17 returns null at start-up.
     */
    private static int[] intArrays17;

    public static void setIntArrays17(int[] intArrays17) {
      MQ.intArrays17 = intArrays17;
    }

    public static int[] getIntArrays17() {
      return intArrays17;
    }

    /**
     * Seeded to 19, a nonzero value, so zeroCheck18 starts by returning 0.
     */
    private static int counters18;

    public static void setCounters18(int counters18) {
      MQ.counters18 = counters18;
    }

    public static int getCounters18() {
      return counters18;
    }

    /**
     * Returns 28 only when counters18 is 0; with 19 it returns 0, and with 0 it would return 28.
     */
    public static int zeroCheck18() {
      if (getCounters18() == 0) {
        return 28;
      }
      return 0;
    }

    /**
     * Seeded to null; unlike queues3 no array exists until setQueues19 stores one.
     */
    private static MQ[] queues19;

    public static void setQueues19(MQ[] queues19) {
      MQ.queues19 = queues19;
    }

    public static MQ[] getQueues19() {
      return queues19;
    }

    /**
     * Seeded to false, so isNotFlag20 is true at start-up.
     */
    private static boolean flags20;

    public static void setFlags20(boolean flags20) {
      MQ.flags20 = flags20;
    }

    public static boolean isFlag20() {
      return flags20;
    }

    public static boolean isNotFlag20() {
      return !isFlag20();
    }

    /**
     * Holds a one-slot array whose only element is null.
     */
    private static MQ[] queues21;

    public static void setQueues21(MQ[] queues21) {
      MQ.queues21 = queues21;
    }

    public static MQ[] getQueues21() {
      return queues21;
    }

    /**
     * Seeded with new int[3], three zero elements.
     */
    private static int[] intArrays22;

    public static void setIntArrays22(int[] intArrays22) {
      MQ.intArrays22 = intArrays22;
    }

    public static int[] getIntArrays22() {
      return intArrays22;
    }

    /**
     * A five-slot array of null references at start-up.
     */
    private static MQ[] queues23;

    public static void setQueues23(MQ[] queues23) {
      MQ.queues23 = queues23;
    }

    public static MQ[] getQueues23() {
      return queues23;
    }

    /**
     * Seeded to 0, so zeroCheck24 takes its zero branch.
     */
    private static int counters24;

    public static void setCounters24(int counters24) {
      MQ.counters24 = counters24;
    }

    public static int getCounters24() {
      return counters24;
    }

    /**
     * Returns 62 while counters24 is 0, which is its seeded value; any other value gives 0.
     */
    public static int zeroCheck24() {
      if (getCounters24() == 0) {
        return 62;
      }
      return 0;
    }

    /**
     * Seeded to null, so the getter returns null until an array is set.
     */
    private static int[] intArrays25;

    public static void setIntArrays25(int[] intArrays25) {
      MQ.intArrays25 = intArrays25;
    }

    public static int[] getIntArrays25() {
      return intArrays25;
    }

    /**
     * Seeded with a one-element String array whose element is null.
     */
    private static String[] stringArrays26;

    public static void setStringArrays26(String[] stringArrays26) {
      MQ.stringArrays26 = stringArrays26;
    }

    public static String[] getStringArrays26() {
      return stringArrays26;
    }

    /**
     * Seeded to null.
     */
    private static MQ[] queues27;

    public static void setQueues27(MQ[] queues27) {
      MQ.queues27 = queues27;
    }

    public static MQ[] getQueues27() {
      return queues27;
    }

    /**
     * Seeded with a three-element String array of nulls.
     */
    private static String[] stringArrays28;

    public static void setStringArrays28(String[] stringArrays28) {
      MQ.stringArrays28 = stringArrays28;
    }

    public static String[] getStringArrays28() {
      return stringArrays28;
    }

    /**
     * Seeded with a fixed literal; String is immutable, so sharing it through the getter exposes
     * no mutable state, unlike the array fields.
     */
    private static String texts29;

    public static void setTexts29(String texts29) {
      MQ.texts29 = texts29;
    }

    public static String getTexts29() {
      return texts29;
    }

    /**
     * A five-slot array of nulls at start-up.
     */
    private static MQ[] queues30;

    public static void setQueues30(MQ[] queues30) {
      MQ.queues30 = queues30;
    }

    public static MQ[] getQueues30() {
      return queues30;
    }

    /**
     * Seeded to null.
     */
    private static String[] stringArrays31;

    public static void setStringArrays31(String[] stringArrays31) {
      MQ.stringArrays31 = stringArrays31;
    }

    public static String[] getStringArrays31() {
      return stringArrays31;
    }

    /**
     * Seeded to null, so getQueues32 returns null.
     */
    private static MQ[] queues32;

    public static void setQueues32(MQ[] queues32) {
      MQ.queues32 = queues32;
    }

    public static MQ[] getQueues32() {
      return queues32;
    }

    /**
     * A five-slot null-filled array at start-up, separate from the one in queues30.
     */
    private static MQ[] queues33;

    public static void setQueues33(MQ[] queues33) {
      MQ.queues33 = queues33;
    }

    public static MQ[] getQueues33() {
      return queues33;
    }

    /**
     * Seeded with new int[5] of zeros.
     */
    private static int[] intArrays34;

    public static void setIntArrays34(int[] intArrays34) {
      MQ.intArrays34 = intArrays34;
    }

    public static int[] getIntArrays34() {
      return intArrays34;
    }

    /**
     * Seeded to null.
     */
    private static int[] intArrays35;

    public static void setIntArrays35(int[] intArrays35) {
      MQ.intArrays35 = intArrays35;
    }

    public static int[] getIntArrays35() {
      return intArrays35;
    }

    /**
     * Seeded to 0.
     */
    private static int counters36;

    public static void setCounters36(int counters36) {
      MQ.counters36 = counters36;
    }

    public static int getCounters36() {
      return counters36;
    }

    /**
     * Returns 103 while counters36 stays at its seeded 0; any nonzero value gives 0.
     */
    public static int zeroCheck36() {
      if (getCounters36() == 0) {
        return 103;
      }
      return 0;
    }

    /**
     * Seeded to 8, so zeroCheck37 starts on its nonzero branch.
     */
    private static int counters37;

    public static void setCounters37(int counters37) {
      MQ.counters37 = counters37;
    }

    public static int getCounters37() {
      return counters37;
    }

    /**
     * Returns 77 for zero; with the seeded 8 it returns 0.
     */
    public static int zeroCheck37() {
      if (getCounters37() == 0) {
        return 77;
      }
      return 0;
    }

    /**
     * Seeded with new int[4] of zeros.
     */
    private static int[] intArrays38;

    public static void setIntArrays38(int[] intArrays38) {
      MQ.intArrays38 = intArrays38;
    }

    public static int[] getIntArrays38() {
      return intArrays38;
    }

    private static MQ[] queues39;

    public static void setQueues39(MQ[] queues39) {
      MQ.queues39 = queues39;
    }

    public static MQ[] getQueues39() {
      return queues39;
    }

    /**
     * Seeded to 0.
     */
    private static int counters40;

    public static void setCounters40(int counters40) {
      MQ.counters40 = counters40;
    }

    public static int getCounters40() {
      return counters40;
    }

    /**
     * Returns 34 at start-up because counters40 is 0; setCounters40(1) would make it return 0.
     */
    public static int zeroCheck40() {
      if (getCounters40() == 0) {
        return 34;
      }
      return 0;
    }

    /**
     * Seeded to true.
     */
    private static boolean flags41;

    public static void setFlags41(boolean flags41) {
      MQ.flags41 = flags41;
    }

    public static boolean isFlag41() {
      return flags41;
    }

    public static boolean isNotFlag41() {
      return !isFlag41();
    }

    private static MQ[] queues42;

    public static void setQueues42(MQ[] queues42) {
      MQ.queues42 = queues42;
    }

    public static MQ[] getQueues42() {
      return queues42;
    }

    /**
     * Seeded to null, as are texts44 and texts46, so their getters return null rather than an
     * empty string.
     */
    private static String texts43;

    public static void setTexts43(String texts43) {
      MQ.texts43 = texts43;
    }

    public static String getTexts43() {
      return texts43;
    }

    private static String texts44;

    public static void setTexts44(String texts44) {
      MQ.texts44 = texts44;
    }

    public static String getTexts44() {
      return texts44;
    }

    /**
     * A three-slot array of nulls at start-up.
     */
    private static MQ[] queues45;

    public static void setQueues45(MQ[] queues45) {
      MQ.queues45 = queues45;
    }

    public static MQ[] getQueues45() {
      return queues45;
    }

    private static String texts46;

    public static void setTexts46(String texts46) {
      MQ.texts46 = texts46;
    }

    public static String getTexts46() {
      return texts46;
    }

    /**
     * Seeded to true, so isNotFlag47 is false.
     */
    private static boolean flags47;

    public static void setFlags47(boolean flags47) {
      MQ.flags47 = flags47;
    }

    public static boolean isFlag47() {
      return flags47;
    }

    public static boolean isNotFlag47() {
      return !isFlag47();
    }

    private static MQ[] queues48;

    public static void setQueues48(MQ[] queues48) {
      MQ.queues48 = queues48;
    }

    public static MQ[] getQueues48() {
      return queues48;
    }

    /**
     * Seeded with a fixed literal.
     */
    private static String texts49;

    public static void setTexts49(String texts49) {
      MQ.texts49 = texts49;
    }

    public static String getTexts49() {
      return texts49;
    }

    /**
     * Seeded to 0.
     */
    private static int counters50;

    public static void setCounters50(int counters50) {
      MQ.counters50 = counters50;
    }

    public static int getCounters50() {
      return counters50;
    }

    /**
     * Returns 99 while counters50 is 0, which holds from start-up.
     */
    public static int zeroCheck50() {
      if (getCounters50() == 0) {
        return 99;
      }
      return 0;
    }

    /**
     * Seeded to 0.
     */
    private static int counters51;

    public static void setCounters51(int counters51) {
      MQ.counters51 = counters51;
    }

    public static int getCounters51() {
      return counters51;
    }

    /**
     * Returns 114 for a zero counters51, its seeded value; nonzero values give 0.
     */
    public static int zeroCheck51() {
      if (getCounters51() == 0) {
        return 114;
      }
      return 0;
    }

    /**
     * Seeded with a two-element String array of nulls.
     */
    private static String[] stringArrays52;

    public static void setStringArrays52(String[] stringArrays52) {
      MQ.stringArrays52 = stringArrays52;
    }

    public static String[] getStringArrays52() {
      return stringArrays52;
    }

    private static String[] stringArrays53;

    public static void setStringArrays53(String[] stringArrays53) {
      MQ.stringArrays53 = stringArrays53;
    }

    public static String[] getStringArrays53() {
      return stringArrays53;
    }

    /**
     * Seeded to 24.
     */
    private static int counters54;

    public static void setCounters54(int counters54) {
      MQ.counters54 = counters54;
    }

    public static int getCounters54() {
      return counters54;
    }

    /**
     * Returns 16 only for zero; the seeded 24 yields 0.
     */
    public static int zeroCheck54() {
      if (getCounters54() == 0) {
        return 16;
      }
      return 0;
    }

    private static String[] stringArrays55;

    public static void setStringArrays55(String[] stringArrays55) {
      MQ.stringArrays55 = stringArrays55;
    }

    public static String[] getStringArrays55() {
      return stringArrays55;
    }

    /**
     * Seeded to true.
     */
    private static boolean flags56;

    public static void setFlags56(boolean flags56) {
      MQ.flags56 = flags56;
    }

    public static boolean isFlag56() {
      return flags56;
    }

    public static boolean isNotFlag56() {
      return !isFlag56();
    }

    /**
     * Seeded with a five-element String array of nulls.
     */
    private static String[] stringArrays57;

    public static void setStringArrays57(String[] stringArrays57) {
      MQ.stringArrays57 = stringArrays57;
    }

    public static String[] getStringArrays57() {
      return stringArrays57;
    }

    private static MQ[] queues58;

    public static void setQueues58(MQ[] queues58) {
      MQ.queues58 = queues58;
    }

    public static MQ[] getQueues58() {
      return queues58;
    }

    /**
     * Seeded to true.
     */
    private static boolean flags59;

    public static void setFlags59(boolean flags59) {
      MQ.flags59 = flags59;
    }

    public static boolean isFlag59() {
      return flags59;
    }

    public static boolean isNotFlag59() {
      return !isFlag59();
    }

    private static int[] intArrays60;

    public static void setIntArrays60(int[] intArrays60) {
      MQ.intArrays60 = intArrays60;
    }

    public static int[] getIntArrays60() {
      return intArrays60;
    }

    /**
     * Seeded to 0.
     */
    private static int counters61;

    public static void setCounters61(int counters61) {
      MQ.counters61 = counters61;
    }

    public static int getCounters61() {
      return counters61;
    }

    /**
     * Returns 83 at start-up since counters61 is 0.
     */
    public static int zeroCheck61() {
      if (getCounters61() == 0) {
        return 83;
      }
      return 0;
    }

    /**
     * Seeded to false, so isNotFlag62 is true.
     */
    private static boolean flags62;

    public static void setFlags62(boolean flags62) {
      MQ.flags62 = flags62;
    }

    public static boolean isFlag62() {
      return flags62;
    }

    public static boolean isNotFlag62() {
      return !isFlag62();
    }

    /**
     * Seeded to null.
     */
    private static String texts63;

    public static void setTexts63(String texts63) {
      MQ.texts63 = texts63;
    }

    public static String getTexts63() {
      return texts63;
    }

    private static String[] stringArrays64;

    public static void setStringArrays64(String[] stringArrays64) {
      MQ.stringArrays64 = stringArrays64;
    }

    public static String[] getStringArrays64() {
      return stringArrays64;
    }

    /**
     * Seeded to 81.
     */
    private static int counters65;

    public static void setCounters65(int counters65) {
      MQ.counters65 = counters65;
    }

    public static int getCounters65() {
      return counters65;
    }

    /**
     * Returns 91 for zero; with the seeded 81 it returns 0.
     */
    public static int zeroCheck65() {
      if (getCounters65() == 0) {
        return 91;
      }
      return 0;
    }

    /**
     * Seeded to 0.
     */
    private static int counters66;

    public static void setCounters66(int counters66) {
      MQ.counters66 = counters66;
    }

    public static int getCounters66() {
      return counters66;
    }

    /**
     * Returns 24 while counters66 is 0, its seeded value.
     */
    public static int zeroCheck66() {
      if (getCounters66() == 0) {
        return 24;
      }
      return 0;
    }

    private static int[] intArrays67;

    public static void setIntArrays67(int[] intArrays67) {
      MQ.intArrays67 = intArrays67;
    }

    public static int[] getIntArrays67() {
      return intArrays67;
    }

    /**
     * Seeded to false.
     */
    private static boolean flags68;

    public static void setFlags68(boolean flags68) {
      MQ.flags68 = flags68;
    }

    public static boolean isFlag68() {
      return flags68;
    }

    public static boolean isNotFlag68() {
      return !isFlag68();
    }

    private static MQ[] queues69;

    public static void setQueues69(MQ[] queues69) {
      MQ.queues69 = queues69;
    }

    public static MQ[] getQueues69() {
      return queues69;
    }

    private static int[] intArrays70;

    public static void setIntArrays70(int[] intArrays70) {
      MQ.intArrays70 = intArrays70;
    }

    public static int[] getIntArrays70() {
      return intArrays70;
    }

    /**
     * Seeded with a fixed literal, as is texts74.
     */
    private static String texts71;

    public static void setTexts71(String texts71) {
      MQ.texts71 = texts71;
    }

    public static String getTexts71() {
      return texts71;
    }

    private static boolean flags72;

    public static void setFlags72(boolean flags72) {
      MQ.flags72 = flags72;
    }

    public static boolean isFlag72() {
      return flags72;
    }

    public static boolean isNotFlag72() {
      return !isFlag72();
    }

    private static String[] stringArrays73;

    public static void setStringArrays73(String[] stringArrays73) {
      MQ.stringArrays73 = stringArrays73;
    }

    public static String[] getStringArrays73() {
      return stringArrays73;
    }

    private static String texts74;

    public static void setTexts74(String texts74) {
      MQ.texts74 = texts74;
    }

    public static String getTexts74() {
      return texts74;
    }

    /**
     * Seeded to 114, the same number as counters11.
     */
    private static int counters75;

    public static void setCounters75(int counters75) {
      MQ.counters75 = counters75;
    }

    public static int getCounters75() {
      return counters75;
    }

    /**
     * Returns 125 only when counters75 is 0; the seeded 114 yields 0.
     */
    public static int zeroCheck75() {
      if (getCounters75() == 0) {
        return 125;
      }
      return 0;
    }

    private static String[] stringArrays76;

    public static void setStringArrays76(String[] stringArrays76) {
      MQ.stringArrays76 = stringArrays76;
    }

    public static String[] getStringArrays76() {
      return stringArrays76;
    }

    private static MQ[] queues77;

    public static void setQueues77(MQ[] queues77) {
      MQ.queues77 = queues77;
    }

    public static MQ[] getQueues77() {
      return queues77;
    }

    private static MQ[] queues78;

    public static void setQueues78(MQ[] queues78) {
      MQ.queues78 = queues78;
    }

    public static MQ[] getQueues78() {
      return queues78;
    }

    /**
     * Seeded to 28, which equals the constant zeroCheck79 returns for zero.
     */
    private static int counters79;

    public static void setCounters79(int counters79) {
      MQ.counters79 = counters79;
    }

    public static int getCounters79() {
      return counters79;
    }

    /**
     * Returns 28 when counters79 is 0 and 0 otherwise; the seeded 28 gives 0, so reading 28 back
     * from here means the counter is zero, not that it holds 28.
     */
    public static int zeroCheck79() {
      if (getCounters79() == 0) {
        return 28;
      }
      return 0;
    }

    private static int[] intArrays80;

    public static void setIntArrays80(int[] intArrays80) {
      MQ.intArrays80 = intArrays80;
    }

    public static int[] getIntArrays80() {
      return intArrays80;
    }

    /**
     * Seeded to 0.
     */
    private static int counters81;

    public static void setCounters81(int counters81) {
      MQ.counters81 = counters81;
    }

    public static int getCounters81() {
      return counters81;
    }

    /**
     * Returns 99 at start-up, the same constant as zeroCheck50, since counters81 is 0.
     */
    public static int zeroCheck81() {
      if (getCounters81() == 0) {
        return 99;
      }
      return 0;
    }

    private static int[] intArrays82;

    public static void setIntArrays82(int[] intArrays82) {
      MQ.intArrays82 = intArrays82;
    }

    public static int[] getIntArrays82() {
      return intArrays82;
    }

    private static boolean flags83;

    public static void setFlags83(boolean flags83) {
      MQ.flags83 = flags83;
    }

    public static boolean isFlag83() {
      return flags83;
    }

    public static boolean isNotFlag83() {
      return !isFlag83();
    }

    /**
     * Seeded to 0.
     */
    private static int counters84;

    public static void setCounters84(int counters84) {
      MQ.counters84 = counters84;
    }

    public static int getCounters84() {
      return counters84;
    }

    /**
     * Returns 36 while counters84 is 0.
     */
    public static int zeroCheck84() {
      if (getCounters84() == 0) {
        return 36;
      }
      return 0;
    }

    private static int[] intArrays85;

    public static void setIntArrays85(int[] intArrays85) {
      MQ.intArrays85 = intArrays85;
    }

    public static int[] getIntArrays85() {
      return intArrays85;
    }

    private static String[] stringArrays86;

    public static void setStringArrays86(String[] stringArrays86) {
      MQ.stringArrays86 = stringArrays86;
    }

    public static String[] getStringArrays86() {
      return stringArrays86;
    }

    /**
     * Seeded to 0.
     */
    private static int counters87;

    public static void setCounters87(int counters87) {
      MQ.counters87 = counters87;
    }

    public static int getCounters87() {
      return counters87;
    }

    /**
     * Returns 101 at start-up because counters87 is 0.
     */
    public static int zeroCheck87() {
      if (getCounters87() == 0) {
        return 101;
      }
      return 0;
    }

    private static String[] stringArrays88;

    public static void setStringArrays88(String[] stringArrays88) {
      MQ.stringArrays88 = stringArrays88;
    }

    public static String[] getStringArrays88() {
      return stringArrays88;
    }

    private static MQ[] queues89;

    public static void setQueues89(MQ[] queues89) {
      MQ.queues89 = queues89;
    }

    public static MQ[] getQueues89() {
      return queues89;
    }

    private static boolean flags90;

    public static void setFlags90(boolean flags90) {
      MQ.flags90 = flags90;
    }

    public static boolean isFlag90() {
      return flags90;
    }

    public static boolean isNotFlag90() {
      return !isFlag90();
    }

    /**
     * Seeded to 42.
     */
    private static int counters91;

    public static void setCounters91(int counters91) {
      MQ.counters91 = counters91;
    }

    public static int getCounters91() {
      return counters91;
    }

    /**
     * Returns 79 for zero; the seeded 42 yields 0.
     */
    public static int zeroCheck91() {
      if (getCounters91() == 0) {
        return 79;
      }
      return 0;
    }

    private static String[] stringArrays92;

    public static void setStringArrays92(String[] stringArrays92) {
      MQ.stringArrays92 = stringArrays92;
    }

    public static String[] getStringArrays92() {
      return stringArrays92;
    }

    private static String texts93;

    public static void setTexts93(String texts93) {
      MQ.texts93 = texts93;
    }

    public static String getTexts93() {
      return texts93;
    }

    private static String[] stringArrays94;

    public static void setStringArrays94(String[] stringArrays94) {
      MQ.stringArrays94 = stringArrays94;
    }

    public static String[] getStringArrays94() {
      return stringArrays94;
    }

    private static MQ[] queues95;

    public static void setQueues95(MQ[] queues95) {
      MQ.queues95 = queues95;
    }

    public static MQ[] getQueues95() {
      return queues95;
    }

    private static String[] stringArrays96;

    public static void setStringArrays96(String[] stringArrays96) {
      MQ.stringArrays96 = stringArrays96;
    }

    public static String[] getStringArrays96() {
      return stringArrays96;
    }

    private static boolean flags97;

    public static void setFlags97(boolean flags97) {
      MQ.flags97 = flags97;
    }

    public static boolean isFlag97() {
      return flags97;
    }

    public static boolean isNotFlag97() {
      return !isFlag97();
    }

    /**
     * Seeded to 43.
     */
    private static int counters98;

    public static void setCounters98(int counters98) {
      MQ.counters98 = counters98;
    }

    public static int getCounters98() {
      return counters98;
    }

    /**
     * Returns 121 only for zero; with 43 it returns 0.
     */
    public static int zeroCheck98() {
      if (getCounters98() == 0) {
        return 121;
      }
      return 0;
    }

    private static boolean flags99;

    public static void setFlags99(boolean flags99) {
      MQ.flags99 = flags99;
    }

    public static boolean isFlag99() {
      return flags99;
    }

    public static boolean isNotFlag99() {
      return !isFlag99();
    }

    private static MQ[] queues100;

    public static void setQueues100(MQ[] queues100) {
      MQ.queues100 = queues100;
    }

    public static MQ[] getQueues100() {
      return queues100;
    }

    private static MQ[] queues101;

    public static void setQueues101(MQ[] queues101) {
      MQ.queues101 = queues101;
    }

    public static MQ[] getQueues101() {
      return queues101;
    }

    private static boolean flags102;

    public static void setFlags102(boolean flags102) {
      MQ.flags102 = flags102;
    }

    public static boolean isFlag102() {
      return flags102;
    }

    public static boolean isNotFlag102() {
      return !isFlag102();
    }

    private static boolean flags103;

    public static void setFlags103(boolean flags103) {
      MQ.flags103 = flags103;
    }

    public static boolean isFlag103() {
      return flags103;
    }

    public static boolean isNotFlag103() {
      return !isFlag103();
    }

    /**
     * Seeded to 0.
     */
    private static int counters104;

    public static void setCounters104(int counters104) {
      MQ.counters104 = counters104;
    }

    public static int getCounters104() {
      return counters104;
    }

    /**
     * Returns 1 while counters104 is 0 and 0 otherwise, so for this counter the result reads
     * directly as a zero test.
     */
    public static int zeroCheck104() {
      if (getCounters104() == 0) {
        return 1;
      }
      return 0;
    }

    private static MQ[] queues105;

    public static void setQueues105(MQ[] queues105) {
      MQ.queues105 = queues105;
    }

    public static MQ[] getQueues105() {
      return queues105;
    }

    private static MQ[] queues106;

    public static void setQueues106(MQ[] queues106) {
      MQ.queues106 = queues106;
    }

    public static MQ[] getQueues106() {
      return queues106;
    }

    private static boolean flags107;

    public static void setFlags107(boolean flags107) {
      MQ.flags107 = flags107;
    }

    public static boolean isFlag107() {
      return flags107;
    }

    public static boolean isNotFlag107() {
      return !isFlag107();
    }

    /**
     * Seeded to 71, the same as counters110.
     */
    private static int counters108;

    public static void setCounters108(int counters108) {
      MQ.counters108 = counters108;
    }

    public static int getCounters108() {
      return counters108;
    }

    /**
     * Returns 10 for zero; the seeded 71 yields 0.
     */
    public static int zeroCheck108() {
      if (getCounters108() == 0) {
        return 10;
      }
      return 0;
    }

    private static String[] stringArrays109;

    public static void setStringArrays109(String[] stringArrays109) {
      MQ.stringArrays109 = stringArrays109;
    }

    public static String[] getStringArrays109() {
      return stringArrays109;
    }

    private static int counters110;

    public static void setCounters110(int counters110) {
      MQ.counters110 = counters110;
    }

    public static int getCounters110() {
      return counters110;
    }

    /**
     * Returns 118 for zero; the seeded 71 yields 0.
     */
    public static int zeroCheck110() {
      if (getCounters110() == 0) {
        return 118;
      }
      return 0;
    }

    private static MQ[] queues111;

    public static void setQueues111(MQ[] queues111) {
      MQ.queues111 = queues111;
    }

    public static MQ[] getQueues111() {
      return queues111;
    }

    private static int[] intArrays112;

    public static void setIntArrays112(int[] intArrays112) {
      MQ.intArrays112 = intArrays112;
    }

    public static int[] getIntArrays112() {
      return intArrays112;
    }

    /**
     * Seeded to 0.
     */
    private static int counters113;

    public static void setCounters113(int counters113) {
      MQ.counters113 = counters113;
    }

    public static int getCounters113() {
      return counters113;
    }

    /**
     * Returns 110 at start-up since counters113 is 0.
     */
    public static int zeroCheck113() {
      if (getCounters113() == 0) {
        return 110;
      }
      return 0;
    }

    private static MQ[] queues114;

    public static void setQueues114(MQ[] queues114) {
      MQ.queues114 = queues114;
    }

    public static MQ[] getQueues114() {
      return queues114;
    }

    private static int[] intArrays115;

    public static void setIntArrays115(int[] intArrays115) {
      MQ.intArrays115 = intArrays115;
    }

    public static int[] getIntArrays115() {
      return intArrays115;
    }

    /**
     * Seeded to 123.
     */
    private static int counters116;

    public static void setCounters116(int counters116) {
      MQ.counters116 = counters116;
    }

    public static int getCounters116() {
      return counters116;
    }

    /**
     * Returns 87 only for zero; with 123 it returns 0.
     */
    public static int zeroCheck116() {
      if (getCounters116() == 0) {
        return 87;
      }
      return 0;
    }

    private static String[] stringArrays117;

    public static void setStringArrays117(String[] stringArrays117) {
      MQ.stringArrays117 = stringArrays117;
    }

    public static String[] getStringArrays117() {
      return stringArrays117;
    }

    private static boolean flags118;

    public static void setFlags118(boolean flags118) {
      MQ.flags118 = flags118;
    }

    public static boolean isFlag118() {
      return flags118;
    }

    public static boolean isNotFlag118() {
      return !isFlag118();
    }

    private static MQ[] queues119;

    public static void setQueues119(MQ[] queues119) {
      MQ.queues119 = queues119;
    }

    public static MQ[] getQueues119() {
      return queues119;
    }

    private static String[] stringArrays120;

    public static void setStringArrays120(String[] stringArrays120) {
      MQ.stringArrays120 = stringArrays120;
    }

    public static String[] getStringArrays120() {
      return stringArrays120;
    }

    private static String texts121;

    public static void setTexts121(String texts121) {
      MQ.texts121 = texts121;
    }

    public static String getTexts121() {
      return texts121;
    }

    /**
     * Seeded to 119.
     */
    private static int counters122;

    public static void setCounters122(int counters122) {
      MQ.counters122 = counters122;
    }

    public static int getCounters122() {
      return counters122;
    }

    /**
     * Returns 80 for zero; the seeded 119 gives 0.
     */
    public static int zeroCheck122() {
      if (getCounters122() == 0) {
        return 80;
      }
      return 0;
    }

    private static boolean flags123;

    public static void setFlags123(boolean flags123) {
      MQ.flags123 = flags123;
    }

    public static boolean isFlag123() {
      return flags123;
    }

    public static boolean isNotFlag123() {
      return !isFlag123();
    }

    private static String[] stringArrays124;

    public static void setStringArrays124(String[] stringArrays124) {
      MQ.stringArrays124 = stringArrays124;
    }

    public static String[] getStringArrays124() {
      return stringArrays124;
    }

    private static String[] stringArrays125;

    public static void setStringArrays125(String[] stringArrays125) {
      MQ.stringArrays125 = stringArrays125;
    }

    public static String[] getStringArrays125() {
      return stringArrays125;
    }

    private static MQ[] queues126;

    public static void setQueues126(MQ[] queues126) {
      MQ.queues126 = queues126;
    }

    public static MQ[] getQueues126() {
      return queues126;
    }

    private static String[] stringArrays127;

    public static void setStringArrays127(String[] stringArrays127) {
      MQ.stringArrays127 = stringArrays127;
    }

    public static String[] getStringArrays127() {
      return stringArrays127;
    }

    /**
     * Seeded to 54.
     */
    private static int counters128;

    public static void setCounters128(int counters128) {
      MQ.counters128 = counters128;
    }

    public static int getCounters128() {
      return counters128;
    }

    /**
     * Returns 115 for zero; the seeded 54 gives 0.
     */
    public static int zeroCheck128() {
      if (getCounters128() == 0) {
        return 115;
      }
      return 0;
    }

    private static MQ[] queues129;

    public static void setQueues129(MQ[] queues129) {
      MQ.queues129 = queues129;
    }

    public static MQ[] getQueues129() {
      return queues129;
    }

    private static int[] intArrays130;

    public static void setIntArrays130(int[] intArrays130) {
      MQ.intArrays130 = intArrays130;
    }

    public static int[] getIntArrays130() {
      return intArrays130;
    }

    private static String[] stringArrays131;

    public static void setStringArrays131(String[] stringArrays131) {
      MQ.stringArrays131 = stringArrays131;
    }

    public static String[] getStringArrays131() {
      return stringArrays131;
    }

    /**
     * Seeded to 0.
     */
    private static int counters132;

    public static void setCounters132(int counters132) {
      MQ.counters132 = counters132;
    }

    public static int getCounters132() {
      return counters132;
    }

    /**
     * Returns 118 at start-up, the same constant as zeroCheck110, because counters132 is 0.
     */
    public static int zeroCheck132() {
      if (getCounters132() == 0) {
        return 118;
      }
      return 0;
    }

    private static int[] intArrays133;

    public static void setIntArrays133(int[] intArrays133) {
      MQ.intArrays133 = intArrays133;
    }

    public static int[] getIntArrays133() {
      return intArrays133;
    }

    private static MQ[] queues134;

    public static void setQueues134(MQ[] queues134) {
      MQ.queues134 = queues134;
    }

    public static MQ[] getQueues134() {
      return queues134;
    }

    private static String texts135;

    public static void setTexts135(String texts135) {
      MQ.texts135 = texts135;
    }

    public static String getTexts135() {
      return texts135;
    }

    private static boolean flags136;

    public static void setFlags136(boolean flags136) {
      MQ.flags136 = flags136;
    }

    public static boolean isFlag136() {
      return flags136;
    }

    public static boolean isNotFlag136() {
      return !isFlag136();
    }

    private static String[] stringArrays137;

    public static void setStringArrays137(String[] stringArrays137) {
      MQ.stringArrays137 = stringArrays137;
    }

    public static String[] getStringArrays137() {
      return stringArrays137;
    }

    private static boolean flags138;

    public static void setFlags138(boolean flags138) {
      MQ.flags138 = flags138;
    }

    public static boolean isFlag138() {
      return flags138;
    }

    public static boolean isNotFlag138() {
      return !isFlag138();
    }

    private static MQ[] queues139;

    public static void setQueues139(MQ[] queues139) {
      MQ.queues139 = queues139;
    }

    public static MQ[] getQueues139() {
      return queues139;
    }

    private static MQ[] queues140;

    public static void setQueues140(MQ[] queues140) {
      MQ.queues140 = queues140;
    }

    public static MQ[] getQueues140() {
      return queues140;
    }

    private static String texts141;

    public static void setTexts141(String texts141) {
      MQ.texts141 = texts141;
    }

    public static String getTexts141() {
      return texts141;
    }

    private static int[] intArrays142;

    public static void setIntArrays142(int[] intArrays142) {
      MQ.intArrays142 = intArrays142;
    }

    public static int[] getIntArrays142() {
      return intArrays142;
    }

    private static MQ[] queues143;

    public static void setQueues143(MQ[] queues143) {
      MQ.queues143 = queues143;
    }

    public static MQ[] getQueues143() {
      return queues143;
    }

    private static MQ[] queues144;

    public static void setQueues144(MQ[] queues144) {
      MQ.queues144 = queues144;
    }

    public static MQ[] getQueues144() {
      return queues144;
    }

    private static String texts145;

    public static void setTexts145(String texts145) {
      MQ.texts145 = texts145;
    }

    public static String getTexts145() {
      return texts145;
    }

    /**
     * Seeded to 0.
     */
    private static int counters146;

    public static void setCounters146(int counters146) {
      MQ.counters146 = counters146;
    }

    public static int getCounters146() {
      return counters146;
    }

    /**
     * Returns 19 while counters146 is 0.
     */
    public static int zeroCheck146() {
      if (getCounters146() == 0) {
        return 19;
      }
      return 0;
    }

    private static int[] intArrays147;

    public static void setIntArrays147(int[] intArrays147) {
      MQ.intArrays147 = intArrays147;
    }

    public static int[] getIntArrays147() {
      return intArrays147;
    }

    private static boolean flags148;

    public static void setFlags148(boolean flags148) {
      MQ.flags148 = flags148;
    }

    public static boolean isFlag148() {
      return flags148;
    }

    public static boolean isNotFlag148() {
      return !isFlag148();
    }

    private static boolean flags149;

    public static void setFlags149(boolean flags149) {
      MQ.flags149 = flags149;
    }

    public static boolean isFlag149() {
      return flags149;
    }

    public static boolean isNotFlag149() {
      return !isFlag149();
    }

    private static MQ[] queues150;

    public static void setQueues150(MQ[] queues150) {
      MQ.queues150 = queues150;
    }

    public static MQ[] getQueues150() {
      return queues150;
    }

    private static int[] intArrays151;

    public static void setIntArrays151(int[] intArrays151) {
      MQ.intArrays151 = intArrays151;
    }

    public static int[] getIntArrays151() {
      return intArrays151;
    }

    private static int[] intArrays152;

    public static void setIntArrays152(int[] intArrays152) {
      MQ.intArrays152 = intArrays152;
    }

    public static int[] getIntArrays152() {
      return intArrays152;
    }

    private static String texts153;

    public static void setTexts153(String texts153) {
      MQ.texts153 = texts153;
    }

    public static String getTexts153() {
      return texts153;
    }

    private static int[] intArrays154;

    public static void setIntArrays154(int[] intArrays154) {
      MQ.intArrays154 = intArrays154;
    }

    public static int[] getIntArrays154() {
      return intArrays154;
    }

    private static MQ[] queues155;

    public static void setQueues155(MQ[] queues155) {
      MQ.queues155 = queues155;
    }

    public static MQ[] getQueues155() {
      return queues155;
    }

    private static String[] stringArrays156;

    public static void setStringArrays156(String[] stringArrays156) {
      MQ.stringArrays156 = stringArrays156;
    }

    public static String[] getStringArrays156() {
      return stringArrays156;
    }

    private static String[] stringArrays157;

    public static void setStringArrays157(String[] stringArrays157) {
      MQ.stringArrays157 = stringArrays157;
    }

    public static String[] getStringArrays157() {
      return stringArrays157;
    }

    private static String texts158;

    public static void setTexts158(String texts158) {
      MQ.texts158 = texts158;
    }

    public static String getTexts158() {
      return texts158;
    }

    private static String texts159;

    public static void setTexts159(String texts159) {
      MQ.texts159 = texts159;
    }

    public static String getTexts159() {
      return texts159;
    }

    /**
     * Seeded to 0.
     */
    private static int counters160;

    public static void setCounters160(int counters160) {
      MQ.counters160 = counters160;
    }

    public static int getCounters160() {
      return counters160;
    }

    /**
     * Returns 110, like zeroCheck113, while counters160 stays at its seeded 0.
     */
    public static int zeroCheck160() {
      if (getCounters160() == 0) {
        return 110;
      }
      return 0;
    }

    private static MQ[] queues161;

    public static void setQueues161(MQ[] queues161) {
      MQ.queues161 = queues161;
    }

    public static MQ[] getQueues161() {
      return queues161;
    }

    /**
     * Seeded to 0.
     */
    private static int counters162;

    public static void setCounters162(int counters162) {
      MQ.counters162 = counters162;
    }

    public static int getCounters162() {
      return counters162;
    }

    /**
     * Returns 28 at start-up because counters162 is 0; zeroCheck18 and zeroCheck79 share this
     * constant.
     */
    public static int zeroCheck162() {
      if (getCounters162() == 0) {
        return 28;
      }
      return 0;
    }

    private static String[] stringArrays163;

    public static void setStringArrays163(String[] stringArrays163) {
      MQ.stringArrays163 = stringArrays163;
    }

    public static String[] getStringArrays163() {
      return stringArrays163;
    }

    private static String texts164;

    public static void setTexts164(String texts164) {
      MQ.texts164 = texts164;
    }

    public static String getTexts164() {
      return texts164;
    }

    private static boolean flags165;

    public static void setFlags165(boolean flags165) {
      MQ.flags165 = flags165;
    }

    public static boolean isFlag165() {
      return flags165;
    }

    public static boolean isNotFlag165() {
      return !isFlag165();
    }

    private static int[] intArrays166;

    public static void setIntArrays166(int[] intArrays166) {
      MQ.intArrays166 = intArrays166;
    }

    public static int[] getIntArrays166() {
      return intArrays166;
    }

    private static String[] stringArrays167;

    public static void setStringArrays167(String[] stringArrays167) {
      MQ.stringArrays167 = stringArrays167;
    }

    public static String[] getStringArrays167() {
      return stringArrays167;
    }

    private static String texts168;

    public static void setTexts168(String texts168) {
      MQ.texts168 = texts168;
    }

    public static String getTexts168() {
      return texts168;
    }

    private static MQ[] queues169;

    public static void setQueues169(MQ[] queues169) {
      MQ.queues169 = queues169;
    }

    public static MQ[] getQueues169() {
      return queues169;
    }

    @NotNull
    public static final Icon ActiveMQ;
    @NotNull
    public static final Icon AmazonSQS;
    @NotNull
    public static final Icon Kafka;
    @NotNull
    public static final Icon RabbitMQ;

    static {
      // The first icon load runs before any setter. If loadIcon throws here, the rest of the block
      // never runs, MQ initialisation fails with ExceptionInInitializerError, and later uses of MQ
      // get NoClassDefFoundError.
      ActiveMQ = loadIcon("icons/mq/activeMQ.svg", -1379569698, 0);
      // Every setter call in this block only stores its argument, so these lines depend neither on
      // each other nor on the icon loads, and reordering them leaves the final state unchanged.
      setQueues3(new MQ[2]);
      setCounters5(0);
      setFlags6(true);
      setFlags7(false);
      // AmazonSQS and Kafka pass 2 as the flags argument while ActiveMQ and RabbitMQ pass 0;
      // loadIcon forwards both numbers unchanged and nothing here interprets them.
      AmazonSQS = loadIcon("icons/mq/amazonSQS.svg", 1567025188, 2);
      Kafka = loadIcon("icons/mq/kafka.svg", -383176341, 2);
      RabbitMQ = loadIcon("icons/mq/rabbitMQ.svg", 704844665, 0);
      // label and the texts fields given literals are the only String fields that start non-null.
      setLabel("goOwJb");
      setEnabled(false);
      setIntArrays4(new int[5]);
      setFlags8(false);
      // Storing null into a field that has never been written leaves it at its default value, so
      // calls like this one do not change state.
      setIntArrays9(null);
      setStringArrays10(null);
      // A nonzero counter such as this 114 puts its zeroCheck method on the return-0 path from the
      // start.
      setCounters11(114);
      setCounters12(0);
      setQueues13(null);
      setCounters14(39);
      setFlags15(true);
      setFlags16(true);
      setIntArrays17(null);
      setCounters18(19);
      setQueues19(null);
      setFlags20(false);
      // Arrays created here start with default elements: null for MQ and String slots and 0 for
      // int slots.
      setQueues21(new MQ[1]);
      setIntArrays22(new int[3]);
      setQueues23(new MQ[5]);
      setCounters24(0);
      setIntArrays25(null);
      setStringArrays26(new String[1]);
      setQueues27(null);
      setStringArrays28(new String[3]);
      setTexts29("kwu0F");
      setQueues30(new MQ[5]);
      setStringArrays31(null);
      setQueues32(null);
      setQueues33(new MQ[5]);
      setIntArrays34(new int[5]);
      setIntArrays35(null);
      setCounters36(0);
      setCounters37(8);
      setIntArrays38(new int[4]);
      setQueues39(null);
      setCounters40(0);
      setFlags41(true);
      setQueues42(new MQ[1]);
      setTexts43(null);
      setTexts44(null);
      setQueues45(new MQ[3]);
      setTexts46(null);
      setFlags47(true);
      setQueues48(new MQ[5]);
      setTexts49("xF7JXb");
      setCounters50(0);
      setCounters51(0);
      setStringArrays52(new String[2]);
      setStringArrays53(null);
      setCounters54(24);
      setStringArrays55(new String[2]);
      setFlags56(true);
      setStringArrays57(new String[5]);
      setQueues58(new MQ[3]);
      setFlags59(true);
      setIntArrays60(new int[5]);
      setCounters61(0);
      setFlags62(false);
      setTexts63(null);
      setStringArrays64(null);
      setCounters65(81);
      setCounters66(0);
      setIntArrays67(new int[1]);
      setFlags68(false);
      setQueues69(null);
      setIntArrays70(null);
      setTexts71("z1MYvb");
      setFlags72(true);
      setStringArrays73(null);
      setTexts74("g6laWc");
      setCounters75(114);
      setStringArrays76(new String[2]);
      setQueues77(new MQ[3]);
      setQueues78(null);
      setCounters79(28);
      setIntArrays80(new int[1]);
      setCounters81(0);
      setIntArrays82(new int[2]);
      setFlags83(true);
      setCounters84(0);
      setIntArrays85(new int[2]);
      setStringArrays86(new String[1]);
      setCounters87(0);
      setStringArrays88(new String[4]);
      setQueues89(null);
      setFlags90(true);
      setCounters91(42);
      setStringArrays92(new String[3]);
      setTexts93(null);
      setStringArrays94(null);
      setQueues95(null);
      setStringArrays96(new String[3]);
      setFlags97(false);
      setCounters98(43);
      setFlags99(false);
      setQueues100(null);
      setQueues101(new MQ[3]);
      setFlags102(true);
      setFlags103(false);
      setCounters104(0);
      setQueues105(null);
      setQueues106(new MQ[5]);
      setFlags107(false);
      setCounters108(71);
      setStringArrays109(null);
      setCounters110(71);
      setQueues111(null);
      setIntArrays112(new int[4]);
      setCounters113(0);
      setQueues114(new MQ[3]);
      setIntArrays115(new int[3]);
      setCounters116(123);
      setStringArrays117(new String[1]);
      setFlags118(false);
      setQueues119(new MQ[5]);
      setStringArrays120(null);
      setTexts121(null);
      setCounters122(119);
      setFlags123(true);
      setStringArrays124(null);
      setStringArrays125(new String[2]);
      setQueues126(null);
      setStringArrays127(new String[1]);
      setCounters128(54);
      setQueues129(new MQ[3]);
      setIntArrays130(new int[5]);
      setStringArrays131(null);
      setCounters132(0);
      setIntArrays133(new int[3]);
      setQueues134(new MQ[3]);
      setTexts135("ASFtS");
      setFlags136(false);
      setStringArrays137(null);
      setFlags138(true);
      setQueues139(new MQ[5]);
      setQueues140(null);
      setTexts141(null);
      setIntArrays142(null);
      setQueues143(new MQ[2]);
      setQueues144(new MQ[1]);
      setTexts145("eUHe4");
      setCounters146(0);
      setIntArrays147(null);
      setFlags148(false);
      setFlags149(true);
      setQueues150(new MQ[2]);
      setIntArrays151(null);
      setIntArrays152(null);
      setTexts153("zrRZlc");
      setIntArrays154(null);
      setQueues155(null);
      setStringArrays156(null);
      setStringArrays157(null);
      setTexts158(null);
      setTexts159(null);
      setCounters160(0);
      setQueues161(new MQ[1]);
      setCounters162(0);
      setStringArrays163(new String[4]);
      setTexts164(null);
      setFlags165(false);
      setIntArrays166(null);
      setStringArrays167(null);
      setTexts168(null);
      // The last field to be seeded; once this returns, MQ is fully initialised and every getter
      // reflects the values set above.
      setQueues169(null);
    }
  }

  /**
   * Separate holder with its own static block, so its one icon is loaded on the first use of
   * Gutter, independently of MQ.
   */
  public static final class Gutter {
    /**
     * Typed as an MQ array, but creating that array does not initialise MQ, because array creation
     * does not initialise the component class, so Gutter never triggers the four MQ icon loads.
     */
    private static MQ[] receivers;

    public static void setReceivers(MQ[] receivers) {
      Gutter.receivers = receivers;
    }

    public static MQ[] getReceivers() {
      return receivers;
    }

    /**
     * Blank final, so the static block must assign it exactly once.
     */
    @NotNull
    public static final Icon MessageQueueReceiver;

    static {
      // Loaded before receivers is set; if this throws, receivers is never set and Gutter fails to
      // initialise.
      MessageQueueReceiver = loadIcon("icons/gutter/messageQueueReceiver.svg", 250071916, 2);
      // One-slot array whose only element is null; getReceivers returns this same array to every
      // caller.
      setReceivers(new MQ[1]);
    }
  }

  /**
   * Shared by both holders. It passes the resource path, the class loader that loaded
   * MicroservicesIcons, and the caller's cacheKey and flags straight to
   * IconManager.getInstance().loadRasterizedIcon and returns that result without checks. Paths are
   * resolved through that class loader, so a file such as icons/mq/kafka.svg must be on its
   * resource path.
   */
  @NotNull
  private static Icon loadIcon(@NotNull String path, int cacheKey, int flags) {
    return IconManager.getInstance().loadRasterizedIcon(path, MicroservicesIcons.class.getClassLoader(), cacheKey, flags);
  }
}
