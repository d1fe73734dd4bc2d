package com.accenture.valrobex.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import com.lanlevio.module.data.model.faq.DataBlock;
import com.lanlevio.module.data.model.faq.Item;

import app.account.adapter.ExpandableAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable list of questions and answers (the doubts / FAQ blocks). Each item becomes a question
 * header row (type 1000) followed by its answer row (type 1001), shown when the header is opened.
 * Written from its callers (FAQViewHolder, DoubtsViewHolder); the callers name the row type
 * ItemViewHolder.
 */
public class DoubtsExpandableItemAdapter extends ExpandableAdapter<DoubtsExpandableItemAdapter.ItemViewHolder> {

    public List<Item> items;
    public Fragment fragment;
    public DataBlock dataBlock;

    public DoubtsExpandableItemAdapter(Context context, List<Item> items) {
        super(context);
        this.items = items;
        setItems(buildRows());
    }

    public DoubtsExpandableItemAdapter(Context context, List<Item> items, Fragment fragment, DataBlock dataBlock) {
        this(context, items);
        this.fragment = fragment;
        this.dataBlock = dataBlock;
    }

    /**
     * Two rows per item, question then answer. A null list gives none.
     */
    public final List<ItemViewHolder> buildRows() {
        List<ItemViewHolder> rows = new ArrayList<>();
        if (items != null) {
            for (Item item : items) {
                rows.add(new ItemViewHolder(1000, item.getQuestion()));
                rows.add(new ItemViewHolder(1001, item.getAnswer()));
            }
        }
        return rows;
    }

    @Override
    public ExpandableAdapter.ExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1000) {
            return new QuestionHolder(inflateView(R.layout.expandable_block_doubts_header, parent));
        }
        return new AnswerHolder(inflateView(R.layout.expandable_block_doubts, parent));
    }

    @Override
    public void onBindViewHolder(ExpandableAdapter.ExpandableViewHolder holder, int position) {
        if (getItemViewType(position) == 1000) {
            ((QuestionHolder) holder).bind(position);
        } else {
            ((AnswerHolder) holder).answer.setText(visibleItems.get(position).text);
        }
    }

    /**
     * One row: the question of a header row or the answer of a content row.
     */
    public static class ItemViewHolder extends ExpandableAdapter.ExpandableItem {
        public final String text;

        public ItemViewHolder(int type, String text) {
            super(type);
            this.text = text;
        }
    }

    public class QuestionHolder extends ExpandableHeaderViewHolder {
        public final TextView question;

        public QuestionHolder(View view) {
            super(view, (ImageView) view.findViewById(R.id.item_arrow));
            question = (TextView) view.findViewById(R.id.txQuestions);
        }

        public void bind(int position) {
            bindArrow(position);
            question.setText(visibleItems.get(position).text);
            itemView.setOnClickListener(v -> onHeaderClick());
        }
    }

    public class AnswerHolder extends EmptyViewHolder {
        public final TextView answer;

        public AnswerHolder(View view) {
            super(view);
            answer = (TextView) view.findViewById(R.id.tvAnwers);
        }
    }
}
