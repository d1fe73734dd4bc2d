/*
 * Builds and edits the ordered list of integer card ids shown on the home screen. The constructor
 * calls loadCards, which clears the list and, given profile flags and a token with a non-zero
 * msisdn, adds cards 0 and 1, then one profile group picked by addCardsForUser, then card 3 when
 * express activation applies. Insert and remove methods then adjust single ids relative to others,
 * and reorderCards moves a fixed head to the front. Remote config modules, stored preferences and
 * the profile decide which ids appear, and the clear methods drop cached usage data.
 */
package app.card.model;

import android.content.Context;
import android.text.TextUtils;

import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.valrobex.core.manager.ProfileManager;

import app.balancehistory.AccessControl;
import app.balancehistory.ConfigManager;
import app.balancehistory.VoiceUsageManager;
import app.usage.cache.PackagesCache;
import usage.bucket.repository.UsageBucketRepositoryImpl;
import app.contract.ItemState;
import app.contract.ProfileStore;
import app.home.bottomnav.BottomMenuHelper;
import app.home.migration.MigrationOfferCardHolder;
import app.identity.UserType;
import app.valrobex.ui.SnackbarQueue;
import app.ui.helpers.CrashReporter;
import app.util.PrefsHelper;

import data.prefs.LoginPreferences;
import data.prefs.UserPreferences;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import timber.log.Timber;
import org.joda.time.LocalDateTime;

/**
 * Manipula lista de cards dentro da Home
 * A Home não é responsavel pela lista de cards
 * Deixamos este trabalho para essa classe
 */
public class HomeCardManager {

    /**
     * Card ids in display order; loadCards and reorderCards refill this same list object rather
     * than replacing it.
     */
    public List<Integer> cards;
    public Context context;
    /**
     * Source of the flags that pick a card group and of the isEnabled feature checks such as
     * last-invoice.
     */
    public ProfileStore appManager;
    public SnackbarQueue session = SnackbarQueue.getInstance();

    /**
     * The list is filled here, so getCards returns loaded ids right after construction.
     */
    public HomeCardManager(Context context, ProfileStore appManager) {
        this.context = context;
        this.appManager = appManager;
        this.cards = new ArrayList<>();
        loadCards();
    }

    /**
     * Cards 0 and 1 always open a loaded list, and reorderCards also puts them first.
     */
    public final void addDefaultCards(){
        cards.add(0);
        cards.add(1);
    }

    public final void addCardsForUser(ItemState flags) {
        // Checks run in this order and the first match wins. A CPF/CNPJ login ignores the flags,
        // and read-only beats required, enabled, visible and selected. With no match only the log
        // line runs and no group is added.
        if (LoginPreferences.getLoginType(context).equals(UserType.CPFCNPJ)) {
            addCpfCards();
        } else if (flags.isReadOnly()) {
            addCardsGroupFive();
        } else if (flags.isRequired()) {
            addCardsGroupOne();
        } else if (flags.isEnabled()) {
            addCardsGroupTwo();
        } else if (flags.isVisible()) {
            addCardsGroupThree();
        } else if (flags.isSelected()) {
            addCardsGroupFour();
        } else {
            Timber.tag("Home App").e("Error while setting home cards");
        }

    }


    /**
     * Carrega lista de cards exibidos na home
     * TODO construir alguma validacao
     */
    public final synchronized void loadCards() {
        try {
            // Clearing first keeps repeated calls from stacking duplicate ids.
            cards.clear();
            AccessToken token = AccessControl.createWithoutCallback(context).loadCurrentToken();

            // Without flags, or with an invalid token, the list stays empty. The steps run in
            // order, so card 3 always comes after the group cards.
            if (appManager.getFlags() != null && isTokenValid(token)) {
                addDefaultCards();
                addCardsForUser(appManager.getFlags());
                addExpressActivationCard();
            } else {
                Timber.tag("Home App").e("Error when creating card list");
            }

        } catch (Exception ex) {
            // An exception stops the build where it happened, and the ids added before it stay in
            // the list.
            Timber.e(ex);
        }
    }

    public final void addExpressActivationCard() {
        if (isExpressActivationActive()) {
            this.cards.add(3);
        }
    }

