package app.resources8;

// Int identifiers for views and layouts.
public final class ViewIds {
    public static final int line1 = 2131364391;

    public static final int line3 = 2131364393;

    public static final int line_header_documentation = 2131364402;

    public static final int line_header_loyalty_digital = 2131364403;

    public static final int line_quantity = 2131364404;

    public static final int line_quantity_separator = 2131364405;

    public static final int line_separator = 2131364407;

    public static final int linear = 2131364410;

    public static final int linear1 = 2131364411;

    public static final int linear2 = 2131364412;

    public static final int linear3 = 2131364413;

    public static final int linear4 = 2131364414;

    public static final int linearLayout = 2131364416;

    public static final int linearLayoutBottom = 2131364418;

    public static final int linearLayoutBottomContainer = 2131364419;

    public static final int linearLayoutButtons = 2131364420;

    public static final int linearLayoutCancel = 2131364421;

    public static final int linearLayoutCheckBox = 2131364422;

    public static final int linearLayoutCompat = 2131364423;

    public static final int linearLayoutEditText = 2131364424;

    public static final int linearLayoutFiles = 2131364427;

    public static final int linearLayoutGifView = 2131364428;

    public static final int linearLayoutRadioButton = 2131364433;

    public static final int linearLayoutSeekBar = 2131364435;

    public static final int linearLayoutSpinner = 2131364437;

    public static final int linearLayoutSubmit = 2131364438;

    public static final int linearLayoutTermsAndCondition = 2131364440;

    public static final int linearLayout_email_input = 2131364441;

    public static final int linear_container = 2131364444;

    public static final int linear_final_bord = 2131364452;

    public static final int linear_included_service_card_title = 2131364453;

    public static final int linear_initial_bord = 2131364454;

    public static final int linear_item_error_state = 2131364455;

    public static final int linear_search_protocol = 2131364456;

    public static final int linear_separator = 2131364457;

    public static final int listMode = 2131364470;

    public static final int list_card_error = 2131364473;

    public static final int list_item = 2131364475;

    public static final int list_payment_type = 2131364476;

    public static final int llBalloon = 2131364478;

    public static final int llFragmentSelneNixSuccess = 2131364479;

    public static final int llFragmentSelneNixSuccessStimulus = 2131364480;

    public static final int llHeader = 2131364481;

    public static final int llHistoricError = 2131364482;

    public static final int llInvoice = 2131364483;

    // Assigned in another part of this class.
    public static final int llReveal;

    public static final int llSearchProtocolByIntervalButtons = 2131364489;

    public static final int llSearchProtocolByIntervalDate = 2131364490;

    public static final int llSearchProtocolFragmentContainer = 2131364491;

    public static final int llSearchProtocolResultHeaderByInterval = 2131364492;

    public static final int llSearchProtocolResultHeaderByNumber = 2131364493;

    public static final int llSearchProtocolResultItemContent = 2131364494;

    public static final int llSearchProtocolResultListHeader = 2131364495;

    public static final int llSpinnerFaq = 2131364496;

    public static final int ll_account_options_container = 2131364501;

    public static final int ll_bar_code_container = 2131364510;

    public static final int ll_bottom_sheet = 2131364512;

    public static final int ll_carousel = 2131364526;

    public static final int ll_carousel_container = 2131364527;

    public static final int ll_carousel_deeplinks = 2131364528;

    public static final int ll_cb_online_bill = 2131364529;

    public static final int ll_change_password = 2131364530;

    public static final int ll_checkbox_accept_term_of_use = 2131364531;

    public static final int ll_data_voice_card_container = 2131364542;

    public static final int ll_error = 2131364545;

    public static final int ll_fragment_alter_banking_profile_accept_alter_bank_profile = 2131364549;

    public static final int ll_fragment_alter_banking_profile_account = 2131364550;

    public static final int ll_fragment_code_operation_profile_account = 2131364551;

    public static final int ll_invoiceMessage = 2131364556;

    public static final int ll_limit_info = 2131364566;

    public static final int ll_login_form = 2131364570;

    public static final int ll_login_image_container = 2131364571;

    public static final int ll_menu_item_container = 2131364572;

    public static final int ll_minutes_card_view = 2131364575;

    public static final int ll_personal_city = 2131364577;

    public static final int ll_personal_data_address = 2131364578;

    public static final int ll_personal_data_address_complement = 2131364579;

