/*
 * Holds 1539 int constants, one per name, whose values run consecutively from 0x7f080000 to
 * 0x7f080602 in the same order as the names sorted by character code. The enclosing class is final
 * and has only a private constructor, so the constants are reached statically and no instance or
 * subclass can exist. Each field is static, final and set from a literal, which makes it a
 * compile-time constant that Java copies into any class that reads it, so a caller sees the value
 * it was compiled against. No field depends on another, so initialization order does not matter.
 */
package com.mj.workerunion;

/**
 * Declared final so no subclass can add or shadow names. It has no instance fields or methods, and
 * every member is a static constant. A new field keeps the value sequence intact only if it takes
 * the slot its name sorts into and every later value moves up by one.
 */
public final class R$id {
  /**
   * ALT holds the lowest value, 0x7f080000. Any later field's offset from it equals that field's
   * zero-based position in the list: accelerate, at 0x7f08001a, sits at offset 26, so 26 names
   * come before it.
   */
  public static final int ALT = 0x7f080000;
  
  /**
   * All values share the upper half 0x7f08 and vary only in the lower half, which runs from 0x0000
   * to 0x0602. 0x0602 is 1538, far below 0xffff, so the upper half never changes in this list.
   * Since 0x7f is below 0x80, every value is a positive int.
   */
  public static final int BOTTOM_END = 0x7f080001;
  
  /**
   * Each value here is exactly one more than the value before it. As a result, the difference
   * between any two constants is the number of positions between them in the list.
   */
  public static final int BOTTOM_START = 0x7f080002;
  
  /**
   * Names sort by character code, not alphabetically with case ignored. BOTTOM_START precedes
   * BaseQuickAdapter_databinding_support because, at the second character, 'O' (0x4F) is lower
   * than 'a' (0x61). That is why these two hold 0x7f080002 and 0x7f080003.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f080003;
  
  /**
   * Because each field is a constant variable, it can serve as a case label in a switch. No two
   * values here are equal, so a switch that lists any set of these names compiles without
   * duplicate labels.
   */
  public static final int BaseQuickAdapter_dragging_support = 0x7f080004;
  
  public static final int BaseQuickAdapter_swiping_support = 0x7f080005;
  
  /**
   * The four BaseQuickAdapter_ names hold 0x7f080003 to 0x7f080006. They are contiguous because
   * they share a prefix and so sort together, and their suffixes then order by first differing
   * letter: databinding, dragging, swiping, viewholder.
   */
  public static final int BaseQuickAdapter_viewholder_support = 0x7f080006;
  
  /**
   * CTRL at 0x7f080007 follows the BaseQuickAdapter_ group because 'C' (0x43) is greater than 'B'
   * (0x42). The first character decides the order before any later character is compared.
   */
  public static final int CTRL = 0x7f080007;
  
  public static final int FUNCTION = 0x7f080008;
  
  /**
   * FixedBehind comes after FUNCTION even though 'i' looks earlier than 'U' alphabetically.
   * Uppercase 'U' is 0x55 and lowercase 'i' is 0x69, so FUNCTION takes 0x7f080008 and FixedBehind
   * takes 0x7f080009.
   */
  public static final int FixedBehind = 0x7f080009;
  
  public static final int FixedFront = 0x7f08000a;
  
  /**
   * GroupStartWork at 0x7f08000b follows the same rule with a mixed-case name. Only its first
   * character 'G' needs comparing against FixedFront's 'F', so the rest of its spelling does not
   * affect its slot.
   */
  public static final int GroupStartWork = 0x7f08000b;
  
  public static final int META = 0x7f08000c;
  
  public static final int MatchLayout = 0x7f08000d;
  
  /**
   * NO_DEBUG at 0x7f08000e sorts after MatchLayout, since 'N' is above 'M', and before SHIFT. An
   * underscore inside a name matters only when two names agree up to that position.
   */
  public static final int NO_DEBUG = 0x7f08000e;
  
  public static final int SHIFT = 0x7f08000f;
  
  public static final int SHOW_ALL = 0x7f080010;
  
  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS share the prefix SHOW_ and take 0x7f080010 to
   * 0x7f080012. SHOW_PATH precedes SHOW_PROGRESS because, at the first differing character, 'A'
   * (0x41) is lower than 'R' (0x52).
   */
  public static final int SHOW_PATH = 0x7f080011;
  
  public static final int SHOW_PROGRESS = 0x7f080012;
  
  public static final int SYM = 0x7f080013;
  
  /**
   * Scale at 0x7f080014 and scale at 0x7f080334 are separate fields, because Java identifiers are
   * case sensitive. Their values differ by 0x320, which is 800, the number of positions between
   * the two in the sorted list.
   */
  public static final int Scale = 0x7f080014;
  
  public static final int TOP_END = 0x7f080015;
  
  public static final int TOP_START = 0x7f080016;
  
  /**
   * Translate at 0x7f080017 sorts after TOP_START because, at the second character, 'r' (0x72) is
   * above 'O' (0x4F).
   */
  public static final int Translate = 0x7f080017;
  
  public static final int UC_WEB_VIEW_CLIENT_DELEGATE = 0x7f080018;
  
  /**
   * WEB_VIEW_CLIENT_DELEGATE, at 0x7f080019 (offset 25), is the last name that starts with an
   * uppercase letter. Offsets 0 through 25 make 26 such names, and every name from offset 26
   * onward begins with a lowercase letter.
   */
  public static final int WEB_VIEW_CLIENT_DELEGATE = 0x7f080019;
  
  /**
   * accelerate at offset 26 opens the lowercase names. A new name starting with a capital would
   * sort into the uppercase block instead, pushing accelerate and everything after it up by one.
   */
  public static final int accelerate = 0x7f08001a;
  
  /**
   * accessibility_action_clickable_span precedes the accessibility_custom_action_ block because,
   * at the first character after the shared accessibility_ prefix, 'a' (0x61) is below 'c' (0x63).
   */
  public static final int accessibility_action_clickable_span = 0x7f08001b;
  
  /**
   * The 32 accessibility_custom_action_ names fill 0x7f08001c to 0x7f08003b; 0x3b minus 0x1c plus
   * one gives 32 values. Their shared prefix keeps them contiguous.
   */
  public static final int accessibility_custom_action_0 = 0x7f08001c;
  
  /**
   * Numeric suffixes sort as text, not as numbers. _1 is a prefix of _10, and a prefix sorts
   * before any longer name that extends it, so _1 takes 0x7f08001d and _10 takes 0x7f08001e rather
   * than _2.
   */
  public static final int accessibility_custom_action_1 = 0x7f08001d;
  
  public static final int accessibility_custom_action_10 = 0x7f08001e;
  
  public static final int accessibility_custom_action_11 = 0x7f08001f;
  
  public static final int accessibility_custom_action_12 = 0x7f080020;
  
  public static final int accessibility_custom_action_13 = 0x7f080021;
  
  public static final int accessibility_custom_action_14 = 0x7f080022;
  
  public static final int accessibility_custom_action_15 = 0x7f080023;
  
  public static final int accessibility_custom_action_16 = 0x7f080024;
  
  public static final int accessibility_custom_action_17 = 0x7f080025;
  
  public static final int accessibility_custom_action_18 = 0x7f080026;
  
  public static final int accessibility_custom_action_19 = 0x7f080027;
  
  /**
   * _2 lands at 0x7f080028, offset 40, after all ten names from _10 to _19. Adding one to its
   * value does not give _3, which is 0x7f080033: that is eleven above _2, because _20 through _29
   * sit between them.
   */
  public static final int accessibility_custom_action_2 = 0x7f080028;
  
  public static final int accessibility_custom_action_20 = 0x7f080029;
  
  public static final int accessibility_custom_action_21 = 0x7f08002a;
  
  public static final int accessibility_custom_action_22 = 0x7f08002b;
  
  public static final int accessibility_custom_action_23 = 0x7f08002c;
  
  public static final int accessibility_custom_action_24 = 0x7f08002d;
  
  public static final int accessibility_custom_action_25 = 0x7f08002e;
  
  public static final int accessibility_custom_action_26 = 0x7f08002f;
  
  public static final int accessibility_custom_action_27 = 0x7f080030;
  
  public static final int accessibility_custom_action_28 = 0x7f080031;
  
  public static final int accessibility_custom_action_29 = 0x7f080032;
  
  public static final int accessibility_custom_action_3 = 0x7f080033;
  
  public static final int accessibility_custom_action_30 = 0x7f080034;
  
  /**
   * _31 at 0x7f080035 is the highest suffix in the block. It is followed directly by _4 at
   * 0x7f080036, since at the first digit of the suffix '3' is below '4'.
   */
  public static final int accessibility_custom_action_31 = 0x7f080035;
  
  public static final int accessibility_custom_action_4 = 0x7f080036;
  
  public static final int accessibility_custom_action_5 = 0x7f080037;
  
  public static final int accessibility_custom_action_6 = 0x7f080038;
  
  public static final int accessibility_custom_action_7 = 0x7f080039;
  
  public static final int accessibility_custom_action_8 = 0x7f08003a;
  
  /**
   * _9 at 0x7f08003b closes the block. action0 follows at 0x7f08003c because accessibility and
   * action first differ at the third character, where 'c' (0x63) is below 't' (0x74).
   */
  public static final int accessibility_custom_action_9 = 0x7f08003b;
  
  /**
   * action0 precedes actionDown because digits (0x30 to 0x39) sort below uppercase letters (0x41
   * to 0x5A).
   */
  public static final int action0 = 0x7f08003c;
  
  public static final int actionDown = 0x7f08003d;
  
  public static final int actionDownUp = 0x7f08003e;
  
  /**
   * actionUp at 0x7f08003f sorts after actionDownUp because 'U' is above 'D'. It precedes
   * action_bar because the underscore, 0x5F, is above every uppercase letter.
   */
  public static final int actionUp = 0x7f08003f;
  
  /**
   * action_bar at 0x7f080040 opens the action_ group, which runs to action_text at 0x7f080050.
   * Within that group, action_bar_activity_content follows action_bar because action_bar is its
   * prefix.
   */
  public static final int action_bar = 0x7f080040;
  
  public static final int action_bar_activity_content = 0x7f080041;
  
  public static final int action_bar_container = 0x7f080042;
  
  public static final int action_bar_root = 0x7f080043;
  
  public static final int action_bar_spinner = 0x7f080044;
  
  public static final int action_bar_subtitle = 0x7f080045;
  
  public static final int action_bar_title = 0x7f080046;
  
  public static final int action_container = 0x7f080047;
  
  public static final int action_context_bar = 0x7f080048;
  
  public static final int action_divider = 0x7f080049;
  
  public static final int action_image = 0x7f08004a;
  
  public static final int action_menu_divider = 0x7f08004b;
  
  public static final int action_menu_presenter = 0x7f08004c;
  
  public static final int action_mode_bar = 0x7f08004d;
  
  public static final int action_mode_bar_stub = 0x7f08004e;
  
  public static final int action_mode_close_button = 0x7f08004f;
  
  public static final int action_text = 0x7f080050;
  
  /**
   * actions at 0x7f080051 comes after every action_ name because lowercase 's' (0x73) is above the
   * underscore (0x5F).
   */
  public static final int actions = 0x7f080051;
  
  public static final int activity_chooser_view_content = 0x7f080052;
  
  public static final int add = 0x7f080053;
  
  public static final int album_button = 0x7f080054;
  
  public static final int alertTitle = 0x7f080055;
  
  public static final int aligned = 0x7f080056;
  
  /**
   * all and allStates hold the adjacent values 0x7f080057 and 0x7f080058, because all is a prefix
   * of allStates and nothing sorts between them.
   */
  public static final int all = 0x7f080057;
  
  public static final int allStates = 0x7f080058;
  
  /**
   * always at 0x7f080059 and never at 0x7f0802b0 are independent ints. Their difference, 0x257 or
   * 599, is only the number of list positions between them.
   */
  public static final int always = 0x7f080059;
  
  public static final int animateToEnd = 0x7f08005a;
  
  public static final int animateToStart = 0x7f08005b;
  
  public static final int antiClockwise = 0x7f08005c;
  
  public static final int anticipate = 0x7f08005d;
  
  public static final int asConfigured = 0x7f08005e;
  
  public static final int async = 0x7f08005f;
  
  public static final int auto = 0x7f080060;
  
  public static final int autoComplete = 0x7f080061;
  
  public static final int autoCompleteToEnd = 0x7f080062;
  
  public static final int autoCompleteToStart = 0x7f080063;
  
  public static final int background = 0x7f080064;
  
  public static final int bannerView = 0x7f080065;
  
  /**
   * barrier at 0x7f080066 heads a run of ten names that ends at barrier9, 0x7f08006f. The bare
   * name comes first because it is a prefix of all its numbered forms.
   */
  public static final int barrier = 0x7f080066;
  
  public static final int barrier1 = 0x7f080067;
  
  /**
   * barrier10 sits between barrier1 and barrier2 for the same text-ordering reason as the
   * accessibility actions. Its value, 0x7f080068, is one above barrier1's, not nine above it.
   */
  public static final int barrier10 = 0x7f080068;
  
  public static final int barrier2 = 0x7f080069;
  
  /**
   * barrier4 at 0x7f08006a is one above barrier2. Values follow list position, so the digit in a
   * name does not determine its value and no gap is held for numbers that are not used as names.
   */
  public static final int barrier4 = 0x7f08006a;
  
  public static final int barrier5 = 0x7f08006b;
  
  public static final int barrier6 = 0x7f08006c;
  
  /**
   * barrier7 at 0x7f08006d shows the pattern again: its lower half 0x6d is 109, its zero-based
   * position in the whole list.
   */
  public static final int barrier7 = 0x7f08006d;
  
  public static final int barrier8 = 0x7f08006e;
  
  public static final int barrier9 = 0x7f08006f;
  
  public static final int baseline = 0x7f080070;
  
