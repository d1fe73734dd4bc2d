/*
 * Integer IDs for font resources, referenced by constant name instead of by number. Each ID is the
 * resource's identifier, not font data, so the font itself must be loaded through the platform's
 * resource lookup.
 */
package app.resources2;

public final class FontIds {
	/**
	 * The IDs run consecutively, one per entry, in the alphabetical order of their names. The
	 * first is 2131296256 and the twenty-third is 2131296278, and no two entries share a value.
	 */
	public static final int opensans_bold = 2131296256;
	public static final int opensans_bolditalic = 2131296257;
	public static final int opensans_extrabold = 2131296258;
	public static final int opensans_extrabolditalic = 2131296259;
	public static final int opensans_italic = 2131296260;
	public static final int opensans_light = 2131296261;
	public static final int opensans_lightitalic = 2131296262;
	public static final int opensans_regular = 2131296263;
	public static final int opensans_semibold = 2131296264;
	public static final int opensans_semibolditalic = 2131296265;
	public static final int roboto_medium_numbers = 2131296266;
	public static final int timsans_bold = 2131296267;
	public static final int timsans_bolditalic = 2131296268;
	public static final int timsans_heavy = 2131296269;
	public static final int timsans_heavyitalic = 2131296270;
	public static final int timsans_italic = 2131296271;
	public static final int timsans_light = 2131296272;
	public static final int timsans_lightitalic = 2131296273;
	public static final int timsans_medium = 2131296274;
	public static final int timsans_mediumitalic = 2131296275;
	public static final int timsans_regular = 2131296276;
	public static final int timsans_thin = 2131296277;
	public static final int timsans_thinitalic = 2131296278;
}
