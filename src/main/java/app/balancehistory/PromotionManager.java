/*
 * Forwards acceptance of a promotion, identified by a URL token, to the object that
 * EnvironmentConfig.getTokenStore returns for the stored context.
 */
package app.balancehistory;

import android.content.Context;

import app.valrobex.network.EnvironmentConfig;

// Handles server request dispatching for promotions
public class PromotionManager extends BaseBusinessManager {

	public Context context;

	// =============================================================================================
	// region Constructor
	// =============================================================================================

	public PromotionManager(final Context context) {
		this.context = context;
	}

	// endregion

	// =============================================================================================
	// region Public methods
	// =============================================================================================

	public synchronized void acceptPromotion(final String urlToken) {
		try {
			// Exceptions are printed and not passed on, so callers get no signal that the request
			// failed.
			EnvironmentConfig.getTokenStore(context).acceptPromotion(urlToken);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// endregion

}