  public static final int beginOnFirstDraw = 0x7f080071;
  
  public static final int beginning = 0x7f080072;
  
  public static final int bestChoice = 0x7f080073;
  
  public static final int bezierBannerView = 0x7f080074;
  
  public static final int bg = 0x7f080075;
  
  public static final int bgCityShadow = 0x7f080076;
  
  public static final int blocking = 0x7f080077;
  
  /**
   * bottom at 0x7f080078 precedes bottomBarrier and the other bottom-prefixed camelCase names.
   * Those in turn precede bottom_line, since uppercase letters sort below the underscore.
   */
  public static final int bottom = 0x7f080078;
  
  public static final int bottomBarrier = 0x7f080079;
  
  public static final int bottomContainer = 0x7f08007a;
  
  /**
   * bottomLine at 0x7f08007b and bottom_line at 0x7f08007e are distinct fields with distinct
   * values, even though they differ only in separator and case. They are three apart because
   * bottomPanel and bottomView sort between them.
   */
  public static final int bottomLine = 0x7f08007b;
  
  public static final int bottomPanel = 0x7f08007c;
  
  public static final int bottomView = 0x7f08007d;
  
  public static final int bottom_line = 0x7f08007e;
  
  /**
   * bounce at 0x7f08007f is followed by bounceBoth, bounceEnd and bounceStart, which order by the
   * uppercase letter after the shared prefix: 'B', then 'E', then 'S'.
   */
  public static final int bounce = 0x7f08007f;
  
  public static final int bounceBoth = 0x7f080080;
  
  public static final int bounceEnd = 0x7f080081;
  
  public static final int bounceStart = 0x7f080082;
  
  /**
   * The btn names run from btnCheck at 0x7f080083 to btn_commit at 0x7f08008a. btnSwitch precedes
   * btn_cancel because 'S' (0x53) is below '_' (0x5F).
   */
  public static final int btnCheck = 0x7f080083;
  
  public static final int btnConfirm = 0x7f080084;
  
  public static final int btnOk = 0x7f080085;
  
  public static final int btnPlay = 0x7f080086;
  
  public static final int btnShutter = 0x7f080087;
  
  public static final int btnSwitch = 0x7f080088;
  
  public static final int btn_cancel = 0x7f080089;
  
  public static final int btn_commit = 0x7f08008a;
  
  public static final int buttonPanel = 0x7f08008b;
  
  public static final int bvBanner = 0x7f08008c;
  
  public static final int bvBottom = 0x7f08008d;
  
  public static final int bvHeader = 0x7f08008e;
  
  public static final int bvp_layout_indicator = 0x7f08008f;
  
  public static final int cache_measures = 0x7f080090;
  
  public static final int cameraPreviewView = 0x7f080091;
  
  /**
   * cameraView at 0x7f080092 and camera_view at 0x7f080093 are adjacent. After the shared prefix
   * camera, 'V' (0x56) is below '_' (0x5F), and no name sorts between them.
   */
  public static final int cameraView = 0x7f080092;
  
  public static final int camera_view = 0x7f080093;
  
  public static final int cancelBarrier = 0x7f080094;
  
  public static final int cancelGroup = 0x7f080095;
  
  public static final int cancel_action = 0x7f080096;
  
  public static final int cancel_button = 0x7f080097;
  
  public static final int cancel_tv = 0x7f080098;
  
  public static final int capture_layout = 0x7f080099;
  
  public static final int carryVelocity = 0x7f08009a;
  
  /**
   * cb holds 0x7f08009b and sorts before cbAllowUserAgreement because it is that name's prefix.
   * cb_original, at 0x7f0800a1, comes after all the cb-prefixed camelCase names.
   */
  public static final int cb = 0x7f08009b;
  
  public static final int cbAllowUserAgreement = 0x7f08009c;
  
  public static final int cbDisabledPrompt = 0x7f08009d;
  
  public static final int cbLight = 0x7f08009e;
  
  public static final int cbNegotiation = 0x7f08009f;
  
  public static final int cbOptions = 0x7f0800a0;
  
  public static final int cb_original = 0x7f0800a1;
  
  /**
   * center, center_horizontal and center_vertical take 0x7f0800a2 to 0x7f0800a4. The bare name
   * comes first, and the two underscore forms order by 'h' before 'v'.
   */
  public static final int center = 0x7f0800a2;
  
  public static final int center_horizontal = 0x7f0800a3;
  
  public static final int center_vertical = 0x7f0800a4;
  
  public static final int chain = 0x7f0800a5;
  
  public static final int chains = 0x7f0800a6;
  
  public static final int check = 0x7f0800a7;
  
  public static final int checkbox = 0x7f0800a8;
  
  public static final int checked = 0x7f0800a9;
  
  public static final int chip = 0x7f0800aa;
  
  public static final int chip1 = 0x7f0800ab;
  
  public static final int chip2 = 0x7f0800ac;
  
  public static final int chip3 = 0x7f0800ad;
  
  public static final int chip_group = 0x7f0800ae;
  
  public static final int chronometer = 0x7f0800af;
  
  public static final int circle = 0x7f0800b0;
  
  public static final int circle_center = 0x7f0800b1;
  
  public static final int cityLetters = 0x7f0800b2;
  
  public static final int cityLettersContainer = 0x7f0800b3;
  
  public static final int cityNameContainer = 0x7f0800b4;
  
  public static final int cityRecyclerView = 0x7f0800b5;
  
  /**
   * cl at 0x7f0800b6 precedes clConnectBoss because it is that name's prefix, and the cl-prefixed
   * run continues to clSearch at 0x7f0800bf. clear_text follows because 'e' (0x65) is above every
   * uppercase letter.
   */
  public static final int cl = 0x7f0800b6;
  
  public static final int clConnectBoss = 0x7f0800b7;
  
  public static final int clConstant = 0x7f0800b8;
  
  public static final int clContactWorkers = 0x7f0800b9;
  
  public static final int clInfo = 0x7f0800ba;
  
  public static final int clInsurance = 0x7f0800bb;
  
  public static final int clMark = 0x7f0800bc;
  
  public static final int clMessage = 0x7f0800bd;
  
  public static final int clPoster = 0x7f0800be;
  
  public static final int clSearch = 0x7f0800bf;
  
  public static final int clear_text = 0x7f0800c0;
  
  public static final int clip_horizontal = 0x7f0800c1;
  
  public static final int clip_vertical = 0x7f0800c2;
  
  public static final int clockwise = 0x7f0800c3;
  
  public static final int closest = 0x7f0800c4;
  
  public static final int collapseActionView = 0x7f0800c5;
  
  public static final int color = 0x7f0800c6;
  
  /**
   * column at 0x7f0800c7 is followed by column1 to column7, then columnBottom1 to columnBottom3,
   * then column_reverse at 0x7f0800d2. This shows the order after a shared prefix: digits, then
   * uppercase letters, then underscore.
   */
  public static final int column = 0x7f0800c7;
  
  public static final int column1 = 0x7f0800c8;
  
  public static final int column2 = 0x7f0800c9;
  
  public static final int column3 = 0x7f0800ca;
  
  public static final int column4 = 0x7f0800cb;
  
  public static final int column5 = 0x7f0800cc;
  
  public static final int column6 = 0x7f0800cd;
  
  public static final int column7 = 0x7f0800ce;
  
  public static final int columnBottom1 = 0x7f0800cf;
  
  public static final int columnBottom2 = 0x7f0800d0;
  
  public static final int columnBottom3 = 0x7f0800d1;
  
  public static final int column_reverse = 0x7f0800d2;
  
  public static final int compatible = 0x7f0800d3;
  
  public static final int confirm_button = 0x7f0800d4;
  
  public static final int confirm_result_container = 0x7f0800d5;
  
  /**
   * confirm_tv at 0x7f0800d6, tvConfirm at 0x7f08046f and tv_confirm at 0x7f080587 are three
   * separate fields. Each value depends only on where that name falls in the sorted list.
   */
  public static final int confirm_tv = 0x7f0800d6;
  
  public static final int constraint = 0x7f0800d7;
  
  public static final int constructionText = 0x7f0800d8;
  
  public static final int constructionType = 0x7f0800d9;
  
  public static final int container = 0x7f0800da;
  
  public static final int content = 0x7f0800db;
  
  public static final int contentLayout = 0x7f0800dc;
  
  public static final int contentPanel = 0x7f0800dd;
  
  public static final int contiguous = 0x7f0800de;
  
  public static final int continuousVelocity = 0x7f0800df;
  
  public static final int controls_shadow = 0x7f0800e0;
  
  public static final int controls_wrapper = 0x7f0800e1;
  
  public static final int coordinator = 0x7f0800e2;
  
  /**
   * cos at 0x7f0800e3 and sin at 0x7f08035e are plain int constants with no numeric link to each
   * other. The gap of 0x27b, or 635, is only their distance in the list.
   */
  public static final int cos = 0x7f0800e3;
  
  public static final int count = 0x7f0800e4;
  
  public static final int counterclockwise = 0x7f0800e5;
  
  public static final int crop_container = 0x7f0800e6;
  
  public static final int crop_mask_view = 0x7f0800e7;
  
  public static final int crop_view = 0x7f0800e8;
  
  public static final int crop_view_container = 0x7f0800e9;
  
  public static final int currentState = 0x7f0800ea;
  
  public static final int custom = 0x7f0800eb;
  
  public static final int customPanel = 0x7f0800ec;
  
  public static final int cut = 0x7f0800ed;
  
  /**
   * cvDepositDetails at 0x7f0800ee sorts after cut because, at the second character, 'v' (0x76) is
   * above 'u' (0x75).
   */
  public static final int cvDepositDetails = 0x7f0800ee;
  
  public static final int dash = 0x7f0800ef;
  
  public static final int dash_line = 0x7f0800f0;
  
  public static final int date_picker_actions = 0x7f0800f1;
  
  public static final int decelerate = 0x7f0800f2;
  
  public static final int decelerateAndComplete = 0x7f0800f3;
  
  public static final int decor_content_parent = 0x7f0800f4;
  
  public static final int default_activity_button = 0x7f0800f5;
  
  public static final int deltaRelative = 0x7f0800f6;
  
  public static final int demandDetailView = 0x7f0800f7;
  
  public static final int dependency_ordering = 0x7f0800f8;
  
  public static final int design_bottom_sheet = 0x7f0800f9;
  
  public static final int design_menu_item_action_area = 0x7f0800fa;
  
  public static final int design_menu_item_action_area_stub = 0x7f0800fb;
  
  public static final int design_menu_item_text = 0x7f0800fc;
  
  public static final int design_navigation_view = 0x7f0800fd;
  
  /**
   * detailFour, detailOne, detailThree and detailTwo take 0x7f0800fe to 0x7f080101 in spelling
   * order (F, O, Th, Tw). So detailOne is not the lowest of the four.
   */
  public static final int detailFour = 0x7f0800fe;
  
  public static final int detailOne = 0x7f0800ff;
  
  public static final int detailThree = 0x7f080100;
  
  public static final int detailTwo = 0x7f080101;
  
  public static final int dialog_button = 0x7f080102;
  
  public static final int dimensions = 0x7f080103;
  
  public static final int direct = 0x7f080104;
  
  public static final int disableHome = 0x7f080105;
  
  public static final int disableIntraAutoTransition = 0x7f080106;
  
  public static final int disablePostScroll = 0x7f080107;
  
  public static final int disableScroll = 0x7f080108;
  
  public static final int disjoint = 0x7f080109;
  
  public static final int display_image_view = 0x7f08010a;
  
  public static final int dragAnticlockwise = 0x7f08010b;
  
  public static final int dragClockwise = 0x7f08010c;
  
  public static final int dragDown = 0x7f08010d;
  
  public static final int dragEnd = 0x7f08010e;
  
  public static final int dragLeft = 0x7f08010f;
  
  public static final int dragRight = 0x7f080110;
  
  public static final int dragStart = 0x7f080111;
  
  public static final int dragUp = 0x7f080112;
  
  public static final int drawableBottom = 0x7f080113;
  
  public static final int drawableLeft = 0x7f080114;
  
  public static final int drawableRight = 0x7f080115;
  
  public static final int drawableTop = 0x7f080116;
  
  public static final int dropdown_menu = 0x7f080117;
  
  public static final int easeIn = 0x7f080118;
  
  public static final int easeInOut = 0x7f080119;
  
  public static final int easeOut = 0x7f08011a;
  
  public static final int east = 0x7f08011b;
  
  /**
   * edName at 0x7f08011c precedes edit_query because, at the third character, 'N' (0x4E) is below
   * 'i' (0x69). The edt-prefixed names then follow edit_query, since 't' is above 'i'.
   */
  public static final int edName = 0x7f08011c;
  
  public static final int edit_query = 0x7f08011d;
  
  public static final int edtContacts = 0x7f08011e;
  
  public static final int edtItemValue = 0x7f08011f;
  
  public static final int edtKey = 0x7f080120;
  
  public static final int edtPhone = 0x7f080121;
  
  public static final int edtReason = 0x7f080122;
  
  public static final int edtSinglePrice = 0x7f080123;
  
  public static final int elastic = 0x7f080124;
  
  public static final int emojiView = 0x7f080125;
  
  /**
   * end at 0x7f080126, offset 294, precedes endToStart and end_padder. start, at 0x7f080394, is
   * 0x26e (622) positions later.
   */
  public static final int end = 0x7f080126;
  
  public static final int endToStart = 0x7f080127;
  
  public static final int end_padder = 0x7f080128;
  
  public static final int enterAlways = 0x7f080129;
  
  public static final int enterAlwaysCollapsed = 0x7f08012a;
  
  /**
   * The et-prefixed names run from etAccount at 0x7f08012b to etTextMessage at 0x7f080136, twelve
   * consecutive values. They come before exitUntilCollapsed because 't' is below 'x' at the second
   * character.
   */
  public static final int etAccount = 0x7f08012b;
  
