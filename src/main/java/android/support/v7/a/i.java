/*
 * Holds 21 compile-time int constants and nothing else; their values fill 2131361792 through
 * 2131361812 with no gap or repeat, but the fields are listed by name rather than by value, so a
 * field's position says nothing about its number.
 */
package android.support.v7.a;

public final class i {
  public static final int AppLogo = 2131361806;
  public static final int abc_action_bar_home_description = 2131361793;
  public static final int abc_action_bar_up_description = 2131361794;
  public static final int abc_action_menu_overflow_description = 2131361795;
  /**
   * Carries the lowest value, 2131361792, although it is the fifth field; AppLogo, listed first,
   * holds 2131361806, which is fifteenth in numeric order.
   */
  public static final int abc_action_mode_done = 2131361792;
  public static final int abc_activity_chooser_view_see_all = 2131361802;
  public static final int abc_activitychooserview_choose_application = 2131361801;
  public static final int abc_searchview_description_clear = 2131361798;
  public static final int abc_searchview_description_query = 2131361797;
  public static final int abc_searchview_description_search = 2131361796;
  public static final int abc_searchview_description_submit = 2131361799;
  public static final int abc_searchview_description_voice = 2131361800;
  public static final int abc_shareactionprovider_share_with = 2131361804;
  public static final int abc_shareactionprovider_share_with_application = 2131361803;
  public static final int about_software1 = 2131361808;
  public static final int about_software2 = 2131361809;
  public static final int about_software3 = 2131361810;
  public static final int about_software4 = 2131361811;
  public static final int about_title = 2131361807;
  public static final int about_us = 2131361812;
  public static final int app_name = 2131361805;
}
