package androidx.recyclerview;

public abstract class R$styleable {
  public static int[] ColorStateListItem = new int[] { 16843173, 16843551, 16844359, 2130903084, 2130903601 };
  
  public static int[] FontFamily;
  
  public static int[] FontFamilyFont;
  
  public static int[] GradientColor;
  
  public static int[] GradientColorItem = new int[] { 16843173, 16844052 };
  
  /**
   * Each RecyclerView_ constant is an index into the RecyclerView array: index 0 is 16842948, the
   * android:orientation entry.
   */
  public static int RecyclerView_android_clipToPadding = 1;
  
  public static int RecyclerView_android_descendantFocusability = 2;
  
  public static int RecyclerView_android_orientation = 0;
  
  public static int RecyclerView_fastScrollEnabled = 3;
  
  public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
  
  public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
  
  public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
  
  public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
  
  public static int RecyclerView_layoutManager = 8;
  
  public static int RecyclerView_reverseLayout = 9;
  
  public static int RecyclerView_spanCount = 10;
  
  public static int RecyclerView_stackFromEnd = 11;
  
  /**
   * Entries run in ascending ID order, so the framework attributes (package 0x01) come before the
   * app ones; reordering them breaks every index constant above.
   */
  public static int[] RecyclerView = new int[] { 
      16842948, 16842987, 16842993, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903613, 2130903942, 
      2130903985, 2130903996 };
  
  static {
    GradientColor = new int[] { 
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 
        16844050, 16844051 };
    FontFamily = new int[] { 2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504, 2130903505 };
    FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903497, 2130903506, 2130903507, 2130903508, 2130904196 };
  }
}
