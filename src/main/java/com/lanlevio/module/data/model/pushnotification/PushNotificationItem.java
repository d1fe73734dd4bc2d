/*
 * Models one push notification as Gson parses it, plus local flags (stories, change plan, stories
 * id) that have no SerializedName annotation. The body, category and uri getters turn a null into
 * "" and store it, so later reads see the empty string instead of null. Offer detection and the
 * promotion id are both derived from uri, and sameMsisdn matches the subject against a number.
 */
package com.lanlevio.module.data.model.pushnotification;

import com.google.gson.annotations.SerializedName;

public class PushNotificationItem {
    private final String pathPromotions = "/menu/promocoes";

    @SerializedName("category")
    private String category;

    @SerializedName("body")
    private String body;

    @SerializedName("subject")
    private String subject;

    @SerializedName("uri")
    private String uri;

    @SerializedName("title")
    private String title;

    private boolean isStories;

    @SerializedName("url")
    private String url;

    @SerializedName("superPush")
    private Boolean superPush;

    @SerializedName("template")
    private String template;

    @SerializedName("validade")
    private String validade;

    @SerializedName("type")
    private String type;

    private boolean changePlan;

    private String storiesId;

    public PushNotificationItem() {
    }

    public String getBody() {
        // Storing the default back into the field means the null is replaced once and stays
        // replaced.
        if (body == null) {
            body = "";
        }
        return body;
    }

    public String getCategory() {
        if (category == null) {
            category = "";
        }
        return category;
    }

    public String getPromotionID() {
        // Takes the text after the last '/', so "x/promo/123" gives "123" and a uri with no '/'
        // comes back whole. Because split drops trailing empty strings, "x/123/" also gives "123".
        // A null uri throws inside the try and gives "". The field is read directly here, not
        // through getUri, so it is not defaulted.
        try {
            String[] parts = uri.split("/");
            return parts[parts.length - 1];
        } catch (Exception e) {
            return "";
        }
    }

    public String getSubject() {
        return subject;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        if (uri == null) {
            uri = "";
        }
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public boolean isItAOfferPush() {
        // Goes through getUri, so a null uri counts as "" and gives false instead of throwing; the
        // path may appear anywhere in the uri.
        return getUri().contains(pathPromotions);
    }

    public boolean isStories() {
        return isStories;
    }

    public boolean sameMsisdn(long msisdn) {
        // The number becomes its decimal text with no leading zeros. A subject that is null, or
        // that has leading zeros or a '+', gives false.
        return String.valueOf(msisdn).equalsIgnoreCase(subject);
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setStories(boolean stories) {
        isStories = stories;
    }

    public void setSubject(String subject) {
        this.subject = subject;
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

    public PushNotificationItem(String category, String body, String subject, String uri, String title, String url) {
        this.category = category;
        this.body = body;
        this.subject = subject;
        this.uri = uri;
        this.title = title;
        this.url = url;
    }

    public PushNotificationItem(String category, String body, String subject, String uri, String title, String url,
                                Boolean superPush, String template, String validade, String type) {
        // Sets the six shared fields through the other constructor first, then stores the four
        // extras; none of them is checked for null.
        this(category, body, subject, uri, title, url);
        this.superPush = superPush;
        this.template = template;
        this.validade = validade;
        this.type = type;
    }

    public Boolean getSuperPush() {
        return superPush;
    }

    public String getTemplate() {
        return template;
    }

    public String getValidade() {
        return validade;
    }

    public String getType() {
        return type;
    }

    public boolean isChangePlan() {
        return changePlan;
    }

    public void setChangePlan(boolean changePlan) {
        this.changePlan = changePlan;
    }

    public String getStoriesId() {
        return storiesId;
    }

    public void setStoriesId(String storiesId) {
        this.storiesId = storiesId;
    }
}
