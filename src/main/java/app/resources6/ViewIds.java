/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no instance
 * fields and no mutable state, so other code can only read these values. Each field is a public
 * static final int set from a literal, which makes it a compile-time constant. The Java compiler
 * copies such constants into every class that reads them, so editing a value here has no effect in
 * a caller until that caller is recompiled too. The values shown run from 2131361793 (BOTTOM_END)
 * to 2131367249 (zero_corner_chip), well below Integer.MAX_VALUE of 2147483647. Declaration order
 * is not numeric order, so look a value up by name, never by its position in the file.
 */
package app.resources6;

/**
 * Being final, the class can't be subclassed, and since every member is static, callers reach each
 * value as ViewIds.name. The fields are constant expressions, so they can serve as case labels in
 * a switch. Two labels with the same value in one switch fail to compile, so a switch that mixes
 * names from this table depends on those particular values differing.
 */
public final class ViewIds {
    
    /**
     * Apart from the upper-case names further down, such as BOTTOM_END, no constant here is
     * smaller than 2131361820. The alphabetical run that starts here climbs in value, and the
     * later out-of-order entries fill gaps inside it.
     */
    public static final int accelerate = 2131361820;
    
    /**
     * The values are not contiguous. This one is 2131361823, three above accelerate, and nothing
     * shown holds 2131361821 or 2131361822. Code must therefore not step from one constant to the
     * next by adding 1.
     */
    public static final int accessibility_action_clickable_span = 2131361823;
    
    /**
     * This starts a run of 32 constants, accessibility_custom_action_0 to _31, holding 2131361824
     * through 2131361855 with no gaps. The numbers follow the string order of the names, not their
     * numeric suffix. After _1 (2131361825) comes _10 (2131361826), and _2 only appears after _19.
     */
    public static final int accessibility_custom_action_0 = 2131361824;
    
    public static final int accessibility_custom_action_1 = 2131361825;
    
    public static final int accessibility_custom_action_10 = 2131361826;
    
    public static final int accessibility_custom_action_11 = 2131361827;
    
    public static final int accessibility_custom_action_12 = 2131361828;
    
    public static final int accessibility_custom_action_13 = 2131361829;
    
    public static final int accessibility_custom_action_14 = 2131361830;
    
    public static final int accessibility_custom_action_15 = 2131361831;
    
    public static final int accessibility_custom_action_16 = 2131361832;
    
    public static final int accessibility_custom_action_17 = 2131361833;
    
    public static final int accessibility_custom_action_18 = 2131361834;
    
    public static final int accessibility_custom_action_19 = 2131361835;
    
    /**
     * Because of that string ordering, _2 is 2131361836, twelve above _0 rather than two. A value
     * for suffix n cannot be computed as the _0 value plus n: for n = 2 that sum gives 2131361826,
     * which is _10.
     */
    public static final int accessibility_custom_action_2 = 2131361836;
    
    public static final int accessibility_custom_action_20 = 2131361837;
    
    public static final int accessibility_custom_action_21 = 2131361838;
    
    public static final int accessibility_custom_action_22 = 2131361839;
    
    public static final int accessibility_custom_action_23 = 2131361840;
    
    public static final int accessibility_custom_action_24 = 2131361841;
    
    public static final int accessibility_custom_action_25 = 2131361842;
    
    public static final int accessibility_custom_action_26 = 2131361843;
    
    public static final int accessibility_custom_action_27 = 2131361844;
    
    public static final int accessibility_custom_action_28 = 2131361845;
    
    public static final int accessibility_custom_action_29 = 2131361846;
    
    /**
     * _3 is 2131361847, which sits after _29 (2131361846) and before _30 (2131361848). It is a
     * second example of the suffix and the offset disagreeing.
     */
    public static final int accessibility_custom_action_3 = 2131361847;
    
    public static final int accessibility_custom_action_30 = 2131361848;
    
    public static final int accessibility_custom_action_31 = 2131361849;
    
    public static final int accessibility_custom_action_4 = 2131361850;
    
    public static final int accessibility_custom_action_5 = 2131361851;
    
    public static final int accessibility_custom_action_6 = 2131361852;
    
    public static final int accessibility_custom_action_7 = 2131361853;
    
    public static final int accessibility_custom_action_8 = 2131361854;
    
    /**
     * _9 is the top of the run at 2131361855. Adding 9 to the _0 value instead gives 2131361833,
     * which is _17, so a mapping from index to constant needs an explicit table or a switch, not
     * arithmetic.
     */
    public static final int accessibility_custom_action_9 = 2131361855;
    
    /**
     * No constant shown holds a value from 2131361856 to 2131361884. The gap after _9 is 30, so
     * membership in the accessibility run can be tested with the range 2131361824 to 2131361855,
     * and that range takes in no other name.
     */
    public static final int action0 = 2131361885;
    
    /**
     * actionDown, actionDownUp and actionUp take 2131361887, 2131361888 and 2131361889. In string
     * comparison the upper-case D and U sort before the underscore in action_bar, which is why
     * these three come before the action_bar names at 2131361890 onward.
     */
    public static final int actionDown = 2131361887;
    
    public static final int actionDownUp = 2131361888;
    
    public static final int actionUp = 2131361889;
    
    public static final int action_bar = 2131361890;
    
    public static final int action_bar_activity_content = 2131361891;
    
    public static final int action_bar_container = 2131361892;
    
    public static final int action_bar_root = 2131361893;
    
    public static final int action_bar_spinner = 2131361894;
    
    public static final int action_bar_subtitle = 2131361895;
    
    public static final int action_bar_title = 2131361896;
    
    /**
     * The action_ names that contain _to_ are spread out: 2131361904, 2131361937, 2131361940,
     * 2131361941 and 2131361942. Each is interleaved with unrelated names such as action_container
     * (2131361906), so they do not form a range that can be tested as one block.
     */
    public static final int action_chooseOfShippingFragment_to_recordSuccessFragment = 2131361904;
    
    public static final int action_container = 2131361906;
    
    public static final int action_context_bar = 2131361907;
    
    public static final int action_divider = 2131361912;
    
    public static final int action_image = 2131361924;
    
    public static final int action_menu_divider = 2131361927;
    
    public static final int action_menu_presenter = 2131361928;
    
    public static final int action_mode_bar = 2131361929;
    
    public static final int action_mode_bar_stub = 2131361930;
    
    public static final int action_mode_close_button = 2131361931;
    
    public static final int action_pickProtocolFragment_to_recordChooseOfShippingFragment = 2131361937;
    
    /**
     * action_recordList_to_recordWebView, at 2131361940, sorts before
     * action_recordOption_to_recordList (2131361941) because "List" compares lower than "Option".
     * The two action_recordOption_ names that follow are consecutive at 2131361941 and 2131361942.
     */
    public static final int action_recordList_to_recordWebView = 2131361940;
    
    public static final int action_recordOption_to_recordList = 2131361941;
    
    public static final int action_recordOption_to_recordSearchProtocol = 2131361942;
    
    public static final int action_text = 2131361943;
    
    public static final int actions = 2131361944;
    
    public static final int activity_chooser_view_content = 2131361951;
    
    public static final int activity_web_view_toolbar = 2131361958;
    
    public static final int activity_web_view_wv = 2131361959;
    
