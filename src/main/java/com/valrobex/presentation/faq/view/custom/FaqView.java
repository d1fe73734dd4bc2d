/*
 * Custom layout that inflates the FAQ block, binds its views and creates a FaqPresenter. It then
 * asks the presenter to load a section taken from XML attributes. The presenter calls back through
 * FaqViewContract: loading toggles the progress bar, an error swaps content for the error view,
 * and setView fills the title and installs one of two adapters depending on the block type. Taps
 * on FAQ questions go back to the presenter.
 */
package com.valrobex.presentation.faq.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.adapters.DoubtsExpandableItemAdapter;
import com.lanlevio.module.data.model.faq.DataBlock;
import com.lanlevio.module.data.model.faq.Item;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.resources4.AppStyleables;
import app.faq.adapter.FaqAdapter2;
import app.faq.model.FaqBlock;
import app.faq.model.FaqItem2;
import app.modules.feature.faq.FaqViewContract;
import app.faq.presenter2.FaqPresenter;

import java.util.List;

public class FaqView extends LinearLayout implements FaqViewContract {

  @Bind(R.id.label_title) public TextView titleHeader;

  @Bind(R.id.recycleView_block_holder) public RecyclerView recyclerViewFaq;

  @Bind(R.id.progress_bar) public ProgressBar progressBar;

  @Bind(R.id.content_faq) public LinearLayout contentFaq;

  @Bind(R.id.view_faq) public View viewFaq;

  public FaqPresenter presenter;

  public Context context;

  public FaqView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Must be set before initView, which passes this field to the presenter and the layout
    // manager.
    this.context = context;

    // Has to come before loadSection, since initView is where the presenter that loadSection calls
    // is created.
    initView();

    TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.FaqView);

    // Attribute index 1 is the section id, defaulting to 0, and index 0 is the local flag,
    // defaulting to true.
    loadSection(typedArray.getInteger(1, 0),
            typedArray.getBoolean(0, true));

    // Returns the TypedArray to the framework's pool; no reads are allowed after this.
    typedArray.recycle();
  }

  // ---- Listeners

  private void handleSelection(String question) {
    // Used as the FaqAdapter2 callback, so each selected question is sent straight to the
    // presenter.
    presenter.submitQuestion(question);
  }

  // ---- Helpers

  public final void loadSection(int sectionId, boolean local) {
    presenter.loadFaq(sectionId, local);
  }

  @Override
  public void showLoading() {
    progressBar.setVisibility(VISIBLE);
  }

  public final void initView() {
    LinearLayout.inflate(getContext(), R.layout.block_doubts, this);
    // Binding has to follow the inflate so the @Bind ids exist as children of this view.
    ButterKnife.bind(this);
    presenter = new FaqPresenter(context, this);
    recyclerViewFaq.setItemAnimator(new DefaultItemAnimator());
    recyclerViewFaq.setLayoutManager(new LinearLayoutManager(context));
  }

  @Override
  public void hideLoading() {
    progressBar.setVisibility(GONE);
  }

  public void setDoubtsAdapter(List<Item> items) {
    DoubtsExpandableItemAdapter adapter = new DoubtsExpandableItemAdapter(context, items);
    adapter.setMode(1);
    recyclerViewFaq.setAdapter(adapter);
  }

  public void setFaqAdapter(List<FaqItem2> items) {

    FaqAdapter2 adapter = FaqAdapter2.fromFaqItems(context, items, this::handleSelection);

    adapter.setSelectionMode(1);
    recyclerViewFaq.setAdapter(adapter);
  }

  /**
   * A DataBlock is shown with DoubtsExpandableItemAdapter, while the FaqBlock overload below uses
   * FaqAdapter2 with question callbacks.
   */
  @Override public void setView(DataBlock dataBlock) {
    titleHeader.setText(dataBlock.getTitle());

    setDoubtsAdapter(dataBlock.getItems());
  }

  @Override
  public void showError(){
    // Hides the whole content area and shows the error view; nothing here reverses this.
    contentFaq.setVisibility(GONE);
    viewFaq.setVisibility(VISIBLE);
  }

  @Override public void setView(FaqBlock dataBlock) {
    titleHeader.setText(dataBlock.getTitle());

    setFaqAdapter(dataBlock.getItems());
  }
}