  public static final int etAddressDetail = 0x7f08012c;
  
  public static final int etAmount = 0x7f08012d;
  
  public static final int etCaptcha = 0x7f08012e;
  
  public static final int etIdNumber = 0x7f08012f;
  
  public static final int etModifyReason = 0x7f080130;
  
  public static final int etMoney = 0x7f080131;
  
  public static final int etName = 0x7f080132;
  
  public static final int etReason = 0x7f080133;
  
  public static final int etRemark = 0x7f080134;
  
  public static final int etSearch = 0x7f080135;
  
  public static final int etTextMessage = 0x7f080136;
  
  public static final int exitUntilCollapsed = 0x7f080137;
  
  public static final int expand_activities_button = 0x7f080138;
  
  public static final int expanded_menu = 0x7f080139;
  
  public static final int fade = 0x7f08013a;
  
  public static final int fill = 0x7f08013b;
  
  public static final int fillCenter = 0x7f08013c;
  
  public static final int fillEnd = 0x7f08013d;
  
  public static final int fillStart = 0x7f08013e;
  
  public static final int fill_horizontal = 0x7f08013f;
  
  public static final int fill_vertical = 0x7f080140;
  
  public static final int filled = 0x7f080141;
  
  public static final int filterTitle = 0x7f080142;
  
  public static final int first_image = 0x7f080143;
  
  public static final int fitCenter = 0x7f080144;
  
  public static final int fitEnd = 0x7f080145;
  
  public static final int fitStart = 0x7f080146;
  
  public static final int fitToContents = 0x7f080147;
  
  public static final int fixed = 0x7f080148;
  
  /**
   * flAdContainer to flToDo take 0x7f080149 to 0x7f080151. flex_end, at 0x7f080152, follows them
   * all, since every uppercase letter after fl is below 'e'.
   */
  public static final int flAdContainer = 0x7f080149;
  
  public static final int flExample = 0x7f08014a;
  
  public static final int flFrag = 0x7f08014b;
  
  public static final int flFragment = 0x7f08014c;
  
  public static final int flLocation = 0x7f08014d;
  
  public static final int flPdf = 0x7f08014e;
  
  public static final int flRight = 0x7f08014f;
  
  public static final int flTitle = 0x7f080150;
  
  public static final int flToDo = 0x7f080151;
  
  public static final int flex_end = 0x7f080152;
  
  public static final int flex_start = 0x7f080153;
  
  public static final int flip = 0x7f080154;
  
  public static final int floating = 0x7f080155;
  
  public static final int folder_list = 0x7f080156;
  
  public static final int forever = 0x7f080157;
  
  public static final int fragment = 0x7f080158;
  
  public static final int fragment_container_view_tag = 0x7f080159;
  
  public static final int frost = 0x7f08015a;
  
  public static final int fvGroup = 0x7f08015b;
  
  public static final int ghost_view = 0x7f08015c;
  
  public static final int ghost_view_holder = 0x7f08015d;
  
  public static final int glide_custom_view_target_tag = 0x7f08015e;
  
  public static final int gone = 0x7f08015f;
  
  public static final int graph = 0x7f080160;
  
  public static final int graph_wrap = 0x7f080161;
  
  public static final int group = 0x7f080162;
  
  public static final int group2 = 0x7f080163;
  
  public static final int groupCompensationType = 0x7f080164;
  
  public static final int groupCount = 0x7f080165;
  
  public static final int groupDetail = 0x7f080166;
  
  public static final int groupName = 0x7f080167;
  
  public static final int groupPrepayments = 0x7f080168;
  
  public static final int group_divider = 0x7f080169;
  
  public static final int grouping = 0x7f08016a;
  
  public static final int groups = 0x7f08016b;
  
  /**
   * guideLine at 0x7f08016c and guideline at 0x7f080170 differ only in the case of one letter, yet
   * are four positions apart. 'L' (0x4C) is below 'l' (0x6C), and guideLine1, guideLineLeft and
   * guideLineRight sort between them.
   */
  public static final int guideLine = 0x7f08016c;
  
  public static final int guideLine1 = 0x7f08016d;
  
  public static final int guideLineLeft = 0x7f08016e;
  
  public static final int guideLineRight = 0x7f08016f;
  
  public static final int guideline = 0x7f080170;
  
  public static final int guideline3 = 0x7f080171;
  
  public static final int headerNotify = 0x7f080172;
  
  public static final int header_title = 0x7f080173;
  
  public static final int hideable = 0x7f080174;
  
  public static final int hintMust = 0x7f080175;
  
  public static final int home = 0x7f080176;
  
  public static final int homeAsUp = 0x7f080177;
  
  public static final int honorRequest = 0x7f080178;
  
  public static final int horizontal = 0x7f080179;
  
  public static final int horizontalScrollView = 0x7f08017a;
  
  public static final int horizontal_only = 0x7f08017b;
  
  public static final int ib_delete = 0x7f08017c;
  
  public static final int icon = 0x7f08017d;
  
  public static final int icon_group = 0x7f08017e;
  
  public static final int id_recycler = 0x7f08017f;
  
  public static final int ifRoom = 0x7f080180;
  
  public static final int ignore = 0x7f080181;
  
  public static final int ignoreRequest = 0x7f080182;
  
  /**
   * imBreachInfo at 0x7f080183 precedes image at 0x7f080191 because, at the third character, 'B'
   * (0x42) is below 'a' (0x61). For the same reason, all im-prefixed camelCase names come before
   * image.
   */
  public static final int imBreachInfo = 0x7f080183;
  
  public static final int imClose = 0x7f080184;
  
  public static final int imCloseInsurance = 0x7f080185;
  
  public static final int imContacted = 0x7f080186;
  
  public static final int imIcon = 0x7f080187;
  
  public static final int imMapLocation = 0x7f080188;
  
  public static final int imNext = 0x7f080189;
  
  public static final int imOrderInfo = 0x7f08018a;
  
  public static final int imOrderType = 0x7f08018b;
  
  public static final int imRecruitmentCompleted = 0x7f08018c;
  
  public static final int imRemind = 0x7f08018d;
  
  public static final int imSystemRecommendation = 0x7f08018e;
  
  public static final int imTip = 0x7f08018f;
  
  public static final int imToDoIcon = 0x7f080190;
  
  /**
   * image, imageView and image_flash hold 0x7f080191 to 0x7f080193: bare name first, then the
   * uppercase continuation, then the underscore form. img, at 0x7f08019b, follows all the image_
   * names because at the third character 'g' is above 'a'.
   */
  public static final int image = 0x7f080191;
  
  public static final int imageView = 0x7f080192;
  
  public static final int image_flash = 0x7f080193;
  
  public static final int image_preview = 0x7f080194;
  
  public static final int image_switch = 0x7f080195;
  
  public static final int image_view_crop = 0x7f080196;
  
  public static final int image_view_logo = 0x7f080197;
  
  public static final int image_view_state_aspect_ratio = 0x7f080198;
  
  public static final int image_view_state_rotate = 0x7f080199;
  
  public static final int image_view_state_scale = 0x7f08019a;
  
  public static final int img = 0x7f08019b;
  
  public static final int imgAnnex = 0x7f08019c;
  
  public static final int imgBack = 0x7f08019d;
  
  public static final int imgClose = 0x7f08019e;
  
  public static final int imgContainer = 0x7f08019f;
  
  public static final int imgDelete = 0x7f0801a0;
  
  public static final int imgDetail = 0x7f0801a1;
  
  public static final int imgEmoji = 0x7f0801a2;
  
  public static final int imgEnter = 0x7f0801a3;
  
  public static final int imgHit = 0x7f0801a4;
  
  public static final int imgIssueResult = 0x7f0801a5;
  
  public static final int imgLocation = 0x7f0801a6;
  
  public static final int imgPic = 0x7f0801a7;
  
  public static final int imgRv = 0x7f0801a8;
  
  public static final int imgSelectAddress = 0x7f0801a9;
  
  public static final int imgVideo = 0x7f0801aa;
  
  public static final int immediateStop = 0x7f0801ab;
  
  public static final int inHeader = 0x7f0801ac;
  
  /**
   * The include-prefixed camelCase names fill 0x7f0801ad to 0x7f0801c8, which is 28 consecutive
   * values. They end before included, at 0x7f0801c9, because the 'd' after include is above every
   * uppercase letter.
   */
  public static final int includeAcceptOrder = 0x7f0801ad;
  
  public static final int includeAcceptance = 0x7f0801ae;
  
  public static final int includeAddressInfo = 0x7f0801af;
  
  public static final int includeBaseInfo = 0x7f0801b0;
  
  public static final int includeBasic = 0x7f0801b1;
  
  public static final int includeBuildInfo = 0x7f0801b2;
  
  public static final int includeClockIn = 0x7f0801b3;
  
  public static final int includeClockInStart = 0x7f0801b4;
  
  public static final int includeCompletionSettlement = 0x7f0801b5;
  
  public static final int includeContact = 0x7f0801b6;
  
  public static final int includeContract = 0x7f0801b7;
  
  public static final int includeDemandDetail = 0x7f0801b8;
  
  public static final int includeDockingOrderInfo = 0x7f0801b9;
  
  public static final int includeElectricianCertificate = 0x7f0801ba;
  
  public static final int includeFunction = 0x7f0801bb;
  
  public static final int includeNorm = 0x7f0801bc;
  
  public static final int includeOrderEmploymentConfirmation = 0x7f0801bd;
  
  public static final int includeOrderInfo = 0x7f0801be;
  
  public static final int includeOrderPending = 0x7f0801bf;
  
  public static final int includeOtherCertificate = 0x7f0801c0;
  
  public static final int includeOtherInfo = 0x7f0801c1;
  
  public static final int includeRemind = 0x7f0801c2;
  
  public static final int includeSettlement = 0x7f0801c3;
  
  public static final int includeSettlementDetail = 0x7f0801c4;
  
  public static final int includeSettlementDetails = 0x7f0801c5;
  
  public static final int includeSettlementInfo = 0x7f0801c6;
  
  public static final int includeTop = 0x7f0801c7;
  
  public static final int includeUserInfo = 0x7f0801c8;
  
  public static final int included = 0x7f0801c9;
  
  public static final int info = 0x7f0801ca;
  
  public static final int invisible = 0x7f0801cb;
  
  public static final int inward = 0x7f0801cc;
  
  public static final int italic = 0x7f0801cd;
  
  public static final int itemCityName = 0x7f0801ce;
  
  public static final int item_image_key = 0x7f0801cf;
  
  public static final int item_touch_helper_previous_elevation = 0x7f0801d0;
  
  /**
   * The iv-prefixed camelCase names start at ivAccountClose (0x7f0801d1) and end at ivWxLogin
   * (0x7f080210), a run of 64 values. The iv_ names begin right after that run.
   */
  public static final int ivAccountClose = 0x7f0801d1;
  
  public static final int ivAdImg = 0x7f0801d2;
  
  public static final int ivArrow = 0x7f0801d3;
  
  public static final int ivArt = 0x7f0801d4;
  
  public static final int ivAvatar = 0x7f0801d5;
  
  public static final int ivAvatarCount = 0x7f0801d6;
  
  public static final int ivAvatarName = 0x7f0801d7;
  
  public static final int ivAvatarNext = 0x7f0801d8;
  
  public static final int ivBack = 0x7f0801d9;
  
  public static final int ivBoss = 0x7f0801da;
  
  public static final int ivBottom = 0x7f0801db;
  
  public static final int ivCall = 0x7f0801dc;
  
  public static final int ivCaptchaClose = 0x7f0801dd;
  
  public static final int ivCheckBox = 0x7f0801de;
  
  public static final int ivClose = 0x7f0801df;
  
  public static final int ivConnectBoss = 0x7f0801e0;
  
  public static final int ivContactWorkers = 0x7f0801e1;
  
  public static final int ivDel = 0x7f0801e2;
  
  public static final int ivEditor = 0x7f0801e3;
  
  public static final int ivEmoji = 0x7f0801e4;
  
  public static final int ivExample = 0x7f0801e5;
  
  public static final int ivFail = 0x7f0801e6;
  
  public static final int ivHeader = 0x7f0801e7;
  
  public static final int ivHeaderMine = 0x7f0801e8;
  
  public static final int ivHeaderOther = 0x7f0801e9;
  
  public static final int ivHint = 0x7f0801ea;
  
  public static final int ivIcon = 0x7f0801eb;
  
  public static final int ivImage = 0x7f0801ec;
  
  public static final int ivImg = 0x7f0801ed;
  
  public static final int ivLeft = 0x7f0801ee;
  
  public static final int ivLocationFail = 0x7f0801ef;
  
  public static final int ivLogo = 0x7f0801f0;
  
  public static final int ivMember = 0x7f0801f1;
  
  public static final int ivMine = 0x7f0801f2;
  
  public static final int ivNext = 0x7f0801f3;
  
  public static final int ivOther = 0x7f0801f4;
  
  public static final int ivPicture = 0x7f0801f5;
  
  public static final int ivPlay = 0x7f0801f6;
  
  public static final int ivPosterTop = 0x7f0801f7;
  
  public static final int ivQrCode = 0x7f0801f8;
  
  public static final int ivRemind = 0x7f0801f9;
  
  public static final int ivResult = 0x7f0801fa;
  
  public static final int ivRight = 0x7f0801fb;
  
  public static final int ivRightArrow = 0x7f0801fc;
  
  public static final int ivRightIcon = 0x7f0801fd;
  
  public static final int ivSaveToLocal = 0x7f0801fe;
  
  public static final int ivSelectId = 0x7f0801ff;
  
  public static final int ivSelectImg = 0x7f080200;
  
  public static final int ivSelected = 0x7f080201;
  
  public static final int ivSetting = 0x7f080202;
  
  public static final int ivState = 0x7f080203;
  
  public static final int ivSuccess = 0x7f080204;
  
  public static final int ivTips = 0x7f080205;
  
