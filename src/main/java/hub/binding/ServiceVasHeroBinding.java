/*
 * Binds the service choice screen rooted in a ScrollView: a list, its skeleton placeholder, a
 * continue button, a warning row, an error component and an included toolbar. The inflate method
 * creates the layout detached, optionally adds it to parent, and passes the root to bind. bind
 * checks nine ids in a fixed order, wraps the toolbar include in HubBlackToolbarBinding, and
 * throws NullPointerException naming the first missing id.
 */
package hub.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valrobex.shared.component.ErrorScreenComponent;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public final class ServiceVasHeroBinding {
  public final ScrollView rootView;

  /**
   * A constraint Group, so its referenced views can be shown or hidden together through this one
   * field.
   */
  public final Group groupChoose;

  public final MaterialButton continueButton;

  public final LinearLayout forwardLinearLayout;

  public final RecyclerView recyclerView;

  public final LinearLayout skeletonLinearLayout;

  /**
   * Holds the binding object of the included toolbar, not the toolbar View.
   */
  public final HubBlackToolbarBinding toolbarBinding;

  public final ImageView warningImageView;

  public final TextView warningTextView;

  public final ErrorScreenComponent chooseErrorComponent;

  /**
   * Parameter names carry a hubServiceVasHero prefix that the fields drop; the continue button,
   * for instance, is passed as hubServiceVasHeroContinueButton and stored as continueButton.
   */
  public ServiceVasHeroBinding(ScrollView rootView, Group groupChoose,
      MaterialButton hubServiceVasHeroContinueButton,
      LinearLayout hubServiceVasHeroForwardLinearLayout,
      RecyclerView hubServiceVasHeroRecyclerView,
      LinearLayout hubServiceVasHeroSkeletonLinearLayout,
      HubBlackToolbarBinding hubServiceVasHeroToolbar,
      ImageView hubServiceVasHeroWarningImageView,
      TextView hubServiceVasHeroWarningTextView,
      ErrorScreenComponent serviceVasHeroChooseErrorComponent) {
    this.rootView = rootView;
    this.groupChoose = groupChoose;
    this.continueButton = hubServiceVasHeroContinueButton;
    this.forwardLinearLayout = hubServiceVasHeroForwardLinearLayout;
    this.recyclerView = hubServiceVasHeroRecyclerView;
    this.skeletonLinearLayout = hubServiceVasHeroSkeletonLinearLayout;
    this.toolbarBinding = hubServiceVasHeroToolbar;
    this.warningImageView = hubServiceVasHeroWarningImageView;
    this.warningTextView = hubServiceVasHeroWarningTextView;
    this.chooseErrorComponent = serviceVasHeroChooseErrorComponent;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static ServiceVasHeroBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout parameters. When attachToParent is true,
    // the parent must be non-null since addView is called on it.
    View root = inflater.inflate(LayoutIds.fragment_service_vas_hero_to_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServiceVasHeroBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves the failing id behind for the error
      // message.
      id = ViewIds.group_choose;
      Group groupChoose = rootView.findViewById(id);
      if (groupChoose == null) {
        break missingId;
      }

      id = ViewIds.hub_service_vas_hero_continue_button;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.hub_service_vas_hero_forward_linear_layout;
      LinearLayout forwardLinearLayout = rootView.findViewById(id);
      if (forwardLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.hub_service_vas_hero_recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.hub_service_vas_hero_skeleton_linear_layout;
      LinearLayout skeletonLinearLayout = rootView.findViewById(id);
      if (skeletonLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.hub_service_vas_hero_toolbar;
      // The include is checked as a plain View first, so a missing toolbar is reported by its own
      // id before HubBlackToolbarBinding.bind is ever reached.
      View hubServiceVasHeroToolbar = rootView.findViewById(id);
      if (hubServiceVasHeroToolbar == null) {
        break missingId;
      }
      HubBlackToolbarBinding toolbarBinding = HubBlackToolbarBinding.bind(hubServiceVasHeroToolbar);

      id = ViewIds.hub_service_vas_hero_warning_image_view;
      ImageView warningImageView = rootView.findViewById(id);
      if (warningImageView == null) {
        break missingId;
      }

      id = ViewIds.hub_service_vas_hero_warning_text_view;
      TextView warningTextView = rootView.findViewById(id);
      if (warningTextView == null) {
        break missingId;
      }

      id = ViewIds.service_vas_hero_choose_error_component;
      ErrorScreenComponent chooseErrorComponent = rootView.findViewById(id);
      if (chooseErrorComponent == null) {
        break missingId;
      }

      // Argument order must match the constructor. The root cast requires a ScrollView and throws
      // ClassCastException otherwise.
      return new ServiceVasHeroBinding((ScrollView) rootView, groupChoose, continueButton,
          forwardLinearLayout, recyclerView, skeletonLinearLayout, toolbarBinding, warningImageView,
          warningTextView, chooseErrorComponent);
    }
    // Reached only when a lookup returned null; the message is the prefix text followed by the
    // resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
