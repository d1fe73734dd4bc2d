package app.support;

import app.identity.UserType;

/**
 * What the login form hands to AccessControl: the login (a line number, or a CPF/CNPJ) as typed
 * with its mask, the password and the login's type.
 */
public class LoginCredentials {

    private final String login;
    private final String password;
    private final UserType type;

    public LoginCredentials(String login, String password, UserType type) {
        this.login = login;
        this.password = password;
        this.type = type;
    }

    /** The login's digits, without the mask's characters. */
    public String getLogin() {
        return login == null ? "" : login.replaceAll("\\D", "");
    }

    public long getLoginNumber() {
        String digits = getLogin();
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    public String getPassword() {
        return password;
    }

    /** The type's code as the sign-in form sends it ("USER" for a line, "NUSR" for a CPF/CNPJ). */
    public String getType() {
        return (type == null ? UserType.MSISDN : type).value;
    }
}