    /**
     * add is 2131361965 and adjust_height is 2131361986. address_text (2131361982) and
     * address_title (2131361983), declared near the end of the class, fall inside this gap rather
     * than after it.
     */
    public static final int add = 2131361965;
    
    public static final int adjust_height = 2131361986;
    
    public static final int adjust_width = 2131361987;
    
    public static final int alertTitle = 2131361988;
    
    public static final int aligned = 2131361990;
    
    public static final int allStates = 2131361992;
    
    public static final int animateToEnd = 2131362004;
    
    public static final int animateToStart = 2131362005;
    
    public static final int antiClockwise = 2131362009;
    
    public static final int anticipate = 2131362010;
    
    public static final int appDialogTextview = 2131362011;
    
    public static final int arc = 2131362015;
    
    public static final int arrow_item = 2131362017;
    
    public static final int arrow_record_protocol_item = 2131362019;
    
    public static final int asConfigured = 2131362021;
    
    public static final int async = 2131362029;
    
    public static final int auto = 2131362031;
    
    public static final int autoComplete = 2131362032;
    
    public static final int autoCompleteToEnd = 2131362033;
    
    public static final int autoCompleteToStart = 2131362034;
    
    public static final int automatic = 2131362035;
    
    public static final int background = 2131362043;
    
    public static final int bar_card_banner = 2131362123;
    
    public static final int barrier = 2131362125;
    
    public static final int base_constraint = 2131362127;
    
    public static final int baseline = 2131362129;
    
    public static final int bestChoice = 2131362143;
    
    /**
     * The eleven block_ names take 2131362146 through 2131362156 in string order of the spelled
     * word, not in the order of the number the word names. block_eight is the lowest, block_first
     * is 2131362148, and block_zero is the highest.
     */
    public static final int block_eight = 2131362146;
    
    public static final int block_fifth = 2131362147;
    
    public static final int block_first = 2131362148;
    
    public static final int block_fourth = 2131362149;
    
    public static final int block_nineth = 2131362150;
    
    /**
     * block_secound is 2131362151, three above block_first and not one. Code that walks the block_
     * constants in counting order has to list them explicitly.
     */
    public static final int block_secound = 2131362151;
    
    public static final int block_seventh = 2131362152;
    
    public static final int block_sixth = 2131362153;
    
    public static final int block_tenth = 2131362154;
    
    public static final int block_third = 2131362155;
    
    /**
     * block_zero closes the run at 2131362156. Nothing shown holds 2131362157 to 2131362160 before
     * blocking at 2131362161, so testing a value against 2131362146 to 2131362156 picks out
     * exactly the block_ names.
     */
    public static final int block_zero = 2131362156;
    
    public static final int blocking = 2131362161;
    
    public static final int blue = 2131362162;
    
    public static final int blue_border = 2131362168;
    
    public static final int bottom = 2131362172;
    
    public static final int bottom_sheet_progress_bar = 2131362177;
    
    public static final int bottom_sheet_progress_bar_downgrade = 2131362178;
    
    public static final int bounce = 2131362179;
    
    public static final int box_card_banner = 2131362183;
    
    public static final int browser_actions_header_text = 2131362184;
    
    public static final int browser_actions_menu_item_icon = 2131362185;
    
    public static final int browser_actions_menu_item_text = 2131362186;
    
    public static final int browser_actions_menu_items = 2131362187;
    
    public static final int browser_actions_menu_view = 2131362188;
    
    /**
     * btnReturn (2131362245) sorts before every btn_ name because upper-case R compares lower than
     * the underscore. The btn_ constants then climb from btn_bottom_sheet at 2131362254.
     */
    public static final int btnReturn = 2131362245;
    
    public static final int btn_bottom_sheet = 2131362254;
    
    public static final int btn_bottom_sheet_downgrade = 2131362255;
    
    public static final int btn_cancel = 2131362256;
    
    /**
     * The four btn_custom_error_ variants are consecutive, 2131362271 to 2131362274, in the order
     * blue_big, blue_half, white_big, white_half. A value minus 2131362271 therefore gives 0 to 3
     * in that order.
     */
    public static final int btn_custom_error_blue_big_size = 2131362271;
    
    public static final int btn_custom_error_blue_half_size = 2131362272;
    
    public static final int btn_custom_error_white_big_size = 2131362273;
    
    public static final int btn_custom_error_white_half_size = 2131362274;
    
    public static final int btn_ok_terms_permission = 2131362295;
    
    public static final int btn_send_sms = 2131362308;
    
    /**
     * btn_cancel is 2131362256, and btn_close (2131362260) and btn_confirm (2131362262), declared
     * near the end of the class, come just after it. Names ending in _close or _cancel are
     * distinct constants with different values and must not be used interchangeably.
     */
    public static final int btn_send_whatsapp = 2131362309;
    
    public static final int buttonPanel = 2131362326;
    
    public static final int button_alert_banner = 2131362329;
    
    public static final int button_card_banner = 2131362330;
    
    public static final int button_evaluation = 2131362333;
    
    public static final int button_no_need_evaluation = 2131362338;
    
    public static final int button_yes_need_evaluation = 2131362346;
    
    public static final int callMeasure = 2131362359;
    
    public static final int cancel_action = 2131362365;
    
    public static final int cancel_button = 2131362366;
    
    public static final int carryVelocity = 2131362561;
    
    public static final int center = 2131362581;
    
    public static final int centerCrop = 2131362582;
    
    public static final int centerInside = 2131362583;
    
    /**
     * cep_title_for_address is 2131362591, directly after cep_text (2131362589) and cep_title
     * (2131362590), which are declared much later. The three form a contiguous run of three
     * values.
     */
    public static final int cep_title_for_address = 2131362591;
    
    public static final int chain = 2131362592;
    
    public static final int chain2 = 2131362593;
    
    public static final int checkbox = 2131362644;
    
    public static final int checked = 2131362645;
    
    /**
     * chip, chip1, chip2 and chip3 are consecutive at 2131362646 to 2131362649, and chip_group
     * follows at 2131362650. That is five back-to-back values.
     */
    public static final int chip = 2131362646;
    
    public static final int chip1 = 2131362647;
    
    public static final int chip2 = 2131362648;
    
    public static final int chip3 = 2131362649;
    
    public static final int chip_group = 2131362650;
    
    public static final int chpKeyword = 2131362652;
    
    public static final int chronometer = 2131362653;
    
    public static final int circle_center = 2131362656;
    
    public static final int clBalloon = 2131362661;
    
    /**
     * clPelbeZa is 2131362662, between clBalloon (2131362661) and clBarCode (2131362663). It keeps
     * that numeric slot whatever its name would suggest, so neighbouring names do not predict its
     * value.
     */
    public static final int clPelbeZa = 2131362662;
    
    public static final int clBarCode = 2131362663;
    
    public static final int clBody = 2131362664;
    
    /**
     * The cl constants are not contiguous. clContainer is 2131362666 and clEmpty is 2131362668,
     * with no constant shown at 2131362665 or 2131362667.
     */
    public static final int clContainer = 2131362666;
    
    public static final int clEmpty = 2131362668;
    
    public static final int clEmptyShow = 2131362669;
    
    public static final int clError = 2131362670;
    
    public static final int clLoading = 2131362671;
    
    public static final int clOptionsView = 2131362673;
    
    public static final int clPix = 2131362674;
    
    public static final int clReloadErrorView = 2131362675;
    
