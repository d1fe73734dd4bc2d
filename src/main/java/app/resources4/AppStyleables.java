package app.resources4;

import br.com.timbrasil.valrobex.R;

/**
 * Styleable arrays and attribute indexes of the custom views (no numeric holder of styleables exists: they come from R).
 */
public final class AppStyleables {
    public static final int[] CardBanner = R.styleable.CardBanner;
    public static final int CardBanner_button_cardBanner = R.styleable.CardBanner_button_cardBanner;
    public static final int CardBanner_description_cardBanner = R.styleable.CardBanner_description_cardBanner;
    public static final int CardBanner_title_cardBanner = R.styleable.CardBanner_title_cardBanner;
    public static final int CardBanner_type_cardBanner = R.styleable.CardBanner_type_cardBanner;
    public static final int[] CustomBarcode = R.styleable.CustomBarcode;
    public static final int CustomBarcode_barcode_body = R.styleable.CustomBarcode_barcode_body;
    public static final int CustomBarcode_copy_body_barcode = R.styleable.CustomBarcode_copy_body_barcode;
    public static final int CustomBarcode_due_date_header_barcode = R.styleable.CustomBarcode_due_date_header_barcode;
    public static final int CustomBarcode_send_body_barcode = R.styleable.CustomBarcode_send_body_barcode;
    public static final int CustomBarcode_status_header_barcode = R.styleable.CustomBarcode_status_header_barcode;
    public static final int CustomBarcode_subtitle_body_barcode = R.styleable.CustomBarcode_subtitle_body_barcode;
    public static final int CustomBarcode_title_body_barcode = R.styleable.CustomBarcode_title_body_barcode;
    public static final int CustomBarcode_value_header_barcode = R.styleable.CustomBarcode_value_header_barcode;
    public static final int[] CustomPix = R.styleable.CustomPix;
    public static final int CustomPix_copy_body_pix = R.styleable.CustomPix_copy_body_pix;
    public static final int CustomPix_due_date_header_pix = R.styleable.CustomPix_due_date_header_pix;
    public static final int CustomPix_image_body_pix = R.styleable.CustomPix_image_body_pix;
    public static final int CustomPix_pix_code_body = R.styleable.CustomPix_pix_code_body;
    public static final int CustomPix_share_body_pix = R.styleable.CustomPix_share_body_pix;
    public static final int CustomPix_status_header_pix = R.styleable.CustomPix_status_header_pix;
    public static final int CustomPix_subtitle_body_pix = R.styleable.CustomPix_subtitle_body_pix;
    public static final int CustomPix_title_body_pix = R.styleable.CustomPix_title_body_pix;
    public static final int CustomPix_value_header_pix = R.styleable.CustomPix_value_header_pix;
    public static final int[] ExpandableLastAccountView = R.styleable.ExpandableLastAccountView;
    public static final int ExpandableLastAccountView_style_expandableLastAccountView = R.styleable.ExpandableLastAccountView_style_expandableLastAccountView;
    public static final int[] LastAccountOptionView = R.styleable.LastAccountOptionView;
    public static final int LastAccountOptionView_color_bg_lastOptionView = R.styleable.LastAccountOptionView_color_bg_lastOptionView;
    public static final int LastAccountOptionView_color_icon_lastOptionView = R.styleable.LastAccountOptionView_color_icon_lastOptionView;
    public static final int LastAccountOptionView_color_title_lastOptionView = R.styleable.LastAccountOptionView_color_title_lastOptionView;
    public static final int LastAccountOptionView_descriptionStimulus_lastOptionView = R.styleable.LastAccountOptionView_descriptionStimulus_lastOptionView;
    public static final int LastAccountOptionView_description_lastOptionView = R.styleable.LastAccountOptionView_description_lastOptionView;
    public static final int LastAccountOptionView_icon_lastOptionView = R.styleable.LastAccountOptionView_icon_lastOptionView;
    public static final int LastAccountOptionView_title_lastOptionView = R.styleable.LastAccountOptionView_title_lastOptionView;
    public static final int[] RoundedButton = R.styleable.RoundedButton;
    public static final int RoundedButton_color_button = R.styleable.RoundedButton_color_button;
    public static final int RoundedButton_text_button = R.styleable.RoundedButton_text_button;

    private AppStyleables() {
    }
    public static final int[] FaqView = R.styleable.FaqView;
}
