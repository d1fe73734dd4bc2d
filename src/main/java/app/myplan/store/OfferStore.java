/*
 * Stores the current user's offers in three ORMLite tables: the offers, their attributes and each
 * attribute's parameters, with every row stamped with the user's msisdn. saveOffers writes each
 * parent before its children so that a generated id can link them. clearOffers rebuilds the stored
 * tree through loadOffers and deletes children before parents. replaceOffers runs clear and then
 * save for the current user, and all methods share the three DAOs created in the constructor.
 */
package app.myplan.store;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.valrobex.data.entity.myplan.Attribute;
import com.valrobex.data.entity.myplan.Offer;
import com.valrobex.data.entity.myplan.Offers;
import com.lanlevio.module.data.model.plan.Parameter;

import app.ui.base3.ContextDataProvider;
import app.ui.helpers.CrashReporter;
import app.util.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

public class OfferStore extends ContextDataProvider {

    public Dao<Offer, ?> offerDao;
    public Dao<Attribute, ?> attributeDao;
    public Dao<Parameter, ?> parameterDao;

    public OfferStore(Context context) {
        super(context);

        // A failure here is reported and rethrown, so no store is built with null DAOs.
        try {
            this.offerDao = DaoManager.createDao(getConnectionSource2(), Offer.class);
            this.attributeDao = DaoManager.createDao(getConnectionSource2(), Attribute.class);
            this.parameterDao = DaoManager.createDao(getConnectionSource2(), Parameter.class);
        } catch (Exception e) {
            CrashReporter.recordException(e);
            throw new IllegalStateException(e);
        }
    }

    public void saveOffers(Offers offers) throws Exception {
        long msisdn = getUserMsisdn();

        // A null Offers or an empty offer list writes nothing. When called from replaceOffers,
        // this leaves the user with no stored offers, because clearing has already run.
        if (offers == null || CollectionUtils2.isEmpty(offers.getOffers())) {
            return;
        }

        for (Offer offer : offers.getOffers()) {
            // The msisdn stamp is the column that loadOffers and clearOffers select rows by.
            offer.setMsisdn(msisdn);
            // The offer row is written first, so its generated id can tag its attributes.
            offerDao.create(offer);

            List<Attribute> attributeList = offer.getAttributes();

            if (attributeList != null) {
                for (Attribute attribute : attributeList) {
                    attribute.setParameters(attribute.getParameters());
                    attribute.setMsisdn(msisdn);
                    attribute.setOfferId(offer.getId());
                    attributeDao.create(attribute);

                    List<Parameter> parameterList = attribute.getParameters();
                    if (parameterList != null) {
                        for (Parameter parameter : parameterList) {
                            // Parameters follow the same order one level down: the attribute row
                            // was created just above, so getAttributeId() gives the id that
                            // loadOffers later queries as "attribute_id".
                            parameter.setAttribute_id(attribute.getAttributeId());
                            parameter.setMsisdn(msisdn);
                            parameterDao.create(parameter);
                        }
                    }
                }
            }
        }
    }

    public final void clearOffers(Long msisdn) throws Exception {
        // Deletion works on the tree that loadOffers rebuilds from the database, not on objects
        // the caller holds, so rows are reached through their stored offer_id and attribute_id
        // links.
        Offers offers = loadOffers(msisdn);

        if (offers == null || CollectionUtils2.isEmpty(offers.getOffers())) {
            return;
        }

        for (Offer offer : offers.getOffers()) {
            if (offer == null) {
                continue;
            }

            List<Attribute> attributeList = offer.getAttributes();

            if (attributeList != null) {
                for (Attribute attribute : attributeList) {
                    List<Parameter> parameters = attribute.getParameters();
                    if (parameters != null) {
                        // Parameters are deleted first, then the attribute list, then the offer,
                        // which reverses the order in which saveOffers inserts them.
                        parameterDao.delete(parameters);
                    }
                }
                attributeDao.delete(attributeList);
            }

            offerDao.delete(offer);
        }
    }

    public Offers loadOffers(Long msisdn) throws Exception {
        // Rows are matched on the "msisdn" column. With no matches ORMLite returns an empty list,
        // so the result is an Offers wrapping an empty list rather than null.
        List<Offer> offerList = offerDao.queryForEq("msisdn", msisdn);
        if (offerList == null) {
            return null;
        }

        for (Offer offer : offerList) {
            // Each offer receives the attributes stored under its own id. The cast assumes the DAO
            // returns an ArrayList.
            ArrayList<Attribute> attributeList = (ArrayList<Attribute>) attributeDao.queryForEq("offer_id", offer.getId());
            for (Attribute attribute : attributeList) {
                List<Parameter> parameterList = parameterDao.queryForEq("attribute_id", attribute.getAttributeId());
                attribute.setParameters((ArrayList<Parameter>) parameterList);
            }
            offer.setAttributes(attributeList);
        }

        return new Offers(offerList);
    }

    public void replaceOffers(Offers offers) throws Exception {
        // Clearing happens before saving, so if saveOffers throws, the old offers are already
        // deleted.
        clearOffers(getUserMsisdn());
        saveOffers(offers);
    }
}
