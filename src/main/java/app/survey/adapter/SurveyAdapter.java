package app.survey.adapter;

import dorlaza.iu.com.amlibrary.data.QuestionData;
import dorlaza.iu.com.amlibrary.data.Survey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;
import app.survey.holder.CheckBoxHolder;
import app.survey.holder.DescriptionHolder;
import app.survey.holder.EditTextHolder;
import app.survey.holder.EditTextWatcher;
import app.survey.holder.RadioButtonHolder;
import app.survey.holder.SeekBarChangeListener;
import app.survey.holder.SeekBarHolder;
import app.survey.holder.SpinnerHolder;
import app.survey.holder.SpinnerItemListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The survey screen's list: the description row (id "-1") and then one card per question, by its answer type
 * (check boxes, radio buttons, seek bar, spinner, free text). The cards write each answer into its question and
 * flag it in selections; refresh enables submit once every question is answered.
 */
public class SurveyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final int DESCRIPTION = 0;
    static final int CHECKBOX = 1;
    static final int RADIO = 2;
    static final int SEEKBAR = 3;
    static final int SPINNER = 4;
    static final int TEXT = 5;

    public final List<QuestionData> questions;
    /** One flag per row of questions: whether that row is answered (the description row needs no answer). */
    public final List<Boolean> selections = new ArrayList<>();
    final Context context;
    final LinearLayout submitLayout;
    final TextView submitText;

    public SurveyAdapter(Context context, List<QuestionData> questions, LinearLayout submitLayout, TextView submitText) {
        this.context = context;
        this.questions = questions;
        this.submitLayout = submitLayout;
        this.submitText = submitText;
        for (QuestionData question : questions) {
            selections.add(getType(question) == DESCRIPTION
                    || (question.getSelectedAnswers() != null && question.getSelectedAnswers().length() > 0));
        }
        refresh();
    }

    /** Submit is enabled only while every question is answered. */
    public void refresh() {
        boolean all = !selections.contains(false);
        submitLayout.setEnabled(all);
        submitText.setEnabled(all);
    }

    static int getType(QuestionData question) {
        String type = question.getAnswerType() == null ? "" : question.getAnswerType().toUpperCase();
        if ("-1".equals(question.getId())) {
            return DESCRIPTION;
        } else if (type.equalsIgnoreCase(Survey.AnswerTypes.CHECKBOX.toString())) {
            return CHECKBOX;
        } else if (type.contains("RADIO")) {
            return RADIO;
        } else if (type.contains("SEEK") || type.contains("SLIDER")) {
            return SEEKBAR;
        } else if (type.contains("SPINNER") || type.contains("DROPDOWN")) {
            return SPINNER;
        }
        return TEXT;
    }

    @Override
    public int getItemViewType(int position) {
        return getType(questions.get(position));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case DESCRIPTION:
                return new DescriptionHolder(inflater.inflate(R.layout.survey_item_description, parent, false));
            case CHECKBOX:
                return new CheckBoxHolder(inflater.inflate(R.layout.survey_item_checkbox, parent, false));
            case RADIO:
                return new RadioButtonHolder(inflater.inflate(R.layout.survey_item_radio, parent, false));
            case SEEKBAR:
                return new SeekBarHolder(inflater.inflate(R.layout.survey_item_seekbar, parent, false));
            case SPINNER:
                return new SpinnerHolder(inflater.inflate(R.layout.survey_item_spinner, parent, false));
            default:
                return new EditTextHolder(inflater.inflate(R.layout.survey_item_edittext, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionData question = questions.get(position);
        if (holder instanceof DescriptionHolder) {
            ((DescriptionHolder) holder).description.setText(question.getQuestion());
        } else if (holder instanceof CheckBoxHolder) {
            CheckBoxHolder checkBoxHolder = (CheckBoxHolder) holder;
            checkBoxHolder.questions = questions;
            checkBoxHolder.adapter = this;
            checkBoxHolder.questionNumber.setText(String.valueOf(position));
            checkBoxHolder.questionName.setText(question.getQuestion());
            checkBoxHolder.checkBoxRecycler.setLayoutManager(new LinearLayoutManager(context));
            checkBoxHolder.checkBoxRecycler.setAdapter(new OptionAdapter(position, question, true));
        } else if (holder instanceof RadioButtonHolder) {
            RadioButtonHolder radioHolder = (RadioButtonHolder) holder;
            radioHolder.questions = questions;
            radioHolder.adapter = this;
            radioHolder.questionNumber.setText(String.valueOf(position));
            radioHolder.questionName.setText(question.getQuestion());
            radioHolder.radioRecycler.setLayoutManager(new LinearLayoutManager(context));
            radioHolder.radioRecycler.setAdapter(new OptionAdapter(position, question, false));
        } else if (holder instanceof SeekBarHolder) {
            bindSeekBar((SeekBarHolder) holder, position, question);
        } else if (holder instanceof SpinnerHolder) {
            SpinnerHolder spinnerHolder = (SpinnerHolder) holder;
            spinnerHolder.questionNumber.setText(String.valueOf(position));
            spinnerHolder.questionName.setText(question.getQuestion());
            List<String> items = new ArrayList<>();
            items.add(spinnerHolder.defaultOption);
            items.addAll(options(question));
            ArrayAdapter<String> items2 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, items);
            items2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerHolder.spinner.setAdapter(items2);
            spinnerHolder.spinner.setOnItemSelectedListener(new SpinnerItemListener(spinnerHolder, this, position, question, context));
        } else if (holder instanceof EditTextHolder) {
            EditTextHolder editTextHolder = (EditTextHolder) holder;
            editTextHolder.questionNumber.setText(String.valueOf(position));
            editTextHolder.questionName.setText(question.getQuestion());
            String answer = question.getSelectedAnswers() == null ? "" : question.getSelectedAnswers();
            editTextHolder.updateLimits(question, "", answer.length());
            editTextHolder.editText.setText(answer);
            editTextHolder.editText.addTextChangedListener(new EditTextWatcher(editTextHolder, this, position, question));
        }
    }

    /**
     * VALUES: one step per option; RANGE_INTEGER: options [min, max, step]; RANGE_DECIMAL: options [min, max,
     * intervals]. The ends are shown either side of the bar.
     */
    void bindSeekBar(SeekBarHolder holder, int position, QuestionData question) {
        List<String> options = options(question);
        holder.adapter = this;
        holder.unit = question.getUnit() == null ? "" : question.getUnit();
        holder.questionNumber.setText(String.valueOf(position));
        holder.questionName.setText(question.getQuestion());
        int max;
        if (Survey.AnswerSubType.VALUES.toString().equalsIgnoreCase(question.getAnswerSubType())) {
            max = options.size() - 1;
            holder.rightValue.setText(options.get(options.size() - 1) + holder.unit);
        } else if (Survey.AnswerSubType.RANGE_INTEGER.toString().equalsIgnoreCase(question.getAnswerSubType())) {
            max = (Integer.parseInt(options.get(1)) - Integer.parseInt(options.get(0))) / Integer.parseInt(options.get(2));
            holder.rightValue.setText(options.get(1) + holder.unit);
        } else {
            max = Integer.parseInt(options.get(2));
            holder.rightValue.setText(options.get(1) + holder.unit);
        }
        holder.leftValue.setText(options.get(0) + holder.unit);
        holder.seekBar.setOnSeekBarChangeListener(null);
        holder.seekBar.setMax(max);
        holder.seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(holder, question, questions));
    }

    /** The question's options as text (options read back from their stored JSON may be numbers). */
    static List<String> options(QuestionData question) {
        List<String> options = new ArrayList<>();
        if (question.getAnswerOptions() != null) {
            for (Object option : (List<?>) question.getAnswerOptions()) {
                options.add(String.valueOf(option));
            }
        }
        return options;
    }

    /**
     * The options of one check-box or radio-button card. Check boxes keep every ticked option (stored as a JSON
     * array), radio buttons the one chosen.
     */
    final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionHolder> {
        final int position;
        final QuestionData question;
        final boolean multiple;
        final List<String> options;
        final List<String> chosen = new ArrayList<>();

        OptionAdapter(int position, QuestionData question, boolean multiple) {
            this.position = position;
            this.question = question;
            this.multiple = multiple;
            this.options = options(question);
            String answer = question.getSelectedAnswers();
            if (answer != null && answer.length() > 0) {
                if (multiple) {
                    try {
                        JSONArray array = new JSONArray(answer);
                        for (int i = 0; i < array.length(); i++) {
                            chosen.add(array.getString(i));
                        }
                    } catch (org.json.JSONException e) {
                        chosen.clear();
                    }
                } else {
                    chosen.add(answer);
                }
            }
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        @Override
        public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OptionHolder(LayoutInflater.from(parent.getContext())
                    .inflate(multiple ? R.layout.survey_option_checkbox : R.layout.survey_option_radio, parent, false));
        }

        @Override
        public void onBindViewHolder(OptionHolder holder, int index) {
            final String option = options.get(index);
            CompoundButton button = holder.button;
            button.setOnCheckedChangeListener(null);
            button.setText(option);
            button.setChecked(chosen.contains(option));
            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                    choose(option, isChecked);
                }
            });
        }

        void choose(String option, boolean isChecked) {
            if (multiple) {
                chosen.remove(option);
                if (isChecked) {
                    chosen.add(option);
                }
                question.setSelectedAnswers(chosen.isEmpty() ? null : new JSONArray(chosen).toString());
            } else if (isChecked) {
                chosen.clear();
                chosen.add(option);
                question.setSelectedAnswers(option);
                notifyDataSetChanged();
            }
            selections.set(position, !chosen.isEmpty());
            refresh();
        }

        final class OptionHolder extends RecyclerView.ViewHolder {
            final CompoundButton button;

            OptionHolder(View itemView) {
                super(itemView);
                button = (CompoundButton) itemView;
            }
        }
    }
}
