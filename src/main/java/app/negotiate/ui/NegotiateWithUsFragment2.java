/*
 * Shows a negotiation offer that the presenter loads: an image, a title, a description, an action
 * button and a toolbar title. Once onViewCreated has bound the views, it asks the presenter for
 * the content. showNegotiate then fills the screen and stores the offer URL. The action button
 * opens that URL in an external viewer, tracks success and pops this fragment, while a load error
 * hides the detail layout. The hardware back key pops the fragment. Toolbar back first refreshes
 * the host activity's current tab and then pops it.
 */
package app.negotiate.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.lanlevio.module.data.model.negotiatewithus.NegotiateWithUs;
import com.accenture.valrobex.activities.MainActivity;

import app.R;
import app.fragment.FragmentNavigator;
import app.injection.PresenterFragment;
import app.negotiate.presenter.NegotiatePresenter;
import app.negotiate.view.NegotiateView;
import app.ui.helpers.CrashReporter;

@SuppressLint("ResourceType")
public class NegotiateWithUsFragment2 extends PresenterFragment implements NegotiateView {

  public ConstraintLayout detailLayout;
  public ImageView negotiateImage;
  public TextView titleView;
  public TextView descriptionView;
  public Button actionButton;
  public Toolbar toolbar;
  public NegotiatePresenter presenter;
  public String negotiateUrl = "";

  /**
   * Returns true for every key event, so all keys are consumed while the view has focus. Only a
   * BACK key-down pops the fragment, and key-up events are ignored.
   */
  private boolean onKeyBack(View v, int keyCode, KeyEvent event) {
    if(event.getAction() != KeyEvent.ACTION_DOWN) return true;

    if(keyCode == KeyEvent.KEYCODE_BACK) {
      FragmentNavigator.popFragment(getActivity(), getId());
    }
    return true;
  }

  /**
   * Does nothing while the URL is null or empty, for example before showNegotiate has run. If
   * startActivity throws, the exception is recorded, no success is tracked and the fragment stays
   * open.
   */
  private void openUrl(View v){
    boolean hasUrl = negotiateUrl != null;
    if(hasUrl & !TextUtils.isEmpty(negotiateUrl)){
      try {
        startActivity(new Intent(Intent.ACTION_VIEW, toUri(negotiateUrl)));
        presenter.trackSuccessEvent();
        FragmentNavigator.popFragment(getActivity(), getId());
      }catch (Exception ex){
        CrashReporter.recordException(ex);
      }
    }
  }

  private void onBackClicked(View v) {
    navigateBack();
  }

  public final void bindViews(View view) {
    detailLayout = view.findViewById(R.id.cl_Layout_detail_negotiate);
    negotiateImage = view.findViewById(R.id.image_negotiate_with_us);
    titleView = view.findViewById(R.id.title_negotiate_with_us);
    descriptionView = view.findViewById(R.id.description_negotiate_with_us);
    actionButton = view.findViewById(R.id.buttom_negotiate_with_us);
    toolbar = view.findViewById(R.id.toolbar_negotiate);
  }

  // Prefixes "http://" when the url has no scheme
  public Uri toUri(String negotiateUrl) {
    String sanitizeUrl = negotiateUrl != null ?
            negotiateUrl.toLowerCase().matches("^\\w+://.*")?
                    negotiateUrl : "http://" + negotiateUrl
            : "";
    return Uri.parse(sanitizeUrl);
  }

  /**
   * Sets the toolbar title and wires its back icon to navigateBack, which refreshes the current
   * tab before popping.
   */
  public final void setupToolbar(final String title) {
    TextView tvTitle = toolbar.findViewById(R.id.toolbar_title);
    tvTitle.setText(title);


    if(toolbar != null) {
      toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icn_back));
      toolbar.setNavigationOnClickListener(this::onBackClicked);
    }
  }

  @Override
  public void onNegotiateError() {
    detailLayout.setVisibility(View.GONE);
  }

  @Override
  public void showNegotiate(NegotiateWithUs negotiateWithUs) {
    // The image is a fixed drawable and does not depend on the loaded data.
    negotiateImage.setImageResource(R.drawable.negotiate_with_us);
    titleView.setText(negotiateWithUs.getTitleBody());
    descriptionView.setText(negotiateWithUs.getDescription());
    actionButton.setText(negotiateWithUs.getTitleBottom());
    // Stored for openUrl, which reads it when the button is clicked.
    negotiateUrl = negotiateWithUs.getUrl();
    setupToolbar(negotiateWithUs.getTitleScreen());
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                           @Nullable Bundle bundle) {
    return layoutInflater.inflate(R.layout.detail_negotiate_with_us_digital, viewGroup, false);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Repeated on every resume so the view gets focus back and keeps receiving the back key.
    attachKeyListener(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    // The listener is set here because onViewCreated has already bound actionButton by this point.
    actionButton.setOnClickListener(this::openUrl);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindViews(view);
    // The request is made only after binding, because the presenter's callbacks write into the
    // bound views.
    presenter.fetchNegotiateWithUs();
  }

  @Override
  public void setPresenter() {
    presenter.attachView(getActivity(), this);
  }

  @Override
  public void attachKeyListener(Fragment fragment) {
    // The view must be focusable and focused in touch mode to receive key events. Any failure,
    // such as a missing view, is recorded instead of being thrown.
    try {
      fragment.getView().setFocusableInTouchMode(true);
      fragment.getView().requestFocus();
      fragment.getView().setOnKeyListener(this::onKeyBack);
    }
    catch (Exception ex) {
      CrashReporter.recordException(ex);
    }
  }

  public final void navigateBack() {
    // The tab refresh happens only when the host activity is present. The fragment is popped
    // either way.
    MainActivity activity = ((MainActivity) getActivity());
    if(activity != null) {
      activity.refreshTab(activity.menuPagerAdapter.getCurrentTab());
    }

    FragmentNavigator.popFragment(getActivity(), getId());
  }

}
