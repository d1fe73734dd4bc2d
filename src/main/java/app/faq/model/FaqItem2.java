/*
 * Serializable question-and-answer pair. isValid requires both strings to be non-null and
 * non-empty, and FaqMapper discards items that fail it, so a question without an answer never
 * reaches a block.
 */
package app.faq.model;

import android.text.TextUtils;

import java.io.Serializable;

public class FaqItem2 implements Serializable {

    public String answer;
    public String question;

    public String getAnswer() {
        return this.answer;
    }

    public String getQuestion() {
        return this.question;
    }

    public boolean hasAnswer() {
        return !TextUtils.isEmpty(answer);
    }

    public boolean isValid() {
        return hasAnswer() && hasQuestion();
    }

    public boolean hasQuestion() {
        return !TextUtils.isEmpty(question);
    }

    public void setAnswer(String answer) {

        this.answer = answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
