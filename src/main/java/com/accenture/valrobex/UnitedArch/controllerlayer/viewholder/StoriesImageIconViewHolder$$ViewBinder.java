/*
 * Copies the views of one story icon layout into the matching fields of a
 * StoriesImageIconViewHolder, and later clears them. bind looks up each id in the source, casts
 * the view to the field's declared type and assigns it. unbind sets the same eight fields back to
 * null.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;

public class StoriesImageIconViewHolder$$ViewBinder<T extends StoriesImageIconViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails when an id is absent from the inflated layout, and the quoted
        // field name labels that failure. castView then casts the found view to the type of the
        // target field.
        target.storyImageView = finder.castView((View) finder.findRequiredView(source, R.id.story_imageview, "field 'storyImageView'"), R.id.story_imageview, "field 'storyImageView'");
        target.storyImageviewEmpty = finder.castView((View) finder.findRequiredView(source, R.id.story_imageview_empty, "field 'storyImageviewEmpty'"), R.id.story_imageview_empty, "field 'storyImageviewEmpty'");
        target.storiesCircleItem = finder.castView((View) finder.findRequiredView(source, R.id.fl_stories_item, "field 'storiesCircleItem'"), R.id.fl_stories_item, "field 'storiesCircleItem'");
        target.cardStories = finder.castView((View) finder.findRequiredView(source, R.id.card_stories, "field 'cardStories'"), R.id.card_stories, "field 'cardStories'");

        // The shimmer and loading placeholder views are bound the same way, so the holder's
        // showLoading and hideLoading can use them as soon as binding returns.
        target.shimmerStoryLoadingItem = finder.castView((View) finder.findRequiredView(source, R.id.shimmer_story_loading_item, "field 'shimmerStoryLoadingItem'"), R.id.shimmer_story_loading_item, "field 'shimmerStoryLoadingItem'");
        target.storiesLoadingItemImageView = finder.castView((View) finder.findRequiredView(source, R.id.img_story_loading_item, "field 'storiesLoadingItemImageView'"), R.id.img_story_loading_item, "field 'storiesLoadingItemImageView'");
        target.storiesLoadingItemContainer = finder.castView((View) finder.findRequiredView(source, R.id.cl_stories_card_loading_item, "field 'storiesLoadingItemContainer'"), R.id.cl_stories_card_loading_item, "field 'storiesLoadingItemContainer'");
        target.progressBarCircle = finder.castView((View) finder.findRequiredView(source, R.id.progressBarCircle, "field 'progressBarCircle'"), R.id.progressBarCircle, "field 'progressBarCircle'");


    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the holder's references to its views, so any access to these
        // fields after unbind finds null.
        target.storyImageView = null;
        target.storyImageviewEmpty = null;
        target.storiesCircleItem = null;
        target.cardStories = null;
        target.shimmerStoryLoadingItem = null;
        target.storiesLoadingItemImageView = null;
        target.storiesLoadingItemContainer = null;
        target.progressBarCircle = null;
    }
}
