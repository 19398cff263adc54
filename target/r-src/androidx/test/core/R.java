package androidx.test.core;
public final class R {
  public static final class style {
    public static final int WhiteBackgroundDialogTheme = 0x7f0a0000;
    public static final int WhiteBackgroundTheme = 0x7f0a0001;
  }
}
