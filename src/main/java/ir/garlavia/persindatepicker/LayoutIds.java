/*
 * Holds a fixed table of named int constants and nothing else: no methods, no changing state and
 * no required order of calls. Each of the 86 values begins with 0x7f03, and together they take
 * every number from 0x7f030000 to 0x7f030055 exactly once, so no two names share a value. Other
 * code reads them as LayoutIds.name, and because each one is a compile-time constant, its number
 * is copied into the reading class when that class is compiled.
 */
package ir.garlavia.persindatepicker;

/**
 * Declared final so it cannot be subclassed. It still has Java's default public constructor, but
 * every member is static, so an instance would add nothing.
 */
public final class LayoutIds {
	/**
	 * This entry is listed first, yet its value 0x7f030052 falls between root (0x7f030051) and
	 * sliding_menu (0x7f030053). Apart from this entry, the list runs in value order, and the
	 * values follow the ASCII order of the names, since sl_ sorts before sli.
	 */
	public static final int sl_persian_date_picker = 0x7f030052;
	/**
	 * From here to support_simple_spinner_dropdown_item, each value is one more than the one above
	 * it. Putting a new name in the middle would mean shifting every later value to keep the run
	 * gapless, while appending 0x7f030056 keeps it as it is.
	 */
	public static final int abc_action_bar_decor = 0x7f030000;
	public static final int abc_action_bar_decor_include = 0x7f030001;
	public static final int abc_action_bar_decor_overlay = 0x7f030002;
	public static final int abc_action_bar_home = 0x7f030003;
	public static final int abc_action_bar_tab = 0x7f030004;
	public static final int abc_action_bar_tabbar = 0x7f030005;
	public static final int abc_action_bar_title_item = 0x7f030006;
	public static final int abc_action_bar_view_list_nav_layout = 0x7f030007;
	public static final int abc_action_menu_item_layout = 0x7f030008;
	public static final int abc_action_menu_layout = 0x7f030009;
	public static final int abc_action_mode_bar = 0x7f03000a;
	public static final int abc_action_mode_close_item = 0x7f03000b;
	public static final int abc_activity_chooser_view = 0x7f03000c;
	public static final int abc_activity_chooser_view_include = 0x7f03000d;
	public static final int abc_activity_chooser_view_list_item = 0x7f03000e;
	public static final int abc_expanded_menu_layout = 0x7f03000f;
	public static final int abc_list_menu_item_checkbox = 0x7f030010;
	public static final int abc_list_menu_item_icon = 0x7f030011;
	public static final int abc_list_menu_item_layout = 0x7f030012;
	public static final int abc_list_menu_item_radio = 0x7f030013;
	public static final int abc_popup_menu_item_layout = 0x7f030014;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f030015;
	public static final int abc_search_view = 0x7f030016;
	public static final int abc_simple_decor = 0x7f030017;
	public static final int activity_about = 0x7f030018;
	public static final int activity_act = 0x7f030019;
	public static final int activity_act_bad = 0x7f03001a;
	public static final int activity_act_bad_edit = 0x7f03001b;
	public static final int activity_act_good = 0x7f03001c;
	public static final int activity_act_good_edit = 0x7f03001d;
	public static final int activity_act_other = 0x7f03001e;
	public static final int activity_act_other_edit = 0x7f03001f;
	public static final int activity_comment = 0x7f030020;
	public static final int activity_dialog_alarm = 0x7f030021;
	public static final int activity_dialog_confirm = 0x7f030022;
	public static final int activity_dialog_confirm2 = 0x7f030023;
	public static final int activity_dialog_date = 0x7f030024;
	public static final int activity_doctortime = 0x7f030025;
	public static final int activity_doctortime_edit = 0x7f030026;
	public static final int activity_evalution = 0x7f030027;
	public static final int activity_evalution_bad = 0x7f030028;
	public static final int activity_evalution_edit = 0x7f030029;
	public static final int activity_evalution_good = 0x7f03002a;
	public static final int activity_evalution_other = 0x7f03002b;
	public static final int activity_help = 0x7f03002c;
	public static final int activity_help_comment = 0x7f03002d;
	/**
	 * Changing a value here changes what each class compiled afterwards receives. A class compiled
	 * against the old number keeps that number inlined until it is rebuilt, so stale and rebuilt
	 * classes can disagree.
	 */
	public static final int activity_login = 0x7f03002e;
	public static final int activity_main = 0x7f03002f;
	public static final int activity_password = 0x7f030030;
	public static final int activity_penalty = 0x7f030031;
	public static final int activity_report = 0x7f030032;
	public static final int activity_report_bad = 0x7f030033;
	public static final int activity_report_bad_showchart = 0x7f030034;
	public static final int activity_report_good = 0x7f030035;
	public static final int activity_report_good_showchart = 0x7f030036;
	public static final int activity_report_other = 0x7f030037;
	public static final int activity_report_other_showchart = 0x7f030038;
	public static final int activity_report_penalty_edit = 0x7f030039;
	public static final int activity_report_penalty_show = 0x7f03003a;
	public static final int activity_report_reward_edit = 0x7f03003b;
	public static final int activity_report_reward_penalty = 0x7f03003c;
	public static final int activity_report_reward_show = 0x7f03003d;
	public static final int activity_report_score = 0x7f03003e;
	public static final int activity_report_score_showchart = 0x7f03003f;
	public static final int activity_reward = 0x7f030040;
	public static final int activity_reward_list = 0x7f030041;
	public static final int activity_reward_penalty = 0x7f030042;
	public static final int activity_reward_penalty_edit = 0x7f030043;
	public static final int activity_setting = 0x7f030044;
	public static final int activity_splash = 0x7f030045;
	public static final int activity_toast = 0x7f030046;
	public static final int adapter_act_bad = 0x7f030047;
	public static final int adapter_act_good = 0x7f030048;
	public static final int adapter_act_other = 0x7f030049;
	public static final int adapter_calc_act_forty_detail = 0x7f03004a;
	public static final int adapter_evalution_gbo = 0x7f03004b;
	public static final int adapter_penalty = 0x7f03004c;
	public static final int adapter_report_common = 0x7f03004d;
	public static final int adapter_report_reward_penalty = 0x7f03004e;
	public static final int adapter_report_special = 0x7f03004f;
	public static final int adapter_reward = 0x7f030050;
	/**
	 * root is a separate name from Root in ViewIds. Fields in different classes never clash, and
	 * the two values differ: 0x7f030051 here against 0x7f05003c there.
	 */
	public static final int root = 0x7f030051;
	public static final int sliding_menu = 0x7f030053;
	public static final int spinner_layout = 0x7f030054;
	public static final int support_simple_spinner_dropdown_item = 0x7f030055;

}