    public static final int clSeeAccount = 2131362678;
    
    public static final int clSeeBillet = 2131362679;
    
    public static final int clSeeMore = 2131362680;
    
    /**
     * cl_bottom_sheet and cl_bottom_sheet_downgrade are 2131362693 and 2131362694. They are
     * distinct from btn_bottom_sheet and btn_bottom_sheet_downgrade (2131362254 and 2131362255)
     * and from ll_bottom_sheet (2131364512).
     */
    public static final int cl_bottom_sheet = 2131362693;
    
    public static final int cl_bottom_sheet_downgrade = 2131362694;
    
    public static final int cl_content = 2131362706;
    
    public static final int clear_text = 2131362743;
    
    public static final int clockwise = 2131362747;
    
    public static final int closest = 2131362750;
    
    public static final int compress = 2131362771;
    
    public static final int confirm_button = 2131362795;
    
    public static final int constraint = 2131362810;
    
    public static final int container = 2131362831;
    
    public static final int content = 2131362849;
    
    public static final int contentPanel = 2131362850;
    
    public static final int contiguous = 2131362852;
    
    public static final int continuousVelocity = 2131362853;
    
    public static final int coordinator = 2131362856;
    
    public static final int cos = 2131362858;
    
    public static final int counterclockwise = 2131362860;
    
    public static final int cover_drawble = 2131362861;
    
    public static final int currentState = 2131362863;
    
    public static final int custom = 2131362864;
    
    public static final int customPanel = 2131362866;
    
    public static final int customProgress = 2131362867;
    
    public static final int custom_btn = 2131362869;
    
    public static final int cut = 2131362885;
    
    public static final int cv_line_bottom = 2131362909;
    
    public static final int cv_line_top = 2131362910;
    
    public static final int cv_need_evaluation = 2131362912;
    
    public static final int cv_rating_evalutaion = 2131362913;
    
    public static final int cv_recommend_evalutaion = 2131362914;
    
    /**
     * The cw_ names run 2131362919 to 2131362922 in string order of their digits, so the values go
     * cw_0, cw_180, cw_270, cw_90. cw_90 holds the largest value, and a value cannot be turned
     * into an angle by subtraction.
     */
    public static final int cw_0 = 2131362919;
    
    public static final int cw_180 = 2131362920;
    
    public static final int cw_270 = 2131362921;
    
    public static final int cw_90 = 2131362922;
    
    public static final int dark = 2131362926;
    
    public static final int dark_blue = 2131362927;
    
    public static final int dark_blue_border = 2131362928;
    
    public static final int dataBinding = 2131362929;
    
    public static final int date_picker_actions = 2131362938;
    
    public static final int decelerate = 2131362942;
    
    public static final int decelerateAndComplete = 2131362943;
    
    public static final int decor_content_parent = 2131362944;
    
    public static final int default_activity_button = 2131362946;
    
    public static final int deltaRelative = 2131362953;
    
    public static final int description_alert_banner = 2131362962;
    
    public static final int description_card_banner = 2131362963;
    
    public static final int description_terms_permission = 2131362975;
    
    public static final int design_bottom_sheet = 2131362976;
    
    public static final int design_menu_item_action_area = 2131362977;
    
    public static final int design_menu_item_action_area_stub = 2131362978;
    
    public static final int design_menu_item_text = 2131362979;
    
    public static final int design_navigation_view = 2131362980;
    
    /**
     * dial_loading (2131363007) is a separate constant from the dialog_ names that follow at
     * 2131363010 to 2131363026, and it is not part of their run.
     */
    public static final int dial_loading = 2131363007;
    
    public static final int dialog_btn_close = 2131363010;
    
    public static final int dialog_btn_confirmation = 2131363011;
    
    public static final int dialog_button = 2131363012;
    
    public static final int dialog_icon_image_view = 2131363016;
    
    public static final int dialog_message = 2131363018;
    
    public static final int dialog_msg_text_view = 2131363019;
    
    public static final int dialog_title = 2131363025;
    
    public static final int dialog_title_text_view = 2131363026;
    
    public static final int disable_data_progress_item = 2131363035;
    
    public static final int disjoint = 2131363037;
    
    public static final int dividerItemRecord = 2131363042;
    
    /**
     * The eight drag names are consecutive at 2131363072 to 2131363079, from dragAnticlockwise to
     * dragUp in string order. dragDown, for example, is 2131363074.
     */
    public static final int dragAnticlockwise = 2131363072;
    
    public static final int dragClockwise = 2131363073;
    
    public static final int dragDown = 2131363074;
    
    public static final int dragEnd = 2131363075;
    
    public static final int dragLeft = 2131363076;
    
    public static final int dragRight = 2131363077;
    
    public static final int dragStart = 2131363078;
    
    public static final int dragUp = 2131363079;
    
    public static final int dropdown_editable = 2131363082;
    
    public static final int dropdown_menu = 2131363083;
    
    public static final int dropdown_noneditable = 2131363084;
    
    public static final int duedate_exp_last_account_v = 2131363092;
    
    /**
     * easeIn, easeInOut and easeOut are 2131363093, 2131363094 and 2131363095. easeInOut sits
     * between the other two because "In" is a prefix of "InOut" and sorts first.
     */
    public static final int easeIn = 2131363093;
    
    public static final int easeInOut = 2131363094;
    
    public static final int easeOut = 2131363095;
    
    public static final int east = 2131363096;
    
    public static final int edit_chat_message = 2131363102;
    
    public static final int edit_query = 2131363103;
    
    public static final int edittext_dropdown_editable = 2131363105;
    
    public static final int edittext_dropdown_noneditable = 2131363106;
    
    /**
     * The edt_cpf_number_ names are 2131363107 (one), 2131363108 (three) and 2131363109 (twoo).
     * The word order sets the values, so "three" is lower than "twoo". edt_record_protocol,
     * declared near the end, continues the run at 2131363110.
     */
    public static final int edt_cpf_number_one = 2131363107;
    
    public static final int edt_cpf_number_three = 2131363108;
    
    public static final int edt_cpf_number_twoo = 2131363109;
    
    public static final int elastic = 2131363111;
    
    public static final int email_edittext = 2131363115;
    
    public static final int end = 2131363124;
    
    public static final int endToStart = 2131363126;
    
    public static final int end_padder = 2131363127;
    
    public static final int expand_activities_button = 2131363272;
    
    public static final int expanded_menu = 2131363274;
    
    public static final int fade = 2131363275;
    
    public static final int fill = 2131363301;
    
    public static final int filled = 2131363304;
    
    public static final int fitCenter = 2131363338;
    
    public static final int fitEnd = 2131363339;
    
    public static final int fitStart = 2131363340;
    
    public static final int fitXY = 2131363342;
    
    public static final int fixed = 2131363343;
    
    /**
     * flHeaderBack is 2131363346 and flHeaderClose is 2131363347, with Back first by string order.
     */
    public static final int flHeaderBack = 2131363346;
    
    public static final int flHeaderClose = 2131363347;
    
    public static final int flip = 2131363357;
    
    public static final int floating = 2131363359;
    
    public static final int forever = 2131363362;
    
    public static final int fragment_container_view_tag = 2131363431;
    
    /**
     * frameLayout12, 13 and 14 are 2131363451 to 2131363453. Together with the other frameLayout
     * names declared near the end of the class, twelve frameLayout constants fill 2131363448
     * through 2131363459 with no other name between them.
     */
    public static final int frameLayout12 = 2131363451;
    