  public static final int ivTop = 0x7f080206;
  
  public static final int ivTriangleMine = 0x7f080207;
  
  public static final int ivTriangleOther = 0x7f080208;
  
  public static final int ivUserGoHere = 0x7f080209;
  
  public static final int ivUserImg = 0x7f08020a;
  
  public static final int ivViewNext = 0x7f08020b;
  
  public static final int ivViewPrevious = 0x7f08020c;
  
  public static final int ivVoice = 0x7f08020d;
  
  public static final int ivVoiceEmpty = 0x7f08020e;
  
  public static final int ivWorker = 0x7f08020f;
  
  public static final int ivWxLogin = 0x7f080210;
  
  /**
   * iv_app_icon at 0x7f080211 follows ivWxLogin because '_' (0x5F) is above 'W' (0x57). The iv_
   * names run to iv_video at 0x7f080219.
   */
  public static final int iv_app_icon = 0x7f080211;
  
  public static final int iv_detail_back = 0x7f080212;
  
  public static final int iv_dot = 0x7f080213;
  
  public static final int iv_fullscreen = 0x7f080214;
  
  public static final int iv_mute = 0x7f080215;
  
  public static final int iv_photo = 0x7f080216;
  
  public static final int iv_play = 0x7f080217;
  
  public static final int iv_privacy_back = 0x7f080218;
  
  public static final int iv_video = 0x7f080219;
  
  public static final int jumpToEnd = 0x7f08021a;
  
  public static final int jumpToStart = 0x7f08021b;
  
  public static final int keyRecyclerView = 0x7f08021c;
  
  public static final int keySwipeRefreshLayout = 0x7f08021d;
  
  public static final int labelGroup = 0x7f08021e;
  
  public static final int labeled = 0x7f08021f;
  
  public static final int largeLabel = 0x7f080220;
  
  public static final int layout = 0x7f080221;
  
  public static final int layout_aspect_ratio = 0x7f080222;
  
  public static final int layout_rotate_wheel = 0x7f080223;
  
  public static final int layout_scale_wheel = 0x7f080224;
  
  /**
   * left at 0x7f080225 and right at 0x7f080300 are independent values. leftToRight and left_back
   * follow left because it is their prefix, with the uppercase form before the underscore form.
   */
  public static final int left = 0x7f080225;
  
  public static final int leftToRight = 0x7f080226;
  
  public static final int left_back = 0x7f080227;
  
  public static final int legacy = 0x7f080228;
  
  public static final int light_button = 0x7f080229;
  
  public static final int like = 0x7f08022a;
  
  public static final int likeNumber = 0x7f08022b;
  
  public static final int likeText = 0x7f08022c;
  
  public static final int likeView = 0x7f08022d;
  
  public static final int lin = 0x7f08022e;
  
  public static final int lin1 = 0x7f08022f;
  
  public static final int linOperate = 0x7f080230;
  
  public static final int line = 0x7f080231;
  
  public static final int line1 = 0x7f080232;
  
  public static final int line3 = 0x7f080233;
  
  public static final int linear = 0x7f080234;
  
  public static final int linearLayout = 0x7f080235;
  
  public static final int listMode = 0x7f080236;
  
  public static final int list_item = 0x7f080237;
  
  /**
   * ll holds 0x7f080238 and is followed by ll1 and ll3, then llAlphabetIndex and the other
   * camelCase forms, then ll_download and ll_top at 0x7f08025f and 0x7f080260.
   */
  public static final int ll = 0x7f080238;
  
  public static final int ll1 = 0x7f080239;
  
  public static final int ll3 = 0x7f08023a;
  
  public static final int llAlphabetIndex = 0x7f08023b;
  
  public static final int llArtImage = 0x7f08023c;
  
  public static final int llBottom = 0x7f08023d;
  
  public static final int llBottomBtn = 0x7f08023e;
  
  public static final int llBottomView = 0x7f08023f;
  
  public static final int llChangePrice = 0x7f080240;
  
  public static final int llChooseWorker = 0x7f080241;
  
  public static final int llClose = 0x7f080242;
  
  public static final int llContent = 0x7f080243;
  
  public static final int llCopeAmount = 0x7f080244;
  
  public static final int llDel = 0x7f080245;
  
  public static final int llDetailView = 0x7f080246;
  
  public static final int llEdTopView = 0x7f080247;
  
  public static final int llError = 0x7f080248;
  
  public static final int llFailedReasonInfo = 0x7f080249;
  
  public static final int llHistoryMsg = 0x7f08024a;
  
  public static final int llLastLine = 0x7f08024b;
  
  public static final int llLayout = 0x7f08024c;
  
  public static final int llLocation = 0x7f08024d;
  
  public static final int llLocationFail = 0x7f08024e;
  
  public static final int llMoney = 0x7f08024f;
  
  public static final int llNeedOrder = 0x7f080250;
  
  public static final int llNodeCount = 0x7f080251;
  
  public static final int llPhone = 0x7f080252;
  
  public static final int llPhoto = 0x7f080253;
  
  public static final int llPriceInfo = 0x7f080254;
  
  public static final int llProtocol = 0x7f080255;
  
  public static final int llSelected = 0x7f080256;
  
  public static final int llStickyCustom = 0x7f080257;
  
  public static final int llTakePhoto = 0x7f080258;
  
  public static final int llTimeLeft = 0x7f080259;
  
  public static final int llTips = 0x7f08025a;
  
  public static final int llTitle = 0x7f08025b;
  
  public static final int llTotalPrice = 0x7f08025c;
  
  public static final int llViewOrder = 0x7f08025d;
  
  public static final int llWallet = 0x7f08025e;
  
  public static final int ll_download = 0x7f08025f;
  
  public static final int ll_top = 0x7f080260;
  
  /**
   * The load_more_ names at 0x7f080261 to 0x7f080263 precede loading at 0x7f080264. After the
   * shared load, '_' (0x5F) is below 'i' (0x69), so an underscore sorts before any lowercase
   * letter.
   */
  public static final int load_more_load_end_view = 0x7f080261;
  
  public static final int load_more_load_fail_view = 0x7f080262;
  
  public static final int load_more_loading_view = 0x7f080263;
  
  public static final int loading = 0x7f080264;
  
  public static final int loadingView = 0x7f080265;
  
  public static final int loading_progress = 0x7f080266;
  
  public static final int loading_text = 0x7f080267;
  
  public static final int longImg = 0x7f080268;
  
  public static final int ltAddDot = 0x7f080269;
  
  /**
   * lv at 0x7f08026a is followed directly by mRv at 0x7f08026b, the first m name. mRv precedes
   * masked because 'R' (0x52) is below 'a' (0x61).
   */
  public static final int lv = 0x7f08026a;
  
  public static final int mRv = 0x7f08026b;
  
  public static final int masked = 0x7f08026c;
  
  public static final int match_constraint = 0x7f08026d;
  
  public static final int match_parent = 0x7f08026e;
  
  /**
   * The material_ names take 0x7f08026f to 0x7f080281, nineteen consecutive values, ordered within
   * the group by the text after the shared prefix.
   */
  public static final int material_clock_display = 0x7f08026f;
  
  public static final int material_clock_face = 0x7f080270;
  
  public static final int material_clock_hand = 0x7f080271;
  
  public static final int material_clock_period_am_button = 0x7f080272;
  
  public static final int material_clock_period_pm_button = 0x7f080273;
  
  public static final int material_clock_period_toggle = 0x7f080274;
  
  public static final int material_hour_text_input = 0x7f080275;
  
  public static final int material_hour_tv = 0x7f080276;
  
  public static final int material_label = 0x7f080277;
  
  public static final int material_minute_text_input = 0x7f080278;
  
  public static final int material_minute_tv = 0x7f080279;
  
  public static final int material_textinput_timepicker = 0x7f08027a;
  
  public static final int material_timepicker_cancel_button = 0x7f08027b;
  
  public static final int material_timepicker_container = 0x7f08027c;
  
  public static final int material_timepicker_edit_text = 0x7f08027d;
  
  public static final int material_timepicker_mode_button = 0x7f08027e;
  
  public static final int material_timepicker_ok_button = 0x7f08027f;
  
  public static final int material_timepicker_view = 0x7f080280;
  
  public static final int material_value_index = 0x7f080281;
  
  public static final int media_actions = 0x7f080282;
  
  public static final int menu_crop = 0x7f080283;
  
  public static final int menu_loader = 0x7f080284;
  
  public static final int message = 0x7f080285;
  
  public static final int message_tv = 0x7f080286;
  
  public static final int middle = 0x7f080287;
  
  public static final int mini = 0x7f080288;
  
  public static final int moneyNumberDecimal = 0x7f080289;
  
  public static final int month_grid = 0x7f08028a;
  
  public static final int month_navigation_bar = 0x7f08028b;
  
  public static final int month_navigation_fragment_toggle = 0x7f08028c;
  
  public static final int month_navigation_next = 0x7f08028d;
  
  public static final int month_navigation_previous = 0x7f08028e;
  
  public static final int month_title = 0x7f08028f;
  
  public static final int motion_base = 0x7f080290;
  
  /**
   * mtrl_ sorts after motion_base because, at the second character, 'o' is below 't'. The mtrl_
   * names run from 0x7f080291 to 0x7f0802a7.
   */
  public static final int mtrl_anchor_parent = 0x7f080291;
  
  public static final int mtrl_calendar_day_selector_frame = 0x7f080292;
  
  public static final int mtrl_calendar_days_of_week = 0x7f080293;
  
  public static final int mtrl_calendar_frame = 0x7f080294;
  
  public static final int mtrl_calendar_main_pane = 0x7f080295;
  
  public static final int mtrl_calendar_months = 0x7f080296;
  
  public static final int mtrl_calendar_selection_frame = 0x7f080297;
  
  public static final int mtrl_calendar_text_input_frame = 0x7f080298;
  
  public static final int mtrl_calendar_year_selector_frame = 0x7f080299;
  
  public static final int mtrl_card_checked_layer_id = 0x7f08029a;
  
  public static final int mtrl_child_content_container = 0x7f08029b;
  
  public static final int mtrl_internal_children_alpha_tag = 0x7f08029c;
  
  public static final int mtrl_motion_snapshot_view = 0x7f08029d;
  
  public static final int mtrl_picker_fullscreen = 0x7f08029e;
  
  public static final int mtrl_picker_header = 0x7f08029f;
  
  public static final int mtrl_picker_header_selection_text = 0x7f0802a0;
  
  public static final int mtrl_picker_header_title_and_selection = 0x7f0802a1;
  
  public static final int mtrl_picker_header_toggle = 0x7f0802a2;
  
  public static final int mtrl_picker_text_input_date = 0x7f0802a3;
  
  public static final int mtrl_picker_text_input_range_end = 0x7f0802a4;
  
  public static final int mtrl_picker_text_input_range_start = 0x7f0802a5;
  
  public static final int mtrl_picker_title_text = 0x7f0802a6;
  
  public static final int mtrl_view_tag_bottom_padding = 0x7f0802a7;
  
  /**
   * multi_page, multi_page_overlap and multi_page_scale take three adjacent values starting at
   * 0x7f0802a8. The shortest comes first, since it is a prefix of the other two.
   */
  public static final int multi_page = 0x7f0802a8;
  
  public static final int multi_page_overlap = 0x7f0802a9;
  
  public static final int multi_page_scale = 0x7f0802aa;
  
  public static final int multiply = 0x7f0802ab;
  
  public static final int musicSeekBar = 0x7f0802ac;
  
  public static final int mvMap = 0x7f0802ad;
  
  public static final int navigation_header_container = 0x7f0802ae;
  
  public static final int nestedScrollView = 0x7f0802af;
  
  public static final int never = 0x7f0802b0;
  
  public static final int neverCompleteToEnd = 0x7f0802b1;
  
  public static final int neverCompleteToStart = 0x7f0802b2;
  
  public static final int noScroll = 0x7f0802b3;
  
  public static final int noState = 0x7f0802b4;
  
  public static final int none = 0x7f0802b5;
  
  public static final int normal = 0x7f0802b6;
  
  public static final int north = 0x7f0802b7;
  
  public static final int notification_background = 0x7f0802b8;
  
  public static final int notification_large_icon = 0x7f0802b9;
  
  public static final int notification_main_column = 0x7f0802ba;
  
  public static final int notification_main_column_container = 0x7f0802bb;
  
  public static final int notification_small_icon = 0x7f0802bc;
  
  public static final int notification_text = 0x7f0802bd;
  
  public static final int notification_title = 0x7f0802be;
  
  public static final int nowrap = 0x7f0802bf;
  
  public static final int number = 0x7f0802c0;
  
  public static final int numberDecimal = 0x7f0802c1;
  
  public static final int odctvTakeOrdersType = 0x7f0802c2;
  
  /**
   * off at 0x7f0802c3 and on at 0x7f0802c4 are adjacent only because 'f' precedes 'n' and no name
   * sorts between them; their values are not otherwise paired.
   */
  public static final int off = 0x7f0802c3;
  
  public static final int on = 0x7f0802c4;
  
  public static final int orderBottomButtonView = 0x7f0802c5;
  
  public static final int orderInfoBottomLine = 0x7f0802c6;
  
  public static final int orderInfoOne = 0x7f0802c7;
  
  public static final int outline = 0x7f0802c8;
  
  public static final int outward = 0x7f0802c9;
  
  public static final int overlay_view = 0x7f0802ca;
  
  public static final int overshoot = 0x7f0802cb;
  
  public static final int packed = 0x7f0802cc;
  
  public static final int pageLoadingView = 0x7f0802cd;
  
  public static final int parallax = 0x7f0802ce;
  
  /**
   * parent at 0x7f0802cf precedes parentPanel, parentRelative and parent_matrix, which follow in
   * the order 'P', 'R', '_'.
   */
  public static final int parent = 0x7f0802cf;
  
  public static final int parentPanel = 0x7f0802d0;
  
