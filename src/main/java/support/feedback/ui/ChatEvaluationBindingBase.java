/*
 * Holds the nine child views of the chat evaluation screen as public final fields, which the
 * subclass fills once from the mapped bindings array. The constructor forwards the component, root
 * and local field count to ViewDataBinding, then assigns each view by parameter name. Argument
 * order therefore matters: the parameter list does not follow the field declaration order.
 * Swapping two views of the same type, such as the three AppCompatTextView arguments, would still
 * compile but would wire the wrong view to each field.
 */
package support.feedback.ui;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valrobex.essential.core.widget.button.ButtonEvaluationView;
import com.valrobex.essential.core.widget.component.NeedEvaluationView;
import com.valrobex.essential.core.widget.component.RecommendEvaluationView;
import com.valrobex.essential.core.widget.edittext.MessageEvaluationView;
import com.valrobex.essential.core.widget.header.HeaderSimpleView;

public abstract class ChatEvaluationBindingBase extends ViewDataBinding {

    @NonNull
    public final ButtonEvaluationView buttonEvaluation;

    @NonNull
    public final HeaderSimpleView headerEvaluation;

    @NonNull
    public final MessageEvaluationView messageEvaluation;

    @NonNull
    public final NeedEvaluationView needEvaluation;

    @NonNull
    public final AppCompatTextView errorMessageNeed;

    @NonNull
    public final AppCompatTextView errorMessageRecommend;

    @NonNull
    public final RecommendEvaluationView recommendEvaluation;

    @NonNull
    public final ScrollView scrollEvaluation;

    @NonNull
    public final AppCompatTextView titleChat;

    /**
     * _localFieldCount is the number of observable fields the runtime tracks for this binding. The
     * subclass passes 0.
     */
    public ChatEvaluationBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ButtonEvaluationView chatButtonEvaluation,  HeaderSimpleView chatHeaderEvaluation,  MessageEvaluationView chatMessageEvaluation,  NeedEvaluationView chatNeedEvaluation,  RecommendEvaluationView chatRecommendEvaluation,  ScrollView chatScrollEvaluation,  AppCompatTextView errorMessageNeedEvaluation,  AppCompatTextView errorMessageRecommendEvaluation, AppCompatTextView titleChatEvaluation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonEvaluation = chatButtonEvaluation;
        this.headerEvaluation = chatHeaderEvaluation;
        this.messageEvaluation = chatMessageEvaluation;
        this.needEvaluation = chatNeedEvaluation;
        this.recommendEvaluation = chatRecommendEvaluation;
        this.scrollEvaluation = chatScrollEvaluation;
        this.errorMessageNeed = errorMessageNeedEvaluation;
        this.errorMessageRecommend = errorMessageRecommendEvaluation;
        this.titleChat = titleChatEvaluation;
    }
}
