/*
 * Declares the six views of the evaluation success screen as public final fields and provides
 * static inflate entry points for the activity_chat_evaluation_success layout. inflate takes
 * DataBindingUtil's default component and delegates to inflateWithComponent. inflateWithComponent
 * has ViewDataBinding.inflateInternal inflate the layout with no parent and without attaching it,
 * then casts the resulting binding to this type. The concrete binding object comes from the data
 * binding runtime, so the cast fails with ClassCastException if the runtime maps this layout to a
 * different binding class.
 */
package support.feedback.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.support.feedback.chat.LayoutIds;

import com.valrobex.essential.core.widget.header.HeaderSimpleView;

public abstract class EvaluationSuccessBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView backButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final HeaderSimpleView headerView;

    @NonNull
    public final AppCompatImageView successImage;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Views are assigned by parameter name, so the three AppCompatTextView arguments must stay in
     * this order; swapping them would still compile.
     */
    public EvaluationSuccessBindingBase(Object BindingComponent, View root, int localFieldCount, AppCompatTextView backEvaluationSuccess,  Button buttonEvaluationSuccess,  AppCompatTextView descriptionEvaluationSuccess,  HeaderSimpleView headerView,  AppCompatImageView ivEvaluationSuccess,  AppCompatTextView titleEvaluationSuccess) {
        super(BindingComponent, root, localFieldCount);
        this.backButton = backEvaluationSuccess;
        this.confirmButton = buttonEvaluationSuccess;
        this.descriptionText = descriptionEvaluationSuccess;
        this.headerView = headerView;
        this.successImage = ivEvaluationSuccess;
        this.titleText = titleEvaluationSuccess;
    }

    @NonNull
    public static EvaluationSuccessBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EvaluationSuccessBindingBase inflateWithComponent(@NonNull LayoutInflater inflater, Object BindingComponent) {
        return (EvaluationSuccessBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_chat_evaluation_success, null, false, BindingComponent);
    }
}
