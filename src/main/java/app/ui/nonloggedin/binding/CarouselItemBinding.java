/*
 * Holds typed references to the views of the item_rv_carousel layout: an image container, an image
 * and a name text. inflate builds the layout and passes it to bind, which checks each id in turn
 * and throws with the name of the first one missing.
 */
package app.ui.nonloggedin.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

public final class CarouselItemBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout clContainerImage;

  public final AppCompatImageView imgItemCarousel;

  public final TextView txtNameItemCarousel;

  public CarouselItemBinding(ConstraintLayout rootView, LinearLayout clContainerImage,
      AppCompatImageView imgItemCarousel, TextView txtNameItemCarousel) {
    this.rootView = rootView;
    this.clContainerImage = clContainerImage;
    this.imgItemCarousel = imgItemCarousel;
    this.txtNameItemCarousel = txtNameItemCarousel;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, then adds the view to parent only when asked; parent must be non-null when
   * attachToParent is true.
   */
  public static CarouselItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_rv_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds all three ids, and cl_container_image must be a
   * LinearLayout for its cast to succeed.
   */
  public static CarouselItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.cl_container_image;
      LinearLayout clContainerImage = (LinearLayout) rootView.findViewById(id);
      if (clContainerImage == null) {
        break missingId;
      }

      id = ViewIds.img_item_carousel;
      AppCompatImageView imgItemCarousel = (AppCompatImageView) rootView.findViewById(id);
      if (imgItemCarousel == null) {
        break missingId;
      }

      id = ViewIds.txt_name_item_carousel;
      TextView txtNameItemCarousel = (TextView) rootView.findViewById(id);
      if (txtNameItemCarousel == null) {
        break missingId;
      }

      return new CarouselItemBinding((ConstraintLayout) rootView, clContainerImage, imgItemCarousel,
          txtNameItemCarousel);
    }
    // id still holds the lookup that failed when the labelled block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
