/*
 * Holds a second table of named int constants, 302 of them, each beginning with 0x7f05 and read as
 * ViewIds.name; there are no methods, no changing state and no required call order. Unlike
 * LayoutIds, the listing is not in value order. The main block is sorted by name in ASCII order,
 * which puts capitalised names such as Root and TextView01 before lower-case ones, and the first
 * three entries and a trailing group sit outside that sort. Every field is a compile-time
 * constant, so a reading class gets the number copied in when it is compiled.
 */
package ir.garlavia.persindatepicker;

/**
 * Final and static-only, like LayoutIds. A value here can never equal one there, because the
 * leading digits differ: 0x7f05 here against 0x7f03 there.
 */
public final class ViewIds {
	/**
	 * The three picker entries are grouped first, but their values run the other way: year is
	 * 0x7f050124, month is 0x7f050125 and day is 0x7f050126. In numeric order that is year, month,
	 * day, the reverse of the listing.
	 */
	public static final int dayNumberPicker = 0x7f050126;
	public static final int monthNumberPicker = 0x7f050125;
	public static final int yearNumberPicker = 0x7f050124;
	/**
	 * The name-sorted block starts here. Names compare by character code, so every name with a
	 * capital first letter, ImageView01 through TextView09, comes before action_bar, and the
	 * values jump around instead of rising.
	 */
	public static final int ImageView01 = 0x7f050043;
	public static final int ImageView02 = 0x7f050045;
	public static final int LinearLayout01 = 0x7f0500e4;
	public static final int LinearLayout02 = 0x7f0500de;
	public static final int LinearLayout03 = 0x7f05011e;
	public static final int LinearLayout1 = 0x7f050094;
	/**
	 * Root, lytRoot, layoutRoot and toast_Root_layout each hold their own value: 0x7f05003c here,
	 * then 0x7f0500ad, 0x7f050111 and 0x7f05010e. Java names are case-sensitive, so Root and a
	 * lower-case root would be separate fields.
	 */
	public static final int Root = 0x7f05003c;
	/**
	 * TextView01 to TextView09 use two-digit suffixes, so they sort in numeric order as text.
	 * textView1 further down is a different field with its own value, 0x7f05005a.
	 */
	public static final int TextView01 = 0x7f050092;
	public static final int TextView02 = 0x7f050044;
	public static final int TextView03 = 0x7f050051;
	public static final int TextView04 = 0x7f050076;
	public static final int TextView05 = 0x7f05005b;
	public static final int TextView06 = 0x7f0500bf;
	public static final int TextView07 = 0x7f0500b6;
	public static final int TextView08 = 0x7f05004b;
	public static final int TextView09 = 0x7f0500d1;
	public static final int action_bar = 0x7f05001c;
	public static final int action_bar_activity_content = 0x7f050015;
	public static final int action_bar_container = 0x7f05001b;
	public static final int action_bar_overlay_layout = 0x7f05001f;
	public static final int action_bar_root = 0x7f05001a;
	public static final int action_bar_subtitle = 0x7f050023;
	public static final int action_bar_title = 0x7f050022;
	public static final int action_context_bar = 0x7f05001d;
	public static final int action_menu_divider = 0x7f050016;
	public static final int action_menu_presenter = 0x7f050017;
	public static final int action_mode_close_button = 0x7f050024;
	public static final int activity_chooser_view_content = 0x7f050025;
	public static final int always = 0x7f05000b;
	public static final int beginning = 0x7f050011;
	public static final int btnAdd = 0x7f050055;
	public static final int btnAllMonth = 0x7f050061;
	public static final int btnAllWeek = 0x7f05006f;
	public static final int btnBack = 0x7f05009f;
	public static final int btnCalcActDailyDate = 0x7f0500a0;
	public static final int btnCancel = 0x7f050080;
	public static final int btnCancelDialogDate = 0x7f05008c;
	/**
	 * btnD0 to btnD6 step down by one as the digit rises. btnD0 is 0x7f05007f and btnD6 is
	 * 0x7f050079, which is 0x7f05007f minus 6. Giving any one of them a new value breaks that
	 * step.
	 */
	public static final int btnD0 = 0x7f05007f;
	public static final int btnD1 = 0x7f05007e;
	public static final int btnD2 = 0x7f05007d;
	public static final int btnD3 = 0x7f05007c;
	public static final int btnD4 = 0x7f05007b;
	public static final int btnD5 = 0x7f05007a;
	public static final int btnD6 = 0x7f050079;
	/**
	 * btnM1 to btnM12 follow the same downward step, but the text sort puts btnM10, btnM11 and
	 * btnM12 straight after btnM1. For example, btnM12 is 0x7f05006e minus 11, which is
	 * 0x7f050063, matching its entry below.
	 */
	public static final int btnM1 = 0x7f05006e;
	public static final int btnM10 = 0x7f050065;
	public static final int btnM11 = 0x7f050064;
	public static final int btnM12 = 0x7f050063;
	public static final int btnM2 = 0x7f05006d;
	public static final int btnM3 = 0x7f05006c;
	public static final int btnM4 = 0x7f05006b;
	public static final int btnM5 = 0x7f05006a;
	public static final int btnM6 = 0x7f050069;
	public static final int btnM7 = 0x7f050068;
	public static final int btnM8 = 0x7f050067;
	public static final int btnM9 = 0x7f050066;
	public static final int btnNext = 0x7f0500a1;
	public static final int btnNo = 0x7f050086;
	/**
	 * btnOK and btnOk are two separate fields because Java names are case-sensitive. Their values
	 * differ, 0x7f050081 and 0x7f050096, so the wrong capitalisation still compiles but yields the
	 * other number.
	 */
	public static final int btnOK = 0x7f050081;
	public static final int btnOk = 0x7f050096;
	public static final int btnOkDialogDate = 0x7f05008d;
	public static final int btnPass = 0x7f05010c;
	public static final int btnPassChange = 0x7f05010d;
	public static final int btnRating = 0x7f050089;
	public static final int btnSpoonze = 0x7f050085;
	/**
	 * btnW1 to btnW5 also step down by one: btnW1 is 0x7f050075 and btnW5 is 0x7f050071, which is
	 * 0x7f050075 minus 4.
	 */
	public static final int btnW1 = 0x7f050075;
	public static final int btnW2 = 0x7f050074;
	public static final int btnW3 = 0x7f050073;
	public static final int btnW4 = 0x7f050072;
	public static final int btnW5 = 0x7f050071;
	public static final int btnYes = 0x7f050087;
	public static final int chart = 0x7f0500e5;
	public static final int checkbox = 0x7f05002d;
	public static final int chkReward = 0x7f050060;
	public static final int collapseActionView = 0x7f05000d;
	public static final int default_activity_button = 0x7f050028;
	public static final int dialog = 0x7f05000e;
	public static final int disableHome = 0x7f050008;
	public static final int dropdown = 0x7f05000f;
	public static final int edit_query = 0x7f050030;
	public static final int edtActCount = 0x7f0500a3;
	public static final int edtActDesc = 0x7f0500a4;
	public static final int edtActName = 0x7f050059;
	public static final int edtActScore = 0x7f05005c;
	public static final int edtDesc = 0x7f050095;
	public static final int edtName = 0x7f0500fd;
	/**
	 * edtPassNew1, edtPassOld and edtPassNew2 hold 0x7f0500b1, 0x7f0500c5 and 0x7f0500c7. No fixed
	 * step links the two New fields, so neither can be derived from the other by arithmetic.
	 */
	public static final int edtPassNew1 = 0x7f0500b1;
	public static final int edtPassNew2 = 0x7f0500c7;
	public static final int edtPassOld = 0x7f0500c5;
	public static final int edtPenaltyDesc = 0x7f0500e8;
	public static final int edtRewardDesc = 0x7f0500ee;
	public static final int end = 0x7f050013;
	public static final int expand_activities_button = 0x7f050026;
	public static final int expanded_menu = 0x7f05002c;
	public static final int home = 0x7f050014;
	public static final int homeAsUp = 0x7f050005;
	public static final int icon = 0x7f05002a;
	public static final int ifRoom = 0x7f05000a;
	public static final int image = 0x7f050027;
	/**
	 * imageView1 (0x7f05003d) is a different field from ImageView01 (0x7f050043); the names differ
	 * in case and digits.
	 */
	public static final int imageView1 = 0x7f05003d;
	public static final int imgAct = 0x7f0500bb;
	public static final int imgActBad = 0x7f05004f;
	public static final int imgActChecked = 0x7f05011b;
	public static final int imgActGood = 0x7f05004d;
	public static final int imgActOther = 0x7f050052;
	public static final int imgBG = 0x7f0500b5;
	public static final int imgCaption = 0x7f050088;
	public static final int imgDel = 0x7f050112;
	public static final int imgEvalution = 0x7f0500b9;
	public static final int imgEvalutionBad = 0x7f05009a;
	public static final int imgEvalutionGood = 0x7f050098;
	public static final int imgEvalutionOther = 0x7f05009c;
	public static final int imgHeader = 0x7f050040;
	public static final int imgHelp = 0x7f0500c2;
	/**
	 * imgHelp1 to imgHelp4 rise by two each, from 0x7f0500a6 to 0x7f0500ac. txtHelp1 to txtHelp4
	 * fill the odd values in between, so each txtHelpN is its imgHelpN minus one; for example,
	 * txtHelp3 is 0x7f0500aa minus 1, which is 0x7f0500a9.
	 */
	public static final int imgHelp1 = 0x7f0500a6;
	public static final int imgHelp2 = 0x7f0500a8;
	public static final int imgHelp3 = 0x7f0500aa;
	public static final int imgHelp4 = 0x7f0500ac;
	public static final int imgLogo = 0x7f0500c3;
	public static final int imgMenu = 0x7f0500b7;
	public static final int imgPenalty = 0x7f0500fb;
	public static final int imgReportAct = 0x7f0500c0;
	public static final int imgReportBad = 0x7f0500cd;
	public static final int imgReportDay = 0x7f0500dc;
	public static final int imgReportGood = 0x7f0500cb;
	public static final int imgReportMonth = 0x7f0500d8;
	public static final int imgReportOther = 0x7f0500cf;
	public static final int imgReportPenaltyShow = 0x7f0500f2;
	public static final int imgReportRewardPenalty = 0x7f0500d4;
	public static final int imgReportRewardShow = 0x7f0500f0;
	public static final int imgReportScore = 0x7f0500d2;
	public static final int imgReportWeek = 0x7f0500da;
	public static final int imgReportYear = 0x7f0500d6;
	public static final int imgReward = 0x7f0500f9;
	public static final int imgRewardPenalty = 0x7f0500bd;
	public static final int imgToast = 0x7f050110;
	public static final int layoutText = 0x7f050113;
	public static final int layoutWeb = 0x7f050042;
	public static final int layout_AboutUs = 0x7f050129;
	public static final int layout_Activation = 0x7f05012b;
	public static final int layout_ContactUs = 0x7f05012a;
	public static final int layout_Help = 0x7f050128;
	public static final int layout_Rating = 0x7f05012c;
	public static final int layout_Setting = 0x7f050127;
	public static final int layout_date = 0x7f05009e;
	public static final int layout_header = 0x7f05003e;
	public static final int layout_toolbar = 0x7f050053;
	public static final int listMode = 0x7f050001;
	public static final int list_item = 0x7f050029;
	public static final int lstActContent = 0x7f050056;
	public static final int lstActDailyContent = 0x7f0500a2;
	public static final int lstActFortyContent = 0x7f0500f8;
	public static final int lstDoctorTimeContent = 0x7f05008e;
	public static final int lstPenaltyContent = 0x7f0500c9;
	public static final int lstReportPenaltyContent = 0x7f0500eb;
	public static final int lstReportRewardContent = 0x7f0500f4;
	public static final int lstRewardContent = 0x7f0500f7;
	public static final int lytPassword = 0x7f0500ae;
	public static final int lytPasswordEnter = 0x7f0500af;
	public static final int lytRoot = 0x7f0500ad;
	public static final int lytWaiting = 0x7f0500b2;
	public static final int middle = 0x7f050012;
	public static final int never = 0x7f050009;
	public static final int none = 0x7f050010;
	/**
	 * normal holds 0x7f050000, the lowest value in the class.
	 */
	public static final int normal = 0x7f050000;
	public static final int numRewardCountUsed = 0x7f0500ed;
	public static final int progressBar1 = 0x7f0500b3;
	public static final int progress_circular = 0x7f050018;
	public static final int progress_horizontal = 0x7f050019;
	public static final int radio = 0x7f05002f;
	public static final int scrlContent = 0x7f050041;
	public static final int scrollView1 = 0x7f05008f;
	public static final int scrollViewMain = 0x7f050057;
	public static final int search_badge = 0x7f050032;
	public static final int search_bar = 0x7f050031;
	public static final int search_button = 0x7f050033;
	public static final int search_close_btn = 0x7f050038;
	public static final int search_edit_frame = 0x7f050034;
	public static final int search_go_btn = 0x7f05003a;
	public static final int search_mag_icon = 0x7f050035;
	public static final int search_plate = 0x7f050036;
	public static final int search_src_text = 0x7f050037;
	public static final int search_voice_btn = 0x7f05003b;
	public static final int shortcut = 0x7f05002e;
	public static final int showCustom = 0x7f050007;
	public static final int showHome = 0x7f050004;
	public static final int showTitle = 0x7f050006;
	public static final int split_action_bar = 0x7f05001e;
	public static final int spnActReward = 0x7f05005e;
	public static final int spnActType = 0x7f050090;
	public static final int spnReportActName = 0x7f0500df;
	public static final int spnReportMonth = 0x7f0500e0;
	public static final int spnReportPenaltyName = 0x7f0500ea;
	public static final int spnReportRewardName = 0x7f0500f3;
	public static final int spnReportScoreType = 0x7f0500f5;
	public static final int spnReportType = 0x7f0500e9;
	public static final int spnReportYear = 0x7f0500e2;
	public static final int submit_area = 0x7f050039;
	public static final int svDayWeek = 0x7f050078;
	public static final int svMonth = 0x7f050062;
	public static final int svWeek = 0x7f050070;
	public static final int tabMode = 0x7f050002;
	public static final int textView1 = 0x7f05005a;
	public static final int title = 0x7f05002b;
	public static final int toast_Root_layout = 0x7f05010e;
	public static final int top_action_bar = 0x7f050020;
	public static final int txt1 = 0x7f050105;
	/**
	 * txtAbout1 to txtAbout4 rise by one, from 0x7f050047 to 0x7f05004a, the opposite direction
	 * from the btnD, btnM and btnW series.
	 */
	public static final int txtAbout1 = 0x7f050047;
	public static final int txtAbout2 = 0x7f050048;
	public static final int txtAbout3 = 0x7f050049;
	public static final int txtAbout4 = 0x7f05004a;
	public static final int txtAct = 0x7f0500ba;
	public static final int txtActBad = 0x7f05004e;
	public static final int txtActCount = 0x7f050054;
	public static final int txtActGood = 0x7f05004c;
	public static final int txtActName = 0x7f050058;
	public static final int txtActNo = 0x7f050118;
	public static final int txtActOther = 0x7f050050;
	public static final int txtCaption = 0x7f050083;
	public static final int txtDate = 0x7f05011c;
	public static final int txtDateNameDialog = 0x7f05008a;
	public static final int txtDay = 0x7f050117;
	public static final int txtEvalution = 0x7f0500b8;
	public static final int txtEvalutionBad = 0x7f050099;
	public static final int txtEvalutionGood = 0x7f050097;
	public static final int txtEvalutionOther = 0x7f05009b;
	public static final int txtFrom = 0x7f050120;
	public static final int txtGestationalAge = 0x7f05009d;
	public static final int txtHeader = 0x7f05003f;
	public static final int txtHelp = 0x7f0500c1;
	public static final int txtHelp1 = 0x7f0500a5;
	public static final int txtHelp2 = 0x7f0500a7;
	public static final int txtHelp3 = 0x7f0500a9;
	public static final int txtHelp4 = 0x7f0500ab;
	public static final int txtLabelDate = 0x7f05011d;
	public static final int txtLabelPass1 = 0x7f0500b0;
	public static final int txtLabelPass2 = 0x7f0500c6;
	public static final int txtLabelPassOld = 0x7f0500c4;
	public static final int txtLabel_CountReward = 0x7f050122;
	public static final int txtLabel_RewardName = 0x7f0500fe;
	public static final int txtLogo = 0x7f0500dd;
	public static final int txtMonth = 0x7f0500e1;
	public static final int txtMsg = 0x7f050084;
	public static final int txtName = 0x7f050114;
	public static final int txtPenalty = 0x7f0500fa;
	public static final int txtPenaltyCount = 0x7f0500c8;
	public static final int txtPenaltyName = 0x7f0500e6;
	public static final int txtReportAct = 0x7f0500be;
	public static final int txtReportBad = 0x7f0500cc;
	public static final int txtReportDay = 0x7f0500db;
	public static final int txtReportGood = 0x7f0500ca;
	public static final int txtReportMonth = 0x7f0500d7;
	public static final int txtReportOther = 0x7f0500ce;
	public static final int txtReportPenaltyShow = 0x7f0500f1;
	public static final int txtReportRewardPenalty = 0x7f0500d3;
	public static final int txtReportRewardShow = 0x7f0500ef;
	public static final int txtReportScore = 0x7f0500d0;
	public static final int txtReportWeek = 0x7f0500d9;
	public static final int txtReportYear = 0x7f0500d5;
	public static final int txtReward = 0x7f05005f;
	public static final int txtRewardCount = 0x7f0500f6;
	public static final int txtRewardCountAll = 0x7f05011f;
	public static final int txtRewardHeader = 0x7f0500fc;
	public static final int txtRewardName = 0x7f0500ec;
	public static final int txtRewardPenalty = 0x7f0500bc;
	public static final int txtReward_Penalty = 0x7f050115;
	public static final int txtScore = 0x7f05005d;
	public static final int txtTitle = 0x7f050046;
	public static final int txtToast = 0x7f05010f;
	public static final int txtWaiting = 0x7f0500b4;
	public static final int txtWeek = 0x7f050116;
	public static final int txtYear = 0x7f0500e3;
	public static final int up = 0x7f050021;
	public static final int useLogo = 0x7f050003;
	public static final int web = 0x7f050082;
	public static final int withText = 0x7f05000c;
	/**
	 * From here to the end, the entries leave the name order of the block above, so find a name by
	 * searching rather than by its position. btnAllDay holds 0x7f050077, between btnW1
	 * (0x7f050075) and svDayWeek (0x7f050078), which shows that where an entry is listed says
	 * nothing about its value.
	 */
	public static final int btnAllDay = 0x7f050077;
	public static final int btnDate = 0x7f050091;
	public static final int btnTime = 0x7f050093;
	public static final int txtActDate = 0x7f050119;
	public static final int txtRowNo = 0x7f05011a;
	/**
	 * The RemindTime fields form two parallel sets ending in 1 and 2. Set 1 fills 0x7f0500ff to
	 * 0x7f050104, txt1 holds 0x7f050105, and set 2 fills 0x7f050106 to 0x7f05010b. Each set-2
	 * field is therefore its set-1 partner plus 7; for example, chkRemindTime1 0x7f050101 plus 7
	 * gives chkRemindTime2 0x7f050108.
	 */
	public static final int chkRemindTime1 = 0x7f050101;
	public static final int lytSetRemindTime1 = 0x7f0500ff;
	public static final int txtSetRemindTime1 = 0x7f050100;
	public static final int txtRemindTime1 = 0x7f050104;
	public static final int lytRemindTime1 = 0x7f050102;
	public static final int txtRingTones1 = 0x7f050103;
	public static final int chkRemindTime2 = 0x7f050108;
	public static final int lytSetRemindTime2 = 0x7f050106;
	public static final int txtSetRemindTime2 = 0x7f050107;
	public static final int txtRemindTime2 = 0x7f05010b;
	public static final int lytRemindTime2 = 0x7f050109;
	public static final int txtRingTones2 = 0x7f05010a;
	public static final int drawerlayout = 0x7f050123;
	/**
	 * spinnerTarget holds 0x7f05012d, the highest value in the class.
	 */
	public static final int spinnerTarget = 0x7f05012d;
	/**
	 * numRewardCountUsed sits in the sorted block, while txtRewardCountUsed and
	 * numPenaltyCountUsed are appended here, so related names are split between the two parts.
	 */
	public static final int txtRewardCountUsed = 0x7f050121;
	public static final int numPenaltyCountUsed = 0x7f0500e7;
	public static final int layoutRoot = 0x7f050111;
	/**
	 * pdDateDialog's value 0x7f05008b lies between txtDateNameDialog (0x7f05008a) and
	 * btnCancelDialogDate (0x7f05008c), although it is listed last.
	 */
	public static final int pdDateDialog = 0x7f05008b;

}
