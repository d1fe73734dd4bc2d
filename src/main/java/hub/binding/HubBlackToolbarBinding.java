/*
 * Wraps an already inflated toolbar layout and gives typed access to its back button image, its
 * title text and the layout around the back button. Only bind is offered, so the caller inflates
 * the layout and passes its root, which must be a Toolbar for the cast to succeed.
 */
package hub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.resources7.ViewIds;

public final class HubBlackToolbarBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout backButtonLayout;

  public HubBlackToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView hubBlackToolbarBackButtonImageView,
      @NonNull TextView hubBlackToolbarTitleTextView,
      @NonNull RelativeLayout rlHubBlackToolbarBackButton) {
    this.rootView = rootView;
    this.backButton = hubBlackToolbarBackButtonImageView;
    this.titleText = hubBlackToolbarTitleTextView;
    this.backButtonLayout = rlHubBlackToolbarBackButton;
  }

  @NonNull
  public static HubBlackToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path. id always holds the ID
    // tried last, so the exception names the first missing view, checked in the order image,
    // title, layout.
    missingId: {
      id = ViewIds.hub_black_toolbar_back_button_image_view;
      ImageView hubBlackToolbarBackButtonImageView = rootView.findViewById(id);
      if (hubBlackToolbarBackButtonImageView == null) {
        break missingId;
      }

      id = ViewIds.hub_black_toolbar_title_text_view;
      TextView hubBlackToolbarTitleTextView = rootView.findViewById(id);
      if (hubBlackToolbarTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.rl_hub_black_toolbar_back_button;
      RelativeLayout rlHubBlackToolbarBackButton = rootView.findViewById(id);
      if (rlHubBlackToolbarBackButton == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a Toolbar.
      return new HubBlackToolbarBinding((Toolbar) rootView, hubBlackToolbarBackButtonImageView,
          hubBlackToolbarTitleTextView, rlHubBlackToolbarBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
