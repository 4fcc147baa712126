package androidx.lifecycle.runtime;

/**
 * Not final, so the app build can renumber it; never hard-code the value.
 */
public abstract class R$id {
  public static int view_tree_lifecycle_owner = 2131296946;
}
