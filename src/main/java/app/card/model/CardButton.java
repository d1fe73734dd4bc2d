/*
 * Holds one slide button's label, redirect URL and two flags, all set in the constructor and read
 * through getters. The fields are also public, so any caller can change them after construction.
 * CardSlide stores one of these in a field.
 */
package app.card.model;

import java.io.Serializable;

/*
 * Classe que descreve um objeto botão presente em cada slide de um Card
 *
*/
public class CardButton implements Serializable {

    public String text;
    public String redirectUrl;
    public boolean deepLink;
    public boolean active;

    public CardButton(String text, String redirectUrl,
                      boolean deepLink, boolean active){

        this.text = text;
        this.redirectUrl = redirectUrl;
        this.deepLink = deepLink;
        this.active = active;
    }


    public String getRedirectUrl(){
        return redirectUrl;
    }

    public String getText(){
        return text;
    }

    public boolean isActive(){
        return active;
    }

    public boolean isDeepLink(){
        return this.deepLink;
    }

}
