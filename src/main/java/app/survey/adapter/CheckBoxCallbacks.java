package app.survey.adapter;

/**
 * The check-box options of a question card: SurveyAdapter's option list writes the ticked options of the card's
 * question, as a JSON array, through the card's host.
 */
public final class CheckBoxCallbacks {

    private CheckBoxCallbacks() {
    }

    /** A check-box question card whose options are ticked. */
    public interface QuestionHost {
    }
}
