// Stand-in for the "IU" ad SDK's VAS service (not in this tree; its work needs the SDK's ad server): registered by
// ServiceRegistry, it does nothing when run.
package dorlaza.iu.com.amlibrary.vas;

public class IUVasService extends lib.iu.com.service.AsyncService {
}
