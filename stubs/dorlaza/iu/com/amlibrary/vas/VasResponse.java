// Stand-in for the "IU" ad SDK's VAS subscription reply (not in this tree): the status ("Success" or a failure) and
// the error message that Gson reads from the subscription server's JSON.
package dorlaza.iu.com.amlibrary.vas;

public class VasResponse {
    private String status;
    private String errorMsg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