    public static final int ll_personal_data_address_district = 2131364580;

    public static final int ll_personal_data_address_number = 2131364581;

    public static final int ll_personal_data_cep_title = 2131364582;

    public static final int ll_personal_data_cnpj = 2131364583;

    public static final int ll_personal_data_cpf = 2131364584;

    public static final int ll_personal_data_dn = 2131364585;

    public static final int ll_personal_data_name = 2131364586;

    public static final int ll_personal_data_rg = 2131364587;

    public static final int ll_personal_data_state = 2131364588;

    public static final int ll_personal_email = 2131364589;

    public static final int ll_plan_desc = 2131364590;

    public static final int ll_spn_banks = 2131364596;

    public static final int ll_stories_survey = 2131364598;

    public static final int ll_stories_survey_negative = 2131364599;

    public static final int ll_stories_survey_positive = 2131364600;

    public static final int ll_submenu_container = 2131364601;

    public static final int ll_text = 2131364603;

    public static final int ll_tv_terms = 2131364606;

    public static final int ll_unlimited_services_tooltip_container = 2131364609;

    public static final int llc_digital_title = 2131364614;

    public static final int lnlStimulus = 2131364623;

    public static final int lnl_limit_info_value = 2131364624;

    public static final int load_vas_payment_layout = 2131364626;

    public static final int loadingInclude = 2131364630;

    public static final int loading_or_error_view = 2131364633;

    public static final int loading_progressbar = 2131364635;

    public static final int loading_view = 2131364637;

    public static final int loading_webview = 2131364638;

    public static final int loading_webviewCredit = 2131364639;

    public static final int locale = 2131364641;

    public static final int logo = 2131364645;

    public static final int logo_only = 2131364648;

    public static final int logout_text_container = 2131364649;

    public static final int loose_service_flex_box_img = 2131364651;

    public static final int lottie_layer_name = 2131364652;

    public static final int lstDetailedUsageMain = 2131364653;

    public static final int ltr = 2131364654;

    public static final int lvChatLoading = 2131364656;

    public static final int main_consumption = 2131364667;

    public static final int main_recycler = 2131364670;

    public static final int main_rl = 2131364671;

    public static final int main_snack_view = 2131364672;

    public static final int manage_bonus_button = 2131364675;

    public static final int manage_credit_card_btn = 2131364676;

    public static final int manage_credit_card_btn_adm = 2131364677;

    public static final int manage_usage_limit_save_btn = 2131364678;

    public static final int map_pin = 2131364680;

    public static final int maps_popup_layout_snippet = 2131364681;

    public static final int maps_popup_layout_title = 2131364682;

    public static final int maps_view_bottom_panel = 2131364683;

    public static final int maps_view_bottom_panel_textview = 2131364684;

    public static final int maps_view_bottom_panel_textview_city = 2131364685;

    public static final int markwon_drawables_scheduler = 2131364686;

    public static final int markwon_drawables_scheduler_last_text_hashcode = 2131364687;

    public static final int masked = 2131364688;

    public static final int match_constraint = 2131364689;

    public static final int match_global_nicknames = 2131364690;

    public static final int match_parent = 2131364691;

    public static final int material = 2131364692;

    public static final int material_clock_display = 2131364693;

    public static final int material_clock_face = 2131364694;

    public static final int material_clock_hand = 2131364695;

    public static final int material_clock_period_am_button = 2131364696;

    public static final int material_clock_period_pm_button = 2131364697;

    public static final int material_clock_period_toggle = 2131364698;

    public static final int material_hour_text_input = 2131364699;

    public static final int material_hour_tv = 2131364700;

    public static final int material_label = 2131364701;

    public static final int material_minute_text_input = 2131364702;

    public static final int material_minute_tv = 2131364703;

    public static final int material_textinput_timepicker = 2131364704;

    public static final int material_timepicker_cancel_button = 2131364705;

    public static final int material_timepicker_container = 2131364706;

    public static final int material_timepicker_edit_text = 2131364707;

    public static final int material_timepicker_mode_button = 2131364708;

    public static final int material_timepicker_ok_button = 2131364709;

    public static final int material_timepicker_view = 2131364710;

    public static final int material_value_index = 2131364711;

    public static final int matrix = 2131364712;

    public static final int max_progress = 2131364713;

    public static final int media_actions = 2131364714;