    public static final int frameLayout13 = 2131363452;
    
    public static final int frameLayout14 = 2131363453;
    
    public static final int frost = 2131363462;
    
    public static final int fsvPix = 2131363465;
    
    public static final int fullscreen_header = 2131363468;
    
    public static final int ghost_view = 2131363475;
    
    public static final int ghost_view_holder = 2131363476;
    
    /**
     * gl_h1 and gl_h2 are consecutive at 2131363485 and 2131363486. The similar pair hgl_dialog1
     * and hgl_dialog2 is separate, at 2131363590 and 2131363591.
     */
    public static final int gl_h1 = 2131363485;
    
    public static final int gl_h2 = 2131363486;
    
    public static final int glide_custom_view_target_tag = 2131363487;
    
    public static final int gone = 2131363488;
    
    public static final int gradiente_drawable = 2131363502;
    
    public static final int green = 2131363506;
    
    public static final int group_divider = 2131363512;
    
    /**
     * guideline and guideline2 are 2131363558 and 2131363559, but guideline_center jumps to
     * 2131363564. A name that shares a prefix does not share a contiguous block.
     */
    public static final int guideline = 2131363558;
    
    public static final int guideline2 = 2131363559;
    
    public static final int guideline_center = 2131363564;
    
    public static final int hardware = 2131363573;
    
    public static final int header_icon = 2131363582;
    
    public static final int header_icon_status = 2131363583;
    
    public static final int header_title = 2131363589;
    
    public static final int hgl_dialog1 = 2131363590;
    
    public static final int hgl_dialog2 = 2131363591;
    
    public static final int home = 2131363597;
    
    public static final int honorRequest = 2131363609;
    
    public static final int horizontal_only = 2131363613;
    
    public static final int hub_dialog_progress = 2131363635;
    
    public static final int ibCopyBar = 2131363756;
    
    public static final int ibCopyQr = 2131363757;
    
    public static final int icHeader = 2131363759;
    
    public static final int ic_digital_see_more = 2131363763;
    
    public static final int ic_digital_title = 2131363764;
    
    public static final int ic_success_record_close = 2131363770;
    
    public static final int ic_success_record_positive = 2131363771;
    
    public static final int iclFooter = 2131363773;
    
    public static final int iclHeader = 2131363774;
    
    public static final int iclTitle = 2131363777;
    
    public static final int icon = 2131363783;
    
    public static final int icon_alert_banner = 2131363784;
    
    public static final int icon_card_banner = 2131363786;
    
    public static final int icon_group = 2131363789;
    
    public static final int icon_only = 2131363792;
    
    public static final int icon_sms = 2131363794;
    
    public static final int icon_whatsapp = 2131363797;
    
    public static final int ignore = 2131363800;
    
    public static final int ignoreRequest = 2131363801;
    
    public static final int image = 2131363806;
    
    public static final int imgPlayAudio = 2131363870;
    
    public static final int img_icon_bottom_sheet = 2131363889;
    
    public static final int immediateStop = 2131363921;
    
    public static final int include = 2131363962;
    
    /**
     * include_warning_email_or_address_invalid is 2131364068. The other include_ names declared
     * near the end, from include_address (2131363970) to include_toolbar (2131364058), all sit
     * below it, and included (2131364071) is above it.
     */
    public static final int include_warning_email_or_address_invalid = 2131364068;
    
    public static final int included = 2131364071;
    
    public static final int info = 2131364081;
    
    public static final int invisible = 2131364091;
    
    public static final int inward = 2131364095;
    
    public static final int italic = 2131364098;
    
    public static final int item_selected_record_protocol = 2131364148;
    
    public static final int item_touch_helper_previous_elevation = 2131364149;
    
    /**
     * The iv camel-case names, ivArrow (2131364159) to ivSupportIconQR (2131364179), all come
     * before the iv_ names, such as iv_back_button (2131364191), because upper-case letters
     * compare lower than the underscore.
     */
    public static final int ivArrow = 2131364159;
    
    public static final int ivBalloon = 2131364160;
    
    public static final int ivBalloonQR = 2131364161;
    
    public static final int ivDownloadIcon = 2131364166;
    
    public static final int ivIcon = 2131364169;
    
    public static final int ivOption = 2131364173;
    
    public static final int ivRefreshError = 2131364175;
    
    public static final int ivSupportIcon = 2131364178;
    
    public static final int ivSupportIconQR = 2131364179;
    
    public static final int iv_downgrade_custom_error_icon = 2131364219;
    
    public static final int iv_icon_title = 2131364234;
    
    public static final int iv_union = 2131364272;
    
    public static final int jumpToEnd = 2131364275;
    
    public static final int jumpToStart = 2131364276;
    
    public static final int lLayoutInfo = 2131364279;
    
    public static final int labeled = 2131364317;
    
    public static final int layout = 2131364329;
    
    public static final int layout_fidelity = 2131364365;
    
    public static final int left = 2131364385;
    
    public static final int leftToRight = 2131364386;
    
    public static final int lienarLayoutTextContainer = 2131364388;
    
    public static final int light = 2131364389;
    
    /**
     * line1 is 2131364391 and line3 is 2131364393. No constant shown holds 2131364392, so a value
     * between two numbered siblings is not guaranteed to belong to either.
     */
    public static final int line1 = 2131364391;
    
    public static final int line3 = 2131364393;
    
    public static final int linear = 2131364410;
    
    public static final int linearLayoutCompat = 2131364423;
    
    public static final int linearLayout_email_input = 2131364441;
    
    public static final int listMode = 2131364470;
    
    public static final int list_item = 2131364475;
    
    public static final int llBalloon = 2131364478;
    
    public static final int ll_bottom_sheet = 2131364512;
    
    public static final int ll_text = 2131364603;
    
    public static final int ll_unlimited_services_tooltip_container = 2131364609;
    
    public static final int llc_digital_title = 2131364614;
    
    public static final int lll_text_success = 2131364615;
    
    public static final int lnlStimulus = 2131364623;
    
    public static final int logout_text_container = 2131364649;
    
    public static final int lottie_layer_name = 2131364652;
    
    public static final int lvChatLoading = 2131364656;
    
    public static final int markwon_drawables_scheduler = 2131364686;
    
    public static final int markwon_drawables_scheduler_last_text_hashcode = 2131364687;
    
    public static final int masked = 2131364688;
    
    public static final int match_constraint = 2131364689;
    
    public static final int match_parent = 2131364691;
    
    /**
     * The material_ names form a run of 19 consecutive values, 2131364693 through 2131364711. They
     * cover the clock, hour, minute, label, timepicker and value_index entries in string order.
     */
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
    
    public static final int media_actions = 2131364714;
    
    public static final int message = 2131364761;
    
    public static final int message_subtext = 2131364767;
    
    public static final int middle = 2131364777;
    
    public static final int mini = 2131364782;
    
    public static final int month_grid = 2131364789;
    
    public static final int month_navigation_bar = 2131364790;
    
    public static final int month_navigation_fragment_toggle = 2131364791;
    
    public static final int month_navigation_next = 2131364792;
    
    public static final int month_navigation_previous = 2131364793;
    
    public static final int month_title = 2131364794;
    
    public static final int motion_base = 2131364796;
    
