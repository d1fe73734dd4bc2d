package app.card.model;

import java.util.List;

/**
 * Classe que representa o conjunto de dados da lista de historias
 *
 */
public class StoryList {

    /**
     * May be null until setStories; the getter returns this same list.
     */
    public List<Story> stories;

    public List<Story> getStories() {
        return stories;
    }

    public void setStories(List<Story> stories) {
        this.stories = stories;
    }
}