    public final boolean isExpressActivationActive() {
        Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName("express-activation-webview");
        // The && chain short-circuits: a null or inactive module returns false before its profile
        // list is read. After that the segment code must be listed and the migration eligibility
        // check must pass.
        return isModuleActive(module) && module.getProfilesList().contains(ProfileManager.getSegmentCode()) && MigrationOfferCardHolder.Companion.isEligible(context, module);
    }

    public boolean isBetaCardVisible() {
        // The card shows only while isBetaChallengeActive holds and this stored boolean is false.
        boolean isBetaCompleted = PrefsHelper.getPrefixedBoolean(context, "TB");
        return isBetaChallengeActive() && !isBetaCompleted;
    }


    public boolean shouldShowCommunication(Module module) {
        // Order matters. isModuleActive runs first, so the later checks, which read the module's
        // properties, never see a null module. hasCommunicationProperties, which writes a
        // preference, runs only when every earlier check passed.
        return isModuleActive(module) && isQuantityBelowLimit(module)
                && isPresentationIntervalElapsed(module) && hasCommunicationProperties(module);
    }

    public final boolean hasCommunicationProperties(Module module) {
        String rulesUpdateDate = module.getPropertiesMap().get("rules-update-date");
        String quantityPresentation = module.getPropertiesMap().get("quantity-presentation");
        String intervalDays = module.getPropertiesMap().get("interval-days");
        String titleAlertCard = module.getPropertiesMap().get("title-alert-card");
        String descriptionAlertCard = module.getPropertiesMap().get("description-alert-card");

        // This write happens before the emptiness checks below, so the count is stored even when
        // another property is empty and false is returned. Long.decode also accepts hex, so "0x0A"
        // stores 10.
        PrefsHelper.putLong2(context, "KEY_QUANTITY_PRESENTATION_COMMUNICATION_FIX", Long.decode(quantityPresentation));

        return !TextUtils.isEmpty(rulesUpdateDate) && !TextUtils.isEmpty(quantityPresentation)
                && !TextUtils.isEmpty(intervalDays) && !TextUtils.isEmpty(titleAlertCard)
                && !TextUtils.isEmpty(descriptionAlertCard);
    }

    public final boolean isPresentationIntervalElapsed(Module module) {
        String lastPresentationDate = PrefsHelper.getString2(context, "KEY_LAST_PRESENTATION_COMMUNICATION_DATE");
        long quantityPresentation = PrefsHelper.getLong2(context, "KEY_QUANTITY_PRESENTATION_COMMUNICATION");
        String intervalDays = module.getPropertiesMap().get("interval-days");

        // True when no date was stored, when the stored count is zero, or when the date plus
        // interval-days lies in the past. With interval-days 7, a date eight days old gives true
        // and one five days old gives false. The date must be in a form LocalDateTime.parse
        // accepts. This reads the count key without the _FIX suffix, not the key that
        // hasCommunicationProperties writes.
        return TextUtils.isEmpty(lastPresentationDate) || quantityPresentation == 0 || (
                !TextUtils.isEmpty(intervalDays) &&
                        LocalDateTime.parse(lastPresentationDate)
                                .plusDays(Integer.valueOf(intervalDays))
                                .isBefore(LocalDateTime.now())
        );
    }

    public final boolean isModuleActive(Module module) {
        return module != null && module.isActive();
    }

    public final boolean isQuantityBelowLimit(Module module) {
        String quantityPresentation = module.getPropertiesMap().get("quantity-presentation");
        long quantityPresentationLimits = PrefsHelper.getLong2(context, "KEY_QUANTITY_PRESENTATION_COMMUNICATION");
        // The stored count must be below the limit from config: limit "3" with count 2 gives true,
        // count 3 gives false, and an empty limit gives false.
        return !TextUtils.isEmpty(quantityPresentation) && quantityPresentationLimits < Long.valueOf(quantityPresentation);
    }

    public void addCardAt(int index, Integer card) {
        // Duplicates are skipped, and index must lie between 0 and the list size, as List.add
        // requires.
        if (!cards.contains(card)) {
            cards.add(index, card);
        }
    }

    /**
     * Remove o card 15, se mapeado
     */
    public synchronized void removeCard15() {
        if (cards.contains(15)) {
            // Removing by indexOf calls remove(int) with a position; remove(15) on its own would
            // also take 15 as a position, not a value. Only the first occurrence is removed.
            cards.remove(cards.indexOf(15));
        }
    }

