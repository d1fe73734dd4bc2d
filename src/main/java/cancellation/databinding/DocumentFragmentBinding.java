/*
 * Binds the fragment_document layout: a CustomCancellationButtons view, a CustomDocumentComponent,
 * an image, two text views, a NestedScrollView and an inner ConstraintLayout, all under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, which resolves
 * the seven children by ID and builds the binding only when all are present. Callers then reach
 * every view through the public final fields, which never change after construction.
 */
package cancellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.valrobex.essential.ui.customview.widget.cpfcomponent.CustomDocumentComponent;
import com.valrobex.feature.cancellation.presentation.view.custom.CustomCancellationButtons;

import app.feature.cancellation.core.R;

public final class DocumentFragmentBinding {
  public final ConstraintLayout rootView;

  public final CustomCancellationButtons cancelButton;

  public final ConstraintLayout containerValidation;

  public final CustomDocumentComponent customDocument;

  public final ImageView imgCpfVerification;

  public final NestedScrollView nestedScrollView;

  public final TextView txtVerificationDescription;

  public final TextView txtVerificationTitle;

  public DocumentFragmentBinding(ConstraintLayout rootView,
      CustomCancellationButtons cancelButton,
      ConstraintLayout containerValidation,
      CustomDocumentComponent customDocument, ImageView imgCpfVerification,
      NestedScrollView nestedScrollView,
      TextView txtVerificationDescription,
      TextView txtVerificationTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.containerValidation = containerValidation;
    this.customDocument = customDocument;
    this.imgCpfVerification = imgCpfVerification;
    this.nestedScrollView = nestedScrollView;
    this.txtVerificationDescription = txtVerificationDescription;
    this.txtVerificationTitle = txtVerificationTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is used for layout parameters only. The root is attached with addView when
   * attachToParent is true, which requires parent to be non-null.
   */
  public static DocumentFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree, so each child may be nested at any depth below the
   * root and still be found from it.
   */
  public static DocumentFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups follow field order: cancel_button, container_validation, custom_document,
      // img_cpf_verification, nestedScrollView, txt_verification_description,
      // txt_verification_title. The first one that returns null ends the search.
      id = R.id.cancel_button;
      CustomCancellationButtons cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.container_validation;
      ConstraintLayout containerValidation = rootView.findViewById(id);
      if (containerValidation == null) {
        break missingId;
      }

      id = R.id.custom_document;
      CustomDocumentComponent customDocument = rootView.findViewById(id);
      if (customDocument == null) {
        break missingId;
      }

      id = R.id.img_cpf_verification;
      ImageView imgCpfVerification = rootView.findViewById(id);
      if (imgCpfVerification == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txt_verification_description;
      TextView txtVerificationDescription = rootView.findViewById(id);
      if (txtVerificationDescription == null) {
        break missingId;
      }

      id = R.id.txt_verification_title;
      TextView txtVerificationTitle = rootView.findViewById(id);
      if (txtVerificationTitle == null) {
        break missingId;
      }

      return new DocumentFragmentBinding((ConstraintLayout) rootView, cancelButton,
          containerValidation, customDocument, imgCpfVerification, nestedScrollView,
          txtVerificationDescription, txtVerificationTitle);
    }
    // id still holds the failing lookup's ID, so if only txt_verification_title is absent, six
    // views are found and the message names that last ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
