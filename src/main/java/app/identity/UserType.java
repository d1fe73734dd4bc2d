/*
 * Pairs each user type with a short code. fromValue matches codes case-sensitively and returns
 * null when none match.
 */
package app.identity;

public enum UserType {

    MSISDN("USER"),
    CPFCNPJ("NUSR");

    public String value;

    UserType(String value) {
        this.value = value;
    }

    public static UserType fromValue(String value) {
        for (UserType user : UserType.values()) {
            if (user.value.equals(value)) {
                return user;
            }
        }
        return null;
    }
}
