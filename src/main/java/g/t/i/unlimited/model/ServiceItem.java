package g.t.i.unlimited.model;

import java.io.Serializable;

/**
 * A serializable entry inside a ServiceCard carrying an image URL, a label and an id. Only the
 * image URL has a getter.
 */
public class ServiceItem implements Serializable {

	public String imageUrl;
	public String label;
	public String itemId;

	public void setItemId(String id) { this.itemId = id; }

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imgUrl) {
		this.imageUrl = imgUrl;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