    /**
     * Insere o card 14 antes do card 15 ou, na falta dele, antes do card 7
     */
    public synchronized void insertCard14() {
        // Nothing is added when 14 is already there, or when neither 15 nor 7 is. Otherwise 14
        // takes the anchor's position and pushes the anchor one step right.
        if (!cards.contains(14)) {

            if (cards.contains(15)) {
                cards.add(cards.indexOf(15), 14);
            } else if (cards.contains(7)) {
                cards.add(cards.indexOf(7), 14);
            }
        }
    }

    /**
     * Remove o card 14, se mapeado
     */
    public synchronized void removeCard14() {
        if (cards.contains(14)) {
            cards.remove(cards.indexOf(14));
        }
    }

    /**
     * Remove o card 19, se mapeado
     */
    public synchronized void removeCard19() {
        if (cards.contains(19)) {
            cards.remove(cards.indexOf(19));
        }
    }

    public synchronized void insertCard9() {
        if (cards.contains(7) && !cards.contains(9)) {
            cards.add(cards.indexOf(7) + 1, 9);
        }
    }

    public void addCard21() {
        if (!cards.contains(21)) {
            if (!ProfileManager.INSTANCE.isSpecialCustomer()) {
                // indexOf returns -1 for a missing anchor, so -1 + 1 puts 21 at position 0: a list
                // without 10 gets 21 at the front. Special customers anchor on 9 instead of 10.
                cards.add(cards.indexOf(10) + 1, 21);
            } else {
                cards.add(cards.indexOf(9) + 1, 21);
            }
        }
    }

    public void addCard19() {
        if (!cards.contains(19)) {
            // Same -1 + 1 rule: without card 1, card 19 goes to the front.
            cards.add(cards.indexOf(1) + 1, 19);
        }
    }

    public void addCard22() {
        // Without 21, card 22 goes to position 0; calling addCard21 first keeps 22 right after 21.
        if (!cards.contains(22)) {
            cards.add(cards.indexOf(21) + 1, 22);
        }
    }

    /**
     * Insere o card 10 logo apos o card 9
     */
    public void addCard10() {
        if (!cards.contains(10)) {
            // Without 9, card 10 goes to position 0.
            cards.add(cards.indexOf(9) + 1, 10);
        }
    }

    /**
     * Insere o card 6 de roaming na posicao 6
     */
    public void addCard6() {
        if (!cards.contains(6)) {
            // Position 6 is absolute, not relative to another card. A list shorter than six ids
            // makes List.add throw IndexOutOfBoundsException. With [0,1,10,7,9,8,12], card 6 lands
            // before 12.
            cards.add(6, 6);
        }
    }

    /**
     * Insere o card 20 de roaming logo apos o card 6
     */
    public void addCard20() {
        if (!cards.contains(20)) {
            // Without 6, card 20 goes to position 0.
            cards.add(cards.indexOf(6) + 1, 20);
        }
    }

    /**
     * Remove o card 4
     * se mapeado
     */
    public synchronized void removeCard4() {
        if (cards.contains(4)) {
            cards.remove(cards.indexOf(4));
        }
    }

    /**
     * Remove o card 5
     * se mapeado
     */
    public synchronized void removeCard5() {
        if (cards.contains(5)) {
            cards.remove(cards.indexOf(5));
        }
    }

    /**
     * @param card numero do card procurado
     * @return posicao do card na lista, ou -1 se nao mapeado
     */
    public synchronized int indexOfCard(int card) {
        return cards.indexOf(card);
    }

    /**
     * @param index posicao do card na lista
     * @return numero do card nessa posicao
     */
    public synchronized int cardAt(int index) {
        // List.get throws IndexOutOfBoundsException outside 0 to size - 1.
        return cards.get(index);
    }

    /**
     * @return lista atual de cards
     */
    public synchronized List<Integer> getCards() {
        // A null field is replaced by an empty LinkedList. The live list is returned, not a copy,
        // so a caller's changes reach the manager.
        if (cards == null) {
            cards = new LinkedList<>();
        }
        return cards;
    }