  public static final int parentRelative = 0x7f0802d1;
  
  public static final int parent_matrix = 0x7f0802d2;
  
  public static final int password_toggle = 0x7f0802d3;
  
  public static final int path = 0x7f0802d4;
  
  public static final int pathRelative = 0x7f0802d5;
  
  public static final int pbLoading = 0x7f0802d6;
  
  public static final int pdf_page_container = 0x7f0802d7;
  
  public static final int peekHeight = 0x7f0802d8;
  
  public static final int percent = 0x7f0802d9;
  
  public static final int performance = 0x7f0802da;
  
  public static final int permission_list = 0x7f0802db;
  
  public static final int photoView = 0x7f0802dc;
  
  public static final int pictureLeftBack = 0x7f0802dd;
  
  public static final int picture_id_editor = 0x7f0802de;
  
  public static final int picture_id_preview = 0x7f0802df;
  
  public static final int picture_recycler = 0x7f0802e0;
  
  public static final int picture_right = 0x7f0802e1;
  
  public static final int picture_title = 0x7f0802e2;
  
  public static final int picture_tv_cancel = 0x7f0802e3;
  
  public static final int picture_tv_ok = 0x7f0802e4;
  
  public static final int picture_tv_photo = 0x7f0802e5;
  
  public static final int picture_tv_video = 0x7f0802e6;
  
  public static final int pin = 0x7f0802e7;
  
  public static final int pinnedHeadItemLetter = 0x7f0802e8;
  
  public static final int plv = 0x7f0802e9;
  
  public static final int plvLoadingAll = 0x7f0802ea;
  
  public static final int plvLoadingList = 0x7f0802eb;
  
  public static final int position = 0x7f0802ec;
  
  public static final int postLayout = 0x7f0802ed;
  
  public static final int preview_image = 0x7f0802ee;
  
  public static final int preview_pager = 0x7f0802ef;
  
  public static final int privacy_webview = 0x7f0802f0;
  
  public static final int progress = 0x7f0802f1;
  
  public static final int progressBar = 0x7f0802f2;
  
  public static final int progress_circular = 0x7f0802f3;
  
  public static final int progress_horizontal = 0x7f0802f4;
  
  public static final int progress_view = 0x7f0802f5;
  
  public static final int radial = 0x7f0802f6;
  
  public static final int radio = 0x7f0802f7;
  
  public static final int ratio = 0x7f0802f8;
  
  public static final int rectangles = 0x7f0802f9;
  
  public static final int recyclerView = 0x7f0802fa;
  
  public static final int remark = 0x7f0802fb;
  
  public static final int repeatPlay = 0x7f0802fc;
  
  public static final int reverseSawtooth = 0x7f0802fd;
  
  public static final int rgGroup = 0x7f0802fe;
  
  public static final int rgType = 0x7f0802ff;
  
  public static final int right = 0x7f080300;
  
  public static final int rightToLeft = 0x7f080301;
  
  public static final int right_icon = 0x7f080302;
  
  public static final int right_side = 0x7f080303;
  
  public static final int rivAvatar = 0x7f080304;
  
  public static final int rivImage = 0x7f080305;
  
  public static final int rivImg = 0x7f080306;
  
  public static final int rl = 0x7f080307;
  
  public static final int rlAlbum = 0x7f080308;
  
  public static final int rlSeekBar = 0x7f080309;
  
  public static final int rlVideo = 0x7f08030a;
  
  public static final int rootView = 0x7f08030b;
  
  public static final int rootViewBg = 0x7f08030c;
  
  public static final int rotate_button = 0x7f08030d;
  
  public static final int rotate_scroll_wheel = 0x7f08030e;
  
  public static final int round_rect = 0x7f08030f;
  
  public static final int rounded = 0x7f080310;
  
  public static final int row = 0x7f080311;
  
  public static final int row_index_key = 0x7f080312;
  
  public static final int row_reverse = 0x7f080313;
  
  public static final int rtl = 0x7f080314;
  
  /**
   * rv at 0x7f080315 precedes its 26 camelCase extensions, which end at rvWorkerSkills
   * (0x7f08032f). rv_gallery, at 0x7f080330, comes last among the rv names.
   */
  public static final int rv = 0x7f080315;
  
  public static final int rvAdvertising = 0x7f080316;
  
  public static final int rvBottomList = 0x7f080317;
  
  public static final int rvClockInRecord = 0x7f080318;
  
  public static final int rvDescription = 0x7f080319;
  
  public static final int rvDescriptions = 0x7f08031a;
  
  public static final int rvIconList = 0x7f08031b;
  
  public static final int rvImages = 0x7f08031c;
  
  public static final int rvImg = 0x7f08031d;
  
  public static final int rvItemDetail = 0x7f08031e;
  
  public static final int rvItemList = 0x7f08031f;
  
  public static final int rvList = 0x7f080320;
  
  public static final int rvOrderAmount = 0x7f080321;
  
  public static final int rvOrderDetail = 0x7f080322;
  
  public static final int rvOrderPrice = 0x7f080323;
  
  public static final int rvOrderRefund = 0x7f080324;
  
  public static final int rvOrderStatus = 0x7f080325;
  
  public static final int rvPayType = 0x7f080326;
  
  public static final int rvPriceDetail = 0x7f080327;
  
  public static final int rvProtection = 0x7f080328;
  
  public static final int rvSelectItem = 0x7f080329;
  
  public static final int rvShiftRecord = 0x7f08032a;
  
  public static final int rvType = 0x7f08032b;
  
  public static final int rvVideo = 0x7f08032c;
  
  public static final int rvWorkerAvatar = 0x7f08032d;
  
  public static final int rvWorkerCategory = 0x7f08032e;
  
  public static final int rvWorkerSkills = 0x7f08032f;
  
  public static final int rv_gallery = 0x7f080330;
  
  public static final int save_non_transition_alpha = 0x7f080331;
  
  public static final int save_overlay_view = 0x7f080332;
  
  public static final int sawtooth = 0x7f080333;
  
  /**
   * scale, at offset 820, is the lowercase counterpart of Scale at offset 20. Because each name
   * compiles to its own int, code that reads one never gets the other's value.
   */
  public static final int scale = 0x7f080334;
  
  public static final int scale_scroll_wheel = 0x7f080335;
  
  public static final int scl = 0x7f080336;
  
  public static final int sclContent = 0x7f080337;
  
  public static final int sclInfo = 0x7f080338;
  
  public static final int sclPersonnel = 0x7f080339;
  
  public static final int sclPrice = 0x7f08033a;
  
  public static final int screen = 0x7f08033b;
  
  public static final int scroll = 0x7f08033c;
  
  /**
   * scrollIndicatorDown at 0x7f08033d precedes scrollIndicatorUp because 'D' is below 'U'. Both
   * follow scroll because it is their prefix.
   */
  public static final int scrollIndicatorDown = 0x7f08033d;
  
  public static final int scrollIndicatorUp = 0x7f08033e;
  
  public static final int scrollView = 0x7f08033f;
  
  public static final int scrollable = 0x7f080340;
  
  public static final int search_badge = 0x7f080341;
  
  public static final int search_bar = 0x7f080342;
  
  public static final int search_button = 0x7f080343;
  
  public static final int search_close_btn = 0x7f080344;
  
  public static final int search_edit_frame = 0x7f080345;
  
  public static final int search_go_btn = 0x7f080346;
  
  public static final int search_mag_icon = 0x7f080347;
  
  public static final int search_plate = 0x7f080348;
  
  public static final int search_src_text = 0x7f080349;
  
  public static final int search_voice_btn = 0x7f08034a;
  
  public static final int sedArea = 0x7f08034b;
  
  public static final int sedCondition = 0x7f08034c;
  
  public static final int sedCount = 0x7f08034d;
  
  public static final int select_bar_layout = 0x7f08034e;
  
  public static final int select_dialog_listview = 0x7f08034f;
  
  public static final int selected = 0x7f080350;
  
  public static final int selection_type = 0x7f080351;
  
  public static final int serviceNumber = 0x7f080352;
  
  public static final int serviceText = 0x7f080353;
  
  public static final int serviceView = 0x7f080354;
  
  public static final int setAdjustedAmount = 0x7f080355;
  
  public static final int shapeView = 0x7f080356;
  
  public static final int sharedValueSet = 0x7f080357;
  
  public static final int sharedValueUnset = 0x7f080358;
  
  public static final int shortcut = 0x7f080359;
  
  public static final int showCustom = 0x7f08035a;
  
  public static final int showHome = 0x7f08035b;
  
  public static final int showTitle = 0x7f08035c;
  
  public static final int sifvTakeOrdersType = 0x7f08035d;
  
  public static final int sin = 0x7f08035e;
  
  /**
   * The siv-prefixed names run from 0x7f08035f to 0x7f080363. They sit after sin because, at the
   * third character, 'n' is below 'v'.
   */
  public static final int sivConstructionInformation = 0x7f08035f;
  
  public static final int sivContactInformation = 0x7f080360;
  
  public static final int sivDesiredArea = 0x7f080361;
  
  public static final int sivProcessRequirements = 0x7f080362;
  
  public static final int sivWorkingExperience = 0x7f080363;
  
  public static final int skipCollapsed = 0x7f080364;
  
  public static final int skipped = 0x7f080365;
  
  public static final int slide = 0x7f080366;
  
  public static final int sllCallWorker = 0x7f080367;
  
  public static final int sllCertification = 0x7f080368;
  
  public static final int sllDialogContent = 0x7f080369;
  
  public static final int sllModifyReason = 0x7f08036a;
  
  public static final int sllOrderStatus = 0x7f08036b;
  
  public static final int sllPublish = 0x7f08036c;
  
  public static final int sllRightsProtection = 0x7f08036d;
  
  public static final int sllShare = 0x7f08036e;
  
  public static final int smPush = 0x7f08036f;
  
  public static final int smallLabel = 0x7f080370;
  
  public static final int smartRl = 0x7f080371;
  
  public static final int smooth = 0x7f080372;
  
  public static final int snackbar_action = 0x7f080373;
  
  public static final int snackbar_text = 0x7f080374;
  
  public static final int snap = 0x7f080375;
  
  public static final int snapMargins = 0x7f080376;
  
  public static final int snlSticky = 0x7f080377;
  
  public static final int south = 0x7f080378;
  
  public static final int sovImageList = 0x7f080379;
  
  public static final int sovVideoList = 0x7f08037a;
  
  public static final int space_around = 0x7f08037b;
  
  public static final int space_between = 0x7f08037c;
  
  public static final int space_evenly = 0x7f08037d;
  
  public static final int spacer = 0x7f08037e;
  
  public static final int special_effects_controller_view_tag = 0x7f08037f;
  
  public static final int spline = 0x7f080380;
  
  public static final int split_action_bar = 0x7f080381;
  
  public static final int spread = 0x7f080382;
  
  public static final int spread_inside = 0x7f080383;
  
  public static final int spring = 0x7f080384;
  
  public static final int square = 0x7f080385;
  
  /**
   * srbAbsenteeism to srbReduce take 0x7f080386 to 0x7f08038a. srlRefresh, at 0x7f08038e, precedes
   * srl_classics_arrow because 'R' is below '_'.
   */
  public static final int srbAbsenteeism = 0x7f080386;
  
  public static final int srbDamage = 0x7f080387;
  
  public static final int srbHome = 0x7f080388;
  
  public static final int srbIncrease = 0x7f080389;
  
  public static final int srbReduce = 0x7f08038a;
  
  public static final int src_atop = 0x7f08038b;
  
  public static final int src_in = 0x7f08038c;
  
  public static final int src_over = 0x7f08038d;
  
  public static final int srlRefresh = 0x7f08038e;
  
  public static final int srl_classics_arrow = 0x7f08038f;
  
  public static final int srl_classics_progress = 0x7f080390;
  
  public static final int srl_classics_title = 0x7f080391;
  
  public static final int srl_tag = 0x7f080392;
  
  public static final int standard = 0x7f080393;
  
  /**
   * start at 0x7f080394 precedes startHorizontal, startToEnd and startVertical, which order by
   * 'H', 'T', 'V'. endToStart and startToEnd have independent values, 0x7f080127 and 0x7f080396.
   */
  public static final int start = 0x7f080394;
  
  public static final int startHorizontal = 0x7f080395;
  
  public static final int startToEnd = 0x7f080396;
  
  public static final int startVertical = 0x7f080397;
  
  public static final int state_aspect_ratio = 0x7f080398;
  
  public static final int state_rotate = 0x7f080399;
  
  public static final int state_scale = 0x7f08039a;
  
  public static final int staticLayout = 0x7f08039b;
  
  public static final int staticPostLayout = 0x7f08039c;
  
  public static final int statisticsGroup = 0x7f08039d;
  
  public static final int status_bar_latest_event_content = 0x7f08039e;
  
  public static final int statusbarutil_fake_status_bar_view = 0x7f08039f;
  
  public static final int statusbarutil_translucent_view = 0x7f0803a0;
  
  /**
   * The stl-prefixed names take ten values, from 0x7f0803a1 to 0x7f0803aa. They come after the
   * statusbarutil_ names because, at the third character, 'l' is above 'a'.
   */
  public static final int stlAboutUs = 0x7f0803a1;
  
  public static final int stlAccountSecurity = 0x7f0803a2;
  
  public static final int stlBindPhone = 0x7f0803a3;
  
  public static final int stlBindWX = 0x7f0803a4;
  
  public static final int stlCheckUpdates = 0x7f0803a5;
  
  public static final int stlClearCache = 0x7f0803a6;
  
  public static final int stlDestroyAccount = 0x7f0803a7;
  
  public static final int stlListeningDistance = 0x7f0803a8;
  
  public static final int stlPlatformPact = 0x7f0803a9;
  
  public static final int stlUserPact = 0x7f0803aa;
  
  public static final int stop = 0x7f0803ab;
  
