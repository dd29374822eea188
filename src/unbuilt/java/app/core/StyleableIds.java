/*
 * Holds fixed tables of int values, one public static array per field, with no methods.
 * buttonAttrs and the three arrays above it are built in field initializers and the rest in the
 * static block, so every array is filled once when the class initializes. Every array lists its
 * values in ascending order. Values below 17000000 always come before the far larger ones.
 */
package app.core;

public final class StyleableIds {
   /**
    * attrs, badgeAttrs and bannerAttrs hold only values from the larger group.
    */
   public static final int[] attrs = new int[]{2130969109, 2130969110};
   /**
    * badgeAttrs' only value is also the first entry of toolbarAttrs.
    */
   public static final int[] badgeAttrs = new int[]{2130968658};
   public static final int[] bannerAttrs = new int[]{2130969453};
   /**
    * buttonAttrs ends with 2130969323 and 2130969326, the pair that makes up stepAttrs. cardAttrs,
    * textAttrs and calendarAttrs also contain that pair.
    */
   public static final int[] buttonAttrs = new int[]{16843039, 16843840, 2130968649, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968666, 2130968667, 2130968668, 2130968968, 2130969249, 2130969251, 2130969252, 2130969255, 2130969323, 2130969326};
   public static final int[] calendarAttrs;
   public static final int[] cardAttrs;
   public static final int[] checkAttrs;
   public static final int[] dialogAttrs;
   public static final int[] fabAttrs;
   public static final int[] frameAttrs;
   public static final int[] groupAttrs;
   public static final int[] imageAttrs;
   public static final int[] listAttrs;
   public static final int[] menuAttrs;
   public static final int[] panelAttrs;
   public static final int[] pickerAttrs;
   public static final int[] pillAttrs;
   public static final int[] progressAttrs;
   public static final int[] radioAttrs;
   public static final int[] rangeAttrs;
   public static final int[] rippleAttrs;
   public static final int[] searchAttrs;
   public static final int[] seekAttrs;
   public static final int[] sheetAttrs;
   public static final int[] sliderAttrs;
   public static final int[] spinnerAttrs;
   public static final int[] stepAttrs;
   public static final int[] stripAttrs;
   public static final int[] switchAttrs;
   public static final int[] tabAttrs;
   public static final int[] textAttrs;
   public static final int[] toolbarAttrs;
   public static final int[] tooltipAttrs;

   static {
      // The static block assigns arrays in a different order from their declarations. No array
      // depends on another, so that order changes no result.
      groupAttrs = new int[]{16843065, 2130968978, 2130969005, 2130969197, 2130969329, 2130969331, 2130969501, 2130969504, 2130969506};
      cardAttrs = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968716, 2130968717, 2130968720, 2130968721, 2130968723, 2130968724, 2130968725, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968738, 2130968739, 2130968740, 2130968742, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968895, 2130968979, 2130968991, 2130968995, 2130969304, 2130969323, 2130969326, 2130969333, 2130969452, 2130969456};
      sliderAttrs = new int[]{2130968715, 2130968734, 2130968735, 2130968736, 2130969321, 2130969339, 2130969340};
      switchAttrs = new int[]{2130969006, 2130969008, 2130969009};
      tabAttrs = new int[]{2130968748, 2130968751};
      dialogAttrs = new int[]{2130968749, 2130969179, 2130969322};
      toolbarAttrs = new int[]{2130968658, 2130968659};
      menuAttrs = new int[]{2130969031, 2130969115};
      spinnerAttrs = new int[]{16843017, 16843264, 2130968965};
      tooltipAttrs = new int[]{2130969003, 2130969007};
      rippleAttrs = new int[]{2130968642, 2130968643, 2130968644, 2130968645};
      // listAttrs holds a single value from the smaller group only.
      listAttrs = new int[]{16843296};
      // textAttrs and seekAttrs both contain the consecutive run 16843191 to 16843194.
      textAttrs = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968649, 2130968650, 2130968820, 2130968882, 2130968990, 2130968992, 2130968993, 2130968994, 2130968996, 2130968997, 2130969304, 2130969323, 2130969326, 2130969378, 2130969379};
      imageAttrs = new int[]{2130968714, 2130969321, 2130969340};
      progressAttrs = new int[]{16843277, 2130968844, 2130968845, 2130968846, 2130968847, 2130969237, 2130969294, 2130969545, 2130969546, 2130969547};
      seekAttrs = new int[]{16843191, 16843192, 16843193, 16843194, 2130969015, 2130969024, 2130969025, 2130969032, 2130969033, 2130969037};
      // fabAttrs and searchAttrs hold equal values but are separate arrays, so writing an element
      // of one leaves the other unchanged.
      fabAttrs = new int[]{2130968699, 2130969519};
      searchAttrs = new int[]{2130968699, 2130969519};
      stepAttrs = new int[]{2130969323, 2130969326};
      // radioAttrs and checkAttrs differ only in their first value.
      radioAttrs = new int[]{16843958, 16844159, 2130969114};
      checkAttrs = new int[]{16842804, 16844159, 2130969114};
      panelAttrs = new int[]{2130969231, 2130969383, 2130969478};
      // pillAttrs' only value also appears in dialogAttrs.
      pillAttrs = new int[]{2130969179};
      stripAttrs = new int[]{2130968665};
      frameAttrs = new int[]{2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825};
      pickerAttrs = new int[]{16843039, 2130968610, 2130968626, 2130968646, 2130968649, 2130968650, 2130968882, 2130969185};
      sheetAttrs = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968953, 2130968962, 2130969427, 2130969455};
      // calendarAttrs is the longest table here and opens with five smaller-group values before
      // the larger ones.
      calendarAttrs = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968905, 2130968974, 2130968975, 2130968976, 2130968977, 2130968982, 2130968983, 2130968984, 2130968985, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969273, 2130969274, 2130969275, 2130969282, 2130969283, 2130969284, 2130969323, 2130969326, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969387, 2130969388, 2130969389};
      // rangeAttrs starts with 16842804, which is also the first value of checkAttrs and
      // cardAttrs.
      rangeAttrs = new int[]{16842804, 2130968893, 2130968894};
   }
}
