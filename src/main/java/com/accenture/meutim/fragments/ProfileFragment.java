/*
 * Profile screen shown as a page of the main activity's ViewPager, listing plan details through a
 * PlanDetailHost adapter fed from a DataProvider. onCreate takes the pager from the host and
 * builds the helpers. onCreateView inflates and binds the layout and hooks a pager listener, and
 * onViewCreated sets the title, builds the list and starts a sync for some plan types.
 * onDestroyView and onDestroy undo the listener and the EventBus registration. The analytics label
 * for the screen's action is put together from the activity's current offer category.
 */
package com.accenture.meutim.fragments;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.meutim.a.ActivityHelper;
import com.accenture.meutim.a.ContextHelper;
import com.accenture.meutim.a.DataProvider;
import com.accenture.meutim.a.ProfileSync;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.adapters.PlanDetailHost;
import com.accenture.meutim.dto.OfferCategory;
import com.accenture.meutim.util.DateUtils;

import de.greenrobot.event.EventBus;
import app.ui.base3.BaseFragment;

public class ProfileFragment extends BaseFragment {

    private ViewPager pager;
    /**
     * Kept so onDestroyView can remove the same listener instance that onCreateView added.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private MainActivity mainActivity;
    /**
     * Set in setupRecyclerView; the pager listener reads it to reset the scroll position.
     */
    LinearLayoutManager layoutManager;
    private DataProvider dataProvider;

    @Nullable
    @Bind(R.id.profileToolBar)
    public Toolbar toolbar;

    @Nullable
    @Bind(R.id.imgFragmentProfileBack)
    public LinearLayout imgBack;

    @Nullable
    @Bind(R.id.recycleView_profile)
    RecyclerView recyclerView;

    /**
     * onDestroy unregisters this adapter from the default EventBus if it is registered there.
     */
    public PlanDetailHost adapter;

    public ActivityHelper activityHelper;
    public ProfileSync profileSync;
    public ContextHelper contextHelper;
    public boolean tagSent = false;

    @OnClick(R.id.imgFragmentProfileBack)
    public void  back(){
        // Assumes the host is MainActivity; selecting the first tab takes the user off this page.
        MainActivity activity = (MainActivity) getActivity();
        activity.getTabLayout().getTabAt(0).select();
    }

    @Override
    public void trackScreen() {
        sendScreenName(getString(R.string.screen_name_meu_perfil));
    }

    @Override
    public void trackAction() {

        OfferCategory category = ((MainActivity) getActivity()).getOfferCategory();

        String categoryLabel = getTaggingCategory(category);
        String action = getPlanActionLabel(category);
        String groupName = getActionLabel(category);
        // Spaces in the formatted date become hyphens before it is joined to the group label, so a
        // label "X" and a date "10 jan" give "X-10-jan".
        String formattedDate = DateUtils.format(category.getPlanName()).replaceAll(" ", "-");
        groupName = groupName + "-" + formattedDate;

        sendEvent(categoryLabel, action, groupName);
    }

    /**
     * Returns "" for a null category. Checks run in order (prepaid, postpaid, control invoice), so
     * a category matching several gets the first label; anything else falls back to the exp label.
     */
    private String getPlanActionLabel(OfferCategory offerCategory) {

        if(offerCategory == null){
            return "";
        }
        if (offerCategory.isPrePaid()) {
            return getString(R.string.tagging_action_pre_plano);
        } else if (offerCategory.isPostPaid()) {
            return getString(R.string.tagging_action_pos_plano);
        } else if (offerCategory.isControlInvoice()) {
            return getString(R.string.tagging_action_fat_plano);
        } else {
            return getString(R.string.tagging_action_exp_plano);
        }
    }

    /**
     * Same order and null case as getPlanActionLabel, but returns the shorter labels that
     * trackAction uses as the group name prefix.
     */
    private String getActionLabel(OfferCategory offerCategory) {

        if(offerCategory == null){
            return "";
        }

        if (offerCategory.isPrePaid()) {
            return getString(R.string.tagging_action_pre);
        } else if (offerCategory.isPostPaid()) {
            return getString(R.string.tagging_action_pos);
        } else if (offerCategory.isControlInvoice()) {
            return getString(R.string.tagging_action_fat);
        } else {
            return getString(R.string.tagging_action_exp);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the host activity to be a MainActivity.
        mainActivity = (MainActivity) getActivity();
        // May be null; onCreateView adds the page listener only when a pager exists.
        pager = mainActivity.getViewPager();

        activityHelper = new ActivityHelper(getActivity());
        profileSync = new ProfileSync(getActivity());
        contextHelper = new ContextHelper(getContext());
        dataProvider = new DataProvider(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        // Fills toolbar, imgBack and recyclerView and wires the back click to back().
        ButterKnife.bind(this, view);

        if(pager != null) {
            // The assignment inside the call stores the listener so it can be removed later.
            pager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                   
                }

                // Brings the list back to the top whenever the pager moves.
                @Override
                public void onPageScrollStateChanged(int state) {
                    // Jumps the layout manager, then the list, to the first item; it relies on
                    // layoutManager having been set by setupRecyclerView.
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    recyclerView.smoothScrollToPosition(0);
                    recyclerView.scrollTo(0,0);

                }
            });
        }

        return view;
    }

    @Override
    public void onDestroyView(){
        // Clearing the reference stops a later call from removing it twice; a recreated view adds
        // a new listener.
        if(pager != null && pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy(){

        if(adapter != null && EventBus.getDefault().isRegistered(adapter)){
            EventBus.getDefault().unregister(adapter);
        }

        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){

        super.onViewCreated(view, savedInstanceState);
        // The title goes into a TextView inside the toolbar layout, not into the Toolbar's own
        // title.
        TextView tv = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tv.setText(R.string.title_profile);

        setupRecyclerView();

        OfferCategory category = ((MainActivity)getActivity()).getOfferCategory();
        // Only postpaid and control-invoice plans trigger a profile sync; prepaid and other plans
        // skip it.
        if(category.isPostPaid() || category.isControlInvoice()) {
            profileSync.sync();
        }
    }

    public void setupRecyclerView() {

        // Each call builds a new adapter holding this fragment and both data sets from the
        // DataProvider.
        adapter = new PlanDetailHost(getActivity(), this, dataProvider.getPrimaryData(), dataProvider.getSecondaryData());

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }
    
    @Override
    public void onResume(){
        super.onResume();
    }
    

    /**
     * Shows the back button once when the activity asks for it, then clears the activity flag. The
     * next call therefore hides it unless the flag is set again. Any exception, such as imgBack
     * not yet bound, is printed and swallowed.
     */
    public void updateBackButton(){

        try{
            if(getActivity() instanceof MainActivity && ((MainActivity) getActivity()).shouldShowProfileBack()){
                imgBack.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).setShowProfileBack(false);
            }else{
                imgBack.setVisibility(View.GONE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
