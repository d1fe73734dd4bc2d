/*
 * Shows an online chat page in a WebView and turns the user's link navigation into app actions.
 * onCreate builds the InvoiceDownloadPresenter before onCreateView runs, so the WebView client and
 * the touch listener can hand URLs to presenter.handleUrl from the first page on. The chat address
 * is built once per view by one of two builders, chosen by login type. Each builder encrypts
 * customer, profile and token data into query parameters on a base URL read from configuration.
 * Page callbacks switch the visibility of the WebView, the two error texts and the loading spinner
 * by posting through the saved root view. The ChatView methods at the bottom open a link fragment,
 * a deep link, an external viewer, a saved invoice or an error dialog.
 */
package com.accenture.meutim.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.model.BaseModel;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.essential.security.core.enums.CryptBOType;
import com.valrobex.essential.security.data.business.CryptBO;
import com.valrobex.feature.chat.presentation.ChatLinkFragment;

import app.balancehistory.AccessControl;
import app.balancehistory.ConfigManager;
import app.balancehistory.DeepLinkHandler;
import app.dialog.AppDialog2;
import app.dialog.AppManagerDialog;
import app.mirazo.ScreenTracker;
import app.valrobex.ui.FragmentNavigator;
import app.identity.UserType;
import data.prefs.LoginPreferences;
import app.features.shared.data.anatel.AnatelTacData;
import app.ui.helpers.CrashReporter;
import app.chat.view.ChatView;
import app.chat.view.invoice.InvoiceDownloadPresenter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import timber.log.Timber;

public class ChatFragment extends AppManagerDialog implements ChatView {

    /**
     * The views bound by optional lookups can be null when the layout lacks them, which is why
     * most uses check them first. loadingWebView is the only required binding.
     */
    @Bind(R.id.generic_webview)
    public WebView webView;
    @Bind(R.id.mens_error)
    public TextView mens_error;
    @Bind(R.id.mens_error_)
    public TextView mens_error_;

    @Bind(R.id.toolbar_title)
    public TextView toolbarTitle;

    @Bind(R.id.web_view_toolbar)
    public Toolbar toolbar;

    @Bind(R.id.loading_webview)
    public View loadingWebView;

    /**
     * Created in onCreate, so it exists before onCreateView installs the WebView client and touch
     * listener that call it.
     */
    public InvoiceDownloadPresenter presenter;

    /**
     * The last link extra that handleTouch forwarded. It starts empty, so the first link touched
     * is forwarded unless its extra is itself empty.
     */
    public String lastExtra = "";

    public ScreenTracker screenTracker;
    /**
     * Assigned at the end of onCreateView and read through getRootView by the WebView client,
     * which posts its view changes to it.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This local shadows the rootView field. The field is assigned only after the load below
        // has started.
        View rootView = inflater.inflate(R.layout.web_view, container, false);

        ButterKnife.bind(this, rootView);

        if (toolbar != null) {
            applyHeaderColors(toolbar, toolbarTitle);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.icn_voltar));
            toolbar.setNavigationOnClickListener(this::navigateHome);
        }
        if (toolbarTitle != null) {
            toolbarTitle.setText(R.string.chat_toolbar);
        }

        if (webView != null) {
            webView.setWebViewClient(new ChatWebViewClient());
            // DOM storage and JavaScript are enabled before the first load, so the chat page gets
            // them from its very first request.
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            // The client is set first so that it also receives the callbacks for this initial
            // page.
            loadChatUrl(getActivity());
        }

        // The page callbacks reach this view through getRootView. Without this assignment they
        // would call post on a null view.
        this.rootView = rootView;
        return rootView;
    }

    /**
     * Sends navigation to the presenter and maps page events onto the fragment's views. As an
     * inner class it reads the fragment's bound fields directly.
     */
    public class ChatWebViewClient extends WebViewClient {

