/*
 * Gson target holding the string from a JSON "content" field.
 */
package app.auth.token;

import com.google.gson.annotations.SerializedName;

public class ContentBody {

	@SerializedName("content")
	public String content;

	public String getContent() {
		return content;
	}
}
