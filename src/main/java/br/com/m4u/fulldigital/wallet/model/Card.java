package br.com.m4u.fulldigital.wallet.model;

/**
 * A card of the wallet: as the card list returns it (masked number, brand, token, whether it is the active
 * card), or as the card form reads it (CardDataReader: number, holder name and expiry date).
 */
public class Card {
    private String number;
    private String name;
    private String date;
    private String brand;
    private String token;
    private boolean active;

    public Card() {
    }

    public Card(String number, String name, String date) {
        this.number = number;
        this.name = name;
        this.date = date;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getBrand() {
        return brand;
    }

    public String getToken() {
        return token;
    }

    public boolean isActive() {
        return active;
    }

    /** The expiry month of a "MM/YY" date. */
    public String getExpirationMonth() {
        return date == null || date.length() < 2 ? null : date.substring(0, 2);
    }

    /** The expiry year of a "MM/YY" date, as four digits. */
    public String getExpirationYear() {
        return date == null || date.length() < 5 ? null : "20" + date.substring(date.length() - 2);
    }
}
