package dorlaza.iu.com.amlibrary.data;

/** One opt-out or opt-in event of the device, kept by AppStateManager until it is reported. */
public class DeviceOptOut {
    private String sourceOfRequest;
    private long actionDateEpoch;
    private String optIn;

    public String getSourceOfRequest() {
        return sourceOfRequest;
    }

    public void setSourceOfRequest(String sourceOfRequest) {
        this.sourceOfRequest = sourceOfRequest;
    }

    public long getActionDateEpoch() {
        return actionDateEpoch;
    }

    public void setActionDateEpoch(long actionDateEpoch) {
        this.actionDateEpoch = actionDateEpoch;
    }

    public String getOptIn() {
        return optIn;
    }

    public void setOptIn(String optIn) {
        this.optIn = optIn;
    }
}
