package com.apps.baazigarapp;

public abstract class R$styleable {
  /**
   * NumberPicker_ constants are positions in the NumberPicker array, 0 through 35, one per
   * attribute.
   */
  public static int NumberPicker_np_accessibilityDescriptionEnabled = 0;
  
  public static int NumberPicker_np_divider = 1;
  
  public static int NumberPicker_np_dividerColor = 2;
  
  public static int NumberPicker_np_dividerDistance = 3;
  
  public static int NumberPicker_np_dividerLength = 4;
  
  public static int NumberPicker_np_dividerThickness = 5;
  
  public static int NumberPicker_np_dividerType = 6;
  
  public static int NumberPicker_np_fadingEdgeEnabled = 7;
  
  public static int NumberPicker_np_fadingEdgeStrength = 8;
  
  public static int NumberPicker_np_formatter = 9;
  
  public static int NumberPicker_np_height = 10;
  
  public static int NumberPicker_np_hideWheelUntilFocused = 11;
  
  public static int NumberPicker_np_itemSpacing = 12;
  
  public static int NumberPicker_np_lineSpacingMultiplier = 13;
  
  /**
   * For example, NumberPicker_np_max is 14, so it reads element 14, value 2130903848.
   */
  public static int NumberPicker_np_max = 14;
  
  public static int NumberPicker_np_maxFlingVelocityCoefficient = 15;
  
  public static int NumberPicker_np_min = 16;
  
  public static int NumberPicker_np_order = 17;
  
  public static int NumberPicker_np_orientation = 18;
  
  public static int NumberPicker_np_scrollerEnabled = 19;
  
  public static int NumberPicker_np_selectedTextAlign = 20;
  
  public static int NumberPicker_np_selectedTextColor = 21;
  
  public static int NumberPicker_np_selectedTextSize = 22;
  
  public static int NumberPicker_np_selectedTextStrikeThru = 23;
  
  public static int NumberPicker_np_selectedTextUnderline = 24;
  
  public static int NumberPicker_np_selectedTypeface = 25;
  
  public static int NumberPicker_np_textAlign = 26;
  
  public static int NumberPicker_np_textColor = 27;
  
  public static int NumberPicker_np_textSize = 28;
  
  public static int NumberPicker_np_textStrikeThru = 29;
  
  public static int NumberPicker_np_textUnderline = 30;
  
  public static int NumberPicker_np_typeface = 31;
  
  public static int NumberPicker_np_value = 32;
  
  public static int NumberPicker_np_wheelItemCount = 33;
  
  public static int NumberPicker_np_width = 34;
  
  public static int NumberPicker_np_wrapSelectorWheel = 35;
  
  /**
   * The 36 IDs are consecutive and ascending and follow the alphabetical np_ names; inserting an
   * attribute shifts every later index.
   */
  public static int[] NumberPicker = new int[] { 
      2130903834, 2130903835, 2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841, 2130903842, 2130903843, 
      2130903844, 2130903845, 2130903846, 2130903847, 2130903848, 2130903849, 2130903850, 2130903851, 2130903852, 2130903853, 
      2130903854, 2130903855, 2130903856, 2130903857, 2130903858, 2130903859, 2130903860, 2130903861, 2130903862, 2130903863, 
      2130903864, 2130903865, 2130903866, 2130903867, 2130903868, 2130903869 };
}
