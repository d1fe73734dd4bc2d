/*
 * Wraps a survey row that only shows text, caching its single description TextView so binding code
 * need not look it up again.
 */
package app.survey.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

public class DescriptionHolder extends RecyclerView.ViewHolder {

    public TextView description;

    public DescriptionHolder(View itemView) {
        super(itemView);

        description = (TextView) itemView.findViewById(R.id.textViewDescription);
    }

}
