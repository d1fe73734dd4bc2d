/*
 * Plain holder for a named text item with title, header, body and footer; BoAppConfig indexes
 * these items by the name returned from getName.
 */
package app.ibo.model;

public class Content2 {

    public String name;
    public String title;
    public String header;
    public String body;
    public String footer;

    public Content2(String name, String title, String header, String body, String footer) {
        this.name = name;
        this.title = title;
        this.header = header;
        this.body = body;
        this.footer = footer;

    }

    public String getName() {
        return name;
    }
}
