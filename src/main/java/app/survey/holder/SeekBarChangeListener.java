/*
 * Turns a seek bar position into an answer for a slider question and saves it through
 * SeekBarHolder.saveAnswer, which updates the adapter's selections and refreshes. How the answer
 * is built depends on the question's subtype: a list of values, an integer range or a decimal
 * range. The shown text adds the holder's unit, but the saved answer does not.
 */
package app.survey.holder;

import dorlaza.iu.com.amlibrary.data.QuestionData;
import dorlaza.iu.com.amlibrary.data.Survey;

import android.widget.SeekBar;

import java.util.List;
import java.util.Locale;

public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final QuestionData question;
    public final SeekBarHolder seekBarHolder;
    public final List questionsList;

    public SeekBarChangeListener(SeekBarHolder seekBarHolder, QuestionData question, List questionsList) {
        this.seekBarHolder = seekBarHolder;
        this.question = question;
        this.questionsList = questionsList;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        String value;
        if (progress > 0) {
            // For VALUES the progress is used as the option index, so progress 3 saves option 3.
            if (question.getAnswerSubType().equalsIgnoreCase(Survey.AnswerSubType.VALUES.toString())) {
                value = question.getAnswerOptions().get(progress);
            } else if (question.getAnswerSubType().contains("RANGE")) {
                if (question.getAnswerSubType().equalsIgnoreCase(Survey.AnswerSubType.RANGE_INTEGER.toString())) {
                    // Options are read as start, end and step: with 10, 50 and 5, progress 3 gives
                    // 10 + 3 * 5 = 25.
                    int num = Integer.parseInt(question.getAnswerOptions().get(0))
                            + (progress * Integer.parseInt(question.getAnswerOptions().get(2)));
                    value = String.valueOf(num);
                } else if (question.getAnswerSubType().equalsIgnoreCase(Survey.AnswerSubType.RANGE_DECIMAL.toString())) {
                    // Here option 2 is a step count, not a step size: with 0, 1 and 4 each step is
                    // 0.25 and progress 3 gives 0.75. The value is formatted with Locale.US so the
                    // separator stays a dot.
                    double a = Double.parseDouble(question.getAnswerOptions().get(0));
                    double b = Double.parseDouble(question.getAnswerOptions().get(1));
                    double n = Integer.parseInt(question.getAnswerOptions().get(2));
                    double d = (b - a) / n;
                    double num = Double.parseDouble(question.getAnswerOptions().get(0)) + (progress * d);
                    value = String.format(Locale.US, "%.2f", num);
                } else {
                    value = "";
                }
            } else {
                value = "";
            }


            //save answer
            seekBarHolder.saveAnswer(questionsList, value, question);
            seekBarHolder.seekValue.setText(value + seekBarHolder.unit);
        } else if (question.getAnswerSubType().equalsIgnoreCase(Survey.AnswerSubType.VALUES.toString())) {
            seekBarHolder.saveAnswer(questionsList, question.getAnswerOptions().get(0), question);
            seekBarHolder.seekValue.setText(question.getAnswerOptions().get(0) + seekBarHolder.unit);
        } else if (question.getAnswerSubType().contains("RANGE")) {
            seekBarHolder.saveAnswer(questionsList, question.getAnswerOptions().get(0), question);
            seekBarHolder.seekValue.setText(question.getAnswerOptions().get(0) + seekBarHolder.unit);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
