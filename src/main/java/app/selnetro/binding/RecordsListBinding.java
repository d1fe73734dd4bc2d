/*
 * Binds the fragment_records_list layout: an included toolbar exposed as a ToolbarBinding, a
 * RecyclerView, and a title and text pair. inflate builds the tree from that layout and passes it
 * to bind. bind checks four ids in order and either returns the full binding or throws for the
 * first one absent.
 */
package app.selnetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

public final class RecordsListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding object built from the view under ViewIds.include, not a View itself.
   */
  @NonNull
  public final ToolbarBinding includedRecord;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvTextRequestRecord;

  @NonNull
  public final AppCompatTextView tvTitleRequestRecord;

  public RecordsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding includedRecord, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView tvTextRequestRecord,
      @NonNull AppCompatTextView tvTitleRequestRecord) {
    this.rootView = rootView;
    this.includedRecord = includedRecord;
    this.recycler = recycler;
    this.tvTextRequestRecord = tvTextRequestRecord;
    this.tvTitleRequestRecord = tvTitleRequestRecord;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_records_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordsListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The include id is checked first, so ToolbarBinding.bind runs before recycler and the two
      // texts are searched, and anything it throws comes before the report of any later missing
      // view.
      id = ViewIds.include;
      View includedRecord = rootView.findViewById(id);
      if (includedRecord == null) {
        break missingId;
      }
      ToolbarBinding binding_includedRecord = ToolbarBinding.bind(includedRecord);

      id = ViewIds.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = ViewIds.tv_text_request_record;
      AppCompatTextView tvTextRequestRecord = rootView.findViewById(id);
      if (tvTextRequestRecord == null) {
        break missingId;
      }

      id = ViewIds.tv_title_request_record;
      AppCompatTextView tvTitleRequestRecord = rootView.findViewById(id);
      if (tvTitleRequestRecord == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecordsListBinding((ConstraintLayout) rootView, binding_includedRecord, recycler,
          tvTextRequestRecord, tvTitleRequestRecord);
    }
    // If only recycler is absent, id still holds ViewIds.recycler and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
