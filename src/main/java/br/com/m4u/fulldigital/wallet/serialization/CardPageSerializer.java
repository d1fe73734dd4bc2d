/*
 * Converts CardList to and from a JSON object holding one "cards" array, and hands the array
 * itself to Gson's context as Card[]. Gson calls the untyped deserialize and serialize overrides,
 * which forward to the typed methods, casting to CardList on the way out. GsonFactory registers
 * this class for CardList.
 */
package br.com.m4u.fulldigital.wallet.serialization;

import br.com.m4u.fulldigital.wallet.model.Card;
import br.com.m4u.fulldigital.wallet.model.CardList;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class CardPageSerializer implements JsonDeserializer, JsonSerializer {

	public CardList deserializeCardPage(JsonElement jel,
			 Type type, JsonDeserializationContext jdc) {
		
		CardList page = new CardList();
		
		JsonObject jo = jel.getAsJsonObject();
		// A missing "cards" key becomes an empty array rather than null.
		if(!jo.has("cards")) {
			page.setCards(new Card[0]);
		} else {
			page.setCards(jdc.deserialize(jo.get("cards"), Card[].class));
		}
		
		return page;
    }

    public JsonElement serializeCardPage(
    		CardList page, Type type, JsonSerializationContext jsc) {
        
    	JsonObject jo = new JsonObject();
        // A null card array is replaced with an empty one on the page itself before writing, so
        // the output carries an empty "cards" array instead of null.
        if(page.getCards() == null)
        	page.setCards(new Card[0]);
        
        jo.add("cards", (JsonArray) jsc.serialize(page.getCards(), Card[].class));
        
        return jo;
    }
	
	@Override
	public Object deserialize(JsonElement jel, Type type, JsonDeserializationContext jdc) {
		return deserializeCardPage(jel, type, jdc);
	}

	@Override
	public JsonElement serialize(Object object, Type type, JsonSerializationContext jsc) {
		return serializeCardPage((CardList) object, type, jsc);
	}
	
}
