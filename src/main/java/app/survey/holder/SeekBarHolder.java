/*
 * Holds the views of a slider question row and saves the slider's answer back into the question
 * list. adapter must be set before saveAnswer runs, and SeekBarChangeListener appends unit to the
 * displayed value.
 */
package app.survey.holder;

import dorlaza.iu.com.amlibrary.data.QuestionData;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;
import app.survey.adapter.SurveyAdapter;

import java.util.List;

public class SeekBarHolder extends RecyclerView.ViewHolder {

    public TextView questionName;
    public LinearLayout seekBarLayout;
    public SeekBar seekBar;
    public TextView seekValue;
    public TextView questionNumber;
    public TextView leftValue;
    public TextView rightValue;
    public SurveyAdapter adapter;
    /**
     * Empty by default, so the value shows with no suffix.
     */
    public String unit = "";

    public SeekBarHolder(View itemView) {
        super(itemView);

        CardView cardView = (CardView) itemView.findViewById(R.id.cardView);
        questionName = (TextView) itemView.findViewById(R.id.textViewQuestionName);
        seekBarLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutSeekBar);
        seekBar = (SeekBar) itemView.findViewById(R.id.seekBar);
        seekValue = (TextView) itemView.findViewById(R.id.textViewSeekValue);
        questionNumber = (TextView) itemView.findViewById(R.id.textViewQuestionNumber);
        leftValue = (TextView) itemView.findViewById(R.id.textViewLeftValue);
        rightValue = (TextView) itemView.findViewById(R.id.textViewRightValue);
    }

    public final void saveAnswer(List<QuestionData> questionsList, String text, QuestionData question) {
        // indexOf finds the question by equals; if it is not in the list the index is -1 and get
        // throws. The same index is used for the adapter's selections, so both lists must line up.
        int position = questionsList.indexOf(question);
        QuestionData data = questionsList.get(position);
        data.setSelectedAnswers(text);
        // An empty answer is still stored, but the row's flag is cleared.
        if (text.length() > 0) {
            adapter.selections.set(position, true);
        } else {
            adapter.selections.set(position, false);
        }
        adapter.refresh();
    }

}
