/*
 * Wraps an included toolbar layout: bind looks up its back button and title by id and fails fast
 * if either one is absent.
 */
package hub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.resources7.ViewIds;

public final class HubToolbarBinding {
  public final Toolbar rootView;

  public final ImageView backButton;

  public final TextView titleText;

  public HubToolbarBinding(Toolbar rootView, ImageView ivHubBackButton,
      TextView tvHubToolbarTitle) {
    this.rootView = rootView;
    this.backButton = ivHubBackButton;
    this.titleText = tvHubToolbarTitle;
  }

  public static HubToolbarBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the labeled block
    // leaves the id of the view that was not found, ready for the error message.
    missingId: {
      id = ViewIds.iv_hub_back_button;
      ImageView ivHubBackButton = rootView.findViewById(id);
      if (ivHubBackButton == null) {
        break missingId;
      }

      id = ViewIds.tv_hub_toolbar_title;
      TextView tvHubToolbarTitle = rootView.findViewById(id);
      if (tvHubToolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a Toolbar.
      return new HubToolbarBinding((Toolbar) rootView, ivHubBackButton, tvHubToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
