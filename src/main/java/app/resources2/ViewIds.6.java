package app.resources2;

// View ID constants from selection_type through tvTitle.
public final class ViewIds {
    /**
     * Each value here is set in its declaration, so it is a compile-time constant. The compiler
     * copies the number into every class that reads it. If you change a value here, any class that
     * is not recompiled keeps using the old number.
     */
    public static final int selection_type = 2131365547;
    /**
     * No two fields in this file share a value. If two names were given the same number, any
     * lookup by ID could not tell those views apart.
     */
    public static final int send = 2131365548;
    public static final int send_documentation = 2131365549;
    public static final int send_documents_digital;
    /**
     * The values are not contiguous. For example, send_documentation is 2131365549 and separator
     * is 2131365555, a step of 6. Code must never reach the next ID by adding 1 to the one before
     * it.
     */
    public static final int separator = 2131365555;
    public static final int separator2;
    public static final int separator_bottom_view_bank;
    public static final int separator_message_view;
    public static final int service_vas_hero_choose_error_component = 2131365567;
    public static final int session_title;
    public static final int settingsImageView = 2131365577;
    public static final int sharedValueSet = 2131365579;
    public static final int sharedValueUnset = 2131365580;
    public static final int shimmerFrameLayout = 2131365586;
    public static final int shimmerLayout = 2131365588;
    public static final int shimmerLayoutBarcode = 2131365589;
    public static final int shimmer_accountDate = 2131365592;
    public static final int shimmer_accountStatus = 2131365593;
    public static final int shimmer_story_loading_item;
    /**
     * Going down the file, the values rise strictly in the same order as the names sorted by
     * character code. A new ID should keep that order so this range stays in step with its names.
     */
    public static final int shortcut = 2131365612;
    public static final int showCustom = 2131365613;
    public static final int showHome = 2131365614;
    public static final int showTitle = 2131365615;
    public static final int simple_toolbar;
    public static final int simple_toolbar_paynow_payment_option;
    public static final int sin = 2131365622;
    public static final int single_dependent_layout;
    public static final int skipped = 2131365625;
    public static final int sl_details_summary_bill_address;
    public static final int sl_details_summary_bill_city;
    public static final int sl_details_summary_bill_complement;
    public static final int sl_details_summary_bill_neighborhood;
    public static final int sl_details_summary_bill_number;
    public static final int sl_details_summary_bill_state;
    public static final int slide = 2131365634;
    public static final int slide_over = 2131365635;
    public static final int sliding_pane_detail_container = 2131365636;
    public static final int sliding_pane_layout = 2131365637;
    public static final int smb_cancel_plan;
    public static final int snackbar_action = 2131365639;
    public static final int snackbar_text = 2131365640;
    public static final int software = 2131365643;
    public static final int south = 2131365644;
    public static final int sp_fragment_alter_banking_profile_bank_select;
    public static final int sp_roaming;
    public static final int space_around = 2131365649;
    public static final int space_between = 2131365650;
    public static final int space_evenly = 2131365651;
    public static final int spacer = 2131365652;
    public static final int special_credit_alert_click = 2131365653;
    public static final int special_credit_container = 2131365655;
    public static final int special_credit_fee_text_view = 2131365656;
    public static final int special_credit_guide_line = 2131365657;
    public static final int special_credit_guide_line_bottom = 2131365658;
    public static final int special_credit_guide_line_left = 2131365659;
    public static final int special_credit_guide_line_right = 2131365660;
    public static final int special_credit_guide_line_top = 2131365661;
    public static final int special_credit_header_text_view = 2131365662;
    public static final int special_credit_layout_error = 2131365667;
    public static final int special_credit_msg_text_view = 2131365669;
    public static final int special_credit_no_check = 2131365670;
    public static final int special_credit_option_checkbox = 2131365671;
    public static final int special_credit_option_constraint_layout = 2131365672;
    public static final int special_credit_option_error_checkbox = 2131365673;
    public static final int special_credit_option_link_checkbox = 2131365674;
    public static final int special_credit_option_recycler_view = 2131365675;
    public static final int special_credit_progress_bar = 2131365676;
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
    public static final int spinner_rounded = 2131365692;
    public static final int spinner_search_protocol;
    public static final int spline = 2131365698;
    public static final int split_action_bar = 2131365699;
    public static final int spn_service_options;
    public static final int spread = 2131365706;
    public static final int spread_inside = 2131365707;
    public static final int spring = 2131365708;
    public static final int square = 2131365709;
    public static final int sr_layout_family;
    public static final int src_atop = 2131365711;
    public static final int src_in = 2131365712;
    public static final int src_over = 2131365713;
    public static final int stPush;
    public static final int standard = 2131365715;
    public static final int start = 2131365717;
    public static final int startHorizontal = 2131365718;
    public static final int startToEnd = 2131365719;
    public static final int startVertical = 2131365720;
    public static final int staticLayout = 2131365724;
    public static final int staticPostLayout = 2131365725;
    public static final int status;
    public static final int status_bar_latest_event_content = 2131365727;
    public static final int status_label = 2131365728;
    public static final int stop = 2131365729;
    public static final int stories;
    public static final int stories_title;
    public static final int story_imageview;
    public static final int story_imageview_empty;
    public static final int stretch = 2131365734;
    public static final int strict_sandbox = 2131365735;
    public static final int stroke = 2131365736;
    public static final int subitem_arrow = 2131365737;
    public static final int subject_label = 2131365738;
    public static final int subject_protocol;
    public static final int submenuarrow = 2131365740;
    public static final int submit_area = 2131365741;
    public static final int subtitle_reload;
    public static final int surface_view = 2131365748;
    public static final int svSearchProtocolByInterval = 2131365749;
    public static final int svSearchProtocolResult = 2131365750;
    public static final int sv_login_form = 2131365753;
    public static final int sv_terms_permission = 2131365755;
    public static final int swipe_layout;
    public static final int tInfo = 2131365759;
    public static final int tStatus = 2131365760;
    public static final int tValue = 2131365761;
    public static final int t_title = 2131365762;
    /**
     * tabMode (2131365763) comes before tab_1 (2131365764) because 'M' (77) sorts before '_' (95).
     * Uppercase letters come before the underscore, and the underscore comes before lowercase
     * letters.
     */
    public static final int tabMode = 2131365763;
    /**
     * tab_1, tab_2 and tab_3 happen to be consecutive, 2131365764 to 2131365766. Any code that
     * uses tab_1 + 2 to reach tab_3 holds only while nothing is numbered between them.
     */
    public static final int tab_1 = 2131365764;
    public static final int tab_2 = 2131365765;
    public static final int tab_3 = 2131365766;
    public static final int tab_add;
    public static final int tab_bonus;
    public static final int tab_plan;
    public static final int tab_video;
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
    public static final int tb_header;
    public static final int tb_term_of_use;
    public static final int tc = 2131365789;
    public static final int terrain = 2131365806;
    public static final int test = 2131365807;
    public static final int test_checkbox_android_button_tint = 2131365808;
    public static final int test_checkbox_app_button_tint = 2131365809;
    public static final int test_radiobutton_android_button_tint = 2131365810;
    public static final int test_radiobutton_app_button_tint = 2131365811;
    public static final int text = 2131365812;
    /**
     * text1 through text9 take the nine consecutive values 2131365813 to 2131365821. So text1 + 4
     * equals text5 (2131365817), but only while this run stays unbroken.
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
    public static final int textGroup = 2131365826;
    public static final int textMinutos = 2131365827;
    public static final int textMinutosPadrao = 2131365828;
    public static final int textPeriodoPadrao = 2131365829;
    public static final int textSpacerNoButtons = 2131365833;
    public static final int textSpacerNoTitle = 2131365834;
    public static final int textUtilizado = 2131365837;
    public static final int textView = 2131365838;
    public static final int textView1 = 2131365839;
    /**
     * The sort is by character, not by number. So textView11 (2131365841) and textView12
     * (2131365842) sit between textView1 (2131365839) and textView2 (2131365843). Code that builds
     * a view ID from the digit in its name cannot rely on arithmetic here.
     */
    public static final int textView11 = 2131365841;
    public static final int textView12 = 2131365842;
    public static final int textView2 = 2131365843;
    public static final int textView3 = 2131365844;
    public static final int textView4 = 2131365845;
    public static final int textView5;
    public static final int textView6 = 2131365847;
    public static final int textView7 = 2131365848;
    public static final int textView8 = 2131365849;
    public static final int textView9 = 2131365850;
    /**
     * textViewAlertMessage (2131365851) follows textView9 (2131365850) because 'A' (65) sorts
     * after '9' (57). Any name that extends textView with a letter comes after all the
     * digit-suffixed ones.
     */
    public static final int textViewAlertMessage = 2131365851;
    public static final int textViewCharactersAllowed = 2131365855;
    public static final int textViewDescription = 2131365858;
    public static final int textViewLabel = 2131365862;
    public static final int textViewLeftValue = 2131365864;
    public static final int textViewNo = 2131365867;
    public static final int textViewNoData = 2131365868;
    public static final int textViewOptInFourDesc = 2131365869;
    public static final int textViewOptOut = 2131365870;
    public static final int textViewPollHeader = 2131365872;
    public static final int textViewQuestionName = 2131365874;
    public static final int textViewQuestionNumber = 2131365875;
    public static final int textViewRightValue = 2131365878;
    public static final int textViewSeekValue = 2131365880;
    public static final int textViewSubmit = 2131365882;
    public static final int textViewTime = 2131365883;
    public static final int textViewYes = 2131365885;
    /**
     * textWatcher comes before text_active_notification because 'W' (87) sorts before '_' (95).
     * This is why the underscore-named text_ group starts at 2131365887, after every camel-case
     * text name.
     */
    public static final int textWatcher = 2131365886;
    public static final int text_active_notification = 2131365887;
    public static final int text_button_ask_internet_for_the_holder;
    public static final int text_card_plan_loyalty = 2131365891;
    public static final int text_description_multa;
    public static final int text_input_end_icon = 2131365901;
    public static final int text_input_error_icon = 2131365902;
    public static final int text_input_history = 2131365903;
    public static final int text_input_search_view = 2131365904;
    public static final int text_input_start_icon = 2131365905;
    public static final int text_interval_max = 2131365906;
    public static final int text_message_rollover = 2131365911;
    public static final int text_multa;
    public static final int text_multi_dependent = 2131365915;
    public static final int text_notification_clean;
    public static final int text_notification_empty = 2131365918;
    public static final int text_one = 2131365919;
    public static final int text_phrase = 2131365923;
    public static final int text_protocol_result;
    public static final int text_protocol_result_zero;
    public static final int text_renew;
    public static final int text_see_more_notification_digital;
    public static final int text_single_dependent;
    public static final int text_title_permition = 2131365961;
    public static final int text_two = 2131365962;
    public static final int text_type_multa;
    public static final int text_type_number_protocol;
    public static final int text_update_date_family;
    public static final int text_update_date_family_bonus;
    /**
     * textinput_counter (2131365974) comes after the whole text_ group because lowercase 'i' (105)
     * sorts after '_' (95). The underscore-named and lowercase-named fields therefore form
     * separate blocks.
     */
    public static final int textinput_counter = 2131365974;
    public static final int textinput_error = 2131365975;
    public static final int textinput_helper_text = 2131365976;
    public static final int textinput_placeholder = 2131365977;
    public static final int textinput_prefix_text = 2131365978;
    public static final int textinput_suffix_text = 2131365979;
    public static final int texture = 2131365980;
    public static final int texture_view = 2131365981;
    public static final int thing_proto = 2131365982;
    public static final int tilChangePasswordConfirmNewPassword = 2131365984;
    public static final int tilChangePasswordCurrentPassword = 2131365985;
    public static final int tilChangePasswordNewPassword = 2131365986;
    public static final int tile_dependent = 2131365987;
    /**
     * timAnimation (2131365988) comes before time (2131365999) because 'A' (65) sorts before 'e'
     * (101). Names that differ only in the case of one letter can end up far apart.
     */
    public static final int timAnimation = 2131365988;
    public static final int time = 2131365999;
    public static final int timeline_protocol_detail;
    public static final int title;
    public static final int titleDividerNoCustom = 2131366002;
    public static final int title_alert_banner = 2131366004;
    public static final int title_alert_internet;
    public static final int title_card_banner = 2131366007;
    public static final int title_chat_evaluation = 2131366010;
    public static final int title_error = 2131366013;
    public static final int title_evaluation_success = 2131366014;
    public static final int title_history_customer = 2131366015;
    public static final int title_message_evalutaion = 2131366018;
    public static final int title_need_evaluation = 2131366019;
    public static final int title_negotiate_with_us;
    public static final int title_noncompliance;
    public static final int title_payment_type;
    public static final int title_protocol_view = 2131366025;
    public static final int title_rating_evalutaion = 2131366026;
    public static final int title_recommend_evalutaion = 2131366029;
    public static final int title_reload = 2131366031;
    public static final int title_spinner_categories = 2131366034;
    public static final int title_spinner_options = 2131366035;
    public static final int title_system_unavailable = 2131366036;
    public static final int title_template = 2131366037;
    public static final int title_terms_permission = 2131366038;
    public static final int tl_bottom_menu;
    public static final int tl_my_profile_holder;
    /**
     * The to_ navigation IDs (2131366042 to 2131366048) come before toast_image_text_pix
     * (2131366050) because '_' (95) sorts before 'a' (97).
     */
    public static final int to_chooseSuccessFragment = 2131366042;
    public static final int to_exchangeConfirmationFragment = 2131366043;
    public static final int to_exchangeSuccessFragment = 2131366044;
    public static final int to_fragmentMQuatroUBarcodeWebView = 2131366045;
    public static final int to_hubPaymentFragment = 2131366046;
    public static final int to_offerVasHeroDetailFragment = 2131366047;
    public static final int to_offerVasHeroToChooseDetailFragment = 2131366048;
    public static final int toast_image_text;
    public static final int toast_image_text_pix = 2131366050;
    public static final int toast_linear;
    public static final int toast_linear_pix = 2131366052;
    public static final int toast_simple_text;
    public static final int toast_simple_text_pix = 2131366054;
    /**
     * toolBar_optin (2131366060) comes before toolbarFaqSearch (2131366064) because 'B' (66) sorts
     * before 'b' (98). A name's case decides where it falls, even within what reads as one word.
     */
    public static final int toolBar_optin = 2131366060;
    public static final int toolbar;
    public static final int toolbarFaqSearch = 2131366064;
    public static final int toolbarTitle = 2131366067;
    public static final int toolbarTop_item_image;
    public static final int toolbar_ixreVex = 2131366073;
    public static final int toolbar_additional_package_payment_option = 2131366074;
    public static final int toolbar_invoice_payment;
    public static final int toolbar_m4u_credit_card = 2131366078;
    public static final int toolbar_m4u_navigation = 2131366079;
    public static final int toolbar_negotiate;
    public static final int toolbar_notification;
    public static final int toolbar_payment_account_webview = 2131366082;
    public static final int toolbar_payment_option = 2131366083;
    public static final int toolbar_protocol_detail;
    public static final int toolbar_search_protocol;
    public static final int toolbar_tim = 2131366086;
    public static final int toolbar_title;
    public static final int toolbar_tittle;
    public static final int toolbar_white = 2131366093;
    public static final int toolbar_white_reload;
    public static final int tooltip = 2131366095;
    public static final int tooltip_card_banner = 2131366096;
    public static final int tooltip_digital_message = 2131366097;
    public static final int tooltip_message;
    public static final int tooltip_message_config_limit;
    public static final int tooltip_message_config_limit_smb;
    public static final int tooltip_message_rollover;
    public static final int tooltip_pix_rollover_digital;
    public static final int tooltip_rollover;
    /**
     * top (2131366108) comes after tooltip_rollover because the third letter 'o' (111) sorts
     * before 'p' (112). The longer name goes first here.
     */
    public static final int top = 2131366108;
    public static final int topPanel = 2131366110;
    public static final int top_circle_container;
    public static final int topic_item = 2131366115;
    public static final int total_consumption;
    public static final int total_consumption_header;
    public static final int total_consumption_secondary;
    public static final int total_consumption_secondary_header = 2131366119;
    public static final int total_value_additional_data_voice;
    public static final int total_value_additional_packages;
    public static final int total_value_volume_minutes;
    public static final int total_volume_utilized;
    public static final int touch_outside = 2131366125;
    public static final int tr_cep_search = 2131366129;
    public static final int transition_current_scene = 2131366142;
    public static final int transition_layout_save = 2131366143;
    public static final int transition_position = 2131366144;
    public static final int transition_scene_layoutid_cache = 2131366145;
    public static final int transition_transform = 2131366146;
    public static final int triangle = 2131366147;
    public static final int tvAnwers;
    public static final int tvBodyError = 2131366159;
    /**
     * The tvChangePassword IDs run 2131366160 to 2131366163, in name order Confirm, Current,
     * Description, New. The matching tilChangePassword IDs (2131365984 to 2131365986) skip
     * Description. So the offset from a til field to its tv field is not fixed.
     */
    public static final int tvChangePasswordConfirmNewPassword = 2131366160;
    public static final int tvChangePasswordCurrentPassword = 2131366161;
    public static final int tvChangePasswordDescription = 2131366162;
    public static final int tvChangePasswordNewPassword = 2131366163;
    public static final int tvChatTime = 2131366164;
    public static final int tvChatTimeAudio = 2131366165;
    public static final int tvChatTimeQR = 2131366166;
    public static final int tvClosingDescription = 2131366167;
    public static final int tvConfirmOperationCodeLabel;
    public static final int tvCopy = 2131366170;
    public static final int tvCopyCode = 2131366172;
    public static final int tvDate = 2131366173;
    public static final int tvDateHeader;
    public static final int tvDateTime = 2131366176;
    public static final int tvDocumentationEmpty;
    public static final int tvDueDate = 2131366178;
    public static final int tvEmptyDescription = 2131366179;
    public static final int tvErrorDescription = 2131366180;
    public static final int tvFamilyDocumentation;
    public static final int tvFaqBodyError = 2131366182;
    public static final int tvFaqOpsError = 2131366183;
    public static final int tvFaqSadFace = 2131366184;
    public static final int tvFaqTryAgain = 2131366185;
    public static final int tvFragmentSelneNixConfirmBankDetailsAccount;
    public static final int tvFragmentSelneNixConfirmBankDetailsAgency;
    public static final int tvFragmentSelneNixConfirmBankDetailsBank;
    public static final int tvFragmentSelneNixConfirmBankDetailsBrazilAlert;
    public static final int tvFragmentSelneNixConfirmBankDetailsBrazilLinear;
    public static final int tvFragmentSelneNixConfirmBankDetailsDescription = 2131366192;
    public static final int tvFragmentSelneNixConfirmBankDetailsDigit;
    public static final int tvFragmentSelneNixConfirmBankDetailsOperation;
    public static final int tvFragmentSelneNixConfirmBankDetailsTitle = 2131366195;
    public static final int tvFragmentSelneNixSuccessDesctiption;
    public static final int tvFragmentSelneNixSuccessProtocol;
    public static final int tvFragmentSelneNixSuccessfullStimulusDescription;
    public static final int tvFragmentSelneNixSuccessfullStimulusTitle;
    public static final int tvHeaderTitle = 2131366201;
    public static final int tvHistoricError = 2131366202;
    public static final int tvInfoLabel = 2131366203;
    public static final int tvInfoValue = 2131366204;
    public static final int tvInputAlertMsg;
    public static final int tvInputAlertSubMsg;
    public static final int tvItemDescription = 2131366207;
    public static final int tvItemFaqDoubtBody = 2131366208;
    public static final int tvItemFaqDoubtTextBottom = 2131366209;
    public static final int tvItemFaqDoubtTitle = 2131366210;
    public static final int tvItemTitle = 2131366211;
    public static final int tvItemTitleDocumentation = 2131366212;
    public static final int tvLabelChannelAttendance = 2131366213;
    public static final int tvLabelClosingDate = 2131366214;
    public static final int tvLabelForwarding = 2131366215;
    public static final int tvLabelOpenDate = 2131366216;
    public static final int tvLabelRequestDetail = 2131366217;
    public static final int tvLabelRequestType = 2131366218;
    public static final int tvLoyaltyDate;
    public static final int tvLoyaltyTitle;
    public static final int tvLoyaltyVigence;
    public static final int tvMessage = 2131366223;
    public static final int tvMessageAmount;
    public static final int tvMessageErrorUpdatePasswordDigital;
    public static final int tvMessageFullDependent;
    public static final int tvMessageQR = 2131366229;
    public static final int tvMoreDetailText;
    public static final int tvName = 2131366232;
    public static final int tvNotes;
    public static final int tvOptionDescription = 2131366234;
    public static final int tvOptionTitle = 2131366235;
    public static final int tvOtherPaymentMethodMsg = 2131366236;
    public static final int tvOtherPaymentMethodMsgBarcode = 2131366237;
    public static final int tvPaymentValue = 2131366238;
    public static final int tvPixCode = 2131366239;
    public static final int tvPush;
    public static final int tvSearchProtocolByIntervalEmptyInterval = 2131366244;
    public static final int tvSearchProtocolByIntervalEmptyText = 2131366245;
    public static final int tvSearchProtocolByIntervalMaxInterval = 2131366246;
    /**
     * The Invertal spelling puts these two IDs after tvSearchProtocolByIntervalMaxInterval,
     * because 't' (116) sorts before 'v' (118). Correcting the name would change where it belongs
     * in the order.
     */
    public static final int tvSearchProtocolByInvertalEndDate = 2131366247;
    public static final int tvSearchProtocolByInvertalStartDate = 2131366248;
    public static final int tvSearchProtocolEmptyText = 2131366249;
    public static final int tvSearchProtocolResultByIntervalHeaderCount = 2131366250;
    public static final int tvSearchProtocolResultByIntervalHeaderInterval = 2131366251;
    public static final int tvSearchProtocolResultByIntervalHeaderText = 2131366252;
    public static final int tvSearchProtocolResultByNumberHeaderText = 2131366253;
    public static final int tvSearchProtocolResultItemChannelValue;
    public static final int tvSearchProtocolResultItemCloseDateValue;
    public static final int tvSearchProtocolResultItemDate;
    public static final int tvSearchProtocolResultItemFowardValue;
    public static final int tvSearchProtocolResultItemOpenDateValue;
    public static final int tvSearchProtocolResultItemProtocol;
    public static final int tvSearchProtocolResultItemSolicitaionValue;
    public static final int tvSearchProtocolResultItemTypeValue;
    public static final int tvSeeMoreTitle = 2131366264;
    public static final int tvSendDocumentation = 2131366267;
    public static final int tvSendLoyalty = 2131366268;
    public static final int tvShareCode = 2131366269;
    public static final int tvSkipStepUpdatePasswordDigital;
    public static final int tvSpinnerItem = 2131366272;
    public static final int tvSpinnerLabel = 2131366273;
    public static final int tvStatus = 2131366274;
    public static final int tvStatusDescription = 2131366276;
    public static final int tvSubtitle = 2131366277;
    public static final int tvTime;
    public static final int tvTimerAudio = 2131366287;
    /**
     * The largest value here, 2131366288, is still 16117359 below Integer.MAX_VALUE (2147483647).
     * Every ID is therefore positive, and comparing or sorting them as int never hits a sign
     * change.
     */
    public static final int tvTitle = 2131366288;
}
