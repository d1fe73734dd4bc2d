/*
 * Binds the card that lists last-account options. Its five LastAccountOptionView children are
 * exposed directly, and its six included sections (empty state, reload error, loading, footer,
 * header, title) are exposed as nested bindings. inflate builds the layout without attaching it,
 * optionally adds it to the parent, then hands the root to bind. bind looks up each child by id
 * and, for an included section, passes the found view to that section's own bind. A missing
 * top-level child ends in a NullPointerException naming its id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.valrobex.essential.ui.customview.feature.lastaccounts.LastAccountOptionView;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class LastAccountViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LastAccountOptionView clPelbeZa;

  @NonNull
  public final LastAccountOptionView clBarCode;

  /**
   * Typed access to the included empty-state section, built by EmptyStateBinding.bind on the child
   * found under the clEmptyShow id.
   */
  @NonNull
  public final EmptyStateBinding clEmptyShow;

  @NonNull
  public final ReloadErrorBinding clError;

  @NonNull
  public final LoadingBinding clLoading;

  @NonNull
  public final LastAccountOptionView clPix;

  @NonNull
  public final LastAccountOptionView clSeeAccount;

  @NonNull
  public final LastAccountOptionView clSeeBillet;

  @NonNull
  public final SeeMoreBinding iclFooter;

  @NonNull
  public final LastAccountHeaderBinding iclHeader;

  @NonNull
  public final TitleBinding iclTitle;

  public LastAccountViewBinding(@NonNull CardView rootView,
      @NonNull LastAccountOptionView clPelbeZa, @NonNull LastAccountOptionView clBarCode,
      @NonNull EmptyStateBinding clEmptyShow, @NonNull ReloadErrorBinding clError,
      @NonNull LoadingBinding clLoading, @NonNull LastAccountOptionView clPix,
      @NonNull LastAccountOptionView clSeeAccount, @NonNull LastAccountOptionView clSeeBillet,
      @NonNull SeeMoreBinding iclFooter, @NonNull LastAccountHeaderBinding iclHeader,
      @NonNull TitleBinding iclTitle) {
    this.rootView = rootView;
    this.clPelbeZa = clPelbeZa;
    this.clBarCode = clBarCode;
    this.clEmptyShow = clEmptyShow;
    this.clError = clError;
    this.clLoading = clLoading;
    this.clPix = clPix;
    this.clSeeAccount = clSeeAccount;
    this.clSeeBillet = clSeeBillet;
    this.iclFooter = iclFooter;
    this.iclHeader = iclHeader;
    this.iclTitle = iclTitle;
  }

  /**
   * Each included section is bound as soon as its view is found. A nested bind that throws
   * therefore aborts the whole call before later ids are checked, and the order of steps here
   * decides which error appears first. The root must be a CardView for the final cast.
   */
  @NonNull
  public static LastAccountViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.clPelbeZa;
      LastAccountOptionView clPelbeZa = rootView.findViewById(id);
      if (clPelbeZa == null) {
        break missingId;
      }

      id = ResourceIds.clBarCode;
      LastAccountOptionView clBarCode = rootView.findViewById(id);
      if (clBarCode == null) {
        break missingId;
      }

      id = ResourceIds.clEmptyShow;
      View clEmptyShow = rootView.findViewById(id);
      if (clEmptyShow == null) {
        break missingId;
      }
      // The nested bind searches only inside clEmptyShow, so the ids it needs must sit under this
      // include and not elsewhere in the card.
      EmptyStateBinding binding_clEmptyShow = EmptyStateBinding.bind(clEmptyShow);

      id = ResourceIds.clError;
      View clError = rootView.findViewById(id);
      if (clError == null) {
        break missingId;
      }
      ReloadErrorBinding binding_clError = ReloadErrorBinding.bind(clError);

      id = ResourceIds.clLoading;
      View clLoading = rootView.findViewById(id);
      if (clLoading == null) {
        break missingId;
      }
      LoadingBinding binding_clLoading = LoadingBinding.bind(clLoading);

      id = ResourceIds.clPix;
      LastAccountOptionView clPix = rootView.findViewById(id);
      if (clPix == null) {
        break missingId;
      }

      id = ResourceIds.clSeeAccount;
      LastAccountOptionView clSeeAccount = rootView.findViewById(id);
      if (clSeeAccount == null) {
        break missingId;
      }

      id = ResourceIds.clSeeBillet;
      LastAccountOptionView clSeeBillet = rootView.findViewById(id);
      if (clSeeBillet == null) {
        break missingId;
      }

      id = ResourceIds.iclFooter;
      View iclFooter = rootView.findViewById(id);
      if (iclFooter == null) {
        break missingId;
      }
      SeeMoreBinding binding_iclFooter = SeeMoreBinding.bind(iclFooter);

      id = ResourceIds.iclHeader;
      View iclHeader = rootView.findViewById(id);
      if (iclHeader == null) {
        break missingId;
      }
      // LastAccountHeaderBinding.bind casts this view to ConstraintLayout, so the header include's
      // root must be one.
      LastAccountHeaderBinding binding_iclHeader = LastAccountHeaderBinding.bind(iclHeader);

      id = ResourceIds.iclTitle;
      View iclTitle = rootView.findViewById(id);
      if (iclTitle == null) {
        break missingId;
      }
      TitleBinding binding_iclTitle = TitleBinding.bind(iclTitle);

      return new LastAccountViewBinding((CardView) rootView, clPelbeZa, clBarCode,
          binding_clEmptyShow, binding_clError, binding_clLoading, clPix, clSeeAccount, clSeeBillet,
          binding_iclFooter, binding_iclHeader, binding_iclTitle);
    }
    // Shared exit for every break above; id holds the value whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LastAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from the
    // parent while leaving attachment to the explicit addView below. With a null parent, no layout
    // params come from it.
    View root = inflater.inflate(LayoutIds.simple_last_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
