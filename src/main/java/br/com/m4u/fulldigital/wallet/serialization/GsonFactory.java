/*
 * Builds a new Gson on each call, with CardPageSerializer registered for CardList; every other
 * type gets Gson's default handling.
 */
package br.com.m4u.fulldigital.wallet.serialization;

import br.com.m4u.fulldigital.wallet.model.CardList;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonFactory {

    public static Gson createGson() {
        return new GsonBuilder()
        		.registerTypeAdapter(CardList.class, 
    				new CardPageSerializer()).create();
    }
	
}
