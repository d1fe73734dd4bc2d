/*
 * Inflates or binds a layout with three EditText fields and an error TextView. inflate creates the
 * view tree, optionally attaches it, and passes the root to bind. bind resolves the four children
 * by id and returns the binding, or throws on the first absent one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class ItemCpfEditableCustomBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText cpfNumberOne;

  @NonNull
  public final EditText cpfNumberThree;

  /**
   * Looked up third, after cpfNumberThree, so a layout missing both of those reports the id of the
   * three field.
   */
  @NonNull
  public final EditText cpfNumberTwoo;

  @NonNull
  public final TextView documentError;

  public ItemCpfEditableCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtCpfNumberOne, @NonNull EditText edtCpfNumberThree,
      @NonNull EditText edtCpfNumberTwoo, @NonNull TextView txtDocumentError) {
    this.root = rootView;
    this.cpfNumberOne = edtCpfNumberOne;
    this.cpfNumberThree = edtCpfNumberThree;
    this.cpfNumberTwoo = edtCpfNumberTwoo;
    this.documentError = txtDocumentError;
  }

  @NonNull
  public static ItemCpfEditableCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The attachToParent branch below adds the
    // view itself and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_cpf_editable_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpfEditableCustomBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Lookup order is one, three, twoo, then the error text. id is set before each search, so the
    // message after the block names the view that broke out.
    missingId: {
      id = ResourceIds.edt_cpf_number_one;
      EditText edtCpfNumberOne = rootView.findViewById(id);
      if (edtCpfNumberOne == null) {
        break missingId;
      }

      id = ResourceIds.edt_cpf_number_three;
      EditText edtCpfNumberThree = rootView.findViewById(id);
      if (edtCpfNumberThree == null) {
        break missingId;
      }

      id = ResourceIds.edt_cpf_number_twoo;
      EditText edtCpfNumberTwoo = rootView.findViewById(id);
      if (edtCpfNumberTwoo == null) {
        break missingId;
      }

      id = ResourceIds.txt_document_error;
      TextView txtDocumentError = rootView.findViewById(id);
      if (txtDocumentError == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four children have resolved.
      return new ItemCpfEditableCustomBinding((ConstraintLayout) rootView, edtCpfNumberOne,
          edtCpfNumberThree, edtCpfNumberTwoo, txtDocumentError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
