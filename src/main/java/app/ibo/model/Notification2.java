/*
 * Mutable holder for a notification's id, texts, links, validity and flags, exposed through plain
 * getters and setters with no checks.
 */
package app.ibo.model;

public class Notification2 {

    public long notificationId;
    public String title;
    public String body;
    /**
     * url and uri are separate fields with their own accessors; neither is derived from the other.
     */
    public String url;
    /**
     * Kept as free text; nothing here parses or checks it.
     */
    public String validity;
    /**
     * Boxed, so it stays null until set; unboxing it into a boolean while null throws a
     * NullPointerException.
     */
    public Boolean superPush;
    /**
     * Primitive, so it starts false, as notificationId starts at 0.
     */
    public boolean checked;
    public String subject;
    public String uri;
    public String category;
    public String template;


    public String getBody() {
        return body;
    }

    public String getCategory() {
        return category;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public String getSubject() {
        return subject;
    }

    public Boolean getSuperPush() {
        return superPush;
    }

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public String getValidity() {
        return validity;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSuperPush(Boolean superPush) {
        this.superPush = superPush;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValidity(String validade) {
        this.validity = validade;
    }


}
