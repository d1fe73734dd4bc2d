/*
 * Holds one FAQ block, a title with its question-and-answer items. FaqMapper keeps a block only
 * when it has both a non-empty title and a non-empty item list.
 */
package app.faq.model;

import android.text.TextUtils;

import app.util.CollectionUtils2;

import java.util.List;

public class FaqBlock {

    public List<FaqItem2> items;
    public String title;

    public List<FaqItem2> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public boolean isValid() {
        return hasTitle() && hasItems();
    }

    public boolean hasItems() {

        return !CollectionUtils2.isEmpty(items);
    }

    public boolean hasTitle() {

        return !TextUtils.isEmpty(title);
    }

    public void setItems(List<FaqItem2> items) {

        this.items = items;
    }

    public void setTitle(String title) {

        this.title = title;
    }
}