  public static final int stretch = 0x7f0803ac;
  
  /**
   * stv at 0x7f0803ad is followed by stv1, stv2 and stv3, then by 38 camelCase extensions that end
   * with stvWorkType at 0x7f0803d6.
   */
  public static final int stv = 0x7f0803ad;
  
  public static final int stv1 = 0x7f0803ae;
  
  public static final int stv2 = 0x7f0803af;
  
  public static final int stv3 = 0x7f0803b0;
  
  public static final int stvAddress = 0x7f0803b1;
  
  public static final int stvAgree = 0x7f0803b2;
  
  public static final int stvBack = 0x7f0803b3;
  
  public static final int stvCancel = 0x7f0803b4;
  
  public static final int stvCommitOrder = 0x7f0803b5;
  
  public static final int stvContent = 0x7f0803b6;
  
  public static final int stvCostAgree = 0x7f0803b7;
  
  public static final int stvCostRefuse = 0x7f0803b8;
  
  public static final int stvCraft = 0x7f0803b9;
  
  public static final int stvDeadline = 0x7f0803ba;
  
  public static final int stvDelete = 0x7f0803bb;
  
  public static final int stvDetails = 0x7f0803bc;
  
  public static final int stvEditOrder = 0x7f0803bd;
  
  public static final int stvEvaluateBoss = 0x7f0803be;
  
  public static final int stvGoToDo = 0x7f0803bf;
  
  public static final int stvGoWallet = 0x7f0803c0;
  
  public static final int stvLeft = 0x7f0803c1;
  
  public static final int stvMember = 0x7f0803c2;
  
  public static final int stvMessageCount = 0x7f0803c3;
  
  public static final int stvNext = 0x7f0803c4;
  
  public static final int stvPackName = 0x7f0803c5;
  
  public static final int stvPay = 0x7f0803c6;
  
  public static final int stvRefuse = 0x7f0803c7;
  
  public static final int stvRight = 0x7f0803c8;
  
  public static final int stvSearch = 0x7f0803c9;
  
  public static final int stvSettlement = 0x7f0803ca;
  
  public static final int stvShare = 0x7f0803cb;
  
  public static final int stvSite = 0x7f0803cc;
  
  public static final int stvStatus = 0x7f0803cd;
  
  public static final int stvSubmit = 0x7f0803ce;
  
  public static final int stvSure = 0x7f0803cf;
  
  public static final int stvTake = 0x7f0803d0;
  
  public static final int stvToClockIn = 0x7f0803d1;
  
  public static final int stvToEvaluate = 0x7f0803d2;
  
  public static final int stvToMain = 0x7f0803d3;
  
  public static final int stvToOrder = 0x7f0803d4;
  
  public static final int stvWaitAcceptance = 0x7f0803d5;
  
  public static final int stvWorkType = 0x7f0803d6;
  
  public static final int submenuarrow = 0x7f0803d7;
  
  public static final int submit_area = 0x7f0803d8;
  
  public static final int subsamplingImageView = 0x7f0803d9;
  
  public static final int supportScrollUp = 0x7f0803da;
  
  public static final int svAvatarNameBackground = 0x7f0803db;
  
  public static final int svBottom = 0x7f0803dc;
  
  public static final int svCostViewBg = 0x7f0803dd;
  
  public static final int svEndBg = 0x7f0803de;
  
  public static final int svRedView = 0x7f0803df;
  
  public static final int svStartBg = 0x7f0803e0;
  
  public static final int svUserInfoBg = 0x7f0803e1;
  
  public static final int svView = 0x7f0803e2;
  
  public static final int svWaitAcceptance = 0x7f0803e3;
  
  public static final int sweep = 0x7f0803e4;
  
  public static final int swipeRefreshLayout = 0x7f0803e5;
  
  public static final int tabLayout = 0x7f0803e6;
  
  public static final int tabMode = 0x7f0803e7;
  
  /**
   * tag_accessibility_actions sits at offset 0x3e8, which is 1000 in decimal. The tag_ names run
   * to tag_window_insets_animation_callback at 0x7f0803fc, 21 values in all.
   */
  public static final int tag_accessibility_actions = 0x7f0803e8;
  
  public static final int tag_accessibility_clickable_spans = 0x7f0803e9;
  
  public static final int tag_accessibility_heading = 0x7f0803ea;
  
  public static final int tag_accessibility_pane_title = 0x7f0803eb;
  
  public static final int tag_adapter_child_view_click = 0x7f0803ec;
  
  public static final int tag_adapter_child_view_long_click = 0x7f0803ed;
  
  public static final int tag_adapter_view_holder = 0x7f0803ee;
  
  public static final int tag_anim = 0x7f0803ef;
  
  public static final int tag_keyboard_tree_listener = 0x7f0803f0;
  
  public static final int tag_on_apply_window_listener = 0x7f0803f1;
  
  public static final int tag_on_receive_content_listener = 0x7f0803f2;
  
  public static final int tag_on_receive_content_mime_types = 0x7f0803f3;
  
  /**
   * tag_rv_click at 0x7f0803f4 precedes tag_screen_reader_focusable because, after the shared tag_
   * prefix, 'r' is below 's'. tag_tabLayout_scale_ext follows tag_sticky since 't' is above 's'.
   */
  public static final int tag_rv_click = 0x7f0803f4;
  
  public static final int tag_screen_reader_focusable = 0x7f0803f5;
  
  public static final int tag_state_description = 0x7f0803f6;
  
  public static final int tag_sticky = 0x7f0803f7;
  
  public static final int tag_tabLayout_scale_ext = 0x7f0803f8;
  
  public static final int tag_transition_group = 0x7f0803f9;
  
  public static final int tag_unhandled_key_event_manager = 0x7f0803fa;
  
  public static final int tag_unhandled_key_listeners = 0x7f0803fb;
  
  public static final int tag_window_insets_animation_callback = 0x7f0803fc;
  
  public static final int takeOrders = 0x7f0803fd;
  
  public static final int take_photo_button = 0x7f0803fe;
  
  public static final int take_picture_container = 0x7f0803ff;
  
  /**
   * The four test_ names take 0x7f080400 to 0x7f080403; at this point the lower half first reaches
   * 0x0400, or 1024. Nothing in the values marks where a group starts.
   */
  public static final int test_checkbox_android_button_tint = 0x7f080400;
  
  public static final int test_checkbox_app_button_tint = 0x7f080401;
  
  public static final int test_radiobutton_android_button_tint = 0x7f080402;
  
  public static final int test_radiobutton_app_button_tint = 0x7f080403;
  
  /**
   * text at 0x7f080404 comes first, then text2, then the camelCase forms textEnd to textView, then
   * text_input_end_icon at 0x7f08040c. textinput_counter, at 0x7f080412, comes after every text_
   * name because 'i' is above '_'.
   */
  public static final int text = 0x7f080404;
  
  public static final int text2 = 0x7f080405;
  
  public static final int textEnd = 0x7f080406;
  
  public static final int textSpacerNoButtons = 0x7f080407;
  
  public static final int textSpacerNoTitle = 0x7f080408;
  
  public static final int textStart = 0x7f080409;
  
  public static final int textTop = 0x7f08040a;
  
  public static final int textView = 0x7f08040b;
  
  public static final int text_input_end_icon = 0x7f08040c;
  
  public static final int text_input_error_icon = 0x7f08040d;
  
  public static final int text_input_start_icon = 0x7f08040e;
  
  public static final int text_view_crop = 0x7f08040f;
  
  public static final int text_view_rotate = 0x7f080410;
  
  public static final int text_view_scale = 0x7f080411;
  
  public static final int textinput_counter = 0x7f080412;
  
  public static final int textinput_error = 0x7f080413;
  
  public static final int textinput_helper_text = 0x7f080414;
  
  public static final int textinput_placeholder = 0x7f080415;
  
  public static final int textinput_prefix_text = 0x7f080416;
  
  public static final int textinput_suffix_text = 0x7f080417;
  
  /**
   * textureView at 0x7f080418 follows the textinput_ names because, at the fifth character, 'u' is
   * above 'i'.
   */
  public static final int textureView = 0x7f080418;
  
  public static final int time = 0x7f080419;
  
  public static final int timeBarrier = 0x7f08041a;
  
  public static final int time_view = 0x7f08041b;
  
  /**
   * title, titleBar, titleDividerNoCustom, title_bar and title_template take 0x7f08041c to
   * 0x7f080420. titleBar and title_bar are separate fields, two positions apart.
   */
  public static final int title = 0x7f08041c;
  
  public static final int titleBar = 0x7f08041d;
  
  public static final int titleDividerNoCustom = 0x7f08041e;
  
  public static final int title_bar = 0x7f08041f;
  
  public static final int title_template = 0x7f080420;
  
  public static final int tlTab = 0x7f080421;
  
  public static final int toShareButton = 0x7f080422;
  
  public static final int toast_custom_parent = 0x7f080423;
  
  public static final int toggle = 0x7f080424;
  
  public static final int toolbar = 0x7f080425;
  
  public static final int toolbar_title = 0x7f080426;
  
  public static final int top = 0x7f080427;
  
  public static final int topBgView = 0x7f080428;
  
  public static final int topPanel = 0x7f080429;
  
  public static final int top_line = 0x7f08042a;
  
  public static final int touch_outside = 0x7f08042b;
  
  public static final int transitionToEnd = 0x7f08042c;
  
  public static final int transitionToStart = 0x7f08042d;
  
  public static final int transition_current_scene = 0x7f08042e;
  
  public static final int transition_layout_save = 0x7f08042f;
  
  public static final int transition_position = 0x7f080430;
  
  public static final int transition_scene_layoutid_cache = 0x7f080431;
  
  public static final int transition_transform = 0x7f080432;
  
  public static final int triangle = 0x7f080433;
  
  /**
   * The twelve tt_appdownloader_ names hold 0x7f080434 to 0x7f08043f. tt sorts after triangle
   * because, at the second character, 't' is above 'r'.
   */
  public static final int tt_appdownloader_action = 0x7f080434;
  
  public static final int tt_appdownloader_desc = 0x7f080435;
  
  public static final int tt_appdownloader_download_progress = 0x7f080436;
  
  public static final int tt_appdownloader_download_progress_new = 0x7f080437;
  
  public static final int tt_appdownloader_download_size = 0x7f080438;
  
  public static final int tt_appdownloader_download_status = 0x7f080439;
  
  public static final int tt_appdownloader_download_success = 0x7f08043a;
  
  public static final int tt_appdownloader_download_success_size = 0x7f08043b;
  
  public static final int tt_appdownloader_download_success_status = 0x7f08043c;
  
  public static final int tt_appdownloader_download_text = 0x7f08043d;
  
  public static final int tt_appdownloader_icon = 0x7f08043e;
  
  public static final int tt_appdownloader_root = 0x7f08043f;
  
  /**
   * tv at 0x7f080440, offset 1088, is followed by 318 tv-prefixed camelCase names ending at
   * tvWorkerSkills (0x7f08057e). That is the longest run sharing one prefix in the class.
   */
  public static final int tv = 0x7f080440;
  
  public static final int tvAcceptance = 0x7f080441;
  
  public static final int tvAccount = 0x7f080442;
  
  public static final int tvAction = 0x7f080443;
  
  public static final int tvAdd = 0x7f080444;
  
  public static final int tvAddress = 0x7f080445;
  
  public static final int tvAddressHintMust = 0x7f080446;
  
  public static final int tvAddressInfo = 0x7f080447;
  
  public static final int tvAddressName = 0x7f080448;
  
  /**
   * tvAddressProvince at 0x7f080449 precedes tvAddresss at 0x7f08044a because, after tvAddress,
   * the next characters are 'P' (0x50) and 's' (0x73).
   */
  public static final int tvAddressProvince = 0x7f080449;
  
  public static final int tvAddresss = 0x7f08044a;
  
  public static final int tvAdjustedAmount = 0x7f08044b;
  
  public static final int tvAdjustedAmountUnit = 0x7f08044c;
  
  public static final int tvAllOrder = 0x7f08044d;
  
  public static final int tvAllProtection = 0x7f08044e;
  
  public static final int tvAmount = 0x7f08044f;
  
  public static final int tvAmountContent = 0x7f080450;
  
  public static final int tvAppName = 0x7f080451;
  
  public static final int tvAvailableAmount = 0x7f080452;
  
  public static final int tvBackHome = 0x7f080453;
  
  public static final int tvBargain = 0x7f080454;
  
  public static final int tvBaseInfoContent = 0x7f080455;
  
  public static final int tvBottom = 0x7f080456;
  
  public static final int tvBottomPrice = 0x7f080457;
  
  public static final int tvBottomTotalPrice = 0x7f080458;
  
  public static final int tvBtn = 0x7f080459;
  
  public static final int tvBuy = 0x7f08045a;
  
  /**
   * tvCallCount precedes tvCamera since, at the fifth character, 'l' is below 'm'. Within the tv
   * group, each step adds exactly one to the value.
   */
  public static final int tvCallCount = 0x7f08045b;
  
  public static final int tvCamera = 0x7f08045c;
  
  public static final int tvCancel = 0x7f08045d;
  
  public static final int tvCancelOrder = 0x7f08045e;
  
  public static final int tvCancelStart = 0x7f08045f;
  
  public static final int tvCaptchaRemind = 0x7f080460;
  
  public static final int tvCard = 0x7f080461;
  
  public static final int tvCardTitle = 0x7f080462;
  
  public static final int tvCenter = 0x7f080463;
  
  public static final int tvCheck = 0x7f080464;
  
  public static final int tvCity = 0x7f080465;
  
  public static final int tvCityName = 0x7f080466;
  
  public static final int tvClickOrder = 0x7f080467;
  
  public static final int tvClockInAddress = 0x7f080468;
  
  public static final int tvClockInDate = 0x7f080469;
  
  public static final int tvClockInDateCount = 0x7f08046a;
  
  public static final int tvClockInInfo = 0x7f08046b;
  
