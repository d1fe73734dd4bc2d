/*
 * Maps each chat balloon kind to the layout resource it inflates, grouped as a date header,
 * support-side balloons and user-side balloons.
 */
package app.chat.balloon

import app.resources3.LayoutIds

/**
 * Each constant carries its layout id in layoutRes, so a new balloon kind needs a new constant
 * paired with its layout.
 */
enum class ChatBalloonType(val layoutRes: Int) {
    DATETIME_BALLOON_HEADER(LayoutIds.item_view_chat_date_header),

    SUPPORT_BALLOON_WITH_TAIL(LayoutIds.item_view_support_balloon_with_tail),
    SUPPORT_BALLOON_DEFAULT(LayoutIds.item_view_support_balloon),
    SUPPORT_PDF_BALLOON(LayoutIds.item_view_chat_pdf_balloon),
    SUPPORT_BARCODE_BALLOON(LayoutIds.item_view_chat_barcode_balloon_with_tail),
    SUPPORT_QRCODE_BALLOON(LayoutIds.item_view_chat_qrcode_balloon_with_tail),
    SUPPORT_QUICK_REPLIES_BALLOON(LayoutIds.item_view_button_quick_replies),
    SUPPORT_AUDIO_BALLOON(LayoutIds.item_view_support_audio_balloon),

    USER_BALLOON_WITH_TAIL(LayoutIds.item_view_user_balloon_with_tail),
    USER_BALLOON_DEFAULT(LayoutIds.item_view_user_balloon),
    USER_AUDIO_BALLOON(LayoutIds.item_view_user_balloon_audio_with_tail);
}
