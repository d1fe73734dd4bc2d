/*
 * Fills an inflated card view with a Card's data: the name and date go straight into their text
 * views, the number is padded and spaced by maskNumber, and the brand code is turned into an icon
 * drawable through CardBrand.
 */
package br.com.m4u.fulldigital.wallet.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.m4u.fulldigital.wallet.model.Card;
import br.com.m4u.fulldigital.wallet.model.CardBrand;

import app.payment.strings.ViewIds;

public class CardViewBinder {

    private static Drawable loadBrandIcon(View view, String brand) {
        CardBrand brandEnum = CardBrand.fromCode(brand);
        return ContextCompat.getDrawable(view.getContext(), brandEnum.getIconRes());
    }

    /**
     * Pads the number to sixteen slots, with a bullet and a space for each missing character, then
     * spaces out the given characters; e.g. "1234" gives twelve "• " pairs followed by "1 2 3 4".
     * Input of sixteen or more characters gets no bullets, an empty string gives sixteen bullets,
     * and the number must not be null.
     */
    public static String maskNumber(String number) {
        StringBuffer mask = new StringBuffer();
        for (int i = 0; i < 16 - number.length(); i ++) {
            mask.append("\u2022 ");
        }
        if(!number.isEmpty()) {
            mask.append(number.charAt(0));
            for (int i = 1; i <= number.length() - 1; i++) {
                mask.append(" ");
                mask.append(number.charAt(i));
            }
        }

        return mask.toString();
    }

    public static void bindCard(View cardView, Card card) {
        TextView name = cardView.findViewById(ViewIds.card_name);
        name.setText(card.getName());
        String num = maskNumber(card.getNumber());
        TextView number = cardView.findViewById(ViewIds.card_number);
        number.setText(num);

        TextView date = cardView.findViewById(ViewIds.card_date);
        date.setText(card.getDate());

        Drawable icon = loadBrandIcon(cardView, card.getBrand());
        ImageView brandView = cardView.findViewById(ViewIds.card_brand);
        brandView.setImageDrawable(icon);
    }


}
