/*
 * Holds a survey button's name, icon and text. Survey2.getType classifies a survey as image or
 * text by which of icon and text is non-empty on its positive button.
 */
package app.card.model;

import java.io.Serializable;

/*
 * Classe que descreve os botoes presentes em um objeto Survey
 *
*/
public class SurveyButton implements Serializable {

    public String name;
    public String icon;
    public String text;

    public SurveyButton(String name, String icon, String text){
        this.name = name;
        this.icon = icon;
        this.text = text;
    }

    public String getIcon(){
        return icon;
    }

    public String getName(){
        return name;
    }

    public String getText(){
        return text;
    }

}
