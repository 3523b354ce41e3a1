/*
 * Fixed integer ids name each bindable variable, so a binding's setVariable can route a value by
 * number instead of by name. The binding classes compare an incoming id with these constants, or
 * with the same numbers written as literals, and return false for any id they do not own.
 */
package com.elnevio.designposter;

/** Ids of the binding variables (the same numbers as DataBinderMapperImpl.InnerBrLookup). */
public class BR {
  /**
   * Zero is _all. The named ids start at 1 and are sorted by character code up to 30, which is why
   * onclickAdd comes after onClickListener.
   */
  public static final int _all = 0;
  public static final int bean = 1;
  public static final int checked = 2;
  public static final int desc = 3;
  public static final int descColor = 4;
  public static final int detail = 5;
  public static final int goneImage = 6;
  public static final int goneRight = 7;
  public static final int goodIndex = 8;
  public static final int goodInfo = 9;
  public static final int goodInfoWrap = 10;
  public static final int icon = 11;
  public static final int imgRs = 12;
  public static final int index = 13;
  public static final int isGone = 14;
  public static final int lineColor = 15;
  public static final int loadMoreState = 16;
  public static final int mCount = 17;
  public static final int onClickBack = 18;
  public static final int onClickCancel = 19;
  public static final int onClickClose = 20;
  public static final int onClickConfirm = 21;
  public static final int onClickJump = 22;
  public static final int onClickListener = 23;
  public static final int onclickAdd = 24;
  public static final int page = 25;
  public static final int position = 26;
  public static final int title = 27;
  public static final int titleColor = 28;
  public static final int url = 29;
  public static final int viewModel = 30;
}