    /**
     * The mtrl_ names form a run of 23 consecutive values, 2131364798 through 2131364820, from
     * mtrl_anchor_parent to mtrl_view_tag_bottom_padding.
     */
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
    
    public static final int multiply = 2131364822;
    
    /**
     * The navigation_bar_item_ names are consecutive at 2131364850 to 2131364855, and
     * navigation_header_container follows at 2131364856. The nav_ constants declared near the end,
     * at 2131364837, 2131364843 and 2131364844, sit just below this run.
     */
    public static final int navigation_bar_item_active_indicator_view = 2131364850;
    
    public static final int navigation_bar_item_icon_container = 2131364851;
    
    public static final int navigation_bar_item_icon_view = 2131364852;
    
    public static final int navigation_bar_item_labels_group = 2131364853;
    
    public static final int navigation_bar_item_large_label_view = 2131364854;
    
    public static final int navigation_bar_item_small_label_view = 2131364855;
    
    public static final int navigation_header_container = 2131364856;
    
    public static final int neverCompleteToEnd = 2131364862;
    
    public static final int neverCompleteToStart = 2131364863;
    
    public static final int noState = 2131364869;
    
    public static final int none = 2131364876;
    
    public static final int normal = 2131364877;
    
    public static final int north = 2131364878;
    
    public static final int notification_background = 2131364879;
    
    public static final int notification_main_column = 2131364892;
    
    public static final int notification_main_column_container = 2131364893;
    
    /**
     * NO_DEBUG, SHOW_ALL, SHOW_PATH, SHOW_PROGRESS, TOP_END and TOP_START hold 2131361810 to
     * 2131361818. These are below every lower-case constant, even though they are declared among
     * names whose values are above 2131364900.
     */
    public static final int NO_DEBUG = 2131361810;
    
    public static final int SHOW_ALL = 2131361813;
    
    public static final int SHOW_PATH = 2131361814;
    
    public static final int SHOW_PROGRESS = 2131361815;
    
    public static final int TOP_END = 2131361817;
    
    public static final int TOP_START = 2131361818;
    
    /**
     * BOTTOM_END holds the smallest value in the class, 2131361793, with BOTTOM_START one above
     * it. Being declared last in the upper-case group does not make its value the largest.
     */
    public static final int BOTTOM_END = 2131361793;
    
    public static final int BOTTOM_START = 2131361794;
    
    public static final int off = 2131364935;
    
    /**
     * on (2131364991) and off (2131364935) are far apart, and the two values are not related by
     * any offset.
     */
    public static final int on = 2131364991;
    
    public static final int onAttachStateChangeListener = 2131364992;
    
    public static final int onDateChanged = 2131364993;
    
    public static final int online_bill_first_divider = 2131365006;
    
    public static final int outline = 2131365018;
    
    public static final int outward = 2131365019;
    
    public static final int overshoot = 2131365024;
    
    public static final int packed = 2131365037;
    
    public static final int parallax = 2131365040;
    
    public static final int parent = 2131365041;
    
    public static final int parentPanel = 2131365043;
    
    public static final int parentRelative = 2131365044;
    
    public static final int parent_matrix = 2131365045;
    
    public static final int password_toggle = 2131365047;
    
    public static final int path = 2131365048;
    
    public static final int pathRelative = 2131365049;
    
    public static final int pbDownload = 2131365068;
    
    public static final int percent = 2131365089;
    
    public static final int pin = 2131365116;
    
    public static final int position = 2131365140;
    
    public static final int postLayout = 2131365142;
    
    public static final int progress = 2131365156;
    
    public static final int progressBar = 2131365158;
    
    public static final int progress_bar = 2131365174;
    
    public static final int progress_circular = 2131365192;
    
    public static final int progress_horizontal = 2131365193;
    
    public static final int progressbar_evaluation = 2131365201;
    
    public static final int progresshape = 2131365203;
    
    public static final int protocalMessage = 2131365208;
    
    public static final int radial = 2131365215;
    
    public static final int radio = 2131365216;
    
    public static final int rating_evalutaion = 2131365223;
    
    /**
     * Thirteen consecutive values, 2131365235 through 2131365247, are shared by names declared
     * here and names declared near the end. In order they are recordChooseOfShippingFragment
     * (235), recordListFragment (236), selneTroMotivationFragment (237), selneTroOptionsFragment
     * (238), recordSearchProtocolFragment (239), recordSuccessFragment (240),
     * recordWebViewFragment (241), record_button (242), record_end_date (243),
     * record_rescue_nav_graph (244), record_start_date (245), records_solicitation_container (246)
     * and rectangles (247).
     */
    public static final int recordListFragment = 2131365236;
    
    public static final int selneTroMotivationFragment = 2131365237;
    
    public static final int selneTroOptionsFragment = 2131365238;
    
    public static final int recordSearchProtocolFragment = 2131365239;
    
    public static final int recordWebViewFragment = 2131365241;
    
    public static final int record_rescue_nav_graph = 2131365244;
    
    public static final int rectangles = 2131365247;
    
    public static final int restart = 2131365306;
    
    public static final int reverse = 2131365307;
    
    public static final int reverseSawtooth = 2131365308;
    
    public static final int right = 2131365311;
    
    public static final int rightToLeft = 2131365312;
    
    public static final int right_icon = 2131365313;
    
    public static final int right_side = 2131365314;
    
    public static final int rl_app_loading = 2131365329;
    
    public static final int rl_app_loading_blue = 2131365330;
    
    public static final int rl_dialog_father = 2131365349;
    
    public static final int rl_icon_header = 2131365356;
    
    public static final int rl_invalidate_data = 2131365359;
    
    public static final int rounded = 2131365407;
    
    public static final int row_index_key = 2131365409;
    
    public static final int rvChatList = 2131365413;
    
    public static final int save_non_transition_alpha = 2131365479;
    
    public static final int save_overlay_view = 2131365480;
    
    public static final int sawtooth = 2131365481;
    
    public static final int scale = 2131365485;
    
    public static final int screen = 2131365486;
    
    public static final int scrollIndicatorDown = 2131365488;
    
    public static final int scrollIndicatorUp = 2131365489;
    
    public static final int scrollView = 2131365490;
    
    public static final int scrollable = 2131365500;
    
    public static final int search_badge = 2131365502;
    
    public static final int search_bar = 2131365503;
    
    public static final int search_button = 2131365504;
    
    public static final int search_close_btn = 2131365505;
    
    public static final int search_edit_frame = 2131365506;
    
    public static final int search_go_btn = 2131365507;
    
    public static final int search_mag_icon = 2131365509;
    
    public static final int search_plate = 2131365511;
    
    public static final int search_src_text = 2131365514;
    
    public static final int search_voice_btn = 2131365515;
    
    public static final int seek = 2131365537;
    
    public static final int select_dialog_listview = 2131365542;
    
    public static final int selected = 2131365544;
    
    public static final int selection_type = 2131365547;
    
    public static final int sharedValueSet = 2131365579;
    
    public static final int sharedValueUnset = 2131365580;
    
    public static final int shimmer_record_rescue = 2131365607;
    
    public static final int shortcut = 2131365612;
    
    public static final int sin = 2131365622;
    
    public static final int skipped = 2131365625;
    
    public static final int slide = 2131365634;
    
    public static final int sliding_pane_detail_container = 2131365636;
    
