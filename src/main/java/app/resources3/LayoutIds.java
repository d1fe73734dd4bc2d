package app.resources3;

import br.com.timbrasil.valrobex.R;

/**
 * Layout identifiers of the chat balloons (no numeric holder of layouts exists: they come from R).
 */
public final class LayoutIds {
    public static final int item_view_chat_date_header = R.layout.item_view_chat_date_header;
    public static final int item_view_support_balloon_with_tail = R.layout.item_view_support_balloon_with_tail;
    public static final int item_view_support_balloon = R.layout.item_view_support_balloon;
    public static final int item_view_chat_pdf_balloon = R.layout.item_view_chat_pdf_balloon;
    public static final int item_view_chat_barcode_balloon_with_tail = R.layout.item_view_chat_barcode_balloon_with_tail;
    public static final int item_view_chat_qrcode_balloon_with_tail = R.layout.item_view_chat_qrcode_balloon_with_tail;
    public static final int item_view_button_quick_replies = R.layout.item_view_button_quick_replies;
    public static final int item_view_support_audio_balloon = R.layout.item_view_support_audio_balloon;
    public static final int item_view_user_balloon_audio_with_tail = R.layout.item_view_user_balloon_audio_with_tail;
    public static final int item_view_user_balloon_with_tail = R.layout.item_view_user_balloon_with_tail;
    public static final int item_view_user_balloon = R.layout.item_view_user_balloon;
    public static final int chip_item_quick_replies = R.layout.chip_item_quick_replies;
    public static final int ask_internet_for_holder_bottom_sheet = R.layout.ask_internet_for_holder_bottom_sheet;
    public static final int layout_terms_permission = R.layout.layout_terms_permission;

    private LayoutIds() {
    }
}
