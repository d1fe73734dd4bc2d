package app.resources;

/**
 * Holds one int constant per view identifier name. Every field that carries an initializer is a
 * compile-time constant, so javac copies its value straight into each class that reads it. After a
 * value changes here, every user must be recompiled, or it keeps using the old number.
 */
public final class ViewIds {
    /**
     * Entries run in ASCII order of their names, and each value is exactly one more than the entry
     * before it. That lets a value be checked against its neighbours: section_send_account_PDF is
     * 2131365526 and section_send_account_SMS, right after it, is 2131365527. All shown values lie
     * between 2131365526 and 2131365972, so they stay positive and well below Integer.MAX_VALUE
     * (2147483647).
     */
    public static final int section_send_account_PDF = 2131365526;
    public static final int section_send_account_SMS = 2131365527;
    public static final int section_title = 2131365528;
    public static final int section_top = 2131365529;
    /**
     * No two constants share a value. This matters because these constants can serve as case
     * labels, and a switch with two equal labels does not compile. Here see_account is 2131365530,
     * see_account_base_line is 2131365531 and see_all is 2131365532, one step apart.
     */
    public static final int see_account = 2131365530;
    public static final int see_account_base_line = 2131365531;
    public static final int see_all = 2131365532;
    public static final int see_all_accounts = 2131365533;
    public static final int see_all_promotions = 2131365534;
    public static final int see_documentation = 2131365535;
    public static final int see_documents_digital = 2131365536;
    /**
     * seek, seekBar, seek_customer, seekbar and seekbar_value are five separate identifiers
     * holding 2131365537 through 2131365541. Names that differ only in letter case or an
     * underscore are never interchangeable. ASCII order puts uppercase 'B' (66) before '_' (95)
     * and '_' before lowercase 'b' (98), which explains the order seekBar, seek_customer, seekbar.
     */
    public static final int seek = 2131365537;
    public static final int seekBar = 2131365538;
    public static final int seek_customer = 2131365539;
    public static final int seekbar = 2131365540;
    public static final int seekbar_value = 2131365541;
    public static final int select_dialog_listview = 2131365542;
    public static final int select_spinner = 2131365543;
    public static final int selected = 2131365544;
    public static final int selected_row_item = 2131365545;
    public static final int selectionDetails = 2131365546;
    public static final int selection_type = 2131365547;
    public static final int send = 2131365548;
    public static final int send_documentation = 2131365549;
    public static final int send_documents_digital = 2131365550;
    public static final int sent_mail = 2131365551;
    public static final int separate_view_data_internet_package_video = 2131365552;
    public static final int separate_view_expandable_next_record = 2131365553;
    public static final int separate_view_principal_record_expandable = 2131365554;
    /**
     * The trailing digit is part of the name, not an index. separator is 2131365555 and separator2
     * is 2131365556, and no constant named separator1 exists to fill a numbering pattern.
     */
    public static final int separator = 2131365555;
    public static final int separator2 = 2131365556;
    public static final int separator_bottom_view = 2131365557;
    public static final int separator_bottom_view_bank = 2131365558;
    public static final int separator_message_view = 2131365559;
    public static final int serviceCostSeparator = 2131365560;
    public static final int service_description = 2131365561;
    public static final int service_info_toolbar = 2131365562;
    public static final int service_item_LoadingOnButton = 2131365563;
    public static final int service_item_arrow = 2131365564;
    public static final int service_item_bottom_button_layout = 2131365565;
    public static final int service_section_item = 2131365566;
    public static final int service_vas_hero_choose_error_component = 2131365567;
    public static final int services_error_state = 2131365568;
    public static final int services_header = 2131365569;
    public static final int services_item_name = 2131365570;
    public static final int services_item_status = 2131365571;
    public static final int services_line_divider = 2131365572;
    public static final int services_loading_state = 2131365573;
    public static final int services_recyclerview = 2131365574;
    public static final int services_section = 2131365575;
    public static final int session_title = 2131365576;
    public static final int settingsImageView = 2131365577;
    public static final int sf_update_date = 2131365578;
    public static final int sharedValueSet = 2131365579;
    public static final int sharedValueUnset = 2131365580;
    /**
     * shimmerAccountDate (2131365581) and shimmer_accountDate (2131365592) are different
     * identifiers even though they spell the same words. The camel-case and underscore forms sort
     * apart, eleven entries apart here, so picking the wrong one compiles cleanly but refers to a
     * different view.
     */
    public static final int shimmerAccountDate = 2131365581;
    public static final int shimmerAccountStatus = 2131365582;
    public static final int shimmerAssociatedLine = 2131365583;
    public static final int shimmerDataUsage = 2131365584;
    public static final int shimmerEndDate = 2131365585;
    public static final int shimmerFrameLayout = 2131365586;
    public static final int shimmerHeaderTitle = 2131365587;
    public static final int shimmerLayout = 2131365588;
    public static final int shimmerLayoutBarcode = 2131365589;
    public static final int shimmerMonthlyCost = 2131365590;
    public static final int shimmerSubsCost = 2131365591;
    public static final int shimmer_accountDate = 2131365592;
    public static final int shimmer_accountStatus = 2131365593;
    public static final int shimmer_address_include = 2131365594;
    public static final int shimmer_balance_item_desc = 2131365595;
    public static final int shimmer_balance_item_title = 2131365596;
    public static final int shimmer_balance_item_update_date = 2131365597;
    public static final int shimmer_bottom = 2131365598;
    public static final int shimmer_cep_subtitle = 2131365599;
    public static final int shimmer_cep_text = 2131365600;
    public static final int shimmer_cep_title = 2131365601;
    public static final int shimmer_default_template = 2131365602;
    public static final int shimmer_expire_date_item = 2131365603;
    public static final int shimmer_label_date_expired = 2131365604;
    public static final int shimmer_layout = 2131365605;
    public static final int shimmer_protocol_template = 2131365606;
    public static final int shimmer_record_rescue = 2131365607;
    public static final int shimmer_sample_1 = 2131365608;
    public static final int shimmer_story_loading_item;
    public static final int shimmer_top = 2131365610;
    public static final int shimmer_total_internet = 2131365611;
    public static final int shortcut = 2131365612;
    public static final int showCustom = 2131365613;
    public static final int showHome = 2131365614;
    public static final int showTitle = 2131365615;
    public static final int show_more_error_item = 2131365616;
    public static final int sign_in_button = 2131365617;
    public static final int simpleItemGroup = 2131365618;
    public static final int simple_toolbar = 2131365619;
    public static final int simple_toolbar_bill_flex;
    public static final int simple_toolbar_paynow_payment_option = 2131365621;
    public static final int sin = 2131365622;
    public static final int single_dependent_layout = 2131365623;
    public static final int skipCollapsed = 2131365624;
    public static final int skipped = 2131365625;
    public static final int sl_card_balance_summary_item_loading_title = 2131365626;
    public static final int sl_card_balance_summary_item_loading_update_date = 2131365627;
    public static final int sl_details_summary_bill_address = 2131365628;
    public static final int sl_details_summary_bill_city = 2131365629;
    public static final int sl_details_summary_bill_complement = 2131365630;
    public static final int sl_details_summary_bill_neighborhood = 2131365631;
    public static final int sl_details_summary_bill_number = 2131365632;
    public static final int sl_details_summary_bill_state = 2131365633;
    public static final int slide = 2131365634;
    public static final int slide_over = 2131365635;
    public static final int sliding_pane_detail_container = 2131365636;
    public static final int sliding_pane_layout = 2131365637;
    public static final int smb_cancel_plan = 2131365638;
    public static final int snackbar_action = 2131365639;
    public static final int snackbar_text = 2131365640;
    public static final int snap = 2131365641;
    public static final int snapMargins = 2131365642;
    public static final int software = 2131365643;
    public static final int south = 2131365644;
    public static final int sp_city = 2131365645;
    public static final int sp_fragment_alter_banking_profile_bank_select = 2131365646;
    public static final int sp_roaming;
    public static final int sp_state = 2131365648;
    public static final int space_around = 2131365649;
    public static final int space_between = 2131365650;
    public static final int space_evenly = 2131365651;
    public static final int spacer = 2131365652;
    public static final int special_credit_alert_click = 2131365653;
    public static final int special_credit_button = 2131365654;
    public static final int special_credit_container = 2131365655;
    public static final int special_credit_fee_text_view = 2131365656;
    public static final int special_credit_guide_line = 2131365657;
    public static final int special_credit_guide_line_bottom = 2131365658;
    public static final int special_credit_guide_line_left = 2131365659;
    public static final int special_credit_guide_line_right = 2131365660;
    public static final int special_credit_guide_line_top = 2131365661;
    public static final int special_credit_header_text_view = 2131365662;
    public static final int special_credit_hire_button = 2131365663;
    public static final int special_credit_item_image = 2131365664;
    public static final int special_credit_item_label = 2131365665;
    public static final int special_credit_item_wrapper = 2131365666;
    public static final int special_credit_layout_error = 2131365667;
    public static final int special_credit_message_text_view = 2131365668;
    public static final int special_credit_msg_text_view = 2131365669;
    public static final int special_credit_no_check = 2131365670;
    public static final int special_credit_option_checkbox = 2131365671;
    public static final int special_credit_option_constraint_layout = 2131365672;
    public static final int special_credit_option_error_checkbox = 2131365673;
    public static final int special_credit_option_link_checkbox = 2131365674;
    public static final int special_credit_option_recycler_view = 2131365675;
    public static final int special_credit_progress_bar = 2131365676;
    public static final int special_credit_recycler_view = 2131365677;
    public static final int special_credit_relative_layout = 2131365678;
    public static final int special_credit_success_btn = 2131365679;
    public static final int special_credit_success_img = 2131365680;
    public static final int special_credit_success_msg = 2131365681;
    public static final int special_credit_success_protocol = 2131365682;
    public static final int special_credit_success_title = 2131365683;
    public static final int special_credit_taxa = 2131365684;
    public static final int special_credit_title_text_view = 2131365685;
    public static final int special_credit_toolbar = 2131365686;
    public static final int special_effects_controller_view_tag = 2131365687;
    public static final int spherical_gl_surface_view = 2131365688;
    public static final int spinner = 2131365689;
    public static final int spinner_banks = 2131365690;
    public static final int spinner_record_search_protocol = 2131365691;
    public static final int spinner_rounded = 2131365692;
    public static final int spinner_search_protocol;
    public static final int spinner_shipping_record = 2131365694;
    public static final int spinner_title = 2131365695;
    public static final int splash_screen_linearlayout = 2131365696;
    public static final int splash_screen_viewflipper = 2131365697;
    public static final int spline = 2131365698;
    public static final int split_action_bar = 2131365699;
    public static final int spn_banks = 2131365700;
    public static final int spn_banks_debit_automatic = 2131365701;
    public static final int spn_filter_date = 2131365702;
    public static final int spn_filter_payment = 2131365703;
    public static final int spn_filter_releases = 2131365704;
    public static final int spn_service_options = 2131365705;
    public static final int spread = 2131365706;
    public static final int spread_inside = 2131365707;
    public static final int spring = 2131365708;
    public static final int square = 2131365709;
    public static final int sr_layout_family = 2131365710;
    public static final int src_atop = 2131365711;
    public static final int src_in = 2131365712;
    public static final int src_over = 2131365713;
    public static final int stPush = 2131365714;
    public static final int standard = 2131365715;
    public static final int starred = 2131365716;
    public static final int start = 2131365717;
    public static final int startHorizontal = 2131365718;
    public static final int startToEnd = 2131365719;
    public static final int startVertical = 2131365720;
    public static final int stateView;
    public static final int state_text = 2131365722;
    public static final int state_title = 2131365723;
    public static final int staticLayout = 2131365724;
    public static final int staticPostLayout = 2131365725;
    public static final int status = 2131365726;
    public static final int status_bar_latest_event_content = 2131365727;
    public static final int status_label = 2131365728;
    public static final int stop = 2131365729;
    public static final int stories = 2131365730;
    public static final int stories_title;
    public static final int story_imageview;
    public static final int story_imageview_empty;
    public static final int stretch = 2131365734;
    public static final int strict_sandbox = 2131365735;
    public static final int stroke = 2131365736;
    public static final int subitem_arrow = 2131365737;
    public static final int subject_label = 2131365738;
    public static final int subject_protocol = 2131365739;
    public static final int submenuarrow = 2131365740;
    public static final int submit_area = 2131365741;
    public static final int subtitle = 2131365742;
    public static final int subtitle_additional_packages_card = 2131365743;
    public static final int subtitle_promotional_packages_card = 2131365744;
    public static final int subtitle_reload = 2131365745;
    public static final int sundayLabel = 2131365746;
    public static final int supportScrollUp = 2131365747;
    public static final int surface_view = 2131365748;
    public static final int svSearchProtocolByInterval = 2131365749;
    public static final int svSearchProtocolResult = 2131365750;
    public static final int sv_fragment_login = 2131365751;
    public static final int sv_in_fragment_login = 2131365752;
    public static final int sv_login_form = 2131365753;
    public static final int sv_ocb = 2131365754;
    public static final int sv_terms_permission = 2131365755;
    public static final int swipe_layout = 2131365756;
    public static final int swipe_layout_tech_support;
    public static final int switchWidget = 2131365758;
    public static final int tInfo = 2131365759;
    public static final int tStatus = 2131365760;
    public static final int tValue = 2131365761;
    public static final int t_title = 2131365762;
    public static final int tabMode = 2131365763;
    /**
     * tab_1, tab_2 and tab_3 are consecutive, 2131365764 to 2131365766. tab_add comes next at
     * 2131365767 only because of name order, so arithmetic on these values does not stay within
     * the tab_ digits.
     */
    public static final int tab_1 = 2131365764;
    public static final int tab_2 = 2131365765;
    public static final int tab_3 = 2131365766;
    public static final int tab_add = 2131365767;
    public static final int tab_bonus = 2131365768;
    public static final int tab_layout_account_data = 2131365769;
    public static final int tab_plan = 2131365770;
    public static final int tab_video = 2131365771;
    public static final int table_and_sms_cards_group;
    public static final int tag_accessibility_actions = 2131365773;
    public static final int tag_accessibility_clickable_spans = 2131365774;
    public static final int tag_accessibility_heading = 2131365775;
    public static final int tag_accessibility_pane_title = 2131365776;
    public static final int tag_on_apply_window_listener = 2131365777;
    public static final int tag_on_receive_content_listener = 2131365778;
    public static final int tag_on_receive_content_mime_types = 2131365779;
    public static final int tag_screen_reader_focusable = 2131365780;
    public static final int tag_state_description = 2131365781;
    public static final int tag_transition_group = 2131365782;
    public static final int tag_unhandled_key_event_manager = 2131365783;
    public static final int tag_unhandled_key_listeners = 2131365784;
    public static final int tag_window_insets_animation_callback = 2131365785;
    public static final int tbChangePasswordToolbar;
    public static final int tb_header = 2131365787;
    public static final int tb_term_of_use = 2131365788;
    public static final int tc = 2131365789;
    public static final int tech_support_description = 2131365790;
    public static final int tech_support_recycler_view = 2131365791;
    public static final int tech_support_success_group = 2131365792;
    public static final int technicalSupportCircleShape = 2131365793;
    public static final int technicalSupportTitle = 2131365794;
    public static final int terms_of_use_body = 2131365795;
    public static final int terms_of_use_button_continue = 2131365796;
    public static final int terms_of_use_checkbox = 2131365797;
    public static final int terms_of_use_content_recyclerview = 2131365798;
    public static final int terms_of_use_label = 2131365799;
    public static final int terms_of_use_progressbar = 2131365800;
    public static final int terms_of_use_relativelayout = 2131365801;
    public static final int terms_of_use_scrollview = 2131365802;
    public static final int terms_of_use_textview = 2131365803;
    public static final int terms_of_use_title = 2131365804;
    public static final int terms_use_content_textview = 2131365805;
    public static final int terrain = 2131365806;
    public static final int test = 2131365807;
    public static final int test_checkbox_android_button_tint = 2131365808;
    public static final int test_checkbox_app_button_tint = 2131365809;
    public static final int test_radiobutton_android_button_tint = 2131365810;
    public static final int test_radiobutton_app_button_tint = 2131365811;
    public static final int text = 2131365812;
    /**
     * text1 through text9 hold consecutive values from 2131365813 to 2131365821. Inside this run,
     * textN equals 2131365813 + (N − 1); for example, text5 is 2131365813 + 4 = 2131365817. The
     * run ends at text9, and textData follows at 2131365822.
     */
    public static final int text1 = 2131365813;
    public static final int text2 = 2131365814;
    public static final int text3 = 2131365815;
    public static final int text4 = 2131365816;
    public static final int text5 = 2131365817;
    public static final int text6 = 2131365818;
    public static final int text7 = 2131365819;
    public static final int text8 = 2131365820;
    public static final int text9 = 2131365821;
    public static final int textData = 2131365822;
    public static final int textData2 = 2131365823;
    public static final int textDescription = 2131365824;
    public static final int textEnd = 2131365825;
    public static final int textGroup = 2131365826;
    public static final int textMinutos = 2131365827;
    public static final int textMinutosPadrao = 2131365828;
    public static final int textPeriodoPadrao = 2131365829;
    public static final int textSectionDataUsageDate = 2131365830;
    public static final int textSectionDataUsageValue = 2131365831;
    public static final int textSectionHeaderDate = 2131365832;
    public static final int textSpacerNoButtons = 2131365833;
    public static final int textSpacerNoTitle = 2131365834;
    public static final int textStart = 2131365835;
    public static final int textTop = 2131365836;
    public static final int textUtilizado = 2131365837;
    public static final int textView = 2131365838;
    /**
     * Ordering compares names character by character, not by numeric value. textView10, textView11
     * and textView12 (2131365840 to 2131365842) therefore sit between textView1 (2131365839) and
     * textView2 (2131365843), because '0' sorts before nothing else here and '1' sorts before '2'.
     * Code that walks textView1 to textView12 by adding to one value would reach the wrong
     * identifiers after textView1.
     */
    public static final int textView1 = 2131365839;
    public static final int textView10 = 2131365840;
    public static final int textView11 = 2131365841;
    public static final int textView12 = 2131365842;
    public static final int textView2 = 2131365843;
    public static final int textView3 = 2131365844;
    public static final int textView4 = 2131365845;
    public static final int textView5 = 2131365846;
    public static final int textView6 = 2131365847;
    public static final int textView7 = 2131365848;
    public static final int textView8 = 2131365849;
    public static final int textView9 = 2131365850;
    public static final int textViewAlertMessage = 2131365851;
    public static final int textViewAvailableLabel = 2131365852;
    public static final int textViewBarCode;
    public static final int textViewBillValue;
    public static final int textViewCharactersAllowed = 2131365855;
    public static final int textViewComboTittle;
    public static final int textViewConsumption = 2131365857;
    public static final int textViewDescription = 2131365858;
    public static final int textViewDueDate;
    public static final int textViewGSM;
    public static final int textViewInstalationCode;
    public static final int textViewLabel = 2131365862;
    public static final int textViewLastInvoiceTittle = 2131365863;
    public static final int textViewLeftValue = 2131365864;
    public static final int textViewLimitTotal = 2131365865;
    public static final int textViewMessage = 2131365866;
    public static final int textViewNo = 2131365867;
    public static final int textViewNoData = 2131365868;
    public static final int textViewOptInFourDesc = 2131365869;
    public static final int textViewOptOut = 2131365870;
    public static final int textViewPercentage = 2131365871;
    public static final int textViewPollHeader = 2131365872;
    public static final int textViewProductName;
    public static final int textViewQuestionName = 2131365874;
    public static final int textViewQuestionNumber = 2131365875;
    public static final int textViewRenew = 2131365876;
    public static final int textViewRenewLabel = 2131365877;
    public static final int textViewRightValue = 2131365878;
    public static final int textViewSeeDetails;
    public static final int textViewSeekValue = 2131365880;
    public static final int textViewStatus;
    public static final int textViewSubmit = 2131365882;
    public static final int textViewTime = 2131365883;
    public static final int textViewTitle = 2131365884;
    public static final int textViewYes = 2131365885;
    public static final int textWatcher = 2131365886;
    public static final int text_active_notification = 2131365887;
    public static final int text_active_promotions = 2131365888;
    public static final int text_amount_change_plan = 2131365889;
    public static final int text_button_ask_internet_for_the_holder = 2131365890;
    public static final int text_card_plan_loyalty = 2131365891;
    public static final int text_channel_attendance = 2131365892;
    public static final int text_check_third_step = 2131365893;
    public static final int text_closing_date = 2131365894;
    public static final int text_date_pay = 2131365895;
    public static final int text_date_third_step = 2131365896;
    public static final int text_description_multa;
    public static final int text_expiration_date_account = 2131365898;
    public static final int text_expiration_date_account_result = 2131365899;
    public static final int text_forwarding = 2131365900;
    public static final int text_input_end_icon = 2131365901;
    public static final int text_input_error_icon = 2131365902;
    public static final int text_input_history = 2131365903;
    /**
     * text_input_search_view and text_input_start_icon are separate constants, 2131365904 and
     * 2131365905, despite the shared prefix. text_input_end_icon (2131365901) and
     * text_input_error_icon (2131365902) sit before them because "en" sorts before "er", and "er"
     * sorts before "hi", "se" and "st".
     */
    public static final int text_input_search_view = 2131365904;
    public static final int text_input_start_icon = 2131365905;
    public static final int text_interval_max = 2131365906;
    public static final int text_list = 2131365907;
    public static final int text_message = 2131365908;
    public static final int text_message_error_login = 2131365909;
    public static final int text_message_error_password = 2131365910;
    public static final int text_message_rollover = 2131365911;
    public static final int text_migration_plan_subtitle = 2131365912;
    public static final int text_migration_plan_title = 2131365913;
    public static final int text_multa;
    public static final int text_multi_dependent = 2131365915;
    public static final int text_name_promotional_push;
    public static final int text_notification_clean = 2131365917;
    public static final int text_notification_empty = 2131365918;
    public static final int text_one = 2131365919;
    public static final int text_open_date = 2131365920;
    public static final int text_payment_method = 2131365921;
    public static final int text_payment_method_result = 2131365922;
    public static final int text_phrase = 2131365923;
    public static final int text_plan = 2131365924;
    public static final int text_plan_result = 2131365925;
    public static final int text_protocol = 2131365926;
    public static final int text_protocol_result;
    public static final int text_protocol_result_zero;
    public static final int text_renew = 2131365929;
    public static final int text_request_detail = 2131365930;
    public static final int text_request_type = 2131365931;
    public static final int text_see_more_benefits = 2131365932;
    public static final int text_see_more_notification_digital = 2131365933;
    public static final int text_single_dependent = 2131365934;
    public static final int text_step_current_number_change_plan = 2131365935;
    public static final int text_step_current_subtitle_chang_plan = 2131365936;
    public static final int text_step_current_title_change_plan = 2131365937;
    /**
     * The text_step_next_ group runs as every number entry (2 to 5), then every subtitle entry,
     * then every title entry: text_step_next_number_2 is 2131365938 and text_step_next_title_5 is
     * 2131365949. Entries for the same step are four apart. For instance,
     * text_step_next_subtitle_3 is 2131365943, and text_step_next_title_3 is 2131365943 + 4 =
     * 2131365947.
     */
    public static final int text_step_next_number_2 = 2131365938;
    public static final int text_step_next_number_3 = 2131365939;
    public static final int text_step_next_number_4 = 2131365940;
    public static final int text_step_next_number_5 = 2131365941;
    public static final int text_step_next_subtitle_2 = 2131365942;
    public static final int text_step_next_subtitle_3 = 2131365943;
    public static final int text_step_next_subtitle_4 = 2131365944;
    public static final int text_step_next_subtitle_5 = 2131365945;
    public static final int text_step_next_title_2 = 2131365946;
    public static final int text_step_next_title_3 = 2131365947;
    public static final int text_step_next_title_4 = 2131365948;
    public static final int text_step_next_title_5 = 2131365949;
    /**
     * text_step_number_change_plan (2131365950) and text_step_title_change_plan (2131365951) come
     * after the whole text_step_next_ group. text_step_current_number_change_plan (2131365935)
     * comes before it. "current" sorts before "next", and "next" sorts before "number" and
     * "title", so related change-plan entries are spread across three places.
     */
    public static final int text_step_number_change_plan = 2131365950;
    public static final int text_step_title_change_plan = 2131365951;
    public static final int text_subtitle = 2131365952;
    public static final int text_subtitle_change_plan = 2131365953;
    public static final int text_subtitle_login_description = 2131365954;
    public static final int text_tab = 2131365955;
    public static final int text_technical_support_subtitle = 2131365956;
    public static final int text_technical_support_title = 2131365957;
    public static final int text_title = 2131365958;
    public static final int text_title_change_plan = 2131365959;
    public static final int text_title_fifth_step = 2131365960;
    public static final int text_title_permition = 2131365961;
    public static final int text_two = 2131365962;
    /**
     * Each *_result constant is its own identifier, exactly one above its base name when the two
     * sort next to each other. text_type_account is 2131365963 and text_type_account_result is
     * 2131365964. The same holds for text_value_price (2131365970) and text_value_price_result
     * (2131365971), and for text_plan (2131365924) and text_plan_result (2131365925).
     */
    public static final int text_type_account = 2131365963;
    public static final int text_type_account_result = 2131365964;
    public static final int text_type_multa;
    public static final int text_type_number_protocol = 2131365966;
    public static final int text_type_number_protocol_valrobex;
    public static final int text_update_date_family = 2131365968;
    public static final int text_update_date_family_bonus = 2131365969;
    public static final int text_value_price = 2131365970;
    public static final int text_value_price_result = 2131365971;
    public static final int text_view_description = 2131365972;
}