    public static final int sliding_pane_layout = 2131365637;
    
    public static final int snackbar_action = 2131365639;
    
    public static final int snackbar_text = 2131365640;
    
    public static final int software = 2131365643;
    
    public static final int south = 2131365644;
    
    public static final int spacer = 2131365652;
    
    public static final int special_effects_controller_view_tag = 2131365687;
    
    public static final int spinner_rounded = 2131365692;
    
    public static final int spline = 2131365698;
    
    public static final int split_action_bar = 2131365699;
    
    public static final int spread = 2131365706;
    
    public static final int spread_inside = 2131365707;
    
    public static final int spring = 2131365708;
    
    public static final int square = 2131365709;
    
    public static final int src_atop = 2131365711;
    
    public static final int src_in = 2131365712;
    
    public static final int src_over = 2131365713;
    
    public static final int standard = 2131365715;
    
    public static final int start = 2131365717;
    
    public static final int startHorizontal = 2131365718;
    
    public static final int startToEnd = 2131365719;
    
    public static final int startVertical = 2131365720;
    
    public static final int state_text = 2131365722;
    
    public static final int state_title = 2131365723;
    
    public static final int staticLayout = 2131365724;
    
    public static final int staticPostLayout = 2131365725;
    
    public static final int status_bar_latest_event_content = 2131365727;
    
    public static final int stop = 2131365729;
    
    public static final int stretch = 2131365734;
    
    public static final int submenuarrow = 2131365740;
    
    public static final int submit_area = 2131365741;
    
    public static final int sv_terms_permission = 2131365755;
    
    public static final int tInfo = 2131365759;
    
    public static final int tStatus = 2131365760;
    
    public static final int tValue = 2131365761;
    
    public static final int t_title = 2131365762;
    
    public static final int tabMode = 2131365763;
    
    /**
     * The tag_ names form a run of 13 consecutive values, 2131365773 through 2131365785, from
     * tag_accessibility_actions to tag_window_insets_animation_callback.
     */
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
    
    public static final int test_checkbox_android_button_tint = 2131365808;
    
    public static final int test_checkbox_app_button_tint = 2131365809;
    
    public static final int test_radiobutton_android_button_tint = 2131365810;
    
    public static final int test_radiobutton_app_button_tint = 2131365811;
    
    /**
     * text is 2131365812 and text2 is 2131365814. No constant shown holds 2131365813, so text2 is
     * not text plus 1.
     */
    public static final int text = 2131365812;
    
    public static final int text2 = 2131365814;
    
    public static final int textSpacerNoButtons = 2131365833;
    
    public static final int textSpacerNoTitle = 2131365834;
    
    public static final int textWatcher = 2131365886;
    
    public static final int text_input_end_icon = 2131365901;
    
    public static final int text_input_error_icon = 2131365902;
    
    public static final int text_input_start_icon = 2131365905;
    
    /**
     * The six textinput_ names are consecutive at 2131365974 to 2131365979 and are distinct from
     * the text_input_ icon names at 2131365901, 2131365902 and 2131365905.
     */
    public static final int textinput_counter = 2131365974;
    
    public static final int textinput_error = 2131365975;
    
    public static final int textinput_helper_text = 2131365976;
    
    public static final int textinput_placeholder = 2131365977;
    
    public static final int textinput_prefix_text = 2131365978;
    
    public static final int textinput_suffix_text = 2131365979;
    
    /**
     * time is 2131365999, and title (2131366001) and titleDividerNoCustom (2131366002) follow.
     * title is declared near the end of the class but still slots in here numerically.
     */
    public static final int time = 2131365999;
    
    public static final int titleDividerNoCustom = 2131366002;
    
    public static final int title_alert_banner = 2131366004;
    
    public static final int title_card_banner = 2131366007;
    
    public static final int title_message_evalutaion = 2131366018;
    
    public static final int title_need_evaluation = 2131366019;
    
    /**
     * title_rating_evalutaion (2131366026), title_reason (2131366027), title_receive_file
     * (2131366028), title_recommend_evalutaion (2131366029) and title_record_protocol (2131366030)
     * are consecutive. title_request_date (2131366032) and title_request_protocol (2131366033)
     * follow after a gap.
     */
    public static final int title_rating_evalutaion = 2131366026;
    
    public static final int title_recommend_evalutaion = 2131366029;
    
    public static final int title_template = 2131366037;
    
    public static final int title_terms_permission = 2131366038;
    
    public static final int toast_image_text = 2131366049;
    
    public static final int toast_linear = 2131366051;
    
    public static final int toast_simple_text = 2131366053;
    
    public static final int toolbar = 2131366062;
    
    public static final int toolbar_tim = 2131366086;
    
    public static final int toolbar_title = 2131366087;
    
    public static final int tooltip_card_banner = 2131366096;
    
    public static final int tooltip_digital_message = 2131366097;
    
    public static final int tooltip_message = 2131366098;
    
    public static final int tooltip_message_config_limit = 2131366099;
    
    public static final int top = 2131366108;
    
    public static final int topPanel = 2131366110;
    
    public static final int touch_outside = 2131366125;
    
    public static final int transition_current_scene = 2131366142;
    
    public static final int transition_layout_save = 2131366143;
    
    public static final int transition_position = 2131366144;
    
    public static final int transition_scene_layoutid_cache = 2131366145;
    
    public static final int transition_transform = 2131366146;
    
    public static final int triangle = 2131366147;
    
    /**
     * Names that read alike map to different values. tvTitle is 2131366288, tv_title is
     * 2131366732, txtTitle is 2131366867, t_title is 2131365762 and title is 2131366001, so each
     * must be picked by exact name.
     */
    public static final int tvBodyError = 2131366159;
    
    public static final int tvChatTime = 2131366164;
    
    /**
     * tvChatTime, tvChatTimeAudio and tvChatTimeQR are consecutive at 2131366164 to 2131366166.
     */
    public static final int tvChatTimeAudio = 2131366165;
    
    public static final int tvChatTimeQR = 2131366166;
    
    public static final int tvCopy = 2131366170;
    
    public static final int tvDate = 2131366173;
    
    public static final int tvDateTime = 2131366176;
    
    public static final int tvEmptyDescription = 2131366179;
    
    public static final int tvErrorDescription = 2131366180;
    
    public static final int tvHeaderTitle = 2131366201;
    
    public static final int tvMessage = 2131366223;
    
    public static final int tvMessageQR = 2131366229;
    
    /**
     * tvName (2131366232) and tv_name (2131366593) are separate constants 361 apart. Swapping one
     * for the other compiles without error but yields the other value.
     */
    public static final int tvName = 2131366232;
    
    public static final int tvOptionDescription = 2131366234;
    
    public static final int tvOptionTitle = 2131366235;
    
    public static final int tvSeeMoreTitle = 2131366264;
    
    public static final int tvStatus = 2131366274;
    
    public static final int tvStatusDescription = 2131366276;
    
    public static final int tvTimerAudio = 2131366287;
    
    public static final int tvTitle = 2131366288;
    
    public static final int tvValue = 2131366305;
    
    public static final int tvWarning = 2131366306;
    
    public static final int tv_avaliable = 2131366322;
    
    public static final int tv_bar = 2131366332;
    
    public static final int tv_barcode = 2131366335;
    
    public static final int tv_change_email_or_address = 2131366399;
    