    public static final int mens_error = 2131364716;

    public static final int mens_error_ = 2131364717;

    public static final int menu_cancellation_item = 2131364719;

    public static final int menu_card_plan_include = 2131364720;

    public static final int menu_card_protocol_include = 2131364721;

    public static final int menu_concierge_cl = 2131364722;

    public static final int menu_concierge_include = 2131364723;

    public static final int menu_feedback_cl = 2131364724;

    public static final int menu_frequent_questions_cl = 2131364725;

    public static final int menu_frequent_questions_include = 2131364726;

    public static final int menu_greeting_card = 2131364727;

    public static final int menu_greeting_include = 2131364728;

    public static final int menu_greeting_label = 2131364729;

    public static final int menu_greeting_title = 2131364730;

    public static final int menu_header_item_request = 2131364731;

    public static final int menu_header_item_request_icon = 2131364732;

    public static final int menu_header_item_request_include = 2131364733;

    public static final int menu_help_carousel_cl = 2131364734;

    public static final int menu_help_carousel_cv = 2131364735;

    public static final int menu_help_carousel_iv = 2131364736;

    public static final int menu_help_carousel_rv = 2131364737;

    public static final int menu_help_carousel_title_cl = 2131364738;

    public static final int menu_help_carousel_title_tv = 2131364739;

    public static final int menu_help_carousel_tv = 2131364740;

    public static final int menu_help_carrousel_error_rl = 2131364741;

    public static final int menu_help_carrousel_progress = 2131364742;

    public static final int menu_help_circle_indicator_ll = 2131364743;

    public static final int menu_help_version = 2131364744;

    public static final int menu_logout_cl = 2131364746;

    public static final int menu_logout_include = 2131364747;

    public static final int menu_loose_services_cl = 2131364748;

    public static final int menu_notifications_badge_tv = 2131364749;

    public static final int menu_notifications_cl = 2131364750;

    public static final int menu_notifications_include = 2131364751;

    public static final int menu_plan_cv = 2131364752;

    public static final int menu_plan_iv = 2131364753;

    public static final int menu_plan_tv = 2131364754;

    public static final int menu_protocol_cv = 2131364755;

    public static final int menu_protocol_iv = 2131364756;

    public static final int menu_protocol_tv = 2131364757;

    public static final int menu_roaming_include = 2131364758;

    public static final int menu_tim_pra_mim_cl = 2131364759;

    public static final int menu_tim_pra_mim_include = 2131364760;

    public static final int message = 2131364761;

    public static final int message_body = 2131364762;

    public static final int message_noncompliance = 2131364765;

    public static final int message_subtext = 2131364767;

    public static final int message_title = 2131364768;

    public static final int message_voice = 2131364769;

    public static final int met_msisdn = 2131364770;

    public static final int meu_tim_minutes_iv_alert = 2131364771;

    public static final int meu_tim_minutes_shimmer_loading = 2131364772;

    public static final int meu_tim_minutes_tv_updated_at = 2131364773;

    public static final int meu_tim_minutes_tv_updated_date = 2131364774;

    public static final int middle = 2131364777;

    public static final int migration = 2131364778;

    public static final int mini = 2131364782;

    public static final int minutes_ldi = 2131364783;

    public static final int minutes_ldi_cl = 2131364784;

    public static final int modal_content_root = 2131364785;

    public static final int modal_root = 2131364786;

    public static final int monochrome = 2131364788;

    public static final int month_grid = 2131364789;

    public static final int month_navigation_bar = 2131364790;

    public static final int month_navigation_fragment_toggle = 2131364791;

    public static final int month_navigation_next = 2131364792;

    public static final int month_navigation_previous = 2131364793;

    public static final int month_title = 2131364794;

    public static final int motion_base = 2131364796;

    public static final int msg_protocol = 2131364797;

    public static final int mtrl_anchor_parent = 2131364798;

    public static final int mtrl_calendar_day_selector_frame = 2131364799;

    public static final int mtrl_calendar_days_of_week = 2131364800;

    public static final int mtrl_calendar_frame = 2131364801;

    public static final int mtrl_calendar_main_pane = 2131364802;

    public static final int mtrl_calendar_months = 2131364803;

    public static final int mtrl_calendar_selection_frame = 2131364804;

    public static final int mtrl_calendar_text_input_frame = 2131364805;

    public static final int mtrl_calendar_year_selector_frame = 2131364806;

