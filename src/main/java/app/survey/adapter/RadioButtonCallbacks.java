package app.survey.adapter;

/**
 * The radio-button options of a question card: SurveyAdapter's option list writes the one chosen option of the
 * card's question through the card's host.
 */
public final class RadioButtonCallbacks {

    private RadioButtonCallbacks() {
    }

    /** A radio-button question card whose option is chosen. */
    public interface Callback2 {
    }
}
