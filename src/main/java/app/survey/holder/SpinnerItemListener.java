/*
 * Saves a drop-down pick to its question. Picking the placeholder clears the answer and the row's
 * selection flag; any other entry stores its text and sets the flag. The adapter then refreshes,
 * and after each event the spinner's shown item text is recolored.
 */
package app.survey.holder;

import dorlaza.iu.com.amlibrary.data.QuestionData;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources.R;
import app.survey.adapter.SurveyAdapter;

public class SpinnerItemListener implements AdapterView.OnItemSelectedListener {

    public final SurveyAdapter adapter;
    public final int position;
    public final QuestionData question;
    public final Context context;
    public final SpinnerHolder spinnerHolder;
    /**
     * Resolved once, in the constructor, from the survey_default_text_color resource.
     */
    public int defaultColor;

    public SpinnerItemListener(SpinnerHolder spinnerHolder, SurveyAdapter adapter, int position, QuestionData question, Context context) {
        this.spinnerHolder = spinnerHolder;
        this.adapter = adapter;
        this.position = position;
        this.question = question;
        this.context = context;

        defaultColor = ContextCompat.getColor(context, R.color.survey_default_text_color);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position parameter is the entry index and shadows the field, so the question's row
        // is read as this.position.
        String text = (String) parent.getItemAtPosition(position);
        if (text.equalsIgnoreCase(spinnerHolder.defaultOption)) {
            adapter.selections.set(this.position, false);
            question.setSelectedAnswers(null);
        } else {
            adapter.selections.set(this.position, true);
            question.setSelectedAnswers(text);
        }
        adapter.refresh();

        ((TextView) parent.getChildAt(0)).setTextColor(defaultColor);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        ((TextView) parent.getChildAt(0)).setTextColor(defaultColor);
    }
}
