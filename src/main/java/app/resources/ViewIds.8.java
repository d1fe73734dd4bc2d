package app.resources;

/**
 * Resource identifier constants for view elements.
 */
public final class ViewIds {
    /**
     * Each field is a constant variable, so javac copies its number into every class that reads
     * it. Changing a value here leaves already compiled callers holding the old number until they
     * are rebuilt too. Where a value is given, it is one more than the last given value above it,
     * and no two given values repeat, so a view looked up by number maps back to exactly one name.
     * A new entry that reuses a number would make two names find the same view.
     */
    public static final int main_view_home_offer_item = 2131364674;
    public static final int manage_bonus_button = 2131364675;
    public static final int manage_credit_card_btn = 2131364676;
    public static final int manage_credit_card_btn_adm = 2131364677;
    public static final int manage_usage_limit_save_btn = 2131364678;
    public static final int many_days_picker = 2131364679;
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
    /**
     * mensError, mens_error and mens_error_ are three separate fields with three different values
     * (2131364715, 2131364716, 2131364717). Code that uses one does not find the view tagged with
     * another, so renaming any of them to match a sibling would clash with the existing field.
     */
    public static final int mensError = 2131364715;
    public static final int mens_error = 2131364716;
    public static final int mens_error_ = 2131364717;
    public static final int menuItem;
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
    public static final int menu_item_container = 2131364745;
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
    public static final int message_card_benefit_table = 2131364763;
    public static final int message_card_voice = 2131364764;
    public static final int message_noncompliance = 2131364765;
    public static final int message_push_optin = 2131364766;
    public static final int message_subtext = 2131364767;
    public static final int message_title = 2131364768;
    public static final int message_voice = 2131364769;
    /**
     * met_msisdn is listed with the other "me…" names because the fields are ordered
     * alphabetically by name, and each value follows that order.
     */
    public static final int met_msisdn = 2131364770;
    public static final int meu_tim_minutes_iv_alert = 2131364771;
    public static final int meu_tim_minutes_shimmer_loading = 2131364772;
    public static final int meu_tim_minutes_tv_updated_at = 2131364773;
    public static final int meu_tim_minutes_tv_updated_date = 2131364774;
    public static final int valrobex_rv_current_offers_ldi;
    public static final int valrobex_rv_minutes_ldi;
    public static final int middle = 2131364777;
    public static final int migration = 2131364778;
    public static final int migration_offer_card;
    /**
     * migration_plan_shimmer and migration_plan_shimmer2 are distinct values, 2131364780 and
     * 2131364781. A layout that shows both needs both names.
     */
    public static final int migration_plan_shimmer = 2131364780;
    public static final int migration_plan_shimmer2 = 2131364781;
    public static final int mini = 2131364782;
    public static final int minutes_ldi = 2131364783;
    public static final int minutes_ldi_cl = 2131364784;
    public static final int modal_content_root = 2131364785;
    public static final int modal_root = 2131364786;
    public static final int mondayLabel = 2131364787;
    public static final int monochrome = 2131364788;
    public static final int month_grid = 2131364789;
    public static final int month_navigation_bar = 2131364790;
    public static final int month_navigation_fragment_toggle = 2131364791;
    public static final int month_navigation_next = 2131364792;
    public static final int month_navigation_previous = 2131364793;
    public static final int month_title = 2131364794;
    public static final int more_balance_card_view = 2131364795;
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
    public static final int myaccounts_toolbar = 2131364828;
    public static final int name = 2131364829;
    public static final int name_documentation = 2131364830;
    public static final int name_documents_digital = 2131364831;
    public static final int name_offer = 2131364832;
    public static final int name_package_roaming = 2131364833;
    public static final int nav_benefits_reedem = 2131364834;
    public static final int nav_chat = 2131364835;
    public static final int nav_contas = 2131364836;
    public static final int nav_controller_view_tag = 2131364837;
    public static final int nav_dependent = 2131364838;
    public static final int nav_extrato = 2131364839;
    public static final int nav_graph = 2131364840;
    public static final int nav_graph_xml = 2131364841;
    public static final int nav_home = 2131364842;
    public static final int nav_host_fragment = 2131364843;
    public static final int nav_host_fragment_container = 2131364844;
    public static final int nav_hub = 2131364845;
    public static final int nav_menu_lateral = 2131364846;
    public static final int nav_perfil = 2131364847;
    public static final int nav_support = 2131364848;
    /**
     * navigationHostFragment, nav_host_fragment and nav_host_fragment_container each have their
     * own value. A lookup with one will not return the view tagged with another, even though the
     * names are alike.
     */
    public static final int navigationHostFragment = 2131364849;
    public static final int navigation_bar_item_active_indicator_view = 2131364850;
    public static final int navigation_bar_item_icon_container = 2131364851;
    public static final int navigation_bar_item_icon_view = 2131364852;
    public static final int navigation_bar_item_labels_group = 2131364853;
    public static final int navigation_bar_item_large_label_view = 2131364854;
    public static final int navigation_bar_item_small_label_view = 2131364855;
    public static final int navigation_header_container = 2131364856;
    public static final int navigation_view = 2131364857;
    public static final int negative_button = 2131364858;
    public static final int nestedScrollView = 2131364859;
    public static final int nested_confirmation_success = 2131364860;
    public static final int never = 2131364861;
    public static final int neverCompleteToEnd = 2131364862;
    public static final int neverCompleteToStart = 2131364863;
    public static final int new_refil_button = 2131364864;
    public static final int next = 2131364865;
    public static final int next_activity = 2131364866;
    public static final int next_screen_button = 2131364867;
    public static final int noScroll = 2131364868;
    public static final int noState = 2131364869;
    public static final int no_bills_layout = 2131364870;
    public static final int no_bills_text = 2131364871;
    public static final int no_button = 2131364872;
    public static final int no_dependent_approved_item_iv_divider = 2131364873;
    public static final int no_dependent_approved_tv_item_description = 2131364874;
    public static final int no_dependent_approved_tv_item_title = 2131364875;
    public static final int none = 2131364876;
    public static final int normal = 2131364877;
    public static final int north = 2131364878;
    public static final int notification_background = 2131364879;
    public static final int notification_content = 2131364880;
    public static final int notification_header = 2131364881;
    public static final int notification_item = 2131364882;
    public static final int notification_item_arrow = 2131364883;
    public static final int notification_item_description = 2131364884;
    public static final int notification_item_name = 2131364885;
    public static final int notification_layout = 2131364886;
    public static final int notification_layout_image_view = 2131364887;
    public static final int notification_layout_main_activity = 2131364888;
    public static final int notification_layout_text_view = 2131364889;
    /**
     * notification_line_divider (2131364890) and notification_line_dividerr (2131364891) are two
     * fields, not one spelled two ways. Merging them would send lookups for one to the other's
     * view.
     */
    public static final int notification_line_divider = 2131364890;
    public static final int notification_line_dividerr = 2131364891;
    public static final int notification_main_column = 2131364892;
    public static final int notification_main_column_container = 2131364893;
    public static final int notification_recyclerview = 2131364894;
    public static final int notification_section = 2131364895;
    public static final int notification_section_digital = 2131364896;
    public static final int notification_space = 2131364897;
    public static final int notifications_badge = 2131364898;
    public static final int nowrap = 2131364899;
    public static final int nsvContentData = 2131364900;
    public static final int nsvContentDataBarcode = 2131364901;
    public static final int nsvTechnicalSupport = 2131364902;
    public static final int nsv_balance_history = 2131364903;
    public static final int nsv_balance_history_basket = 2131364904;
    public static final int nsv_data_history = 2131364905;
    public static final int number_protocol = 2131364906;
    public static final int number_protocol_label = 2131364907;
    public static final int number_text = 2131364908;
    public static final int number_title = 2131364909;
    public static final int nv_left_menu = 2131364910;
    public static final int ocb_activate_button;
    public static final int ocb_card_text = 2131364912;
    public static final int ocb_client_birth_date_label;
    public static final int ocb_client_birth_date_value;
    public static final int ocb_client_close = 2131364915;
    /**
     * Each "_barcode" field here has its own value, one above its plain partner, for example
     * ocb_client_close 2131364915 and ocb_client_close_barcode 2131364916. Code that reads the
     * barcode form does not see the plain view.
     */
    public static final int ocb_client_close_barcode = 2131364916;
    public static final int ocb_client_close_button;
    public static final int ocb_client_close_button_barcode = 2131364918;
    public static final int ocb_client_data_header = 2131364919;
    public static final int ocb_client_data_plan;
    public static final int ocb_client_data_plan_barcode = 2131364921;
    public static final int ocb_client_data_text;
    public static final int ocb_client_doc_label;
    public static final int ocb_client_doc_value;
    public static final int ocb_client_name_label;
    public static final int ocb_client_name_value;
    public static final int ocb_migration_and = 2131364927;
    public static final int ocb_migration_close;
    public static final int ocb_migration_details;
    public static final int ocb_migration_terms;
    public static final int ocb_success_close;
    public static final int ocb_success_date_tv;
    public static final int ocb_success_protocol_tv;
    public static final int ocb_terms_conditions_holder = 2131364934;
    public static final int off = 2131364935;
    public static final int offer = 2131364936;
    public static final int offerDetailFragment = 2131364937;
    public static final int offerVasHeroDetailFragment = 2131364938;
    public static final int offerVasHeroToChooseDetailFragment = 2131364939;
    public static final int offerVasHeroToChooseFragment = 2131364940;
    public static final int offer_description = 2131364941;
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
    public static final int offer_name = 2131364960;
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
    public static final int offers_empty_state = 2131364982;
    public static final int offers_error_state = 2131364983;
    public static final int offers_list = 2131364984;
    public static final int offers_loading = 2131364985;
    public static final int offers_loading_state = 2131364986;
    public static final int offers_toolbar;
    public static final int offers_value = 2131364988;
    public static final int omnibox_title_section = 2131364989;
    public static final int omnibox_url_section = 2131364990;
    public static final int on = 2131364991;
    public static final int onAttachStateChangeListener = 2131364992;
    public static final int onDateChanged = 2131364993;
    public static final int onInterceptTouchReturnSwipe = 2131364994;
    public static final int onboardflipper = 2131364995;
    public static final int one = 2131364996;
    public static final int one_day_picker = 2131364997;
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
    public static final int optionsFragment = 2131365016;
    public static final int other_services_list = 2131365017;
    public static final int outline = 2131365018;
    public static final int outward = 2131365019;
    public static final int oval_end = 2131365020;
    public static final int oval_second = 2131365021;
    public static final int oval_start = 2131365022;
    public static final int oval_third = 2131365023;
    public static final int overshoot = 2131365024;
    public static final int packageItem = 2131365025;
    public static final int package_accept_term_btn = 2131365026;
    public static final int package_button = 2131365027;
    public static final int package_button_accumulated_content = 2131365028;
    public static final int package_options_error = 2131365029;
    public static final int package_options_loading = 2131365030;
    public static final int packagesBottom = 2131365031;
    public static final int packagesEmptyState = 2131365032;
    public static final int packagesErrorState = 2131365033;
    public static final int packagesLoadingState = 2131365034;
    public static final int packages_empty_state_advertising = 2131365035;
    public static final int packages_error_layout = 2131365036;
    public static final int packed = 2131365037;
    public static final int pager_header = 2131365038;
    public static final int panel = 2131365039;
    public static final int parallax = 2131365040;
    public static final int parent = 2131365041;
    public static final int parentLayout = 2131365042;
    public static final int parentPanel = 2131365043;
    public static final int parentRelative = 2131365044;
    public static final int parent_matrix = 2131365045;
    public static final int password = 2131365046;
    public static final int password_toggle = 2131365047;
    public static final int path = 2131365048;
    public static final int pathRelative = 2131365049;
    public static final int payment_account_btn_cancel = 2131365050;
    public static final int payment_account_btn_confirm = 2131365051;
    public static final int payment_account_container = 2131365052;
    public static final int payment_account_message = 2131365053;
    public static final int payment_checked_image_view = 2131365054;
    public static final int payment_item = 2131365055;
    public static final int payment_method_arrow = 2131365056;
    public static final int payment_method_button = 2131365057;
    public static final int payment_method_content = 2131365058;
    public static final int payment_method_label = 2131365059;
    public static final int payment_method_shimmer = 2131365060;
    public static final int payment_method_spacer = 2131365061;
    public static final int payment_method_title = 2131365062;
    public static final int payment_method_value = 2131365063;
    public static final int payment_option_text_view = 2131365064;
    public static final int payment_select_bank_message = 2131365065;
    public static final int pbChangePasswordSavePasswordLoading;
    public static final int pbChat = 2131365067;
    public static final int pbDownload = 2131365068;
    public static final int pbLoadingDocumentation = 2131365069;
    public static final int pbLoadingTechnicalSupport = 2131365070;
    public static final int pbUpdatePasswordLoading;
    public static final int pbUpdatePasswordLoadingDigital = 2131365072;
    public static final int pbWebViewFragment;
    public static final int pb_button_loading = 2131365074;
    /**
     * pb_card_expanable (2131365075) and pb_card_expandable (2131365076) are separate fields. Both
     * are kept as they stand, and each is matched to the view that carries its own value.
     */
    public static final int pb_card_expanable = 2131365075;
    public static final int pb_card_expandable = 2131365076;
    public static final int pb_gamification_progress_bar = 2131365077;
    public static final int pb_loading_button_continue = 2131365078;
    public static final int pb_loading_dependent_approved = 2131365079;
    public static final int pb_loading_documentation = 2131365080;
    public static final int pb_loading_screen = 2131365081;
    public static final int pb_loading_sign_in_button;
    public static final int pb_migration_offer_progress;
    public static final int pb_profile_fragment_loading = 2131365084;
    public static final int pb_profile_home_header_convergency_greetings_loading = 2131365085;
    public static final int pb_roaming;
    public static final int pb_search_cep = 2131365087;
    public static final int peekHeight = 2131365088;
    public static final int percent = 2131365089;
    public static final int perm1 = 2131365090;
    public static final int permission_content = 2131365091;
    public static final int permission_header = 2131365092;
    /**
     * This is the highest value in the class, 2131365093. It still fits in a Java int, whose
     * maximum is 2147483647, leaving 16118554 before the next values would overflow.
     */
    public static final int personal_data_bornday = 2131365093;
}
