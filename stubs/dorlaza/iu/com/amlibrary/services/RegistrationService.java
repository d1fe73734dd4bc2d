// Stand-in for the "IU" ad SDK's registration service (not in this tree; it registers with the SDK's ad server):
// registered by ServiceRegistry, it does nothing when run. Action2 holds the actions its callers name.
package dorlaza.iu.com.amlibrary.services;

public class RegistrationService extends lib.iu.com.service.AsyncService {
    public enum Action2 {
        PHONE_NO
    }
}
