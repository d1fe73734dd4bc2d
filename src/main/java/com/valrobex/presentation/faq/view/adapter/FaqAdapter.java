/*
 * Shows a FAQ list as expandable rows, turning each FaqItem2 into a question header row followed
 * by an answer row. The constructor builds these rows once and hands them to ExpandableAdapter
 * through setItems. View types pick the holder. Header holders set the question text and arrow and
 * handle taps, which toggle expansion and report the question to the OnQuestionClickListener.
 * Answer holders read the answer text back from the FaqItem2 list.
 */
package com.valrobex.presentation.faq.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import app.faq.model.FaqItem2;
import app.modules.ui.recycler.expand.ExpandableAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class FaqAdapter extends ExpandableAdapter<FaqAdapter.QuestionItem> {
  /**
   * Source list; rows are derived from it only in the constructor, so later changes to it are not
   * reflected in the rows.
   */
  public List<FaqItem2> items;
  public OnQuestionClickListener listener;

  public FaqAdapter(Context context, List<FaqItem2> items, OnQuestionClickListener listener) {
    super(context);
    this.items = items;
    this.listener = listener;

    // Runs after both fields are assigned, because buildRows reads this.items.
    setItems(buildRows());
  }

  /**
   * Produces exactly two rows per item, so 3 items give 6 rows with questions at rows 0, 2, 4 and
   * answers at rows 1, 3, 5; an empty list gives no rows.
   */
  public final List<QuestionItem> buildRows() {
    List<QuestionItem> items = new ArrayList<>();
    for (int i = 0; i < this.items.size(); i++) {
      FaqItem2 item = this.items.get(i);
      // 1000 is the question header row, 1001 the answer row
      items.add(new QuestionItem(1000, item.getQuestion()));
      // The answer row reuses QuestionItem, so its question field holds the answer text.
      items.add(new QuestionItem(1001, item.getAnswer()));
    }
    return items;
  }


  @Override
  public ExpandableAdapter.BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any view type other than 1000 gets the answer layout, not only 1001.
    if (viewType != 1000) {
      return new ItemViewHolder(inflateView(R.layout.expandable_block_doubts, parent));
    } else {
      return new HeaderViewHolder(inflateView(R.layout.expandable_block_doubts_header, parent));
    }
  }

  @Override
  public void onBindViewHolder(ExpandableAdapter.BaseHolder holder, int position) {
    // The row's type, not its position, decides which holder cast applies, matching the choice
    // made in onCreateViewHolder.
    if (getItemViewType(position) != 1000) {
      ((ItemViewHolder) holder).bindAnswer(position);
    } else {
      ((HeaderViewHolder) holder).bindArrow(position);
    }
  }

  public static class QuestionItem extends Item2 {
    public String question;

    public QuestionItem(int itemType, String question) {
      super(itemType);
      this.question = question;
    }

    public final String getQuestion() {
      return question;
    }
  }

  // ---- ViewHolders

  public class HeaderViewHolder extends GroupHolder {
    @Bind(R.id.item_arrow) public ImageView imgArrow;
    @Bind(R.id.txQuestions) public TextView headerAdapter;
    @Bind(R.id.header_expandable_doubts)
    public LinearLayout headerExpandableDoubts;

    public HeaderViewHolder(View view) {
      super(view, (ImageView) view.findViewById(R.id.item_arrow));
      ButterKnife.bind(this, view);
    }

    @Override
    public void bindArrow(int position) {
      super.bindArrow(position);
      bindClick();
      // Row text comes from the row list built by buildRows, indexed by the same adapter position.
      String question = adapterItems.get(position).getQuestion();

      // When the row text is null, the question is taken from the FaqItem2 list at this position
      // if it is in range, otherwise from the entry one before it.
      if (question != null) {
        headerAdapter.setText(question);
      } else if (position < items.size()){
        String text = new String(items.get(position).getQuestion().getBytes(),
                Charset.forName("UTF-8"));

        headerAdapter.setText(text);
      }else{
        String text = new String(items.get(position - 1).getQuestion().getBytes(),
                Charset.forName("UTF-8"));

        headerAdapter.setText(text);
      }

      // The click lambda captures this bind's position and question, so it is replaced on every
      // rebind and always refers to the current row.
      headerExpandableDoubts.setOnClickListener(v -> onHeaderClicked(position, question, v));
    }

    private void onHeaderClicked(int position, String question, View v) {
      // Expansion is toggled first, so isExpandable is checked against the state after the toggle.
      performToggle();

      boolean isExpandable = isExpandable(position);
      if (isExpandable) {
        listener.onItemSelected(question);
      }

    }
  }

  public class ItemViewHolder extends BaseHolder {
    @Bind(R.id.tvAnwers) public TextView tvAnwers;

    public ItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindAnswer(int position) {

      // Reads the FaqItem2 one index before the row position; row 0 is always a header by
      // buildRows, so this never asks for index -1 when rows follow that layout.
      tvAnwers.setText(items.get(position - 1).getAnswer());
    }
  }

  /**
   * Receives the question text of a tapped header whenever the check in onHeaderClicked passes.
   */
  public interface OnQuestionClickListener {
    void onItemSelected(String question);
  }
}
