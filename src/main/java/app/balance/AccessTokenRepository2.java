/*
 * Stores AccessToken rows in an ORMLite table reached through the connection source inherited from
 * ContextDataProvider. Reads and writes go straight to the DAO built in the constructor. replace
 * is the write path that also keeps a second store in step: it clears the type "0" rows, inserts
 * the new token, then saves a field-by-field copy through the module's own AccessTokenRepository.
 */
package app.balance;

import android.content.Context;

import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;

import app.ui.base3.ContextDataProvider;
import app.ui.helpers.CrashReporter;

import java.sql.SQLException;
import java.util.List;

public class AccessTokenRepository2 extends ContextDataProvider {

    /**
     * Stays null when createDao throws, because the SQLException is only reported and not
     * rethrown.
     */
    public Dao<AccessToken, Long> accessTokenDao;

    public AccessTokenRepository2(final Context context) {
        super(context);

        try {
            accessTokenDao = DaoManager.createDao(getConnectionSource2(), AccessToken.class);
        } catch (SQLException e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * Deletes all stored tokens of type "0".
     */
    public final void deleteLegacyTokens() throws Exception {
        accessTokenDao.delete(accessTokenDao.queryForEq("type", "0"));
    }

    public void save(final AccessToken entity) throws Exception {
        accessTokenDao.create(entity);
    }

    public List<AccessToken> findAll() throws Exception {
        return accessTokenDao.queryForAll();
    }

    public AccessToken findByMsisdn(final Long msisdn) throws Exception {
        // Returns the first matching row, or null when no row has this msisdn. If several rows
        // match, the order is whatever queryForEq returns.
        final List<AccessToken> tokens = accessTokenDao.queryForEq("msisdn", msisdn);

        if (tokens == null || tokens.isEmpty()) return null;

        return tokens.get(0);
    }

    public void replace(final AccessToken accessToken) throws Exception {
        // Removes only rows of type "0" before inserting. Rows of other types, including rows of
        // the new token's type, are left in place.
        deleteLegacyTokens();
        save(accessToken);
        // the same row in the store that the module services (BaseProvider) read the line's token from
        new AccessTokenRepository(context).save(new com.lanlevio.module.data.model.authentication.login.AccessToken(
                accessToken.getAccessToken(), accessToken.getAuthorizationCode(), accessToken.getExpiresIn(), accessToken.getMsisdn(), accessToken.getPass(),
                accessToken.getRefreshToken(), accessToken.getScope(), accessToken.getTokenType(), accessToken.getValidThru(), accessToken.getType()));
    }
}
