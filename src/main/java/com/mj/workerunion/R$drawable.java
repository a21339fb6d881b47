/*
 * Defines one int constant for each drawable resource, so other code can refer to an image or
 * shape by a fixed number instead of by the drawable itself. There is no state beyond these
 * constants, no methods, and no instance can be made, so every use is a static field read such as
 * R$drawable.ic_more. Every id has the same top two bytes, 0x7f and 0x07, and differs only in the
 * low 16 bits. In the order shown, each field's id is exactly one above the field before it, so
 * the 547 fields fill low halves 0x0006 through 0x0228 with no gaps and no repeats. Each field is
 * a compile-time constant, so code that reads one gets the number copied in when that code is
 * compiled.
 */
package com.mj.workerunion;

/**
 * Marked final so no subclass can add or hide fields; together with the private constructor below,
 * the class acts only as a holder of static constants.
 */
public final class R$drawable {
  /**
   * First entry, with low half 0x0006; in decimal the full id is 0x7f070000 (2131165184) plus 6,
   * giving 2131165190. The top byte 0x7f is below 0x80, so the sign bit is clear and this id, like
   * every other one here, is a positive int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  public static final int abc_btn_borderless_material = 0x7f070008;
  public static final int abc_btn_check_material = 0x7f070009;
  /**
   * The ids rise one by one from 0x7f070006, so no two fields share a value. Callers can therefore
   * use any of these constants together as case labels in one switch without a duplicate-label
   * error, because Java accepts a static final int with a constant initializer as a case label.
   * For example, abc_btn_check_material is 0x...09 and this one is 0x...0a.
   */
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  public static final int abc_btn_colored_material = 0x7f07000d;
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  public static final int abc_btn_radio_material = 0x7f07000f;
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  /**
   * The digits at the end of this name are only part of the identifier; the value comes from the
   * field's place in the sequence. Here the low half is 0x13, or 19, one more than the 0x12 of the
   * entry above.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  public static final int abc_cab_background_top_material = 0x7f070016;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  public static final int abc_control_background_material = 0x7f070018;
  public static final int abc_dialog_material_background = 0x7f070019;
  public static final int abc_edit_text_material = 0x7f07001a;
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  public static final int abc_ic_clear_material = 0x7f07001d;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  public static final int abc_ic_search_api_material = 0x7f070026;
  public static final int abc_ic_voice_search_api_material = 0x7f070027;
  public static final int abc_item_background_holo_dark = 0x7f070028;
  public static final int abc_item_background_holo_light = 0x7f070029;
  public static final int abc_list_divider_material = 0x7f07002a;
  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
  public static final int abc_list_focused_holo = 0x7f07002c;
  public static final int abc_list_longpressed_holo = 0x7f07002d;
  public static final int abc_list_pressed_holo_dark = 0x7f07002e;
  public static final int abc_list_pressed_holo_light = 0x7f07002f;
  /**
   * A name's length has no effect on its id. This long name still gets the next value in line,
   * 0x30 (48), and abc_list_selector_background_transition_holo_light after it gets 0x31.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
  public static final int abc_list_selector_holo_dark = 0x7f070034;
  public static final int abc_list_selector_holo_light = 0x7f070035;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
  public static final int abc_popup_background_mtrl_mult = 0x7f070037;
  public static final int abc_ratingbar_indicator_material = 0x7f070038;
  public static final int abc_ratingbar_material = 0x7f070039;
  public static final int abc_ratingbar_small_material = 0x7f07003a;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
  public static final int abc_seekbar_thumb_material = 0x7f070040;
  public static final int abc_seekbar_tick_mark_material = 0x7f070041;
  public static final int abc_seekbar_track_material = 0x7f070042;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
  public static final int abc_spinner_textfield_background_material = 0x7f070044;
  public static final int abc_star_black_48dp = 0x7f070045;
  public static final int abc_star_half_black_48dp = 0x7f070046;
  public static final int abc_switch_thumb_material = 0x7f070047;
  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
  public static final int abc_tab_indicator_material = 0x7f070049;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
  public static final int abc_text_cursor_material = 0x7f07004b;
  public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;
  public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
  public static final int abc_textfield_search_material = 0x7f070053;
  /**
   * The sequence stays unbroken where the name prefix changes. This entry ends the abc_ run at
   * 0x54 (84), and avd_hide_password on the next line continues at 0x55 (85).
   */
  public static final int abc_vector_test = 0x7f070054;
  public static final int avd_hide_password = 0x7f070055;
  public static final int avd_show_password = 0x7f070056;
  /**
   * The bd_ocr_ run starts here at 0x57 and ends with bd_ocr_take_photo_selector at 0x68. Counting
   * both ends gives 0x68 minus 0x57, which is 17, plus 1, for 18 fields in a row with no gap.
   */
  public static final int bd_ocr_cancel = 0x7f070057;
  public static final int bd_ocr_close = 0x7f070058;
  public static final int bd_ocr_confirm = 0x7f070059;
  public static final int bd_ocr_gallery = 0x7f07005a;
  public static final int bd_ocr_hint_align_bank_card = 0x7f07005b;
  public static final int bd_ocr_hint_align_id_card = 0x7f07005c;
  public static final int bd_ocr_hint_align_id_card_back = 0x7f07005d;
  public static final int bd_ocr_id_card_locator_back = 0x7f07005e;
  public static final int bd_ocr_id_card_locator_front = 0x7f07005f;
  public static final int bd_ocr_light_off = 0x7f070060;
  public static final int bd_ocr_light_on = 0x7f070061;
  public static final int bd_ocr_passport_locator = 0x7f070062;
  public static final int bd_ocr_reset = 0x7f070063;
  public static final int bd_ocr_rotate = 0x7f070064;
  public static final int bd_ocr_round_corner = 0x7f070065;
  public static final int bd_ocr_take_photo_highlight = 0x7f070066;
  public static final int bd_ocr_take_photo_normal = 0x7f070067;
  public static final int bd_ocr_take_photo_selector = 0x7f070068;
  /**
   * The btn_ entries sit between bd_ocr_take_photo_selector (0x68) and
   * design_bottom_navigation_item_background (0x71). That leaves 0x69 through 0x70, exactly the
   * eight btn_ fields listed here.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070069;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07006a;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f07006b;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07006c;
  public static final int btn_radio_off_mtrl = 0x7f07006d;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07006e;
  public static final int btn_radio_on_mtrl = 0x7f07006f;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070070;
  /**
   * The six design_ fields take low halves 0x71 through 0x76. flaticon_pdf_dummy then follows
   * alone at 0x77, just before the ic_ block begins.
   */
  public static final int design_bottom_navigation_item_background = 0x7f070071;
  public static final int design_fab_background = 0x7f070072;
  public static final int design_ic_visibility = 0x7f070073;
  public static final int design_ic_visibility_off = 0x7f070074;
  public static final int design_password_eye = 0x7f070075;
  public static final int design_snackbar_background = 0x7f070076;
  public static final int flaticon_pdf_dummy = 0x7f070077;
  /**
   * The ic_ block is the largest in the class. It starts here at 0x78 and ends with
   * ic_worker_user_centent_u at 0x127, which gives 0x127 minus 0x78, or 175, plus 1, for 176
   * consecutive ids.
   */
  public static final int ic_add_cart = 0x7f070078;
  public static final int ic_alipay = 0x7f070079;
  public static final int ic_arrow_down_gray_30 = 0x7f07007a;
  public static final int ic_arrow_right_color_main_docked = 0x7f07007b;
  /**
   * Code compiled against this field holds the number 0x7f07007c itself, not a link back to the
   * field, because the field is a constant variable under the Java language rules. If this value
   * changed, any caller compiled earlier would keep the old number until it is compiled again.
   */
  public static final int ic_boss_avatar = 0x7f07007c;
  public static final int ic_breach = 0x7f07007d;
  public static final int ic_breach_info = 0x7f07007e;
  public static final int ic_call = 0x7f07007f;
  public static final int ic_certification_no = 0x7f070080;
  public static final int ic_certification_wait = 0x7f070081;
  public static final int ic_city_select_dialog_close = 0x7f070082;
  public static final int ic_clock_black_24dp = 0x7f070083;
  public static final int ic_clock_in_photo_location = 0x7f070084;
  public static final int ic_clock_in_photo_user = 0x7f070085;
  public static final int ic_connect_boss = 0x7f070086;
  public static final int ic_connect_worker = 0x7f070087;
  public static final int ic_connect_worker_text = 0x7f070088;
  public static final int ic_copy_link = 0x7f070089;
  public static final int ic_customer_phone_green = 0x7f07008a;
  public static final int ic_customer_service = 0x7f07008b;
  /**
   * The name is used as it stands. Only the int matters to code that reads it, and here that is
   * 0x8c (140).
   */
  public static final int ic_delet = 0x7f07008c;
  public static final int ic_delete_pictures = 0x7f07008d;
  public static final int ic_dividing_line = 0x7f07008e;
  public static final int ic_docking_order_contacted = 0x7f07008f;
  public static final int ic_down_black = 0x7f070090;
  public static final int ic_down_trangle_black = 0x7f070091;
  public static final int ic_ecaluation_address = 0x7f070092;
  public static final int ic_emoji_del = 0x7f070093;
  public static final int ic_empty_default = 0x7f070094;
  public static final int ic_enter_gray = 0x7f070095;
  public static final int ic_home_close = 0x7f070096;
  public static final int ic_home_insurance = 0x7f070097;
  public static final int ic_home_my_attestation = 0x7f070098;
  public static final int ic_home_my_change_worker_type = 0x7f070099;
  public static final int ic_home_my_compensation = 0x7f07009a;
  public static final int ic_home_my_completed = 0x7f07009b;
  public static final int ic_home_my_deposit = 0x7f07009c;
  public static final int ic_home_my_exam = 0x7f07009d;
  public static final int ic_home_my_find_worker = 0x7f07009e;
  public static final int ic_home_my_going = 0x7f07009f;
  public static final int ic_home_my_help = 0x7f0700a0;
  public static final int ic_home_my_make_money = 0x7f0700a1;
  public static final int ic_home_my_real_name = 0x7f0700a2;
  public static final int ic_home_my_real_name_gray = 0x7f0700a3;
  public static final int ic_home_my_recruiting = 0x7f0700a4;
  public static final int ic_home_my_service = 0x7f0700a5;
  public static final int ic_home_my_un_stated = 0x7f0700a6;
  public static final int ic_home_my_violate_treaty = 0x7f0700a7;
  public static final int ic_home_my_wait_acceptance = 0x7f0700a8;
  public static final int ic_home_my_wait_pay = 0x7f0700a9;
  public static final int ic_home_my_wait_settled = 0x7f0700aa;
  public static final int ic_home_my_wechat = 0x7f0700ab;
  public static final int ic_home_recruitment_completed = 0x7f0700ac;
  public static final int ic_home_set = 0x7f0700ad;
  public static final int ic_home_setting_worker = 0x7f0700ae;
  public static final int ic_home_todo = 0x7f0700af;
  public static final int ic_home_top_text = 0x7f0700b0;
  public static final int ic_im_art_checked = 0x7f0700b1;
  public static final int ic_im_art_image = 0x7f0700b2;
  public static final int ic_im_art_uncheck = 0x7f0700b3;
  public static final int ic_im_boss_logo = 0x7f0700b4;
  public static final int ic_im_change_price = 0x7f0700b5;
  public static final int ic_im_check_order = 0x7f0700b6;
  public static final int ic_im_emoji = 0x7f0700b7;
  public static final int ic_im_hint = 0x7f0700b8;
  public static final int ic_im_history_msg = 0x7f0700b9;
  public static final int ic_im_photo = 0x7f0700ba;
  public static final int ic_im_receive_order = 0x7f0700bb;
  public static final int ic_im_search = 0x7f0700bc;
  public static final int ic_im_search_del = 0x7f0700bd;
  public static final int ic_im_select_worker = 0x7f0700be;
  public static final int ic_im_system_logo = 0x7f0700bf;
  public static final int ic_im_take_order = 0x7f0700c0;
  public static final int ic_im_take_photo = 0x7f0700c1;
  public static final int ic_im_triangle_orange = 0x7f0700c2;
  public static final int ic_im_triangle_write = 0x7f0700c3;
  public static final int ic_im_worker_logo = 0x7f0700c4;
  public static final int ic_insurance = 0x7f0700c5;
  public static final int ic_invite = 0x7f0700c6;
  public static final int ic_invite_poster_save_to_local = 0x7f0700c7;
  public static final int ic_keyboard_black_24dp = 0x7f0700c8;
  /**
   * Worked decimal value: 0x7f070000 is 2131165184, and adding the low half 0xc9 (201) gives
   * 2131165385, the int that callers receive for this field.
   */
  public static final int ic_launcher_background = 0x7f0700c9;
  public static final int ic_launcher_small = 0x7f0700ca;
  public static final int ic_location_red_42 = 0x7f0700cb;
  public static final int ic_main_close = 0x7f0700cc;
  public static final int ic_map_center = 0x7f0700cd;
  public static final int ic_map_current = 0x7f0700ce;
  public static final int ic_map_positioning = 0x7f0700cf;
  public static final int ic_member = 0x7f0700d0;
  public static final int ic_member_interests = 0x7f0700d1;
  public static final int ic_message_system = 0x7f0700d2;
  public static final int ic_message_system_notification = 0x7f0700d3;
  /**
   * The fields of an id can be taken apart with masks. For 0x7f0700d4, id & 0xFFFF gives 0xd4
   * (212), (id >>> 16) & 0xFF gives 0x07, and id >>> 24 gives 0x7f. The last two results are the
   * same for every field in the class.
   */
  public static final int ic_more = 0x7f0700d4;
  public static final int ic_mtrl_checked_circle = 0x7f0700d5;
  public static final int ic_mtrl_chip_checked_black = 0x7f0700d6;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0700d7;
  public static final int ic_mtrl_chip_close_circle = 0x7f0700d8;
  public static final int ic_my_file = 0x7f0700d9;
  public static final int ic_next_white = 0x7f0700da;
  public static final int ic_node_acceptance_failed = 0x7f0700db;
  public static final int ic_node_acceptance_ok = 0x7f0700dc;
  public static final int ic_node_acceptance_wait = 0x7f0700dd;
  public static final int ic_none_selected_circle = 0x7f0700de;
  public static final int ic_order_can_pop = 0x7f0700df;
  public static final int ic_order_cancel_employment_select_no = 0x7f0700e0;
  public static final int ic_order_cancel_employment_select_red = 0x7f0700e1;
  public static final int ic_order_detail_share = 0x7f0700e2;
  public static final int ic_order_detail_share_white = 0x7f0700e3;
  public static final int ic_order_docking_go_here = 0x7f0700e4;
  public static final int ic_order_docking_like = 0x7f0700e5;
  public static final int ic_order_docking_like_n = 0x7f0700e6;
  public static final int ic_order_docking_navigation = 0x7f0700e7;
  public static final int ic_order_docking_phone = 0x7f0700e8;
  public static final int ic_order_list_communicate = 0x7f0700e9;
  public static final int ic_order_list_response = 0x7f0700ea;
  public static final int ic_order_navigation = 0x7f0700eb;
  public static final int ic_order_to_next = 0x7f0700ec;
  public static final int ic_pdf = 0x7f0700ed;
  public static final int ic_pdfviewpager = 0x7f0700ee;
  public static final int ic_phone_call_white = 0x7f0700ef;
  public static final int ic_phone_protection = 0x7f0700f0;
  public static final int ic_positioning_gray = 0x7f0700f1;
  public static final int ic_publish_order_help = 0x7f0700f2;
  public static final int ic_publish_order_success = 0x7f0700f3;
  public static final int ic_referral_order_hint = 0x7f0700f4;
  public static final int ic_search_gray = 0x7f0700f5;
  public static final int ic_select_boss_or_worker_title_bg = 0x7f0700f6;
  public static final int ic_select_boss_or_worker_title_icon = 0x7f0700f7;
  public static final int ic_select_red = 0x7f0700f8;
  public static final int ic_selected_address = 0x7f0700f9;
  public static final int ic_share_order_task_auth_name = 0x7f0700fa;
  public static final int ic_share_order_task_deposit = 0x7f0700fb;
  public static final int ic_share_order_task_exam = 0x7f0700fc;
  public static final int ic_sort_one_down = 0x7f0700fd;
  public static final int ic_sort_one_down_none = 0x7f0700fe;
  /**
   * This field has low half 0x00ff, and the next field, ic_sort_two_down, has 0x0100. The carry
   * moves into the third hex digit of the low half, but the 0x07 byte above it stays the same,
   * because only the low 16 bits change across the class.
   */
  public static final int ic_sort_one_up = 0x7f0700ff;
  public static final int ic_sort_two_down = 0x7f070100;
  public static final int ic_sort_two_none = 0x7f070101;
  public static final int ic_sort_two_up = 0x7f070102;
  public static final int ic_splash_background = 0x7f070103;
  public static final int ic_splash_bottom = 0x7f070104;
  public static final int ic_splash_center = 0x7f070105;
  public static final int ic_splash_top = 0x7f070106;
  public static final int ic_system_recommendation = 0x7f070107;
  public static final int ic_tablayout_indicator = 0x7f070108;
  public static final int ic_take_photo_light_close = 0x7f070109;
  public static final int ic_take_photo_light_open = 0x7f07010a;
  public static final int ic_take_photo_shutter_pressed = 0x7f07010b;
  public static final int ic_take_photo_shutter_unpress = 0x7f07010c;
  public static final int ic_telephone_rate = 0x7f07010d;
  public static final int ic_to_call = 0x7f07010e;
  public static final int ic_to_do = 0x7f07010f;
  public static final int ic_to_do_like = 0x7f070110;
  public static final int ic_to_do_phone = 0x7f070111;
  public static final int ic_to_do_selected = 0x7f070112;
  public static final int ic_to_do_user = 0x7f070113;
  public static final int ic_to_ecaluation = 0x7f070114;
  public static final int ic_upload_photo = 0x7f070115;
  public static final int ic_user_center_digital_certificate = 0x7f070116;
  public static final int ic_user_center_my_deposit = 0x7f070117;
  public static final int ic_video = 0x7f070118;
  public static final int ic_voice_play_close = 0x7f070119;
  public static final int ic_voice_play_close_voice = 0x7f07011a;
  public static final int ic_voice_play_next = 0x7f07011b;
  public static final int ic_voice_play_open_voice = 0x7f07011c;
  public static final int ic_voice_play_previous = 0x7f07011d;
  public static final int ic_warning_circle = 0x7f07011e;
  public static final int ic_wechat = 0x7f07011f;
  public static final int ic_wechat_moments = 0x7f070120;
  public static final int ic_worker_avatar = 0x7f070121;
  public static final int ic_worker_recruit_cancel_reason = 0x7f070122;
  public static final int ic_worker_single_choice_select = 0x7f070123;
  public static final int ic_worker_upload_add_round = 0x7f070124;
  public static final int ic_worker_upload_img_bg = 0x7f070125;
  public static final int ic_worker_user_centent = 0x7f070126;
  /**
   * This field ends the ic_ block at 0x127, and icon_arrow_down_gray_36 on the next line picks up
   * at 0x128. The ic_ and icon_ prefixes form separate runs, but the numbering still runs straight
   * through them.
   */
  public static final int ic_worker_user_centent_u = 0x7f070127;
  /**
   * The icon_ run covers 0x128 through 0x13d, which is 0x13d minus 0x128, or 21, plus 1, for 22
   * fields. The paired _selected and _unselected names are still separate ids that differ by one,
   * for example 0x130 and 0x131.
   */
  public static final int icon_arrow_down_gray_36 = 0x7f070128;
  public static final int icon_arrow_down_gray_42 = 0x7f070129;
  public static final int icon_arrow_down_white_42 = 0x7f07012a;
  public static final int icon_arrow_up_gray_42 = 0x7f07012b;
  public static final int icon_home_banner_payout_icon = 0x7f07012c;
  public static final int icon_home_banner_worker_icon = 0x7f07012d;
  public static final int icon_home_banner_xpx_icon = 0x7f07012e;
  public static final int icon_home_home_circle = 0x7f07012f;
  public static final int icon_home_home_selected = 0x7f070130;
  public static final int icon_home_home_unselected = 0x7f070131;
  public static final int icon_home_my_selected = 0x7f070132;
  public static final int icon_home_my_unselected = 0x7f070133;
  public static final int icon_home_order_selected = 0x7f070134;
  public static final int icon_home_order_unselected = 0x7f070135;
  public static final int icon_home_to_do_selected = 0x7f070136;
  public static final int icon_home_to_do_unselected = 0x7f070137;
  public static final int icon_home_voice = 0x7f070138;
  public static final int icon_order_docking_filter_down = 0x7f070139;
  public static final int icon_order_docking_filter_up = 0x7f07013a;
  public static final int icon_order_hint_top = 0x7f07013b;
  public static final int icon_publish_tip = 0x7f07013c;
  public static final int icon_share_red = 0x7f07013d;
  /**
   * The img_ run covers 0x13e through 0x14b, 14 fields in all. After it, ll_anim_progress and
   * loading_ic_baseline_hourglass_top_48 sit alone at 0x14c and 0x14d.
   */
  public static final int img_cash_deposit_bg = 0x7f07013e;
  public static final int img_invite_poster_bg_boss = 0x7f07013f;
  public static final int img_invite_poster_bg_worker = 0x7f070140;
  public static final int img_invite_poster_top_boss = 0x7f070141;
  public static final int img_invite_poster_top_worker = 0x7f070142;
  public static final int img_loaction_no_permission = 0x7f070143;
  public static final int img_loading = 0x7f070144;
  public static final int img_loading_logo = 0x7f070145;
  public static final int img_page_loading_empty = 0x7f070146;
  public static final int img_page_loading_net_error = 0x7f070147;
  public static final int img_upgrade_bg_img = 0x7f070148;
  public static final int img_voice_play_empty = 0x7f070149;
  public static final int img_voice_play_loading_net_error = 0x7f07014a;
  public static final int img_worker_normal_avatar = 0x7f07014b;
  public static final int ll_anim_progress = 0x7f07014c;
  public static final int loading_ic_baseline_hourglass_top_48 = 0x7f07014d;
  /**
   * The login_ run covers 0x14e through 0x15e, which is 16 plus 1, for 17 fields.
   * login_check_box_select_no (0x14f) and login_check_box_select_yes (0x150) are separate
   * constants, so a caller has to pick one of them itself.
   */
  public static final int login_bg_9_user_agreement_remind = 0x7f07014e;
  public static final int login_check_box_select_no = 0x7f07014f;
  public static final int login_check_box_select_yes = 0x7f070150;
  public static final int login_check_select_status = 0x7f070151;
  public static final int login_icon_add_round = 0x7f070152;
  public static final int login_icon_certification_failure = 0x7f070153;
  public static final int login_icon_certification_success = 0x7f070154;
  public static final int login_icon_tips_voice = 0x7f070155;
  public static final int login_img_choose_boss = 0x7f070156;
  public static final int login_img_choose_worker = 0x7f070157;
  public static final int login_img_id_back = 0x7f070158;
  public static final int login_img_id_camera = 0x7f070159;
  public static final int login_img_id_face = 0x7f07015a;
  public static final int login_img_id_license_simple = 0x7f07015b;
  public static final int login_img_wechat = 0x7f07015c;
  public static final int login_ll_id_back = 0x7f07015d;
  public static final int login_ll_id_face = 0x7f07015e;
  /**
   * The material_ run covers 0x15f through 0x168 (10 fields). The mtrl_ run that follows covers
   * 0x169 through 0x171 (9 fields). navigation_empty_icon sits alone at 0x172 between them and the
   * notification_ entries.
   */
  public static final int material_cursor_drawable = 0x7f07015f;
  public static final int material_ic_calendar_black_24dp = 0x7f070160;
  public static final int material_ic_clear_black_24dp = 0x7f070161;
  public static final int material_ic_edit_black_24dp = 0x7f070162;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070163;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070164;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070165;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070166;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070167;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070168;
  public static final int mtrl_dialog_background = 0x7f070169;
  public static final int mtrl_dropdown_arrow = 0x7f07016a;
  public static final int mtrl_ic_arrow_drop_down = 0x7f07016b;
  public static final int mtrl_ic_arrow_drop_up = 0x7f07016c;
  public static final int mtrl_ic_cancel = 0x7f07016d;
  public static final int mtrl_ic_error = 0x7f07016e;
  public static final int mtrl_popupmenu_background = 0x7f07016f;
  public static final int mtrl_popupmenu_background_dark = 0x7f070170;
  public static final int mtrl_tabs_default_indicator = 0x7f070171;
  public static final int navigation_empty_icon = 0x7f070172;
  /**
   * The notification_ run covers 0x173 through 0x17d, 11 fields. notify_panel_notification_icon_bg
   * follows at 0x17e, because its prefix is different.
   */
  public static final int notification_action_background = 0x7f070173;
  public static final int notification_bg = 0x7f070174;
  public static final int notification_bg_low = 0x7f070175;
  public static final int notification_bg_low_normal = 0x7f070176;
  public static final int notification_bg_low_pressed = 0x7f070177;
  public static final int notification_bg_normal = 0x7f070178;
  public static final int notification_bg_normal_pressed = 0x7f070179;
  public static final int notification_icon_background = 0x7f07017a;
  public static final int notification_template_icon_bg = 0x7f07017b;
  public static final int notification_template_icon_low_bg = 0x7f07017c;
  public static final int notification_tile_bg = 0x7f07017d;
  public static final int notify_panel_notification_icon_bg = 0x7f07017e;
  /**
   * The picture_ run covers 0x17f through 0x1cf, which is 0x50 (80) plus 1, for 81 fields. It is
   * the second largest block after ic_.
   */
  public static final int picture_album_bg = 0x7f07017f;
  public static final int picture_anim_progress = 0x7f070180;
  public static final int picture_audio_placeholder = 0x7f070181;
  public static final int picture_btn_bottom_selector = 0x7f070182;
  public static final int picture_btn_left_bottom_selector = 0x7f070183;
  public static final int picture_btn_left_false = 0x7f070184;
  public static final int picture_btn_left_true = 0x7f070185;
  public static final int picture_btn_music_shape = 0x7f070186;
  public static final int picture_btn_right_bottom_selector = 0x7f070187;
  public static final int picture_btn_right_false = 0x7f070188;
  public static final int picture_btn_right_true = 0x7f070189;
  public static final int picture_check_green = 0x7f07018a;
  public static final int picture_checkbox_num_selector = 0x7f07018b;
  public static final int picture_checkbox_selector = 0x7f07018c;
  public static final int picture_dialog_custom_bg = 0x7f07018d;
  public static final int picture_dialog_shadow = 0x7f07018e;
  public static final int picture_gif_tag = 0x7f07018f;
  public static final int picture_ic_camera = 0x7f070190;
  public static final int picture_ic_flash_auto = 0x7f070191;
  public static final int picture_ic_flash_off = 0x7f070192;
  public static final int picture_ic_flash_on = 0x7f070193;
  public static final int picture_icon_arrow_down = 0x7f070194;
  public static final int picture_icon_arrow_up = 0x7f070195;
  public static final int picture_icon_audio = 0x7f070196;
  public static final int picture_icon_audio_bg = 0x7f070197;
  public static final int picture_icon_back = 0x7f070198;
  public static final int picture_icon_back_arrow = 0x7f070199;
  public static final int picture_icon_black_delete = 0x7f07019a;
  public static final int picture_icon_blue_org_normal = 0x7f07019b;
  public static final int picture_icon_camera = 0x7f07019c;
  public static final int picture_icon_check = 0x7f07019d;
  public static final int picture_icon_checked = 0x7f07019e;
  public static final int picture_icon_close = 0x7f07019f;
  public static final int picture_icon_data_error = 0x7f0701a0;
  public static final int picture_icon_def = 0x7f0701a1;
  /**
   * A name that ends in a short suffix is still its own constant with its own id. This field is
   * 0x1a2, one above picture_icon_def at 0x1a1. The same holds for picture_icon_sel_qq at 0x1b0
   * after picture_icon_sel at 0x1af.
   */
  public static final int picture_icon_def_qq = 0x7f0701a2;
  public static final int picture_icon_delete = 0x7f0701a3;
  public static final int picture_icon_delete_photo = 0x7f0701a4;
  public static final int picture_icon_editor = 0x7f0701a5;
  public static final int picture_icon_grey_org_normal = 0x7f0701a6;
  public static final int picture_icon_more = 0x7f0701a7;
  public static final int picture_icon_no_data = 0x7f0701a8;
  public static final int picture_icon_orange_arrow_down = 0x7f0701a9;
  public static final int picture_icon_orange_arrow_up = 0x7f0701aa;
  public static final int picture_icon_org_normal = 0x7f0701ab;
  public static final int picture_icon_org_selected = 0x7f0701ac;
  public static final int picture_icon_placeholder = 0x7f0701ad;
  public static final int picture_icon_progress = 0x7f0701ae;
  public static final int picture_icon_sel = 0x7f0701af;
  public static final int picture_icon_sel_qq = 0x7f0701b0;
  public static final int picture_icon_shadow_bg = 0x7f0701b1;
  public static final int picture_icon_video = 0x7f0701b2;
  public static final int picture_icon_video_play = 0x7f0701b3;
  public static final int picture_icon_warning = 0x7f0701b4;
  public static final int picture_icon_wechat_check = 0x7f0701b5;
  public static final int picture_icon_wechat_down = 0x7f0701b6;
  public static final int picture_icon_wechat_up = 0x7f0701b7;
  public static final int picture_image_placeholder = 0x7f0701b8;
  public static final int picture_item_select_bg = 0x7f0701b9;
  public static final int picture_layer_progress = 0x7f0701ba;
  public static final int picture_num_oval = 0x7f0701bb;
  public static final int picture_num_oval_blue = 0x7f0701bc;
  public static final int picture_num_oval_blue_def = 0x7f0701bd;
  public static final int picture_orange_oval = 0x7f0701be;
  public static final int picture_original_blue_checkbox = 0x7f0701bf;
  public static final int picture_original_checkbox = 0x7f0701c0;
  public static final int picture_original_wechat_checkbox = 0x7f0701c1;
  public static final int picture_original_wechat_normal = 0x7f0701c2;
  public static final int picture_original_wechat_selected = 0x7f0701c3;
  public static final int picture_preview_gallery_border_bg = 0x7f0701c4;
  public static final int picture_sb_thumb = 0x7f0701c5;
  public static final int picture_seek_bar_thumb_normal = 0x7f0701c6;
  public static final int picture_seek_bar_thumb_pressed = 0x7f0701c7;
  public static final int picture_send_button_bg = 0x7f0701c8;
  public static final int picture_send_button_default_bg = 0x7f0701c9;
  public static final int picture_view_normal = 0x7f0701ca;
  public static final int picture_view_press = 0x7f0701cb;
  public static final int picture_wechat_num_oval_normal = 0x7f0701cc;
  public static final int picture_wechat_num_oval_selected = 0x7f0701cd;
  public static final int picture_wechat_num_selector = 0x7f0701ce;
  public static final int picture_wechat_select_cb = 0x7f0701cf;
  /**
   * The sample_ entries take 0x1d0 and 0x1d1, and the six se_ fields after them take 0x1d2 through
   * 0x1d7. The select_, selector_ and shap_ names then fill 0x1d8 through 0x1dc before the sp_
   * block.
   */
  public static final int sample_footer_loading = 0x7f0701d0;
  public static final int sample_footer_loading_progress = 0x7f0701d1;
  public static final int se_normal_btn_bg = 0x7f0701d2;
  public static final int se_select_pay_type_btn_bg = 0x7f0701d3;
  public static final int se_select_radio_btn_bg = 0x7f0701d4;
  public static final int se_switch_thumb_check = 0x7f0701d5;
  public static final int se_switch_track_check = 0x7f0701d6;
  public static final int se_take_photo_light = 0x7f0701d7;
  public static final int select_order_docking_filter_switch = 0x7f0701d8;
  public static final int select_order_docking_filter_text = 0x7f0701d9;
  public static final int select_order_docking_like_switch = 0x7f0701da;
  public static final int selector_splash_background = 0x7f0701db;
  public static final int shap_bg = 0x7f0701dc;
  /**
   * The sp_ run covers 0x1dd through 0x1ef, which is 0x12 (18) plus 1, for 19 fields. Code here
   * never reads the digits and letters inside these names; they are part of the identifier, not
   * values.
   */
  public static final int sp_circle_badge = 0x7f0701dd;
  public static final int sp_invite_poster_bg = 0x7f0701de;
  public static final int sp_issue_order_back_home = 0x7f0701df;
  public static final int sp_order_detail_top_gradient = 0x7f0701e0;
  public static final int sp_select_address_edt = 0x7f0701e1;
  public static final int sp_select_city_letter_word_color = 0x7f0701e2;
  public static final int sp_switch_custom_off = 0x7f0701e3;
  public static final int sp_switch_custom_on = 0x7f0701e4;
  public static final int sp_theme_enable_color_main_radius_4 = 0x7f0701e5;
  public static final int sp_theme_picked_color_main_alpha_15_radius_2 = 0x7f0701e6;
  public static final int sp_theme_picked_color_main_radius_2 = 0x7f0701e7;
  public static final int sp_theme_picked_color_main_radius_8 = 0x7f0701e8;
  public static final int sp_theme_select_pay_type_radius_16 = 0x7f0701e9;
  /**
   * This id is 0x1ea (490). It differs by one from its neighbours 0x1e9 and 0x1eb, even though
   * their names have nothing in common apart from the prefix.
   */
  public static final int sp_theme_stroke_1_color_999999_radius_2 = 0x7f0701ea;
  public static final int sp_theme_stroke_1_color_main_radius_2 = 0x7f0701eb;
  public static final int sp_theme_unenable_color_ff5300_radius_4 = 0x7f0701ec;
  public static final int sp_theme_unpicked_color_f5f5f5_radius_2 = 0x7f0701ed;
  public static final int sp_toast = 0x7f0701ee;
  public static final int sp_user_center_certification_coner = 0x7f0701ef;
  public static final int test_custom_background = 0x7f0701f0;
  public static final int toast_customer_style = 0x7f0701f1;
  public static final int tooltip_frame_dark = 0x7f0701f2;
  public static final int tooltip_frame_light = 0x7f0701f3;
  /**
   * The tt_appdownloader_ run covers 0x1f4 through 0x1fa (7 fields). The ttdownloader_ run after
   * it covers 0x1fb through 0x205 (11 fields). Because the two prefixes differ, they are listed as
   * separate runs.
   */
  public static final int tt_appdownloader_action_bg = 0x7f0701f4;
  public static final int tt_appdownloader_action_new_bg = 0x7f0701f5;
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0701f6;
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0701f7;
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0701f8;
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0701f9;
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0701fa;
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0701fb;
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0701fc;
  public static final int ttdownloader_bg_button_blue_corner = 0x7f0701fd;
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0701fe;
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0701ff;
  public static final int ttdownloader_bg_transparent = 0x7f070200;
  public static final int ttdownloader_bg_white_corner = 0x7f070201;
  public static final int ttdownloader_dash_line = 0x7f070202;
  public static final int ttdownloader_icon_back_arrow = 0x7f070203;
  public static final int ttdownloader_icon_download = 0x7f070204;
  public static final int ttdownloader_icon_yes = 0x7f070205;
  /**
   * The ucrop_ run covers 0x206 through 0x21b, which is 0x15 (21) plus 1, for 22 fields. Names
   * that end in _unselected sit directly after the matching selected name, for example 0x209 and
   * then 0x20a.
   */
  public static final int ucrop_crop = 0x7f070206;
  public static final int ucrop_gif_bg = 0x7f070207;
  public static final int ucrop_ic_angle = 0x7f070208;
  public static final int ucrop_ic_crop = 0x7f070209;
  public static final int ucrop_ic_crop_unselected = 0x7f07020a;
  public static final int ucrop_ic_cross = 0x7f07020b;
  public static final int ucrop_ic_default_video = 0x7f07020c;
  public static final int ucrop_ic_done = 0x7f07020d;
  public static final int ucrop_ic_next = 0x7f07020e;
  public static final int ucrop_ic_reset = 0x7f07020f;
  public static final int ucrop_ic_rotate = 0x7f070210;
  public static final int ucrop_ic_rotate_unselected = 0x7f070211;
  public static final int ucrop_ic_scale = 0x7f070212;
  public static final int ucrop_ic_scale_unselected = 0x7f070213;
  public static final int ucrop_oval_true = 0x7f070214;
  public static final int ucrop_rotate = 0x7f070215;
  public static final int ucrop_scale = 0x7f070216;
  public static final int ucrop_shadow_upside = 0x7f070217;
  public static final int ucrop_vector_ic_crop = 0x7f070218;
  public static final int ucrop_vector_loader = 0x7f070219;
  public static final int ucrop_vector_loader_animated = 0x7f07021a;
  public static final int ucrop_wrapper_controls_shape = 0x7f07021b;
  /**
   * The ui_ run covers 0x21c through 0x226, 11 fields. view_tab_indicator at 0x227 and the final
   * entry at 0x228 close the class.
   */
  public static final int ui_ic_arrow_right_gray_30 = 0x7f07021c;
  public static final int ui_ic_back_black = 0x7f07021d;
  public static final int ui_ic_back_white = 0x7f07021e;
  public static final int ui_ic_feedback_close_x = 0x7f07021f;
  public static final int ui_ic_progress_fail = 0x7f070220;
  public static final int ui_ic_progress_loading = 0x7f070221;
  public static final int ui_ic_progress_success = 0x7f070222;
  public static final int ui_sp_theme_dialog_bg_color_main_radius_4 = 0x7f070223;
  public static final int ui_sp_theme_dialog_bg_color_white_radius_12 = 0x7f070224;
  public static final int ui_sp_theme_picked_color_white_radius_8 = 0x7f070225;
  public static final int ui_sp_theme_unpicked_color_e8e8e8_radius_4 = 0x7f070226;
  public static final int view_tab_indicator = 0x7f070227;
  /**
   * This is the last and highest id: low half 0x0228 (552), or 2131165184 plus 552, which gives
   * 2131165736 in decimal. Since the low half is far below 0xFFFF, every id here fits within the
   * 0x7f07 prefix.
   */
  public static final int voice_play_se_voice_switch = 0x7f070228;

  /**
   * Private and empty, so no other class can create an instance with new; the fields are read
   * statically and never through an object.
   */
  private R$drawable() {}
}
