package app.ui.base3;

import android.content.Context;

import com.accenture.meutim.model.customer.CustomerInfo;
import com.valrobex.core.exception.ProfileNotFoundException;
import com.valrobex.core.manager.ProfileManager;

import app.balance.CustomerInfoDao;
import app.balance.CustomerProductsRepository;
import app.balancehistory.AccessControl;
import app.identity.UserType;
import app.session.CustomerSession;
import app.ui.helpers.CrashReporter;
import data.prefs.LoginPreferences;
import timber.log.Timber;

/**
 * Classe usada para capturar dados do cliente.
 */
public abstract class CustomerDataProvider {

    //Contexto
    public Context context;

    /**
     * Construtor padrão.
     *
     * @param context contexto onde a classe está sendo usada.
     */
    public CustomerDataProvider(Context context) {
        // May be null when the no-argument constructor is used, so context-based methods then
        // fail.
        this.context = context;
    }

    /**
     * Método utilizado para capturar o msisdn do cliente logado.
     *
     * @return Long do msisdn do cliente logado.
     */
    public Long getLoggedMsisdn() {

        // Returns 0 when the lookup throws.
        Long msisdn = 0L;
        try {
            AccessControl accessControl = AccessControl.createWithoutCallback(context);
            msisdn = accessControl.getCurrentMsisdn();
        } catch (Exception ex) {
            CrashReporter.recordException(ex);
        }

        return msisdn;
    }

    /**
     * Método que captura as informações do cliente a partir do documentNumber.
     *
     * @return Classe CustomerInfo com todas as informações do cliente.
     * @throws Exception Erro ao tentar fazer a requisição para o banco de dados.
     */
    public CustomerInfo getCustomerInfo() throws Exception {
        // Long.valueOf throws on a null or non-numeric phone, and that exception reaches the
        // caller.
        return new CustomerInfoDao(context).findCustomerInfo(Long.valueOf(getDocumentNumber()));
    }

    /**
     * Método que captura uma string com as informações do cliente com base na busca
     * de um objeto persistido na base.
     *
     * @return String com os dados do cliente.
     */
    public String getCustomerData() {
        String customerData = "";
        try {
            // Any failure, including a missing record, leaves the empty string.
            customerData = new CustomerProductsRepository(context).findByMsisdn(Long.valueOf(getDocumentNumber())).buildAccessToken();
        } catch (Exception e) {
            Timber.e(e);
        }
        return customerData;
    }

    /**
     * Simplesmente captura o número do documento do cliente logado.
     *
     * @return String com o número do documento do cliente.
     */
    public String getDocumentNumber() {
        // The "document number" here is always the session phone.
        return CustomerSession.getPhone();
    }

    /**
     * Método que captura o documentNumber do cliente logado.
     *
     * @return String com o documentNumber do cliente logado.
     * @throws Exception Quando o login é por CPF/CNPJ e o perfil do cliente não está disponível.
     */
    public String getDocumentOrProfileNumber() throws Exception{

        // Only CPF/CNPJ logins use the profile's customer source, and the rest use the phone. A
        // ProfileNotFoundException is thrown when the customer is invalid or the source is null.
        if (UserType.CPFCNPJ.equals(LoginPreferences.getLoginType(context))) {
            // return document number;
            final ProfileManager profileManager = ProfileManager.INSTANCE;
            if (profileManager.hasValidCustomer() && profileManager.getCustomerSource() != null) {
                return profileManager.getCustomerSource();
            } else {
                throw new ProfileNotFoundException();
            }
        } else {
            //return phone number
            return getDocumentNumber();
        }
    }

    /**
     * Método que faz uma verificação para saber se o cliente está logado
     * via cpf e cnpj.
     *
     * @return Boolean indicando se usuário logou por cpf ou cnpj.
     */
    public Boolean isCpfCnpj() {
        // The constant is on the left, so a null login type gives false instead of throwing.
        return UserType.CPFCNPJ.equals(LoginPreferences.getLoginType(context));
    }

    /** The subclasses' names: the session phone, the Context header value, and the path id. */
    public String getMsisdn() {
        return getDocumentNumber();
    }

    public String getJwt() {
        return getCustomerData();
    }

    public String getMsisdnOrInstalationNumber() throws Exception {
        return getDocumentOrProfileNumber();
    }

    /**
     * Construtor sem contexto.
     */
    public CustomerDataProvider() {}
}