    /**
     * Grupo de cards do CPF/CNPJ
     * Mapeia:
     * CARD 11 (se ultima fatura habilitada)
     * CARD 18
     */
    public final void addCpfCards() {
        if (appManager.isEnabled("last-invoice")) {
            cards.add(11);
        }
        cards.add(18);
    }

    /**
     * Grupo #02
     * <p>
     * Mapeia: {@link #addRoamingCard6()}
     * {@link #addRoamingCard20()}
     * CARD 10, 7, 9, 8
     * CARD 11 (se ultima fatura habilitada)
     * {@link #addCard26()}
     * CARD 12, 13
     */
    public final void addCardsGroupTwo() {
        //CARD 0 sempre 0
        //CARD 1 sempre 1

        addRoamingCard6();
        // Both roaming methods test the same roaming module, so cards 6 and 20 appear together or
        // not at all.
        addRoamingCard20();

        cards.add(10);
        cards.add(7);
        cards.add(9);
        cards.add(8);

        if (appManager.isEnabled("last-invoice")) {
            cards.add(11);
        }
        // Called after 11 is added, so addCard26 can place 26 just before 11.
        addCard26();
        cards.add(12);
        cards.add(13);
    }

    /**
     * Grupo #01
     * Se registrado: card 6 de roaming, CARD 7, 9, 8, 12, 17, 13
     * Senao: cards 6 e 20 de roaming, CARD 10, 7, 9, 12,
     * CARD 8 (fora do subsegmento), {@link #addCard26()}, CARD 13
     **/
    public final void addCardsGroupOne() {
        // Registered profiles get card 17 and no card 10, 20 or 26; the other branch adds those
        // and no 17.
        if (ProfileManager.INSTANCE.isRegistered()) {
            addRoamingCard6();
            cards.add(7);
            cards.add(9);
            cards.add(8);
            cards.add(12);
            cards.add(17);
            cards.add(13);
        } else {
            addRoamingCard6();
            addRoamingCard20();
            cards.add(10);
            cards.add(7);
            cards.add(9);
            cards.add(12);
            // Card 8 is left out for the corporate subsegment three profile, so 26 then follows 12
            // directly.
            if (!ProfileManager.INSTANCE.isCorporateSubsegmentThree()) {
                cards.add(8);
            }
            addCard26();
            cards.add(13);
        }
    }

    /**
     * Grupo #05
     * <p>
     * CARD 27 seguido dos cards de acordo com o perfil
     */
    public final void addCardsGroupFive() {
        cards.add(27);

        // Suspended is checked before the corporate offer, so a suspended profile with an active
        // offer gets the first set. The offer set starts with 5 and has no 10, 12 or 13.
        if (ProfileManager.INSTANCE.isSuspended()) {
            cards.add(10);
            cards.add(7);
            cards.add(8);
            cards.add(26);
            cards.add(13);
        } else if (ProfileManager.INSTANCE.isCorporateOfferActive(context)) {
            cards.add(5);
            cards.add(8);
            cards.add(26);
            cards.add(7);
        } else {
            cards.add(10);
            cards.add(7);
            cards.add(12);
            cards.add(8);
            cards.add(26);
            cards.add(13);
        }
    }

    /**
     * Grupo #4
     * CARD 27
     * CARD 8
     * + 6 Roaming
     * + 20 Roaming
     * CARD 10, 7, 9, 12, 28
     * {@link #addCard26()}
     * CARD 13
     */
    public final void addCardsGroupFour() {
        // Cards 27 and 8 come before the roaming cards here, and no other group adds card 28.
        cards.add(27);
        cards.add(8);
        addRoamingCard6();
        addRoamingCard20();

        cards.add(10);
        cards.add(7);
        cards.add(9);
        cards.add(12);
        cards.add(28);
        addCard26();
        cards.add(13);
    }


    /**
     * Grupo #03
     * + 6 Roaming
     * + 20 Roaming
     * CARD 10, 21, 22, 7, 9
     * CARD 11 (se ultima fatura habilitada)
     * {@link #addCard26()}
     * CARD 12, 13
     */
    public final void addCardsGroupThree() {

        addRoamingCard6();
        addRoamingCard20();

        cards.add(10);
        // 21 and 22 are added directly, so later addCard21 and addCard22 calls find them and do
        // nothing.
        cards.add(21);
        cards.add(22);
        cards.add(7);
        cards.add(9);

        if (appManager.isEnabled("last-invoice")) {
            cards.add(11);
        }
        addCard26();
        cards.add(12);
        cards.add(13);
    }

