package androidx.recyclerview;

/**
 * An attribute ID resolved through the current theme, not a style ID.
 */
public abstract class R$attr {
  public static int recyclerViewStyle = 2130903937;
}