    public static final int mtrl_card_checked_layer_id = 2131364807;

    public static final int mtrl_child_content_container = 2131364808;

    public static final int mtrl_internal_children_alpha_tag = 2131364809;

    public static final int mtrl_motion_snapshot_view = 2131364810;

    public static final int mtrl_picker_fullscreen = 2131364811;

    public static final int mtrl_picker_header = 2131364812;

    public static final int mtrl_picker_header_selection_text = 2131364813;

    public static final int mtrl_picker_header_title_and_selection = 2131364814;

    public static final int mtrl_picker_header_toggle = 2131364815;

    public static final int mtrl_picker_text_input_date = 2131364816;

    public static final int mtrl_picker_text_input_range_end = 2131364817;

    public static final int mtrl_picker_text_input_range_start = 2131364818;

    public static final int mtrl_picker_title_text = 2131364819;

    public static final int mtrl_view_tag_bottom_padding = 2131364820;

    public static final int multi_dependent_layout = 2131364821;

    public static final int multiply = 2131364822;

    public static final int muteButton = 2131364823;

    public static final int myAccountsToolBar = 2131364824;

    public static final int my_account = 2131364825;

    public static final int my_account_invoice_base_line = 2131364826;

    public static final int myaccounts_container = 2131364827;

    public static final int name_documentation = 2131364830;

    public static final int name_documents_digital = 2131364831;

    public static final int name_offer = 2131364832;

    public static final int name_package_roaming = 2131364833;

    public static final int nav_controller_view_tag = 2131364837;

    public static final int nav_host_fragment_container = 2131364844;

    public static final int navigationHostFragment = 2131364849;

    public static final int navigation_bar_item_active_indicator_view = 2131364850;

    public static final int navigation_bar_item_icon_container = 2131364851;

    public static final int navigation_bar_item_icon_view = 2131364852;

    public static final int navigation_bar_item_labels_group = 2131364853;

    public static final int navigation_bar_item_large_label_view = 2131364854;

    public static final int navigation_bar_item_small_label_view = 2131364855;

    public static final int navigation_header_container = 2131364856;

    public static final int nestedScrollView = 2131364859;

    public static final int never = 2131364861;

    public static final int neverCompleteToEnd = 2131364862;

    public static final int neverCompleteToStart = 2131364863;

    public static final int next = 2131364865;

    public static final int noState = 2131364869;

    public static final int no_bills_layout = 2131364870;

    public static final int no_bills_text = 2131364871;

    public static final int no_dependent_approved_item_iv_divider = 2131364873;

    public static final int no_dependent_approved_tv_item_description = 2131364874;

    public static final int no_dependent_approved_tv_item_title = 2131364875;

    public static final int none = 2131364876;

    public static final int normal = 2131364877;

    public static final int north = 2131364878;

    public static final int notification_background = 2131364879;

    public static final int notification_header = 2131364881;

    public static final int notification_item = 2131364882;

    public static final int notification_item_arrow = 2131364883;

    public static final int notification_item_description = 2131364884;

    public static final int notification_item_name = 2131364885;

    public static final int notification_line_divider = 2131364890;

    public static final int notification_line_dividerr = 2131364891;

    public static final int notification_main_column = 2131364892;

    public static final int notification_main_column_container = 2131364893;

    public static final int notification_recyclerview = 2131364894;

    public static final int notification_section = 2131364895;

    public static final int notification_section_digital = 2131364896;

    public static final int notification_space = 2131364897;

    public static final int nowrap = 2131364899;

    public static final int nsvContentData = 2131364900;

    public static final int nsvContentDataBarcode = 2131364901;

    public static final int number_protocol = 2131364906;

    public static final int number_protocol_label = 2131364907;

    public static final int nv_left_menu = 2131364910;

    public static final int ocb_client_close = 2131364915;

    public static final int ocb_client_close_barcode = 2131364916;

    public static final int ocb_client_close_button = 2131364917;

    public static final int ocb_client_close_button_barcode = 2131364918;

    public static final int ocb_client_data_plan = 2131364920;

    public static final int ocb_client_data_plan_barcode = 2131364921;

    public static final int off = 2131364935;

    public static final int offer = 2131364936;

    public static final int offerDetailFragment = 2131364937;

    public static final int offerVasHeroDetailFragment = 2131364938;