    /**
     * Card 6 de Roaming
     */
    public final void addRoamingCard6() {
        // The module is fetched again on each call, and an inactive or absent module adds nothing.
        Module roamingModule = ConfigManager.getInstance(context).getConfig2().getModuleByName("roaming");
        if (isModuleActive(roamingModule)) {
            cards.add(6);
        }
    }

    /**
     * Card 20 de Roaming
     */
    public final void addRoamingCard20() {
        Module roamingModule = ConfigManager.getInstance(context).getConfig2().getModuleByName("roaming");
        if (isModuleActive(roamingModule)) {
            cards.add(20);
        }
    }

    public final void addCard26() {
        // Card 26 is appended unless the last-bill flag is set, 11 is present and the company flag
        // is set. In that case it takes 11's position, so [.., 8, 11] becomes [.., 8, 26, 11].
        // With no 11 in the list, 26 is appended.
        if (!UserPreferences.isLastBillIdTwo(context)) {
            cards.add(26);
        } else if (cards.contains(11) && ProfileManager.INSTANCE.hasCompanyFlag()) {
            cards.add(indexOfCard(11), 26);
        } else {
            cards.add(26);
        }
    }

    public final boolean isBetaChallengeActive() {
        Module betaModule = ConfigManager.getInstance(context).getConfig2().getModuleByName("beta-challenge");
        // Both the config module and the enabled beta-challenge flag are required. After that, the
        // subscription id must be in the module's plan list.
        if (betaModule != null && appManager.isEnabled("beta-challenge")) {
            return betaModule.getPlanIdList().contains(ProfileManager.getSubscriptionId());
        }
        return false;
    }

    public boolean hasUsageDataExtraPackage() {

        try {
            Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName("usage-data-extra-package");
            // Any exception while reading config is reported and treated as no extra package.
            return module != null && module.isActive();
        } catch (Exception exception) {
            CrashReporter.recordException(exception);
            return false;
        }
    }

    public final boolean isTokenValid(AccessToken accessToken) {
        // A token whose msisdn is 0 counts as invalid, as does null.
        return accessToken != null && accessToken.getMsisdn() != 0L;
    }

    public synchronized void reorderCards() {
        List<Integer> validCards = new ArrayList<>();

        Integer cardToRemove = null;

        // The head is built first: 0, 1, then 28 for eligible customers or 11 otherwise. That
        // third id is added even if it was not in the list.
        validCards.add(0);
        validCards.add(1);

        if (BottomMenuHelper.isCustomerEligible()) {
            validCards.add(28);
        } else {
            validCards.add(11);
        }

        // so avanca o indice quando nenhum card foi removido na posicao atual
        for (int i = 0; i < cards.size(); ) {
            cardToRemove = cards.get(i);
            if (validCards.contains(cardToRemove)) {
                // remove(Integer) removes by value, not by position. Every earlier equal id was
                // already removed, so the first match is the one at i, and all duplicates of head
                // ids are removed.
                cards.remove(cardToRemove);
            } else {
                i++;
            }
        }

        // What remains keeps its order after the head. Example: [0,1,27,8,11,13] for an ineligible
        // customer gives [0,1,11,27,8,13].
        for (Integer cardToAdd : cards) {
            if (cardToAdd != null) {
                validCards.add(cardToAdd);
            }
        }

        // Clear and addAll keep the same list object, so a list obtained earlier from getCards
        // sees the new order.
        cards.clear();

        cards.addAll(validCards);

    }

    /** The home's refresh drops the usage-management cache, so the usage card asks the server again. */
    public void clearCache() {
        new UsageBucketRepositoryImpl(context).clearCache();
    }

    /** The home's refresh drops the logged line's stored packages, so they load again. */
    public void clearUsage() {
        try {
            new PackagesCache(context).clearUsage(ProfileManager.INSTANCE.getLoggedMsisdn());
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /** The home's refresh drops the logged line's stored voice/data usage, so its history loads again. */
    public void clearUsageHistory() {
        // Unlike clearUsage, exceptions here reach the caller.
        new VoiceUsageManager(context).clearUsageData(ProfileManager.INSTANCE.getLoggedMsisdn());
    }
}
