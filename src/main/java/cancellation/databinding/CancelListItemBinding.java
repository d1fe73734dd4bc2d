/*
 * Gives typed access to the two text views of the cancel_list_item layout. inflate builds the
 * layout and passes its root to bind, which finds each child by ID and wraps the root and children
 * in a new instance; bind can also be called directly on an existing view.
 */
package cancellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.feature.cancellation.core.R;

public final class CancelListItemBinding {
  public final ConstraintLayout rootView;

  public final TextView textList;

  public final TextView titleList;

  public CancelListItemBinding(ConstraintLayout rootView, TextView textList,
      TextView titleList) {
    this.rootView = rootView;
    this.textList = textList;
    this.titleList = titleList;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CancelListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id always holds the last ID tried, so a break leaves it naming
   * the first view not found; e.g. with text_list present but title_list absent, the exception
   * names title_list.
   */
  public static CancelListItemBinding bind(View rootView) {
    int id;
    missingId: {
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

      return new CancelListItemBinding((ConstraintLayout) rootView, textList, titleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