  public static final int tvClockInTime = 0x7f08046c;
  
  public static final int tvClockInTimeInfo = 0x7f08046d;
  
  public static final int tvCommit = 0x7f08046e;
  
  public static final int tvConfirm = 0x7f08046f;
  
  public static final int tvConfirmDetails = 0x7f080470;
  
  public static final int tvConfirmPay = 0x7f080471;
  
  public static final int tvConfirmedNumber = 0x7f080472;
  
  public static final int tvConstruction = 0x7f080473;
  
  public static final int tvConstructionInfo = 0x7f080474;
  
  public static final int tvConstructionSite = 0x7f080475;
  
  public static final int tvConstructionSiteCount = 0x7f080476;
  
  public static final int tvContactBoss = 0x7f080477;
  
  public static final int tvContactBossCount = 0x7f080478;
  
  public static final int tvContactInfo = 0x7f080479;
  
  public static final int tvContent = 0x7f08047a;
  
  public static final int tvContentMine = 0x7f08047b;
  
  public static final int tvContentOther = 0x7f08047c;
  
  public static final int tvCopeAmount = 0x7f08047d;
  
  public static final int tvCopy = 0x7f08047e;
  
  public static final int tvCopyLink = 0x7f08047f;
  
  public static final int tvCostAmount = 0x7f080480;
  
  public static final int tvCostContent = 0x7f080481;
  
  public static final int tvCostName = 0x7f080482;
  
  public static final int tvCostTitle = 0x7f080483;
  
  public static final int tvCount = 0x7f080484;
  
  public static final int tvCraft = 0x7f080485;
  
  public static final int tvCreateTime = 0x7f080486;
  
  public static final int tvCurrentLocationContent = 0x7f080487;
  
  public static final int tvCurrentLocationValue = 0x7f080488;
  
  public static final int tvCurrentProgress = 0x7f080489;
  
  public static final int tvCustomerService = 0x7f08048a;
  
  public static final int tvDate = 0x7f08048b;
  
  public static final int tvDateTime = 0x7f08048c;
  
  public static final int tvDays = 0x7f08048d;
  
  public static final int tvDaysTitle = 0x7f08048e;
  
  public static final int tvDelete = 0x7f08048f;
  
  public static final int tvDeposit = 0x7f080490;
  
  public static final int tvDesc = 0x7f080491;
  
  public static final int tvDescription = 0x7f080492;
  
  public static final int tvDistance = 0x7f080493;
  
  public static final int tvDistanceDesc = 0x7f080494;
  
  public static final int tvDocking = 0x7f080495;
  
  public static final int tvEnd = 0x7f080496;
  
  public static final int tvEndTime = 0x7f080497;
  
  public static final int tvEndTimeError = 0x7f080498;
  
  public static final int tvError = 0x7f080499;
  
  public static final int tvExam = 0x7f08049a;
  
  public static final int tvFail = 0x7f08049b;
  
  public static final int tvFailedDesc = 0x7f08049c;
  
  public static final int tvFailedInfo = 0x7f08049d;
  
  public static final int tvFeeName = 0x7f08049e;
  
  public static final int tvFindJob = 0x7f08049f;
  
  public static final int tvFindWorker = 0x7f0804a0;
  
  public static final int tvFinished = 0x7f0804a1;
  
  public static final int tvFinishedCount = 0x7f0804a2;
  
  public static final int tvFreezeAmount = 0x7f0804a3;
  
  public static final int tvGrabOrder = 0x7f0804a4;
  
  public static final int tvHint = 0x7f0804a5;
  
  public static final int tvHintCount = 0x7f0804a6;
  
  public static final int tvHintText = 0x7f0804a7;
  
  public static final int tvHintTitle = 0x7f0804a8;
  
  public static final int tvHomeBadge = 0x7f0804a9;
  
  public static final int tvIcon = 0x7f0804aa;
  
  public static final int tvIconCount = 0x7f0804ab;
  
  public static final int tvIdNumber = 0x7f0804ac;
  
  public static final int tvIdPoint = 0x7f0804ad;
  
  public static final int tvImg = 0x7f0804ae;
  
  public static final int tvInfo = 0x7f0804af;
  
  public static final int tvInstall = 0x7f0804b0;
  
  public static final int tvIntegrityDeposit = 0x7f0804b1;
  
  public static final int tvIssueResult = 0x7f0804b2;
  
  public static final int tvIssueResultDetail = 0x7f0804b3;
  
  public static final int tvItem = 0x7f0804b4;
  
  public static final int tvItemName = 0x7f0804b5;
  
  public static final int tvItemNameHint = 0x7f0804b6;
  
  public static final int tvItemPrice = 0x7f0804b7;
  
  /**
   * tvItemValue at 0x7f0804b8 and tvLastPriceInt at 0x7f0804b9 are adjacent, since after the tvI
   * names the next tv names in sorted order begin with tvL.
   */
  public static final int tvItemValue = 0x7f0804b8;
  
  public static final int tvLastPriceInt = 0x7f0804b9;
  
  public static final int tvLastPricePoint = 0x7f0804ba;
  
  public static final int tvLeft = 0x7f0804bb;
  
  public static final int tvLeftText = 0x7f0804bc;
  
  public static final int tvLetter = 0x7f0804bd;
  
  public static final int tvLocation = 0x7f0804be;
  
  public static final int tvLocationAgain = 0x7f0804bf;
  
  public static final int tvLogin = 0x7f0804c0;
  
  public static final int tvLook = 0x7f0804c1;
  
  public static final int tvLookMap = 0x7f0804c2;
  
  public static final int tvMapSearchAddress = 0x7f0804c3;
  
  public static final int tvMapSearchName = 0x7f0804c4;
  
  public static final int tvMessage = 0x7f0804c5;
  
  public static final int tvModifyReasonCount = 0x7f0804c6;
  
  public static final int tvModifyReasonTitle = 0x7f0804c7;
  
  public static final int tvMoney = 0x7f0804c8;
  
  public static final int tvMore = 0x7f0804c9;
  
  public static final int tvName = 0x7f0804ca;
  
  public static final int tvNameTitle = 0x7f0804cb;
  
  public static final int tvNavigation = 0x7f0804cc;
  
  public static final int tvNewTotalPrice = 0x7f0804cd;
  
  public static final int tvNewTotalPriceMoney = 0x7f0804ce;
  
  public static final int tvNext = 0x7f0804cf;
  
  public static final int tvNextRound = 0x7f0804d0;
  
  public static final int tvNoCaptcha = 0x7f0804d1;
  
  public static final int tvNode = 0x7f0804d2;
  
  public static final int tvNodeAcceptance = 0x7f0804d3;
  
  public static final int tvNodeCount = 0x7f0804d4;
  
  public static final int tvNodeName = 0x7f0804d5;
  
  public static final int tvNotFinished = 0x7f0804d6;
  
  public static final int tvNum = 0x7f0804d7;
  
  public static final int tvNumber = 0x7f0804d8;
  
  public static final int tvOffWork = 0x7f0804d9;
  
  public static final int tvOffWorkClockIn = 0x7f0804da;
  
  public static final int tvOffWorkClockInInfo = 0x7f0804db;
  
  public static final int tvOffWorkContent = 0x7f0804dc;
  
  public static final int tvOffWorkTime = 0x7f0804dd;
  
  public static final int tvOk = 0x7f0804de;
  
  public static final int tvOldTotalPrice = 0x7f0804df;
  
  public static final int tvOldTotalPriceMoney = 0x7f0804e0;
  
  public static final int tvOpenLocationPermission = 0x7f0804e1;
  
  public static final int tvOrderBadge = 0x7f0804e2;
  
  public static final int tvOrderCategory = 0x7f0804e3;
  
  public static final int tvOrderCountdown = 0x7f0804e4;
  
  public static final int tvOrderEndTime = 0x7f0804e5;
  
  public static final int tvOrderEndTimeLeft = 0x7f0804e6;
  
  public static final int tvOrderEndTimeRight = 0x7f0804e7;
  
  public static final int tvOrderId = 0x7f0804e8;
  
  public static final int tvOrderName = 0x7f0804e9;
  
  public static final int tvOrderNumber = 0x7f0804ea;
  
  public static final int tvOrderPriceInfo = 0x7f0804eb;
  
  public static final int tvOrderSn = 0x7f0804ec;
  
  public static final int tvOrderStatus = 0x7f0804ed;
  
  public static final int tvOrderTime = 0x7f0804ee;
  
  public static final int tvOtherInfo = 0x7f0804ef;
  
  public static final int tvOutLogin = 0x7f0804f0;
  
  public static final int tvOuterPack = 0x7f0804f1;
  
  public static final int tvOuterPackType = 0x7f0804f2;
  
  public static final int tvPaid = 0x7f0804f3;
  
  public static final int tvPaidMoney = 0x7f0804f4;
  
  public static final int tvPayType = 0x7f0804f5;
  
  public static final int tvPendingOrder = 0x7f0804f6;
  
  public static final int tvPendingOrderCount = 0x7f0804f7;
  
  public static final int tvPhone = 0x7f0804f8;
  
  public static final int tvPhoneRemind = 0x7f0804f9;
  
  public static final int tvPoint = 0x7f0804fa;
  
  public static final int tvPosterTitle = 0x7f0804fb;
  
  public static final int tvPrepaidMoney = 0x7f0804fc;
  
  public static final int tvPrice = 0x7f0804fd;
  
  public static final int tvPriceSymbol = 0x7f0804fe;
  
  public static final int tvPriceTip = 0x7f0804ff;
  
  public static final int tvProfession = 0x7f080500;
  
  public static final int tvPublishCount = 0x7f080501;
  
  public static final int tvPublishHint = 0x7f080502;
  
  public static final int tvPublishOrder = 0x7f080503;
  
  public static final int tvQuantity = 0x7f080504;
  
  public static final int tvReTake = 0x7f080505;
  
  public static final int tvReUpload = 0x7f080506;
  
  public static final int tvRealName = 0x7f080507;
  
  public static final int tvRealNameBig = 0x7f080508;
  
  public static final int tvReason = 0x7f080509;
  
  public static final int tvReasonCount = 0x7f08050a;
  
  public static final int tvReasonTitle = 0x7f08050b;
  
  public static final int tvReduce = 0x7f08050c;
  
  public static final int tvReimburse = 0x7f08050d;
  
  public static final int tvReimburseMoney = 0x7f08050e;
  
  public static final int tvRemainingTitle = 0x7f08050f;
  
  public static final int tvRemind = 0x7f080510;
  
  public static final int tvRemindAllowUserAgreement = 0x7f080511;
  
  public static final int tvRequired = 0x7f080512;
  
  public static final int tvRequired1 = 0x7f080513;
  
  public static final int tvRequiredAmount = 0x7f080514;
  
  public static final int tvRequiredType = 0x7f080515;
  
  public static final int tvRest = 0x7f080516;
  
  public static final int tvRevoke = 0x7f080517;
  
  public static final int tvRight = 0x7f080518;
  
  public static final int tvSearch = 0x7f080519;
  
  public static final int tvSecurityDeposit = 0x7f08051a;
  
  public static final int tvSelectCount = 0x7f08051b;
  
  public static final int tvSelected = 0x7f08051c;
  
  public static final int tvSend = 0x7f08051d;
  
  public static final int tvSendCaptcha = 0x7f08051e;
  
  public static final int tvSeniority = 0x7f08051f;
  
  public static final int tvSettlement = 0x7f080520;
  
  public static final int tvSettlementCount = 0x7f080521;
  
  public static final int tvShare = 0x7f080522;
  
  public static final int tvShareToWeiXin = 0x7f080523;
  
  public static final int tvShareToWeiXinMoment = 0x7f080524;
  
  public static final int tvSite = 0x7f080525;
  
  public static final int tvSiteContent = 0x7f080526;
  
  public static final int tvSkip = 0x7f080527;
  
  public static final int tvSlogan = 0x7f080528;
  
  public static final int tvStart = 0x7f080529;
  
  public static final int tvStartTime = 0x7f08052a;
  
  public static final int tvStartTimeTitle = 0x7f08052b;
  
  public static final int tvStateDesc = 0x7f08052c;
  
  public static final int tvStatementInfo = 0x7f08052d;
  
  public static final int tvStatus = 0x7f08052e;
  
  public static final int tvStatusDesc = 0x7f08052f;
  
  public static final int tvStatusText = 0x7f080530;
  
  public static final int tvSubTitle = 0x7f080531;
  
  public static final int tvSubtotal = 0x7f080532;
  
  public static final int tvSuccessAcceptance = 0x7f080533;
  
  public static final int tvSure = 0x7f080534;
  
  public static final int tvSwitchAccount = 0x7f080535;
  
  public static final int tvSymbol = 0x7f080536;
  
  public static final int tvTagCertification = 0x7f080537;
  
  public static final int tvTagDeposit = 0x7f080538;
  
  public static final int tvTagExam = 0x7f080539;
  
  public static final int tvTel = 0x7f08053a;
  
  public static final int tvText = 0x7f08053b;
  
  public static final int tvTime = 0x7f08053c;
  
  public static final int tvTimeDesc = 0x7f08053d;
  
  public static final int tvTimeError = 0x7f08053e;
  
  public static final int tvTimeLeft = 0x7f08053f;
  
  public static final int tvTimeLeftDesc = 0x7f080540;
  
  public static final int tvTimeOut = 0x7f080541;
  
  public static final int tvTimeOutCount = 0x7f080542;
  
  public static final int tvTimeTip = 0x7f080543;
  
  public static final int tvTip = 0x7f080544;
  
  public static final int tvTips = 0x7f080545;
  
  public static final int tvTitle = 0x7f080546;
  
  public static final int tvTitleEndTip = 0x7f080547;
  
  public static final int tvTitlePrompt = 0x7f080548;
  
  public static final int tvToDoBadge = 0x7f080549;
  
  public static final int tvToOrder = 0x7f08054a;
  