    public static final int offerVasHeroToChooseDetailFragment = 2131364939;

    public static final int offerVasHeroToChooseFragment = 2131364940;

    public static final int offer_detail_back_arrow_error_image_view = 2131364942;

    public static final int offer_detail_back_arrow_image_view = 2131364943;

    public static final int offer_detail_bonus = 2131364944;

    public static final int offer_detail_card_view = 2131364945;

    public static final int offer_detail_change_button = 2131364946;

    public static final int offer_detail_choose_button = 2131364947;

    public static final int offer_detail_description_text_view = 2131364948;

    public static final int offer_detail_free_trial_price_and_recurrence_text_view = 2131364949;

    public static final int offer_detail_frequently_asked_questions_text_view = 2131364950;

    public static final int offer_detail_image_view = 2131364951;

    public static final int offer_detail_name_text_view = 2131364952;

    public static final int offer_detail_price_and_recurrence_text_view = 2131364953;

    public static final int offer_detail_short_description_text_view = 2131364954;

    public static final int offer_detail_sign_button = 2131364955;

    public static final int offer_detail_tv_credit_card = 2131364956;

    public static final int offer_detail_usage_regulation_recurrence = 2131364957;

    public static final int offer_exchange_close_image_view = 2131364958;

    public static final int offer_exchange_success_banner_image_view = 2131364959;

    public static final int offer_purchase_close_image_view = 2131364961;

    public static final int offer_purchase_icon_success_image_view = 2131364962;

    public static final int offer_purchase_msg_success_text_view = 2131364963;

    public static final int offer_purchase_success_banner_image_view = 2131364964;

    public static final int offer_success_exchange_ic_warning_image_view = 2131364965;

    public static final int offer_success_exchange_title_text_view = 2131364966;

    public static final int offer_success_purchase_card_view = 2131364967;

    public static final int offer_success_purchase_description_offer_text_view = 2131364968;

    public static final int offer_success_purchase_download_button = 2131364969;

    public static final int offer_success_purchase_label_protocol = 2131364970;

    public static final int offer_success_purchase_offer_image_view = 2131364971;

    public static final int offer_success_purchase_payment_type_description_text_view = 2131364972;

    public static final int offer_success_purchase_payment_type_icon_image_view = 2131364973;

    public static final int offer_success_purchase_payment_type_text_view = 2131364974;

    public static final int offer_success_purchase_plan_date_freetrial_text_view = 2131364975;

    public static final int offer_success_purchase_plan_price_freetrial_text_view = 2131364976;

    public static final int offer_success_purchase_plan_price_text_view = 2131364977;

    public static final int offer_success_purchase_protocol = 2131364978;

    public static final int offer_success_purchase_protocol_text_view = 2131364979;

    public static final int offer_success_purchase_title_text_view = 2131364980;

    public static final int offer_success_warn_text_view = 2131364981;

    public static final int offers_toolbar = 2131364987;

    public static final int omnibox_title_section = 2131364989;

    public static final int omnibox_url_section = 2131364990;

    public static final int on = 2131364991;

    public static final int onAttachStateChangeListener = 2131364992;

    public static final int onDateChanged = 2131364993;

    // Assigned in another part of this class.
    public static final int onboardflipper;

    public static final int onlbildiag_visibility_email = 2131364998;

    public static final int online_bill_dialog_close = 2131364999;

    public static final int online_bill_dialog_container = 2131365000;

    public static final int online_bill_dialog_message = 2131365001;

    public static final int online_bill_dialog_send = 2131365002;

    public static final int online_bill_dialog_title = 2131365003;

    public static final int online_bill_edittext = 2131365004;

    public static final int online_bill_edittext_layout = 2131365005;

    public static final int online_bill_first_divider = 2131365006;

    public static final int online_bill_formlabel = 2131365007;

    public static final int online_bill_second_divider = 2131365008;

    public static final int optin_perm2 = 2131365009;

    public static final int optin_perm2desc2 = 2131365010;

    public static final int optin_perm3 = 2131365011;

    public static final int optinperm2_img = 2131365012;

    public static final int optinperm3_desc = 2131365013;

    public static final int optinperm3_img = 2131365014;

    public static final int option_spinner = 2131365015;

    public static final int outline = 2131365018;

    public static final int outward = 2131365019;

    public static final int overshoot = 2131365024;

    public static final int packageItem = 2131365025;
}
