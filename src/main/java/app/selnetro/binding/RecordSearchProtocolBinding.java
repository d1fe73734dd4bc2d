/*
 * Binds the views of the fragment_record_search_protocol layout: protocol and date edit fields,
 * their labels, a rounded spinner, a request button and an included toolbar. inflate builds the
 * view tree from that layout and passes it to bind. bind walks the ids in a fixed order and either
 * returns a binding with every view or throws for the first one absent. The included toolbar is
 * exposed as a nested ToolbarBinding rather than a raw view, so its children are reached through
 * includedRecord.
 */
package app.selnetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

import com.valrobex.essential.ui.customview.spinner.CustomSpinnerRounded;
import com.valrobex.feature.selnetro.view.ui.customview.CustomButtonList;

public final class RecordSearchProtocolBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonList btnRequestRecord;

  @NonNull
  public final ConstraintLayout calendarStartAndEndDate;

  @NonNull
  public final AppCompatEditText edtRecordProtocol;

  /**
   * A nested binding object built from the view under ViewIds.include, not a View itself.
   */
  @NonNull
  public final ToolbarBinding includedRecord;

  @NonNull
  public final AppCompatEditText recordEndDate;

  @NonNull
  public final AppCompatEditText recordStartDate;

  @NonNull
  public final CustomSpinnerRounded spinnerRecordSearchProtocol;

  @NonNull
  public final AppCompatTextView tvLabelEndDate;

  @NonNull
  public final AppCompatTextView tvLabelStartDate;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final AppCompatTextView tvRequestSpinner;

  @NonNull
  public final AppCompatTextView tvTextRequestRecord;

  @NonNull
  public final AppCompatTextView tvTitleRequestRecord;

  public RecordSearchProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonList btnRequestRecord,
      @NonNull ConstraintLayout calendarStartAndEndDate,
      @NonNull AppCompatEditText edtRecordProtocol, @NonNull ToolbarBinding includedRecord,
      @NonNull AppCompatEditText recordEndDate, @NonNull AppCompatEditText recordStartDate,
      @NonNull CustomSpinnerRounded spinnerRecordSearchProtocol,
      @NonNull AppCompatTextView tvLabelEndDate, @NonNull AppCompatTextView tvLabelStartDate,
      @NonNull AppCompatTextView tvProtocol, @NonNull AppCompatTextView tvRequestSpinner,
      @NonNull AppCompatTextView tvTextRequestRecord,
      @NonNull AppCompatTextView tvTitleRequestRecord) {
    this.rootView = rootView;
    this.btnRequestRecord = btnRequestRecord;
    this.calendarStartAndEndDate = calendarStartAndEndDate;
    this.edtRecordProtocol = edtRecordProtocol;
    this.includedRecord = includedRecord;
    this.recordEndDate = recordEndDate;
    this.recordStartDate = recordStartDate;
    this.spinnerRecordSearchProtocol = spinnerRecordSearchProtocol;
    this.tvLabelEndDate = tvLabelEndDate;
    this.tvLabelStartDate = tvLabelStartDate;
    this.tvProtocol = tvProtocol;
    this.tvRequestSpinner = tvRequestSpinner;
    this.tvTextRequestRecord = tvTextRequestRecord;
    this.tvTitleRequestRecord = tvTitleRequestRecord;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSearchProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_record_search_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root may already be attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static RecordSearchProtocolBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.btn_request_record;
      CustomButtonList btnRequestRecord = rootView.findViewById(id);
      if (btnRequestRecord == null) {
        break missingId;
      }

      id = ViewIds.calendar_start_and_end_date;
      ConstraintLayout calendarStartAndEndDate = rootView.findViewById(id);
      if (calendarStartAndEndDate == null) {
        break missingId;
      }

      id = ViewIds.edt_record_protocol;
      AppCompatEditText edtRecordProtocol = rootView.findViewById(id);
      if (edtRecordProtocol == null) {
        break missingId;
      }

      // Looked up as a plain View because ToolbarBinding.bind takes a View, and it is that call's
      // result, not this view, that gets stored.
      id = ViewIds.include;
      View includedRecord = rootView.findViewById(id);
      if (includedRecord == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the remaining lookups, so anything it throws leaves
      // record_end_date and every later id unchecked.
      ToolbarBinding binding_includedRecord = ToolbarBinding.bind(includedRecord);

      id = ViewIds.record_end_date;
      AppCompatEditText recordEndDate = rootView.findViewById(id);
      if (recordEndDate == null) {
        break missingId;
      }

      id = ViewIds.record_start_date;
      AppCompatEditText recordStartDate = rootView.findViewById(id);
      if (recordStartDate == null) {
        break missingId;
      }

      id = ViewIds.spinner_record_search_protocol;
      CustomSpinnerRounded spinnerRecordSearchProtocol = rootView.findViewById(id);
      if (spinnerRecordSearchProtocol == null) {
        break missingId;
      }

      id = ViewIds.tv_label_end_date;
      AppCompatTextView tvLabelEndDate = rootView.findViewById(id);
      if (tvLabelEndDate == null) {
        break missingId;
      }

      id = ViewIds.tv_label_start_date;
      AppCompatTextView tvLabelStartDate = rootView.findViewById(id);
      if (tvLabelStartDate == null) {
        break missingId;
      }

      id = ViewIds.tv_protocol;
      AppCompatTextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = ViewIds.tv_request_spinner;
      AppCompatTextView tvRequestSpinner = rootView.findViewById(id);
      if (tvRequestSpinner == null) {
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

      // Reached only when all thirteen lookups succeeded; the root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new RecordSearchProtocolBinding((ConstraintLayout) rootView, btnRequestRecord,
          calendarStartAndEndDate, edtRecordProtocol, binding_includedRecord, recordEndDate,
          recordStartDate, spinnerRecordSearchProtocol, tvLabelEndDate, tvLabelStartDate, tvProtocol,
          tvRequestSpinner, tvTextRequestRecord, tvTitleRequestRecord);
    }
    // id is the last one assigned; for example, if record_end_date is absent, the message names
    // that resource and record_start_date onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
