package app.permission2;

import java.util.InputMismatchException;

public class DocumentValidator {
    /**
     * The value must not be null. After stripping the mask, exactly 14 characters are required,
     * and strings of one repeated digit are rejected before the checksum.
     */
    public static boolean isValidCnpj(String str) {
        str = stripDocumentMask(str);
        if (str.equals("00000000000000") || str.equals("11111111111111") || str.equals("22222222222222") || str.equals("33333333333333") || str.equals("44444444444444") || str.equals("55555555555555") || str.equals("66666666666666") || str.equals("77777777777777") || str.equals("88888888888888") || str.equals("99999999999999") || str.length() != 14) {
            return false;
        }
        char dig13, dig14;
        int sm, i, r, num, peso;
        try {
// Calculo do 1o. Digito Verificador
            sm = 0;
            peso = 2;
            // Weights run over the first 12 characters from right to left: 2 through 9, then again
            // 2 through 5.
            for (i = 11; i >= 0; i--) {
// converte o i-esimo caractere do CNPJ em um numero:
// por exemplo, transforma o caractere '0' no inteiro 0
// (48 eh a posicao de '0' na tabela ASCII)
                num = str.charAt(i) - '0';
                sm = sm + (num * peso);
                peso = peso + 1;
                if (peso == 10) peso = 2;
            }
            r = sm % 11;
            // A remainder of 0 or 1 gives digit '0'; otherwise the digit is 11 - r. For example, a
            // sum of 102 leaves 3, giving '8'.
            if ((r == 0) || (r == 1)) dig13 = '0';
            else dig13 = (char) ((11 - r) + '0');
// Calculo do 2o. Digito Verificador
            sm = 0;
            peso = 2;
            // The second check covers 13 characters, including the first verifier digit, with the
            // same cycling weights.
            for (i = 12; i >= 0; i--) {
                num = str.charAt(i) - '0';
                sm = sm + (num * peso);
                peso = peso + 1;
                if (peso == 10) peso = 2;
            }
            r = sm % 11;
            if ((r == 0) || (r == 1)) {
                dig14 = '0';
            } else dig14 = (char) ((11 - r) + '0');
// Verifica se os digitos calculados conferem com os digitos informados.
            return (dig13 == str.charAt(12)) && (dig14 == str.charAt(13));
        } catch (InputMismatchException erro) {
            return false;
        }
    }

    /**
     * After stripping, exactly 11 characters are required, and strings of one repeated digit are
     * rejected.
     */
    public static boolean isValidCpf(String str) {
        str = stripDocumentMask(str);
        if (str.equals("00000000000") || str.equals("11111111111") || str.equals("22222222222") || str.equals("33333333333") || str.equals("44444444444") || str.equals("55555555555") || str.equals("66666666666") || str.equals("77777777777") || str.equals("88888888888") || str.equals("99999999999") || str.length() != 11) {
            return false;
        }
        char dig10, dig11;
        int sm, i, r, num, peso;
        try {
// Calculo do 1o. Digito Verificador
            sm = 0;
            // Weights descend from 10 to 2 across the first nine digits.
            peso = 10;
            for (i = 0; i < 9; i++) {
// converte o i-esimo caractere do CPF em um numero:
// por exemplo, transforma o caractere '0' no inteiro 0
// (48 eh a posicao de '0' na tabela ASCII)
                num = str.charAt(i) - '0';
                sm = sm + (num * peso);
                peso = peso - 1;
            }
            // Results of 10 or 11 map to '0'. For example, a sum of 295 leaves 9, so r is 2 and
            // the digit is '2'.
            r = 11 - (sm % 11);
            if ((r == 10) || (r == 11)) dig10 = '0';
            else dig10 = (char) (r + '0');
// Calculo do 2o. Digito Verificador
            sm = 0;
            // Weights descend from 11 to 2 across ten characters, including the first verifier
            // digit.
            peso = 11;
            for (i = 0; i < 10; i++) {
                num = str.charAt(i) - '0';
                sm = sm + (num * peso);
                peso = peso - 1;
            }
            r = 11 - (sm % 11);
            if ((r == 10) || (r == 11)) {
                dig11 = '0';
            } else dig11 = (char) (r + '0');
// Verifica se os digitos calculados conferem com os digitos informados.
            return (dig10 == str.charAt(9)) && (dig11 == str.charAt(10));
        } catch (InputMismatchException erro) {
            return false;
        }
    }

    /**
     * The two lengths differ, so at most one of the two checks can succeed for a given string.
     */
    public static boolean isValidDocument(String documentValue) {
        return isValidCpf(documentValue) || isValidCnpj(documentValue);
    }

    /**
     * Only ".", "-" and "/" are removed. Spaces or other separators remain and make the length
     * checks fail.
     */
    public static String stripDocumentMask(String value) {

        if(value.contains(".")) {
            value = value.replace(".", "");
        }

        if(value.contains("-")) {
            value = value.replace("-", "");
        }

        if(value.contains("/")) {
            value = value.replace("/", "");
        }

        return value;
    }
}
