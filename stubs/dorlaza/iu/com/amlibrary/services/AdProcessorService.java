// Stand-in for the "IU" ad SDK's ad processor service (not in this tree; its work needs the SDK's ad server):
// registered by ServiceRegistry, it does nothing when run. Action2 holds the actions its callers name.
package dorlaza.iu.com.amlibrary.services;

public class AdProcessorService extends lib.iu.com.service.AsyncService {
    public enum Action2 {
        OPT_OUT_UPDATE_ADS_AND_ANALYTICS, GET_PLAY_STORE_URL_FROM_OTHER_URL
    }
}