        /**
         * Hides the WebView and shows both error texts. It does nothing unless all three views are
         * bound.
         */
        private void showErrorState() {
            if ((webView != null) && (mens_error != null) && (mens_error_ != null)) {
                webView.setVisibility(View.GONE);
                mens_error.setVisibility(View.VISIBLE);
                mens_error_.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Timber.tag("WebView").d("in shouldOverrideUrlLoading%s", url);
            presenter.handleUrl(url);
            // Returning true stops the WebView from loading the URL itself. A link clicked inside
            // the chat page therefore moves on only through presenter.handleUrl.
            return true;
        }

        // Answers sub-resource favicon requests with an empty image
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (!request.isForMainFrame() && request.getUrl().getPath().equals("/favicon.ico")) {
                try {
                    // An empty body labelled as PNG satisfies the favicon request without any
                    // network call.
                    return new WebResourceResponse("image/png", null,
                            new ByteArrayInputStream(new byte[]{}));
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A null return lets the WebView fetch every other request normally, including
            // main-frame favicon requests.
            return null;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Timber.tag("WebView").d("onPageStarted");
            // Posted to the root view's queue like the other view changes. Each new page makes the
            // WebView visible again and hides any error texts left by an earlier failure.
            getRootView(ChatFragment.this).post(new Runnable() {
                @Override
                public void run() {
                    if ((webView != null) && (mens_error != null) && (mens_error_ != null)) {
                        webView.setVisibility(View.VISIBLE);
                        mens_error.setVisibility(View.GONE);
                        mens_error_.setVisibility(View.GONE);
                    }

                }
            });
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Timber.tag("WebView").d("onPageFinished");
            // Hides the spinner that loadChatUrl made visible when the load began.
            loadingWebView.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Uses the older errorCode form of the callback. The error state is posted rather than
            // applied here, like the other view changes.
            getRootView(ChatFragment.this).post(this::showErrorState);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // Only the base behaviour runs, and the runnable posted below is empty, so HTTP error
            // statuses leave the views as they are.
            super.onReceivedHttpError(view, request, errorResponse);

            getRootView(ChatFragment.this).post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Timber.tag("WebView").d("onReceivedSslError");
            getRootView(ChatFragment.this).post(new Runnable() {
                @Override
                public void run() {
                }
            });
            // Cancelling the handler stops the load on any certificate error. Because the posted
            // runnable is empty, no error text is shown for this case.
            handler.cancel();
        }
    }

    // Passes a newly touched link to the presenter, skipping repeated touches on the same one
    private boolean handleTouch(View v, MotionEvent event) {
        WebView.HitTestResult hitResult = ((WebView)v).getHitTestResult();
        // A touch away from a link gives a null extra and is ignored. Example: touching links A,
        // A, B, A forwards A, B, A, because only an immediate repeat matches lastExtra.
        if (hitResult.getExtra() != null) {
            if (!lastExtra.equals(hitResult.getExtra())) {
                presenter.handleUrl(hitResult.getExtra());
                lastExtra = hitResult.getExtra();
            }
        }
        // Returning false leaves the touch to the WebView, so scrolling and the page's own click
        // handling still happen.
        return false;
    }

    /**
     * Called from onViewCreated, after ButterKnife has bound webView in onCreateView. If the
     * layout has no WebView, no listener is set.
     */
    public final void setupWebViewTouch() {
        if (webView != null) {
            webView.setOnTouchListener((v, event) -> {
                return handleTouch(v, event);
            });
        }
    }

    /**
     * Selects the home tab first, then pops this fragment. The cast assumes the host activity is a
     * MainActivity.
     */
    private void navigateHome(View view) {
        ((MainActivity)this.requireActivity()).getBottomNavigationView().setSelectedItemId(R.id.nav_home);
        FragmentNavigator.popFragment(this.getActivity(), this.getId());
    }

    /**
     * Static access to rootView for the inner client. It returns null until onCreateView has
     * finished.
     */
    public static View getRootView(ChatFragment f) {
        return f.rootView;
    }

    public static InvoiceDownloadPresenter getPresenter(ChatFragment f) {
        return f.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built with this fragment as its ChatView, so it is tied to this
        // instance.
        presenter = new InvoiceDownloadPresenter(requireContext(), this);
        initScreenTracker();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed only here, not in onDestroyView. The field is nulled so the
        // guards in the other methods skip it afterwards.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (webView != null) {
            // The WebView's pause and resume follow the fragment's, so the page's extra processing
            // stops while the fragment is paused.
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Touch handling is installed here rather than in onCreateView, and it relies on the
        // webView already bound there.
        setupWebViewTouch();
    }

    /**
     * Builds the chat URL for logins other than CPFCNPJ. Each value is encrypted with a chat-type
     * CryptBO before any condition is checked, so skipped values are encrypted as well. Six
     * parameters are appended unconditionally: msisdn, customerclass, permission, token, profileid
     * and customerid. The rest are added only when their source has a value. The context must be a
     * MainActivity because it is cast to one.
     */
    public String buildChatUrl(Context context) {
        BaseModel baseModel = AccessControl.createWithoutCallback(context).loadCurrentToken();

        CryptBO cryptBo = new CryptBO(CryptBOType.TYPE_CHAT);

        MainActivity activity = (MainActivity) context;

        String msisdnTag = "msisdn";
        String cpfTag = "cpf";
        String userIdTag = "userid";
        String customerclass = "customerclass";
        String tokenTag = "token";
        String permission = "permission";
        String planoTag = "plano";
        String nomeTag = "nome";
        String profile = "planName";
        String profileID = "profileid";
        String chatPlanSubType = "plansubtype";
        String chatContractType = "contracttype";
        String customerId = "customerid";
        String tacAnatelAssunto = "tac_anatel_assunto";
        String tacAnatelSubassunto = "tac_anatel_subassunto";
        String tacAnatelComentario = "tac_anatel_comentario";

        String cpfValue = activity.getCustomerDTO().getSocialSecNo();

        String cpfValueChatEncrypted = cryptBo.encryptPkcs5(cpfValue, true);
        // Encrypts the document number a second time. This result is sent as userid next to cpf.
        String msisdnValueEncrypted = cryptBo.encryptPkcs5(activity.getCustomerDTO().getSocialSecNo(), true);
        // The msisdn parameter carries the number from the current token, written as decimal text.
        String msisdnBOValueEncrypted = cryptBo.encryptPkcs5(Long.toString(baseModel.getMsisdn()), true);
        String permissionValueEncrypted = cryptBo.encryptPkcs5("ALL", true);
        String customerclassValueEncrypted = cryptBo.encryptPkcs5("CONS", true);
        String profileValueEncrypted = cryptBo.encryptPkcs5(ProfileManager.INSTANCE.getNickname(), true);
        String planoValueEncrypted = cryptBo.encryptPkcs5(ProfileManager.INSTANCE.getAccountId(), true);
        // mapContractType reduces the segment code to PREP or POST before encryption.
        String contractTypeValueEncrypted = cryptBo.encryptPkcs5(mapContractType(ProfileManager.getSegmentCode()), true);
        String planSubTypeValueEncrypted = cryptBo.encryptPkcs5(ProfileManager.getProfileSubType(), true);

        String anatelAssunto = cryptBo.encryptPkcs5(AnatelTacData.getSubject(), true);
        String anatelSubassunto = cryptBo.encryptPkcs5(AnatelTacData.getSubSubject(), true);
        String anatelComentario = cryptBo.encryptPkcs5(AnatelTacData.getComment(), true);

        // The profile's default code is written as decimal text before encryption and is sent as
        // profileid.
        String profileCode = cryptBo.encryptPkcs5(Integer.toString(ProfileManager.INSTANCE.getDefaultCode()), true);

        // Stays null when the customer has no name. It is appended only under the same null check
        // further down.
        String nomeValueEncrypted = null;
        if(activity.getCustomerDTO().getName() != null) {
            nomeValueEncrypted = cryptBo.encryptPkcs5(activity.getCustomerDTO().getName(), true);
        }

        String customerIdEncrypted = cryptBo.encryptPkcs5(Long.toString(ProfileManager.getCustomerNumber()), true);

        // Example token input: msisdn 11987654321 gives "0" + "11987654321" + a 14-digit local
        // timestamp in yyyyMMddHHmmss, 26 characters in all, so the token changes every second.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String today = format.format(new Date());
        String tokenValueEncrypted = cryptBo.encryptPkcs5("0" + Long.toString(baseModel.getMsisdn()) + today, true);


        ConfigManager config = ConfigManager.getInstance(context);
        // The base address comes from the url property of the chat-online module in the
        // configuration. The parameters below are appended to it in the order written.
        String urlBase = config.getConfig2().getModuleByName("chat-online").getPropertiesMap().get("url");

        Uri.Builder builder = Uri.parse(urlBase).buildUpon()
                .appendQueryParameter(msisdnTag, msisdnBOValueEncrypted)
                .appendQueryParameter(customerclass, customerclassValueEncrypted)
                .appendQueryParameter(permission, permissionValueEncrypted)
                .appendQueryParameter(tokenTag, tokenValueEncrypted)
                .appendQueryParameter(profileID, profileCode)
                .appendQueryParameter(customerId, customerIdEncrypted);

        // cpf and userid are added together, and only when the document number is not empty.
        if(!activity.getCustomerDTO().getSocialSecNo().equals("")) {
            builder.appendQueryParameter(cpfTag, cpfValueChatEncrypted);
            builder.appendQueryParameter(userIdTag, msisdnValueEncrypted);

        }
        if(activity.getCustomerDTO().getName() != null){
            builder.appendQueryParameter(nomeTag, nomeValueEncrypted);
        }
        // An account id of "0" counts as having no plan, so plano is left out.
        if (!ProfileManager.INSTANCE.getAccountId().equals("0")) {
            builder.appendQueryParameter(planoTag, planoValueEncrypted);
        }
        if (!ProfileManager.INSTANCE.getNickname().equals("")) {
            builder.appendQueryParameter(profile, profileValueEncrypted);
        }

        // TextUtils.isEmpty treats a null segment code the same as an empty one here.
        if(!TextUtils.isEmpty(ProfileManager.getSegmentCode())) {
            builder.appendQueryParameter(chatContractType, contractTypeValueEncrypted);
        }

        if(!ProfileManager.getProfileSubType().equals("")) {
            builder.appendQueryParameter(chatPlanSubType, planSubTypeValueEncrypted);
        }

        // The three TAC fields are sent only while AnatelTacData is enabled, and each one only
        // when its text is non-empty.
        if(AnatelTacData.isEnabled()) {
            if(!AnatelTacData.getSubject().isEmpty()) {
                builder.appendQueryParameter(tacAnatelAssunto, anatelAssunto);
            }
            if(!AnatelTacData.getSubSubject().isEmpty()) {
                builder.appendQueryParameter(tacAnatelSubassunto, anatelSubassunto);
            }
            if(!AnatelTacData.getComment().isEmpty()) {
                builder.appendQueryParameter(tacAnatelComentario, anatelComentario);
            }
        }

        String url = builder.build().toString();

        // Only the base address is logged, never the finished URL with its encrypted values.
        Timber.tag("Url").d(urlBase);

        return url;
    }

    /**
     * Builds the chat URL for CPFCNPJ logins and follows buildChatUrl step for step except for the
     * identity parameters. Here msisdn carries the encrypted customer source. The stored login
     * value goes out as cpf or cnpj, with the encrypted social security number as userid. Its
     * throws clause hands any failure to the catch in loadChatUrl.
     */
    public String buildChatUrlForCpf(Context context) throws Exception {
        BaseModel baseModel = AccessControl.createWithoutCallback(context).loadCurrentToken();

        CryptBO cryptBo = new CryptBO(CryptBOType.TYPE_CHAT);

        MainActivity activity = (MainActivity) context;

        String msisdnTag = "msisdn";
        String cpfTag = "cpf";
        String cnpjTag = "cnpj";
        String userIdTag = "userid";
        String customerclass = "customerclass";
        String tokenTag = "token";
        String permission = "permission";
        String planoTag = "plano";
        String nomeTag = "nome";
        String profile = "planName";
        String profileID = "profileid";
        String chatPlanSubType = "plansubtype";
        String chatContractType = "contracttype";
        String customerId = "customerid";
        String tacAnatelAssunto = "tac_anatel_assunto";
        String tacAnatelSubassunto = "tac_anatel_subassunto";
        String tacAnatelComentario = "tac_anatel_comentario";

        String cpfValue = activity.getCustomerDTO().getSocialSecNo();

        String cpfValueChatEncrypted = cryptBo.encryptPkcs5(cpfValue, true);
        // Unlike buildChatUrl, the value sent as msisdn here is the profile's customer source
        // rather than the token msisdn.
        String msisdnValueEncrypted = cryptBo.encryptPkcs5(ProfileManager.INSTANCE.getCustomerSource(), true);
        String permissionValueEncrypted = cryptBo.encryptPkcs5("ALL", true);
        String customerclassValueEncrypted = cryptBo.encryptPkcs5("CONS", true);
        String profileValueEncrypted = cryptBo.encryptPkcs5(ProfileManager.INSTANCE.getNickname(), true);
        String planoValueEncrypted = cryptBo.encryptPkcs5(ProfileManager.INSTANCE.getAccountId(), true);
        String contractTypeValueEncrypted = cryptBo.encryptPkcs5(mapContractType(ProfileManager.getSegmentCode()), true);
        String planSubTypeValueEncrypted = cryptBo.encryptPkcs5(ProfileManager.getProfileSubType(), true);

        String anatelAssunto = cryptBo.encryptPkcs5(AnatelTacData.getSubject(), true);
        String anatelSubassunto = cryptBo.encryptPkcs5(AnatelTacData.getSubSubject(), true);
        String anatelComentario = cryptBo.encryptPkcs5(AnatelTacData.getComment(), true);

        String profileCode = cryptBo.encryptPkcs5(Integer.toString(ProfileManager.INSTANCE.getDefaultCode()), true);

        String nomeValueEncrypted = null;
        if(activity.getCustomerDTO().getName() != null) {
            nomeValueEncrypted = cryptBo.encryptPkcs5(activity.getCustomerDTO().getName(), true);
        }

        String customerIdEncrypted = cryptBo.encryptPkcs5(Long.toString(ProfileManager.getCustomerNumber()), true);

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String today = format.format(new Date());
        String tokenValueEncrypted = cryptBo.encryptPkcs5("0" + Long.toString(baseModel.getMsisdn()) + today, true);


        ConfigManager config = ConfigManager.getInstance(context);
        String urlBase = config.getConfig2().getModuleByName("chat-online").getPropertiesMap().get("url");

        Uri.Builder builder = Uri.parse(urlBase).buildUpon()
                .appendQueryParameter(msisdnTag, msisdnValueEncrypted)
                .appendQueryParameter(customerclass, customerclassValueEncrypted)
                .appendQueryParameter(permission, permissionValueEncrypted)
                .appendQueryParameter(tokenTag, tokenValueEncrypted)
                .appendQueryParameter(profileID, profileCode)
                .appendQueryParameter(customerId, customerIdEncrypted);

        // Needs both a non-empty document number and a CPFCNPJ login type. Without either, none of
        // cpf, cnpj or userid is sent.
        if (!activity.getCustomerDTO().getSocialSecNo().equals("")) {
            if(LoginPreferences.getLoginType(getContext()).equals(UserType.CPFCNPJ)) {
                String cnpjValue = LoginPreferences.getLogin(getContext());
                String cnpjValueChatEncrypted = cryptBo.encryptPkcs5(cnpjValue, true);

                // Documents longer than a CPF are sent as CNPJ
                if(cnpjValue.length() > 11) {
                    // Example: a 14-character login goes out as cnpj and an 11-character one as
                    // cpf. Both are paired with the same encrypted userid.
                    builder.appendQueryParameter(cnpjTag, cnpjValueChatEncrypted).appendQueryParameter(userIdTag, cpfValueChatEncrypted);
                }
                else {
                    builder.appendQueryParameter(cpfTag, cnpjValueChatEncrypted).appendQueryParameter(userIdTag, cpfValueChatEncrypted);
                }
            }
        }

        if(activity.getCustomerDTO().getName() != null){
            builder.appendQueryParameter(nomeTag, nomeValueEncrypted);
        }
        // From here on, the optional parameters follow the same rules as in buildChatUrl.
        if(!ProfileManager.INSTANCE.getAccountId().equals("0")) {
            builder.appendQueryParameter(planoTag, planoValueEncrypted);
        }
        if(!ProfileManager.INSTANCE.getNickname().equals("")) {
            builder.appendQueryParameter(profile, profileValueEncrypted);
        }
        if(!ProfileManager.getSegmentCode().equals("")) {
            builder.appendQueryParameter(chatContractType, contractTypeValueEncrypted);
        }
        if(!ProfileManager.getProfileSubType().equals("")) {
            builder.appendQueryParameter(chatPlanSubType, planSubTypeValueEncrypted);
        }
        if(AnatelTacData.isEnabled()) {
            if(!AnatelTacData.getSubject().isEmpty()) {
                builder.appendQueryParameter(tacAnatelAssunto, anatelAssunto);
            }
            if(!AnatelTacData.getSubSubject().isEmpty()) {
                builder.appendQueryParameter(tacAnatelSubassunto, anatelSubassunto);
            }
            if(!AnatelTacData.getComment().isEmpty()) {
                builder.appendQueryParameter(tacAnatelComentario, anatelComentario);
            }
        }

        String url = builder.build().toString();

        Timber.tag("Url").d(urlBase);

        return url;
    }

    /**
     * Only the exact code "PRE" maps to "PREP". Null, empty and every other code map to "POST".
     */
    public final String mapContractType(String contractType) {
        return (contractType != null) && (contractType.equals("PRE")) ? "PREP" : "POST";
    }

    @Override
    public void onWebLink(String url) {
        // The link is passed to ChatLinkFragment under the url argument, and the fragment is added
        // to the fragments container with the tag ChatLinkFragment.
        Bundle extras = new Bundle();
        extras.putString("url", url);

        Fragment fragment = new ChatLinkFragment();
        fragment.setArguments(extras);

        FragmentNavigator.addFragment(getActivity(),
                "ChatLinkFragment",
                fragment,
                R.id.fragments);
    }

    @Override
    public void onInvoiceLink(String url) {

        // The presenter extracts the invoice number from the link. The download is then requested
        // for the logged-in msisdn from ProfileManager, not the token msisdn used to build the
        // chat URL.
        String invoiceNumber = presenter.getInvoiceNumberFromUrl(url);

        long msisdn = ProfileManager.getLoggedMsisdn();
        presenter.requestInvoiceDownload(msisdn, invoiceNumber, url);
    }

    @Override
    public void onDeepLink(String url) {
        // The handler gets http as the scheme together with the full URL, and the pending link is
        // handled straight away.
        String scheme = "http";

        DeepLinkHandler dlHandler = new DeepLinkHandler(this.getContext(), url, scheme);
        dlHandler.handlePendingDeepLink();
    }

    @Override
    public void onInvoiceSaved(File file) {
        // Nothing happens if the file is gone. The authority must match the FileProvider declared
        // for package name + ".com.accenture.valrobex.util.GenericFileProvider".
        if (file.exists()) {
            Context context = requireContext();
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".com.accenture.valrobex.util.GenericFileProvider", file);

            // The MIME type comes from the content resolver for the provider URI. The read grant
            // lets the receiving app open a file that is shared only through the FileProvider.
            context.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, context.getContentResolver().getType(uri))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }
    }

