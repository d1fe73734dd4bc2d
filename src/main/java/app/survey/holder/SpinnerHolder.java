/*
 * Holds the views of a drop-down question row: its number and name, the wrapping layout and the
 * Spinner itself.
 */
package app.survey.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

public class SpinnerHolder extends RecyclerView.ViewHolder {

    public TextView questionName;
    public LinearLayout spinnerLayout;
    public Spinner spinner;
    /**
     * Placeholder entry text. SpinnerItemListener compares each pick with it, ignoring case, and a
     * match counts as no answer rather than a choice.
     */
    public String defaultOption = "Select";
    public TextView questionNumber;

    public SpinnerHolder(View itemView) {
        super(itemView);

        CardView cardView = (CardView) itemView.findViewById(R.id.cardView);
        questionName = (TextView) itemView.findViewById(R.id.textViewQuestionName);
        spinnerLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutSpinner);
        spinner = (Spinner) itemView.findViewById(R.id.spinner);
        questionNumber = (TextView) itemView.findViewById(R.id.textViewQuestionNumber);

    }

}
