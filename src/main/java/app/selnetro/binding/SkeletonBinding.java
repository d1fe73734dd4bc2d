/*
 * Binds a layout whose root is a ShimmerFrameLayout containing nine FrameLayout children,
 * frameLayout5 through frameLayout14 with no frameLayout8. bind resolves each child by id in a
 * fixed order and throws, naming the first missing one. The view must already be inflated before
 * bind is called. The shimmer root is held twice, as root and as shimmerSelneTro, and callers read
 * it through the public field.
 */
package app.selnetro.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources6.ViewIds;

public final class SkeletonBinding {
  @NonNull
  public final ShimmerFrameLayout root;

  @NonNull
  public final FrameLayout frameLayout10;

  @NonNull
  public final FrameLayout frameLayout11;

  @NonNull
  public final FrameLayout frameLayout12;

  @NonNull
  public final FrameLayout frameLayout13;

  @NonNull
  public final FrameLayout frameLayout14;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final FrameLayout frameLayout7;

  @NonNull
  public final FrameLayout frameLayout9;

  /**
   * Same instance as root; bind takes it by casting the root view, not by an id lookup.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerSelneTro;

  /**
   * Parameters follow bind's lookup order: 10 to 14, then 5, 6, 7 and 9, with the shimmer
   * reference last. All nine frames share one type, so arguments passed positionally in another
   * order would silently land in the wrong fields.
   */
  public SkeletonBinding(@NonNull ShimmerFrameLayout rootView, @NonNull FrameLayout frameLayout10,
      @NonNull FrameLayout frameLayout11, @NonNull FrameLayout frameLayout12,
      @NonNull FrameLayout frameLayout13, @NonNull FrameLayout frameLayout14,
      @NonNull FrameLayout frameLayout5, @NonNull FrameLayout frameLayout6,
      @NonNull FrameLayout frameLayout7, @NonNull FrameLayout frameLayout9,
      @NonNull ShimmerFrameLayout shimmerSelneTro) {
    this.root = rootView;
    this.frameLayout10 = frameLayout10;
    this.frameLayout11 = frameLayout11;
    this.frameLayout12 = frameLayout12;
    this.frameLayout13 = frameLayout13;
    this.frameLayout14 = frameLayout14;
    this.frameLayout5 = frameLayout5;
    this.frameLayout6 = frameLayout6;
    this.frameLayout7 = frameLayout7;
    this.frameLayout9 = frameLayout9;
    this.shimmerSelneTro = shimmerSelneTro;
  }

  /**
   * Lookup order is 10, 11, 12, 13, 14, then 5, 6, 7, 9. For example, if frameLayout12 and
   * frameLayout6 are both absent, frameLayout12 is the one reported.
   */
  @NonNull
  public static SkeletonBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so its id can be reported.
    int id;
    missingId: {
      id = ViewIds.frameLayout10;
      FrameLayout frameLayout10 = rootView.findViewById(id);
      if (frameLayout10 == null) {
        break missingId;
      }

      id = ViewIds.frameLayout11;
      FrameLayout frameLayout11 = rootView.findViewById(id);
      if (frameLayout11 == null) {
        break missingId;
      }

      id = ViewIds.frameLayout12;
      FrameLayout frameLayout12 = rootView.findViewById(id);
      if (frameLayout12 == null) {
        break missingId;
      }

      id = ViewIds.frameLayout13;
      FrameLayout frameLayout13 = rootView.findViewById(id);
      if (frameLayout13 == null) {
        break missingId;
      }

      id = ViewIds.frameLayout14;
      FrameLayout frameLayout14 = rootView.findViewById(id);
      if (frameLayout14 == null) {
        break missingId;
      }

      id = ViewIds.frameLayout5;
      FrameLayout frameLayout5 = rootView.findViewById(id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = ViewIds.frameLayout6;
      FrameLayout frameLayout6 = rootView.findViewById(id);
      if (frameLayout6 == null) {
        break missingId;
      }

      id = ViewIds.frameLayout7;
      FrameLayout frameLayout7 = rootView.findViewById(id);
      if (frameLayout7 == null) {
        break missingId;
      }

      id = ViewIds.frameLayout9;
      FrameLayout frameLayout9 = rootView.findViewById(id);
      if (frameLayout9 == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. A root that is not a ShimmerFrameLayout then
      // throws ClassCastException here rather than the missing-view exception.
      ShimmerFrameLayout shimmerSelneTro = (ShimmerFrameLayout) rootView;

      return new SkeletonBinding((ShimmerFrameLayout) rootView, frameLayout10, frameLayout11,
          frameLayout12, frameLayout13, frameLayout14, frameLayout5, frameLayout6, frameLayout7,
          frameLayout9, shimmerSelneTro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
