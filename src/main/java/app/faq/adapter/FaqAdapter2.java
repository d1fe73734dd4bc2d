/*
 * Turns FAQ question and answer pairs into rows of an expandable list. Each Item becomes a
 * question header of type 1000 followed by an answer row of type 1001, and the rows are handed to
 * the ExpandableItemAdapter base through setItems. onCreateViewHolder and onBindViewHolder choose
 * the holder by that type. A question header toggles its answer through the base's arrow handling,
 * and it reports the question text to the OnQuestionClickListener when the row is expandable.
 */
package app.faq.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevio.module.data.model.faq.Item;

import app.expandable.ExpandableItemAdapter;
import app.faq.model.FaqItem2;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class FaqAdapter2 extends ExpandableItemAdapter<FaqAdapter2.QuestionItem> {

    public List<Item> items;
    public OnQuestionClickListener listener;

    public FaqAdapter2(Context context, List<Item> items, OnQuestionClickListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
        // buildRows reads items, so items has to be assigned before this call.
        setItems(buildRows());
    }

    /**
     * The form for app.faq.model items (the custom FaqView's FaqBlock): each becomes an Item with
     * the same question and answer.
     */
    public static FaqAdapter2 fromFaqItems(Context context, List<FaqItem2> faqItems, OnQuestionClickListener listener) {
        List<Item> items = new ArrayList<>();
        for (FaqItem2 faqItem : faqItems) {
            Item item = new Item();
            item.setQuestion(faqItem.getQuestion());
            item.setAnswer(faqItem.getAnswer());
            items.add(item);
        }
        return new FaqAdapter2(context, items, listener);
    }

    // Each item yields a question row (type 1000) followed by an answer row (type 1001)
    public final List<QuestionItem> buildRows() {
        List<QuestionItem> visibleItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            // Item k lands at row index 2k and its answer at 2k+1; for example, two items give Q0,
            // A0, Q1, A1.
            visibleItems.add(new QuestionItem(1000, item.getQuestion()));
            visibleItems.add(new QuestionItem(1001, item.getAnswer()));
        }
        return visibleItems;
    }

    @Override
    public void onBindViewHolder(ExpandableItemAdapter.BaseViewHolder holder, int position) {
        // Any type other than 1000 is bound as an answer row.
        if (getItemViewType(position) != 1000) {
            AnswerViewHolder viewHolder = (AnswerViewHolder) holder;
            viewHolder.bindAnswer(position);
            return;
        }
        QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
        viewHolder.updateArrow(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mirrors onBindViewHolder: every non-1000 type gets the answer layout and holder.
        if (viewType != 1000) {
            return new AnswerViewHolder(inflateView(LayoutRes.expandable_block_doubts, parent));
        }
        return new QuestionViewHolder(inflateView(LayoutRes.expandable_block_doubts_header, parent));
    }

    public static class QuestionItem extends ExpandableItem {

        public String question;

        public QuestionItem(int type, String question) {
            super(type);
            this.question = question;
        }

        public final String getQuestion() {
            return question;
        }

        public static String extractQuestion(QuestionItem item) {
            return item.getQuestion();
        }
    }

    public class QuestionViewHolder extends ArrowViewHolder {

        public ImageView arrowIcon;
        public TextView questionText;
        public LinearLayout headerLayout;

        public QuestionViewHolder(View view) {
            // The same arrow view goes to the base holder for toggling and is also kept in
            // arrowIcon.
            super(view, view.findViewById(ViewIds.item_arrow));
            arrowIcon = view.findViewById(ViewIds.item_arrow);
            questionText = view.findViewById(ViewIds.txQuestions);
            headerLayout = view.findViewById(ViewIds.header_expandable_doubts);
        }

        @Override
        public void updateArrow(int position) {
            super.updateArrow(position);
            bindClick();

            String text = QuestionItem.extractQuestion(visibleItems.get(position));
            if (text != null){
                questionText.setText(text);
            } else {
                // Adapter positions shift as groups open, so the item comes from this row's
                // allItems index (2k for item k). A question still missing shows empty.
                String question = items.get(visibleIndexes.get(position) / 2).getQuestion();
                questionText.setText(question != null ? new String(question.getBytes(), Charset.forName("UTF-8")) : "");
            }
            // The handler receives text as it was read from the row item, not the fallback
            // question, so in the fallback case it passes null.
            headerLayout.setOnClickListener(v -> onHeaderClicked(position, text, v));
        }

        private void onHeaderClicked(int position, String text, View v) {
            onArrowClick();

            // The listener is told only when the base reports the row as expandable, and this
            // check runs after onArrowClick has already handled the toggle.
            if (isExpandable(position)) {
                FaqAdapter2.this.listener.onQuestionClick(text);
            }
        }

    }


    public class AnswerViewHolder extends BaseViewHolder {

        public TextView answerText;

        public AnswerViewHolder(View view) {
            super(view);
            answerText = view.findViewById(ViewIds.tvAnwers);
        }

        public void bindAnswer(int position){
            answerText.setText(items.get(position - 1).getAnswer());
        }
    }

    public interface OnQuestionClickListener {
        void onQuestionClick(String item);

    }
}