  public static final int tvToSignUp = 0x7f08054b;
  
  public static final int tvToWorkClockIn = 0x7f08054c;
  
  public static final int tvToWorkContent = 0x7f08054d;
  
  public static final int tvToastContent = 0x7f08054e;
  
  public static final int tvTodo = 0x7f08054f;
  
  public static final int tvTopHint = 0x7f080550;
  
  public static final int tvTopRightAction = 0x7f080551;
  
  public static final int tvTopTip = 0x7f080552;
  
  public static final int tvTotalAmount = 0x7f080553;
  
  public static final int tvTotalAndPayPrice = 0x7f080554;
  
  /**
   * tvTotalPrice at 0x7f080555 precedes tvTotalPriceInt and tvTotalPricePoint, because it is their
   * shared prefix; those two then order by 'I' before 'P'.
   */
  public static final int tvTotalPrice = 0x7f080555;
  
  public static final int tvTotalPriceInt = 0x7f080556;
  
  public static final int tvTotalPricePoint = 0x7f080557;
  
  public static final int tvTotalUnit = 0x7f080558;
  
  public static final int tvType = 0x7f080559;
  
  public static final int tvUnConstructionSite = 0x7f08055a;
  
  public static final int tvUnConstructionSiteCount = 0x7f08055b;
  
  public static final int tvUnit = 0x7f08055c;
  
  public static final int tvUnpaid = 0x7f08055d;
  
  public static final int tvUnpaidMoney = 0x7f08055e;
  
  public static final int tvUnread = 0x7f08055f;
  
  public static final int tvUpImgHint = 0x7f080560;
  
  public static final int tvUpgrade = 0x7f080561;
  
  public static final int tvUpload = 0x7f080562;
  
  public static final int tvUploadImgHint = 0x7f080563;
  
  public static final int tvUploadImgMaxCount = 0x7f080564;
  
  public static final int tvUploadVideoHint = 0x7f080565;
  
  public static final int tvUploadVideoMaxCount = 0x7f080566;
  
  public static final int tvUserAddress = 0x7f080567;
  
  public static final int tvUserAddressDistance = 0x7f080568;
  
  public static final int tvUserAddressInfo = 0x7f080569;
  
  public static final int tvUserAgreement = 0x7f08056a;
  
  public static final int tvUserAmount = 0x7f08056b;
  
  public static final int tvUserBadge = 0x7f08056c;
  
  public static final int tvUserName = 0x7f08056d;
  
  public static final int tvVersionDesc = 0x7f08056e;
  
  public static final int tvVerticalLine = 0x7f08056f;
  
  public static final int tvVideo = 0x7f080570;
  
  public static final int tvViewDetails = 0x7f080571;
  
  public static final int tvWage = 0x7f080572;
  
  public static final int tvWageTitle = 0x7f080573;
  
  public static final int tvWithdraw = 0x7f080574;
  
  public static final int tvWorkCardTime = 0x7f080575;
  
  public static final int tvWorkCount = 0x7f080576;
  
  public static final int tvWorkText = 0x7f080577;
  
  public static final int tvWorkTime = 0x7f080578;
  
  public static final int tvWorkType = 0x7f080579;
  
  public static final int tvWorkerAppeal = 0x7f08057a;
  
  public static final int tvWorkerCount = 0x7f08057b;
  
  public static final int tvWorkerInfo = 0x7f08057c;
  
  public static final int tvWorkerName = 0x7f08057d;
  
  public static final int tvWorkerSkills = 0x7f08057e;
  
  /**
   * tv_PlayPause at 0x7f08057f follows tvWorkerSkills because '_' (0x5F) is above 'W' (0x57).
   * Among the tv_ names, tv_PlayPause, tv_Quit and tv_Stop come first because uppercase letters
   * sort below every lowercase letter.
   */
  public static final int tv_PlayPause = 0x7f08057f;
  
  public static final int tv_Quit = 0x7f080580;
  
  public static final int tv_Stop = 0x7f080581;
  
  public static final int tv_app_detail = 0x7f080582;
  
  public static final int tv_app_developer = 0x7f080583;
  
  public static final int tv_app_name = 0x7f080584;
  
  public static final int tv_app_privacy = 0x7f080585;
  
  public static final int tv_app_version = 0x7f080586;
  
  /**
   * tv_confirm at 0x7f080587 and tvConfirm at 0x7f08046f differ by 0x118, or 280 positions. Both
   * are compile-time constants, so swapping one name for the other in calling code changes the int
   * that code compiles to.
   */
  public static final int tv_confirm = 0x7f080587;
  
  public static final int tv_content = 0x7f080588;
  
  public static final int tv_duration = 0x7f080589;
  
  public static final int tv_empty = 0x7f08058a;
  
  public static final int tv_folder_name = 0x7f08058b;
  
  public static final int tv_gif = 0x7f08058c;
  
  public static final int tv_give_up = 0x7f08058d;
  
  public static final int tv_image_mime_type = 0x7f08058e;
  
  public static final int tv_long_chart = 0x7f08058f;
  
  public static final int tv_media_num = 0x7f080590;
  
  public static final int tv_musicStatus = 0x7f080591;
  
  public static final int tv_musicTime = 0x7f080592;
  
  public static final int tv_musicTotal = 0x7f080593;
  
  public static final int tv_permission_description = 0x7f080594;
  
  public static final int tv_permission_title = 0x7f080595;
  
  public static final int tv_prompt = 0x7f080596;
  
  public static final int tv_selected = 0x7f080597;
  
  public static final int tv_sign = 0x7f080598;
  
  /**
   * tv_status_name at 0x7f080599 closes the tv names, and ucrop follows directly at 0x7f08059a.
   */
  public static final int tv_status_name = 0x7f080599;
  
  /**
   * ucrop, ucrop_frame and ucrop_photobox take three adjacent values, with the bare name first
   * because it is a prefix of the other two.
   */
  public static final int ucrop = 0x7f08059a;
  
  public static final int ucrop_frame = 0x7f08059b;
  
  public static final int ucrop_photobox = 0x7f08059c;
  
  public static final int unchecked = 0x7f08059d;
  
  public static final int uniform = 0x7f08059e;
  
  public static final int unlabeled = 0x7f08059f;
  
  public static final int up = 0x7f0805a0;
  
  /**
   * upush_notification_banner at 0x7f0805a1 follows up because up is its prefix. useLogo follows
   * it since, at the second character, 's' is above 'p'.
   */
  public static final int upush_notification_banner = 0x7f0805a1;
  
  public static final int useLogo = 0x7f0805a2;
  
  public static final int userInfoBarrier = 0x7f0805a3;
  
  public static final int userInfoBottomBarrier = 0x7f0805a4;
  
  public static final int userTypeRv = 0x7f0805a5;
  
  /**
   * vGap at 0x7f0805a6 opens the v names. Names whose second letter is uppercase, vGap through
   * vPersonnel, come before vbSwitchVoice because every uppercase letter is below 'b'.
   */
  public static final int vGap = 0x7f0805a6;
  
  public static final int vImBg = 0x7f0805a7;
  
  public static final int vLin = 0x7f0805a8;
  
  public static final int vLin1 = 0x7f0805a9;
  
  public static final int vLin2 = 0x7f0805aa;
  
  public static final int vLine = 0x7f0805ab;
  
  public static final int vLine1 = 0x7f0805ac;
  
  public static final int vLine2 = 0x7f0805ad;
  
  public static final int vMore = 0x7f0805ae;
  
  public static final int vPersonnel = 0x7f0805af;
  
  public static final int vbSwitchVoice = 0x7f0805b0;
  
  public static final int vertical = 0x7f0805b1;
  
  public static final int vertical_only = 0x7f0805b2;
  
  public static final int video_line = 0x7f0805b3;
  
  public static final int video_play_preview = 0x7f0805b4;
  
  public static final int video_view = 0x7f0805b5;
  
  /**
   * view at 0x7f0805b6 precedes the view-prefixed camelCase names, which end at viewUploadVideo
   * (0x7f0805e1). After them come view_count_tag through view_transition, then the view_tree_
   * names.
   */
  public static final int view = 0x7f0805b6;
  
  public static final int viewBgClockIn = 0x7f0805b7;
  
  public static final int viewBgOrderAmount = 0x7f0805b8;
  
  public static final int viewBgOrderHeader = 0x7f0805b9;
  
  public static final int viewBgPrice = 0x7f0805ba;
  
  public static final int viewBorder = 0x7f0805bb;
  
  public static final int viewBottom = 0x7f0805bc;
  
  public static final int viewBuildRequire = 0x7f0805bd;
  
  public static final int viewClickMask = 0x7f0805be;
  
  public static final int viewContactBoss = 0x7f0805bf;
  
  public static final int viewCurrentLocation = 0x7f0805c0;
  
  public static final int viewDim = 0x7f0805c1;
  
  public static final int viewDivider = 0x7f0805c2;
  
  public static final int viewFullAddress = 0x7f0805c3;
  
  public static final int viewHead = 0x7f0805c4;
  
  public static final int viewLin = 0x7f0805c5;
  
  public static final int viewLine = 0x7f0805c6;
  
  public static final int viewLine1 = 0x7f0805c7;
  
  public static final int viewLocationFail = 0x7f0805c8;
  
  public static final int viewMap = 0x7f0805c9;
  
  public static final int viewNeedCard = 0x7f0805ca;
  
  public static final int viewNeedTechnique = 0x7f0805cb;
  
  public static final int viewNodeOval = 0x7f0805cc;
  
  public static final int viewOffWork = 0x7f0805cd;
  
  public static final int viewOrderOne = 0x7f0805ce;
  
  public static final int viewOrderThree = 0x7f0805cf;
  
  public static final int viewOrderTwo = 0x7f0805d0;
  
  public static final int viewPager = 0x7f0805d1;
  
  public static final int viewSelectDateCount = 0x7f0805d2;
  
  public static final int viewSelectEndDate = 0x7f0805d3;
  
  public static final int viewSelectOutSourceType = 0x7f0805d4;
  
  public static final int viewSelectPeopleCount = 0x7f0805d5;
  
  public static final int viewSelectSettlementType = 0x7f0805d6;
  
  public static final int viewSelectStartDate = 0x7f0805d7;
  
  public static final int viewSiteLocation = 0x7f0805d8;
  
  public static final int viewSiteType = 0x7f0805d9;
  
  public static final int viewSkillRequirements = 0x7f0805da;
  
  public static final int viewSpacing = 0x7f0805db;
  
  public static final int viewTip = 0x7f0805dc;
  
  public static final int viewTitleLin = 0x7f0805dd;
  
  public static final int viewToWork = 0x7f0805de;
  
  public static final int viewUploadImg = 0x7f0805df;
  
  public static final int viewUploadImgContainer = 0x7f0805e0;
  
  public static final int viewUploadVideo = 0x7f0805e1;
  
  public static final int view_count_tag = 0x7f0805e2;
  
  public static final int view_index_tag = 0x7f0805e3;
  
  public static final int view_offset_helper = 0x7f0805e4;
  
  public static final int view_overlay = 0x7f0805e5;
  
  public static final int view_tag = 0x7f0805e6;
  
  public static final int view_transition = 0x7f0805e7;
  
  /**
   * The three view_tree_ names take 0x7f0805e8 to 0x7f0805ea. They sort after view_transition
   * because, at the eighth character, 'a' is below 'e'.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0805e8;
  
  public static final int view_tree_saved_state_registry_owner = 0x7f0805e9;
  
  public static final int view_tree_view_model_store_owner = 0x7f0805ea;
  
  public static final int visible = 0x7f0805eb;
  
  public static final int visible_removing_fragment_view_tag = 0x7f0805ec;
  
  /**
   * vp at 0x7f0805ed precedes vpPager and vp_main, following the order seen throughout: the prefix
   * first, then uppercase continuations, then underscore forms.
   */
  public static final int vp = 0x7f0805ed;
  
  public static final int vpPager = 0x7f0805ee;
  
  public static final int vp_main = 0x7f0805ef;
  
  public static final int vsLine = 0x7f0805f0;
  
  public static final int webView = 0x7f0805f1;
  
  public static final int west = 0x7f0805f2;
  
  public static final int withText = 0x7f0805f3;
  
  public static final int withinBounds = 0x7f0805f4;
  
  public static final int workText = 0x7f0805f5;
  
  public static final int workType = 0x7f0805f6;
  
  public static final int worm = 0x7f0805f7;
  
  /**
   * wrap, wrap_content, wrap_content_constrained and wrap_reverse hold 0x7f0805f8 to 0x7f0805fb.
   * wrap_content_constrained follows wrap_content because it extends it, and wrap_reverse follows
   * both because 'r' is above 'c'.
   */
  public static final int wrap = 0x7f0805f8;
  
  public static final int wrap_content = 0x7f0805f9;
  
  public static final int wrap_content_constrained = 0x7f0805fa;
  
  public static final int wrap_reverse = 0x7f0805fb;
  
  /**
   * The wrapper_ names come after wrap_reverse because, at the fifth character, 'p' (0x70) is
   * above '_' (0x5F).
   */
  public static final int wrapper_controls = 0x7f0805fc;
  
  public static final int wrapper_reset_rotate = 0x7f0805fd;
  
  public static final int wrapper_rotate_by_angle = 0x7f0805fe;
  
  public static final int wrapper_states = 0x7f0805ff;
  
  public static final int x_left = 0x7f080600;
  
  public static final int x_right = 0x7f080601;
  
  /**
   * zero_corner_chip at 0x7f080602 (offset 1538) is the last field, so the class holds 1539
   * constants. A new field whose name sorts after it would take 0x7f080603.
   */
  public static final int zero_corner_chip = 0x7f080602;
  
  /**
   * The only constructor is private and empty, so no code outside this class can create an
   * instance. Together with the final class and all-static members, this leaves the type as a
   * holder of constants only.
   */
  private R$id() {}
}
