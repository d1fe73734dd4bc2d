/*
 * Holds the views of a free-text question row and sizes the input box from the question's
 * character limit. updateLimits is called with the current text length to reset the line count,
 * the hint and the counter label.
 */
package app.survey.holder;

import dorlaza.iu.com.amlibrary.data.QuestionData;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

public class EditTextHolder extends RecyclerView.ViewHolder {

    public TextView questionName;
    public LinearLayout editTextLayout;
    public EditText editText;
    public TextView charactersAllowed;
    public TextView questionNumber;

    public EditTextHolder(View itemView) {
        super(itemView);

        CardView cardView = (CardView) itemView.findViewById(R.id.cardView);
        questionName = (TextView) itemView.findViewById(R.id.textViewQuestionName);
        editTextLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutEditText);
        editText = (EditText) itemView.findViewById(R.id.editText);
        charactersAllowed = (TextView) itemView.findViewById(R.id.textViewCharactersAllowed);
        questionNumber = (TextView) itemView.findViewById(R.id.textViewQuestionNumber);
    }

    /**
     * Expects answer option 0 to hold the character limit as a whole number; a non-numeric value
     * throws NumberFormatException. Lines come from integer division by 35, with a floor of one: a
     * limit of 200 gives 5 lines, 20 gives 1, and the label reads, for example, 12/200 characters.
     */
    public final void updateLimits(QuestionData question, String hint, int remainingCharacters) {
        String options = question.getAnswerOptions().get(0);
        int characters = Integer.parseInt(options);
        int lines = Math.max(1, Math.round((characters) / 35));
        editText.setLines(lines);
        editText.setHint(hint);
        charactersAllowed.setText(remainingCharacters + "/" + options + " characters");
    }

}
