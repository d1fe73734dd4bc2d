/*
 * Turns product API calls into Rx streams. Each public method asks timApiFactory for a
 * ProductEndpoint bound to one of two base URLs and passes the token from the inherited
 * getToken(). The status-change calls go to servicesEndpoint and emit a Result. The list calls go
 * to servicesEndpointForProduct and merge the active and eligible groups of the response into one
 * list. Calls that carry a ProductContext send it through getCryptFromJson.
 */
package com.lanlevio.module.data.source.remote.api.product

import android.content.Context
import com.valrobex.essential.security.core.helper.token.JwtTokenHelper
import com.lanlevio.module.data.model.product.Action
import com.lanlevio.module.data.model.product.BaseProduct
import com.lanlevio.module.data.model.product.Result
import com.lanlevio.module.data.model.product.context.ProductContext
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.jsonwebtoken.SignatureAlgorithm
import io.reactivex.schedulers.Schedulers

/**
 * Each call builds a ProductEndpoint against the URL for that call. Every stream subscribes on
 * Schedulers.io() and delivers results on the Android main thread.
 */
class ProductService(

    private val timApiFactory: TimApiFactory,
    context: Context,
    accessTokenRepository: AccessTokenRepository

) : BaseProvider(context, accessTokenRepository) {

    /**
     * Wraps the raw action string from a BaseProduct in the Action type that the endpoint's status
     * calls take.
     */
    private fun getAction(action: String): Action {
        return Action(action)
    }

    /**
     * The product context travels as the JWT that JwtTokenHelper builds from this JSON with
     * SignatureAlgorithm.HS512, not as raw JSON.
     */
    private fun getCryptFromJson(json: String): String {
        return JwtTokenHelper.getTokenJwtFromJson(json, SignatureAlgorithm.HS512)
    }

    /**
     * Changes a product's status within the given product context. baseProduct.action and
     * baseProduct.id must be non-null. The arguments are evaluated while the call is built, so a
     * null makes `!!` throw from this method itself instead of reaching subscribers as onError.
     */
    fun changeDependentStatus(
        productContext: ProductContext,
        baseProduct: BaseProduct
    ): Flowable<Result> {
        // getToken() and the JWT are computed once here, when the method runs, not again on each
        // subscription.
        return timApiFactory.buildApi(
            URLs.servicesEndpoint,
            ProductEndpoint::class.java
        )
            .changeDependentStatus(
                getToken(),
                getCryptFromJson(productContext.json),
                getAction(baseProduct.action!!),
                baseProduct.id!!
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same contract as changeDependentStatus, but no product context is sent. A null action or id
     * throws synchronously from here.
     */
    fun changeMasterStatus(baseProduct: BaseProduct): Flowable<Result> {
        return timApiFactory.buildApi(
            URLs.servicesEndpoint,
            ProductEndpoint::class.java
        )
            .changeMasterStatus(
                getToken(),
                getAction(baseProduct.action!!),
                baseProduct.id!!
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetches products for the given type and status, scoped by the encrypted product context.
     */
    fun getProductsDependent(
        type: String,
        status: String,
        productContext: ProductContext
    ): Flowable<List<BaseProduct>> {
        return timApiFactory.buildApi(
            URLs.servicesEndpointForProduct,
            ProductEndpoint::class.java
        )
            .getProductsDependent(
                getToken(),
                type,
                status,
                getCryptFromJson(productContext.json)
            )
            // Active products (flagged as active) first, then the eligible ones
            .map { productData ->
                productData.run {
                    val list = mutableListOf<BaseProduct>()
                    list.addAll(active)
                    // Only the active items are flagged, because the eligible ones are appended
                    // after this loop. The flag is written onto the response objects themselves.
                    list.forEach {
                        it.active = true
                    }
                    // Example: active [A, B] and eligible [C] give [A, B, C], with A and B set
                    // active = true. C keeps whatever active value the response gave it.
                    list.addAll(eligible)
                    // Returns a read-only copy, so callers cannot add to the list built here.
                    list.toList()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Without a product context, this overload calls getProductsMasterAsMaster. The merge below
     * matches the other list calls.
     */
    fun getProductsMaster(
        type: String,
        status: String
    ): Flowable<List<BaseProduct>> {
        return timApiFactory.buildApi(
            URLs.servicesEndpointForProduct,
            ProductEndpoint::class.java
        )
            .getProductsMasterAsMaster(
                getToken(),
                type,
                status
            )
            // Active products (flagged as active) first, then the eligible ones
            .map { productData ->
                productData.run {
                    val list = mutableListOf<BaseProduct>()
                    list.addAll(active)
                    list.forEach {
                        it.active = true
                    }
                    list.addAll(eligible)
                    list.toList()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * With a product context, this overload calls getProductsMasterAsDependent instead and sends
     * the context as a JWT.
     */
    fun getProductsMaster(
        type: String,
        status: String,
        productContext: ProductContext
    ): Flowable<List<BaseProduct>> {
        return timApiFactory.buildApi(
            URLs.servicesEndpointForProduct,
            ProductEndpoint::class.java
        ).getProductsMasterAsDependent(
            getToken(),
            type,
            status,
            getCryptFromJson(productContext.json)
        )
            // Active products (flagged as active) first, then the eligible ones
            .map { productData ->
                productData.run {
                    val list = mutableListOf<BaseProduct>()
                    list.addAll(active)
                    list.forEach {
                        it.active = true
                    }
                    list.addAll(eligible)
                    list.toList()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
