/*
 * Serializable record of one push notification: category, title, body, subject, template, two link
 * fields, an id, flags and a validity string, all set through plain setters. No accessor changes
 * or checks a value.
 */
package app.card.model;

import java.io.Serializable;

public class PushNotification2 implements Serializable {

    public String category;
    public String title;
    public String body;
    public String subject;

    public String template;
    public String url;
    public String uri;

    /**
     * Defaults to 0 until setNotificationId is called.
     */
    public long notificationId;
    /**
     * Boxed, so it may be null; the getter returns it as is, and unboxing a null throws
     * NullPointerException.
     */
    public Boolean superPush;
    /**
     * Has a setter but no getter in this class.
     */
    public String type;
    public String validade;

    /**
     * Primitive, so it starts false until setChecked changes it.
     */
    public boolean checked;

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

    public String getValidade() {
        return validade;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValidade(String validade) {
        this.validade = validade;
    }

}
