/*
 * Maps each named style to a fixed integer resource identifier, so code refers to styles through
 * these constants.
 */
package com.quatavia.CollectionBean;

public final class R$style
{
  public static final int Dialog_Fullscreen = 2131230724;
  public static final int InfoPopAnimation = 2131230720;
  public static final int Theme_IOSched = 2131230721;
  public static final int prompt = 2131230723;
  public static final int ranklist_tab_style = 2131230722;
}
