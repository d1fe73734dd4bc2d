/*
 * Serializable holder for the list of mapped FAQ sections. The list stays null until setSections
 * is called.
 */
package app.faq.model;

import java.io.Serializable;
import java.util.List;

public class FaqContent implements Serializable {

    public List<FaqSection2> sections;

    public List<FaqSection2> getSections() {
        return sections;
    }

    public void setSections(List<FaqSection2> sections) {

        this.sections = sections;
    }
}
