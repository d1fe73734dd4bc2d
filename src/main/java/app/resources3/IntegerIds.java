/*
 * Maps 25 integer-resource names to fixed ints, with no methods or changing state. Names and
 * values both ascend in the declared order, values from 2131427328 to 2131427387, a span of 60
 * numbers with 2131427335, 2131427338 to 2131427339, 2131427342 to 2131427370 and 2131427381 to
 * 2131427383 left unnamed.
 */
package app.resources3;

/**
 * Each field is a compile-time constant, so classes reading it keep their own copy of the number
 * and must be recompiled after any change here.
 */
public final class IntegerIds {
  public static final int abc_config_activityDefaultDur = 2131427328;

  public static final int abc_config_activityShortDur = 2131427329;

  public static final int app_bar_elevation_anim_duration = 2131427330;

  public static final int bottom_sheet_slide_duration = 2131427331;

  public static final int cancel_button_image_alpha = 2131427332;

  public static final int config_navAnimTime = 2131427333;

  public static final int config_tooltipAnimTime = 2131427334;

  public static final int design_snackbar_text_max_lines = 2131427336;

  public static final int design_tab_indicator_anim_duration_ms = 2131427337;

  public static final int google_play_services_version = 2131427340;

  public static final int hide_password_duration = 2131427341;

  public static final int mtrl_badge_max_character_count = 2131427371;

  public static final int mtrl_btn_anim_delay_ms = 2131427372;

  public static final int mtrl_btn_anim_duration_ms = 2131427373;

  public static final int mtrl_calendar_header_orientation = 2131427374;

  public static final int mtrl_calendar_selection_text_lines = 2131427375;

  public static final int mtrl_calendar_year_selector_span = 2131427376;

  public static final int mtrl_card_anim_delay_ms = 2131427377;

  public static final int mtrl_card_anim_duration_ms = 2131427378;

  public static final int mtrl_chip_anim_duration = 2131427379;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131427380;

  public static final int show_password_duration = 2131427384;

  public static final int simpletooltip_animation_duration = 2131427385;

  public static final int simpletooltip_overlay_alpha = 2131427386;

  public static final int status_bar_notification_info_maxnum = 2131427387;
}
