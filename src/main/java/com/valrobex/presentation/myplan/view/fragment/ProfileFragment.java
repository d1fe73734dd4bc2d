/*
 * Shows the profile and plan screen as a single list. onCreate builds the business helpers.
 * onCreateView inflates and binds the layout and consumes a pending plan-change flag.
 * onViewCreated builds the ProfileAdapter from ProfileDataBusiness data and scrolls down when the
 * current plan info is in plan-change mode. onDestroy detaches the adapter from the default
 * EventBus and releases its controller, and the plan state comes from static fields in
 * PlanChangeFlags and DataUsageUtils.
 */
package com.valrobex.presentation.myplan.view.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.UnitedArch.model.UserProfile;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.adapters.ProfileAdapter;
import com.accenture.meutim.business.ContextBusiness;
import com.accenture.meutim.business.PlanBusiness;
import com.accenture.meutim.business.PlanChangeFlags;
import com.accenture.meutim.business.ProfileDataBusiness;
import com.accenture.meutim.fragments.BaseFragment;
import com.accenture.meutim.util.DataUsageUtils;

import de.greenrobot.event.EventBus;

/**
 * @description Profile fragment class
 */
public class ProfileFragment extends BaseFragment {
  
  /**
   * Adapter
   */
  public ProfileAdapter adapter;

  /**
   * Fields
   */

  public PlanBusiness planBusiness;
  public ContextBusiness contextBusiness;

  public boolean changePlan = false;

  /**
   * Copied from the current plan-change state when the view is created
   */
  public boolean refreshRequired = false;

  /**
   * Bind views toolbar and recyclerview
   */
  @Bind(R.id.profileToolBar) @Nullable public Toolbar toolbar;
  @Bind(R.id.recycleView_profile) @Nullable RecyclerView recyclerView;

  /**
   * View pager
   */
  private ViewPager view_pager;
  
  /**
   * Bussiness class
   */
  private ProfileDataBusiness profileDataBusiness;
  
  /**
   * Layout manager
   */
  private LinearLayoutManager layoutManager;


  @Override
  public void trackScreen() {
    // Reports this screen to BaseFragment's trackScreenName under the screen_name_meu_perfil
    // string.
    trackScreenName(getString(R.string.screen_name_meu_perfil));  
  }

  @Override
  public void onCreate ( Bundle savedInstanceState ) {
    super.onCreate ( savedInstanceState );
    // These helpers must exist before onViewCreated, because setupRecyclerView reads
    // profileDataBusiness.
    planBusiness = new PlanBusiness ( getActivity() );
    contextBusiness = new ContextBusiness(getContext());
    profileDataBusiness = new ProfileDataBusiness ( getContext() );

  }

  @Override
  public View onCreateView ( LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState ) {
    super.onCreateView ( inflater, container, savedInstanceState );
    View fragmentView = inflater.inflate ( R.layout.fragment_profile, container, false );

    // Binding has to come before any use of toolbar or recyclerView, and either field stays null
    // if the layout lacks its id.
    ButterKnife.bind(this, fragmentView);

    // The pending flag is read and cleared here, so only the first view created after it is set
    // copies isChangePlan into refreshRequired; when planInfo is null the flag stays set for a
    // later view.
    if (PlanChangeFlags.pendingPlanChange && DataUsageUtils.planInfo != null) {
      refreshRequired = DataUsageUtils.planInfo.isChangePlan();
      PlanChangeFlags.pendingPlanChange = false;
    }    

    if (view_pager != null) {

      view_pager.addOnPageChangeListener ( new  ViewPager.OnPageChangeListener (){

        @Override
        public void onPageScrolled ( int position, float positionOffset,
          int positionOffsetPixels ) {

        }

        @Override
        public void onPageSelected ( int position ) {

        }

        @Override
        public void onPageScrollStateChanged ( int state ) {

          layoutManager.scrollToPositionWithOffset ( 0, 0 );
          recyclerView.smoothScrollToPosition (0);
          recyclerView.scrollTo (0,0);
        }
      } );
    }


    return fragmentView;
  }

  @Override
  public void onDestroy() {
    // Unregistering and the controller release happen only while the adapter is subscribed, so a
    // fragment destroyed before setupRecyclerView ran skips both.
    final boolean registeredOnEventBus = adapter != null && EventBus.getDefault().isRegistered(adapter);
    
    if (registeredOnEventBus) {
      EventBus.getDefault().unregister(adapter);
      
      if(adapter.getController() != null) {
        adapter.getController().release();
      }
    }
    
    super.onDestroy();
  }

  @Override
  public void onViewCreated (View view, Bundle savedInstanceState ) {
    super.onViewCreated ( view, savedInstanceState );
    // Runs first because it assigns layoutManager, which the scroll below uses; it also
    // dereferences recyclerView, so the layout must contain recycleView_profile.
    setupRecyclerView();

    if (DataUsageUtils.planInfo != null){
      if (DataUsageUtils.planInfo.isChangePlan()){
        // In plan-change mode the list is reset to the top and then asked to move down toward
        // position 1000 and a 1000-pixel vertical offset.
        layoutManager.scrollToPositionWithOffset(0,0);
        recyclerView.smoothScrollToPosition (1000);
        recyclerView.scrollTo (0,1000);
      }
    }
  }
  
  /**
   * Configure recycler view
   */
  public void setupRecyclerView() {
    // Each new view gets a new adapter that replaces the earlier one, so onDestroy only sees the
    // latest adapter.
    adapter = new ProfileAdapter( getActivity(), this, profileDataBusiness.getProfileData (),
      profileDataBusiness.getPlanData() );
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    layoutManager =  new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
  }

  public UserProfile getUserProfile() {
    // Precondition: the hosting activity is a MainActivity, otherwise the cast throws
    // ClassCastException.
    return ((MainActivity) getActivity()).getUserProfileProvider().getUserProfile();
  }

  @Override
  public void onScreenShown() {
  }
  
}
