package app.card.model;

//TODO alterar nomes das variaveis
/*
* Classe responsavel por conter uma URL
*/
public class UrlHolder {

    public String url;

    /**
     * Keeps the given url unchanged; null is stored as null.
     */
    public UrlHolder(String url){
        this.url = url;
    }
}
