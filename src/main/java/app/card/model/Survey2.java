package app.card.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Modelo de dados provindo da API de Slides de Cards da Home.
 * Contém um objeto surve, obrigatoriamente possuindo dois botões. Um positivo e outro negativo
 * Determina os decalhes para o componente surveyholder funcionar
 */
public class Survey2 implements Serializable {

    public static final String TYPE_TEXT = "TYPE_TEXT";
    public static final String TYPE_IMAGE = "TYPE_IMAGE";
    public static final String TYPE_INVALID = "TYPE_INVALID";

    public String text;
    public SurveyButton positiveButton;
    public SurveyButton negativeButton;

    public  Survey2(String text, SurveyButton buttonPositive, SurveyButton buttonNegative){
        this.text = text;
        this.positiveButton = buttonPositive;
        this.negativeButton = buttonNegative;
    }

    public SurveyButton getNegativeButton(){
        return this.negativeButton;
    }

    public SurveyButton getPositiveButton(){
        return this.positiveButton;
    }

    public String getText(){
        return this.text;
    }

    /**
     * Define o tipo de survey de acordo com o conteudo do botão positivo
     * Valores possiveis: "TYPE_IMAGE", "TYPE_TEXT" e "TYPE_INVALID".
     * @return strings de acordo com o tipo de dados
     */
    public String getType(){
        // Exactly one of icon and text must be set: icon only gives image, text only gives text,
        // both or neither gives invalid. A null positive button throws; the negative button is
        // never checked.
        if(!TextUtils.isEmpty(this.getPositiveButton().getIcon()) && TextUtils.isEmpty(this.getPositiveButton().getText())){
            return TYPE_IMAGE;
        }else if(!TextUtils.isEmpty(this.getPositiveButton().getText()) & TextUtils.isEmpty(this.getPositiveButton().getIcon())){
            return TYPE_TEXT;
        }else {
            return TYPE_INVALID;
        }
    }

}
