package androidx.browser;

/**
 * Dimension resource IDs, not sizes; read them through getDimensionPixelSize before use.
 */
public abstract class R$dimen {
  public static int browser_actions_context_menu_max_width = 2131100491;
  
  public static int browser_actions_context_menu_min_padding = 2131100492;
}
