/*
 * Binds the cancel_type_item layout: an arrow image and two text views inside a ConstraintLayout
 * root that also serves as the item container. inflate creates the layout and calls bind, which
 * checks each child by ID before building the instance.
 */
package cancellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.feature.cancellation.core.R;

public final class CancelTypeItemBinding {
  public final ConstraintLayout rootView;

  public final ImageView arrowImage;

  public final ConstraintLayout cancelTypeContainer;

  public final TextView textList;

  public final TextView titleList;

  public CancelTypeItemBinding(ConstraintLayout rootView, ImageView arrowImage,
      ConstraintLayout cancelTypeContainer, TextView textList,
      TextView titleList) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.cancelTypeContainer = cancelTypeContainer;
    this.textList = textList;
    this.titleList = titleList;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CancelTypeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If arrow_image is absent the method throws the missing-view exception before any cast of the
   * root is tried.
   */
  public static CancelTypeItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      // The root layout itself is the container
      ConstraintLayout cancelTypeContainer = (ConstraintLayout) rootView;

      id = R.id.text_list;
      TextView textList = rootView.findViewById(id);
      if (textList == null) {
        break missingId;
      }

      id = R.id.title_list;
      TextView titleList = rootView.findViewById(id);
      if (titleList == null) {
        break missingId;
      }

      // rootView and cancelTypeContainer receive the same object, so changes made through either
      // field act on one view.
      return new CancelTypeItemBinding(cancelTypeContainer, arrowImage, cancelTypeContainer,
          textList, titleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
