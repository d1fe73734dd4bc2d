/*
 * Maps names to fixed int ids for views, view tags and layout option values, with one public
 * static final int per name, no methods and no state beyond these constants. Each constant is set
 * from a literal, so Java treats it as a constant variable. Compiled readers copy the number into
 * their own code, so a value changed here only reaches classes that are recompiled against it.
 * Because the values are constant expressions, they can also serve as switch case labels.
 */
package app.faq;

/**
 * Resource ids of views, tags and layout options, one constant per id.
 */
public final class ResourceIds {
    /**
     * The list runs in plain character order, where capitals sort before lower case, so the
     * upper-case names come first. BOTTOM_END and the lower-case bottom (0x7f0a017c) and end
     * (0x7f0a0534) are separate constants with separate values, because Java names are
     * case-sensitive.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    /**
     * Values are not contiguous. BOTTOM_START is 0x7f0a0002 and the next constant, NO_DEBUG, is
     * 0x7f0a0012, so an id cannot be reached by adding to its neighbour.
     */
    public static final int NO_DEBUG = 0x7f0a0012;
    public static final int SHOW_ALL = 0x7f0a0015;
    public static final int SHOW_PATH = 0x7f0a0016;
    public static final int SHOW_PROGRESS = 0x7f0a0017;
    public static final int TOP_END = 0x7f0a0019;
    public static final int TOP_START = 0x7f0a001a;
    public static final int accelerate = 0x7f0a001c;
    public static final int accessibility_action_clickable_span = 0x7f0a001f;
    /**
     * The 32 custom action ids run from 0x7f0a0020 to 0x7f0a003f with no gap, so a range check
     * from _0 to _9's value covers the whole set. Within that range, however, the order follows
     * the text of the name, not the number in it.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0020;
    public static final int accessibility_custom_action_1 = 0x7f0a0021;
    /**
     * Because _10 sorts as text right after _1, adding 2 to _0 gives 0x7f0a0020 + 2 = 0x7f0a0022,
     * which is _10, not _2. Only _0 + 1 lands on the matching suffix. Look each id up by its name
     * rather than by offset.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0022;
    public static final int accessibility_custom_action_11 = 0x7f0a0023;
    public static final int accessibility_custom_action_12 = 0x7f0a0024;
    public static final int accessibility_custom_action_13 = 0x7f0a0025;
    public static final int accessibility_custom_action_14 = 0x7f0a0026;
    public static final int accessibility_custom_action_15 = 0x7f0a0027;
    public static final int accessibility_custom_action_16 = 0x7f0a0028;
    public static final int accessibility_custom_action_17 = 0x7f0a0029;
    public static final int accessibility_custom_action_18 = 0x7f0a002a;
    public static final int accessibility_custom_action_19 = 0x7f0a002b;
    /**
     * _2 sits at 0x7f0a002c, after _1 and all ten of _10 to _19, which follows from the same text
     * ordering.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a002c;
    public static final int accessibility_custom_action_20 = 0x7f0a002d;
    public static final int accessibility_custom_action_21 = 0x7f0a002e;
    public static final int accessibility_custom_action_22 = 0x7f0a002f;
    public static final int accessibility_custom_action_23 = 0x7f0a0030;
    public static final int accessibility_custom_action_24 = 0x7f0a0031;
    public static final int accessibility_custom_action_25 = 0x7f0a0032;
    public static final int accessibility_custom_action_26 = 0x7f0a0033;
    public static final int accessibility_custom_action_27 = 0x7f0a0034;
    public static final int accessibility_custom_action_28 = 0x7f0a0035;
    public static final int accessibility_custom_action_29 = 0x7f0a0036;
    public static final int accessibility_custom_action_3 = 0x7f0a0037;
    public static final int accessibility_custom_action_30 = 0x7f0a0038;
    public static final int accessibility_custom_action_31 = 0x7f0a0039;
    public static final int accessibility_custom_action_4 = 0x7f0a003a;
    public static final int accessibility_custom_action_5 = 0x7f0a003b;
    public static final int accessibility_custom_action_6 = 0x7f0a003c;
    public static final int accessibility_custom_action_7 = 0x7f0a003d;
    public static final int accessibility_custom_action_8 = 0x7f0a003e;
    /**
     * _9 holds the top of the block at 0x7f0a003f, because "9" sorts last among the leading
     * digits.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a003f;
    public static final int action0 = 0x7f0a005d;
    public static final int actionDown = 0x7f0a005f;
    public static final int actionDownUp = 0x7f0a0060;
    public static final int actionUp = 0x7f0a0061;
    public static final int action_bar = 0x7f0a0062;
    public static final int action_bar_activity_content = 0x7f0a0063;
    public static final int action_bar_container = 0x7f0a0064;
    public static final int action_bar_root = 0x7f0a0065;
    public static final int action_bar_spinner = 0x7f0a0066;
    public static final int action_bar_subtitle = 0x7f0a0067;
    public static final int action_bar_title = 0x7f0a0068;
    public static final int action_container = 0x7f0a0072;
    public static final int action_context_bar = 0x7f0a0073;
    public static final int action_divider = 0x7f0a0078;
    public static final int action_image = 0x7f0a0084;
    public static final int action_menu_divider = 0x7f0a0087;
    public static final int action_menu_presenter = 0x7f0a0088;
    public static final int action_mode_bar = 0x7f0a0089;
    public static final int action_mode_bar_stub = 0x7f0a008a;
    public static final int action_mode_close_button = 0x7f0a008b;
    public static final int action_text = 0x7f0a0097;
    public static final int actions = 0x7f0a0098;
    public static final int activity_chooser_view_content = 0x7f0a009f;
    /**
     * Some names are words that are also common in the platform's APIs (add, auto, background).
     * Here they are only int constants, and their values come from this list alone.
     */
    public static final int add = 0x7f0a00ad;
    public static final int adjust_height = 0x7f0a00c2;
    public static final int adjust_width = 0x7f0a00c3;
    public static final int alertTitle = 0x7f0a00c4;
    public static final int aligned = 0x7f0a00c6;
    public static final int allStates = 0x7f0a00c8;
    public static final int animateToEnd = 0x7f0a00d4;
    public static final int animateToStart = 0x7f0a00d5;
    public static final int answer_description = 0x7f0a00d6;
    public static final int answer_hyperlinks = 0x7f0a00d7;
    public static final int answer_title = 0x7f0a00d8;
    public static final int antiClockwise = 0x7f0a00d9;
    public static final int anticipate = 0x7f0a00da;
    public static final int appDialogTextview = 0x7f0a00db;
    public static final int asConfigured = 0x7f0a00e5;
    public static final int async = 0x7f0a00ed;
    public static final int auto = 0x7f0a00ef;
    public static final int autoComplete = 0x7f0a00f0;
    public static final int autoCompleteToEnd = 0x7f0a00f1;
    public static final int autoCompleteToStart = 0x7f0a00f2;
    public static final int automatic = 0x7f0a00f3;
    public static final int background = 0x7f0a00fb;
    public static final int barrier = 0x7f0a014d;
    public static final int baseline = 0x7f0a0151;
    public static final int bestChoice = 0x7f0a015f;
    /**
     * The block_ names also follow text order, so the value after block_first (0x7f0a0164) is
     * block_fourth (0x7f0a0165), not block_secound. An ordinal such as n cannot be turned into an
     * id by adding n to any one constant.
     */
    public static final int block_eight = 0x7f0a0162;
    public static final int block_fifth = 0x7f0a0163;
    public static final int block_first = 0x7f0a0164;
    public static final int block_fourth = 0x7f0a0165;
    public static final int block_nineth = 0x7f0a0166;
    public static final int block_secound = 0x7f0a0167;
    public static final int block_seventh = 0x7f0a0168;
    public static final int block_sixth = 0x7f0a0169;
    public static final int block_tenth = 0x7f0a016a;
    public static final int block_third = 0x7f0a016b;
    /**
     * block_zero comes last in its group at 0x7f0a016c because "zero" sorts after "third".
     */
    public static final int block_zero = 0x7f0a016c;
    public static final int blocking = 0x7f0a0171;
    public static final int bottom = 0x7f0a017c;
    public static final int bounce = 0x7f0a0183;
    /**
     * btn_cancel (0x7f0a01d0) and btn_confirm (0x7f0a01d6) are six apart, so related controls do
     * not have adjacent ids either.
     */
    public static final int btn_cancel = 0x7f0a01d0;
    public static final int btn_confirm = 0x7f0a01d6;
    public static final int btn_ok_terms_permission = 0x7f0a01f7;
    public static final int btn_send_sms = 0x7f0a0204;
    public static final int btn_send_whatsapp = 0x7f0a0205;
    public static final int buttonPanel = 0x7f0a0216;
    public static final int button_evaluation = 0x7f0a021d;
    public static final int button_no_need_evaluation = 0x7f0a0222;
    public static final int button_yes_need_evaluation = 0x7f0a022a;
    public static final int callMeasure = 0x7f0a0237;
    public static final int cancel_action = 0x7f0a023d;
    public static final int cancel_button = 0x7f0a023e;
    public static final int carryVelocity = 0x7f0a0301;
    public static final int center = 0x7f0a0315;
    /**
     * chain and chain2 happen to be adjacent values, 0x7f0a0320 and 0x7f0a0321.
     */
    public static final int chain = 0x7f0a0320;
    public static final int chain2 = 0x7f0a0321;
    public static final int checkbox = 0x7f0a0354;
    public static final int checked = 0x7f0a0355;
    /**
     * chip through chip3 are consecutive, 0x7f0a0356 to 0x7f0a0359. Here chip + n equals chipn for
     * n from 1 to 3, but only because no other name sorts between them. A name such as chip10
     * would sort right after chip1 and break that.
     */
    public static final int chip = 0x7f0a0356;
    public static final int chip1 = 0x7f0a0357;
    public static final int chip2 = 0x7f0a0358;
    public static final int chip3 = 0x7f0a0359;
    public static final int chip_group = 0x7f0a035a;
    public static final int chpKeyword = 0x7f0a035c;
    public static final int chronometer = 0x7f0a035d;
    public static final int circle_center = 0x7f0a0360;
    public static final int clBalloon = 0x7f0a0365;
    public static final int cl_content = 0x7f0a0392;
    public static final int clear_text = 0x7f0a03b7;
    public static final int clockwise = 0x7f0a03bb;
    public static final int closest = 0x7f0a03be;
    public static final int confirm_button = 0x7f0a03eb;
    public static final int constraint = 0x7f0a03fa;
    public static final int container = 0x7f0a040f;
    public static final int content = 0x7f0a0421;
    public static final int contentPanel = 0x7f0a0422;
    public static final int contiguous = 0x7f0a0424;
    public static final int continuousVelocity = 0x7f0a0425;
    public static final int coordinator = 0x7f0a0428;
    /**
     * cos (0x7f0a042a) and sin (0x7f0a0ef6) are far apart in value because each one's place
     * follows its own name, not any pairing of meaning.
     */
    public static final int cos = 0x7f0a042a;
    public static final int counterclockwise = 0x7f0a042c;
    public static final int cover_drawble = 0x7f0a042d;
    public static final int currentState = 0x7f0a042f;
    public static final int custom = 0x7f0a0430;
    public static final int customPanel = 0x7f0a0432;
    public static final int cut = 0x7f0a0445;
    public static final int cvFaqSearch = 0x7f0a0447;
    public static final int cv_line_bottom = 0x7f0a045d;
    public static final int cv_line_top = 0x7f0a045e;
    public static final int cv_need_evaluation = 0x7f0a0460;
    public static final int cv_rating_evalutaion = 0x7f0a0461;
    public static final int cv_recommend_evalutaion = 0x7f0a0462;
    public static final int dark = 0x7f0a046e;
    public static final int dataBinding = 0x7f0a0471;
    public static final int date_picker_actions = 0x7f0a047a;
    public static final int decelerate = 0x7f0a047e;
    public static final int decelerateAndComplete = 0x7f0a047f;
    public static final int decor_content_parent = 0x7f0a0480;
    public static final int default_activity_button = 0x7f0a0482;
    public static final int deltaRelative = 0x7f0a0489;
    public static final int description_terms_permission = 0x7f0a049f;
    public static final int design_bottom_sheet = 0x7f0a04a0;
    public static final int design_menu_item_action_area = 0x7f0a04a1;
    public static final int design_menu_item_action_area_stub = 0x7f0a04a2;
    public static final int design_menu_item_text = 0x7f0a04a3;
    public static final int design_navigation_view = 0x7f0a04a4;
    public static final int detailItem = 0x7f0a04a5;
    public static final int dialog_btn_close = 0x7f0a04c2;
    public static final int dialog_btn_confirmation = 0x7f0a04c3;
    public static final int dialog_button = 0x7f0a04c4;
    public static final int dialog_icon_image_view = 0x7f0a04c8;
    public static final int dialog_message = 0x7f0a04ca;
    public static final int dialog_msg_text_view = 0x7f0a04cb;
    public static final int dialog_title = 0x7f0a04d1;
    public static final int dialog_title_text_view = 0x7f0a04d2;
    public static final int disjoint = 0x7f0a04dd;
    public static final int dragAnticlockwise = 0x7f0a0500;
    public static final int dragClockwise = 0x7f0a0501;
    public static final int dragDown = 0x7f0a0502;
    public static final int dragEnd = 0x7f0a0503;
    public static final int dragLeft = 0x7f0a0504;
    public static final int dragRight = 0x7f0a0505;
    public static final int dragStart = 0x7f0a0506;
    public static final int dragUp = 0x7f0a0507;
    public static final int drop_down_list = 0x7f0a0509;
    public static final int dropdown_menu = 0x7f0a050b;
    public static final int easeIn = 0x7f0a0515;
    public static final int easeInOut = 0x7f0a0516;
    public static final int easeOut = 0x7f0a0517;
    public static final int east = 0x7f0a0518;
    public static final int edit_chat_message = 0x7f0a051e;
    public static final int edit_query = 0x7f0a051f;
    public static final int elastic = 0x7f0a0527;
    public static final int email_edittext = 0x7f0a052b;
    public static final int end = 0x7f0a0534;
    public static final int endToStart = 0x7f0a0536;
    public static final int end_padder = 0x7f0a0537;
    public static final int expand_activities_button = 0x7f0a05c8;
    public static final int expanded_menu = 0x7f0a05ca;
    public static final int fade = 0x7f0a05cb;
    /**
     * The three detail state ids are consecutive (0x7f0a05d2 to 0x7f0a05d4) and come before the
     * three home state ids (0x7f0a05d5 to 0x7f0a05d7), because "Detail" sorts before "Home".
     */
    public static final int faqDetailEmptyState = 0x7f0a05d2;
    public static final int faqDetailErrorState = 0x7f0a05d3;
    public static final int faqDetailLoading = 0x7f0a05d4;
    public static final int faqHomeEmptyState = 0x7f0a05d5;
    public static final int faqHomeErrorState = 0x7f0a05d6;
    public static final int faqHomeLoading = 0x7f0a05d7;
    public static final int faq_answer_toolbar = 0x7f0a05d9;
    public static final int faq_detail_arrow = 0x7f0a05da;
    public static final int faq_detail_recycler = 0x7f0a05db;
    public static final int faq_detail_spinner = 0x7f0a05dc;
    public static final int faq_detail_toolbar = 0x7f0a05dd;
    public static final int faq_home_header = 0x7f0a05de;
    public static final int faq_home_recycleview = 0x7f0a05df;
    public static final int faq_home_search_view = 0x7f0a05e0;
    public static final int faq_home_toolbar = 0x7f0a05e1;
    public static final int faq_search_icon_view = 0x7f0a05e3;
    public static final int faq_search_view = 0x7f0a05e4;
    public static final int fill = 0x7f0a05e5;
    public static final int filled = 0x7f0a05e8;
    public static final int fixed = 0x7f0a060f;
    public static final int flHeaderBack = 0x7f0a0612;
    public static final int flHeaderClose = 0x7f0a0613;
    public static final int flip = 0x7f0a061d;
    public static final int floating = 0x7f0a061f;
    public static final int forever = 0x7f0a0622;
    public static final int fragment_container_view_tag = 0x7f0a0667;
    public static final int frost = 0x7f0a0686;
    public static final int ghost_view = 0x7f0a0693;
    public static final int ghost_view_holder = 0x7f0a0694;
    /**
     * glEnd is 0x7f0a0695 and glStart is 0x7f0a0697. The value between them belongs to no constant
     * in this list, so even paired names can have a gap.
     */
    public static final int glEnd = 0x7f0a0695;
    public static final int glStart = 0x7f0a0697;
    public static final int glide_custom_view_target_tag = 0x7f0a069f;
    public static final int gone = 0x7f0a06a0;
    public static final int gradiente_drawable = 0x7f0a06ae;
    public static final int group_divider = 0x7f0a06b8;
    public static final int guideline = 0x7f0a06e6;
    public static final int guideline_center = 0x7f0a06ec;
    public static final int hardware = 0x7f0a06f5;
    public static final int header_icon = 0x7f0a06fe;
    public static final int header_icon_status = 0x7f0a06ff;
    public static final int header_title = 0x7f0a0705;
    public static final int hgl_dialog1 = 0x7f0a0706;
    public static final int hgl_dialog2 = 0x7f0a0707;
    public static final int home = 0x7f0a070d;
    public static final int honorRequest = 0x7f0a0719;
    public static final int horizontal_only = 0x7f0a071d;
    public static final int hub_dialog_progress = 0x7f0a0733;
    public static final int ibCopyBar = 0x7f0a07ac;
    public static final int ibCopyQr = 0x7f0a07ad;
    public static final int icon = 0x7f0a07c7;
    public static final int icon_group = 0x7f0a07cd;
    public static final int icon_only = 0x7f0a07d0;
    public static final int icon_sms = 0x7f0a07d2;
    public static final int icon_whatsapp = 0x7f0a07d5;
    public static final int ignore = 0x7f0a07d8;
    public static final int ignoreRequest = 0x7f0a07d9;
    public static final int image = 0x7f0a07de;
    public static final int imgPlayAudio = 0x7f0a081e;
    public static final int immediateStop = 0x7f0a0851;
    public static final int included = 0x7f0a08e7;
    public static final int info = 0x7f0a08f1;
    public static final int invisible = 0x7f0a08fb;
    public static final int inward = 0x7f0a08ff;
    public static final int italic = 0x7f0a0902;
    public static final int item_touch_helper_previous_elevation = 0x7f0a0935;
    public static final int ivBalloon = 0x7f0a0940;
    public static final int ivBalloonQR = 0x7f0a0941;
    public static final int ivDownloadIcon = 0x7f0a0946;
    public static final int ivFaqImageError = 0x7f0a0948;
    public static final int ivIcon = 0x7f0a0949;
    public static final int ivSupportIcon = 0x7f0a0952;
    public static final int ivSupportIconQR = 0x7f0a0953;
    public static final int iv_close = 0x7f0a0973;
    public static final int iv_search = 0x7f0a09a5;
    public static final int iv_topic = 0x7f0a09af;
    public static final int jumpToEnd = 0x7f0a09b3;
    public static final int jumpToStart = 0x7f0a09b4;
    public static final int labeled = 0x7f0a09dd;
    public static final int layout = 0x7f0a09e9;
    public static final int left = 0x7f0a0a21;
    public static final int leftToRight = 0x7f0a0a22;
    public static final int lienarLayoutTextContainer = 0x7f0a0a24;
    public static final int light = 0x7f0a0a25;
    public static final int line1 = 0x7f0a0a27;
    public static final int line3 = 0x7f0a0a29;
    public static final int linear = 0x7f0a0a3a;
    public static final int linearLayout_email_input = 0x7f0a0a59;
    public static final int listMode = 0x7f0a0a76;
    public static final int list_item = 0x7f0a0a7b;
    public static final int llBalloon = 0x7f0a0a7e;
    public static final int llSpinnerFaq = 0x7f0a0a90;
    public static final int ll_bottom_sheet = 0x7f0a0aa0;
    public static final int ll_unlimited_services_tooltip_container = 0x7f0a0b01;
    public static final int logout_text_container = 0x7f0a0b29;
    public static final int lottie_layer_name = 0x7f0a0b2c;
    public static final int lvChatLoading = 0x7f0a0b30;
    /**
     * These two names share a prefix and hold adjacent values, 0x7f0a0b4e and 0x7f0a0b4f. The
     * longer name comes second because a prefix sorts before any longer name that starts with it.
     */
    public static final int markwon_drawables_scheduler = 0x7f0a0b4e;
    public static final int markwon_drawables_scheduler_last_text_hashcode = 0x7f0a0b4f;
    public static final int masked = 0x7f0a0b50;
    public static final int match_constraint = 0x7f0a0b51;
    /**
     * match_parent (0x7f0a0b53) and the wrap_content entries further down are separate ints in
     * this list. Code that reads them gets exactly these values and nothing else.
     */
    public static final int match_parent = 0x7f0a0b53;
    public static final int material_clock_display = 0x7f0a0b55;
    public static final int material_clock_face = 0x7f0a0b56;
    public static final int material_clock_hand = 0x7f0a0b57;
    public static final int material_clock_period_am_button = 0x7f0a0b58;
    public static final int material_clock_period_pm_button = 0x7f0a0b59;
    public static final int material_clock_period_toggle = 0x7f0a0b5a;
    public static final int material_hour_text_input = 0x7f0a0b5b;
    public static final int material_hour_tv = 0x7f0a0b5c;
    public static final int material_label = 0x7f0a0b5d;
    public static final int material_minute_text_input = 0x7f0a0b5e;
    public static final int material_minute_tv = 0x7f0a0b5f;
    public static final int material_textinput_timepicker = 0x7f0a0b60;
    public static final int material_timepicker_cancel_button = 0x7f0a0b61;
    public static final int material_timepicker_container = 0x7f0a0b62;
    public static final int material_timepicker_edit_text = 0x7f0a0b63;
    public static final int material_timepicker_mode_button = 0x7f0a0b64;
    public static final int material_timepicker_ok_button = 0x7f0a0b65;
    public static final int material_timepicker_view = 0x7f0a0b66;
    public static final int material_value_index = 0x7f0a0b67;
    public static final int media_actions = 0x7f0a0b6a;
    public static final int message = 0x7f0a0b99;
    public static final int message_subtext = 0x7f0a0b9f;
    public static final int middle = 0x7f0a0ba9;
    public static final int mini = 0x7f0a0bae;
    public static final int month_grid = 0x7f0a0bb5;
    public static final int month_navigation_bar = 0x7f0a0bb6;
    public static final int month_navigation_fragment_toggle = 0x7f0a0bb7;
    public static final int month_navigation_next = 0x7f0a0bb8;
    public static final int month_navigation_previous = 0x7f0a0bb9;
    public static final int month_title = 0x7f0a0bba;
    public static final int motion_base = 0x7f0a0bbc;
    public static final int mtrl_anchor_parent = 0x7f0a0bbe;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a0bbf;
    public static final int mtrl_calendar_days_of_week = 0x7f0a0bc0;
    public static final int mtrl_calendar_frame = 0x7f0a0bc1;
    public static final int mtrl_calendar_main_pane = 0x7f0a0bc2;
    public static final int mtrl_calendar_months = 0x7f0a0bc3;
    public static final int mtrl_calendar_selection_frame = 0x7f0a0bc4;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a0bc5;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0bc6;
    public static final int mtrl_card_checked_layer_id = 0x7f0a0bc7;
    public static final int mtrl_child_content_container = 0x7f0a0bc8;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0bc9;
    public static final int mtrl_motion_snapshot_view = 0x7f0a0bca;
    public static final int mtrl_picker_fullscreen = 0x7f0a0bcb;
    public static final int mtrl_picker_header = 0x7f0a0bcc;
    public static final int mtrl_picker_header_selection_text = 0x7f0a0bcd;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0bce;
    public static final int mtrl_picker_header_toggle = 0x7f0a0bcf;
    public static final int mtrl_picker_text_input_date = 0x7f0a0bd0;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a0bd1;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a0bd2;
    public static final int mtrl_picker_title_text = 0x7f0a0bd3;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a0bd4;
    public static final int multiply = 0x7f0a0bd6;
    /**
     * Several names end in _tag. Any of these values used as a key for View.setTag(int, Object)
     * passes that method's check on the key's top byte, since that byte here is 0x7f.
     */
    public static final int nav_controller_view_tag = 0x7f0a0be5;
    public static final int nav_host_fragment_container = 0x7f0a0bec;
    public static final int navigation_header_container = 0x7f0a0bf8;
    public static final int neverCompleteToEnd = 0x7f0a0bfe;
    public static final int neverCompleteToStart = 0x7f0a0bff;
    public static final int noState = 0x7f0a0c05;
    public static final int none = 0x7f0a0c0c;
    public static final int normal = 0x7f0a0c0d;
    /**
     * north, with east, south and west, is placed by its name. The four direction values
     * (0x7f0a0518, 0x7f0a0c0e, 0x7f0a0f0c, 0x7f0a153a) have no fixed spacing and cannot be stepped
     * through by arithmetic.
     */
    public static final int north = 0x7f0a0c0e;
    public static final int notification_background = 0x7f0a0c0f;
    public static final int notification_main_column = 0x7f0a0c1c;
    public static final int notification_main_column_container = 0x7f0a0c1d;
    public static final int off = 0x7f0a0c47;
    public static final int on = 0x7f0a0c7f;
    public static final int onAttachStateChangeListener = 0x7f0a0c80;
    public static final int onDateChanged = 0x7f0a0c81;
    public static final int online_bill_first_divider = 0x7f0a0c8e;
    public static final int outline = 0x7f0a0c9a;
    public static final int outward = 0x7f0a0c9b;
    public static final int overshoot = 0x7f0a0ca0;
    public static final int packed = 0x7f0a0cad;
    public static final int parallax = 0x7f0a0cb0;
    public static final int parent = 0x7f0a0cb1;
    public static final int parentPanel = 0x7f0a0cb3;
    public static final int parentRelative = 0x7f0a0cb4;
    public static final int parent_matrix = 0x7f0a0cb5;
    public static final int password_toggle = 0x7f0a0cb7;
    public static final int path = 0x7f0a0cb8;
    public static final int pathRelative = 0x7f0a0cb9;
    public static final int pbDownload = 0x7f0a0ccc;
    public static final int percent = 0x7f0a0ce1;
    public static final int pin = 0x7f0a0cfc;
    public static final int position = 0x7f0a0d14;
    public static final int postLayout = 0x7f0a0d16;
    public static final int progress = 0x7f0a0d24;
    public static final int progress_circular = 0x7f0a0d48;
    public static final int progress_horizontal = 0x7f0a0d49;
    public static final int progressbar_evaluation = 0x7f0a0d51;
    public static final int progresshape = 0x7f0a0d53;
    public static final int protocalMessage = 0x7f0a0d58;
    public static final int radio = 0x7f0a0d60;
    public static final int rating_evalutaion = 0x7f0a0d67;
    public static final int rectangles = 0x7f0a0d7f;
    public static final int restart = 0x7f0a0dba;
    public static final int reverse = 0x7f0a0dbb;
    public static final int reverseSawtooth = 0x7f0a0dbc;
    public static final int right = 0x7f0a0dbf;
    public static final int rightToLeft = 0x7f0a0dc0;
    public static final int right_icon = 0x7f0a0dc1;
    public static final int right_side = 0x7f0a0dc2;
    public static final int rl_app_loading = 0x7f0a0dd1;
    public static final int rl_app_loading_blue = 0x7f0a0dd2;
    public static final int rl_dialog_father = 0x7f0a0de5;
    public static final int rl_icon_header = 0x7f0a0dec;
    public static final int rl_invalidate_data = 0x7f0a0def;
    public static final int rounded = 0x7f0a0e1f;
    /**
     * Ids of this kind are plain int keys, and equal ints compare as the same key. Each new
     * constant must therefore take a value that no other name here uses.
     */
    public static final int row_index_key = 0x7f0a0e21;
    public static final int rvChatList = 0x7f0a0e25;
    public static final int rvSearchList = 0x7f0a0e2a;
    public static final int save_non_transition_alpha = 0x7f0a0e67;
    public static final int save_overlay_view = 0x7f0a0e68;
    public static final int sawtooth = 0x7f0a0e69;
    public static final int scale = 0x7f0a0e6d;
    public static final int screen = 0x7f0a0e6e;
    public static final int scrollIndicatorDown = 0x7f0a0e70;
    public static final int scrollIndicatorUp = 0x7f0a0e71;
    public static final int scrollView = 0x7f0a0e72;
    public static final int scrollable = 0x7f0a0e7c;
    public static final int search_badge = 0x7f0a0e7e;
    public static final int search_bar = 0x7f0a0e7f;
    public static final int search_button = 0x7f0a0e80;
    public static final int search_close_btn = 0x7f0a0e81;
    public static final int search_edit_frame = 0x7f0a0e82;
    public static final int search_go_btn = 0x7f0a0e83;
    public static final int search_mag_icon = 0x7f0a0e85;
    public static final int search_plate = 0x7f0a0e87;
    public static final int search_src_text = 0x7f0a0e8a;
    public static final int search_voice_btn = 0x7f0a0e8b;
    public static final int seek = 0x7f0a0ea1;
    public static final int select_dialog_listview = 0x7f0a0ea6;
    public static final int selected = 0x7f0a0ea8;
    public static final int selection_type = 0x7f0a0eab;
    public static final int sharedValueSet = 0x7f0a0ecb;
    public static final int sharedValueUnset = 0x7f0a0ecc;
    public static final int shortcut = 0x7f0a0eec;
    /**
     * Two constants sharing one value would make any switch that lists both fail to compile with a
     * duplicate case label. This is another reason to keep new values distinct.
     */
    public static final int sin = 0x7f0a0ef6;
    public static final int skipped = 0x7f0a0ef9;
    public static final int slide = 0x7f0a0f02;
    public static final int snackbar_action = 0x7f0a0f07;
    public static final int snackbar_text = 0x7f0a0f08;
    public static final int software = 0x7f0a0f0b;
    public static final int south = 0x7f0a0f0c;
    public static final int spacer = 0x7f0a0f14;
    public static final int special_effects_controller_view_tag = 0x7f0a0f37;
    public static final int spline = 0x7f0a0f42;
    public static final int split_action_bar = 0x7f0a0f43;
    public static final int spread = 0x7f0a0f4a;
    public static final int spread_inside = 0x7f0a0f4b;
    public static final int spring = 0x7f0a0f4c;
    public static final int square = 0x7f0a0f4d;
    public static final int src_atop = 0x7f0a0f4f;
    public static final int src_in = 0x7f0a0f50;
    public static final int src_over = 0x7f0a0f51;
    public static final int standard = 0x7f0a0f53;
    public static final int start = 0x7f0a0f55;
    public static final int startHorizontal = 0x7f0a0f56;
    public static final int startToEnd = 0x7f0a0f57;
    public static final int startVertical = 0x7f0a0f58;
    public static final int staticLayout = 0x7f0a0f5c;
    public static final int staticPostLayout = 0x7f0a0f5d;
    public static final int status_bar_latest_event_content = 0x7f0a0f5f;
    public static final int stop = 0x7f0a0f61;
    public static final int stretch = 0x7f0a0f66;
    public static final int submenuarrow = 0x7f0a0f6c;
    public static final int submit_area = 0x7f0a0f6d;
    public static final int sv_terms_permission = 0x7f0a0f7b;
    public static final int tabMode = 0x7f0a0f83;
    /**
     * The tag_ group runs from 0x7f0a0f8d to 0x7f0a0f99 with no gap, thirteen names for thirteen
     * values, again in text order of the part after "tag_".
     */
    public static final int tag_accessibility_actions = 0x7f0a0f8d;
    public static final int tag_accessibility_clickable_spans = 0x7f0a0f8e;
    public static final int tag_accessibility_heading = 0x7f0a0f8f;
    public static final int tag_accessibility_pane_title = 0x7f0a0f90;
    public static final int tag_on_apply_window_listener = 0x7f0a0f91;
    public static final int tag_on_receive_content_listener = 0x7f0a0f92;
    public static final int tag_on_receive_content_mime_types = 0x7f0a0f93;
    public static final int tag_screen_reader_focusable = 0x7f0a0f94;
    public static final int tag_state_description = 0x7f0a0f95;
    public static final int tag_transition_group = 0x7f0a0f96;
    public static final int tag_unhandled_key_event_manager = 0x7f0a0f97;
    public static final int tag_unhandled_key_listeners = 0x7f0a0f98;
    public static final int tag_window_insets_animation_callback = 0x7f0a0f99;
    public static final int test_checkbox_android_button_tint = 0x7f0a0fb0;
    public static final int test_checkbox_app_button_tint = 0x7f0a0fb1;
    public static final int test_radiobutton_android_button_tint = 0x7f0a0fb2;
    public static final int test_radiobutton_app_button_tint = 0x7f0a0fb3;
    public static final int text = 0x7f0a0fb4;
    public static final int text2 = 0x7f0a0fb6;
    public static final int textSpacerNoButtons = 0x7f0a0fc9;
    public static final int textSpacerNoTitle = 0x7f0a0fca;
    public static final int textWatcher = 0x7f0a0ffe;
    public static final int text_input_end_icon = 0x7f0a100d;
    public static final int text_input_error_icon = 0x7f0a100e;
    public static final int text_input_search_view = 0x7f0a1010;
    public static final int text_input_start_icon = 0x7f0a1011;
    public static final int textinput_counter = 0x7f0a1056;
    public static final int textinput_error = 0x7f0a1057;
    public static final int textinput_helper_text = 0x7f0a1058;
    public static final int textinput_placeholder = 0x7f0a1059;
    public static final int textinput_prefix_text = 0x7f0a105a;
    public static final int textinput_suffix_text = 0x7f0a105b;
    public static final int time = 0x7f0a106f;
    public static final int title = 0x7f0a1071;
    public static final int titleDividerNoCustom = 0x7f0a1072;
    public static final int title_message_evalutaion = 0x7f0a1082;
    public static final int title_need_evaluation = 0x7f0a1083;
    public static final int title_rating_evalutaion = 0x7f0a108a;
    public static final int title_recommend_evalutaion = 0x7f0a108d;
    public static final int title_template = 0x7f0a1095;
    public static final int title_terms_permission = 0x7f0a1096;
    public static final int toast_image_text = 0x7f0a10a1;
    public static final int toast_linear = 0x7f0a10a3;
    public static final int toast_simple_text = 0x7f0a10a5;
    public static final int toolbar = 0x7f0a10ae;
    public static final int toolbarFaqSearch = 0x7f0a10b0;
    public static final int toolbar_tim = 0x7f0a10c6;
    public static final int toolbar_title = 0x7f0a10c7;
    public static final int tooltip_digital_message = 0x7f0a10d1;
    public static final int tooltip_message = 0x7f0a10d2;
    public static final int tooltip_message_config_limit = 0x7f0a10d3;
    public static final int top = 0x7f0a10dc;
    public static final int topPanel = 0x7f0a10de;
    public static final int topic_item = 0x7f0a10e3;
    public static final int touch_outside = 0x7f0a10ed;
    public static final int transition_current_scene = 0x7f0a10fe;
    public static final int transition_layout_save = 0x7f0a10ff;
    public static final int transition_position = 0x7f0a1100;
    public static final int transition_scene_layoutid_cache = 0x7f0a1101;
    public static final int transition_transform = 0x7f0a1102;
    public static final int triangle = 0x7f0a1103;
    public static final int tvChatTime = 0x7f0a1114;
    public static final int tvChatTimeAudio = 0x7f0a1115;
    public static final int tvChatTimeQR = 0x7f0a1116;
    public static final int tvCopy = 0x7f0a111a;
    public static final int tvDateTime = 0x7f0a1120;
    public static final int tvFaqBodyError = 0x7f0a1126;
    public static final int tvFaqOpsError = 0x7f0a1127;
    public static final int tvFaqSadFace = 0x7f0a1128;
    public static final int tvFaqTryAgain = 0x7f0a1129;
    public static final int tvHeaderTitle = 0x7f0a1139;
    public static final int tvInfoLabel = 0x7f0a113b;
    public static final int tvInfoValue = 0x7f0a113c;
    public static final int tvItemDescription = 0x7f0a113f;
    public static final int tvItemFaqDoubtBody = 0x7f0a1140;
    public static final int tvItemFaqDoubtTextBottom = 0x7f0a1141;
    public static final int tvItemFaqDoubtTitle = 0x7f0a1142;
    public static final int tvItemTitle = 0x7f0a1143;
    public static final int tvMessage = 0x7f0a114f;
    public static final int tvMessageQR = 0x7f0a1155;
    public static final int tvName = 0x7f0a1158;
    public static final int tvSpinnerItem = 0x7f0a1180;
    public static final int tvSpinnerLabel = 0x7f0a1181;
    public static final int tvTimerAudio = 0x7f0a118f;
    public static final int tvTopicTitle = 0x7f0a1191;
    public static final int tvWarning = 0x7f0a11a2;
    /**
     * The tv_ names mirror the block_ names but with a different offset per pair, so no constant
     * offset maps one onto the other. For example, tv_first − block_first = 0x7f0a1263 −
     * 0x7f0a0164 = 0x10FF, while tv_eight − block_eight = 0x7f0a124f − 0x7f0a0162 = 0x10ED.
     */
    public static final int tv_eight = 0x7f0a124f;
    public static final int tv_fifth = 0x7f0a125c;
    public static final int tv_first = 0x7f0a1263;
    public static final int tv_fourth = 0x7f0a1268;
    public static final int tv_nineth = 0x7f0a12cb;
    /**
     * tv_secound is 0x7f0a131d, well above tv_first, because "secound" sorts after "nineth" and
     * "fourth".
     */
    public static final int tv_secound = 0x7f0a131d;
    public static final int tv_seventh = 0x7f0a132e;
    public static final int tv_sixth = 0x7f0a1331;
    public static final int tv_tenth = 0x7f0a1343;
    public static final int tv_third = 0x7f0a1349;
    public static final int tv_topic = 0x7f0a135a;
    /**
     * tv_zero ends its group at 0x7f0a1371 for the same text-order reason as block_zero.
     */
    public static final int tv_zero = 0x7f0a1371;
    public static final int txt_sms = 0x7f0a1403;
    public static final int txt_title_send_message = 0x7f0a1409;
    public static final int txt_whatsapp = 0x7f0a140c;
    public static final int unchecked = 0x7f0a140f;
    public static final int uniform = 0x7f0a1410;
    public static final int unlabeled = 0x7f0a1411;
    public static final int up = 0x7f0a1415;
    public static final int vertical_only = 0x7f0a1438;
    public static final int view_disable = 0x7f0a14b9;
    public static final int view_offset_helper = 0x7f0a14e0;
    public static final int view_transition = 0x7f0a1505;
    public static final int view_tree_lifecycle_owner = 0x7f0a1506;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a1508;
    public static final int view_tree_view_model_store_owner = 0x7f0a1509;
    public static final int visibility_email_hint = 0x7f0a1511;
    public static final int visible = 0x7f0a1515;
    public static final int visible_removing_fragment_view_tag = 0x7f0a1516;
    public static final int west = 0x7f0a153a;
    public static final int wide = 0x7f0a153e;
    public static final int withinBounds = 0x7f0a1540;
    /**
     * The wrap names show prefix ordering again: wrap 0x7f0a1541, then wrap_content 0x7f0a1542,
     * then wrap_content_constrained 0x7f0a1543. Each longer name sorts just after the one it
     * extends.
     */
    public static final int wrap = 0x7f0a1541;
    public static final int wrap_content = 0x7f0a1542;
    public static final int wrap_content_constrained = 0x7f0a1543;
    public static final int x_left = 0x7f0a154e;
    public static final int x_right = 0x7f0a154f;
    /**
     * The list ends at 0x7f0a1551, which is still below 0x80000000, so the value is positive as a
     * Java int. A literal with a leading hex digit of 8 or more would be negative when stored in
     * an int.
     */
    public static final int zero_corner_chip = 0x7f0a1551;
}
