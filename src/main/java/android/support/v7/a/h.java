/*
 * Holds only compile-time int constants, one per field, with no methods or state, so reading a
 * field yields a fixed number and nothing here runs at call time. The 86 values form a gap-free
 * ascending run from 2130903040 to 2130903125 in declaration order, each one more than the field
 * above it. Because every field is static final with a literal initializer, Java copies the value
 * into each class that reads it, so a changed value reaches a caller only once that caller is
 * recompiled.
 */
package android.support.v7.a;

/**
 * Final and holding only static fields, so it is never extended; members are read as h.name, and
 * each can serve as a switch case label because it is a constant expression.
 */
public final class h {
  /**
   * Lowest value of the run; a field's value equals 2130903040 plus its zero-based position, so
   * abc_action_bar_tab, the fifth field, is 2130903040 + 4 = 2130903044.
   */
  public static final int abc_action_bar_decor = 2130903040;
  public static final int abc_action_bar_decor_include = 2130903041;
  public static final int abc_action_bar_decor_overlay = 2130903042;
  public static final int abc_action_bar_home = 2130903043;
  public static final int abc_action_bar_tab = 2130903044;
  public static final int abc_action_bar_tabbar = 2130903045;
  public static final int abc_action_bar_title_item = 2130903046;
  public static final int abc_action_bar_view_list_nav_layout = 2130903047;
  public static final int abc_action_menu_item_layout = 2130903048;
  public static final int abc_action_menu_layout = 2130903049;
  public static final int abc_action_mode_bar = 2130903050;
  public static final int abc_action_mode_close_item = 2130903051;
  public static final int abc_activity_chooser_view = 2130903052;
  public static final int abc_activity_chooser_view_include = 2130903053;
  public static final int abc_activity_chooser_view_list_item = 2130903054;
  public static final int abc_expanded_menu_layout = 2130903055;
  public static final int abc_list_menu_item_checkbox = 2130903056;
  public static final int abc_list_menu_item_icon = 2130903057;
  public static final int abc_list_menu_item_layout = 2130903058;
  public static final int abc_list_menu_item_radio = 2130903059;
  public static final int abc_popup_menu_item_layout = 2130903060;
  public static final int abc_search_dropdown_item_icons_2line = 2130903061;
  public static final int abc_search_view = 2130903062;
  /**
   * Last field with the abc_ prefix, at 2130903063 (position 23); the fields that follow continue
   * the same run without a gap, starting at 2130903064.
   */
  public static final int abc_simple_decor = 2130903063;
  public static final int activity_about = 2130903064;
  public static final int activity_act = 2130903065;
  public static final int activity_act_bad = 2130903066;
  public static final int activity_act_bad_edit = 2130903067;
  public static final int activity_act_good = 2130903068;
  public static final int activity_act_good_edit = 2130903069;
  public static final int activity_act_other = 2130903070;
  public static final int activity_act_other_edit = 2130903071;
  public static final int activity_comment = 2130903072;
  public static final int activity_dialog_alarm = 2130903073;
  public static final int activity_dialog_confirm = 2130903074;
  public static final int activity_dialog_confirm2 = 2130903075;
  public static final int activity_dialog_date = 2130903076;
  public static final int activity_doctortime = 2130903077;
  public static final int activity_doctortime_edit = 2130903078;
  public static final int activity_evalution = 2130903079;
  public static final int activity_evalution_bad = 2130903080;
  public static final int activity_evalution_edit = 2130903081;
  public static final int activity_evalution_good = 2130903082;
  public static final int activity_evalution_other = 2130903083;
  public static final int activity_help = 2130903084;
  public static final int activity_help_comment = 2130903085;
  public static final int activity_login = 2130903086;
  public static final int activity_main = 2130903087;
  public static final int activity_password = 2130903088;
  public static final int activity_penalty = 2130903089;
  public static final int activity_report = 2130903090;
  public static final int activity_report_bad = 2130903091;
  public static final int activity_report_bad_showchart = 2130903092;
  public static final int activity_report_good = 2130903093;
  public static final int activity_report_good_showchart = 2130903094;
  public static final int activity_report_other = 2130903095;
  public static final int activity_report_other_showchart = 2130903096;
  public static final int activity_report_penalty_edit = 2130903097;
  public static final int activity_report_penalty_show = 2130903098;
  public static final int activity_report_reward_edit = 2130903099;
  public static final int activity_report_reward_penalty = 2130903100;
  public static final int activity_report_reward_show = 2130903101;
  public static final int activity_report_score = 2130903102;
  public static final int activity_report_score_showchart = 2130903103;
  public static final int activity_reward = 2130903104;
  public static final int activity_reward_list = 2130903105;
  public static final int activity_reward_penalty = 2130903106;
  public static final int activity_reward_penalty_edit = 2130903107;
  public static final int activity_setting = 2130903108;
  public static final int activity_splash = 2130903109;
  public static final int activity_toast = 2130903110;
  public static final int adapter_act_bad = 2130903111;
  public static final int adapter_act_good = 2130903112;
  public static final int adapter_act_other = 2130903113;
  public static final int adapter_calc_act_forty_detail = 2130903114;
  public static final int adapter_evalution_gbo = 2130903115;
  public static final int adapter_penalty = 2130903116;
  public static final int adapter_report_common = 2130903117;
  public static final int adapter_report_reward_penalty = 2130903118;
  public static final int adapter_report_special = 2130903119;
  public static final int adapter_reward = 2130903120;
  /**
   * Value 2130903121 is 2130903040 + 81, matching this field's zero-based position 81, so the
   * plus-one step holds across the change of name prefix from the adapter_ group above.
   */
  public static final int root = 2130903121;
  public static final int sl_persian_date_picker = 2130903122;
  public static final int sliding_menu = 2130903123;
  public static final int spinner_layout = 2130903124;
  /**
   * Highest value of the run, 2130903040 + 85 = 2130903125; every value here lies below the ranges
   * used by i (from 2131361792) and j (from 2131427328), so a number from this class never equals
   * one from either.
   */
  public static final int support_simple_spinner_dropdown_item = 2130903125;
}
