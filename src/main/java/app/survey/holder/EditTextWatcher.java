/*
 * Keeps a free-text answer in step with its EditText. On each change it stores the text on the
 * question, sets or clears this row's flag in the adapter's selections list, updates the counter
 * through the holder, and asks the adapter to refresh. position must be this question's index in
 * selections.
 */
package app.survey.holder;

import dorlaza.iu.com.amlibrary.data.QuestionData;

import android.text.Editable;
import android.text.TextWatcher;

import app.survey.adapter.SurveyAdapter;

public class EditTextWatcher implements TextWatcher {

    public final SurveyAdapter adapter;
    public final int position;
    public final QuestionData question;
    public final EditTextHolder holder;

    public EditTextWatcher(EditTextHolder holder, SurveyAdapter adapter, int position, QuestionData question) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
        this.question = question;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        // Empty text only clears the selection flag and resets the counter to 0; the question's
        // stored answer is not touched.
        if (text.length() > 0) {
            adapter.selections.set(position, true);
            question.setSelectedAnswers(text);
            holder.updateLimits(question, "", text.length());
        } else {
            adapter.selections.set(position, false);
            holder.updateLimits(question, "", 0);
        }
        adapter.refresh();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Repeats the same update with the final Editable, so a single edit runs the update twice.
        if (s.toString().length() > 0) {
            adapter.selections.set(position, true);
            question.setSelectedAnswers(s.toString());
            holder.updateLimits(question, "", s.toString().length());
        } else {
            adapter.selections.set(position, false);
            holder.updateLimits(question, "", 0);
        }
        adapter.refresh();
    }

}
