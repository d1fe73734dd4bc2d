/*
 * Binds a ConstraintLayout-rooted form holding a CEP edit field with its label, a check icon and a
 * progress button. bind searches the given root for these four views in order and either returns a
 * binding holding all of them or throws on the first missing one. There is no inflate method here,
 * so the root must already be inflated before bind is called.
 */
package app.selnetro.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources6.ViewIds;

import com.valrobex.essential.ui.customview.buttom.ProgressButton;

public final class CepEmailBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText cepText;

  @NonNull
  public final AppCompatTextView cepTitle;

  @NonNull
  public final ImageView checkIc;

  @NonNull
  public final ProgressButton saveButtonEmail;

  public CepEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText cepText, @NonNull AppCompatTextView cepTitle,
      @NonNull ImageView checkIc, @NonNull ProgressButton saveButtonEmail) {
    this.rootView = rootView;
    this.cepText = cepText;
    this.cepTitle = cepTitle;
    this.checkIc = checkIc;
    this.saveButtonEmail = saveButtonEmail;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If cep_text and cep_title exist but check_ic does not, id is left at check_ic, the thrown
   * message names that resource, and saveButtonEmail is never looked up.
   */
  @NonNull
  public static CepEmailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.cep_text;
      AppCompatEditText cepText = rootView.findViewById(id);
      if (cepText == null) {
        break missingId;
      }

      id = ViewIds.cep_title;
      AppCompatTextView cepTitle = rootView.findViewById(id);
      if (cepTitle == null) {
        break missingId;
      }

      id = ViewIds.check_ic;
      ImageView checkIc = rootView.findViewById(id);
      if (checkIc == null) {
        break missingId;
      }

      id = ViewIds.saveButtonEmail;
      ProgressButton saveButtonEmail = rootView.findViewById(id);
      if (saveButtonEmail == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new CepEmailBinding((ConstraintLayout) rootView, cepText, cepTitle, checkIc,
          saveButtonEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
