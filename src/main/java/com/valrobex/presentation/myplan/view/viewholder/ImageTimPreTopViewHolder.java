/*
 * Shows a top banner image chosen by the customer's profiling code, switching among the loading,
 * image and error views. The constructor binds the views and calls refreshPreTopImage. That method
 * checks that the customer-profiling module has properties and that the profile has a profiling
 * code, and only then does loadPreTopImage build the URL and start the request. The request's two
 * callbacks choose the image or the error layout, and a tap on the error view shows loading and
 * repeats the whole check.
 */
package com.valrobex.presentation.myplan.view.viewholder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.meutim.business.AccessTokenBusiness;
import app.balancehistory.ConfigManager;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.accenture.meutim.util.AppVersionUtils;
import com.accenture.meutim.util.CollectionUtils;
import com.valrobex.core.logging.ErrorLogger;
import com.valrobex.data.source.local.dao.LineDataSource;
import com.valrobex.model.customer.domain.CustomerInfo;
import com.valrobex.model.customer.mapper.ProfileMapper;
import com.squareup.picasso.e;
import com.squareup.picasso.o;
import com.squareup.picasso.p;
import com.squareup.picasso.s;

public class ImageTimPreTopViewHolder extends RecyclerView.ViewHolder  {

  private Context context;

  @Bind(R.id.image_pre_top) ImageView imagePreTop;
  @Bind(R.id.layout_loading) View layoutLoading;
  @Bind(R.id.layout_error) View layoutError;

  public ImageTimPreTopViewHolder ( View itemView, Context context) {
    super(itemView);
    ButterKnife.bind(this, itemView);

    // context must be set before refreshPreTopImage, which uses it for the config and the profile
    // lookup.
    this.context = context;

    refreshPreTopImage();
  }

  private void refreshPreTopImage() {
    Module module = getCustomerProfilingModule();

    // getCustomerProfile runs up to three times here and does a fresh lookup each time; a null
    // anywhere in the chain leads to the error layout.
    if (module != null && !CollectionUtils.isEmpty(module.getProperties())
      && getCustomerProfile() != null && getCustomerProfile().getProfiling() != null && getCustomerProfile().getProfiling()
      .getCode() != null) {

      loadPreTopImage(module);
    } else {
      showErrorLayout();
    }
  }

  private void loadPreTopImage(Module module) {
    // Property "base/" and code "A1" give "base/A1[resolution].png". The literal [resolution] is
    // left for AppVersionUtils.formatImageUrl. A missing my-plan-url-image entry shows the error
    // layout, because the check above only requires the properties to be non-empty.
    String baseImageUrl = (String) module.getPropertiesMap().get("my-plan-url-image");
    if (baseImageUrl == null) {
      showErrorLayout();
      return;
    }
    // If the profile disappears between the check and this line, the code is empty and the URL
    // becomes the base followed by [resolution].png.
    String imageUrl = baseImageUrl
      .concat(getCustomerProfile() != null ? getCustomerProfile().getProfiling().getCode() : "")
      .concat("[resolution].png");

    // The chain receives the URL after AppVersionUtils.formatImageUrl has processed it. In the
    // anonymous callback, a() shows the image layout and b() shows the error layout.
    s.a ( context )
      .a(AppVersionUtils.formatImageUrl(imageUrl, context))
      .a( p.NO_CACHE )
      .a( o.NO_CACHE )
      .c()
      .a ( imagePreTop, new e() {
        @Override
        public void a () {
          showImageLayout();
        }

        @Override
        public void b () {
          showErrorLayout();
          s.a(context).a(imagePreTop);
        }
      } );
  }

  /**
   * Each show method hides the other two views, leaving only one of the image and error views
   * visible.
   */
  private void showErrorLayout() {
    layoutLoading.setVisibility ( View.GONE );
    imagePreTop.setVisibility ( View.GONE );
    layoutError.setVisibility ( View.VISIBLE );
  }

  private void showImageLayout() {
    layoutLoading.setVisibility ( View.GONE );
    layoutError.setVisibility ( View.GONE );
    imagePreTop.setVisibility ( View.VISIBLE );
  }

  public Module getCustomerProfilingModule() {
    // Looks up the module named customer-profiling in the app setup; a null result sends
    // refreshPreTopImage to the error layout.
    return ConfigManager.getInstance ( context ).getAppSetup().getModuleByName( "customer-profiling" );
  }

  @OnClick(R.id.layout_error) void onClickError() {
    // Loading is shown before the retry, and the error view stays visible until one of the show
    // methods hides it.
    layoutLoading.setVisibility ( View.VISIBLE );
    // Re-run the checks so a missing module or profile shows the error again instead of failing
    refreshPreTopImage();
  }

  public CustomerInfo getCustomerProfile() {
    CustomerInfo customerProfile;

    try {
      // Finds the line for the token's msisdn, parsed as a Long, and maps it to CustomerInfo; with
      // no token the result is null.
      AccessToken accessToken = AccessTokenBusiness.getInstance( context ).getAccessToken();
      LineDataSource lineDataSource = new LineDataSource( context );

      if (accessToken != null) {
        customerProfile = ProfileMapper.toCustomerInfo( lineDataSource.findByMsisdn( Long.valueOf( accessToken.getMsisdn() ) ), context );
      } else {
        customerProfile = null;
      }
    } catch ( Exception ex) {
      // Any failure, such as a non-numeric msisdn or a failed lookup, is logged and returned as a
      // null profile.
      ErrorLogger.log( ex.getMessage() , ex );

      customerProfile = null;
    }

    return customerProfile;
  }
}
