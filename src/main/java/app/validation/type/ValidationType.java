/*
 * Lists eight kinds of input to validate, each tied to a fixed integer code from 0 through 7 in
 * declaration order.
 */
package app.validation.type;

public enum ValidationType {
    Cpf(0),
    ExpirationDate(1),
    CardNumber(2),
    PhoneNumber(3),
    Cep(4),
    Cnpj(5),
    Bornday(6),
    CpfCnpj(7);

    public final int code;

    ValidationType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
