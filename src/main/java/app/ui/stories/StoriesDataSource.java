package app.ui.stories;

/** Written from its caller (BasePresenter): the source of a screen's stories, run while the presenter runs. */
public interface StoriesDataSource {

    void start();

    void stop();
}
