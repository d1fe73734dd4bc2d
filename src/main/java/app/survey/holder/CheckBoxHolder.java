/*
 * Holds the views of one check-box question row: its number and name, the layout that wraps the
 * choices, and a nested RecyclerView that lists them. The constructor only looks views up by id
 * and leaves the question list and adapter fields for the binding code to fill.
 */
package app.survey.holder;

import dorlaza.iu.com.amlibrary.data.QuestionData;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;
import app.survey.adapter.CheckBoxCallbacks;
import app.survey.adapter.SurveyAdapter;

import java.util.List;

public class CheckBoxHolder extends RecyclerView.ViewHolder implements CheckBoxCallbacks.QuestionHost {

    public TextView questionName;
    public LinearLayout checkBoxLayout;
    public RecyclerView checkBoxRecycler;
    /**
     * This list and the adapter below start null; the constructor does not set either of them.
     */
    public List<QuestionData> questions;
    public SurveyAdapter adapter;
    public TextView questionNumber;

    public CheckBoxHolder(View itemView) {
        super(itemView);

        CardView cardView = (CardView) itemView.findViewById(R.id.cardView);
        questionName = (TextView) itemView.findViewById(R.id.textViewQuestionName);
        checkBoxLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutCheckBox);
        checkBoxRecycler = (RecyclerView) itemView.findViewById(R.id.recyclerViewSurveyCheckbox);
        checkBoxRecycler.setHasFixedSize(true);
        questionNumber = (TextView) itemView.findViewById(R.id.textViewQuestionNumber);

    }

}
