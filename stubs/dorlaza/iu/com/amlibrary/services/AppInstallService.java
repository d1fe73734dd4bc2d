// Stand-in for the "IU" ad SDK's AppInstallService (not in this tree; it downloads and installs the app an ad
// offers from the SDK's ad server): started by the app-store action, it does nothing when run.
package dorlaza.iu.com.amlibrary.services;

public class AppInstallService extends lib.iu.com.service.AsyncService {
}
