/*
 * Shows a page's JavaScript alert() and confirm() as native AlertDialogs that carry the title
 * given at construction. It also writes page console output to the BaseApplication log and answers
 * requests to open new windows. The constructor registers the instance on the engine's
 * SystemWebView, so building one is enough to put it in effect. Each dialog settles its JsResult
 * once: OK confirms, while a Cancel button or dismissing the dialog cancels. Prompts are left to
 * the Cordova superclass.
 */
package app.norririx.web;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.engine.SystemWebChromeClient;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.fenberex.norririx.app.BaseApplication;

public class DialogChromeClient extends SystemWebChromeClient {
    public Context context;
    public String  title;
    public SystemWebViewEngine  engine;

    /**
     * The last step replaces any chrome client already set on the engine's view, so the most
     * recently constructed instance is the one that receives callbacks.
     */
    public DialogChromeClient(final Context context, final String title, CordovaPreferences preferences, final SystemWebViewEngine engine) {
        super(engine);
        this.engine = engine;
        this.context = context;
        this.title = title;

        ((SystemWebView)engine.getView()).setWebChromeClient(this);
    }

    /**
     * Alert and confirm both start from this builder. The cancel listener is needed because the
     * page's script waits until the JsResult is confirmed or cancelled, and a dismissal without a
     * button press would otherwise leave it unresolved. Returning the builder lets onJsConfirm add
     * a second button before create().
     */
    public final AlertDialog.Builder buildAlertDialog(CharSequence message, final JsResult result){
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        }).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // Returning true after showing the dialog tells the WebView that this client will settle
        // the result, so no default dialog appears.
        buildAlertDialog(message, result).create().show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        // Cancel maps to result.cancel(), so the page's confirm() returns false, while OK from the
        // shared builder makes it return true.
        buildAlertDialog(message, result).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }
        }).create().show();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        // This older three-argument overload logs every message at info level, in the same layout
        // as the ConsoleMessage overload.
        BaseApplication.i("WebConsole: " + sourceID + ":" + lineNumber + "\t" + message);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Returning false leaves requests for dialog windows to the WebView's default handling.
        if(isDialog){
            return false; //perform default
        } else {
            //hijack request
            WebView child = new WebView(context);
            WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
            transport.setWebView(child);
            resultMsg.sendToTarget();

            return true;
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if(consoleMessage.messageLevel()== ConsoleMessage.MessageLevel.ERROR)
            BaseApplication.e("WebConsole: " + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + "\t" + consoleMessage.message());
        else
            BaseApplication.i("WebConsole: " + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + "\t" + consoleMessage.message());
        return true;
    }
}
