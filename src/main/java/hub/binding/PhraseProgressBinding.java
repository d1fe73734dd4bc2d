/*
 * bind checks the children in a fixed order: progress bar, text, then reference view. It either
 * returns the filled binding or throws a NullPointerException carrying the resource name of the
 * first ID it could not find.
 */
package hub.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.resources7.ViewIds;

/**
 * Holds the three children of a CardView-rooted layout. JalbeRioDetailBindingImpl binds it
 * from its optional include in slot 14.
 */
public final class PhraseProgressBinding {
    public final CardView rootView;

    public final ProgressBar progressBar;
    public final TextView phraseText;
    public final View phraseView;

    public PhraseProgressBinding(CardView rootView,
                                 ProgressBar progressBarPhrase,
                                 TextView textPhrase,
                                 View viewReference) {
        this.rootView = rootView;
        this.progressBar = progressBarPhrase;
        this.phraseText = textPhrase;
        this.phraseView = viewReference;
    }

    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PhraseProgressBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the missing view. The final
        // fields capture only the views found at bind time.
        missingId:
        {
            id = ViewIds.progress_bar_phrase;
            ProgressBar progressBarPhrase = rootView.findViewById(id);
            if (progressBarPhrase == null) {
                break missingId;
            }
            id = ViewIds.text_phrase;
            TextView textPhrase = rootView.findViewById(id);
            if (textPhrase == null) {
                break missingId;
            }
            id = ViewIds.view_reference;
            View viewReference = rootView.findViewById(id);
            if (viewReference == null) {
                break missingId;
            }
            // The root must be a CardView; any other type fails this cast with ClassCastException
            // even when all three children exist.
            return new PhraseProgressBinding((CardView) rootView, progressBarPhrase, textPhrase, viewReference);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
