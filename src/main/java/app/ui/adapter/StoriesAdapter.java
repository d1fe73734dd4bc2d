/*
 * Shows a list of stories as round icons, with stories not yet presented placed first and
 * presented ones after them. The constructor and refreshStories both rebuild visibleStories from
 * the full list, using the presenter's presentation ids and a StatusStoriesRepository. Each
 * created icon holder receives the adapter and binds by position. hideStory and showStory act on
 * the most recently created holder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.UnitedArch.controllerlayer.viewholder.StoriesImageIconViewHolder;
import com.accenture.valrobex.UnitedArch.controllerlayer.viewholder.StoriesViewHolder;
import com.valrobex.essential.cache.hawk.statusstories.entity.StatusStoriesEntity;
import com.valrobex.essential.cache.hawk.statusstories.repository.StatusStoriesRepository;

import app.presenter.StoriesDetailedPresenter;
import app.card.model.Story;

import java.util.ArrayList;
import java.util.List;

public class StoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The full input list. visibleStories is the reordered subset actually shown, and its size is
     * the item count.
     */
    public final List<Story> stories;
    public List<Story> visibleStories;
    public Context context;
    public StoriesImageIconViewHolder imageIconViewHolder;
    public final StoriesViewHolder storiesViewHolder;
    public final StoriesDetailedPresenter storiesStatusHelper;
    public StatusStoriesRepository statusRepository;

    /**
     * Reset to empty on every refreshStories.
     */
    public List<Integer> selectedPositions = new ArrayList<>();

    public List<Story> getVisibleStories() {
        return visibleStories;
    }

    public List<Story> getStories() {
        return stories;
    }

    public StoriesViewHolder getStoriesViewHolder() {
        return storiesViewHolder;
    }

    public void hideStory(int position) {
        // Acts on the holder made last in onCreateViewHolder, passing 0 to hide; showStory passes
        // 1.
        imageIconViewHolder.openStory(position, 0);
    }

    public void showStory(int position) {
        imageIconViewHolder.openStory(position, 1);
    }

    public StoriesAdapter(Context context, List<Story> stories, StoriesViewHolder storiesViewHolder) {
        this.context = context;
        storiesStatusHelper = new StoriesDetailedPresenter(context);
        this.stories = stories;
        this.storiesViewHolder = storiesViewHolder;

        visibleStories = buildStoriesList();

    }

    public final List<Story> buildStoriesList() {
        // Stories whose id is not in the presentation ids come first, in input order. A presented
        // story with keepShow false is recorded in the repository and added to the hidden group. A
        // presented story is also added when the repository lacks its id, so one with keepShow
        // null or true and a known id is left out. Example: stories A, B, C with ids [B], and B
        // not in the repository, gives [A, C, B].
        List<Story> stories = getStories();
        List<String> presentationIds = storiesStatusHelper.getPresentationIds(stories);
        storiesStatusHelper.getQuantityPresentationIds(stories);
        List<Story> hiddenStories = new ArrayList<>();
        List<Story> shownStories = new ArrayList<>();
        List<Story> visibleStories = new ArrayList<>();

        // Null input gives an empty list. Null presentation ids put every story in the shown
        // group.
        if (stories != null) {
            for (Story story : stories) {
                if (presentationIds != null && presentationIds.contains(story.getId())) {
                    // A new repository is made for each presented story and kept in the field.
                    statusRepository = new StatusStoriesRepository();

                    if (story.getKeepShow() != null && !story.getKeepShow()) {
                        final StatusStoriesEntity statusStoriesEntity = new StatusStoriesEntity(story.getId());
                        statusRepository.add(statusStoriesEntity);
                        storiesStatusHelper.updateQuantityPresentation(story);
                        hiddenStories.add(story);
                    }

                    if (!statusRepository.existIdStories(story.getId())) {
                        hiddenStories.add(story);
                    }
                } else {
                    shownStories.add(story);
                }
            }

            visibleStories.addAll(shownStories);
            visibleStories.addAll(hiddenStories);
        }

        return visibleStories;
    }

    public void refreshStories() {
        // Rebuilds the order, drops any selected positions and redraws every row.
        visibleStories = buildStoriesList();
        selectedPositions = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return visibleStories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes StoriesImageIconViewHolder
        // instances.
        StoriesImageIconViewHolder storiesViewHolder = (StoriesImageIconViewHolder) holder;
        storiesViewHolder.bindStory(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.stories_round_item, parent, false);

        // Each new holder overwrites imageIconViewHolder.
        this.imageIconViewHolder = new StoriesImageIconViewHolder(view, context, this);

        return imageIconViewHolder;
    }
}
