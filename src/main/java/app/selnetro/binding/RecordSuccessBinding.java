/*
 * Binds the views of the fragment_record_success layout: a button, a copy text, title and value
 * text pairs for reason, file, record protocol, request date, request protocol and email or
 * address, a plain View and a nested card. inflate builds the tree from that layout and hands it
 * to bind. bind looks up each id in a fixed order and either returns a binding with every view or
 * throws for the first one absent. The card is exposed as a RecordSuccessCardBinding built from
 * the view under card_background_blue_record, so its icons and texts are reached through
 * cardBackgroundBlueRecord.
 */
package app.selnetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

import com.valrobex.feature.selnetro.view.ui.customview.CustomButtonList;

public final class RecordSuccessBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonList btnSuccessRecord;

  /**
   * A nested binding, not a View; its four children were already checked by
   * RecordSuccessCardBinding.bind before this object could be built.
   */
  @NonNull
  public final RecordSuccessCardBinding cardBackgroundBlueRecord;

  @NonNull
  public final AppCompatTextView copyRequestProtocol;

  @NonNull
  public final LinearLayoutCompat lllTextSuccess;

  @NonNull
  public final AppCompatTextView titleEmailOrAddress;

  @NonNull
  public final AppCompatTextView titleReason;

  @NonNull
  public final AppCompatTextView titleReceiveFile;

  @NonNull
  public final AppCompatTextView titleRecordProtocol;

  @NonNull
  public final AppCompatTextView titleRequestDate;

  @NonNull
  public final AppCompatTextView titleRequestProtocol;

  @NonNull
  public final AppCompatTextView tvEmailOrAddress;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvReceiveFile;

  @NonNull
  public final AppCompatTextView tvRecordProtocol;

  @NonNull
  public final AppCompatTextView tvRequestDate;

  @NonNull
  public final AppCompatTextView tvRequestProtocol;

  /**
   * Held as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewEmailAddress;

  /**
   * Stores the eighteen references as given with no checks; bind is the path that guarantees each
   * one is present.
   */
  public RecordSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonList btnSuccessRecord,
      @NonNull RecordSuccessCardBinding cardBackgroundBlueRecord,
      @NonNull AppCompatTextView copyRequestProtocol,
      @NonNull LinearLayoutCompat lllTextSuccess, @NonNull AppCompatTextView titleEmailOrAddress,
      @NonNull AppCompatTextView titleReason, @NonNull AppCompatTextView titleReceiveFile,
      @NonNull AppCompatTextView titleRecordProtocol, @NonNull AppCompatTextView titleRequestDate,
      @NonNull AppCompatTextView titleRequestProtocol, @NonNull AppCompatTextView tvEmailOrAddress,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvReceiveFile,
      @NonNull AppCompatTextView tvRecordProtocol, @NonNull AppCompatTextView tvRequestDate,
      @NonNull AppCompatTextView tvRequestProtocol, @NonNull View viewEmailAddress) {
    this.rootView = rootView;
    this.btnSuccessRecord = btnSuccessRecord;
    this.cardBackgroundBlueRecord = cardBackgroundBlueRecord;
    this.copyRequestProtocol = copyRequestProtocol;
    this.lllTextSuccess = lllTextSuccess;
    this.titleEmailOrAddress = titleEmailOrAddress;
    this.titleReason = titleReason;
    this.titleReceiveFile = titleReceiveFile;
    this.titleRecordProtocol = titleRecordProtocol;
    this.titleRequestDate = titleRequestDate;
    this.titleRequestProtocol = titleRequestProtocol;
    this.tvEmailOrAddress = tvEmailOrAddress;
    this.tvReason = tvReason;
    this.tvReceiveFile = tvReceiveFile;
    this.tvRecordProtocol = tvRecordProtocol;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestProtocol = tvRequestProtocol;
    this.viewEmailAddress = viewEmailAddress;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes parent to inflate with attach set to false, then adds the root itself when
   * attachToParent is true; a null parent with true fails at addView with a NullPointerException.
   */
  @NonNull
  public static RecordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_record_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree has these ids, but the view must itself be a ConstraintLayout
   * for the final cast to succeed.
   */
  @NonNull
  public static RecordSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.btn_success_record;
      CustomButtonList btnSuccessRecord = rootView.findViewById(id);
      if (btnSuccessRecord == null) {
        break missingId;
      }

      // Found as a plain View because RecordSuccessCardBinding.bind expects a View whose own
      // subtree holds the card's children.
      id = ViewIds.card_background_blue_record;
      View cardBackgroundBlueRecord = rootView.findViewById(id);
      if (cardBackgroundBlueRecord == null) {
        break missingId;
      }
      // If a card child is missing, RecordSuccessCardBinding.bind throws with that child's
      // resource name before copy_request_protocol or any later id here is searched.
      RecordSuccessCardBinding binding_cardBackgroundBlueRecord = RecordSuccessCardBinding.bind(cardBackgroundBlueRecord);

      id = ViewIds.copy_request_protocol;
      AppCompatTextView copyRequestProtocol = rootView.findViewById(id);
      if (copyRequestProtocol == null) {
        break missingId;
      }

      id = ViewIds.lll_text_success;
      LinearLayoutCompat lllTextSuccess = rootView.findViewById(id);
      if (lllTextSuccess == null) {
        break missingId;
      }

      id = ViewIds.title_email_or_address;
      AppCompatTextView titleEmailOrAddress = rootView.findViewById(id);
      if (titleEmailOrAddress == null) {
        break missingId;
      }

      id = ViewIds.title_reason;
      AppCompatTextView titleReason = rootView.findViewById(id);
      if (titleReason == null) {
        break missingId;
      }

      id = ViewIds.title_receive_file;
      AppCompatTextView titleReceiveFile = rootView.findViewById(id);
      if (titleReceiveFile == null) {
        break missingId;
      }

      id = ViewIds.title_record_protocol;
      AppCompatTextView titleRecordProtocol = rootView.findViewById(id);
      if (titleRecordProtocol == null) {
        break missingId;
      }

      id = ViewIds.title_request_date;
      AppCompatTextView titleRequestDate = rootView.findViewById(id);
      if (titleRequestDate == null) {
        break missingId;
      }

      id = ViewIds.title_request_protocol;
      AppCompatTextView titleRequestProtocol = rootView.findViewById(id);
      if (titleRequestProtocol == null) {
        break missingId;
      }

      id = ViewIds.tv_email_or_address;
      AppCompatTextView tvEmailOrAddress = rootView.findViewById(id);
      if (tvEmailOrAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_reason;
      AppCompatTextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = ViewIds.tv_receive_file;
      AppCompatTextView tvReceiveFile = rootView.findViewById(id);
      if (tvReceiveFile == null) {
        break missingId;
      }

      id = ViewIds.tv_record_protocol;
      AppCompatTextView tvRecordProtocol = rootView.findViewById(id);
      if (tvRecordProtocol == null) {
        break missingId;
      }

      id = ViewIds.tv_request_date;
      AppCompatTextView tvRequestDate = rootView.findViewById(id);
      if (tvRequestDate == null) {
        break missingId;
      }

      id = ViewIds.tv_request_protocol;
      AppCompatTextView tvRequestProtocol = rootView.findViewById(id);
      if (tvRequestProtocol == null) {
        break missingId;
      }

      id = ViewIds.view_email_address;
      View viewEmailAddress = rootView.findViewById(id);
      if (viewEmailAddress == null) {
        break missingId;
      }

      // Reached only after seventeen successful lookups here plus the four inside the card
      // binding; the root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecordSuccessBinding((ConstraintLayout) rootView, btnSuccessRecord,
          binding_cardBackgroundBlueRecord, copyRequestProtocol, lllTextSuccess,
          titleEmailOrAddress, titleReason, titleReceiveFile, titleRecordProtocol, titleRequestDate,
          titleRequestProtocol, tvEmailOrAddress, tvReason, tvReceiveFile, tvRecordProtocol,
          tvRequestDate, tvRequestProtocol, viewEmailAddress);
    }
    // For example, if tv_reason is absent, id still holds ViewIds.tv_reason, the message names
    // that resource, and the five later ids are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
