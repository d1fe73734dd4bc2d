// Stand-in for the "IU" ad SDK's IULocationHelperService (not in this tree; its work needs the SDK's ad server): registered by
// ServiceRegistry, it does nothing when run.
package dorlaza.iu.com.amlibrary.services;

public class IULocationHelperService extends lib.iu.com.service.AsyncService {
}
