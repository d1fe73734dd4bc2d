/*
 * Hosts the stories strip in the home card list: a titled card holding a horizontal RecyclerView
 * of story icons. bindStories uses the home fragment's enabled check, the adapter's stories and
 * its fallback flag to choose between showStories and hideStories. showStories builds a new
 * StoriesAdapter over the list, while hideStories hides the card, title and list together.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.model.appSetup.Module;

import app.balancehistory.ConfigManager;
import app.card.model.Story;
import app.ui.adapter.StoriesAdapter;
import app.account.adapter.HomeCardsAdapter;
import app.home.usagecard.BaseSnackbarHolder;
import data.prefs.LoginPreferences;
import app.identity.UserType;
import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;
import java.util.List;

public class StoriesViewHolder extends BaseSnackbarHolder {

    @Bind(R.id.ll_stories_card) public LinearLayout llStoriesCard;
    @Bind(R.id.recycler_stories) public RecyclerView recyclerStories;
    @Bind(R.id.stories_title) public TextView storiesTitle;

    public List<Story> stories = null;
    public Context context;
    public StoriesAdapter storiesAdapter;

    public HomeCardsAdapter homeAdapter;

    public StoriesViewHolder(View view, HomeCardsAdapter homeCardsAdapter, Context context) {
        super(view);
        this.context = context;

        this.homeAdapter = homeCardsAdapter;

        stories = new ArrayList<>();
        ButterKnife.bind(this, view);

        // Only the CPFCNPJ login type gets the white card background; other types keep the
        // layout's own.
        if (UserType.CPFCNPJ.equals(LoginPreferences.getLoginType(context))) {
            llStoriesCard.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }
    }

    public RecyclerView getRecyclerStories() {
        return recyclerStories;
    }

    /**
     * Each call builds a fresh StoriesAdapter that receives this holder and replaces any earlier
     * adapter. Items are laid out horizontally, not reversed.
     */
    public void setupRecycler(List<Story> visibleStories) {
        recyclerStories.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.LayoutManager horizontalStories = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerStories.setLayoutManager(horizontalStories);
        storiesAdapter = new StoriesAdapter(context, visibleStories, this);
        recyclerStories.setAdapter(storiesAdapter);
    }


    public void bindStories(int position, HomeCardsAdapter adapter) {
        String msisdn = "";
        // Without an attached activity the prefix stays empty, and the enabled check receives "".
        if (adapter.homeFragment.getActivity() != null) {
            msisdn = ((MainActivity) adapter.homeFragment.getActivity()).getMsisdnPrefix();
        }
        // When stories are disabled nothing changes, so the card keeps whatever visibility an
        // earlier bind left.
        if(adapter.homeFragment.getHomeActions().isStoriesEnabled(msisdn)) {
            Module storiesModule = ConfigManager.getInstance(context).getConfig2().getModuleByName("stories");

            if (adapter.getStories() != null && !adapter.getStories().isEmpty()) {
                // A non-empty list is still hidden when storiesFallback is set. The title is read
                // from the "stories" module's "title" property only on the show path.
                if (adapter.storiesFallback){
                    this.hideStories();
                }else {
                    this.storiesTitle.setText((CharSequence) storiesModule.getPropertiesMap().get("title"));
                    this.showStories(adapter.getStories());
                }
            }else{
                this.hideStories();
            }
        }
    }

    public final void hideStories(){
        this.storiesTitle.setVisibility(View.GONE);
        this.llStoriesCard.setVisibility(View.GONE);
        this.recyclerStories.setVisibility(View.GONE);
    }

    public final void showStories(List<Story> stories){
        this.setupRecycler(stories);
        this.llStoriesCard.setVisibility(View.VISIBLE);
        this.storiesTitle.setVisibility(View.VISIBLE);
        this.recyclerStories.setVisibility(View.VISIBLE);
    }
}
