/*
 * Republishes 836 int values under the same names they have as members of R.id, so callers can
 * reach them through ViewIds. The class holds no logic. Each field is set once, when ViewIds is
 * initialized, by reading the R.id member of identical spelling. No field reads another, so
 * declaration order never changes a value. If those R.id members are compile-time constants, these
 * fields are constants too, and javac copies their values into each calling class, which must then
 * be recompiled when R.id changes. Otherwise each value is a snapshot taken at initialization, and
 * a later change to a non-final R.id member is not seen here.
 */
package app.res.drawable;

/**
 * Declared final so no subclass can add or hide entries. No constructor is written, so Java
 * supplies a public no-argument one. An instance holds nothing, because every member is static and
 * callers read the values as ViewIds.name.
 */
public final class ViewIds {
    /**
     * Keep each new entry's field name identical to the R.id member it reads. Every line here
     * pairs them one to one and there is no other mapping, so a mismatch would still compile but
     * expose one value under another name. These first six entries sit above the ordered run that
     * starts with BOTTOM_END.
     */
    public static final int ic_warning_cancellation = R.id.ic_warning_cancellation;
    /**
     * If moved into the ordered run, btnReturn would go between browser_actions_menu_view and
     * btn_bottom_sheet. "br" sorts before "bt" because 'r' (114) is below 't' (116), and 'R' (82)
     * is below '_' (95).
     */
    public static final int btnReturn = R.id.btnReturn;
    /**
     * In the ordered run, address_include, address_text and address_title would follow add. "add"
     * is a prefix of "address", so the shorter name comes first; then 'i' sorts before 't', and
     * "tex" before "tit".
     */
    public static final int address_title = R.id.address_title;
    public static final int address_text = R.id.address_text;
    /**
     * adicional_title and adicional_text would fall after the address entries and before
     * adjust_height, since "adi" sorts before "adj" ('i' 105 is below 'j' 106).
     */
    public static final int adicional_title = R.id.adicional_title;
    public static final int adicional_text = R.id.adicional_text;
    /**
     * From here the entries are mostly in case-sensitive ordinal order, comparing character codes
     * left to right with a shorter prefix first. That is why the uppercase names BOTTOM_END
     * through TOP_START lead: every uppercase letter (65 to 90) is below every lowercase one (97
     * to 122).
     */
    public static final int BOTTOM_END = R.id.BOTTOM_END;
    public static final int BOTTOM_START = R.id.BOTTOM_START;
    /**
     * Class initialization evaluates all these initializers in one pass. If reading any R.id
     * member throws during that pass, ViewIds stays unusable for the rest of the run: the first
     * access fails, and every later access throws NoClassDefFoundError.
     */
    public static final int NO_DEBUG = R.id.NO_DEBUG;
    public static final int SHOW_ALL = R.id.SHOW_ALL;
    public static final int SHOW_PATH = R.id.SHOW_PATH;
    public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;
    public static final int TOP_END = R.id.TOP_END;
    public static final int TOP_START = R.id.TOP_START;
    /**
     * accelerate is the first lowercase entry, since 'a' (97) is above 'T' (84), the first letter
     * of TOP_START just before it.
     */
    public static final int accelerate = R.id.accelerate;
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * There are 32 custom-action entries, with every suffix from 0 through 31 present, laid out in
     * string order rather than numeric order. After _1 come _10 to _19; _2 follows _19 because '1'
     * (49) is below '2' (50), and _3 then _30 and _31 come before _4.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * action0, actionDown, actionDownUp, actionUp and action_bar are ordered by the character
     * after "action": '0' (48), 'D' (68), 'U' (85), '_' (95). actionDownUp follows actionDown
     * because a name that is a prefix of another sorts first.
     */
    public static final int action0 = R.id.action0;
    public static final int actionDown = R.id.actionDown;
    public static final int actionDownUp = R.id.actionDownUp;
    public static final int actionUp = R.id.actionUp;
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    /**
     * Each name containing "_to_" is one opaque value here. This class stores no link between it
     * and entries such as cancelRequestFragment or defaultFragment that share part of its
     * spelling.
     */
    public static final int action_cancelRequestFragment_to_defaultFragment = R.id.action_cancelRequestFragment_to_defaultFragment;
    public static final int action_cancelTypeFragment_to_errorFragment = R.id.action_cancelTypeFragment_to_errorFragment;
    public static final int action_cancelTypeFragment_to_protocolFragment = R.id.action_cancelTypeFragment_to_protocolFragment;
    public static final int action_cancellationFragment_to_cancelRequest = R.id.action_cancellationFragment_to_cancelRequest;
    public static final int action_cancellationFragment_to_defaultFragment = R.id.action_cancellationFragment_to_defaultFragment;
    public static final int action_cancellationFragment_to_documentFragment = R.id.action_cancellationFragment_to_documentFragment;
    public static final int action_cancellationFragment_to_errorFragment = R.id.action_cancellationFragment_to_errorFragment;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_documentFragment_to_errorFragment = R.id.action_documentFragment_to_errorFragment;
    public static final int action_documentFragment_to_informationListFragment = R.id.action_documentFragment_to_informationListFragment;
    public static final int action_image = R.id.action_image;
    public static final int action_informationListFragment_to_cancelTypeFragment = R.id.action_informationListFragment_to_cancelTypeFragment;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_protocolFragment_to_defaultFragment = R.id.action_protocolFragment_to_defaultFragment;
    public static final int action_protocolFragment_to_errorFragment = R.id.action_protocolFragment_to_errorFragment;
    public static final int action_text = R.id.action_text;
    /**
     * actions comes after action_text rather than beside action0, because its seventh character
     * 's' (115) is above '_' (95).
     */
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int activity_web_view_toolbar = R.id.activity_web_view_toolbar;
    public static final int activity_web_view_wv = R.id.activity_web_view_wv;
    public static final int add = R.id.add;
    public static final int address_include = R.id.address_include;
    public static final int adjust_height = R.id.adjust_height;
    public static final int adjust_width = R.id.adjust_width;
    public static final int alertTitle = R.id.alertTitle;
    public static final int aligned = R.id.aligned;
    /**
     * all, auto, add and similar one-word names are ordinary fields like the rest. Being short
     * gives them no special handling, and the same one-to-one name rule applies.
     */
    public static final int all = R.id.all;
    public static final int allStates = R.id.allStates;
    public static final int androidx_window_activity_scope = R.id.androidx_window_activity_scope;
    public static final int animateToEnd = R.id.animateToEnd;
    public static final int animateToStart = R.id.animateToStart;
    public static final int antiClockwise = R.id.antiClockwise;
    public static final int anticipate = R.id.anticipate;
    public static final int appDialogTextview = R.id.appDialogTextview;
    public static final int arc = R.id.arc;
    public static final int arrow_image = R.id.arrow_image;
    public static final int arrow_item = R.id.arrow_item;
    public static final int arrow_record_protocol_item = R.id.arrow_record_protocol_item;
    public static final int asConfigured = R.id.asConfigured;
    public static final int async = R.id.async;
    public static final int auto = R.id.auto;
    public static final int autoComplete = R.id.autoComplete;
    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;
    public static final int autoCompleteToStart = R.id.autoCompleteToStart;
    public static final int automatic = R.id.automatic;
    public static final int background = R.id.background;
    public static final int bar_card_banner = R.id.bar_card_banner;
    public static final int barrier = R.id.barrier;
    public static final int base_constraint = R.id.base_constraint;
    public static final int base_toolbar = R.id.base_toolbar;
    public static final int baseline = R.id.baseline;
    public static final int bestChoice = R.id.bestChoice;
    /**
     * Eleven block_ entries, zero through tenth, are kept with the exact spelling of their R.id
     * members (block_secound, block_nineth, block_eight). They are in alphabetical order, not the
     * order their words suggest: block_eight is first, block_zero last, and "fifth" precedes
     * "first" because 'f' is below 'r'.
     */
    public static final int block_eight = R.id.block_eight;
    public static final int block_fifth = R.id.block_fifth;
    public static final int block_first = R.id.block_first;
    public static final int block_fourth = R.id.block_fourth;
    public static final int block_nineth = R.id.block_nineth;
    public static final int block_secound = R.id.block_secound;
    public static final int block_seventh = R.id.block_seventh;
    public static final int block_sixth = R.id.block_sixth;
    public static final int block_tenth = R.id.block_tenth;
    public static final int block_third = R.id.block_third;
    public static final int block_zero = R.id.block_zero;
    public static final int blocking = R.id.blocking;
    public static final int blue = R.id.blue;
    public static final int blue_border = R.id.blue_border;
    public static final int bottom = R.id.bottom;
    public static final int bottom_sheet_progress_bar = R.id.bottom_sheet_progress_bar;
    public static final int bottom_sheet_progress_bar_downgrade = R.id.bottom_sheet_progress_bar_downgrade;
    public static final int bounce = R.id.bounce;
    public static final int box_card_banner = R.id.box_card_banner;
    public static final int browser_actions_header_text = R.id.browser_actions_header_text;
    public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;
    public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;
    public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;
    public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;
    public static final int btn_bottom_sheet = R.id.btn_bottom_sheet;
    public static final int btn_bottom_sheet_downgrade = R.id.btn_bottom_sheet_downgrade;
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int btn_confirm = R.id.btn_confirm;
    public static final int btn_custom_error_blue_big_size = R.id.btn_custom_error_blue_big_size;
    public static final int btn_custom_error_blue_half_size = R.id.btn_custom_error_blue_half_size;
    public static final int btn_custom_error_white_big_size = R.id.btn_custom_error_white_big_size;
    public static final int btn_custom_error_white_half_size = R.id.btn_custom_error_white_half_size;
    public static final int btn_ok_terms_permission = R.id.btn_ok_terms_permission;
    public static final int btn_send_sms = R.id.btn_send_sms;
    public static final int btn_send_whatsapp = R.id.btn_send_whatsapp;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int button_alert_banner = R.id.button_alert_banner;
    public static final int button_card_banner = R.id.button_card_banner;
    public static final int button_evaluation = R.id.button_evaluation;
    public static final int button_no_need_evaluation = R.id.button_no_need_evaluation;
    public static final int button_yes_need_evaluation = R.id.button_yes_need_evaluation;
    public static final int calendar = R.id.calendar;
    public static final int callMeasure = R.id.callMeasure;
    /**
     * Only if the R.id member is a compile-time constant can a field such as cancelRequestFragment
     * serve as a switch case label elsewhere. Otherwise such a label fails to compile, and callers
     * need if-else comparisons instead.
     */
    public static final int cancelRequestFragment = R.id.cancelRequestFragment;
    public static final int cancelTypeFragment = R.id.cancelTypeFragment;
    public static final int cancel_action = R.id.cancel_action;
    public static final int cancel_button = R.id.cancel_button;
    public static final int cancel_title = R.id.cancel_title;
    public static final int cancel_type_container = R.id.cancel_type_container;
    public static final int cancel_type_spinner = R.id.cancel_type_spinner;
    public static final int cancellationFragment = R.id.cancellationFragment;
    public static final int cancellation_flipper = R.id.cancellation_flipper;
    public static final int carryVelocity = R.id.carryVelocity;
    public static final int center = R.id.center;
    public static final int centerCrop = R.id.centerCrop;
    public static final int centerInside = R.id.centerInside;
    public static final int center_horizontal = R.id.center_horizontal;
    public static final int center_vertical = R.id.center_vertical;
    public static final int cep_text = R.id.cep_text;
    public static final int cep_title = R.id.cep_title;
    public static final int chain = R.id.chain;
    /**
     * chain precedes chain2 because it is a prefix of it. The same rule puts chip before chip1.
     */
    public static final int chain2 = R.id.chain2;
    public static final int checkbox = R.id.checkbox;
    public static final int checked = R.id.checked;
    /**
     * chip, chip1, chip2, chip3, chip_group: digits '1' to '3' (49 to 51) sort below '_' (95).
     * chpKeyword then follows because "chp" is above "chi".
     */
    public static final int chip = R.id.chip;
    public static final int chip1 = R.id.chip1;
    public static final int chip2 = R.id.chip2;
    public static final int chip3 = R.id.chip3;
    public static final int chip_group = R.id.chip_group;
    public static final int chpKeyword = R.id.chpKeyword;
    public static final int chronometer = R.id.chronometer;
    public static final int circle_center = R.id.circle_center;
    public static final int city_text = R.id.city_text;
    public static final int city_title = R.id.city_title;
    public static final int clBalloon = R.id.clBalloon;
    /**
     * clPelbeZa is placed between clBalloon and clBarCode. Placement has no effect on values, but
     * if the list is re-sorted, ordinal order would put it between clOptionsView and clPix, since
     * 'e' (101) is below 'i' (105).
     */
    public static final int clPelbeZa = R.id.clPelbeZa;
    public static final int clBarCode = R.id.clBarCode;
    public static final int clBody = R.id.clBody;
    public static final int clContainer = R.id.clContainer;
    public static final int clEmpty = R.id.clEmpty;
    public static final int clEmptyShow = R.id.clEmptyShow;
    public static final int clError = R.id.clError;
    public static final int clLoading = R.id.clLoading;
    public static final int clOptionsView = R.id.clOptionsView;
    public static final int clPix = R.id.clPix;
    public static final int clReloadErrorView = R.id.clReloadErrorView;
    public static final int clSeeAccount = R.id.clSeeAccount;
    public static final int clSeeBillet = R.id.clSeeBillet;
    public static final int clSeeMore = R.id.clSeeMore;
    /**
     * The cl_ entries come after clSeeMore ('S' 83 is below '_' 95) and before clear_text ('_' 95
     * is below 'e' 101).
     */
    public static final int cl_bottom_sheet = R.id.cl_bottom_sheet;
    public static final int cl_bottom_sheet_downgrade = R.id.cl_bottom_sheet_downgrade;
    public static final int cl_content = R.id.cl_content;
    public static final int clear_text = R.id.clear_text;
    public static final int clip_horizontal = R.id.clip_horizontal;
    public static final int clip_vertical = R.id.clip_vertical;
    public static final int clockwise = R.id.clockwise;
    public static final int closest = R.id.closest;
    public static final int compress = R.id.compress;
    public static final int confirm_button = R.id.confirm_button;
    public static final int constraint = R.id.constraint;
    public static final int container = R.id.container;
    public static final int container_validation = R.id.container_validation;
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int contiguous = R.id.contiguous;
    public static final int continuousVelocity = R.id.continuousVelocity;
    public static final int coordinator = R.id.coordinator;
    public static final int cos = R.id.cos;
    public static final int counterclockwise = R.id.counterclockwise;
    public static final int cover_drawble = R.id.cover_drawble;
    public static final int currentState = R.id.currentState;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int customProgress = R.id.customProgress;
    public static final int custom_btn = R.id.custom_btn;
    public static final int custom_document = R.id.custom_document;
    public static final int cut = R.id.cut;
    public static final int cv_line_bottom = R.id.cv_line_bottom;
    public static final int cv_line_top = R.id.cv_line_top;
    public static final int cv_need_evaluation = R.id.cv_need_evaluation;
    public static final int cv_rating_evalutaion = R.id.cv_rating_evalutaion;
    public static final int cv_recommend_evalutaion = R.id.cv_recommend_evalutaion;
    /**
     * The four cw_ entries follow string order, so cw_90 comes last: '0' and '1' and '2' all sort
     * below '9', and cw_180 precedes cw_270.
     */
    public static final int cw_0 = R.id.cw_0;
    public static final int cw_180 = R.id.cw_180;
    public static final int cw_270 = R.id.cw_270;
    public static final int cw_90 = R.id.cw_90;
    public static final int dark = R.id.dark;
    public static final int dark_blue = R.id.dark_blue;
    public static final int dark_blue_border = R.id.dark_blue_border;
    public static final int dataBinding = R.id.dataBinding;
    public static final int date_picker_actions = R.id.date_picker_actions;
    public static final int decelerate = R.id.decelerate;
    public static final int decelerateAndComplete = R.id.decelerateAndComplete;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int defaultFragment = R.id.defaultFragment;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int default_style_expandableLastAccountView = R.id.default_style_expandableLastAccountView;
    public static final int deltaRelative = R.id.deltaRelative;
    public static final int description_alert_banner = R.id.description_alert_banner;
    public static final int description_card_banner = R.id.description_card_banner;
    public static final int description_terms_permission = R.id.description_terms_permission;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    public static final int design_navigation_view = R.id.design_navigation_view;
    public static final int dfn_progress_fragment = R.id.dfn_progress_fragment;
    public static final int dial_loading = R.id.dial_loading;
    public static final int dialog_btn_close = R.id.dialog_btn_close;
    public static final int dialog_btn_confirmation = R.id.dialog_btn_confirmation;
    public static final int dialog_button = R.id.dialog_button;
    public static final int dialog_icon_image_view = R.id.dialog_icon_image_view;
    public static final int dialog_message = R.id.dialog_message;
    public static final int dialog_msg_text_view = R.id.dialog_msg_text_view;
    public static final int dialog_title = R.id.dialog_title;
    public static final int dialog_title_text_view = R.id.dialog_title_text_view;
    public static final int digital_style_expandableLastAccountView = R.id.digital_style_expandableLastAccountView;
    public static final int disable_data_progress_item = R.id.disable_data_progress_item;
    public static final int disjoint = R.id.disjoint;
    public static final int district_text = R.id.district_text;
    public static final int district_title = R.id.district_title;
    public static final int dividerItemRecord = R.id.dividerItemRecord;
    public static final int documentFragment = R.id.documentFragment;
    public static final int dotted_view = R.id.dotted_view;
    public static final int dragAnticlockwise = R.id.dragAnticlockwise;
    public static final int dragClockwise = R.id.dragClockwise;
    public static final int dragDown = R.id.dragDown;
    public static final int dragEnd = R.id.dragEnd;
    public static final int dragLeft = R.id.dragLeft;
    public static final int dragRight = R.id.dragRight;
    public static final int dragStart = R.id.dragStart;
    public static final int dragUp = R.id.dragUp;
    public static final int dropdown_editable = R.id.dropdown_editable;
    public static final int dropdown_menu = R.id.dropdown_menu;
    public static final int dropdown_noneditable = R.id.dropdown_noneditable;
    public static final int duedate_exp_last_account_v = R.id.duedate_exp_last_account_v;
    public static final int easeIn = R.id.easeIn;
    public static final int easeInOut = R.id.easeInOut;
    public static final int easeOut = R.id.easeOut;
    public static final int east = R.id.east;
    public static final int edit_chat_message = R.id.edit_chat_message;
    public static final int edit_query = R.id.edit_query;
    public static final int edittext_dropdown_editable = R.id.edittext_dropdown_editable;
    public static final int edittext_dropdown_noneditable = R.id.edittext_dropdown_noneditable;
    /**
     * The three edt_cpf_number entries read one, three, twoo: "o" is below "t", and "th" precedes
     * "tw" because 'h' (104) is below 'w' (119).
     */
    public static final int edt_cpf_number_one = R.id.edt_cpf_number_one;
    public static final int edt_cpf_number_three = R.id.edt_cpf_number_three;
    public static final int edt_cpf_number_twoo = R.id.edt_cpf_number_twoo;
    public static final int elastic = R.id.elastic;
    public static final int email_edittext = R.id.email_edittext;
    public static final int email_text = R.id.email_text;
    public static final int email_title = R.id.email_title;
    public static final int end = R.id.end;
    public static final int endToStart = R.id.endToStart;
    public static final int end_padder = R.id.end_padder;
    public static final int errorFragment = R.id.errorFragment;
    public static final int error_message = R.id.error_message;
    public static final int error_title = R.id.error_title;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int fade = R.id.fade;
    public static final int fill = R.id.fill;
    public static final int fill_horizontal = R.id.fill_horizontal;
    public static final int fill_vertical = R.id.fill_vertical;
    public static final int filled = R.id.filled;
    public static final int first_button = R.id.first_button;
    public static final int fitCenter = R.id.fitCenter;
    public static final int fitEnd = R.id.fitEnd;
    public static final int fitStart = R.id.fitStart;
    public static final int fitXY = R.id.fitXY;
    public static final int fixed = R.id.fixed;
    public static final int flHeaderBack = R.id.flHeaderBack;
    public static final int flHeaderClose = R.id.flHeaderClose;
    public static final int flip = R.id.flip;
    public static final int floating = R.id.floating;
    public static final int forever = R.id.forever;
    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;
    public static final int frost = R.id.frost;
    public static final int fsvPix = R.id.fsvPix;
    public static final int fullscreen_header = R.id.fullscreen_header;
    public static final int ghost_view = R.id.ghost_view;
    public static final int ghost_view_holder = R.id.ghost_view_holder;
    public static final int gl_h1 = R.id.gl_h1;
    public static final int gl_h2 = R.id.gl_h2;
    public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
    public static final int gone = R.id.gone;
    public static final int gradiente_drawable = R.id.gradiente_drawable;
    public static final int green = R.id.green;
    public static final int group_divider = R.id.group_divider;
    public static final int guideline = R.id.guideline;
    /**
     * guideline, guideline2 and guideline_center keep the prefix-first rule and then compare '2'
     * (50) with '_' (95).
     */
    public static final int guideline2 = R.id.guideline2;
    public static final int guideline_center = R.id.guideline_center;
    public static final int hardware = R.id.hardware;
    public static final int header_icon = R.id.header_icon;
    public static final int header_icon_status = R.id.header_icon_status;
    public static final int header_title = R.id.header_title;
    public static final int hgl_dialog1 = R.id.hgl_dialog1;
    public static final int hgl_dialog2 = R.id.hgl_dialog2;
    public static final int home = R.id.home;
    public static final int honorRequest = R.id.honorRequest;
    public static final int horizontal_only = R.id.horizontal_only;
    public static final int hub_dialog_progress = R.id.hub_dialog_progress;
    public static final int ibCopyBar = R.id.ibCopyBar;
    public static final int ibCopyQr = R.id.ibCopyQr;
    /**
     * icHeader precedes ic_copy ('H' 72 is below '_' 95). The ic_ group precedes iclFooter ('_' is
     * below 'l' 108), and the icl entries precede icon ('l' is below 'o').
     */
    public static final int icHeader = R.id.icHeader;
    public static final int ic_copy = R.id.ic_copy;
    public static final int ic_default = R.id.ic_default;
    public static final int ic_digital_see_more = R.id.ic_digital_see_more;
    public static final int ic_digital_title = R.id.ic_digital_title;
    public static final int ic_error = R.id.ic_error;
    public static final int iclFooter = R.id.iclFooter;
    public static final int iclHeader = R.id.iclHeader;
    public static final int iclTitle = R.id.iclTitle;
    public static final int icon = R.id.icon;
    public static final int icon_alert_banner = R.id.icon_alert_banner;
    public static final int icon_card_banner = R.id.icon_card_banner;
    public static final int icon_group = R.id.icon_group;
    public static final int icon_only = R.id.icon_only;
    public static final int icon_sms = R.id.icon_sms;
    public static final int icon_whatsapp = R.id.icon_whatsapp;
    public static final int ignore = R.id.ignore;
    public static final int ignoreRequest = R.id.ignoreRequest;
    public static final int image = R.id.image;
    public static final int imgPlayAudio = R.id.imgPlayAudio;
    public static final int imgv_type_spinner = R.id.imgv_type_spinner;
    public static final int img_cpf_verification = R.id.img_cpf_verification;
    public static final int img_file_cancellation = R.id.img_file_cancellation;
    public static final int img_icon_bottom_sheet = R.id.img_icon_bottom_sheet;
    public static final int immediateStop = R.id.immediateStop;
    public static final int include_cancellation_fragment = R.id.include_cancellation_fragment;
    public static final int include_view_loading_default_template = R.id.include_view_loading_default_template;
    public static final int included = R.id.included;
    public static final int info = R.id.info;
    public static final int informationListFragment = R.id.informationListFragment;
    public static final int installation_progress = R.id.installation_progress;
    public static final int invisible = R.id.invisible;
    public static final int inward = R.id.inward;
    public static final int italic = R.id.italic;
    public static final int item_selected_record_protocol = R.id.item_selected_record_protocol;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static final int ivArrow = R.id.ivArrow;
    public static final int ivBalloon = R.id.ivBalloon;
    public static final int ivBalloonQR = R.id.ivBalloonQR;
    public static final int ivDownloadIcon = R.id.ivDownloadIcon;
    public static final int ivIcon = R.id.ivIcon;
    public static final int ivOption = R.id.ivOption;
    public static final int ivRefreshError = R.id.ivRefreshError;
    public static final int ivSupportIcon = R.id.ivSupportIcon;
    public static final int ivSupportIconQR = R.id.ivSupportIconQR;
    public static final int iv_downgrade_custom_error_icon = R.id.iv_downgrade_custom_error_icon;
    public static final int iv_icon_title = R.id.iv_icon_title;
    public static final int iv_union = R.id.iv_union;
    public static final int jumpToEnd = R.id.jumpToEnd;
    public static final int jumpToStart = R.id.jumpToStart;
    public static final int lLayoutInfo = R.id.lLayoutInfo;
    public static final int labeled = R.id.labeled;
    public static final int layout = R.id.layout;
    public static final int layout_fidelity = R.id.layout_fidelity;
    public static final int left = R.id.left;
    public static final int leftToRight = R.id.leftToRight;
    public static final int lienarLayoutTextContainer = R.id.lienarLayoutTextContainer;
    public static final int light = R.id.light;
    /**
     * line1 and line3 precede linear because digits sort below letters. linearLayoutCompat
     * precedes linearLayout_email_input because 'C' (67) is below '_' (95).
     */
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int linear = R.id.linear;
    public static final int linearLayoutCompat = R.id.linearLayoutCompat;
    public static final int linearLayout_email_input = R.id.linearLayout_email_input;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int llBalloon = R.id.llBalloon;
    public static final int ll_bottom_sheet = R.id.ll_bottom_sheet;
    public static final int ll_text = R.id.ll_text;
    public static final int ll_unlimited_services_tooltip_container = R.id.ll_unlimited_services_tooltip_container;
    public static final int llc_digital_title = R.id.llc_digital_title;
    public static final int lnlStimulus = R.id.lnlStimulus;
    public static final int locale = R.id.locale;
    public static final int logout_text_container = R.id.logout_text_container;
    public static final int lottie_layer_name = R.id.lottie_layer_name;
    public static final int ltr = R.id.ltr;
    public static final int lvChatLoading = R.id.lvChatLoading;
    public static final int markwon_drawables_scheduler = R.id.markwon_drawables_scheduler;
    public static final int markwon_drawables_scheduler_last_text_hashcode = R.id.markwon_drawables_scheduler_last_text_hashcode;
    public static final int masked = R.id.masked;
    public static final int match_constraint = R.id.match_constraint;
    /**
     * Nothing in this class makes the values distinct. Two fields hold equal values whenever their
     * R.id members do, and using both as case labels in one switch would then fail to compile as a
     * duplicate label.
     */
    public static final int match_parent = R.id.match_parent;
    public static final int material_clock_display = R.id.material_clock_display;
    public static final int material_clock_face = R.id.material_clock_face;
    public static final int material_clock_hand = R.id.material_clock_hand;
    public static final int material_clock_period_am_button = R.id.material_clock_period_am_button;
    public static final int material_clock_period_pm_button = R.id.material_clock_period_pm_button;
    public static final int material_clock_period_toggle = R.id.material_clock_period_toggle;
    public static final int material_hour_text_input = R.id.material_hour_text_input;
    public static final int material_hour_tv = R.id.material_hour_tv;
    public static final int material_label = R.id.material_label;
    public static final int material_minute_text_input = R.id.material_minute_text_input;
    public static final int material_minute_tv = R.id.material_minute_tv;
    public static final int material_textinput_timepicker = R.id.material_textinput_timepicker;
    public static final int material_timepicker_cancel_button = R.id.material_timepicker_cancel_button;
    public static final int material_timepicker_container = R.id.material_timepicker_container;
    public static final int material_timepicker_edit_text = R.id.material_timepicker_edit_text;
    public static final int material_timepicker_mode_button = R.id.material_timepicker_mode_button;
    public static final int material_timepicker_ok_button = R.id.material_timepicker_ok_button;
    public static final int material_timepicker_view = R.id.material_timepicker_view;
    public static final int material_value_index = R.id.material_value_index;
    public static final int matrix = R.id.matrix;
    public static final int media_actions = R.id.media_actions;
    public static final int message = R.id.message;
    public static final int message_subtext = R.id.message_subtext;
    public static final int middle = R.id.middle;
    public static final int mini = R.id.mini;
    public static final int month_grid = R.id.month_grid;
    public static final int month_navigation_bar = R.id.month_navigation_bar;
    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
    public static final int month_navigation_next = R.id.month_navigation_next;
    public static final int month_navigation_previous = R.id.month_navigation_previous;
    public static final int month_title = R.id.month_title;
    public static final int motion_base = R.id.motion_base;
    public static final int mtrl_anchor_parent = R.id.mtrl_anchor_parent;
    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
    public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
    public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;
    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    public static final int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;
    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
    public static final int mtrl_picker_header = R.id.mtrl_picker_header;
    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
    public static final int mtrl_view_tag_bottom_padding = R.id.mtrl_view_tag_bottom_padding;
    public static final int multiply = R.id.multiply;
    public static final int nav_controller_view_tag = R.id.nav_controller_view_tag;
    public static final int nav_graph = R.id.nav_graph;
    public static final int nav_host_fragment_container = R.id.nav_host_fragment_container;
    public static final int navigation_bar_item_active_indicator_view = R.id.navigation_bar_item_active_indicator_view;
    public static final int navigation_bar_item_icon_container = R.id.navigation_bar_item_icon_container;
    public static final int navigation_bar_item_icon_view = R.id.navigation_bar_item_icon_view;
    public static final int navigation_bar_item_labels_group = R.id.navigation_bar_item_labels_group;
    public static final int navigation_bar_item_large_label_view = R.id.navigation_bar_item_large_label_view;
    public static final int navigation_bar_item_small_label_view = R.id.navigation_bar_item_small_label_view;
    public static final int navigation_header_container = R.id.navigation_header_container;
    public static final int nestedScrollView = R.id.nestedScrollView;
    public static final int neverCompleteToEnd = R.id.neverCompleteToEnd;
    public static final int neverCompleteToStart = R.id.neverCompleteToStart;
    public static final int next_screen_button = R.id.next_screen_button;
    public static final int noState = R.id.noState;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int north = R.id.north;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int number_text = R.id.number_text;
    public static final int number_title = R.id.number_title;
    public static final int off = R.id.off;
    public static final int on = R.id.on;
    public static final int onAttachStateChangeListener = R.id.onAttachStateChangeListener;
    public static final int onDateChanged = R.id.onDateChanged;
    public static final int online_bill_first_divider = R.id.online_bill_first_divider;
    public static final int outline = R.id.outline;
    public static final int outward = R.id.outward;
    public static final int overshoot = R.id.overshoot;
    public static final int packed = R.id.packed;
    public static final int parallax = R.id.parallax;
    public static final int parent = R.id.parent;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parentRelative = R.id.parentRelative;
    public static final int parent_matrix = R.id.parent_matrix;
    public static final int password_toggle = R.id.password_toggle;
    public static final int path = R.id.path;
    public static final int pathRelative = R.id.pathRelative;
    public static final int pbDownload = R.id.pbDownload;
    public static final int percent = R.id.percent;
    public static final int phone_text = R.id.phone_text;
    public static final int phone_title = R.id.phone_title;
    public static final int pin = R.id.pin;
    public static final int position = R.id.position;
    public static final int postLayout = R.id.postLayout;
    /**
     * progressBar precedes progress_action ('B' 66 is below '_' 95). progressbar_evaluation sorts
     * after progress_title, because its ninth character 'b' (98) is above '_' (95). A new
     * progress_ entry therefore goes before progressbar_evaluation.
     */
    public static final int progress = R.id.progress;
    public static final int progressBar = R.id.progressBar;
    public static final int progress_action = R.id.progress_action;
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_button_home = R.id.progress_button_home;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int progress_icon = R.id.progress_icon;
    public static final int progress_title = R.id.progress_title;
    public static final int progressbar_evaluation = R.id.progressbar_evaluation;
    public static final int progresshape = R.id.progresshape;
    public static final int protocalMessage = R.id.protocalMessage;
    public static final int protocolFragment = R.id.protocolFragment;
    public static final int protocol_text = R.id.protocol_text;
    public static final int radial = R.id.radial;
    public static final int radio = R.id.radio;
    public static final int rating_evalutaion = R.id.rating_evalutaion;
    public static final int rectangles = R.id.rectangles;
    public static final int restart = R.id.restart;
    public static final int reverse = R.id.reverse;
    public static final int reverseSawtooth = R.id.reverseSawtooth;
    public static final int right = R.id.right;
    public static final int rightToLeft = R.id.rightToLeft;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int rl_app_loading = R.id.rl_app_loading;
    public static final int rl_app_loading_blue = R.id.rl_app_loading_blue;
    public static final int rl_dialog_father = R.id.rl_dialog_father;
    public static final int rl_icon_header = R.id.rl_icon_header;
    public static final int rl_invalidate_data = R.id.rl_invalidate_data;
    public static final int rounded = R.id.rounded;
    public static final int row_index_key = R.id.row_index_key;
    public static final int rtl = R.id.rtl;
    public static final int rvChatList = R.id.rvChatList;
    public static final int rv_cancel_type = R.id.rv_cancel_type;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static final int save_overlay_view = R.id.save_overlay_view;
    public static final int sawtooth = R.id.sawtooth;
    public static final int scale = R.id.scale;
    public static final int screen = R.id.screen;
    /**
     * scrollIndicatorDown, scrollIndicatorUp, scrollView, scrollable: 'D' is below 'U', 'I' (73)
     * is below 'V' (86), and 'V' is below 'a' (97).
     */
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int scrollable = R.id.scrollable;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int second_button = R.id.second_button;
    public static final int seek = R.id.seek;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int selected = R.id.selected;
    public static final int selection_type = R.id.selection_type;
    public static final int sharedValueSet = R.id.sharedValueSet;
    public static final int sharedValueUnset = R.id.sharedValueUnset;
    public static final int shimmer_address_include = R.id.shimmer_address_include;
    public static final int shimmer_cep_subtitle = R.id.shimmer_cep_subtitle;
    public static final int shimmer_cep_text = R.id.shimmer_cep_text;
    public static final int shimmer_cep_title = R.id.shimmer_cep_title;
    public static final int shimmer_default_template = R.id.shimmer_default_template;
    public static final int shimmer_protocol_template = R.id.shimmer_protocol_template;
    public static final int shimmer_sample_1 = R.id.shimmer_sample_1;
    public static final int shortcut = R.id.shortcut;
    public static final int sin = R.id.sin;
    public static final int skipped = R.id.skipped;
    public static final int slide = R.id.slide;
    public static final int sliding_pane_detail_container = R.id.sliding_pane_detail_container;
    public static final int sliding_pane_layout = R.id.sliding_pane_layout;
    public static final int snackbar_action = R.id.snackbar_action;
    public static final int snackbar_text = R.id.snackbar_text;
    public static final int software = R.id.software;
    public static final int south = R.id.south;
    public static final int spacer = R.id.spacer;
    public static final int special_effects_controller_view_tag = R.id.special_effects_controller_view_tag;
    public static final int spinner_rounded = R.id.spinner_rounded;
    public static final int spinner_title = R.id.spinner_title;
    public static final int spline = R.id.spline;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    public static final int spring = R.id.spring;
    public static final int square = R.id.square;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int standard = R.id.standard;
    public static final int start = R.id.start;
    public static final int startHorizontal = R.id.startHorizontal;
    public static final int startToEnd = R.id.startToEnd;
    public static final int startVertical = R.id.startVertical;
    public static final int state_text = R.id.state_text;
    public static final int state_title = R.id.state_title;
    public static final int staticLayout = R.id.staticLayout;
    public static final int staticPostLayout = R.id.staticPostLayout;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int stop = R.id.stop;
    public static final int stretch = R.id.stretch;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int sv_terms_permission = R.id.sv_terms_permission;
    public static final int tInfo = R.id.tInfo;
    public static final int tStatus = R.id.tStatus;
    public static final int tValue = R.id.tValue;
    public static final int t_title = R.id.t_title;
    public static final int tabMode = R.id.tabMode;
    /**
     * The tag_ entries are plain int copies like every other field here. Declaring them registers
     * or attaches nothing; they only supply numbers for callers to pass on.
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;
    public static final int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;
    public static final int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_state_description = R.id.tag_state_description;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;
    public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;
    public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;
    public static final int test_radiobutton_android_button_tint = R.id.test_radiobutton_android_button_tint;
    public static final int test_radiobutton_app_button_tint = R.id.test_radiobutton_app_button_tint;
    /**
     * After text and text2, the order runs textSpacerNoButtons, textSpacerNoTitle, textWatcher,
     * text_input_end_icon, text_list, then textinput_counter, because 'S' (83) is below 'W' (87),
     * which is below '_' (95), which is below 'i' (105).
     */
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int textWatcher = R.id.textWatcher;
    public static final int text_input_end_icon = R.id.text_input_end_icon;
    public static final int text_input_error_icon = R.id.text_input_error_icon;
    public static final int text_input_start_icon = R.id.text_input_start_icon;
    public static final int text_list = R.id.text_list;
    public static final int textinput_counter = R.id.textinput_counter;
    public static final int textinput_error = R.id.textinput_error;
    public static final int textinput_helper_text = R.id.textinput_helper_text;
    public static final int textinput_placeholder = R.id.textinput_placeholder;
    public static final int textinput_prefix_text = R.id.textinput_prefix_text;
    public static final int textinput_suffix_text = R.id.textinput_suffix_text;
    public static final int time = R.id.time;
    /**
     * titleDividerNoCustom precedes title_alert_banner ('D' 68 is below '_' 95). The title entries
     * end before toast_image_text, since "ti" precedes "to".
     */
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_alert_banner = R.id.title_alert_banner;
    public static final int title_card_banner = R.id.title_card_banner;
    public static final int title_list = R.id.title_list;
    public static final int title_message_evalutaion = R.id.title_message_evalutaion;
    public static final int title_need_evaluation = R.id.title_need_evaluation;
    public static final int title_rating_evalutaion = R.id.title_rating_evalutaion;
    public static final int title_recommend_evalutaion = R.id.title_recommend_evalutaion;
    public static final int title_template = R.id.title_template;
    public static final int title_terms_permission = R.id.title_terms_permission;
    public static final int toast_image_text = R.id.toast_image_text;
    public static final int toast_linear = R.id.toast_linear;
    public static final int toast_simple_text = R.id.toast_simple_text;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_tim = R.id.toolbar_tim;
    public static final int toolbar_title = R.id.toolbar_title;
    public static final int toolbar_title_cancellation = R.id.toolbar_title_cancellation;
    public static final int tooltip_card_banner = R.id.tooltip_card_banner;
    public static final int tooltip_digital_message = R.id.tooltip_digital_message;
    public static final int tooltip_message = R.id.tooltip_message;
    public static final int tooltip_message_config_limit = R.id.tooltip_message_config_limit;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int touch_outside = R.id.touch_outside;
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_layout_save = R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;
    public static final int triangle = R.id.triangle;
    /**
     * The camel-case tv entries, tvBodyError through tvWarning, all precede tv_avaliable, because
     * 'W' (87) and every other uppercase letter sort below '_' (95).
     */
    public static final int tvBodyError = R.id.tvBodyError;
    public static final int tvChatTime = R.id.tvChatTime;
    public static final int tvChatTimeAudio = R.id.tvChatTimeAudio;
    public static final int tvChatTimeQR = R.id.tvChatTimeQR;
    public static final int tvCopy = R.id.tvCopy;
    public static final int tvDate = R.id.tvDate;
    public static final int tvDateTime = R.id.tvDateTime;
    public static final int tvEmptyDescription = R.id.tvEmptyDescription;
    public static final int tvErrorDescription = R.id.tvErrorDescription;
    public static final int tvHeaderTitle = R.id.tvHeaderTitle;
    public static final int tvMessage = R.id.tvMessage;
    public static final int tvMessageQR = R.id.tvMessageQR;
    public static final int tvName = R.id.tvName;
    public static final int tvOptionDescription = R.id.tvOptionDescription;
    public static final int tvOptionTitle = R.id.tvOptionTitle;
    public static final int tvSeeMoreTitle = R.id.tvSeeMoreTitle;
    public static final int tvStatus = R.id.tvStatus;
    public static final int tvStatusDescription = R.id.tvStatusDescription;
    public static final int tvTimerAudio = R.id.tvTimerAudio;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvValue = R.id.tvValue;
    public static final int tvWarning = R.id.tvWarning;
    public static final int tv_avaliable = R.id.tv_avaliable;
    public static final int tv_bar = R.id.tv_bar;
    public static final int tv_barcode = R.id.tv_barcode;
    public static final int tv_copy_barcode = R.id.tv_copy_barcode;
    public static final int tv_copy_code = R.id.tv_copy_code;
    public static final int tv_description = R.id.tv_description;
    public static final int tv_downgrade_custom_error_text = R.id.tv_downgrade_custom_error_text;
    public static final int tv_downgrade_custom_error_text1 = R.id.tv_downgrade_custom_error_text1;
    public static final int tv_downgrade_custom_error_title = R.id.tv_downgrade_custom_error_title;
    public static final int tv_due_date = R.id.tv_due_date;
    public static final int tv_due_date_barcode = R.id.tv_due_date_barcode;
    /**
     * The eleven ordinal-word tv_ entries are interleaved alphabetically with the other tv_ names,
     * from tv_eight here to tv_zero near the end. Their spellings, like tv_secound, must stay as
     * they are to match R.id.
     */
    public static final int tv_eight = R.id.tv_eight;
    public static final int tv_end_date = R.id.tv_end_date;
    public static final int tv_end_date_value = R.id.tv_end_date_value;
    public static final int tv_fifth = R.id.tv_fifth;
    public static final int tv_first = R.id.tv_first;
    public static final int tv_fourth = R.id.tv_fourth;
    public static final int tv_item_selected = R.id.tv_item_selected;
    public static final int tv_nineth = R.id.tv_nineth;
    public static final int tv_original_value = R.id.tv_original_value;
    public static final int tv_payment_value = R.id.tv_payment_value;
    public static final int tv_payment_value_barcode = R.id.tv_payment_value_barcode;
    public static final int tv_pix_code = R.id.tv_pix_code;
    public static final int tv_price = R.id.tv_price;
    public static final int tv_price_value = R.id.tv_price_value;
    public static final int tv_remaing_value = R.id.tv_remaing_value;
    public static final int tv_secound = R.id.tv_secound;
    public static final int tv_send_barcode = R.id.tv_send_barcode;
    public static final int tv_seventh = R.id.tv_seventh;
    public static final int tv_share_code = R.id.tv_share_code;
    public static final int tv_sixth = R.id.tv_sixth;
    public static final int tv_status = R.id.tv_status;
    public static final int tv_status_barcode = R.id.tv_status_barcode;
    public static final int tv_subtitle = R.id.tv_subtitle;
    public static final int tv_subtitle_barcode = R.id.tv_subtitle_barcode;
    public static final int tv_tenth = R.id.tv_tenth;
    public static final int tv_third = R.id.tv_third;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_title_barcode = R.id.tv_title_barcode;
    public static final int tv_total_name = R.id.tv_total_name;
    public static final int tv_type_spinner = R.id.tv_type_spinner;
    public static final int tv_zero = R.id.tv_zero;
    /**
     * txtMessage, txtStimulus and txtTitle ('M' below 'S' below 'T') precede all txt_ entries,
     * because uppercase letters sort below '_'.
     */
    public static final int txtMessage = R.id.txtMessage;
    public static final int txtStimulus = R.id.txtStimulus;
    public static final int txtTitle = R.id.txtTitle;
    public static final int txt_cancellation_description = R.id.txt_cancellation_description;
    public static final int txt_cancellation_title = R.id.txt_cancellation_title;
    public static final int txt_confirm_cancellation_title = R.id.txt_confirm_cancellation_title;
    public static final int txt_default_message = R.id.txt_default_message;
    public static final int txt_default_title = R.id.txt_default_title;
    public static final int txt_description_bottom_sheet = R.id.txt_description_bottom_sheet;
    public static final int txt_document_error = R.id.txt_document_error;
    public static final int txt_error = R.id.txt_error;
    public static final int txt_protocol = R.id.txt_protocol;
    public static final int txt_sms = R.id.txt_sms;
    public static final int txt_subtitle = R.id.txt_subtitle;
    public static final int txt_title_bottom_sheet = R.id.txt_title_bottom_sheet;
    public static final int txt_title_send_message = R.id.txt_title_send_message;
    public static final int txt_verification_description = R.id.txt_verification_description;
    public static final int txt_verification_title = R.id.txt_verification_title;
    public static final int txt_whatsapp = R.id.txt_whatsapp;
    public static final int unchecked = R.id.unchecked;
    public static final int uniform = R.id.uniform;
    public static final int unlabeled = R.id.unlabeled;
    public static final int up = R.id.up;
    public static final int vDigitalSeparator = R.id.vDigitalSeparator;
    /**
     * vSeparator1 and vSeparator2 follow vDigitalSeparator ('D' 68 is below 'S' 83) and precede
     * vertical_only, because 'S' (83) is below 'e' (101).
     */
    public static final int vSeparator1 = R.id.vSeparator1;
    public static final int vSeparator2 = R.id.vSeparator2;
    public static final int vertical_only = R.id.vertical_only;
    public static final int view = R.id.view;
    public static final int view_barcode = R.id.view_barcode;
    public static final int view_disable = R.id.view_disable;
    public static final int view_divider_dotted = R.id.view_divider_dotted;
    public static final int view_group_email = R.id.view_group_email;
    public static final int view_group_phone = R.id.view_group_phone;
    public static final int view_offset_helper = R.id.view_offset_helper;
    public static final int view_transition = R.id.view_transition;
    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
    public static final int view_tree_on_back_pressed_dispatcher_owner = R.id.view_tree_on_back_pressed_dispatcher_owner;
    public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
    public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;
    public static final int visibility_email_hint = R.id.visibility_email_hint;
    public static final int visible = R.id.visible;
    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
    public static final int west = R.id.west;
    public static final int white = R.id.white;
    public static final int white_border = R.id.white_border;
    public static final int wide = R.id.wide;
    public static final int withinBounds = R.id.withinBounds;
    public static final int wrap = R.id.wrap;
    public static final int wrap_content = R.id.wrap_content;
    public static final int wrap_content_constrained = R.id.wrap_content_constrained;
    /**
     * x_left, x_right and zero_corner_chip close the ordered run. A new entry whose name sorts
     * after zero_corner_chip goes just before the closing brace, and any other new entry goes at
     * its ordinal position.
     */
    public static final int x_left = R.id.x_left;
    public static final int x_right = R.id.x_right;
    public static final int zero_corner_chip = R.id.zero_corner_chip;
}
