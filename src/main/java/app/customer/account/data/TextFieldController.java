/*
 * Drives a label and a text field, and optionally a companion view, as one form entry: it greys
 * out or re-enables both, swaps the field's right-hand icon between an edit icon and a cancel
 * icon, and shows or hides a hint together with the companion view. The touch listeners keep the
 * cancelVisible flag in step with the icon, so the first tap on the field shows the cancel icon
 * and a later tap on that icon clears the text and hides the keyboard. setupTouchListeners has to
 * be called once the views exist, and the hint methods need the constructor that takes the
 * companion view.
 */
package app.customer.account.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources2.ColorResources;
import app.resources2.DrawableIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Controls an editable field together with its label and the view shown along with its hint
 */
public class TextFieldController {

    //views to be controlled
    public TextView label;
    public TextView textField;
    public Context context;
    public View visibilityView;
    /**
     * True while the cancel icon is on the field's right side; the touch listener reads it to
     * decide whether a tap arms the field or clears it.
     */
    public boolean cancelVisible = false;
    public ArrayList<String> items;
    public List<String> pendingHints = new ArrayList<>();

    /**
     * Leaves visibilityView null, so showHint and hideHint cannot be used on a controller built
     * this way.
     */
    public TextFieldController(Context context, TextView label, TextView text) {
        this.context = context;
        this.label = label;
        this.textField = text;
        items = new ArrayList<>();
    }

    public TextFieldController(Context context, TextView label, EditText text, View visibilityBornDay) {
        this.context = context;
        this.label = label;
        this.textField = text;
        this.visibilityView = visibilityBornDay;
        items = new ArrayList<>();
    }

    public static TextView getTextField(TextFieldController controller) {
        return controller.textField;
    }

    public static Context getContext(TextFieldController controller) {
        return controller.context;
    }

    public static boolean isCancelVisible(TextFieldController controller) {
        return controller.cancelVisible;
    }

    public static boolean setCancelVisible(TextFieldController controller, boolean cancelVisible) {
        controller.cancelVisible = cancelVisible;
        return cancelVisible;
    }


    /**
     * Clears any typed text first so the hint can show, puts back the edit icon and shows the
     * companion view; visibilityView must be set.
     */
    public void showHint(String hint) {
        textField.setText("");
        textField.setHint(hint);
        textField.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.selector_edit_android_version, 0);
        visibilityView.setVisibility(View.VISIBLE);
    }


    /**
     * Only clears the hint and hides the companion view; the text and the icon stay as they are.
     */
    public void hideHint() {
        textField.setHint("");
        visibilityView.setVisibility(View.GONE);
    }


    /**
     * Disables the text field and shows label and text in the disabled colors.
     */
    public void disableField() {
        label.setTextColor(ContextCompat.getColor(context, ColorResources.colorSilverTwo));
        textField.setTextColor(ContextCompat.getColor(context, ColorResources.colorCoolGray));
        // No right-hand icon is shown while disabled; enableField puts the edit icon back.
        textField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textField.setEnabled(false);
    }


    /**
     * Enables the text field and shows label and text in the enabled colors.
     */
    public void enableField() {
        label.setTextColor(ContextCompat.getColor(context, ColorResources.colorDarkGreyBlue));
        textField.setTextColor(ContextCompat.getColor(context, ColorResources.colorDarkGreyBlue));
        textField.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.selector_edit_android_version, 0);
        textField.setEnabled(true);
    }


    public String getText() {
        // Returns an empty string instead of failing when the field or its text is null.
        return (textField != null && textField.getText() != null) ? (textField).getText().toString() : "";
    }

    public boolean isEmpty() {
        // Whitespace-only text counts as empty, since the text is trimmed before its length is
        // checked; unlike getText, this expects a non-null field.
        return !(textField.getText().toString().trim().length() > 0);
    }

    /**
     * Forwards touches on the label to the text field and lets a touch on the field's cancel icon clear it.
     */
    public void setupTouchListeners() {

        label.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A tap on the label acts like a tap on the field, and returning true keeps the
                // label from handling it as well.
                getTextField(TextFieldController.this).dispatchTouchEvent(event);
                return true;
            }
        });

        textField.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {


                final InputMethodManager keyboard1 = (InputMethodManager) TextFieldController.getContext(TextFieldController.this).getSystemService(Context.INPUT_METHOD_SERVICE);
                int[] location = new int[2];
                (getTextField(TextFieldController.this)).getLocationInWindow(location);

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // First release on an unarmed field shows the cancel icon and the cursor, then
                    // returns false so the field still handles the tap and can take focus.
                    if (!isCancelVisible(TextFieldController.this)) {
                        (getTextField(TextFieldController.this)).setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.selector_ic_cancel, 0);
                        (getTextField(TextFieldController.this)).setCursorVisible(true);
                        setCancelVisible(TextFieldController.this,true);
                        return false;
                    } else {
                        // A release counts as hitting the cancel icon when its raw X is past the
                        // field's right edge minus one and a half times the right drawable's
                        // bounds; for a field at x 100, 600 wide, with a 48-pixel icon, the
                        // threshold is 100 + 600 - 72 = 628, so a release at 650 clears the field.
                        // Index 2 of getCompoundDrawables is the right-hand drawable.
                        if (event.getRawX() >= (location[0] + (getTextField(TextFieldController.this)).getWidth()
                                - (getTextField(TextFieldController.this)).getCompoundDrawables()[2].getBounds().right * 1.5)) {
                            if (isCancelVisible(TextFieldController.this)) {
                                setCancelVisible(TextFieldController.this,false);
                                (getTextField(TextFieldController.this)).setText("");
                                (getTextField(TextFieldController.this)).setCursorVisible(false);
                                (getTextField(TextFieldController.this)).setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.selector_edit_android_version, 0);
                                // After the text is cleared, the cursor hidden and the edit icon
                                // restored, the keyboard is dismissed and returning true consumes
                                // the tap.
                                keyboard1.hideSoftInputFromWindow((getTextField(TextFieldController.this)).getWindowToken(), 0);
                                return true;
                            } else {
                                (getTextField(TextFieldController.this)).setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.selector_ic_cancel, 0);
                                (getTextField(TextFieldController.this)).setCursorVisible(true);
                                setCancelVisible(TextFieldController.this,true);
                            }
                        }
                    }
                }
                // Other actions, and releases away from the icon, are left to the field's own
                // handling.
                return false;
            }
        });

    }

}
