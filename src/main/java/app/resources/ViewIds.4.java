package app.resources;

// Resource identifiers for views.
public final class ViewIds {
    /**
     * Each value packs three fields into one int in the standard Android resource layout. The top
     * byte is the package, the next byte is the resource type, and the low 16 bits are the entry
     * index. For 0x7f0a04d1 that gives package 0x7f, type 0x0a and entry 0x04d1, which is 1233.
     */
    public static final int dialog_title = 0x7f0a04d1;
    public static final int dialog_title_text_view = 0x7f0a04d2;
    public static final int dialog_yes = 0x7f0a04d3;
    public static final int digital_style_expandableLastAccountView = 0x7f0a04d4;
    public static final int dimensions = 0x7f0a04d5;
    public static final int direct = 0x7f0a04d6;
    public static final int disableHome = 0x7f0a04d7;
    public static final int disableIntraAutoTransition = 0x7f0a04d8;
    public static final int disablePostScroll = 0x7f0a04d9;
    public static final int disableScroll = 0x7f0a04da;
    public static final int disable_data_progress_item = 0x7f0a04db;
    public static final int disable_data_progress_item_flex = 0x7f0a04dc;
    public static final int disjoint = 0x7f0a04dd;
    public static final int district_text = 0x7f0a04de;
    public static final int district_title = 0x7f0a04df;
    public static final int divider = 0x7f0a04e0;
    public static final int dividerItemProtocol = 0x7f0a04e1;
    public static final int dividerItemRecord = 0x7f0a04e2;
    public static final int dividerView = 0x7f0a04e3;
    public static final int divider_benefits = 0x7f0a04e4;
    public static final int divider_notification = 0x7f0a04e5;
    public static final int divider_profile_view_holder;
    public static final int divider_roaming = 0x7f0a04e7;
    public static final int dividing_line_one = 0x7f0a04e8;
    public static final int dividing_line_two = 0x7f0a04e9;
    public static final int divisor_line_family = 0x7f0a04ea;
    public static final int dl_container = 0x7f0a04eb;
    public static final int dma_capture_base_activity_button = 0x7f0a04ec;
    public static final int dma_capture_base_activity_surface_view = 0x7f0a04ed;
    public static final int documentFragment = 0x7f0a04ee;
    public static final int donate_with = 0x7f0a04ef;
    public static final int donate_with_google = 0x7f0a04f0;
    public static final int dot_customer_indicator = 0x7f0a04f1;
    public static final int dotted_view = 0x7f0a04f2;
    public static final int doubt_recycler = 0x7f0a04f3;
    public static final int doubts_card = 0x7f0a04f4;
    public static final int doubts_card_container = 0x7f0a04f5;
    public static final int doubts_card_image = 0x7f0a04f6;
    public static final int doubts_card_message = 0x7f0a04f7;
    public static final int doubts_card_subtitle = 0x7f0a04f8;
    public static final int doubts_card_title = 0x7f0a04f9;
    public static final int downgradeConfirmationFragment = 0x7f0a04fa;
    public static final int downgradeProductsFragment = 0x7f0a04fb;
    public static final int downgradeSuccessFragment = 0x7f0a04fc;
    public static final int downgrade_custom_error = 0x7f0a04fd;
    public static final int downgrade_identity_two_buttons_bottom = 0x7f0a04fe;
    public static final int downgrade_web_view = 0x7f0a04ff;
    /**
     * The order is by plain character code, not by word or case-insensitive order. That is why
     * dragAnticlockwise (0x7f0a0500) follows downgrade_web_view (0x7f0a04ff): 'r' sorts after 'o'
     * at the second letter. A new name therefore shifts the value of everything that sorts after
     * it.
     */
    public static final int dragAnticlockwise = 0x7f0a0500;
    public static final int dragClockwise = 0x7f0a0501;
    public static final int dragDown = 0x7f0a0502;
    public static final int dragEnd = 0x7f0a0503;
    public static final int dragLeft = 0x7f0a0504;
    public static final int dragRight = 0x7f0a0505;
    public static final int dragStart = 0x7f0a0506;
    public static final int dragUp = 0x7f0a0507;
    public static final int drawer;
    public static final int drop_down_list = 0x7f0a0509;
    public static final int dropdown_editable = 0x7f0a050a;
    public static final int dropdown_menu = 0x7f0a050b;
    public static final int dropdown_noneditable = 0x7f0a050c;
    public static final int dropdown_selected_item = 0x7f0a050d;
    public static final int due_date_arrow = 0x7f0a050e;
    public static final int due_date_button = 0x7f0a050f;
    public static final int due_date_label = 0x7f0a0510;
    public static final int due_date_shimmer = 0x7f0a0511;
    public static final int due_date_spacer = 0x7f0a0512;
    public static final int due_date_value = 0x7f0a0513;
    public static final int duedate_exp_last_account_v = 0x7f0a0514;
    /**
     * The sequence crosses from 'd' to 'e' names with no gap. duedate_exp_last_account_v is
     * 0x7f0a0514 and easeIn is 0x7f0a0515, so the entry index alone does not mark where a letter
     * group starts.
     */
    public static final int easeIn = 0x7f0a0515;
    public static final int easeInOut = 0x7f0a0516;
    public static final int easeOut = 0x7f0a0517;
    public static final int east = 0x7f0a0518;
    public static final int ed_search_field = 0x7f0a0519;
    public static final int ed_value = 0x7f0a051a;
    public static final int editField = 0x7f0a051b;
    public static final int editText = 0x7f0a051c;
    public static final int editTextDialogUserInput = 0x7f0a051d;
    public static final int edit_chat_message = 0x7f0a051e;
    public static final int edit_query = 0x7f0a051f;
    public static final int edit_text_history = 0x7f0a0520;
    public static final int edittext_dropdown_editable = 0x7f0a0521;
    public static final int edittext_dropdown_noneditable = 0x7f0a0522;
    public static final int edt_cpf_number_one = 0x7f0a0523;
    public static final int edt_cpf_number_three = 0x7f0a0524;
    public static final int edt_cpf_number_twoo = 0x7f0a0525;
    public static final int edt_record_protocol = 0x7f0a0526;
    public static final int elastic = 0x7f0a0527;
    public static final int email = 0x7f0a0528;
    public static final int email_arrow = 0x7f0a0529;
    public static final int email_button = 0x7f0a052a;
    public static final int email_edittext = 0x7f0a052b;
    public static final int email_label = 0x7f0a052c;
    public static final int email_shimmer = 0x7f0a052d;
    public static final int email_spacer = 0x7f0a052e;
    public static final int email_text = 0x7f0a052f;
    public static final int email_title = 0x7f0a0530;
    public static final int email_value = 0x7f0a0531;
    public static final int empty_space_layout_pos = 0x7f0a0532;
    public static final int empty_state_bill_flex;
    public static final int end = 0x7f0a0534;
    public static final int endCallButton = 0x7f0a0535;
    public static final int endToStart = 0x7f0a0536;
    public static final int end_padder = 0x7f0a0537;
    public static final int end_shadow = 0x7f0a0538;
    public static final int end_spacer = 0x7f0a0539;
    public static final int enterAlways = 0x7f0a053a;
    public static final int enterAlwaysCollapsed = 0x7f0a053b;
    public static final int error = 0x7f0a053c;
    public static final int errorFragment = 0x7f0a053d;
    public static final int errorMessageNeedEvaluation = 0x7f0a053e;
    public static final int errorMessageRecommendEvaluation = 0x7f0a053f;
    public static final int errorViewReturn = 0x7f0a0540;
    public static final int errorViewTryAgain = 0x7f0a0541;
    public static final int error_card = 0x7f0a0542;
    public static final int error_card_valrobex = 0x7f0a0543;
    public static final int error_component_2xx_linear_layout = 0x7f0a0544;
    public static final int error_component_4xx_linear_layout = 0x7f0a0545;
    public static final int error_component_5xx_linear_layout = 0x7f0a0546;
    public static final int error_component_linear_layout = 0x7f0a0547;
    public static final int error_documentation = 0x7f0a0548;
    public static final int error_message = 0x7f0a0549;
    public static final int error_message_action = 0x7f0a054a;
    public static final int error_message_icon = 0x7f0a054b;
    public static final int error_message_main = 0x7f0a054c;
    public static final int error_message_refresh_button = 0x7f0a054d;
    public static final int error_message_text_view = 0x7f0a054e;
    public static final int error_screen = 0x7f0a054f;
    public static final int error_screen_2xx_message_text_view = 0x7f0a0550;
    public static final int error_screen_2xx_sub_message_text_view = 0x7f0a0551;
    public static final int error_screen_4xx_message_text_view = 0x7f0a0552;
    public static final int error_screen_5xx_message_text_view = 0x7f0a0553;
    public static final int error_screen_try_again_text_view = 0x7f0a0554;
    public static final int error_state_bill_flex;
    public static final int error_text;
    public static final int error_title = 0x7f0a0557;
    public static final int error_try_again_text_view = 0x7f0a0558;
    public static final int etChangePasswordConfirmPassword;
    public static final int etChangePasswordCurrentPassword;
    public static final int etChangePasswordNewPassword;
    /**
     * Uppercase letters sort before '_' in character code. So etChat (entry 0x055c) and the other
     * etX names come before every et_ name, and et_account_personal_email lands at 0x0566. A
     * case-insensitive reorder of this block would disagree with the numbers.
     */
    public static final int etChat = 0x7f0a055c;
    public static final int etCurrentUpdatePassword;
    public static final int etCurrentUpdatePasswordDigital = 0x7f0a055e;
    public static final int etFragmentSelneNixStimulusConfirmEmail;
    public static final int etFragmentSelneNixStimulusEmail;
    public static final int etSearchProtocolByNumber;
    public static final int etUpdateConfirmPassword;
    public static final int etUpdateConfirmPasswordDigital = 0x7f0a0563;
    public static final int etUpdateNewPassword;
    public static final int etUpdateNewPasswordDigital = 0x7f0a0565;
    /**
     * The et_ run keeps the same step of one per name, from 0x7f0a0566 here to et_street_number at
     * 0x7f0a0592. That is 0x2c, or 44, entries later, matching the 45 names in the run.
     */
    public static final int et_account_personal_email = 0x7f0a0566;
    public static final int et_additional = 0x7f0a0567;
    public static final int et_agency = 0x7f0a0568;
    public static final int et_bornday = 0x7f0a0569;
    public static final int et_cep = 0x7f0a056a;
    public static final int et_cep_search = 0x7f0a056b;
    public static final int et_checking_account = 0x7f0a056c;
    public static final int et_city = 0x7f0a056d;
    public static final int et_cnpj = 0x7f0a056e;
    public static final int et_complement = 0x7f0a056f;
    public static final int et_cpf = 0x7f0a0570;
    public static final int et_detail_summary_bill_address = 0x7f0a0571;
    public static final int et_detail_summary_bill_cep = 0x7f0a0572;
    public static final int et_detail_summary_bill_city = 0x7f0a0573;
    public static final int et_detail_summary_bill_complement = 0x7f0a0574;
    public static final int et_detail_summary_bill_neighborhood = 0x7f0a0575;
    public static final int et_detail_summary_bill_number = 0x7f0a0576;
    public static final int et_detail_summary_bill_state = 0x7f0a0577;
    public static final int et_downgrade_options_mother = 0x7f0a0578;
    public static final int et_downgrade_options_name = 0x7f0a0579;
    public static final int et_downgrade_options_zip_code = 0x7f0a057a;
    public static final int et_dt_birth = 0x7f0a057b;
    public static final int et_email = 0x7f0a057c;
    public static final int et_fragment_alter_banking_profile_account = 0x7f0a057d;
    public static final int et_fragment_alter_banking_profile_agency = 0x7f0a057e;
    public static final int et_fragment_alter_banking_profile_digit = 0x7f0a057f;
    public static final int et_fragment_code_operation_profile_digit = 0x7f0a0580;
    public static final int et_mother_name = 0x7f0a0581;
    public static final int et_name = 0x7f0a0582;
    public static final int et_neighborhood = 0x7f0a0583;
    public static final int et_nickname = 0x7f0a0584;
    public static final int et_number = 0x7f0a0585;
    public static final int et_password = 0x7f0a0586;
    public static final int et_personal_data_bornday = 0x7f0a0587;
    public static final int et_personal_data_cnpj = 0x7f0a0588;
    public static final int et_personal_data_cpf = 0x7f0a0589;
    public static final int et_personal_data_name = 0x7f0a058a;
    public static final int et_personal_data_rg = 0x7f0a058b;
    public static final int et_personal_data_street = 0x7f0a058c;
    public static final int et_rg = 0x7f0a058d;
    public static final int et_state = 0x7f0a058e;
    public static final int et_street = 0x7f0a058f;
    public static final int et_street_complement = 0x7f0a0590;
    public static final int et_street_district = 0x7f0a0591;
    public static final int et_street_number = 0x7f0a0592;
    public static final int exchangeConfirmationFragment = 0x7f0a0593;
    public static final int exchangeSuccessFragment = 0x7f0a0594;
    public static final int exitUntilCollapsed = 0x7f0a0595;
    /**
     * The exo_ ids are ordinary entries in the same numbering run, 0x7f0a0596 through 0x7f0a05c5.
     * They share the package and type bytes with the app's own ids, so one int compare is enough
     * to tell any two of them apart.
     */
    public static final int exo_ad_overlay = 0x7f0a0596;
    public static final int exo_artwork = 0x7f0a0597;
    public static final int exo_basic_controls = 0x7f0a0598;
    public static final int exo_bottom_bar = 0x7f0a0599;
    public static final int exo_buffering = 0x7f0a059a;
    public static final int exo_center_view = 0x7f0a059b;
    public static final int exo_center_view_background = 0x7f0a059c;
    public static final int exo_check = 0x7f0a059d;
    public static final int exo_content_frame = 0x7f0a059e;
    public static final int exo_controller = 0x7f0a059f;
    public static final int exo_controller_placeholder = 0x7f0a05a0;
    public static final int exo_duration = 0x7f0a05a1;
    public static final int exo_embedded_transport_controls = 0x7f0a05a2;
    public static final int exo_error_message = 0x7f0a05a3;
    public static final int exo_extra_controls = 0x7f0a05a4;
    public static final int exo_extra_controls_scroll_view = 0x7f0a05a5;
    public static final int exo_ffwd = 0x7f0a05a6;
    public static final int exo_ffwd_with_amount = 0x7f0a05a7;
    public static final int exo_fullscreen = 0x7f0a05a8;
    public static final int exo_icon = 0x7f0a05a9;
    public static final int exo_main_text = 0x7f0a05aa;
    public static final int exo_minimal_controls = 0x7f0a05ab;
    public static final int exo_next = 0x7f0a05ac;
    public static final int exo_overflow_hide = 0x7f0a05ad;
    public static final int exo_overflow_show = 0x7f0a05ae;
    public static final int exo_overlay = 0x7f0a05af;
    public static final int exo_pause = 0x7f0a05b0;
    public static final int exo_play = 0x7f0a05b1;
    public static final int exo_play_pause = 0x7f0a05b2;
    public static final int exo_position = 0x7f0a05b3;
    public static final int exo_prev = 0x7f0a05b4;
    public static final int exo_progress = 0x7f0a05b5;
    public static final int exo_progress_placeholder = 0x7f0a05b6;
    public static final int exo_repeat_toggle = 0x7f0a05b7;
    public static final int exo_rew = 0x7f0a05b8;
    public static final int exo_rew_with_amount = 0x7f0a05b9;
    public static final int exo_settings = 0x7f0a05ba;
    public static final int exo_settings_listview = 0x7f0a05bb;
    public static final int exo_shuffle = 0x7f0a05bc;
    public static final int exo_shutter = 0x7f0a05bd;
    public static final int exo_sub_text = 0x7f0a05be;
    public static final int exo_subtitle = 0x7f0a05bf;
    public static final int exo_subtitles = 0x7f0a05c0;
    public static final int exo_text = 0x7f0a05c1;
    public static final int exo_time = 0x7f0a05c2;
    public static final int exo_time_interpunct = 0x7f0a05c3;
    public static final int exo_track_selection_view = 0x7f0a05c4;
    public static final int exo_vr = 0x7f0a05c5;
    public static final int exp_view_item = 0x7f0a05c6;
    public static final int expand = 0x7f0a05c7;
    public static final int expand_activities_button = 0x7f0a05c8;
    public static final int expandable_item = 0x7f0a05c9;
    public static final int expanded_menu = 0x7f0a05ca;
    public static final int fade = 0x7f0a05cb;
    public static final int fam_rv_minutes_ldi = 0x7f0a05cc;
    public static final int fam_rv_minutes_ldi_valrobex = 0x7f0a05cd;
    public static final int family_cancel_plan = 0x7f0a05ce;
    public static final int family_consumption = 0x7f0a05cf;
    public static final int family_consumption_arrow = 0x7f0a05d0;
    public static final int family_minutes_ldi_ll_container = 0x7f0a05d1;
    public static final int faqDetailEmptyState = 0x7f0a05d2;
    public static final int faqDetailErrorState = 0x7f0a05d3;
    public static final int faqDetailLoading = 0x7f0a05d4;
    public static final int faqHomeEmptyState = 0x7f0a05d5;
    public static final int faqHomeErrorState = 0x7f0a05d6;
    public static final int faqHomeLoading = 0x7f0a05d7;
    public static final int faqLoginWebViewFragment = 0x7f0a05d8;
    public static final int faq_answer_toolbar = 0x7f0a05d9;
    public static final int faq_detail_arrow = 0x7f0a05da;
    public static final int faq_detail_recycler = 0x7f0a05db;
    public static final int faq_detail_spinner = 0x7f0a05dc;
    public static final int faq_detail_toolbar = 0x7f0a05dd;
    public static final int faq_home_header = 0x7f0a05de;
    public static final int faq_home_recycleview = 0x7f0a05df;
    public static final int faq_home_search_view = 0x7f0a05e0;
    public static final int faq_home_toolbar = 0x7f0a05e1;
    public static final int faq_recycler = 0x7f0a05e2;
    public static final int faq_search_icon_view = 0x7f0a05e3;
    public static final int faq_search_view = 0x7f0a05e4;
    public static final int fill = 0x7f0a05e5;
    public static final int fill_horizontal = 0x7f0a05e6;
    public static final int fill_vertical = 0x7f0a05e7;
    public static final int filled = 0x7f0a05e8;
    public static final int filter_wrapper = 0x7f0a05e9;
    public static final int fineline1 = 0x7f0a05ea;
    /**
     * The first_access_permission_ names are sorted by full name, not grouped by screen section.
     * body_, line_, title_ and toolbar entries interleave by suffix order, so neighbouring values
     * do not imply neighbouring views.
     */
    public static final int first_access_permission_body_armazenamento = 0x7f0a05eb;
    public static final int first_access_permission_body_chamadas_telefonicas = 0x7f0a05ec;
    public static final int first_access_permission_body_geolocalizacao = 0x7f0a05ed;
    public static final int first_access_permission_body_informacoes_telefone = 0x7f0a05ee;
    public static final int first_access_permission_body_notificacoes = 0x7f0a05ef;
    public static final int first_access_permission_body_registro_chamadas = 0x7f0a05f0;
    public static final int first_access_permission_body_sobreposicao_tela = 0x7f0a05f1;
    public static final int first_access_permission_button = 0x7f0a05f2;
    public static final int first_access_permission_constrainlayout = 0x7f0a05f3;
    public static final int first_access_permission_include = 0x7f0a05f4;
    public static final int first_access_permission_line_armazenamento = 0x7f0a05f5;
    public static final int first_access_permission_line_chamadas_telefonicas = 0x7f0a05f6;
    public static final int first_access_permission_line_final = 0x7f0a05f7;
    public static final int first_access_permission_line_informacoes_telefone = 0x7f0a05f8;
    public static final int first_access_permission_line_notificacoes = 0x7f0a05f9;
    public static final int first_access_permission_line_registro_chamadas = 0x7f0a05fa;
    public static final int first_access_permission_line_sobreposicao_tela = 0x7f0a05fb;
    public static final int first_access_permission_line_title = 0x7f0a05fc;
    public static final int first_access_permission_link = 0x7f0a05fd;
    public static final int first_access_permission_scrollview = 0x7f0a05fe;
    public static final int first_access_permission_title = 0x7f0a05ff;
    public static final int first_access_permission_title_armazenamento = 0x7f0a0600;
    public static final int first_access_permission_title_chamadas_telefonicas = 0x7f0a0601;
    public static final int first_access_permission_title_geolocalizacao = 0x7f0a0602;
    public static final int first_access_permission_title_informacoes_telefone = 0x7f0a0603;
    public static final int first_access_permission_title_notificacoes = 0x7f0a0604;
    public static final int first_access_permission_title_registro_chamadas = 0x7f0a0605;
    public static final int first_access_permission_title_sobreposicao_tela = 0x7f0a0606;
    public static final int first_access_permission_toolbar = 0x7f0a0607;
    public static final int first_button = 0x7f0a0608;
    /**
     * The names fit, fitCenter, fitEnd, fitStart, fitToContents and fitXY also follow
     * character-code order. The bare prefix comes first, and uppercase continuations then sort
     * among themselves, giving 0x7f0a0609 up to 0x7f0a060e.
     */
    public static final int fit = 0x7f0a0609;
    public static final int fitCenter = 0x7f0a060a;
    public static final int fitEnd = 0x7f0a060b;
    public static final int fitStart = 0x7f0a060c;
    public static final int fitToContents = 0x7f0a060d;
    public static final int fitXY = 0x7f0a060e;
    public static final int fixed = 0x7f0a060f;
    public static final int fixed_height = 0x7f0a0610;
    public static final int fixed_width = 0x7f0a0611;
    public static final int flHeaderBack = 0x7f0a0612;
    public static final int flHeaderClose = 0x7f0a0613;
    public static final int fl_contract_loose_service = 0x7f0a0614;
    public static final int fl_fragments = 0x7f0a0615;
    public static final int fl_login_form = 0x7f0a0616;
    public static final int fl_menu_container = 0x7f0a0617;
    public static final int fl_ocb_activity_fragment_container = 0x7f0a0618;
    public static final int fl_splash_screen = 0x7f0a0619;
    public static final int fl_stories_item;
    public static final int flex_end = 0x7f0a061b;
    public static final int flex_start = 0x7f0a061c;
    public static final int flip = 0x7f0a061d;
    public static final int flipper = 0x7f0a061e;
    public static final int floating = 0x7f0a061f;
    public static final int flow = 0x7f0a0620;
    public static final int footer = 0x7f0a0621;
    public static final int forever = 0x7f0a0622;
    public static final int forgot_password_dialog_close = 0x7f0a0623;
    public static final int forgot_password_dialog_container = 0x7f0a0624;
    public static final int forgot_password_dialog_message = 0x7f0a0625;
    public static final int forgot_password_dialog_send = 0x7f0a0626;
    public static final int forgot_password_dialog_title = 0x7f0a0627;
    public static final int forgot_password_edittext_layout = 0x7f0a0628;
    public static final int forgot_password_first_divider = 0x7f0a0629;
    public static final int forgot_password_label = 0x7f0a062a;
    public static final int forgot_password_second_divider = 0x7f0a062b;
    public static final int form_card_action = 0x7f0a062c;
    public static final int form_card_cvv = 0x7f0a062d;
    public static final int form_card_expiry_date = 0x7f0a062e;
    public static final int form_card_name = 0x7f0a062f;
    public static final int form_card_number = 0x7f0a0630;
    public static final int form_label = 0x7f0a0631;
    public static final int form_login_live_footer_not_registered_yet = 0x7f0a0632;
    public static final int form_text = 0x7f0a0633;
    public static final int forwardButton = 0x7f0a0634;
    public static final int fp_additional = 0x7f0a0635;
    public static final int fp_bornday = 0x7f0a0636;
    public static final int fp_city = 0x7f0a0637;
    public static final int fp_cnpj = 0x7f0a0638;
    public static final int fp_cpf = 0x7f0a0639;
    public static final int fp_dialog_father = 0x7f0a063a;
    public static final int fp_email = 0x7f0a063b;
    public static final int fp_formlabel = 0x7f0a063c;
    public static final int fp_msisdn = 0x7f0a063d;
    public static final int fp_neighborhood = 0x7f0a063e;
    public static final int fp_number = 0x7f0a063f;
    public static final int fp_rg = 0x7f0a0640;
    public static final int fp_state = 0x7f0a0641;
    public static final int fp_street = 0x7f0a0642;
    public static final int frag_config_limit_toolbar = 0x7f0a0643;
    public static final int frag_faq_error = 0x7f0a0644;
    public static final int frag_faq_loading = 0x7f0a0645;
    public static final int frag_faq_toolbar = 0x7f0a0646;
    public static final int frag_home_alert_text = 0x7f0a0647;
    public static final int frag_home_barrier = 0x7f0a0648;
    public static final int frag_home_data_voice = 0x7f0a0649;
    public static final int frag_home_family_consumption = 0x7f0a064a;
    public static final int frag_home_group = 0x7f0a064b;
    public static final int frag_home_header = 0x7f0a064c;
    public static final int frag_home_header_bonus_list = 0x7f0a064d;
    public static final int frag_home_header_internet = 0x7f0a064e;
    public static final int frag_home_header_internet_manager = 0x7f0a064f;
    public static final int frag_home_header_renew = 0x7f0a0650;
    public static final int frag_home_header_update = 0x7f0a0651;
    public static final int frag_home_header_update_date = 0x7f0a0652;
    public static final int frag_home_loading = 0x7f0a0653;
    public static final int frag_home_roaming_consumption = 0x7f0a0654;
    public static final int frag_home_secondary_divider = 0x7f0a0655;
    public static final int frag_home_toolbar = 0x7f0a0656;
    public static final int frag_roaming_container = 0x7f0a0657;
    public static final int fragmentContainer = 0x7f0a0658;
    public static final int fragment_additional_package_payment_cpb_payment;
    public static final int fragment_additional_package_payment_option_cb_policy;
    public static final int fragment_additional_package_payment_option_ll_container;
    public static final int fragment_additional_package_payment_option_rv_payment_options;
    public static final int fragment_additional_package_payment_option_tv_no_balance;
    /**
     * In this fragment_additional_package_payment_ block only some names carry a literal here.
     * Where a literal is given it still sits at its sorted position, for example tv_open_policy at
     * 0x7f0a065e, between the option_ entries and the tv_offer_ entries.
     */
    public static final int fragment_additional_package_payment_option_tv_open_policy = 0x7f0a065e;
    public static final int fragment_additional_package_payment_tv_offer_description;
    public static final int fragment_additional_package_payment_tv_offer_title;
    public static final int fragment_additional_package_payment_tv_offer_valid_date;
    public static final int fragment_additional_package_payment_tv_payment_error;
    public static final int fragment_barcode = 0x7f0a0663;
    public static final int fragment_change_plan_error = 0x7f0a0664;
    public static final int fragment_change_plan_loading = 0x7f0a0665;
    public static final int fragment_container = 0x7f0a0666;
    public static final int fragment_container_view_tag = 0x7f0a0667;
    public static final int fragment_dialog_no_location_access_cancel = 0x7f0a0668;
    public static final int fragment_dialog_no_location_access_enable = 0x7f0a0669;
    public static final int fragment_dialog_no_location_access_text = 0x7f0a066a;
    public static final int fragment_dialog_no_location_access_text_wrapper = 0x7f0a066b;
    public static final int fragment_dialog_no_location_access_title = 0x7f0a066c;
    public static final int fragment_dialog_no_location_access_title_wrapper = 0x7f0a066d;
    public static final int fragment_dialog_no_location_horizontal_line = 0x7f0a066e;
    public static final int fragment_dialog_no_location_vertical_line = 0x7f0a066f;
    public static final int fragment_edit_address_edittext_address = 0x7f0a0670;
    public static final int fragment_edit_address_edittext_number = 0x7f0a0671;
    public static final int fragment_edit_address_root = 0x7f0a0672;
    public static final int fragment_edit_address_send_location = 0x7f0a0673;
    public static final int fragment_edit_address_textview_number = 0x7f0a0674;
    public static final int fragment_edit_address_textview_street = 0x7f0a0675;
    public static final int fragment_pix = 0x7f0a0676;
    public static final int fragments = 0x7f0a0677;
    /**
     * This is the highest value in the class. Entry 0x0678 is 1656, so the class spans entries
     * 1233 to 1656, which is 424 consecutive indices under package 0x7f and type 0x0a.
     */
    public static final int frameLayout = 0x7f0a0678;
}
