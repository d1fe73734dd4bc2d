package dorlaza.iu.com.amlibrary.data;

/** One row of the AddressInfo table (see DorlazaDB_Impl): a field per column, read and written by the DAOs. */
public class AddressInfo {
    private long id;
    private double latitude;
    private double longitude;
    private GeoFenceLocation.GeofenceStatus status;
    private String countryName;
    private String countryCode;
    private String postalCode;
    private String locality;
    private String mainArea;
    private String subLocality;
    private String featureName;
    private long sampleCollectionTime;
    private String serverAdId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public GeoFenceLocation.GeofenceStatus getStatus() {
        return status;
    }

    public void setStatus(GeoFenceLocation.GeofenceStatus status) {
        this.status = status;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getMainArea() {
        return mainArea;
    }

    public void setMainArea(String mainArea) {
        this.mainArea = mainArea;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public long getSampleCollectionTime() {
        return sampleCollectionTime;
    }

    public void setSampleCollectionTime(long sampleCollectionTime) {
        this.sampleCollectionTime = sampleCollectionTime;
    }

    public String getServerAdId() {
        return serverAdId;
    }

    public void setServerAdId(String serverAdId) {
        this.serverAdId = serverAdId;
    }
}
