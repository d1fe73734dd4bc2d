package g.t.i.unlimited.model;

import java.io.Serializable;
import java.util.List;

/**
 * Groups a list of service cards under the offer name and id they belong to. For serialization to
 * succeed, the stored list must be a serializable implementation.
 */
public class ServiceBucketGroup implements Serializable {

	public List<ServiceCard> buckets;

	public String offerName;
	public String offerId;

	public List<ServiceCard> getBuckets() {
		return buckets;
	}

	public void setBuckets(List<ServiceCard> buckets) {
		this.buckets = buckets;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}

	public void setOfferName(String offerName) {
		this.offerName = offerName;
	}
}
