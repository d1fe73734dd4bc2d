/*
 * Holds one card slide: name, background URL and video flag from the four-argument constructor,
 * plus a survey and a button that setters attach later and that stay null until then.
 */
package app.card.model;

import java.io.Serializable;

/*
 * Classe que descreve os slides presentes em um Card
 *
*/
public class CardSlide implements Serializable {

    public Survey2 survey;
    public CardButton button;
    public boolean surveyFlag;
    public String name;
    public boolean video;
    public String backgroundUrl;

    public CardSlide(){}

    public CardSlide(String name, String background,
                     boolean video, boolean hasSurveyFlag){
        this.name = name;
        this.backgroundUrl = background;
        this.video = video;
        this.surveyFlag = hasSurveyFlag;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public CardButton getButton(){
        return button;
    }

    public String getName(){
        return name;
    }

    public Survey2 getSurvey(){
        return survey;
    }

    public boolean hasValidSurvey(){
        // True only with the flag set, a survey attached and its type not TYPE_INVALID. The null
        // check comes before getType, so a missing survey gives false instead of an exception.
        return surveyFlag && getSurvey() != null && !getSurvey().getType().equals(Survey2.TYPE_INVALID);
    }

    public boolean isVideo(){
        return this.video;
    }

    public void setButton(CardButton button) {
        this.button = button;
    }

    public void setSurvey(Survey2 survey) {
        this.survey = survey;
    }

}
