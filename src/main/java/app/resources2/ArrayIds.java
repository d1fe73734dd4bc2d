/*
 * Integer IDs for array resources, used by name. The values have gaps, such as 41 to 46, so they
 * cannot be derived from an index.
 */
package app.resources2;

public final class ArrayIds {
	public static final int exo_playback_speeds = 2130903040;
	public static final int exo_speed_multiplied_by_100 = 2130903041;
	public static final int menu_module_fam = 2130903046;
	public static final int menu_module_smb = 2130903047;
	public static final int menu_name_fam = 2130903049;
	public static final int menu_name_smb = 2130903050;
	public static final int protocol_date_number  = 2130903052;
}
