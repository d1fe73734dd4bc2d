/*
 * Integer IDs for XML resources, such as backup rules, provider paths, scenes, badges and remote
 * config defaults, referenced by constant name. The values skip some numbers, 2132148225 and
 * 2132148237 to 2132148238, so they are not contiguous and cannot be computed by position. Each
 * value must be looked up by its own constant.
 */
package app.resources2;

public final class XmlIds {
	public static final int appsflyer_backup_rules = 2132148224;
	public static final int device_admin = 2132148226;
	public static final int dma_authenticator = 2132148227;
	public static final int dma_config = 2132148228;
	public static final int dma_contacts = 2132148229;
	public static final int dma_paths = 2132148230;
	public static final int dma_syncadapter = 2132148231;
	public static final int flutter_share_file_paths = 2132148232;
	public static final int fragment_hub_home_main_scene = 2132148233;
	public static final int global_tracker = 2132148234;
	public static final int hub_home_search_scene = 2132148235;
	public static final int image_share_filepaths = 2132148236;
	public static final int provider_paths = 2132148239;
	public static final int remote_config_default = 2132148240;
	public static final int remote_config_defaults = 2132148241;
	public static final int standalone_badge = 2132148242;
	/**
	 * The three badge gravity entries sort alphabetically by their suffix, so bottom_end precedes
	 * bottom_start and top_start.
	 */
	public static final int standalone_badge_gravity_bottom_end  = 2132148243;
	public static final int standalone_badge_gravity_bottom_start  = 2132148244;
	public static final int standalone_badge_gravity_top_start  = 2132148245;
	public static final int standalone_badge_offset = 2132148246;
}