    @Override
    public void onExternalLink(String url) {
        // Hands the URL to whichever app handles ACTION_VIEW for it, outside this WebView.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void onError() {

        // Skipped when the fragment is no longer attached, since both the dialog builder and the
        // fragment transaction need the activity.
        if (getActivity() != null) {
            AppDialog2.Builder builder = new AppDialog2.Builder(
                    R.string.error,
                    R.string.invoice_detail_message_popup_download_error
            );

            // Only the close button is shown, because confirm is hidden. The dialog is shown with
            // the tag dialogError.
            builder.setActivity(getActivity())
                    .setIconResid(R.drawable.icn_feedback_erro)
                    .hideConfirm()
                    .cancelLabel(R.string.close_button)
                    .setCancelListener(builder::enableAndShow)
                    .build()
                    .show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogError");
        }
    }

    /**
     * Picks the builder by login type. Any exception is reported to CrashReporter, and the error
     * views are shown and the spinner hidden instead of loading a page.
     */
    public void loadChatUrl(Context context) {

        String chatUrl = null;

        try {
            // The login type is read through getContext(), while the context argument is the one
            // the builders cast to MainActivity. A context of any other type throws and ends in
            // the catch below.
            if (LoginPreferences.getLoginType(this.getContext()).equals(UserType.CPFCNPJ))
                chatUrl = buildChatUrlForCpf(context);
            else
                chatUrl = buildChatUrl(context);
        }
        catch (Exception ex) {
            CrashReporter.recordException(ex);
            if ((webView != null) && (mens_error != null) && (mens_error_ != null)) {
                webView.setVisibility(View.GONE);
                mens_error.setVisibility(View.VISIBLE);
                mens_error_.setVisibility(View.VISIBLE);
            }
            if (loadingWebView != null) {
                loadingWebView.setVisibility(View.GONE);
            }
            // Returns without loading, so the spinner stays hidden and no page callbacks follow.
            return;
        }

        if (webView != null) {
            webView.loadUrl(chatUrl);

            // The spinner becomes visible only after loadUrl is called and stays up until
            // onPageFinished.
            loadingWebView.setVisibility(View.VISIBLE);
        }
    }

    public void initScreenTracker() {
        // Reports a tap with the chat screen name. It runs from onCreate, so once for each
        // fragment creation.
        this.screenTracker = new ScreenTracker(this.requireContext());
        this.screenTracker.trackButtonTap(this.getString(R.string.screen_name_chat));
    }
}
