// Stand-in for the card wallet SDK's PaymentService (another maker's payment service; not in the tree, and a payment
// service is not rebuilt here): the wallet's session with the payment server. It keeps the cards added in this run in
// memory, per customer, and refuses every payment (402, unpaid).
package br.com.m4u.fulldigital.wallet.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import br.com.m4u.fulldigital.wallet.dto.model.PaymentInfo;
import br.com.m4u.fulldigital.wallet.dto.model.PaymentResult;
import br.com.m4u.fulldigital.wallet.dto.request.CardRequest;
import br.com.m4u.fulldigital.wallet.dto.request.PaymentRequest;
import br.com.m4u.fulldigital.wallet.dto.request.SubscriptionRequest;
import br.com.m4u.fulldigital.wallet.model.Card;
import br.com.m4u.fulldigital.wallet.model.CardList;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

public class PaymentService {
    private static final Map<String, List<Card>> CARDS = new ConcurrentHashMap<>();

    private final boolean sandbox;
    private final String key;

    public PaymentService(boolean sandbox, String key) {
        this.sandbox = sandbox;
        this.key = key;
    }

    /** The customer's key: its document and MSISDN, in either order (the wallet's screens pass them both ways). */
    private static String key(String a, String b) {
        return a.compareTo(b) <= 0 ? a + "/" + b : b + "/" + a;
    }

    private static <T> Response<T> error(int code, String message) {
        return Response.error(code, ResponseBody.create(MediaType.parse("application/json"), "{\"message\":\"" + message + "\"}"));
    }

    /** The cards of that customer; 404 when there are none. */
    public Observable<Response<CardList>> loadCards(String documentNumber, String msisdn) {
        return Observable.fromCallable(() -> {
            List<Card> cards = CARDS.get(key(documentNumber, msisdn));
            if (cards == null || cards.isEmpty()) {
                return PaymentService.<CardList>error(404, "no cards");
            }
            CardList list = new CardList();
            list.setCards(cards.toArray(new Card[0]));
            return Response.success(list);
        });
    }

    public Observable<Response<CardList>> fetchCards(String documentNumber, String msisdn) {
        return loadCards(documentNumber, msisdn);
    }

    public Observable<Response<Object>> fetchCardsFiltered(String documentNumber, String msisdn, String cardNumber) {
        return Observable.fromCallable(() -> {
            List<Card> cards = CARDS.get(key(documentNumber, msisdn));
            if (cards != null) {
                for (Card card : cards) {
                    if (cardNumber.equals(card.getNumber())) {
                        return Response.<Object>success(card);
                    }
                }
            }
            return PaymentService.<Object>error(404, "no such card");
        });
    }

    /** Drops that customer's card with that number; 404 when there is none. */
    public Observable<Response<Object>> deleteCard(String documentNumber, String msisdn, String cardNumber) {
        return Observable.fromCallable(() -> {
            List<Card> cards = CARDS.get(key(documentNumber, msisdn));
            if (cards != null && cards.removeIf(card -> cardNumber.equals(card.getNumber()))) {
                return Response.<Object>success(cardNumber);
            }
            return PaymentService.<Object>error(404, "no such card");
        });
    }

    /** Keeps the card (its masked number) for that customer. */
    public Observable<Response<Object>> createCard(String msisdn, String documentNumber, CardRequest request) {
        return Observable.fromCallable(() -> {
            String number = request.creditCard == null ? null
                    : request.creditCard.cardNumber != null ? request.creditCard.cardNumber : request.creditCard.token;
            if (number == null || number.length() < 4) {
                return PaymentService.<Object>error(422, "invalid card");
            }
            String masked = "**** **** **** " + number.substring(number.length() - 4);
            CARDS.computeIfAbsent(key(documentNumber, msisdn), k -> new ArrayList<>()).add(new Card(masked, null, null));
            return Response.<Object>success(masked);
        });
    }

    public Observable<Response<Object>> createPayment(String msisdn, String documentNumber, PaymentRequest request) {
        return Observable.fromCallable(() -> PaymentService.<Object>error(402, "unpaid"));
    }

    public Observable<Response<PaymentResult>> authorize(String msisdn, PaymentInfo paymentInfo) {
        return Observable.fromCallable(() -> PaymentService.<PaymentResult>error(402, "unpaid"));
    }

    public Observable<Response<PaymentResult>> createSubscription(String externalId, SubscriptionRequest request) {
        return Observable.fromCallable(() -> PaymentService.<PaymentResult>error(402, "unpaid"));
    }
}