    public static final int tv_copy_barcode = 2131366425;
    
    public static final int tv_copy_code = 2131366426;
    
    public static final int tv_delivery_time = 2131366443;
    
    public static final int tv_description = 2131366450;
    
    /**
     * tv_downgrade_custom_error_text, text1 and title are consecutive at 2131366467 to 2131366469.
     */
    public static final int tv_downgrade_custom_error_text = 2131366467;
    
    public static final int tv_downgrade_custom_error_text1 = 2131366468;
    
    public static final int tv_downgrade_custom_error_title = 2131366469;
    
    public static final int tv_due_date = 2131366477;
    
    public static final int tv_due_date_barcode = 2131366478;
    
    /**
     * The eleven tv_ word-numbered names are not contiguous, unlike the block_ names. tv_eight is
     * 2131366479, tv_fifth is 2131366492 and tv_first is 2131366499. A tv_ value therefore can't
     * be derived from the matching block_ value: block_first is 2131362148 and tv_first is 4351
     * higher, while block_secound is 2131362151 and tv_secound is 4534 higher.
     */
    public static final int tv_eight = 2131366479;
    
    public static final int tv_email_or_address = 2131366481;
    
    public static final int tv_email_or_address_description = 2131366482;
    
    public static final int tv_end_date = 2131366483;
    
    public static final int tv_end_date_value = 2131366484;
    
    public static final int tv_fifth = 2131366492;
    
    public static final int tv_first = 2131366499;
    
    public static final int tv_fourth = 2131366504;
    
    public static final int tv_item_selected = 2131366537;
    
    public static final int tv_nineth = 2131366603;
    
    /**
     * tv_options_name1 and tv_options_name2 are consecutive at 2131366609 and 2131366610, and
     * tv_options_text follows at 2131366611.
     */
    public static final int tv_options_name1 = 2131366609;
    
    public static final int tv_options_name2 = 2131366610;
    
    public static final int tv_options_text = 2131366611;
    
    public static final int tv_original_value = 2131366612;
    
    public static final int tv_payment_value = 2131366623;
    
    public static final int tv_payment_value_barcode = 2131366624;
    
    public static final int tv_pix_code = 2131366642;
    
    public static final int tv_price = 2131366650;
    
    public static final int tv_price_value = 2131366652;
    
    public static final int tv_remaing_value = 2131366675;
    
    public static final int tv_secound = 2131366685;
    
    public static final int tv_send_barcode = 2131366698;
    
    public static final int tv_seventh = 2131366702;
    
    public static final int tv_share_code = 2131366703;
    
    public static final int tv_sixth = 2131366705;
    
    public static final int tv_status = 2131366710;
    
    public static final int tv_status_barcode = 2131366711;
    
    public static final int tv_subtitle = 2131366714;
    
    public static final int tv_subtitle_barcode = 2131366715;
    
    public static final int tv_success_record_description = 2131366720;
    
    public static final int tv_success_record_title = 2131366721;
    
    public static final int tv_tenth = 2131366723;
    
    public static final int tv_text = 2131366725;
    
    public static final int tv_third = 2131366729;
    
    public static final int tv_title = 2131366732;
    
    public static final int tv_title_barcode = 2131366734;
    
    public static final int tv_total_name = 2131366749;
    
    /**
     * tv_zero is 2131366769, the highest of the tv_ word-numbered names, just as block_zero is the
     * highest of the block_ names, because "zero" sorts last among the words used.
     */
    public static final int tv_zero = 2131366769;
    
    public static final int txtMessage = 2131366823;
    
    public static final int txtStimulus = 2131366864;
    
    public static final int txtTitle = 2131366867;
    
    public static final int txt_description_bottom_sheet = 2131366887;
    
    public static final int txt_document_error = 2131366890;
    
    /**
     * txt_sms is 2131366915, directly after txt_record_title_web_bottom_sheet (2131366914). That
     * one, like txt_record_description_bottom_sheet (2131366912) and txt_record_title_bottom_sheet
     * (2131366913), is declared near the end of the class.
     */
    public static final int txt_sms = 2131366915;
    
    public static final int txt_title_bottom_sheet = 2131366920;
    
    public static final int txt_title_send_message = 2131366921;
    
    public static final int txt_whatsapp = 2131366924;
    
    public static final int unchecked = 2131366927;
    
    public static final int uniform = 2131366928;
    
    public static final int unlabeled = 2131366929;
    
    public static final int up = 2131366933;
    
    public static final int vDigitalSeparator = 2131366948;
    
    /**
     * vSeparator1 and vSeparator2 are consecutive at 2131366951 and 2131366952, and
     * vDigitalSeparator stands apart at 2131366948.
     */
    public static final int vSeparator1 = 2131366951;
    
    public static final int vSeparator2 = 2131366952;
    
    public static final int vertical_only = 2131366968;
    
    public static final int view = 2131366995;
    
    public static final int view_barcode = 2131367095;
    
    public static final int view_disable = 2131367097;
    
    public static final int view_offset_helper = 2131367136;
    
    public static final int view_transition = 2131367173;
    
    public static final int view_tree_lifecycle_owner = 2131367174;
    
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131367175;
    
    public static final int view_tree_saved_state_registry_owner = 2131367176;
    
    public static final int view_tree_view_model_store_owner = 2131367177;
    
    public static final int visibility_email_hint = 2131367185;
    
    public static final int visible = 2131367189;
    
    public static final int visible_removing_fragment_view_tag = 2131367190;
    
    public static final int west = 2131367226;
    
    public static final int white = 2131367228;
    
    public static final int white_border = 2131367229;
    
    public static final int wide = 2131367230;
    
    public static final int withinBounds = 2131367232;
    
    public static final int wrap = 2131367233;
    
    public static final int wrap_content = 2131367234;
    
    public static final int wrap_content_constrained = 2131367235;
    
    /**
     * x_left and x_right are 2131367246 and 2131367247. yes_button (2131367248), declared further
     * down, comes next in value.
     */
    public static final int x_left = 2131367246;
    
    public static final int x_right = 2131367247;
    
    /**
     * zero_corner_chip holds the largest value in the class, 2131367249. Every constant that
     * follows in the file is numerically lower.
     */
    public static final int zero_corner_chip = 2131367249;
    
    /**
     * From here to the end, declarations are in no numeric or name order. iv_back_button
     * (2131364191) belongs between ivSupportIconQR (2131364179) and iv_downgrade_custom_error_icon
     * (2131364219), and the next line drops to 2131362413.
     */
    public static final int iv_back_button = 2131364191;
    
    /**
     * card_background_blue_record is 2131362413, between cancel_button (2131362366) and
     * carryVelocity (2131362561).
     */
    public static final int card_background_blue_record = 2131362413;
    
    public static final int title = 2131366001;
    
    public static final int subtitle = 2131365742;
    
    /**
     * iv_close is 2131364211 and iv_info is 2131364236. iv_info sits just above iv_icon_title
     * (2131364234), even though the two are declared in this order.
     */
    public static final int iv_info = 2131364236;
    
    public static final int iv_close = 2131364211;
    
    public static final int tv_record_protocol = 2131366673;
    
    public static final int nav_host_fragment = 2131364843;
    
    /**
     * frameLayout is the lowest of the twelve frameLayout constants, at 2131363448. frameLayout10,
     * frameLayout11 and the frameLayout1x names follow before frameLayout2, because digits compare
     * character by character.
     */
    public static final int frameLayout = 2131363448;
    
