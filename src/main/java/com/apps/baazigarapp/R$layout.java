package com.apps.baazigarapp;

/**
 * Layout IDs for setContentView or LayoutInflater.inflate. The prefixes group them: activity_
 * screens, dialog_ popups, fragment_ pages and view_ pieces.
 */
public abstract class R$layout {
  public static int activity_bank = 2131492892;
  
  public static int activity_contest = 2131492893;
  
  public static int activity_deposit = 2131492894;
  
  public static int activity_fast_jodi = 2131492895;
  
  public static int activity_game_rate = 2131492896;
  
  public static int activity_haruf = 2131492897;
  
  public static int activity_help = 2131492898;
  
  public static int activity_home = 2131492899;
  
  public static int activity_jodi = 2131492900;
  
  public static int activity_login = 2131492901;
  
  public static int activity_menu = 2131492902;
  
  public static int activity_otp = 2131492903;
  
  /**
   * activity_share and fragment_share are separate layouts; inflating the wrong one yields a tree
   * without the IDs the caller expects.
   */
  public static int activity_share = 2131492905;
  
  public static int activity_splash = 2131492906;
  
  public static int activity_text = 2131492907;
  
  public static int activity_wallet = 2131492908;
  
  public static int activity_withdraw = 2131492909;
  
  public static int dialog_common = 2131492928;
  
  public static int dialog_common_main = 2131492929;
  
  public static int dialog_confirm = 2131492930;
  
  public static int dialog_download = 2131492931;
  
  public static int dialog_fast_amount = 2131492933;
  
  public static int dialog_internet = 2131492934;
  
  public static int dialog_language = 2131492935;
  
  public static int dialog_loading = 2131492936;
  
  public static int dialog_month_year_picker = 2131492937;
  
  public static int dialog_permission = 2131492938;
  
  public static int dialog_user_details = 2131492939;
  
  public static int fragment_history = 2131492941;
  
  public static int fragment_main = 2131492942;
  
  public static int fragment_passbook = 2131492943;
  
  public static int fragment_result = 2131492944;
  
  public static int fragment_share = 2131492945;
  
  public static int view_common_bid = 2131493033;
  
  public static int view_contest = 2131493034;
  
  public static int view_fast_jodi = 2131493035;
  
  public static int view_haruf = 2131493036;
  
  public static int view_jodi = 2131493037;
  
  /**
   * Android spinners take one layout for the selected item and another for drop-down rows, which
   * matches these two.
   */
  public static int view_my_spinner_drop_down = 2131493038;
  
  public static int view_my_spinner_item = 2131493039;
  
  public static int view_passbook = 2131493040;
  
  public static int view_picker = 2131493041;
  
  public static int view_quick_jodi = 2131493042;
  
  public static int view_rate = 2131493043;
  
  public static int view_result = 2131493044;
  
  public static int view_result_contest_header = 2131493045;
  
  public static int view_share_points = 2131493047;
  
  public static int view_transaction = 2131493048;
}
