package dorlaza.iu.com.amlibrary.data;

/** One row of the GeoFenceBasic table (see DorlazaDB_Impl): a field per column, read and written by the DAOs. */
public class GeoFenceBasic {
    private long id;
    private boolean multiDisplay;
    private int radius;
    private long adId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isMultiDisplay() {
        return multiDisplay;
    }

    public void setMultiDisplay(boolean multiDisplay) {
        this.multiDisplay = multiDisplay;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public long getAdId() {
        return adId;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }
}