    public static final int frameLayout6 = 2131363457;
    
    public static final int frameLayout9 = 2131363459;
    
    /**
     * frameLayout10 is 2131363449, one above frameLayout and five below frameLayout2 (2131363454).
     * The numeric suffix is no guide to the value.
     */
    public static final int frameLayout10 = 2131363449;
    
    public static final int frameLayout7 = 2131363458;
    
    public static final int frameLayout3 = 2131363455;
    
    public static final int edt_record_protocol = 2131363110;
    
    public static final int radioList = 2131365218;
    
    /**
     * calendar is 2131362353 and calendar_start_and_end_date is 2131362358. callMeasure follows at
     * 2131362359.
     */
    public static final int calendar = 2131362353;
    
    public static final int calendar_start_and_end_date = 2131362358;
    
    public static final int frameLayout2 = 2131363454;
    
    public static final int tv_title_request_record = 2131366740;
    
    public static final int record_button = 2131365242;
    
    public static final int btn_close = 2131362260;
    
    /**
     * record_start_date (2131365245) is higher than record_end_date (2131365243), even though it
     * is declared first. Code that orders dates by comparing these values would get them the wrong
     * way round.
     */
    public static final int record_start_date = 2131365245;
    
    public static final int record_end_date = 2131365243;
    
    /**
     * Likewise tv_label_start_date is 2131366539 and tv_label_end_date is 2131366538, so "end"
     * comes first in value.
     */
    public static final int tv_label_start_date = 2131366539;
    
    public static final int tv_label_end_date = 2131366538;
    
    public static final int first_button = 2131363336;
    
    public static final int loading_webview_record_rescue = 2131364640;
    
    public static final int btn_confirm = 2131362262;
    
    public static final int txt_record_title_bottom_sheet = 2131366913;
    
    public static final int txt_record_description_bottom_sheet = 2131366912;
    
    public static final int img_record_bottom_sheet = 2131363907;
    
    public static final int img_close_bottom_sheet = 2131363880;
    
    /**
     * recycler is 2131365264, above records_solicitation_container (2131365246). It is not part of
     * the consecutive record run.
     */
    public static final int recycler = 2131365264;
    
    public static final int btn_request_record = 2131362300;
    
    public static final int btn_shipping_record = 2131362310;
    
    public static final int pickProtocolFragment = 2131365114;
    
    public static final int spinner_record_search_protocol = 2131365691;
    
    public static final int btn_success_record = 2131362316;
    
    public static final int records_solicitation_container = 2131365246;
    
    public static final int tv_receive_file = 2131366671;
    
    public static final int frameLayout11 = 2131363450;
    
    public static final int frameLayout5 = 2131363456;
    
    /**
     * nav_host_fragment_container is 2131364844, one above nav_host_fragment (2131364843).
     * nav_controller_view_tag (2131364837) is lower than both.
     */
    public static final int nav_host_fragment_container = 2131364844;
    
    public static final int recordSuccessFragment = 2131365240;
    
    public static final int recordChooseOfShippingFragment = 2131365235;
    
    public static final int tv_text_request_record = 2131366728;
    
    public static final int view_email_address = 2131367108;
    
    public static final int include_email = 2131364016;
    
    public static final int tv_reason = 2131366670;
    
    public static final int tv_protocol = 2131366664;
    
    public static final int spinner_shipping_record = 2131365694;
    
    public static final int tv_error_web_view = 2131366486;
    
    public static final int view_exists_records_container = 2131367118;
    
    public static final int loader = 2131364627;
    
    public static final int include_toolbar = 2131364058;
    
    /**
     * number_text and number_title are 2131364908 and 2131364909. The same _text-then-_title
     * pairing, consecutive by one, holds for cep_, address_, city_ and district_ below.
     */
    public static final int number_text = 2131364908;
    
    public static final int number_title = 2131364909;
    
    public static final int cep_text = 2131362589;
    
    public static final int cep_title = 2131362590;
    
    /**
     * address_text (2131361982) and address_title (2131361983) are the lowest of the lower-case
     * constants declared after zero_corner_chip.
     */
    public static final int address_text = 2131361982;
    
    public static final int address_title = 2131361983;
    
    public static final int city_text = 2131362658;
    
    public static final int city_title = 2131362659;
    
    public static final int district_text = 2131363038;
    
    public static final int district_title = 2131363039;
    
    /**
     * yes_button is 2131367248, while no_button further down is 2131364872. The two answer buttons
     * are far apart in value and fall into unrelated ranges.
     */
    public static final int yes_button = 2131367248;
    
    public static final int webview_record_rescue = 2131367218;
    
    /**
     * check_ic is 2131362642, two below checkbox (2131362644). No constant shown holds 2131362643.
     */
    public static final int check_ic = 2131362642;
    
    public static final int no_button = 2131364872;
    
    public static final int second_button = 2131365516;
    
    public static final int title_reason = 2131366027;
    
    public static final int img_record_web_bottom_sheet = 2131363908;
    
    public static final int txt_record_title_web_bottom_sheet = 2131366914;
    
    public static final int img_close_web_bottom_sheet = 2131363881;
    
    /**
     * button is 2131362323, below buttonPanel (2131362326) and button_alert_banner (2131362329).
     */
    public static final int button = 2131362323;
    
    /**
     * copy_request_protocol is 2131362857, directly between coordinator (2131362856) and cos
     * (2131362858).
     */
    public static final int copy_request_protocol = 2131362857;
    
    public static final int include_address = 2131363970;
    
    public static final int tv_request_protocol = 2131366678;
    
    public static final int title_receive_file = 2131366028;
    
    public static final int title_record_protocol = 2131366030;
    
    public static final int include_email_or_address = 2131364017;
    
    public static final int include_time_to_get_record = 2131364056;
    
    public static final int title_request_protocol = 2131366033;
    
    /**
     * title_request_date is declared before title_request_protocol but is 2131366032, one below
     * it. The tv_ counterparts, tv_request_date (2131366677) and tv_request_protocol (2131366678),
     * keep the same order.
     */
    public static final int title_request_date = 2131366032;
    
    public static final int tv_request_date = 2131366677;
    
    public static final int tv_request_spinner = 2131366679;
    
    public static final int tv_shipping_spinner = 2131366704;
    
    /**
     * saveButton and saveButtonEmail are 2131365477 and 2131365478, and save_non_transition_alpha
     * follows at 2131365479.
     */
    public static final int saveButton = 2131365477;
    
    public static final int title_email_or_address = 2131366012;
    
    public static final int saveButtonEmail = 2131365478;
    
    public static final int toolbarTitle = 2131366067;
    
    public static final int nav_controller_view_tag = 2131364837;
    
    /**
     * digital_style_expandableLastAccountView (2131363028) and
     * default_style_expandableLastAccountView (2131362947) differ by 81. Each lies next to names
     * sharing its first letters, not next to each other.
     */
    public static final int digital_style_expandableLastAccountView = 2131363028;
    
    public static final int default_style_expandableLastAccountView = 2131362947;
    
    /**
     * tv_name is 2131366593, between tv_label_start_date (2131366539) and tv_nineth (2131366603).
     * It is unrelated to tvName.
     */
    public static final int tv_name = 2131366593;
}
