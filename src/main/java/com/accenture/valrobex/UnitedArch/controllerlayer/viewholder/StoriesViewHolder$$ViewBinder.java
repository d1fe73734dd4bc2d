/*
 * Fills the three view fields of a StoriesViewHolder from its layout with required lookups and
 * casts: the stories card, its list and its title.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class StoriesViewHolder$$ViewBinder<T extends StoriesViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.llStoriesCard = finder.castView((View) finder.findRequiredView(source, R.id.ll_stories_card, "field 'llStoriesCard'"), R.id.ll_stories_card, "field 'llStoriesCard'");
        target.recyclerStories = finder.castView((View) finder.findRequiredView(source, R.id.recycler_stories, "field 'recyclerStories'"), R.id.recycler_stories, "field 'recyclerStories'");
        target.storiesTitle = finder.castView((View) finder.findRequiredView(source, R.id.stories_title, "field 'storiesTitle'"), R.id.stories_title, "field 'storiesTitle'");

    }

    @Override
    public void unbind(T target) {
        // unbind nulls the same three fields so the holder no longer references its views.
        target.llStoriesCard = null;
        target.recyclerStories = null;
        target.storiesTitle = null;
    }
}
