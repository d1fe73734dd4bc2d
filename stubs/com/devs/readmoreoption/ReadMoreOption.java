// Stand-in for com.devs.readmoreoption.ReadMoreOption (ReadMoreOption, not served by Maven Central): cuts a text to
// its first lines (or characters) with a "more" label that expands it, and a "less" label that folds it again.
// Minified names used by callers: Builder p = textLength, n = moreLabel, m = lessLabel, o = moreLabelColor,
// l = labelUnderLine, k = expandAnimation, j = build; ReadMoreOption j = addReadMoreTo.
package com.devs.readmoreoption;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class ReadMoreOption {
    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;

    private final int textLength;
    private final int textLengthType;
    private final String moreLabel;
    private final String lessLabel;
    private final int moreLabelColor;
    private final int lessLabelColor;
    private final boolean labelUnderLine;
    private final boolean expandAnimation;

    ReadMoreOption(Builder builder) {
        textLength = builder.textLength;
        textLengthType = builder.textLengthType;
        moreLabel = builder.moreLabel;
        lessLabel = builder.lessLabel;
        moreLabelColor = builder.moreLabelColor;
        lessLabelColor = builder.lessLabelColor;
        labelUnderLine = builder.labelUnderLine;
        expandAnimation = builder.expandAnimation;
    }

    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        if (text == null) {
            textView.setText(null);
            return;
        }
        if (textLengthType == TYPE_CHARACTER) {
            if (text.length() > textLength) {
                showFolded(textView, text, textLength);
            } else {
                textView.setText(text);
            }
            return;
        }
        textView.setText(text);
        textView.post(() -> {
            Layout layout = textView.getLayout();
            if (layout == null || layout.getLineCount() <= textLength) {
                return;
            }
            int end = layout.getLineEnd(textLength - 1) - moreLabel.length() - 4;
            showFolded(textView, text, Math.max(0, end));
        });
    }

    public void j(TextView textView, CharSequence text) {
        addReadMoreTo(textView, text);
    }

    private void showFolded(final TextView textView, final CharSequence text, int end) {
        SpannableStringBuilder folded = new SpannableStringBuilder(text.subSequence(0, Math.min(end, text.length())));
        folded.append("... ");
        appendLabel(folded, moreLabel, moreLabelColor, () -> showExpanded(textView, text, end));
        textView.setText(folded);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showExpanded(final TextView textView, final CharSequence text, final int end) {
        SpannableStringBuilder expanded = new SpannableStringBuilder(text);
        if (!lessLabel.isEmpty()) {
            expanded.append(' ');
            appendLabel(expanded, lessLabel, lessLabelColor, () -> showFolded(textView, text, end));
        }
        textView.setText(expanded);
        if (expandAnimation) {
            textView.setAlpha(0f);
            textView.animate().alpha(1f).setDuration(200).start();
        }
    }

    private void appendLabel(SpannableStringBuilder text, String label, final int color, final Runnable onClick) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(labelUnderLine);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static class Builder {
        private int textLength = 100;
        private int textLengthType = TYPE_CHARACTER;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreLabelColor = Color.BLUE;
        private int lessLabelColor = Color.BLUE;
        private boolean labelUnderLine;
        private boolean expandAnimation;

        public Builder(Context context) {
        }

        public Builder textLength(int length, int type) {
            textLength = length;
            textLengthType = type;
            return this;
        }

        public Builder moreLabel(String label) {
            moreLabel = label;
            return this;
        }

        public Builder lessLabel(String label) {
            lessLabel = label;
            return this;
        }

        public Builder moreLabelColor(int color) {
            moreLabelColor = color;
            return this;
        }

        public Builder lessLabelColor(int color) {
            lessLabelColor = color;
            return this;
        }

        public Builder labelUnderLine(boolean underline) {
            labelUnderLine = underline;
            return this;
        }

        public Builder expandAnimation(boolean animate) {
            expandAnimation = animate;
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }

        public Builder p(int length, int type) {
            return textLength(length, type);
        }

        public Builder n(String label) {
            return moreLabel(label);
        }

        public Builder m(String label) {
            return lessLabel(label);
        }

        public Builder o(int color) {
            return moreLabelColor(color);
        }

        public Builder l(boolean underline) {
            return labelUnderLine(underline);
        }

        public Builder k(boolean animate) {
            return expandAnimation(animate);
        }

        public ReadMoreOption j() {
            return build();
        }
    }
}
