/*
 * Shows error dialogs by pairing a title and a message and passing them to
 * CardDialogs.errorDialog, which displays the dialog at once; the returned Dialog is dropped, so
 * callers cannot dismiss it and the user closes it with its negative button. Some methods chain,
 * e.g. showActivateGenericError supplies a generic message to showActivateCardError.
 */
package br.com.m4u.fulldigital.wallet.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import app.payment.strings.StringIds;

public class ErrorDialogs {

    /**
     * Every public method here funnels through this call, so the error look changes in one place.
     */
    private static Dialog buildDialog(Context context, String title, String message) {
        return CardDialogs.errorDialog(context, title, message);
    }

    public static void showCreateCardError(Context context) {
        buildDialog(context, context.getString(StringIds.error_title_create_card), context.getString(StringIds.error_message_create_card));
    }

    /**
     * The title comes from resources, while the message is shown exactly as the caller passes it.
     */
    public static void showActivateCardError(Context context, String message) {
        buildDialog(context, context.getString(StringIds.error_activate_card), message);
    }

    public static void showActivateGenericError(Context context) {
        showActivateCardError(context, context.getString(StringIds.error_activate_generic_message));
    }

    public static void showCreateCardErrorMessage(Context context, String message) {
        buildDialog(context, context.getString(StringIds.error_title_create_card), message);
    }

    public static void showRemoveCardError(Context context) {
        // Pairs the activate-card title string with the remove message.
        buildDialog(context, context.getString(
                StringIds.error_activate_card),
                context.getString(StringIds.error_remove_generic_message));
    }

    public static void showCreateCardMessageError(Context context) {
        showCreateCardErrorMessage(context, context.getString(StringIds.error_message_create_card));
    }

    public static void showLoadCardsError(Context context) {
        buildDialog(context, context.getString(StringIds.error_loading_cards), context.getString(StringIds.error_loading_cards_message));
    }


    // The payment's failures: the server refused it, the network failed, or a message of the server.
    public static void showServerError(Context context) {
        buildDialog(context, context.getString(StringIds.error_payment_failed), context.getString(StringIds.error_payment_generic_message));
    }

    public static void showNetworkError(Context context) {
        buildDialog(context, context.getString(StringIds.error_payment_failed), context.getString(StringIds.error_verify_connection));
    }

    public static void showMessage(Context context, String message) {
        buildDialog(context, context.getString(StringIds.error_payment_failed), message);
    }
}
